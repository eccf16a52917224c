package com.solvator.basiclib.net.model.kvb.model

import android.text.TextUtils

data class TabTypeSymbolViewModel(
        var type: String,
        var name: String?,
        var symbolList: ArrayList<SymbolModel>
) {

    var isSelected = false
    var isUse = true

    companion object {
        const val All = "ALL"
        const val General = "WATCHLIST"
    }

    /**
     * Equality compares only name, while hashCode stays the data-class one over all constructor
     * fields, so equal tabs may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TabTypeSymbolViewModel) TextUtils.equals(this.name, other.name) else super.equals(other)
    }
}
