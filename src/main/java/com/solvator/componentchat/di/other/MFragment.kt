/*
 * Base for fragments whose presenter is filled in by field injection. initViews hands the shared
 * fragment component to the subclass's injectComponent, and that is where mPresenter gets set.
 * After that, createPresenter returns the presenter; before injection it returns null.
 */
package com.solvator.componentchat.di.other

import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.webview.M_WebFragment
import com.solvator.componentchat.di.component.FragmentComponent
import com.solvator.componentchat.di.helper.ComponentHelper
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P

    override fun initViews() {
        // mPresenter stays unset until injection runs here, so anything reading it directly before
        // initViews will throw.
        injectComponent(ComponentHelper.getFragmentComponent())
    }

    override fun createPresenter(): P? {
        // Checking isInitialized means a call made before injection returns null instead of
        // throwing UninitializedPropertyAccessException.
        if (this::mPresenter.isInitialized) {
            return mPresenter
        }
        return null
    }

    /**
     * The injected presenter, for screens that call it after initViews.
     */
    fun requirePresenter(): P = mPresenter

    /**
     * 当初始化Presenter调用
     * @param component
     */
    abstract fun injectComponent(component: FragmentComponent)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
