/*
 * Binds plain notification rows and hides any row whose notification text would be empty. The text
 * is the digest that MessageNotificationHelper.getDigest gives for the message content.
 * bindContent sets that text first and then calls updateItemVisibility. updateItemVisibility
 * replaces the item view's layout params on every call, so a reused row that was hidden goes back
 * to full width and wrapped height once it gets text again. Every action tag is reported as
 * enabled.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.hepler.MessageNotificationHelper
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel

class SimpleNotificationMessageProvider : NotificationMessageProvider() {

    override val itemViewType: Int get() {
        return 100
    }

    override val layoutId: Int get() {
        return R.layout.conversation_item_notification_simple
    }

    private fun getNotificationText(uiMessage: UiMessageDataModel): CharSequence? {
        val messageContent = uiMessage.message.content
        return MessageNotificationHelper.getDigest(messageContent)
    }

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val msg = getNotificationText(uiMessage)
        helper.setText(R.id.notificationTextView, msg)

        // A blank digest counts as empty, so a digest made only of spaces hides the row just as
        // null does.
        val visible = !msg.isNullOrBlank()
        val itemView = helper.itemView
        updateItemVisibility(visible, itemView)
    }

    // Hidden rows are shrunk to 1x1 so they take no space in the list
    fun updateItemVisibility(visible: Boolean, itemView: View) {
        // New params are built on every call instead of editing the current ones, so any margins
        // or other values set earlier on the item view are replaced.
        val layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.setVisibility(View.VISIBLE)
        } else {
            layoutParams.height = 1
            layoutParams.width = 1
            itemView.setVisibility(View.GONE)
        }
        itemView.setLayoutParams(layoutParams)
    }

    override fun isActionEnabled(uiMessage: UiMessageDataModel, tag: String?): Boolean {
        return true
    }

}
