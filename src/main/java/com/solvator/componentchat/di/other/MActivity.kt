package com.solvator.componentchat.di.other

import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebActivity
import com.solvator.componentchat.di.component.ActivityComponent
import com.solvator.componentchat.di.helper.ComponentHelper
import javax.inject.Inject

/**
 * The presenter comes from dependency injection into the lateinit field, so it exists only after a
 * subclass's injectComponent2 has run.
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P

    override fun getPresenter(): P? {
        // Returns null rather than throwing when injection has not happened yet, since reading an
        // uninitialized lateinit would throw.
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    override fun createPresenter(): P? {
        // BaseActivity asks for the presenter in onCreate; it is the injected one once a subclass
        // has injected itself, and null before.
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    /**
     * 当初始化Presenter调用
     * @param component
     */
    abstract fun injectComponent2(component: ActivityComponent)

    open fun initComponent() {
        // Hands the shared activity component to the subclass, which is expected to inject itself
        // so mPresenter gets set.
        injectComponent2(ComponentHelper.getActivityComponent())
    }

}
