/*
 * Glide transformation that crops a bitmap to a centred square, paints it as an anti-aliased
 * circle and strokes a border ring on top. The border width arrives in dp and is converted to
 * pixels once. That pixel width and the border colour feed equals, hashCode and the disk cache
 * key, so results with different borders are cached apart.
 */
package com.solvator.basiclib.expand.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.min

class GlideCircleTransformWithBorder(borderWidth: Int,
                                     borderColor: Int) : BitmapTransformation() {

    private val borderPx = ConvertUtils.dp2px(borderWidth.toFloat())
    private val borderPaint: Paint? = Paint().apply {
        isDither = true
        isAntiAlias = true
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderPx.toFloat()
    }


    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return cropCircle(pool, toTransform)
    }

    /**
     * Instances compare equal and share a cache key only when their border width and colour match.
     */
    override fun equals(other: Any?): Boolean {
        return other is GlideCircleTransformWithBorder &&
                other.borderPx == borderPx &&
                other.borderPaint?.color == borderPaint?.color
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes go into the key: the border width in pixels, then the colour, both as ints,
        // with 0 when there is no paint.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderPx).putInt(borderPaint?.color ?: 0).array())
    }

    override fun hashCode(): Int {
        // Mixes the ID, border width and colour, matching the fields that equals compares.
        return 31 * (31 * ID.hashCode() + borderPx) + (borderPaint?.color ?: 0)
    }

    private fun cropCircle(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        // The square is shrunk by half the border width. A 200×300 source with an 8px border gives
        // size 196 and offsets x=2, y=52.
        val size = min(source.width, source.height) - borderPx / 2
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f

        canvas.drawCircle(r, r, r, paint)
        // A stroke is centred on its path, so shrinking the radius by half the border width keeps
        // the ring inside the bitmap.
        borderPaint?.let { canvas.drawCircle(r, r, r - borderPx / 2, it) }

        return result
    }

    companion object {
        private const val VERSION = 1
        private const val ID = "com.solvator.basiclib.expand.glide.GlideCircleTransformWithBorder.$VERSION"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
