/*
 * Binds group notification rows with avatar, operator name, title and time, plus either refuse and
 * agree buttons or a status text. A nullable holder and item are handled through safe calls.
 * LoadMoreModule adds the library's load-more support.
 */
package com.solvator.componentchat.newim.ui.adpter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.GroupNotificationDataModel
import com.solvator.quickadapter.AdapterWrap

class GroupNotificationAdapter(dataList: MutableList<GroupNotificationDataModel>) :
    AdapterWrap<GroupNotificationDataModel, BaseViewHolder>(
        R.layout.chat_item_notification_group_notification,
        dataList
    ), LoadMoreModule {
    var items: MutableList<GroupNotificationDataModel> = dataList
    override fun convert(holder: BaseViewHolder?, item: GroupNotificationDataModel?) {
        holder?.getView<MaxcoAvatarViewPlusMaxco>(R.id.iv_avatar)
            ?.setAvatarUrl(item?.avatar)
        holder?.setText(R.id.tv_name, item?.operatorName)
        holder?.setText(R.id.tv_title, item?.title)
        // When isMentioned is true, both action buttons show and tv_status is hidden. When it is
        // false, or the item is null, the buttons are hidden and tv_status shows the item's
        // status. Each branch sets all three views, so a recycled row does not keep the other
        // branch's state.
        if (item?.isMentioned == true) {
            holder?.setVisible(R.id.tv_refuse, true)
            holder?.setVisible(R.id.tv_agree, true)
            holder?.setGone(R.id.tv_status, true)
        } else {
            holder?.setGone(R.id.tv_refuse, true)
            holder?.setGone(R.id.tv_agree, true)
            holder?.setVisible(R.id.tv_status, true)
            holder?.setText(R.id.tv_status, item?.status)
        }
        holder?.setText(R.id.tv_time, item?.time)
    }
}
