/*
 * Base class for home-module web activities that get their MVP presenter from Dagger. initViews
 * passes the shared activity component to the subclass's injectComponent, which is expected to
 * fill mPresenter. createPresenter then hands that presenter to the parent class.
 */
package com.selveria.componenthome.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.componenthome.di.component.ActivityComponent
import com.selveria.componenthome.di.helper.ComponentHelper
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebActivity
import javax.inject.Inject

/*
* 给mvp模块提供presenter参数化使用
* */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    override fun initViews() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(component: ActivityComponent)

    @Inject
    lateinit var mPresenter: P

    /**
     * Returns null instead of throwing UninitializedPropertyAccessException when injection has not
     * set mPresenter.
     */
    override fun createPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }
}
