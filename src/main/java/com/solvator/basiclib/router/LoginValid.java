/*
 * Acts as a validator that passes only while UserManager reports a logged-in user and otherwise
 * opens the login screen. It registers with the default EventBus when constructed and unregisters
 * in destroy, which FollowMeRouter calls once the check passes or on reset. While it is
 * registered, each MaxcoUserStatusChangeEvent on the main thread makes the router replay its
 * pending navigation.
 */
package com.solvator.basiclib.router;

import android.content.Context;

import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent;
import com.solvator.basiclib.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginValid implements Valid {
    public LoginValid() {
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean check() {
        return UserManager.isLoggedIn();
    }

    @Override
    public void beforeCheck() {

    }

    @Override
    public void checkFaillure(Context context) {
        ActivityRouterHelper.openLogin(context);
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The replay runs checkValids again, so if the user is still logged out, the login screen is
     * opened again and the request stays pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MaxcoUserStatusChangeEvent event) {
        FollowMeRouter.getInstance().resumePending();
    }
}
