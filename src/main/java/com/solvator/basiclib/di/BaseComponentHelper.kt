/*
 * Holds one lazily built AppComponent; FollowMeApp.instance must be set before first access.
 */
package com.solvator.basiclib.di

import com.solvator.basiclib.application.FollowMeApp

/**
 *  dagger2 的预置帮助类
 */
object BaseComponentHelper {
    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .setModule(AppModule(FollowMeApp.instance))
            .build()
    }
}
