package com.solvator.basiclib.application.startup

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.rousetime.android_startup.AndroidStartup

class LoggerStartup : AndroidStartup<Unit>() {

    override fun callCreateOnMainThread() = false

    override fun create(context: Context) {
        // The log bridge is set up only when isLogEnabled is false; the LogUtils config below
        // always runs.
        if (!FollowMeApp.instance.isLogEnabled) {
            // The consent and logger steps come after this init.
            ServiceBridgeManager.logBridge?.initDataDog(context)
            ServiceBridgeManager.logBridge?.setTrackingConsent()
            ServiceBridgeManager.logBridge?.initLogger()
        }

        LogUtils.getConfig().run {
            // Console output follows isLogEnabled.
            Mmmm(FollowMeApp.instance.isLogEnabled)
            Mmmm1mm(false)
            MmmMmmM(false)
            Mmmm11m(PathUtils.MmmMm1m())
            // Log files are written under this path with a "socket_" prefix.
            Mmmm1MM("socket_")
        }

        LogUtils.MmmMMmm("-------开始记录日志------")
    }

    override fun waitOnMainThread() = true

}
