/*
 * Conversions read the display density from the given Context's resources and round to the nearest
 * whole pixel or dp. The int overloads and dp2px all route to dip2px(Context, float).
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.view.View;

/**
 * dp/px conversion and view positions.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds, e.g. 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int dp2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** The view's top-left corner in screen coordinates, as {x, y}. */
    public static int[] getViewInScreenLocation(View view) {
        // A new array is filled on each call.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
