/*
 * Keeps one shared router that gates Activity starts behind a queue of Valid checks and a queue of
 * RouterInterceptor hooks. navigate first runs the validators; the first one that fails handles
 * the failure, and the intent and context are stored for later. When all pass, every interceptor
 * is asked, the Activity starts only if none returned true, and reset then drops the pending
 * request, destroys the remaining validators and clears every interceptor. Registrations therefore
 * last for one navigation that gets past validation. resumePending replays the stored request, for
 * example after LoginValid sees a user status change.
 */
package com.solvator.basiclib.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FollowMeRouter {

    private static FollowMeRouter instance;

    private Queue<Valid> validators = new ConcurrentLinkedQueue<>();

    private Queue<RouterInterceptor> interceptors = new ConcurrentLinkedQueue<>();

    private Context pendingContext;

    private Intent pendingIntent;

    private FollowMeRouter() {
    }

    /**
     * The object is created on the first call; the second null check inside the lock stops two
     * threads that race on that first call from each creating one.
     */
    public static FollowMeRouter getInstance() {
        if (instance == null) {
            synchronized (FollowMeRouter.class) {
                if (instance == null) {
                    instance = new FollowMeRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the queue is empty. Example with the queue [A passes, B fails]: A is
     * removed and destroyed, B.checkFaillure runs, the walk stops and false is returned, and B
     * stays queued for the next attempt. Removing while iterating is allowed by
     * ConcurrentLinkedQueue's weakly consistent iterator.
     */
    private boolean checkValids(Context context) {
        boolean valid = true;
        if (validators.size() > 0) {
            for (Valid v : validators) {
                v.beforeCheck();
                if (v.check()) {
                    validators.remove(v);
                    v.destroy();
                } else {
                    valid = false;
                    v.checkFaillure(context);
                    break;
                }
            }
        }
        return valid;
    }

    public FollowMeRouter addInterceptor(RouterInterceptor interceptor) {
        interceptors.add(interceptor);
        // Returns the static instance instead of this; they are the same object because the
        // private constructor is only reached through getInstance.
        return instance;
    }

    public FollowMeRouter addValid(Valid valid) {
        validators.add(valid);
        return instance;
    }

    public void navigate(Context context, Intent intent) {
        // With a null context or intent nothing happens at all, and nothing is stored as pending.
        if (intent != null && context != null) {
            if (checkValids(context)) {
                boolean isIntercepted = false;
                // There is no break, so every interceptor's interceptor() is called even after one
                // has returned true.
                for (RouterInterceptor interceptor : interceptors) {
                    if (interceptor.interceptor()) {
                        isIntercepted = true;
                    }
                }
                if (!isIntercepted) {
                    context.startActivity(intent);
                }
                // reset runs whether or not the Activity was started, so an intercepted navigation
                // also clears the pending request, the validators and the interceptors.
                reset();
                return;
            }
            // 校验未通过时保存跳转，待校验条件满足后再继续
            pendingIntent = intent;
            // Only the latest blocked request is kept; a later blocked navigate overwrites the
            // earlier one.
            pendingContext = context;
        }
    }

    public void navigateToClass(Context context, Class clz) {
        Intent intent = new Intent();
        intent.setClass(context, clz);
        navigate(context, intent);
    }

    public void navigateToAction(Context context, String action, String category) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(category);
        navigate(context, intent);
    }

    public void navigateToClassWithBundle(Context context, Class clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, clz);
        intent.putExtras(bundle);
        navigate(context, intent);
    }

    public void navigateToActionWithBundle(Context context, String action, String category, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(category);
        intent.putExtras(bundle);
        navigate(context, intent);
    }

    /**
     * With nothing pending, both values are null and navigate returns without doing anything.
     */
    public void resumePending() {
        navigate(pendingContext, pendingIntent);
    }

    public FollowMeRouter removeInterceptor(RouterInterceptor interceptor) {
        interceptors.remove(interceptor);
        return instance;
    }

    public FollowMeRouter removeValid(Valid valid) {
        validators.remove(valid);
        return instance;
    }

    /**
     * Each validator is destroyed before it is removed, so a validator such as LoginValid also
     * drops its event registration.
     */
    public void reset() {
        pendingContext = null;
        pendingIntent = null;
        for (Valid v : validators) {
            v.destroy();
            validators.remove(v);
        }
        interceptors.clear();
    }
}
