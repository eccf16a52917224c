/*
 * Declares the activity-scoped Dagger component that gets its bindings from AppComponent and fills
 * the @Inject fields of five social-module activities.
 */
package com.selveria.componentsocial.di.component

import com.selveria.componentsocial.ui.activity.AnalystViewsActivity
import com.selveria.componentsocial.ui.activity.HistoryActivity
import com.selveria.componentsocial.ui.activity.SavedActivity
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.componentsocial.ui.activity.TagActivity
import com.solvator.basiclib.di.AppComponent
import com.solvator.basiclib.di.scope.ActivityScope
import dagger.Component

/**
 *@function: activity component
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    fun inject(demoActivity: TagActivity)//社媒模块（打标签模块）
    fun inject(demoActivity: SearchActivity)//社媒模块（搜索模块）
    fun inject(demoActivity: HistoryActivity)//社媒模块（搜索模块历史记录）
    fun inject(demoActivity: SavedActivity)//社媒模块（收藏模块）
    fun inject(demoActivity: AnalystViewsActivity)//社媒模块（分析师观点模块）
}
