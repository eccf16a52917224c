/*
 * Configures Glide for the whole app: applyOptions picks a bitmap format from the device's memory
 * state and sets a disk cache, and registerComponents routes GlideUrl loads through the OkHttp
 * client from ProgressManager. The @GlideModule annotation lets Glide's annotation processor find
 * this class.
 */
package com.solvator.basiclib.manager

import android.app.ActivityManager
import android.content.Context
import cc.shinichi.library.glide.progress.ProgressManager
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.InputStream

@GlideModule
class FollowMeGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .getMemoryInfo(this)
        }

        // Checked once at Glide setup; RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888 and
        // has no alpha channel.
        if (memoryInfo.lowMemory) {
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        } else {
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
        }

        // 1024 * 1024 * 100 is 104,857,600 bytes, a 100 MiB cache in its own folder under the app
        // cache directory.
        val diskCacheDir = File(context.cacheDir, "image_manager_disk_cache")
        builder.setDiskCache(
            DiskLruCacheFactory(
                diskCacheDir.absolutePath,
                1024 * 1024 * 100
            )
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java, OkHttpUrlLoader.Factory(ProgressManager.getOkHttpClient())
        )
    }
}
