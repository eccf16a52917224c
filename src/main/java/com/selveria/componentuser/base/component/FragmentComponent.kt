/*
 * Fragment-scoped Dagger component built on top of ActivityComponent, used by MFragment to fill
 * DrawerMineFragment's @Inject fields.
 */
package com.selveria.componentuser.base.component

import com.selveria.componentuser.ui.DrawerMineFragment
import com.solvator.basiclib.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    fun inject(drawerMineFragment: DrawerMineFragment)
}
