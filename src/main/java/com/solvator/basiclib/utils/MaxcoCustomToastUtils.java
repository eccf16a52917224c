/*
 * Shows one short toast at a time, either a caller's view or plain text, using position settings
 * held in static fields. setGravity stores a gravity, offsets and the matchWidth flag. Both show
 * methods build a Toast and pass it to show, which cancels the previous toast, applies the stored
 * gravity and offsets, then resets every setting to its default. setGravity must therefore be
 * called right before the show call it is meant for, and all callers share this state.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts with a custom view or a text. {@link #setGravity} sets the position of the next
 * toast only; after one show the default (centre) is used again.
 */
public class MaxcoCustomToastUtils {

    private static final int DEFAULT_GRAVITY = Gravity.CENTER;

    private static int gravity = DEFAULT_GRAVITY;
    private static int xOffset = 0;
    private static int yOffset = 0;
    private static int animStyle = -1;
    private static boolean matchWidth = false;
    private static Toast current;

    /**
     * Position for the next toast. {@code animStyle} is the window animation wanted for it and
     * {@code matchWidth} stretches the view to the screen width.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset, int animStyle, boolean matchWidth) {
        MaxcoCustomToastUtils.gravity = gravity;
        MaxcoCustomToastUtils.xOffset = xOffset;
        MaxcoCustomToastUtils.yOffset = yOffset;
        MaxcoCustomToastUtils.animStyle = animStyle;
        MaxcoCustomToastUtils.matchWidth = matchWidth;
    }

    /** Shows the view as a short toast. */
    public static void showCustomShortView(View view) {
        if (view == null) return;
        // A view can have only one parent, so a view that is already attached, such as one reused
        // from an earlier toast, is detached before the Toast takes it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (matchWidth) {
            view.setMinimumWidth(view.getContext().getResources().getDisplayMetrics().widthPixels);
        }
        Toast toast = new Toast(view.getContext().getApplicationContext());
        toast.setView(view);
        show(toast);
    }

    /** Shows a short text toast. */
    public static void showCustomShortView(Context context, CharSequence text) {
        Context ctx = context != null ? context : Utils.getApp();
        show(Toast.makeText(ctx.getApplicationContext(), text, Toast.LENGTH_SHORT));
    }

    private static void show(Toast toast) {
        // Cancelling the last toast keeps quick repeated calls from queuing up, and current then
        // holds the new toast.
        if (current != null) current.cancel();
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        current = toast;
        toast.show();
        gravity = DEFAULT_GRAVITY;
        xOffset = 0;
        yOffset = 0;
        animStyle = -1;
        matchWidth = false;
    }
}
