/*
 * Describes one selectable time option in a multi-type list, where type doubles as the item view
 * type and equality ignores the selection flag.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MaxcoTimeSelectorBean(
    var title:String = "",
    var isSelected:Boolean = false,
    var type:Int = 0
):MultiItemEntity{

    override val itemType: Int get() = type

    /**
     * isSelected is left out of equals and hashCode. Toggling selection therefore keeps two beans
     * equal and their hash stable, for example during a set lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxcoTimeSelectorBean) return false
        if (title != other.title) return false
        if (type!=other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type
        return result
    }



}
