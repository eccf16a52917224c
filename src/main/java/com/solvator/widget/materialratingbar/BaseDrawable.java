/*
 * Holds the drawing state shared by the rating bar's drawables, so subclasses only implement
 * drawTiles and read alpha and getColorFilterForDrawing() when they paint. Setting a tint list or
 * tint mode rebuilds a cached PorterDuff filter from the colour for the current state.
 * onStateChange rebuilds that filter again, and the framework calls it only while isStateful()
 * reports true. Every setter ends in invalidateSelf() so the host view redraws.
 */
package com.solvator.widget.materialratingbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Base of the rating bar's drawables: keeps alpha, colour filter and tint, and hands drawing to
 * {@link #drawTiles} with the canvas moved to the bounds' top-left corner. An explicit colour
 * filter wins over the tint.
 */
abstract class BaseDrawable extends Drawable implements TintableDrawable {

    /**
     * Starts fully opaque; the range is 0 to 255. setAlpha invalidates only when the value
     * actually changes.
     */
    protected int alpha = 0xFF;
    protected ColorFilter colorFilter;
    protected ColorStateList tintList;
    protected PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Built from tintList's colour for the current state and from tintMode, and null when either
     * is null. It is private, so subclasses reach it only through getColorFilterForDrawing().
     */
    private PorterDuffColorFilter tintFilter;

    /** Draws the content into a width x height area starting at (0, 0). */
    protected abstract void drawTiles(Canvas canvas, int width, int height);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty or inverted bounds draw nothing, so drawTiles never receives a width or height of
        // zero or less.
        if (bounds.width() <= 0 || bounds.height() <= 0) return;
        // Restoring to this save count undoes the translate, which leaves the caller's canvas as
        // it was. For bounds (10, 20, 110, 40), drawTiles draws a 100 x 20 area with its origin at
        // (10, 20).
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawTiles(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(saveCount);
    }

    /** The colour filter to draw with: the one set explicitly, else the tint's, else null. */
    protected ColorFilter getColorFilterForDrawing() {
        return colorFilter != null ? colorFilter : tintFilter;
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public void setTint(int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        tintList = tint;
        updateTintFilter();
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        updateTintFilter();
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return tintList != null && tintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    private boolean updateTintFilter() {
        PorterDuffColorFilter old = tintFilter;
        // Clearing either the list or the mode, for example with setTintMode(null), removes the
        // tint filter.
        if (tintList == null || tintMode == null) {
            tintFilter = null;
        } else {
            // Takes the colour for the drawable's current state and falls back to the list's
            // default colour.
            int color = tintList.getColorForState(getState(), tintList.getDefaultColor());
            tintFilter = new PorterDuffColorFilter(color, tintMode);
        }
        // Compares references, so a newly built filter always counts as a change and onStateChange
        // reports true whenever a tint is set. It reports false only when there was no tint filter
        // before and there is still none.
        return old != tintFilter;
    }

    /** No intrinsic size: the drawable fills whatever bounds it gets. */
    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
