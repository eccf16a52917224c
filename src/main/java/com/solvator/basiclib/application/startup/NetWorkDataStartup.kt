/*
 * Runs the URL manager's empty-URL handling on a background thread, without blocking the main
 * thread. It starts only after both ObjectBoxStartup and NetWorkStartup have finished.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.solvator.basiclib.manager.UrlManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class NetWorkDataStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        UrlManager.Url.onEmptyUrl()
    }

    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = false
    override fun dependencies(): List<Class<out Startup<*>>> = listOf(ObjectBoxStartup::class.java,NetWorkStartup::class.java)

}
