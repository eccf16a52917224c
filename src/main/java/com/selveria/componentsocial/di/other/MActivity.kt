/*
 * Base activity that injects its presenter during initViews through the shared ActivityComponent.
 * createPresenter then returns that presenter. Each subclass must call the matching inject
 * overload in injectComponent.
 */
package com.selveria.componentsocial.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.componentsocial.di.component.ActivityComponent
import com.selveria.componentsocial.di.helper.ComponentHelper
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebActivity
import javax.inject.Inject

/**
 *@function: 公共封装
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {
    /**
     * Set only when a subclass's injectComponent calls inject with itself.
     */
    @Inject
    lateinit var mPresenter: P

    override fun initViews() {
        val activityComponent = ComponentHelper.getActivityComponent()
        injectComponent(activityComponent)
    }

    /**
     * Returns null when injection has not run yet, such as before initViews or when
     * injectComponent did not inject, because reading an unset lateinit would throw.
     */
    override fun createPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    /**
     * 注入组件
     *
     * @param activityComponent 组件对象
     */
    abstract fun injectComponent(activityComponent: ActivityComponent)
}
