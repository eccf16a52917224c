/*
 * Holds a leaf tree node carrying cmd, OpenTime and Profit, like MaxcoCustomOrderThreeItemBean,
 * but it is not parcelable. Its childNode is null, so it has no children.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.solvator.basiclib.constants.Constants

class MaxcoHistoryThirdNodeModel : BaseNode() {
    /**
     * This defaults to the balance command constant until a caller assigns another.
     */
    var cmd = Constants.OrdersOfFollowTrade.TradeReply.Balance.balanceCmd

    //入金和出金需要显示的
    var OpenTime = 0

    var Profit = 0.0

    override val childNode: MutableList<BaseNode>?
        get() = null
}
