/*
 * Binds one expanded-order child row. The node is read as a detail bean, and its detail list is
 * shown in a two-column grid nested inside the row, reusing that grid's adapter when the row is
 * rebound.
 */
package com.solvator.componenttrade.ui.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.viewmodel.MaxcoSubscribeOrderDetailItemBean
import com.solvator.componenttrade.R
import com.solvator.componenttrade.ui.adapter.OrderDetailAdapter

class OrderChildNodeProvider(var orderType: Int?, var userType: Int?) : BaseNodeProvider() {

    /**
     * View type 2 pairs this provider with child nodes, while the root provider uses 1.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.trade_item__order_detail_new

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as MaxcoSubscribeOrderDetailItemBean
        val list = bean.detailList
        val rvDetail = helper.getView<RecyclerView>(R.id.rv_detail)
        // A recycled row already has its adapter, so the grid is set up only on first bind and
        // later binds swap in the new list. A null detailList shows as an empty grid.
        if (rvDetail.adapter == null) {
            // Keeps the inner grid from scrolling by itself inside the outer list.
            rvDetail.isNestedScrollingEnabled = false
            rvDetail.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            rvDetail.adapter = OrderDetailAdapter((list ?: ArrayList()).toMutableList())
        } else {
            (rvDetail.adapter as OrderDetailAdapter).setNewData((list ?: ArrayList()).toMutableList())
        }
    }
}
