/*
 * Reads the app's own PackageInfo to get its version name and code, with fallbacks when the
 * context is null or the lookup fails.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app's version name and code.
 */
public class VersionUtil {

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // Any lookup failure returns null, which both public getters turn into their fallback
            // value.
            return null;
        }
    }

    /** Version name, e.g. "2.6.3"; "" when unknown. */
    public static String getVersionNameString(Context context) {
        PackageInfo pi = context == null ? null : info(context);
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    /** Version name, e.g. "2.6.3"; "" when unknown. */
    public static String getVersionName(Context context) {
        // Returns the same result as getVersionNameString.
        return getVersionNameString(context);
    }

    /** Version code; 1 when unknown. */
    public static int getVersionCode(Context context) {
        PackageInfo pi = context == null ? null : info(context);
        return pi == null ? 1 : pi.versionCode;
    }
}
