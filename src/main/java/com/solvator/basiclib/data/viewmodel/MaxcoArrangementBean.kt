/*
 * A selectable list entry with a title, a selection flag, an id and an extra string value; its
 * list item type is its mutable type field.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MaxcoArrangementBean(var title:CharSequence = "",
                                var isSelected:Boolean = false,
                                var type:Int = 0,
                                var uid:String ="",
                                var burryValue:String = ""):MultiItemEntity {

    companion object{
        const val TYPE_OF_SORT = 1//排序
        const val TYPE_OF_BUZZ_CUT = 9//不排序
        const val TYPE_OF_HISTORY_ORDER = 10//历史策略页中的历史单
        const val TYPE_OF_HISTORY_TRADE_VOLUME = 12//历史策略页中的历史手数
        const val TYPE_OF_HISTORY_PROFIT = 11//历史策略页中的历史收益
    }

    /**
     * Reads type on every access, so reassigning type later changes the reported item type.
     */
    override val itemType get() = type
}
