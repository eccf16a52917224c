/*
 * Confirms a picked search result straight back to the View: selectSymbol makes no request and
 * always reports success with the same item.
 */
package com.solvator.componenttrade.ui.presenter

import android.annotation.SuppressLint
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

class SymbolSearchPresenter @Inject constructor() : WPresenter<SymbolSearchPresenter.View>() {

    interface View : IView {
        fun onSymbolResult(result: Boolean, symbol: MaxcoBaseSymbolModel)
    }

    @SuppressLint("CheckResult")
    fun selectSymbol(item: MaxcoBaseSymbolModel) {
        view?.onSymbolResult(true, item)
    }
}
