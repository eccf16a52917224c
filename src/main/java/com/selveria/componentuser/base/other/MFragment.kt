/*
 * Base fragment that fills its @Inject presenter from the shared fragment component in initViews
 * and passes it to the base class through createPresenter.
 */
package com.selveria.componentuser.base.other

import androidx.databinding.ViewDataBinding
import com.selveria.componentuser.base.component.FragmentComponent
import com.selveria.componentuser.base.helper.ComponentHelper
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P


    /**
     * Returns null instead of throwing when the lateinit field has not been injected yet, for
     * example before initViews runs.
     */
    override fun createPresenter(): P? = if (this::mPresenter.isInitialized) mPresenter else null

    override fun initViews() = injectComponent(ComponentHelper.fragmentComponent)

    /**
     * Implementations call component.inject(this) so that Dagger sets mPresenter.
     */
    abstract fun injectComponent(component: FragmentComponent)
}
