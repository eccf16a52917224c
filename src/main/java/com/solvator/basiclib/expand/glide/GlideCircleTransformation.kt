/*
 * Glide transformation that center-crops a bitmap to a square of its shorter side and paints it as
 * an anti-aliased circle. It takes no parameters, so every instance is equal to every other and
 * all of them share one cache key built from ID.
 */
package com.solvator.basiclib.expand.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

class GlideCircleTransformation : BitmapTransformation() {
    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // toTransform is a non-null Bitmap, so cropCircle cannot take its null branch here.
        return cropCircle(pool, toTransform)!!
    }

    override fun equals(o: Any?): Boolean {
        return o is GlideCircleTransformation
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    companion object {
        private const val VERSION = 1
        private const val ID = "com.solvator.basiclib.expand.glide.GlideCircleTransformation.$VERSION"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)

        private fun cropCircle(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) return null
            // A 300×200 source gives size 200, x=50 and y=0.
            val size = min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squared = Bitmap.createBitmap(source, x, y, size, size)
            var result = pool[size, size, Bitmap.Config.ARGB_8888]
            // Falls back to a freshly created bitmap when the pool yields null.
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(result!!)
            val paint = Paint()
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            // The radius is half the side, so the centred circle touches all four edges of the
            // square.
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            return result
        }
    }
}
