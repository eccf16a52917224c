/*
 * Groups a list of symbols under a tab type and display name; isSelected and isUse live in the
 * class body, so copy() resets them to false and true.
 */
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
     * Equality and hashCode use only name.
     */
    override fun equals(other: Any?): Boolean {
        // Two null names count as equal.
        return if (other is TabTypeSymbolViewModel) TextUtils.equals(this.name, other.name) else super.equals(other)
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
