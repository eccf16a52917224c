/*
 * Adapts sort options into rows that share one layout across five view types. A selected item
 * shows its title in bold blue with the check icon visible. Other items show a plain title with
 * the icon hidden. Rendering depends only on each item's isSelected flag.
 */
package com.solvator.basiclib.widget.popupwindow.signalpop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.MaxcoArrangementBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.quickadapter.MultiAdapterWrap

/**
 * 排列选项
 */
class MaxcoArrangementAdapter (
    data: MutableList<MaxcoArrangementBean>,
) :
    MultiAdapterWrap<MaxcoArrangementBean, BaseViewHolder>(
        data
    ){
    var setOnCheckedChangeListener: OnCheckedChangeListener? = null
    init {
        // Types 1, 9, 10, 11 and 12 all inflate item_arrangement_pop.
        addItemType(1, R.layout.item_arrangement_pop)
        addItemType(9, R.layout.item_arrangement_pop)
        addItemType(10, R.layout.item_arrangement_pop)
        addItemType(11, R.layout.item_arrangement_pop)
        addItemType(12, R.layout.item_arrangement_pop)
    }

    override fun convert(holder: BaseViewHolder?, item: MaxcoArrangementBean) {
        val type = holder?.itemViewType

        // The set repeats the registered types, so a null holder or any other type leaves the row
        // as it was bound before.
        if (holder != null && type in setOf(1,9,10,11,12)) {
            val title = holder.getView<TextView>(R.id.tv_title)
            val imgSortSelect = holder.getView<ImageView>(R.id.item_account_normal_button)
            if (item.isSelected) {
                title.text = SpanUtils()
                    .append(item.title)
                    .setForegroundColor(ResUtils.getColor(R.color.color_0084ff))
                    .setBold().create()
            } else {
                title.text = SpanUtils()
                    .append(item.title)
                    .create()
            }
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the selection changes.
            imgSortSelect.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }


    /**
     * 类似RadioButton的选择事件
     */
    fun interface OnCheckedChangeListener {
        /**
         * 选择后事件
         * @param item 点击的选项
         */
        fun onCheckedChanged(item: MaxcoArrangementBean)
    }

}
