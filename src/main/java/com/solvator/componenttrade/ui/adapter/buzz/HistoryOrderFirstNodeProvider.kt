/*
 * Renders the top-level row of the history-order tree (view type 0) and expands or collapses its
 * children on click. convert fills the symbol, buy/sell badge, price range, profit, pips and lots
 * from a MaxcoHistoryFirstNodeModel. onClick reads the node's isExpanded flag and asks the owning
 * node adapter to collapse the row, or to expand it while collapsing the others.
 */
package com.solvator.componenttrade.ui.adapter.buzz

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.viewmodel.MaxcoHistoryFirstNodeModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.componenttrade.R

class HistoryOrderFirstNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_history_order_one

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items that are not MaxcoHistoryFirstNodeModel return without binding anything.
        val node = item as? MaxcoHistoryFirstNodeModel ?: return
        // Open and close prices are both formatted to node.digits decimals and joined with "-".
        helper.getView<TextView>(R.id.item_order_range).text = StringUtils.getStringByDigits(node.openPrice, node.digits) + "-" + StringUtils.getStringByDigits(node.closePrice, node.digits)
        helper.setText(R.id.item_order_title, SpanUtils().append(node.symbolName).setBold().create())
                .setText(R.id.item_order_buy_or_sell, node.buyText)
                .setTextColor(R.id.item_order_buy_or_sell,node.buyTextColor)
                .setBackgroundResource(R.id.item_order_buy_or_sell,node.buyTextDrawable)
                .setText(R.id.item_order_profit,SpanUtils().append(StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaHalf_upDouble(node.profit), 15, 12, context, false, false)).setBold().create())
                .setTextColor(R.id.item_order_profit,node.profitColor)
                .setText(R.id.item_order_point,DoubleUtil.setCommaDouble(StringUtils.getStringByDigits(node.pips, 2))+" "+ ResUtils.getString2(com.solvator.basiclib.R.string.point))
                .setTextColor(R.id.item_order_point,node.pipsColor)
                .setText(R.id.item_order_lots,SpanUtils().append(DoubleUtil.setCommaDouble(StringUtils.getStringByDigits(node.volume, 2))).setBold().append(" ").append(ResUtils.getString2(com.solvator.basiclib.R.string.hand)).create())
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //这里使用一个扩展的 node
        val entity = data as? MaxcoHistoryFirstNodeModel ?: return
        // getAdapter() may be null, and the ?. calls then make the click do nothing.
        if (entity.isExpanded) {
            getAdapter()?.collapse(position)
        } else {
            getAdapter()?.expandAndCollapseOther(position)
        }
    }
}
