/*
 * Three independent helpers: one computes a fit scale, one resizes a Bitmap through a scaling
 * Matrix, and one renders a Drawable into a new bitmap at a given size. Null input or non-positive
 * sizes return the input unchanged.
 */
package com.solvator.basiclib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;

/**
 * Bitmap and drawable scaling.
 */
public class BitmapUtil {

    /**
     * Scale that fits width x height inside maxWidth x maxHeight keeping the aspect ratio,
     * e.g. 560x140 into 280x140 gives 0.5. Non-positive sizes give 1.
     */
    public static float getZoomImgScale(int width, int height, int maxWidth, int maxHeight) {
        if (width <= 0 || height <= 0) return 1f;
        // The result can exceed 1, e.g. 100x50 into 280x140 gives 2.8, so small images are
        // enlarged too.
        float scaleW = maxWidth * 1f / width;
        float scaleH = maxHeight * 1f / height;
        return Math.min(scaleW, scaleH);
    }

    /** Returns the bitmap scaled to newWidth x newHeight. */
    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null || newWidth <= 0 || newHeight <= 0) return bitmap;
        Matrix matrix = new Matrix();
        // Width and height scale separately, so the aspect ratio changes unless the caller keeps
        // it; the filter flag true smooths the result.
        matrix.postScale(newWidth * 1f / bitmap.getWidth(), newHeight * 1f / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Returns the drawable drawn into a w x h bitmap. */
    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        if (drawable == null || w <= 0 || h <= 0) return drawable;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable copy = drawable.mutate();
        copy.setBounds(0, 0, w, h);
        copy.draw(canvas);
        // The application's Resources give the result the app's display density.
        BitmapDrawable result = new BitmapDrawable(Utils.getApp().getResources(), bitmap);
        result.setBounds(0, 0, w, h);
        return result;
    }
}
