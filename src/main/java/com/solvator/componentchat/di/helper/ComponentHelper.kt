/*
 * Holds one lazily built Dagger ActivityComponent, fed by the shared AppComponent, and one
 * FragmentComponent built on top of it, so every caller shares the same two instances.
 */
package com.solvator.componentchat.di.helper

import com.solvator.basiclib.di.BaseComponentHelper
import com.solvator.componentchat.di.component.ActivityComponent
import com.solvator.componentchat.di.component.DaggerActivityComponent
import com.solvator.componentchat.di.component.DaggerFragmentComponent
import com.solvator.componentchat.di.component.FragmentComponent

object ComponentHelper {

    private val activityComponentDelegate = lazy {
        DaggerActivityComponent.builder()
                .appComponent(BaseComponentHelper.appComponent)
                .build()
    }

    /**
     * Asking for the fragment component first also forces the activity component to be built,
     * since its builder calls getActivityComponent; both lazies use Kotlin's default synchronized
     * mode.
     */
    private val fragmentComponentDelegate = lazy {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .build()
    }

    fun getActivityComponent(): ActivityComponent {
        return activityComponentDelegate.value
    }

    fun getFragmentComponent(): FragmentComponent {
        return fragmentComponentDelegate.value
    }
}
