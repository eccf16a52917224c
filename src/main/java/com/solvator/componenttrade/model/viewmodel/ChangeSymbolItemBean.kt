/*
 * Wraps one symbol row for ChangeSymbolAdapter and always reports the symbol item type;
 * symbolModel may stay null and selected starts false.
 */
package com.solvator.componenttrade.model.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.componenttrade.ui.adapter.ChangeSymbolAdapter

class ChangeSymbolItemBean : MultiItemEntity {

    override val itemType: Int
        get() = ChangeSymbolAdapter.ItemType.symbolType

    var symbolModel: MaxcoBaseSymbolModel? = null
    var selected = false

}
