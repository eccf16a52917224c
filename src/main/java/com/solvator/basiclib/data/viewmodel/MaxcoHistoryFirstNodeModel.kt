/*
 * Holds an expandable top-level node for a history tree. It keeps display values, a drawable
 * resource and several text colors for one row. The colors are resolved through ResUtils each time
 * an instance is created. Its children come from childList, which childNode returns as the same
 * list.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils

class MaxcoHistoryFirstNodeModel : BaseExpandNode() {
    var symbolName: String = ""
    var buyText = ""
    var buyTextColor = ResUtils.getColor(R.color.color_00b397)
    var buyTextDrawable = R.drawable.shape_trader_order_buy_icon_new
    var digits: Int = 2
    var profit:Double = 0.0
    var profitColor = ResUtils.getColor(R.color.color_00b397)
    var volume: Double = 0.0
    var volumeColor = ResUtils.getColor(R.color.color_00b397)
    var pips: Double = 0.0
    var pipsColor = ResUtils.getColor(R.color.color_00b397)
    var closePrice: Double = 0.0
    var openPrice: Double = 0.0

    /**
     * The same list instance is exposed as childNode, so items added here appear as children.
     */
    var childList: MutableList<BaseNode> = ArrayList<BaseNode>()

    /**
     * Every node starts collapsed until the adapter expands it.
     */
    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode>?
        get() = childList
}
