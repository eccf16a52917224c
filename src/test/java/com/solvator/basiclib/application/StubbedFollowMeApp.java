/*
 * Starts the real application under Robolectric after pointing its start-up hosts at StubServer
 * and clearing library state that a previous test left in static fields. onCreate keeps a fixed
 * order: reset, point hosts, the app's own start, then ARouter injection into
 * ServiceBridgeManager. signIn logs in an account that already exists on the server.
 */
package com.solvator.basiclib.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvator.basiclib.bridge.ServiceBridgeManager;
import com.solvator.basiclib.manager.AccountManager;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application as the tests start it: FollowMeApp itself, with the hosts it reads at start-up
 * pointed at the local stand-in server first (robolectric.properties names this class).
 */
public class StubbedFollowMeApp extends FollowMeApp {
    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the app's start finds ARouter and EventBus as if never
        // set up.
        forgetPreviousStart();
        // Also before super.onCreate, because the hosts are read during start-up.
        StubServer.pointAppAt(this);
        super.onCreate();
        // The bridges are filled once per class loader; each start fills them with its own providers.
        ARouter.getInstance().inject(ServiceBridgeManager.INSTANCE);
    }

    /**
     * Robolectric keeps one class loader, and so the libraries' static state, across the tests of
     * a run. ARouter (its context, routes and providers) and EventBus's default bus are set once per
     * process, so they are cleared here to start each test as a new process would.
     */
    private static void forgetPreviousStart() {
        try {
            setStatic(ARouter.class, "hasInit", false);
            // The public launcher and its internal _ARouter each keep a hasInit flag, so both are
            // reset. Warehouse.clear then empties the stored routes and providers.
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // With the default instance nulled, the next EventBus.getDefault builds a fresh bus,
            // so subscribers left by earlier tests receive nothing.
            setStatic(EventBus.class, "defaultInstance", null);
        } catch (ReflectiveOperationException e) {
            // A missing field or method becomes an unchecked error, so the app fails to start
            // instead of running on stale state.
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Signs a stand-in user in the way LoginPresenter does after a password log-in: the token is
     * kept, the account info is fetched and stored, then the trading accounts are loaded.
     */
    public static void signIn(String email) {
        // The token is saved first, so the account calls that follow run as this user.
        UserManager.saveUserToken(StubServer.signIn(email, "Passw0rd!"));
        UserManager.login(HttpManager.INSTANCE.getSocialApi().getAccountInfo().blockingFirst().getData());
        // blockingFirst waits for the account list, so signIn returns with the accounts already
        // loaded.
        AccountManager.INSTANCE.getNetService().getMineAccounts().blockingFirst();
    }
}
