/*
 * Shows a list of label/value pairs, putting each pair's first element in the title view and its
 * second element in the value view of the order-detail row.
 */
package com.solvator.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componenttrade.R
import com.solvator.quickadapter.AdapterWrap

class OrderDetailAdapter(data: MutableList<Pair<CharSequence, CharSequence>>) : AdapterWrap<Pair<CharSequence, CharSequence>, BaseViewHolder>(
    R.layout.subscribe_item_order_detail,
    data
) {

    override fun convert(helper: BaseViewHolder?, item: Pair<CharSequence, CharSequence>?) {
        helper?.setText(R.id.item_order_title, item?.first)
            ?.setText(R.id.item_order_value, item?.second)
    }

}
