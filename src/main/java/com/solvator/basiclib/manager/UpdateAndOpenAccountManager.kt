/*
 * Keeps two pending flags. One is set when a refresh is requested. The other is set when the
 * account-list refresh event arrives for a normal user with no demo account. Each path then calls
 * onAccountsReady, whose body is empty, and reset clears both flags.
 */
package com.solvator.basiclib.manager

import androidx.annotation.MainThread
import com.blankj.utilcode.util.ThreadUtils
import com.solvator.basiclib.event.MaxcoUserAccountListRefreshFinishEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object UpdateAndOpenAccountManager {
    /** Callers reach the single instance through this name as well. */
    val instance: UpdateAndOpenAccountManager
        get() = this

    private var refreshPending = false
    private var openAccountPending = false

    fun onOpenAccount() {

    }

    @MainThread
    fun onAccountsReady() {

    }

    fun reset() {
        refreshPending = false
        openAccountPending = false
    }

    @MainThread
    fun refreshAccounts(){
        // Posting to the UI thread keeps the flag write and the callback on the main thread
        // whichever thread calls this.
        ThreadUtils.runOnUiThread {
            refreshPending = true
            onAccountsReady()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserAccountListRefreshFinishEvent) {
        // The event is delivered only while this object is registered with EventBus.
        if (!AccountManager.hasDemoAccount() && AccountManager.isNormalUser()) {
            openAccountPending = true
            onAccountsReady()
        }
    }
}
