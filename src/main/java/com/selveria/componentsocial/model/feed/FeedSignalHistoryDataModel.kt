/*
 * Leaf list node for one history entry of a signal. It holds the open time, close time and close
 * price as ready-made strings, reports no children and item type 111402, and starts collapsed.
 */
package com.selveria.componentsocial.model.feed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.solvator.basiclib.base.list.core.datamodel.BaseNodeDataModel

class FeedSignalHistoryDataModel(
    val openTime: String,
    val closedTime: String,
    val closedPrice: String
) : BaseNodeDataModel() {

    override val childNode: MutableList<BaseNode>? get() {
        return null
    }

    override val itemType: Int get() {
        return 111402
    }

    init {
        isExpanded = false
    }
}
