/*
 * Holds process-wide Dagger components that are built on first access. The activity component is
 * created from BaseComponentHelper.appComponent, and the fragment component is created from that
 * activity component, so reading fragmentComponent first also builds activityComponent.
 */
package com.selveria.componentuser.base.helper

import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.component.DaggerActivityComponent
import com.selveria.componentuser.base.component.DaggerFragmentComponent
import com.selveria.componentuser.base.component.FragmentComponent
import com.solvator.basiclib.di.BaseComponentHelper

object ComponentHelper {
    private val activityComponentLazy = lazy {
        DaggerActivityComponent
            .builder()
            .setAppComponent(BaseComponentHelper.appComponent)
            .build()
    }
    val activityComponent: ActivityComponent get() = activityComponentLazy.value


    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first reads still produce a
     * single instance.
     */
    private val fragmentComponentLazy = lazy {
        DaggerFragmentComponent
            .builder()
            .setActivityComponent(activityComponent)
            .build()
    }
    val fragmentComponent: FragmentComponent get() = fragmentComponentLazy.value
}
