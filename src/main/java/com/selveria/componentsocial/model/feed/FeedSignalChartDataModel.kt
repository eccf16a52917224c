/*
 * Leaf list node that holds a signal's chart. SignalChartModel.empty builds the chart from the
 * constructor values, and the chart can be replaced later. The node has no children, reports item
 * type 111401 and starts collapsed.
 */
package com.selveria.componentsocial.model.feed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.componentsocial.model.datamodel.SignalChartModel
import com.solvator.basiclib.base.list.core.datamodel.BaseNodeDataModel

class FeedSignalChartDataModel(
    val symbol: String,
    stdSymbol: String,
    val openTime: String,
    val tp: Double,
    val sl: Double,
    val isBuy: Boolean,
    digits: Int
) : BaseNodeDataModel() {

    /**
     * stdSymbol and digits are used only here and are not kept as properties.
     */
    var chart: SignalChartModel = SignalChartModel.empty(symbol, stdSymbol, tp, sl, isBuy, digits)

    override val childNode: MutableList<BaseNode>? get() {
        return null
    }

    override val itemType: Int get() {
        return 111401
    }

    init {
        isExpanded = false
    }
}
