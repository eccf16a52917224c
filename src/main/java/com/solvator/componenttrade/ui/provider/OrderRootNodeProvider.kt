/*
 * Binds order header rows and makes them work as an accordion. Clicking a header collapses
 * whichever node is expanded and expands the clicked one, or just collapses it if it was the open
 * one. The row's texts, colors and tag background all come ready-made from the header bean.
 */
package com.solvator.componenttrade.ui.provider

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.viewmodel.MaxcoSubscribeOrderHeadItemBean
import com.solvator.basiclib.utils.LogUtils
import com.solvator.componenttrade.R

class OrderRootNodeProvider(var orderType: Int?) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.trade_item_order_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as MaxcoSubscribeOrderHeadItemBean

        // Nothing is bound while the owning adapter has no data list.
        if (getAdapter()?.data == null) {
            return
        }
        helper.setText(R.id.item_order_title, bean.title)
            .setText(R.id.item_order_buy_or_sell, bean.buyText)
            .setTextColor(R.id.item_order_buy_or_sell, bean.buyColor)
            .setBackgroundResource(R.id.item_order_buy_or_sell, bean.buyBgRes)
            .setText(R.id.item_order_number, bean.number)
            .setText(R.id.item_order_cn_name, bean.chinese)
            .setText(R.id.item_order_range, bean.range)
            .setText(R.id.item_order_profit, bean.profit)
            .setTextColor(R.id.item_order_profit, bean.profitColor)
            .setText(R.id.item_order_point, bean.point)
            .setGone(R.id.item_order_buy_or_sell, bean.showBuy && bean.isBuy == null)
            .setGone(R.id.item_order_cn_name, TextUtils.isEmpty(bean.chinese))
    }

    /**
     * 展开父节点 关闭其他分组
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //如果有已展开的则关闭
        val expandedNode = getAdapter()?.data?.firstOrNull {
            // Only expandable nodes count, so child rows in the flat list are skipped.
            it is BaseExpandNode && it.isExpanded
        }
        if (null != expandedNode) {
            // This is the open header's index in the flat list, which is compared with the clicked
            // position to pick a case.
            val index: Int = getAdapter()!!.data.indexOf(expandedNode)
            if (position == index) {
                //如果是当前展开的点击则关闭
                getAdapter()!!.expandOrCollapse(position)
            } else {
                getAdapter()?.collapse(getAdapter()!!.data.indexOf(expandedNode))
                //展开点击
                if (position > index) {
                    //上方节点收起后位置前移一位
                    if (position - 1 in 0 until getAdapter()!!.data.size){
                        // Collapsing a header above the clicked one removes its child rows, so the
                        // clicked header moves up. A shift of one fits a header with a single
                        // child. For example, with the open header at 2 and its child at 3, a
                        // clicked header at 4 becomes 3.
                        getAdapter()!!.expandOrCollapse(position - 1)
                    }
                } else {
                    // A header below the clicked one does not shift when the open header
                    // collapses.
                    getAdapter()!!.expandOrCollapse(position)
                }
            }
        } else {
            //如果全是关闭的则展开点击
            getAdapter()!!.expandOrCollapse(position)
        }
        LogUtils.e("do nothing")
    }
}
