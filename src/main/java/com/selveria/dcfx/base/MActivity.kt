/*
 * Base for activities whose presenter comes from Dagger. initViews passes
 * ComponentHelper.activityComponent to injectComponent, and the subclass's component.inject(this)
 * fills mPresenter. createPresenter then hands the presenter to M_WebActivity.
 */
package com.selveria.dcfx.base

import androidx.databinding.ViewDataBinding
import com.selveria.dcfx.base.component.ActivityComponent
import com.selveria.dcfx.base.helper.ComponentHelper
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebActivity
import javax.inject.Inject

/**
 * Base of the app module's activities: the presenter comes from the module's ActivityComponent,
 * which subclasses call in injectComponent with component.inject(this).
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    /**
     * lateinit because injection sets it after construction; reading it before injectComponent has
     * run throws.
     */
    @Inject
    lateinit var mPresenter: P

    /**
     * Null instead of throwing when injection has not run yet or did not fill the field.
     */
    override fun createPresenter(): P? = if (this::mPresenter.isInitialized) mPresenter else null

    /**
     * Injection happens here, so mPresenter is usable only after initViews has run.
     */
    override fun initViews() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(component: ActivityComponent)
}
