/*
 * Wraps ChatManager conversation calls behind one LiveData list. It joins ReceiveMessageRelay in
 * init and leaves it in onCleared, so every arriving batch reloads the list. getUnreadTotal and
 * clearUnreadStatus work from that cached list.
 */
package com.solvator.componentchat.newim.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.ChatManager

/**
 * Conversations of the signed-in user: the list shown in the message centre (newest first, with
 * last message and unread count) and single conversations' info such as their draft. The list is
 * reloaded whenever a message arrives.
 */
class ConversationViewModel : ViewModel() {

    private val conversationListLiveData = MutableLiveData<List<ConversationInfo>>()

    /**
     * Kept in one field so that onCleared removes the very same function instance. A fresh lambda
     * would not match the one held in the relay's set.
     */
    private val onMessages: (List<Message>) -> Unit = { loadConversationList() }

    init {
        ReceiveMessageRelay.add(onMessages)
    }

    /** Single and group conversations, newest first; filled by loadConversationList. */
    fun conversationListLiveData(): MutableLiveData<List<ConversationInfo>> = conversationListLiveData

    fun loadConversationList() {
        val list = ChatManager.Instance().getConversationList(
            listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group),
            listOf(0)
        )
        // Sets value rather than postValue, so this has to run on the main thread.
        conversationListLiveData.value = list
    }

    /** The conversation's info (empty for one without messages), or null without a conversation. */
    fun getConversationInfo(conversation: Conversation?): ConversationInfo? {
        if (conversation == null) {
            return null
        }
        return ChatManager.Instance().getConversation(conversation)
    }

    /** Marks the conversation read and refreshes the list's unread counts. */
    fun clearUnreadStatus(conversation: Conversation?) {
        if (conversation == null) {
            return
        }
        ChatManager.Instance().clearUnreadStatus(conversation)
        // Reloads only when a list was loaded before, so clearing one conversation does not fill a
        // list nobody asked for.
        if (conversationListLiveData.value != null) {
            loadConversationList()
        }
    }

    /** Sum of the unread counts in the loaded list. */
    fun getUnreadTotal(): Int {
        // Example: conversations with 2 and 5 unread give 7. Before the first load the value is
        // null and 0 is returned.
        return conversationListLiveData.value?.sumOf { it.unreadCount.unread } ?: 0
    }

    override fun onCleared() {
        super.onCleared()
        ReceiveMessageRelay.remove(onMessages)
    }
}
