/*
 * Fragment counterpart of MActivity. initViews passes the shared fragment component to the
 * subclass for field injection, and createPresenter returns the injected presenter, or null if
 * injection never set it.
 */
package com.selveria.componenthome.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.componenthome.di.component.FragmentComponent
import com.selveria.componenthome.di.helper.ComponentHelper
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    abstract fun injectComponent(component: FragmentComponent)

    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initViews() {
        injectComponent(ComponentHelper.fragmentComponent)
    }
}
