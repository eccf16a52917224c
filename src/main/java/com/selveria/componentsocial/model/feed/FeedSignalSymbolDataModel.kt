/*
 * Parent list node for one signal symbol row. It holds display text, an icon, a visibility flag
 * and a selection state. Its children live in childList, which childNode returns, so they appear
 * when the node is expanded. It reports item type 111400 and starts collapsed.
 */
package com.selveria.componentsocial.model.feed

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solvator.basiclib.base.list.core.datamodel.BaseNodeDataModel

class FeedSignalSymbolDataModel : BaseNodeDataModel() {

    var icon: Drawable? = null
    var name: String = ""
    var detail: String = ""
    var price: String = ""
    var summary: CharSequence = ""
    var amount: CharSequence = ""
    var isVisible: Boolean = true
    var symbol = ""
    var subtitle = ""//副标题
    /**
     * Holds STATE_NORMAL or STATE_SELECTED.
     */
    var state = STATE_NORMAL

    /**
     * childNode returns this same list, so adding to it or replacing it changes the children the
     * list shows.
     */
    var childList: MutableList<BaseNode> = ArrayList()

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1
    }

    override val childNode: MutableList<BaseNode> get() {
        return childList
    }

    override val itemType: Int get() {
        return 111400
    }

    init {
        isExpanded = false
    }
}
