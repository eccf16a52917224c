/*
 * Node adapter for the history-order tree, with load-more support. It registers one provider per
 * tree level and maps each node's class to a view type. That view type must equal the itemViewType
 * of the matching provider: 0, 1 or 2.
 */
package com.solvator.componenttrade.ui.adapter.buzz

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.solvator.basiclib.data.viewmodel.MaxcoHistoryFirstNodeModel
import com.solvator.basiclib.data.viewmodel.MaxcoHistorySecondNodeModel
import com.solvator.basiclib.data.viewmodel.MaxcoHistoryThirdNodeModel

class HistoryOrderNodeAdapter :
    BaseNodeAdapter(null), LoadMoreModule {
    companion object {
        const val TYPE_FIRST = 0
        const val TYPE_SECOND = 1
        const val TYPE_THIRD = 2
    }

    init {
        //根据 type 来区分注册哪一个 Provider
        addFullSpanNodeProvider(HistoryOrderFirstNodeProvider())
        // The second-level provider is the only one added without full span, so in a grid layout
        // its detail cells can sit side by side. First- and third-level rows take the whole width.
        addNodeProvider(HistoryOrderSecondNodeProvider())
        addFullSpanNodeProvider(HistoryOrderThirdNodeProvider())
    }

    //根据 list 中数据类型来决定 getItemType 返回的 type 值
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // Any other node class yields -1, which matches no registered provider.
        return when (node) {
            is MaxcoHistoryFirstNodeModel -> TYPE_FIRST
            is MaxcoHistorySecondNodeModel -> TYPE_SECOND
            is MaxcoHistoryThirdNodeModel -> TYPE_THIRD
            else -> -1
        }
    }
}
