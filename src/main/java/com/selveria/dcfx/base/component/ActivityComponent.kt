/*
 * Lists the activities that this Dagger component, which depends on AppComponent, can inject.
 * DaggerActivityComponent implements each overload by setting that activity's presenter.
 */
package com.selveria.dcfx.base.component

import com.selveria.dcfx.ui.MainActivity
import com.selveria.dcfx.ui.SplashActivity
import com.selveria.dcfx.ui.SystemAnnounceActivity
import com.solvator.basiclib.di.AppComponent
import com.solvator.basiclib.di.scope.ActivityScope
import dagger.Component

/**
 * Dagger component for the app module's activities, built on AppComponent. Each activity that
 * injects needs its own inject overload here.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    fun inject(splashActivity: SplashActivity)
    fun inject(mainActivity: MainActivity)
    fun inject(systemAnnounceActivity: SystemAnnounceActivity)
}
