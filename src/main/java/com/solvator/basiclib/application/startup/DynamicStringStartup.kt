/*
 * Loads the locally stored dynamic strings on a background thread without making the main thread
 * wait.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.solvator.basiclib.utils.dynamic.internal.DynamicStringsUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class DynamicStringStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        DynamicStringsUtils.loadLocalStrings(context)
    }

    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = false
    /**
     * Runs only after LanguageStartup has completed, so the strings load once language setup is
     * done.
     */
    override fun dependencies(): List<Class<out Startup<*>>>? = listOf(LanguageStartup::class.java)

}
