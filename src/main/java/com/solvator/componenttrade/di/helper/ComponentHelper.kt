/*
 * Holds one lazily created instance of each trading DI component, and both are built against the
 * shared AppComponent from BaseComponentHelper.
 */
package com.solvator.componenttrade.di.helper

import com.solvator.basiclib.di.BaseComponentHelper
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.component.DaggerActivityComponent
import com.solvator.componenttrade.di.component.DaggerFragmentComponent
import com.solvator.componenttrade.di.component.FragmentComponent

object ComponentHelper {

    /**
     * Built on first access under Kotlin's default synchronized lazy, so
     * BaseComponentHelper.appComponent must be ready before the first screen injects.
     */
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .setAppComponent(BaseComponentHelper.appComponent)
            .build()
    }

    val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder()
            .setAppComponent(BaseComponentHelper.appComponent)
            .build()
    }
}
