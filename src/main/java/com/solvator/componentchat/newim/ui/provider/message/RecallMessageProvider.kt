/*
 * Renders a recall notice row by writing the digest of an FMRecallMessageContent into the
 * notification text view, and it reports every action tag as enabled.
 */
package com.solvator.componentchat.newim.ui.provider.message

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.im.message.FMRecallMessageContent
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel

class RecallMessageProvider : NotificationMessageProvider() {
    override val itemViewType: Int get() {
        return 80
    }

    override val layoutId: Int get() {
        return R.layout.conversation_item_recall_notification
    }

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val message = uiMessage.message
        // Content of any other type leaves the text view as it was, so a reused row keeps whatever
        // text an earlier binding set.
        val notificationMessageContent = message.content as? FMRecallMessageContent
        notificationMessageContent?.let {
            helper.setText(R.id.notificationTextView, it.digest(message))
        }
    }

    override fun isActionEnabled(uiMessage: UiMessageDataModel, tag: String?): Boolean {
        return true
    }
}
