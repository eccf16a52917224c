/*
 * Has no work of its own: start does nothing, and onDestroy disposes the shared subscription
 * container, skipping it once already disposed.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

class OtherSymbolFragmentPresenter @Inject constructor() : WPresenter<OtherSymbolFragmentPresenter.View>() {
    override fun start() = Unit

    override fun onDestroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    interface View : IView
}
