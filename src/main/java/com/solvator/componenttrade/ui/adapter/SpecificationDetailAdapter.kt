/*
 * Binds a list of title/value beans into rows of one layout, putting each bean's title and value
 * into two text views.
 */
package com.solvator.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.SpecificationDetailBean
import com.solvator.quickadapter.AdapterWrap

class SpecificationDetailAdapter(var items: ArrayList<SpecificationDetailBean>) : AdapterWrap<SpecificationDetailBean, BaseViewHolder>(
    R.layout.item_trade_specification_detail, items) {

    /**
     * Runs for each bound row; setText returns the holder, so the two calls chain.
     */
    override fun convert(helper: BaseViewHolder, item: SpecificationDetailBean) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvValue, item.value)
    }
}
