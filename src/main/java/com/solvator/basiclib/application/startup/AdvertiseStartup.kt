/*
 * Runs the tracking bridge's initialization on a background thread during startup, and the main
 * thread waits for it to finish.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.rousetime.android_startup.AndroidStartup

class AdvertiseStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        initAdvertisement()
    }

    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = true


    private fun initAdvertisement() {
        // The ?. call skips initialization entirely when no tracking bridge has been set.
        ServiceBridgeManager.trackBridge?.init(FollowMeApp.instance)
    }
}
