/*
 * Runs general app initialization and then the account-opening step on the main thread.
 * HwkStartup, LanguageStartup and UserDataStartup all depend on this task, so it runs before them.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.utils.InitUtils
import com.solvator.basiclib.manager.UpdateAndOpenAccountManager
import com.rousetime.android_startup.AndroidStartup

class InitStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        InitUtils.init(FollowMeApp.instance)
        /**
         * 开户和升级
         */
        UpdateAndOpenAccountManager.onOpenAccount()
    }

    override fun callCreateOnMainThread() = true
    override fun waitOnMainThread() = true
}
