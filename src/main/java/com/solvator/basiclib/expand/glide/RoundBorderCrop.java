/*
 * Circle-crops the image with Glide's TransformationUtils.circleCrop at the requested size, then
 * strokes a ring onto that same bitmap. equals, hashCode and the disk cache key are all built from
 * the color and width, so two instances with the same settings count as one transformation and
 * share cached results.
 */
package com.solvator.basiclib.expand.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: circle crop with a ring of {@code borderWidth} px in {@code borderColor}
 * drawn inside the edge.
 */
public class RoundBorderCrop extends BitmapTransformation {

    private static final String ID = "com.solvator.basiclib.expand.glide.RoundBorderCrop";

    private final int borderColor;
    private final int borderWidth;

    public RoundBorderCrop(int borderColor, int borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the bare circle crop with no ring.
        if (borderWidth <= 0) return circle;
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // A stroke is centered on its path, so the radius is pulled in by half the width to keep
        // the whole ring inside the circle: a 100 px crop with width 4 gets radius 48, and the
        // ring covers 46 to 50 px from the center.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, size / 2f - borderWidth / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundBorderCrop && ((RoundBorderCrop) o).borderColor == borderColor
                && ((RoundBorderCrop) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return (ID + borderColor + "_" + borderWidth).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + borderColor + "_" + borderWidth).getBytes(StandardCharsets.UTF_8));
    }
}
