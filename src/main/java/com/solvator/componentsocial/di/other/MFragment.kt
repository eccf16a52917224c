/*
 * Base fragment that gets its presenter by field injection: initViews takes the FragmentComponent
 * from ComponentHelper and passes it to the subclass's injectComponent, and createPresenter
 * returns mPresenter once that has filled it.
 */
package com.solvator.componentsocial.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.di.helper.ComponentHelper
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P

    // Null until the presenter has been injected
    override fun createPresenter(): P? {
        if (this::mPresenter.isInitialized) {
            return mPresenter
        }
        return null
    }

    override fun initViews() {
        injectComponent(ComponentHelper.getFragmentComponent())
    }

    /**
     * Implementations must set mPresenter here, or createPresenter keeps returning null.
     */
    abstract fun injectComponent(component: FragmentComponent)
}
