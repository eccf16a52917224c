/*
 * Draws a filled, anti-aliased circle of one color onto the image, centered and sized from its
 * shorter side, without cropping or resizing it. As in the other transformations here, equals,
 * hashCode and the disk cache key all come from the color and inset, so equal settings share
 * cached output.
 */
package com.solvator.basiclib.expand.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that paints a circle of {@code maskColor} (usually semi-transparent) over
 * the image, inset by {@code borderWidth} px so a border drawn before it stays uncovered.
 */
public class RoundColorMaskTransformation extends BitmapTransformation {

    private static final String ID = "com.solvator.basiclib.expand.glide.RoundColorMaskTransformation";

    private final int maskColor;
    private final int borderWidth;

    public RoundColorMaskTransformation(int maskColor) {
        this(maskColor, 0);
    }

    public RoundColorMaskTransformation(int maskColor, int borderWidth) {
        this.maskColor = maskColor;
        // Negative insets are clamped to 0, so the mask is never larger than the full-size circle.
        this.borderWidth = Math.max(borderWidth, 0);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A Canvas needs a mutable bitmap, so an immutable input is copied as ARGB_8888; a mutable
        // one is painted in place and returned as the result.
        Bitmap result = toTransform.isMutable() ? toTransform : toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(maskColor);
        float size = Math.min(result.getWidth(), result.getHeight());
        // For a 100x80 bitmap with inset 3 the circle sits at (50, 40) with radius 37, leaving the
        // outer 3 px of the 80 px circle uncovered.
        canvas.drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, size / 2f - borderWidth, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundColorMaskTransformation && ((RoundColorMaskTransformation) o).maskColor == maskColor
                && ((RoundColorMaskTransformation) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return (ID + maskColor + "_" + borderWidth).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + maskColor + "_" + borderWidth).getBytes(StandardCharsets.UTF_8));
    }
}
