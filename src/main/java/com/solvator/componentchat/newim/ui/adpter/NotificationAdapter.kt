/*
 * Binds each notification row's title, plain text and time, skipping null items, while
 * LoadMoreModule adds load-more paging to the list. A status of 1 draws the title in white and
 * bold; any other status draws it in color_e0ffffff without bold.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.NotificationDataModel
import com.solvator.quickadapter.AdapterWrap

class NotificationAdapter(data: MutableList<NotificationDataModel>) : AdapterWrap<NotificationDataModel, BaseViewHolder>
    (R.layout.chat_item_notification, data),LoadMoreModule{

    override fun convert(helper: BaseViewHolder?, item: NotificationDataModel?) {
        item?.let {
            // Status affects only how the title is styled; the subtitle and time are set the same
            // way for every item.
            val title: SpannableStringBuilder = if (it.status == 1) {
                SpanUtils().append(it.title)
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.white))
                    .setBold()
                    .create()
            } else {
                SpanUtils().append(it.title)
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
                    .create()
            }
            helper?.setText(R.id.tv_title,title)
            helper?.setText(R.id.tv_subtitle,it.plainText)
            helper?.setText(R.id.tv_time,it.time)
        }
    }

}
