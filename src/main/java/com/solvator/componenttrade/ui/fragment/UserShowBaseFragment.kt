/*
 * Abstract fragment base that fills in the back-to-top and tab callbacks with do-nothing defaults
 * for subclasses to override.
 */
package com.solvator.componenttrade.ui.fragment

import androidx.databinding.ViewDataBinding

import com.solvator.basiclib.callback.BackToTopCallBack
import com.solvator.basiclib.callback.TabCallback
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.componenttrade.di.other.MFragment

abstract class UserShowBaseFragment<P : IPresenter, B : ViewDataBinding> :
    MFragment<P, B>(), BackToTopCallBack, TabCallback {

    override fun backToTop() {}

    /**
     * Reports scrolling as possible even though backToTop does nothing.
     */
    override fun isCanScrollToTop(): Boolean = true

    override fun getTab(): String = ""

    override fun getTabTitle(): String = ""

    override fun getTabContent(): String = ""
}
