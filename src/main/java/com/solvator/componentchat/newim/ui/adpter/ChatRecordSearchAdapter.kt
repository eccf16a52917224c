/*
 * Binds chat-record search results into one row layout, showing each record's portrait, name and
 * highlightedText. items holds the list passed to the constructor.
 */
package com.solvator.componentchat.newim.ui.adpter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.ChatRecordDataModel
import com.solvator.quickadapter.AdapterWrap

class ChatRecordSearchAdapter(dataList: MutableList<ChatRecordDataModel>) :
    AdapterWrap<ChatRecordDataModel, BaseViewHolder>(
        R.layout.chat_item_search_chat_record,
        dataList
    ) {
    var items: MutableList<ChatRecordDataModel> = dataList
    override fun convert(holder: BaseViewHolder, item: ChatRecordDataModel) {
        holder.getView<MaxcoAvatarViewPlusMaxco>(R.id.iv_avatar)
            .setAvatarUrl(item.portrait)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_content, item.highlightedText)
    }
}
