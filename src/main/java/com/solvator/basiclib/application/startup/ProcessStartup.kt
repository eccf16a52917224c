/*
 * Watches the whole process moving between foreground and background. Going to the background
 * records the time and notifies the IM bridge. Coming back posts how long the app was away.
 * Registration runs on the main thread, and the main thread waits for it.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.event.MaxcoFrontBackSwitchEvent
import com.rousetime.android_startup.AndroidStartup

import org.greenrobot.eventbus.EventBus

class ProcessStartup : AndroidStartup<Unit>() {

    /**
     * Holds the time of the last ON_STOP in epoch milliseconds. It stays 0 until the first stop.
     */
    private var goBackMills = 0L
    override fun create(context: Context) {
        registerCallBack()
    }

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    private fun registerCallBack() {
        // The observer is added in create, which runs on the main thread because
        // callCreateOnMainThread is true.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {// 生命周期监听
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                //进入后台时间
                goBackMills = System.currentTimeMillis()
                // 通知 IM 进入后台
                ServiceBridgeManager.imBridge?.onBackGround()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                // Posts the time the app spent away; for example, a stop at 1000 followed by a
                // start at 4000 posts 3000. Before any ON_STOP, goBackMills is 0, so the first
                // ON_START posts the whole current epoch time.
                EventBus.getDefault()
                        .post(
                                MaxcoFrontBackSwitchEvent(
                                        System.currentTimeMillis() - goBackMills
                                )
                        )
            }
        })
    }
}
