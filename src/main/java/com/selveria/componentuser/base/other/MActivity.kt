/*
 * Base activity that fills its @Inject presenter from the shared activity component in initViews
 * and passes it to the base class through createPresenter.
 */
package com.selveria.componentuser.base.other

import androidx.databinding.ViewDataBinding
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.helper.ComponentHelper
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P


    /**
     * Returns null instead of throwing when the lateinit field has not been injected yet, for
     * example before initViews runs.
     */
    override fun createPresenter(): P? = if (this::mPresenter.isInitialized) mPresenter else null

    override fun initViews() {
        injectComponent(ComponentHelper.activityComponent)
    }

    /**
     * Implementations call component.inject(this) so that Dagger sets mPresenter.
     */
    abstract fun injectComponent(component: ActivityComponent)
}
