/*
 * Wraps a drawable in a ClipDrawable and keeps its own reference to it, so getDrawable() returns
 * that same drawable whatever the superclass provides.
 */
package com.solvator.widget.materialratingbar;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

/**
 * ClipDrawable that also gives access to the drawable it clips on every API level.
 */
class ClipDrawableCompat extends ClipDrawable {

    private final Drawable drawable;

    ClipDrawableCompat(Drawable drawable, int gravity, int orientation) {
        super(drawable, gravity, orientation);
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
