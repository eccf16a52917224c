/*
 * Converts dp to whole pixels using the system display density.
 */
package com.solvator.basiclib.widget.pickerutils.utils;

import android.content.res.Resources;

/**
 * dp to px with the system display density (no Context needed).
 */
public class MaxcoDensityUtil {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 27.5 px
        // becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
