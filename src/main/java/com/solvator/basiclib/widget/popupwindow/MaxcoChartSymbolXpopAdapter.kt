/*
 * Binds MaxcoChartSymbolXpop's rows and picks a layout from each item's type. Type 1 rows show the
 * item name with an icon and a checkbox. Type 2 rows show the title, and their checkbox is visible
 * only when the item is selected. Selected rows of both types use bold text in color_0084ff, and
 * the others use color_e0ffffff.
 */
package com.solvator.basiclib.widget.popupwindow

import android.widget.CheckBox
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.quickadapter.MultiAdapterWrap

class MaxcoChartSymbolXpopAdapter(list: MutableList<MaxcoChartSymbolModel>) : MultiAdapterWrap<MaxcoChartSymbolModel, BaseViewHolder>(list) {

    init {
        // These type numbers must match the values of MaxcoChartSymbolModel.type that
        // MaxcoChartSymbolXpop sets.
        addItemType(1, R.layout.item_chart_choose_index)
        addItemType(2, R.layout.item_chart_choose_symbol)
    }


    override fun convert(holder: BaseViewHolder, item: MaxcoChartSymbolModel) {

        when (item.type) {
            1 -> {
                // Text color is baked into the span here, while type 2 sets it on the view
                // instead.
                val span = SpanUtils().append(item.name)
                if (item.isSelect)
                    span.setBold().setForegroundColor(ResUtils.getColor(R.color.color_0084ff))
                else
                    span.setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
                holder.setText(R.id.tv_title, span.create())
                        .getView<TextView>(R.id.tv_title).
                        setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable2(item.icon), null, null, null)
                // The checkbox only mirrors isSelect; clicks are handled through the row's parent
                // view.
                holder.getView<CheckBox>(R.id.cb_check).isChecked = item.isSelect
            }
            2 -> {
                val span = SpanUtils().append(item.title).apply {
                    if (item.isSelect) setBold()
                }
                holder.setText(R.id.tv_title, span.create())
                        .setGone(R.id.cb_check, !item.isSelect)
                        .setTextColor(R.id.tv_title, ResUtils.getColor(if (item.isSelect) R.color.color_0084ff else R.color.color_e0ffffff))
            }
        }


    }
}
