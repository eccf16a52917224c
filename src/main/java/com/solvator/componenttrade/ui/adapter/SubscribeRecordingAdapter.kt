/*
 * Shows subscription detail records in one row layout, with load-more support from the adapter
 * library, by copying four text fields of each item into its row.
 */
package com.solvator.componenttrade.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.CustomSubcriptionDetailItemBean
import com.solvator.quickadapter.AdapterWrap

class SubscribeRecordingAdapter(data: List<MultiItemEntity>) : AdapterWrap<MultiItemEntity, BaseViewHolder>(
    R.layout.trade_item_subscription_detail, data), LoadMoreModule {

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // Throws if item is null or is not a CustomSubcriptionDetailItemBean, so the list may hold
        // only that type; after this line item is smart-cast.
        item as CustomSubcriptionDetailItemBean
        helper!!
            .setText(R.id.item_serial_number, item.id)
            .setText(R.id.item_order_pay_way, item.payWay)
            .setText(R.id.item_order_sub_price, item.price)
            .setText(R.id.item_order_sub_time, item.time)
    }
}
