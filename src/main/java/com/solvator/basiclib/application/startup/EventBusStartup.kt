/*
 * Configures and installs the default EventBus on a background thread, and the main thread waits
 * for it to finish.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.utils.LogUtils
import com.rousetime.android_startup.AndroidStartup

import org.greenrobot.eventbus.EventBus

class EventBusStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        try {
            // Subscriber exceptions are rethrown only when FollowMeApp.instance.isDebug is true.
            // installDefaultEventBus throws if a default bus already exists, and the catch logs
            // that error so startup does not crash.
            EventBus.builder()
                    .logNoSubscriberMessages(false)
                    .sendNoSubscriberEvent(false)
                    .throwSubscriberException(FollowMeApp.instance.isDebug)
                    .installDefaultEventBus()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
        }
    }

    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = true

}
