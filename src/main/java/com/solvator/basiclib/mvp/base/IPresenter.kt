/*
 * Presenter contract extending BasePresenter, with one step that binds an IView.
 */
package com.solvator.basiclib.mvp.base

import com.solvator.basiclib.base.BasePresenter

/**
 * MVP 中 Presenter 的基础接口，视图创建后通过 attachView 绑定
 */
interface IPresenter : BasePresenter {

    fun attachView(view: IView)
}
