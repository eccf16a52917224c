/*
 * Initializes ARouter on the main thread during app startup, and the main thread waits for it; it
 * passes FollowMeApp.instance rather than the context it is given.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.solvator.basiclib.application.FollowMeApp
import com.rousetime.android_startup.AndroidStartup

class ARouterStartup : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread() = true
    override fun create(context: Context) {
        ARouter.init(FollowMeApp.instance)
    }

    override fun waitOnMainThread() = true
}
