/*
 * Renders group announcement messages in the conversation list and handles taps on them.
 * bindContent turns the announcement's HTML title and body into styled text. A string resource
 * stands in for a blank title. The body passes through StringFormatHelper's filter, link-free
 * formatting and emotion steps before display. onContentClick fills an AnnoucementDataModel with
 * the group ID, the current user's member type and the group owner's profile, then hides the
 * conversation input.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View

import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.remote.ChatManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.message.AnnouncementMessageContent
import com.solvator.basiclib.utils.StringFormatHelper
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.ConversationFragmentBinding
import com.solvator.componentchat.newim.hepler.IMDataHelper
import com.solvator.componentchat.newim.model.datamodel.AnnoucementDataModel
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter

import java.util.ArrayList

class AnnouncementMessageProvider : NormalMessageContentProvider() {

    /**
     * Disables only the action tagged "delete"; every other tag, null included, stays enabled.
     */
    override fun isActionEnabled(uiMessage: UiMessageDataModel, tag: String?): Boolean {
        return "delete" != tag
    }

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {

        val msgContent = uiMessage.message.content
        if (msgContent is AnnouncementMessageContent) {
            // Because the check is isNullOrBlank, a title of only spaces also takes the resource
            // fallback, and any other title is parsed as HTML.
            val title: CharSequence = if (msgContent.title.isNullOrBlank()) {
                ResUtils.getString2(R.string.chat_followme_group_announcement)
            } else {
                Html.fromHtml(msgContent.title)
            }

            // Null or empty content becomes an empty string, so the toString below never works on
            // null.
            val content = if (TextUtils.isEmpty(msgContent.content)) "" else Html.fromHtml(msgContent.content)

            val filterEng: MutableList<String> = ArrayList()
            filterEng.add("7")
            filterEng.add("8")
            filterEng.add("21")
            val filterData = StringFormatHelper
                .formatDataWithoutLink(StringFormatHelper.filterFml(content.toString(), filterEng),
                    true, true)

            // addEmotions is called for its effect on this builder, which is then set as the body
            // text.
            val s = SpannableStringBuilder(filterData.formatedContent)
            StringFormatHelper.addEmotions(s)
            helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_content, s)
        }
    }

    override fun onContentClick(
        helper: BaseViewHolder,
        view: View,
        data: UiMessageDataModel
    ) {
        val annoucementDataModel = AnnoucementDataModel()
        // 群组ID
        val groupId = data.message.conversation.target
        // The group ID stands as the owner name until a group owner is found below, which
        // overwrites it.
        annoucementDataModel.ownerName = groupId

        // 群组身份
        val groupMember = ChatManager.Instance().getGroupMember(groupId, ChatManager.Instance().userId)
        // If the current user has no member record, or the record has no type, the member counts
        // as Normal.
        val memberType = groupMember?.type?.value() ?: GroupMember.GroupMemberType.Normal.value()
        annoucementDataModel.memberType = memberType

        // 群组的用户信息
        IMDataHelper.getGroupOwner(groupId)?.apply {
            annoucementDataModel.ownerAvatar = portrait
            annoucementDataModel.ownerName = displayName
            annoucementDataModel.ownerId = uid
        }

        // The as? cast gives null for other content types, so content falls back to an empty
        // string.
        val info = data.message.content as? AnnouncementMessageContent


        val content = info?.content ?: ""
        annoucementDataModel.content = content
        annoucementDataModel.isRead = true
        ((getAdapter() as? MessageContentAdapter)?.fragment?.binding as ConversationFragmentBinding?)?.inputView?.hideInput()
    }

    override val receiveLayoutId: Int get() {
        return R.layout.conversation_item_announcement
    }

    override val sendLayoutId: Int get() {
        return R.layout.conversation_item_announcement
    }

    /**
     * Fixed type value for announcement items, distinct from the 1003 used for blog items.
     */
    override val itemViewType: Int get() {
        return 1042
    }
}
