/*
 * One row of the account switch popup list.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.net.model.kvb.response.KAccountBean

/**
 * A row of the account switch popup: its kind (0 live, 1 demo, 3 the agent's host row, which has
 * no account), the account, and whether it is the account in use, being switched to, and shows
 * its net value.
 */
class MaxcoChangeAccountModel : MultiItemEntity {

    /**
     * Required by MultiItemEntity; the list adapter picks the row layout from it. It starts as 0,
     * a live row.
     */
    override var itemType: Int = 0

    /**
     * Read-only alias of itemType.
     */
    val itemKind: Int
        get() = itemType

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so leave it
     * unread on kind 3 rows, which have no account.
     */
    lateinit var account: KAccountBean

    var isChecked = false

    var isSelected = false

    var isVisible = false
}
