/*
 * Initializes the Flutter bridge on the main thread. The startup context is cast to Application,
 * so a non-Application context would make the cast fail.
 */
package com.solvator.basiclib.application.startup

import android.app.Application
import android.content.Context

import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.rousetime.android_startup.AndroidStartup

class FlutterStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        ServiceBridgeManager.flutterBridge?.flutterInit(context as Application)
    }

    override fun callCreateOnMainThread() = true
    override fun waitOnMainThread() = true
}
