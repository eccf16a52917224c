/*
 * Lists specification title/value pairs and colours each value text by whether it contains a plus
 * sign.
 */
package com.solvator.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.SpecificationDetailBean
import com.solvator.quickadapter.AdapterWrap

class QuoteChangeAdapter(
    list: ArrayList<SpecificationDetailBean>
) : AdapterWrap<SpecificationDetailBean, BaseViewHolder>(
    R.layout.item_trade_quote_change, list
) {

    var dataList: ArrayList<SpecificationDetailBean> = list

    override fun convert(helper: BaseViewHolder, item: SpecificationDetailBean) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvValue, item.value)
            .setTextColor(
                R.id.tvValue,
                if (item.value.contains("+")) {
                    ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645)
                } else {
                    ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397)
                }
            )
    }
}
