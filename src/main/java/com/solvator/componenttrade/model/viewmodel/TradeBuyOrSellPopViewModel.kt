/*
 * Plain holder for a buy-or-sell popup's title, content, quantity and side flags.
 */
package com.solvator.componenttrade.model.viewmodel

class TradeBuyOrSellPopViewModel {
    var title: String = ""
    var content: String = ""
    var quantity: Int = 0
    var sell: Boolean = false
    var buy: Boolean = false
}
