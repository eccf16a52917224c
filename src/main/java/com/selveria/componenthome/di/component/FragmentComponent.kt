/*
 * Declares the Dagger component that injects HomeMainFragment, scoped with FragmentScope and built
 * from an ActivityComponent instance.
 */
package com.selveria.componenthome.di.component

import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.solvator.basiclib.di.scope.FragmentScope
import dagger.Component

/**
 * Depends on ActivityComponent, so fragments see only the bindings it exposes.
 */
@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    fun inject(homeMainFragment: HomeMainFragment)
}
