/*
 * The single method reads the Android ID from Settings.Secure and turns a null context, a null
 * value or any exception into an empty string, so callers never receive null.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity for analytics.
 */
public class MaxcoAndroidWrapUtils {

    /** Anonymous id of this install for the analytics SDK: the Android ID, or "" when unknown. */
    public static String getSensorAnonymousId(Context context) {
        if (context == null) return "";
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
