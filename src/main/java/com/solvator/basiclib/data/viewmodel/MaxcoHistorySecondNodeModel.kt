/*
 * Holds a leaf tree node with a title/value pair and a position; its null childNode means it has
 * no children.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.node.BaseNode

class MaxcoHistorySecondNodeModel(var title: String, var value: String,var position: Int) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
