/*
 * A named background thread whose run passes the application instance to initAppServices, which
 * then calls onInitialize on this thread rather than on the caller's.
 */
package com.solvator.basiclib.service;

import com.solvator.basiclib.application.FollowMeApp;

/**
 * Background thread that runs app initialization.
 */
public class InitializeService extends Thread {

    private static Boolean initialized;

    private final static String ACTION_INIT
            = "com.follolwme.basiclib.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    private void initAppServices(FollowMeApp application) {
        onInitialize();
    }


    @Override
    public void run() {
        super.run();
        initAppServices(FollowMeApp.Companion.getApp());
    }

    private void onInitialize() {

    }
}
