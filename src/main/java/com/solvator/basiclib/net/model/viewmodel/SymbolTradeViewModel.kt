/*
 * Exposes one live data of symbol and model pairs, created on first access with no initial
 * argument.
 */
package com.solvator.basiclib.net.model.viewmodel

import androidx.lifecycle.ViewModel
import com.solvator.basiclib.base.jetpack.livedata.MutableDcLiveData

class SymbolTradeViewModel : ViewModel() {
    val symbolTradeDataModel: MutableDcLiveData<SymbolTradeDataModel> by lazy {
        MutableDcLiveData()
    }
}
