/*
 * Each level method checks enabled, joins its arguments into one message with join, and passes the
 * first Throwable found by throwableOf to android.util.Log.
 */
package com.solvator.basiclib.utils;

import android.util.Log;

/**
 * App log helper over android.util.Log with one tag. Several arguments are joined with spaces;
 * a Throwable argument is logged with its stack trace.
 */
public class LogUtils {

    private static final String TAG = "FollowMe";
    /**
     * Starts true, so logging works even before initLogger runs.
     */
    private static boolean enabled = true;

    /** Called once at start-up (InitUtils); turns logging on. */
    public static void initLogger() {
        enabled = true;
    }

    public static void e(Object... msgs) {
        if (enabled) Log.e(TAG, join(msgs), throwableOf(msgs));
    }

    public static void d(Object... msgs) {
        if (enabled) Log.d(TAG, join(msgs), throwableOf(msgs));
    }

    public static void i(Object... msgs) {
        if (enabled) Log.i(TAG, join(msgs), throwableOf(msgs));
    }

    private static String join(Object... msgs) {
        if (msgs == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < msgs.length; i++) {
            if (i > 0) sb.append(' ');
            // The Throwable is also part of the text, e.g. e("load", 3, ex) logs "load 3 " plus
            // ex's toString and its stack trace.
            sb.append(msgs[i]);
        }
        return sb.toString();
    }

    private static Throwable throwableOf(Object... msgs) {
        if (msgs == null) return null;
        for (Object o : msgs) {
            // Only the first Throwable gets its stack trace logged.
            if (o instanceof Throwable) return (Throwable) o;
        }
        return null;
    }
}
