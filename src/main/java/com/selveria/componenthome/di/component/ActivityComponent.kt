/*
 * Dagger component for the home module's activities. It takes its bindings from AppComponent, is
 * tied to ActivityScope, and fills the @Inject fields of each activity passed to inject.
 */
package com.selveria.componenthome.di.component

import com.selveria.componenthome.ui.activity.ActivityListActivity
import com.selveria.componenthome.ui.activity.AnnouncementListActivity
import com.solvator.basiclib.di.AppComponent
import com.solvator.basiclib.di.scope.ActivityScope
import dagger.Component

@Component(dependencies = [AppComponent::class])
@ActivityScope
interface ActivityComponent {

    fun inject(announcementListActivity: AnnouncementListActivity)

    /** 需要注入的地方 */
    fun inject(activityListActivity: ActivityListActivity)
}
