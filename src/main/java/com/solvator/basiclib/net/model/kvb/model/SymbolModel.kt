/*
 * Holds one trading symbol's quote: prices as strings defaulting to "0.0", change and digit values
 * as doubles, and the raw response bean. Identity rests on symbol alone, so sets and list lookups
 * treat two models with the same symbol as one, even when their prices differ.
 */
package com.solvator.basiclib.net.model.kvb.model

import android.text.TextUtils

import com.solvator.basiclib.net.model.kvb.response.KSymbolsResponse

data class SymbolModel(
        var symbol: String?,
        var sellPrice: String? = "0.0",
        var buyPrice: String? = "0.0",
        var highPrice: String? = "0.0",
        var lowPrice: String? = "0.0",
        var point: String? = "0.0",
        var sellChange: Double = 0.0,
        var buyChange: Double = 0.0,
        var digits: Double = 0.0,
        var objectResponse: KSymbolsResponse.SymbolsBean? = null
) {
    var open: String? = null
    var close: String? = null

    // Falls back to symbol while no standard symbol has been set
    var stdSymbol: String? = null
        get() {
            return if (TextUtils.isEmpty(field)) symbol else field
        }

    companion object {
        fun emptyModel() = SymbolModel("")
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SymbolModel) this.symbol == other.symbol else super.equals(other)
    }

    override fun hashCode(): Int {
        // A null symbol hashes to 0.
        return this.symbol.hashCode()
    }
}
