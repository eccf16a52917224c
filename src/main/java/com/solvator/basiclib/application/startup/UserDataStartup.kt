/*
 * Restores the saved user session and then the account state on a background thread that the main
 * thread waits for. It then starts loading online orders on a separate thread.
 */
package com.solvator.basiclib.application.startup

import android.annotation.SuppressLint
import android.content.Context

import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

import kotlin.concurrent.thread

class UserDataStartup : AndroidStartup<Unit>() {

    @SuppressLint("CheckResult")
    override fun create(context: Context) {
        UserManager.restoreSession()
        AccountManager.restoreAccountState()
        // The thread is not joined and the loadOrders callback is empty, so this task can complete
        // while orders are still loading.
        thread {
            OnlineOrderDataManager.getInstance().loadOrders { }
        }
    }

    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = true
    /**
     * Depends on InitStartup and HwkStartup, so both finish before the session is restored.
     */
    override fun dependencies(): List<Class<out Startup<*>>>? = listOf(InitStartup::class.java, HwkStartup::class.java)
}
