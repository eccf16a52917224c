/*
 * Renders each time option as a title and a check image. A selected item's title is bold in
 * colorPrimary and its image is visible. Any other item gets a plain title and a hidden image.
 */
package com.solvator.basiclib.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.quickadapter.AdapterWrap

/**
 * @Description 选择时间适配器
 */
class TimeSelectorAdapter(data: MutableList<MaxcoTimeSelectorBean>) :
        AdapterWrap<MaxcoTimeSelectorBean,BaseViewHolder>(R.layout.item_arrangement_pop,data){

    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: MaxcoTimeSelectorBean)
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    override fun convert(holder: BaseViewHolder, item: MaxcoTimeSelectorBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val imageView = holder.getView<ImageView>(R.id.item_account_normal_button)
        if (item.isSelected) {
            tvTitle.text = SpanUtils().append(item.title).setForegroundColor(ResUtils.getColor(R.color.colorPrimary)).setBold().create()
            imageView.visibility = View.VISIBLE
        } else {
            // Building a fresh plain span drops the color and bold a recycled row may have had
            // when it was selected.
            tvTitle.text = SpanUtils().append(item.title).create()
            // INVISIBLE keeps the image's space, unlike GONE, so the row's layout does not shift
            // when selection changes.
            imageView.visibility = View.INVISIBLE
        }
    }
}
