/*
 * Holds the home module's Dagger components and builds each one only on first access. The activity
 * component is built from BaseComponentHelper.appComponent. The fragment component depends on the
 * activity component, so reading fragmentComponent first also creates activityComponent.
 */
package com.selveria.componenthome.di.helper

import com.selveria.componenthome.di.component.ActivityComponent
import com.selveria.componenthome.di.component.DaggerActivityComponent
import com.selveria.componenthome.di.component.DaggerFragmentComponent
import com.selveria.componenthome.di.component.FragmentComponent
import com.solvator.basiclib.di.BaseComponentHelper

object ComponentHelper {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still produce a single
     * component instance.
     */
    private val activityComponentLazy: Lazy<ActivityComponent> = lazy {
        DaggerActivityComponent.builder().appComponent(BaseComponentHelper.appComponent).build()
    }

    val activityComponent: ActivityComponent by activityComponentLazy

    private val fragmentComponentLazy: Lazy<FragmentComponent> = lazy {
        DaggerFragmentComponent.builder().activityComponent(activityComponent).build()
    }

    val fragmentComponent: FragmentComponent by fragmentComponentLazy
}
