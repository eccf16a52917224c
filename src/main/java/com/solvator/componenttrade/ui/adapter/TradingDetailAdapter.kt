/*
 * Shows each TradingDetailDataModel as a title and content pair in item_account_detail. A null
 * item or field is shown as an empty string, and a null holder skips binding.
 */
package com.solvator.componenttrade.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.TradingDetailDataModel
import com.solvator.quickadapter.AdapterWrap

class TradingDetailAdapter : AdapterWrap<TradingDetailDataModel, BaseViewHolder>(
    R.layout.item_account_detail){
    override fun convert(holder: BaseViewHolder?, item: TradingDetailDataModel?) {
        holder?.setText(R.id.tv_title, item?.title ?: "")
        holder?.setText(R.id.tv_content, item?.content ?: "")
    }


}
