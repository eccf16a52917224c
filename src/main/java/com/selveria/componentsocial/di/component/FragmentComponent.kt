/*
 * Declares the fragment-scoped Dagger component that fills the @Inject fields of ten social-module
 * fragments. It depends on ActivityComponent, so fragments can be injected only with bindings that
 * component exposes. An instance can be built only after an ActivityComponent exists.
 */
package com.selveria.componentsocial.di.component

import com.selveria.componentsocial.ui.fragment.AnalystViewsFragment
import com.selveria.componentsocial.ui.fragment.CalendarFragment
import com.selveria.componentsocial.ui.fragment.FireNewsFragment
import com.selveria.componentsocial.ui.fragment.HeadlineFragment
import com.selveria.componentsocial.ui.fragment.LiveFragment
import com.selveria.componentsocial.ui.fragment.SignalFragment
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.selveria.componentsocial.ui.fragment.VideoFragment
import com.selveria.componentsocial.ui.fragment.search.SearchRecommendFragment
import com.selveria.componentsocial.ui.fragment.search.SearchResultFragment
import com.solvator.basiclib.di.scope.FragmentScope
import dagger.Component

/**
 *@function: fragment component
 */
@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    fun inject(demoFragment: SocialMainFragment)//社媒模块（主页面）
    fun inject(demoFragment: HeadlineFragment)//社媒模块（头条模块）
    fun inject(demoFragment: AnalystViewsFragment)//社媒模块（分析师观点模块）
    fun inject(demoFragment: SignalFragment)//社媒模块（信号模块）
    fun inject(demoFragment: VideoFragment)//社媒模块（视频模块）
    fun inject(demoFragment: CalendarFragment)//社媒模块（交易日历模块）
    fun inject(demoFragment: FireNewsFragment)//社媒模块（快讯模块）
    fun inject(demoFragment: LiveFragment)//社媒模块（直播模块）
    fun inject(demoFragment: SearchRecommendFragment)//社媒模块（搜索推荐模块）
    fun inject(demoFragment: SearchResultFragment)//社媒模块（搜索结果模块）
}
