/*
 * Binds second-level history nodes (view type 1), each a title and value pair in
 * trade_item_order_detail. Padding is chosen from node.position so cells alternate as left and
 * right columns. Even positions get a wide left inset and a narrow right one; odd positions get
 * the reverse.
 */
package com.solvator.componenttrade.ui.adapter.buzz

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.viewmodel.MaxcoHistorySecondNodeModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componenttrade.R

class HistoryOrderSecondNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.trade_item_order_detail

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? MaxcoHistorySecondNodeModel ?: return
        val viewGroup = helper.getView<ConstraintLayout>(R.id.detail_parent)
        // Only positions 0 and 1, the first pair, get y20 top padding; later cells get 0. Every
        // cell keeps y20 bottom padding. For example, position 2 is padded (x40, 0, x10, y20) and
        // position 3 is padded (x10, 0, x40, y20).
        if (node.position % 2 == 0) {
            viewGroup.setPadding(
                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x40),
                if (node.position == 0) ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y20) else 0,
                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10),
                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y20))
        } else {
            viewGroup.setPadding(
                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10),
                if (node.position == 1) ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y20) else 0,
                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x40),
                ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y20))
        }

        helper.setText(R.id.item_order_title,node.title)
                .setText(R.id.item_order_value,node.value)
    }

}
