/*
 * Carries one subscription detail row with a required id; the other texts default to empty and
 * itemType is always 0.
 */
package com.solvator.componenttrade.model.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

class CustomSubcriptionDetailItemBean(
    var id: CharSequence?,
    var payWay: CharSequence? = "",
    var price: CharSequence? = "",
    var time: CharSequence? = ""
) : MultiItemEntity {

    override val itemType: Int
        get() = 0

}
