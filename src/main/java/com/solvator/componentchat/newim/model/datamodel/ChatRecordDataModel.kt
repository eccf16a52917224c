/*
 * Turns conversation search results into display rows. For each Single or Group conversation it
 * looks up the user or group and fills in type, portrait and name. It then sets highlightedText
 * and messageId, either from the single matched message or from a formatted count string plus a
 * new search for the first matching message. All fields are plain mutable state that
 * buildSearchResults fills in.
 */
package com.solvator.componentchat.newim.model.datamodel

import android.text.SpannableString
import android.text.SpannableStringBuilder
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationSearchResult
import cn.wildfirechat.remote.ChatManager
import com.solvator.basiclib.R
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.utils.StringFormatHelper
import com.solvator.basiclib.utils.StringUtils

class ChatRecordDataModel {
    /**
     * Stays 0 unless buildSearchResults sets SINGLE or GROUP. It remains 0 when the conversation
     * is another type or its user or group info is not found.
     */
    var type = 0
    var conversation: Conversation? = null
    var portrait: String? = null
    var name: String? = null
    /**
     * Stays 0 when no matching message id could be found.
     */
    var messageId: Long = 0
    var highlightedText: SpannableString? = null

    companion object {
        fun buildSearchResults(it: List<ConversationSearchResult>, key: String): ArrayList<ChatRecordDataModel> {
            val list = ArrayList<ChatRecordDataModel>()
            for (result in it) {
                val conversation = result.conversation
                val item = ChatRecordDataModel()
                item.conversation = conversation
                // Only Single and Group conversations get details. Any other type still adds an
                // item, with only conversation set.
                if (conversation.type == Conversation.ConversationType.Single) {
                    val userInfo = ChatManager.Instance().getUserInfo(conversation.target, false)
                    // When getUserInfo returns null, the item is still added but has no type,
                    // portrait, name or text.
                    userInfo?.let {
                        item.type = Constants.IM.MessageListType.SINGLE
                        item.portrait = userInfo.portrait
                        item.name = ChatManagerHolder.resolveFriendName(it)
                        val marchedMessage = result.marchedMessage
                        // When there is a matched message, its digest is formatted without links,
                        // emotions are added to the builder, and each occurrence of key is
                        // coloured. Otherwise the row shows a string built from marchedCount.
                        if (marchedMessage != null) {
                            val info = StringFormatHelper.formatDataWithoutLink(marchedMessage?.content?.digest(marchedMessage), true, true)
                            val ssb = SpannableStringBuilder(info.formatedContent)
                            StringFormatHelper.addEmotions(ssb)
                            item.highlightedText = StringUtils.highlightText(key, ssb, ResUtils.getColor(R.color.color_ff7241))
                            item.messageId = result.marchedMessage.messageId
                        } else {
                            item.highlightedText = SpannableString(ResUtils.getFormattedString(com.solvator.componentchat.R.string.chat_followme_search_relationship_messages, result.marchedCount))
                            // Searches this conversation for key again and keeps the first
                            // returned message's id. If the list is empty, messageId is 0.
                            val messages = ChatManager.Instance().searchMessage(conversation, key, false, 100, 0)
                            item.messageId = messages.firstOrNull()?.messageId ?: 0
                        }
                    }
                } else if (conversation.type == Conversation.ConversationType.Group) {
                    // Mirrors the Single branch, except that name comes straight from the group
                    // info and a null group info leaves the item bare.
                    val groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false)
                    groupInfo?.let {
                        item.type = Constants.IM.MessageListType.GROUP
                        item.portrait = groupInfo.portrait
                        item.name = groupInfo.name
                        val marchedMessage = result.marchedMessage
                        if (marchedMessage != null) {
                            val info = StringFormatHelper.formatDataWithoutLink(marchedMessage?.content?.digest(marchedMessage), true, true)
                            val ssb = SpannableStringBuilder(info.formatedContent)
                            StringFormatHelper.addEmotions(ssb)
                            item.highlightedText = StringUtils.highlightText(key, ssb, ResUtils.getColor(R.color.color_ff7241))
                            item.messageId = result.marchedMessage.messageId
                        } else {
                            // Same fallback as the Single branch, with messageId set before the
                            // count text.
                            val messages = ChatManager.Instance().searchMessage(conversation, key, false, 100, 0)
                            item.messageId = messages.firstOrNull()?.messageId
                                ?: 0
                            item.highlightedText = SpannableString(ResUtils.getFormattedString(com.solvator.componentchat.R.string.chat_followme_search_relationship_messages, result.marchedCount))
                        }
                    }
                }
                // Each result adds exactly one item, so the output has the same length and order
                // as the input.
                list.add(item)
            }
            return list
        }
    }
}
