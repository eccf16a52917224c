/*
 * Reads a single attribute from the context's theme as a color or a float, returning 0 when the
 * theme does not resolve it.
 */
package com.solvator.widget.materialratingbar.internal;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeUtils {
    private ThemeUtils() {
    }

    public static int resolveColorAttr(int attr, Context context) {
        // The attribute array has one element, so the value sits at index 0. The finally block
        // recycles the TypedArray even if reading throws.
        TypedArray ta = context.obtainStyledAttributes(new int[]{attr});

        int color;
        try {
            color = ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }

        return color;
    }

    public static float resolveFloatAttr(int attr, Context context) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attr});

        float value;
        try {
            value = ta.getFloat(0, 0.0F);
        } finally {
            ta.recycle();
        }

        return value;
    }
}
