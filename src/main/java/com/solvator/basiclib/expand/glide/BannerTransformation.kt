/*
 * Transformation for banner images that first center-crops the bitmap to the requested output
 * size. It then hands that crop to RoundedCornersTransformation with the given radius and a margin
 * of 0.
 */
package com.solvator.basiclib.expand.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

class BannerTransformation(radius: Int) : RoundedCornersTransformation(radius, 0) {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return super.transform(
            pool,
            TransformationUtils.centerCrop(
                pool, toTransform, outWidth, outHeight
            ),
            outWidth, outHeight
        )
    }
}
