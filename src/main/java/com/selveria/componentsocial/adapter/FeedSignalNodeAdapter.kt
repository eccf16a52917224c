/*
 * Shows signal nodes in a node-based load-more list. FeedSignalProvider rows span the full row in
 * grid layouts, and two further providers handle the other node types.
 */
package com.selveria.componentsocial.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componentsocial.provider.FeedSignalHistoryProvider
import com.selveria.componentsocial.provider.FeedSignalLineChartProvider
import com.selveria.componentsocial.provider.FeedSignalProvider
import com.solvator.basiclib.base.list.core.datamodel.BaseNodeDataModel

class FeedSignalNodeAdapter(
  var nodes: MutableList<BaseNodeDataModel> = arrayListOf(),
) :
  BaseNodeAdapter(nodes as MutableList<BaseNode>), LoadMoreModule {

  init {
    addFullSpanNodeProvider(FeedSignalProvider())
    addNodeProvider(FeedSignalLineChartProvider())
    addNodeProvider(FeedSignalHistoryProvider())
  }

  /**
   * Each node is cast to BaseNodeDataModel, so a node of any other BaseNode type throws
   * ClassCastException here.
   */
  override fun getItemType(data: List<BaseNode>, position: Int): Int =
    (data[position] as BaseNodeDataModel).itemType

}
