/*
 * Pairs a symbol string with its model for SymbolTradeViewModel.
 */
package com.solvator.basiclib.net.model.viewmodel

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel

data class SymbolTradeDataModel(
    val symbol: String,
    val model: MaxcoBaseSymbolModel
)
