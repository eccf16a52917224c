/*
 * Reads the invite code stored under the VCODE key in the app's manifest meta-data, and returns
 * null whenever it cannot be read.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads values from the application's manifest meta-data.
 */
public class MetaDataUtils {

    /** Meta-data key of the invite (referral) code built into a channel package. */
    public static final String KEY_VCODE = "VCODE";

    /** The invite code from meta-data, or null when there is none. */
    public static String getVCode(Context context) {
        if (context == null) return null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) return null;
            Object value = metaData.get(KEY_VCODE);
            // Android parses numeric-looking manifest values into Integer or Float, so toString
            // turns whichever type was stored back into text; for example, Integer 123456 becomes
            // "123456".
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
