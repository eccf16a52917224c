/*
 * Compresses an image file with Luban and returns a path through a callback. The callback receives
 * the compressed file's path, or the original path when the input is a GIF or not an image, when
 * compression yields no file, or when it throws. getInstance lazily creates one shared instance
 * with double-checked locking, and zipImageFile decides whether zipFile runs.
 */
package com.solvator.basiclib.utils

import android.content.Context
import com.blankj.utilcode.util.ImageUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import top.zibin.luban.Luban

class PictureCompressUtils {
    companion object{
        private var instance:PictureCompressUtils? = null

        fun getInstance():PictureCompressUtils?{
            if(instance == null){
                synchronized(PictureCompressUtils::class.java){
                    if(instance == null){
                        instance =  PictureCompressUtils()
                    }
                }
            }
            return instance
        }
    }

    private fun zipFile(originFile: String, context: Context, callback: (String) -> Unit): Disposable {
        return Observable.just(originFile)
            .map{imgList ->
                val tempDir = File(context.cacheDir, "image_manager_disk_cache")
                // Output goes into the cache subfolder image_manager_disk_cache, and get() returns
                // the resulting files as a list.
                Luban.with(context).setTargetDir(tempDir.absolutePath).load(imgList).get()
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.size > 0) {
                    callback(it[0].absolutePath)
                } else {
                    callback(originFile)
                }
            }, {
                // On failure the original path is passed back, so the caller still receives a
                // usable path.
                callback(originFile)
                it.printStackTrace()
            })
    }

    fun zipImageFile(originFile: String, context: Context, callback: (String) -> Unit) {
        // GIFs and non-image files skip compression and return their original path at once.
        if (!ImageUtils.isImage(originFile) && !originFile.endsWith(".gif", true)) {
            callback(originFile)
        } else if (originFile.endsWith(".gif", true)) {
            callback(originFile)
        } else {
            zipFile(originFile, context) {
                callback(it)
            }
        }
    }
}
