/*
 * Rounds some or all corners of an image by drawing it through a BitmapShader along a
 * rounded-rectangle path onto a pooled bitmap of the source's size, then optionally fills the same
 * path with the mask color. roundedPath turns the corner type into per-corner radii, and equals,
 * hashCode and the disk cache key all use radius, margin, corner type and mask color together.
 */
package com.solvator.basiclib.expand.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the chosen corners of the image with {@code radius} px, inset
 * by {@code margin} px. An optional {@code maskColor} (0 for none) is painted over the rounded
 * image, e.g. a faint dark veil.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.solvator.basiclib.expand.glide.RoundedCornersTransformation";

    /** Which corners are rounded. */
    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;
    private final int maskColor;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL, 0);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this(radius, margin, cornerType, 0);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType, int maskColor) {
        this.radius = radius;
        this.margin = margin;
        // A null corner type falls back to ALL, so the switch in roundedPath always sees a value.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
        this.maskColor = maskColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size, whatever size was requested.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The areas outside the path must stay transparent, which needs the alpha flag on the
        // bitmap.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP shading paints source pixels at their own coordinates, so drawing the path acts as
        // a clip: the margin strip and the cut-off corners receive nothing.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 200x100 source with margin 10 the path spans (10, 10) to (190, 90).
        Path path = roundedPath(new RectF(margin, margin, width - margin, height - margin));
        canvas.drawPath(path, paint);
        // Filling the same path tints only the visible shape, leaving the corners transparent.
        if (maskColor != 0) {
            Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
            mask.setColor(maskColor);
            canvas.drawPath(path, mask);
        }
        return result;
    }

    /**
     * Path.addRoundRect takes four x/y radius pairs clockwise from top-left, so the array order is
     * top-left, top-right, bottom-right, bottom-left; TOP with radius 12 gives {12, 12, 12, 12, 0,
     * 0, 0, 0}.
     */
    private Path roundedPath(RectF rect) {
        float r = radius;
        boolean tl = false, tr = false, bl = false, br = false;
        switch (cornerType) {
            case ALL: tl = tr = bl = br = true; break;
            case TOP_LEFT: tl = true; break;
            case TOP_RIGHT: tr = true; break;
            case BOTTOM_LEFT: bl = true; break;
            case BOTTOM_RIGHT: br = true; break;
            case TOP: tl = tr = true; break;
            case BOTTOM: bl = br = true; break;
            case LEFT: tl = bl = true; break;
            case RIGHT: tr = br = true; break;
        }
        float[] radii = {
                tl ? r : 0, tl ? r : 0,
                tr ? r : 0, tr ? r : 0,
                br ? r : 0, br ? r : 0,
                bl ? r : 0, bl ? r : 0
        };
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) return false;
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        // The class comparison keeps a subclass from equalling this class even with the same
        // fields.
        return other.getClass() == getClass() && other.radius == radius && other.margin == margin
                && other.cornerType == cornerType && other.maskColor == maskColor;
    }

    @Override
    public int hashCode() {
        return (ID + getClass().getName() + radius + margin + cornerType + maskColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + getClass().getName() + radius + margin + cornerType + maskColor).getBytes(StandardCharsets.UTF_8));
    }
}
