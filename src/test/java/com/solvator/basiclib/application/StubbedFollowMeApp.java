package com.solvator.basiclib.application;

import com.solvator.basiclib.manager.AccountManager;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

/**
 * The application as the tests start it: FollowMeApp itself, with the hosts it reads at start-up
 * pointed at the local stand-in server first (robolectric.properties names this class).
 */
public class StubbedFollowMeApp extends FollowMeApp {
    @Override
    public void onCreate() {
        StubServer.pointAppAt(this);
        super.onCreate();
    }

    /**
     * Signs a stand-in user in the way LoginPresenter does after a password log-in: the token is
     * kept, the account info is fetched and stored, then the trading accounts are loaded.
     */
    public static void signIn(String email) {
        UserManager.saveUserToken(StubServer.signIn(email, "Passw0rd!"));
        UserManager.login(HttpManager.INSTANCE.getSocialApi().getAccountInfo().blockingFirst().getData());
        AccountManager.INSTANCE.getNetService().getMineAccounts().blockingFirst();
    }
}
