/*
 * Builds the ObjectBox store on a background thread and assigns it to FollowMeApp.boxStore. The
 * main thread waits for this task, and NetWorkDataStartup runs only after it.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.data.objectbox.MyObjectBox
import com.rousetime.android_startup.AndroidStartup

class ObjectBoxStartup : AndroidStartup<Unit>() {

    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = true


    override fun create(context: Context) {
        initObjectBox()
    }

    private fun initObjectBox() {
        // When getEnv() is above 0, the store gets the separate name Config.objectBoxDebugName.
        // Otherwise the builder's default name is used, so the two environments keep separate
        // store files.
        if (Config.BaseUrlManager.getEnv() > 0) {
            FollowMeApp.boxStore = MyObjectBox.builder()
                    .androidContext(FollowMeApp.instance)
                    .name(Config.objectBoxDebugName)
                    .build()
        } else {
            FollowMeApp.boxStore = MyObjectBox.builder()
                    .androidContext(FollowMeApp.instance)
                    .build()
        }
    }
}
