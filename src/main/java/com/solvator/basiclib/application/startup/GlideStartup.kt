/*
 * Adds Glide.get, which builds the Glide singleton on its first call, to the android-startup
 * graph.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.bumptech.glide.Glide
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

/**
 * Builds the Glide singleton (with FollowMeGlideModule's options and OkHttp loader) in the
 * background, so the first image load does not pay for it on the main thread.
 */
class GlideStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        Glide.get(context)
    }

    /**
     * With both flags false, create runs off the main thread, and the main thread does not wait
     * for it.
     */
    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = false
    /**
     * Starts only once NetWorkStartup is done.
     */
    override fun dependencies(): List<Class<out Startup<*>>>? = listOf(NetWorkStartup::class.java)
}
