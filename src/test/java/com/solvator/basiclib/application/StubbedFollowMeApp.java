package com.solvator.basiclib.application;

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
}
