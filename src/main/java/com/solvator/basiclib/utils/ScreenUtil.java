/*
 * Reads the display width in pixels from the activity's resource display metrics.
 */
package com.solvator.basiclib.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size helpers.
 */
public class ScreenUtil {

    /** Width of the activity's display in pixels. */
    public static int getWidthPixels(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
