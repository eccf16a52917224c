/*
 * Shows subscribed orders as a tree, with head nodes drawn full-span by the root provider and
 * detail nodes drawn by the child provider. The item type is chosen from the node's class.
 * rootStyle and childStyle are read only in init, so the providers receive the values 1 and 0, and
 * later assignments to these fields never reach them.
 */
package com.solvator.componenttrade.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.solvator.basiclib.data.viewmodel.MaxcoSubscribeOrderDetailItemBean
import com.solvator.basiclib.data.viewmodel.MaxcoSubscribeOrderHeadItemBean
import com.solvator.componenttrade.ui.provider.OrderChildNodeProvider
import com.solvator.componenttrade.ui.provider.OrderRootNodeProvider
import com.solvator.quickadapter.NodeAdapterWrap

class NewOrderDetailAdapter(
    data: MutableList<BaseNode>
) :NodeAdapterWrap(data), LoadMoreModule {
    companion object {

        const val headType = 1

        const val childType = 2
    }

    var rootStyle: Int? = 1

    var childStyle: Int? = 0

    init {
        addFullSpanNodeProvider(OrderRootNodeProvider(rootStyle))
        addNodeProvider(OrderChildNodeProvider(rootStyle,childStyle))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val baseNode = data[position]
        if (baseNode is MaxcoSubscribeOrderHeadItemBean) {
            return headType
        } else if (baseNode is MaxcoSubscribeOrderDetailItemBean) {
            return childType
        }
        // Nodes of any other class get type -1.
        return -1
    }
}
