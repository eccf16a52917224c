/*
 * Builds Hawk key-value storage on the main thread, after InitStartup has run. UserDataStartup
 * lists this task as one of its dependencies.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.orhanobut.hawk.Hawk
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class HwkStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        Hawk.init(context).build()
    }

    override fun callCreateOnMainThread() = true
    override fun waitOnMainThread() = true
    override fun dependencies(): List<Class<out Startup<*>>> = listOf(InitStartup::class.java)
}
