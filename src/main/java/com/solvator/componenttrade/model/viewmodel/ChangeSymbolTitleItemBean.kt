/*
 * Marks a title row for ChangeSymbolAdapter, and its item type is always the adapter's title type.
 */
package com.solvator.componenttrade.model.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.componenttrade.ui.adapter.ChangeSymbolAdapter

class ChangeSymbolTitleItemBean : MultiItemEntity {
    override val itemType: Int
        get() = ChangeSymbolAdapter.ItemType.titleType
    var title: String? = null
}
