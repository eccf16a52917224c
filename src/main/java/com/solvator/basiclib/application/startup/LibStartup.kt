/*
 * Sets up Realm and then Firebase crash reporting on a background thread, and the main thread does
 * not wait for this work.
 */
package com.solvator.basiclib.application.startup

import android.content.Context

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.data.realm.MaxcoRealmBusiness
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rousetime.android_startup.AndroidStartup

class LibStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        MaxcoRealmBusiness.getInstance().realmInit(context)
        initBugly()
        initPush()
    }

    private fun initPush() {
    }

    override fun callCreateOnMainThread() = false
    override fun waitOnMainThread() = false

    private fun initBugly() {
        // FirebaseApp must be initialized before FirebaseCrashlytics.getInstance() below.
        // Crashlytics collection is turned on only when isStartupEnabled() returns false.
        FirebaseApp.initializeApp(FollowMeApp.instance)
        //Enable Crashlytics collection
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!FollowMeApp.instance.isStartupEnabled())
    }
}
