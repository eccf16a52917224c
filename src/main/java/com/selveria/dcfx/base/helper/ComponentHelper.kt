/*
 * Builds the Dagger activity component once from the base module's app component and gives every
 * caller that same instance. The default Kotlin lazy is synchronized, so two threads reading it
 * first still get a single build.
 */
package com.selveria.dcfx.base.helper

import com.selveria.dcfx.base.component.ActivityComponent
import com.selveria.dcfx.base.component.DaggerActivityComponent
import com.solvator.basiclib.di.BaseComponentHelper

/**
 * Holds the app module's one activity component for the whole process.
 */
object ComponentHelper {
    /**
     * Built on first access, so BaseComponentHelper.appComponent must be set by then.
     */
    private val activityComponentLazy = lazy {
        DaggerActivityComponent
            .builder()
            .appComponent(BaseComponentHelper.appComponent)
            .build()
    }
    val activityComponent: ActivityComponent get() = activityComponentLazy.value
}
