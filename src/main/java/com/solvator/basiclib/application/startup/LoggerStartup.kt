/*
 * Configures logging on a background thread that the main thread waits for. It ends by writing a
 * marker line to the log file.
 */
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
        // The remote log bridge is set up only when isLogEnabled() is false. The steps run in this
        // order: Datadog init, tracking consent, then logger init.
        if (!FollowMeApp.instance.isLogEnabled()) {
            ServiceBridgeManager.logBridge?.initDataDog(context)
            ServiceBridgeManager.logBridge?.setTrackingConsent()
            ServiceBridgeManager.logBridge?.initLogger()
        }

        LogUtils.getConfig().run {
            // Console output follows isLogEnabled(), which is the reverse of the bridge condition
            // above. File logs go to the external Downloads directory with a socket_ prefix.
            setConsoleSwitch(FollowMeApp.instance.isLogEnabled())
            setLogHeadSwitch(false)
            setBorderSwitch(false)
            setDir(PathUtils.getExternalDownloadsPath())
            setFilePrefix("socket_")
        }

        LogUtils.file("-------开始记录日志------")
    }

    override fun waitOnMainThread() = true

}
