package com.solvator.basiclib.mvp.base

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * MVP 中 View 的基础接口，由 WActivity 与 WFragment 实现
 */
interface IView {

    fun getContext(): RxAppCompatActivity?

    fun showMessage(msg: String)

    fun showErrorDialog(msg: String, during: Long, dismissListener: () -> Unit)

    fun showSuccessDialog(msg: String, during: Long, dismissListener: () -> Unit)

    fun isImmersionBarEnabled(): Boolean = true
}
