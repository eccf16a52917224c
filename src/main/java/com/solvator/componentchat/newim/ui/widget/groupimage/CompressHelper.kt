/*
 * Decodes bitmaps from a file descriptor or a resource at a reduced size, and rescales a bitmap to
 * exact dimensions. Each decode is two passes: a bounds-only pass fills outWidth and outHeight,
 * calculateInSampleSize turns them into a power-of-two sample factor, and a second pass decodes
 * the pixels with that factor. The single shared instance is reached through getInstance and
 * created on first use by the holder object.
 */
package com.solvator.componentchat.newim.ui.widget.groupimage

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.FileDescriptor

/**
 * Describe: 单例
 */

class CompressHelper private constructor() {

    /**
     * 计算适当的压缩比
     * 这样目标图片的宽高都会大于所需要的宽高
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // The value 1 means no subsampling, and it is kept when either required size is zero or
        // the image already fits.
        var inSampleSize = 1
        if (reqWidth != 0 && reqHeight != 0) {
            val rawHeight = options.outHeight
            val rawWidth = options.outWidth
            if (rawHeight > reqHeight || rawWidth > reqWidth) {
                val halfHeight = rawHeight / 2
                val halfWidth = rawWidth / 2
                // The factor doubles while half the raw size, divided by it, still reaches both
                // targets; for example, 4000x3000 with a 500x500 target gives 2, then 4, and stops
                // at 4 because 1500/4 is 375, so the image decodes at 1000x750, which is still
                // above the target.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize = inSampleSize shl 1
                }
            }
        }
        return inSampleSize
    }

    /**
     * 用fd来获取图片
     * @param fd 图片的fd
     * @param reqWidth  所需宽度
     * @param reqHeight 所需高度
     * @return bitmap
     */
    fun decodeSampledFromFd(fd: FileDescriptor?, reqWidth: Int, reqHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // Because inJustDecodeBounds is set, this pass only fills outWidth and outHeight and
        // allocates no pixels.
        BitmapFactory.decodeFileDescriptor(fd, null, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFileDescriptor(fd, null, options)
    }



    /**
     * 用resource来获取图片
     * @param res 资源resource来源
     * @param resId 资源resId
     * @param reqWidth  所需宽度
     * @param reqHeight 所需高度
     * @return bitmap
     */
    fun decodeSampledFromResource(res: Resources?, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This is a bounds-only pass, used just to read the resource's raw size.
        BitmapFactory.decodeResource(res, resId, options)

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    /**
     * 通过矩阵计算获得目标图片
     * @param bitmap 图片的bitmap
     * @param reqWidth  所需宽度
     * @param reqHeight 所需高度
     * @return bitmap
     */
    fun scaleBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        val matrix = Matrix()
        val width = bitmap.width
        val height = bitmap.height
        //缩放图片动作
        matrix.postScale(reqWidth.toFloat() / width, reqHeight.toFloat() / height)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * A Kotlin object is initialised on first access, so the helper is built lazily on the first
     * getInstance call.
     */
    private object SingletonHolder {//单例模式的内部类
        val helper = CompressHelper()
    }

    companion object {
        @JvmStatic
        fun getInstance(): CompressHelper {//获得该单例模式
            return SingletonHolder.helper
        }
    }

}
