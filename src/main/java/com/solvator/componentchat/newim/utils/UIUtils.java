/*
 * Static UI helpers. The screen width comes from the display metrics. runOnUiThread runs a task
 * inline on the main thread, or posts it through a handler bound to the main looper.
 */
package com.solvator.componentchat.newim.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Small UI helpers of the IM kit. application is set by WfcUIKit.init.
 */
public class UIUtils {

    public static Application application;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UIUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Runs the task at once on the main thread, or posts it there from any other thread. */
    public static void runOnUiThread(Runnable task) {
        // On the main thread the task has finished before this returns; from any other thread it
        // runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
