/*
 * Its create is empty, so it only sets the startup order: it waits for InitStartup, and
 * DynamicStringStartup waits for it.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class LanguageStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
    }

    override fun callCreateOnMainThread() = true
    override fun waitOnMainThread() = true
    override fun dependencies(): List<Class<out Startup<*>>>? = listOf(InitStartup::class.java)
}
