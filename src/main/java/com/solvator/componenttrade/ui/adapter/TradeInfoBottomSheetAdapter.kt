/*
 * Binds a list of TradeInfoItemBean rows into a multi-type list. Each row's type picks one of the
 * layouts registered in init, and convert fills that layout's text views from the bean's title,
 * content and extra fields.
 */
package com.solvator.componenttrade.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.qmui.showGuideTop
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.tradeaccount.TradeInfoItemBean
import com.solvator.quickadapter.MultiAdapterWrap

class TradeInfoBottomSheetAdapter(dateList: MutableList<TradeInfoItemBean>) :
    MultiAdapterWrap<TradeInfoItemBean, BaseViewHolder>(
        dateList
    ) {

    init {
        addItemType(TradeInfoItemBean.type1, R.layout.followtraders_item_trade_info_title)
        addItemType(TradeInfoItemBean.type2, R.layout.followtraders_item_trade_info_sub_title)
        addItemType(TradeInfoItemBean.type3, R.layout.followtraders_item_trade_info_content)
        addItemType(TradeInfoItemBean.type4, R.layout.followtraders_item_trade_info_intro)
        // type7 reuses the type3 content layout, so convert binds both types in one branch.
        addItemType(TradeInfoItemBean.type7, R.layout.followtraders_item_trade_info_content)
    }

    override fun convert(holder: BaseViewHolder, item: TradeInfoItemBean) {
        when (item.type) {
            TradeInfoItemBean.type1 -> {
                holder.setText(R.id.title, item.title)
            }
            TradeInfoItemBean.type2 -> {
                holder.setText(R.id.sub_title, item.title)
            }
            TradeInfoItemBean.type3, TradeInfoItemBean.type7 -> {
                holder.setText(R.id.title, item.title)
                holder.setText(R.id.content, item.content)
                // Only rows with a non-blank extra get a throttled click on the title, which shows
                // extra as a guide popup above the clicked view.
                if (!item.extra.isNullOrBlank()) {
                    holder.getView<View>(R.id.title).setThrottledClick {
                        holder.itemView.showGuideTop(it, item.extra.toString())
                    }
                }
            }
            TradeInfoItemBean.type4 -> {
                holder.setText(R.id.intro, item.title)
            }
            else -> {
                // A type that matches none of the branches has its item view hidden.
                holder.itemView.setVisibleIfTrue(false)
            }
        }
    }

}
