/*
 * A single-method callback, and implementers react in orderSuccess.
 */
package com.solvator.componenttrade.ui.listener

/**
 * Told by the market and limit order fragments when an order has been placed.
 */
interface TradeListener {
    fun orderSuccess()
}
