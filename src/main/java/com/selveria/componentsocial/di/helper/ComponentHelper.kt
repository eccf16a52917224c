/*
 * Builds single, process-wide instances of both Dagger components on their first request and then
 * reuses them. The fragment component is built from getActivityComponent(), so requesting it first
 * also builds the activity component.
 */
package com.selveria.componentsocial.di.helper

import com.selveria.componentsocial.di.component.ActivityComponent
import com.selveria.componentsocial.di.component.DaggerActivityComponent
import com.selveria.componentsocial.di.component.DaggerFragmentComponent
import com.selveria.componentsocial.di.component.FragmentComponent
import com.solvator.basiclib.di.BaseComponentHelper

/**
 *@function: 组件helper
 */
object ComponentHelper {
    /**
     * By default lazy is synchronized, so threads calling at the same time share one built
     * instance. BaseComponentHelper.appComponent must already be set on the first call.
     */
    private val activityComponentDelegate = lazy {
        DaggerActivityComponent.builder()
            .appComponent(BaseComponentHelper.appComponent)
            .build()
    }

    fun getActivityComponent(): ActivityComponent {
        return activityComponentDelegate.value
    }

    /**
     * This reuses the shared activity component rather than building a second one, so fragments
     * and activities get bindings from the same scoped instance.
     */
    private val fragmentComponentDelegate = lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(getActivityComponent())
            .build()
    }

    fun getFragmentComponent(): FragmentComponent {
        return fragmentComponentDelegate.value
    }
}
