/*
 * Reads display metrics from the context's resources to give screen sizes in pixels and to convert
 * dp values.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;

/**
 * Size helpers for popups.
 */
public class XPopupUtils {

    /** Height of the app window (display height in pixels). */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds halves up for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
