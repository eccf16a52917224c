/*
 * Shows analyst view entries, with load-more support from the adapter library. Each row's subtitle
 * color and trend icon are chosen from item.trend: 1 gets the rise resources, -1 the decline ones,
 * and any other value the flat ones. The row also fills in logo icons, name, title, summary and
 * time, adds a hot icon for starred items, and shows or hides a divider.
 */
package com.solvator.componenttrade.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView
import com.solvator.basiclib.widget.line.MaxcoDividerLine
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.TradeAnalystDataModel
import com.solvator.quickadapter.AdapterWrap

class TradeAnalystViewsAdapter(data: List<TradeAnalystDataModel>) :
    AdapterWrap<TradeAnalystDataModel, BaseViewHolder>(R.layout.trade_item_analyst_views, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder?, item: TradeAnalystDataModel) {
        // A null holder turns every call in this method into a no-op, since each one goes through
        // holder?.
        when (item.trend) {
            1 -> {
                holder?.setTextColor(
                    R.id.tv_symbol_subtitle,
                    ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397)
                )
            }
            -1 -> {
                holder?.setTextColor(
                    R.id.tv_symbol_subtitle,
                    ResUtils.getColor(com.solvator.basiclib.R.color.color_dc3a48)
                )
            }
            else -> {
                holder?.setTextColor(
                    R.id.tv_symbol_subtitle,
                    ResUtils.getColor(com.solvator.basiclib.R.color.color_fbc8d5b)
                )
            }
        }

        // Same three-way choice on trend as above; for example, trend 0 or 2 falls to else and
        // gets the flat icon.
        val drawable = when (item.trend) {
            1 -> {
                ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_rise)
            }
            -1 -> {
                ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_decline)
            }
            else -> {
                ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_flat)
            }
        }

        holder?.getView<MaxcoCustomSymbolImageView>(R.id.iv_symbol_logo_one)?.setIcons(item.icons, item.symbol, 3)
        holder?.setImageDrawable(R.id.iv_analyst_trade,drawable)//设置涨跌图
        holder?.setText(R.id.tv_symbol_name,item.symbol)//设置品种名称
        holder?.setText(R.id.tv_symbol_subtitle,item.title)//设置品种分析标题
        holder?.setText(R.id.tv_symbol_desc,item.summary)//设置品种分析摘要
        holder?.setText(R.id.tv_time,item.time)//设置分析发的日期

        //设置品种名称右侧的热门标识
        holder?.getView<AppCompatTextView>(R.id.tv_symbol_name)?.apply {
            // Drawables are cleared when the item is not starred, because a recycled row may still
            // carry the hot icon from an earlier item.
            if (item.star) {
                this.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResUtils.getDrawable2(com.solvator.basiclib.R.mipmap.ic_analyst_hot),
                    null
                )
            } else {
                this.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
        }
        //底部分割线显示
        holder?.getView<MaxcoDividerLine>(R.id.mdLine)?.apply {
            // INVISIBLE keeps the divider's space, so the row height does not change with
            // showDivider.
            this.setVisibility(if (item.showDivider) View.VISIBLE else View.INVISIBLE)
        }
    }
}
