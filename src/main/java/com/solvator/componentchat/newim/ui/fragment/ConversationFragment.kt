/*
 * Shows and sends the messages of the conversation passed through newInstance's arguments.
 * initData reads that conversation, builds the list adapter and gets both view models scoped to
 * this fragment. It listens to new, updated and removed messages, binds the input, then calls
 * fetchData for the first page. Pulling down pages older messages, keyed by the oldest message
 * shown. ConversationViewModel clears the unread status on the first load, on each resume, and for
 * each arrival while resumed. The presenter reads the conversation through wfUserId, fmUserId and
 * isGroup, and reports blocking back through getAttentionAndBlocked.
 */
package com.solvator.componentchat.newim.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.ConversationFragmentBinding
import com.solvator.componentchat.di.component.FragmentComponent
import com.solvator.componentchat.di.other.MFragment
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.model.viewmodel.ConversationViewModel
import com.solvator.componentchat.newim.model.viewmodel.MessageViewModel
import com.solvator.componentchat.newim.presenter.ConversationFragmentPresenter
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter

/**
 * The chat itself: the conversation's messages (newest at the bottom, older pages by pulling
 * down), and the input that sends text, images and voice. The unsent input is kept as the
 * conversation's draft when the screen pauses; the input refuses to send a blank message. Messages
 * of this conversation that arrive while it is open are marked read.
 */
class ConversationFragment :
    MFragment<ConversationFragmentPresenter, ConversationFragmentBinding>(),
    ConversationFragmentPresenter.View {

    companion object {
        private const val ARG_CONVERSATION = "conversation"
        /**
         * Size of the first page and of each older page fetched on pull-down.
         */
        private const val PAGE_SIZE = 20

        fun newInstance(conversation: Conversation): ConversationFragment {
            return ConversationFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CONVERSATION, conversation) }
            }
        }
    }

    private var conversation: Conversation? = null
    private var adapter: MessageContentAdapter? = null
    private var messageViewModel: MessageViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    /**
     * Set by fetchData so the first page is put in only once, however often fetchData is called.
     */
    private var loaded = false

    /**
     * The conversation's target; empty until initData has read the arguments.
     */
    override val wfUserId: String
        get() = conversation?.target ?: ""

    /**
     * The target mapped through the IM bridge; 0 when there is no bridge or it gives no value.
     */
    override val fmUserId: Int
        get() = ServiceBridgeManager.imBridge?.getFmUserId(wfUserId) ?: 0

    /**
     * False until the conversation is known.
     */
    override val isGroup: Boolean
        get() = conversation?.type == Conversation.ConversationType.Group

    override fun getLayoutId(): Int {
        return R.layout.conversation_fragment
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        conversation = arguments?.getParcelable(ARG_CONVERSATION)
        // With no binding or no conversation nothing is wired. fetchData then also returns early,
        // since adapter stays null.
        val binding = binding ?: return
        val target = conversation ?: return

        val messageAdapter = MessageContentAdapter(this)
        adapter = messageAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = messageAdapter

        // ViewModelProviders.of(this) scopes both view models to this fragment, so they outlive a
        // configuration change with it.
        val messages = ViewModelProviders.of(this).get(MessageViewModel::class.java)
        messageViewModel = messages
        conversationViewModel = ViewModelProviders.of(this).get(ConversationViewModel::class.java)
        messages.messageLiveData.observe(this, Observer { onMessageArrived(it) })
        messages.messageUpdateLiveData.observe(this, Observer { uiMessage ->
            if (uiMessage?.message?.conversation == conversation) {
                adapter?.updateMessage(uiMessage)
            }
        })
        messages.messageRemovedLiveData.observe(this, Observer { uiMessage ->
            adapter?.removeMessage(uiMessage)
        })

        binding.swipeRefreshLayout.setOnRefreshListener { loadOlderMessages() }
        // Of the layout's two inputs only inputView is used; conversationInputView stays hidden.
        binding.conversationInputView.visibility = View.GONE
        binding.inputView.bindConversation(this, target, null)
        binding.recyclerView.setOnTouchListener { _, _ ->
            // Touching the list puts the keyboard and the emoji panel away.
            binding.inputView.hideInput()
            // Returning false lets the list still receive the touch and scroll.
            false
        }
        fetchData()
    }

    /** Shows the newest page of messages and marks the conversation read; done once. */
    override fun fetchData() {
        if (loaded) {
            return
        }
        val target = conversation ?: return
        val messageAdapter = adapter ?: return
        val messages = messageViewModel ?: return
        loaded = true
        // The first page passes 0 as the message id; older pages pass the id of the oldest message
        // shown.
        messageAdapter.setMessages(messages.getMessages(target, 0, PAGE_SIZE))
        conversationViewModel?.clearUnreadStatus(target)
    }

    private fun onMessageArrived(uiMessage: UiMessageDataModel?) {
        // Messages are matched to this chat by Conversation equality, so other chats' traffic is
        // dropped.
        if (uiMessage == null || uiMessage.message.conversation != conversation) {
            return
        }
        val messageAdapter = adapter ?: return
        messageAdapter.addMessage(uiMessage)
        // The last position holds the newest message, so this keeps the latest one in view.
        binding?.recyclerView?.scrollToPosition(messageAdapter.itemCount - 1)
        // While paused, arrivals stay unread; onResume clears them when the chat is seen again.
        if (isResumed) {
            conversationViewModel?.clearUnreadStatus(conversation)
        }
    }

    private fun loadOlderMessages() {
        val target = conversation
        val messageAdapter = adapter
        if (target == null || messageAdapter == null) {
            binding?.swipeRefreshLayout?.isRefreshing = false
            return
        }
        // For example, if the oldest shown message has id 1500, up to 20 messages are asked for
        // from there. An empty list or a missing id gives 0, so nothing is fetched and only the
        // spinner stops.
        val firstId = messageAdapter.data.firstOrNull()?.message?.messageId ?: 0L
        val older = if (firstId > 0) {
            messageViewModel?.getMessages(target, firstId, PAGE_SIZE) ?: emptyList()
        } else {
            emptyList()
        }
        messageAdapter.addMessagesAtHead(older)
        // Reached on every path, so the refresh spinner never stays on.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        conversationViewModel?.clearUnreadStatus(conversation)
    }

    override fun onPause() {
        super.onPause()
        binding?.inputView?.saveDraftNow()
    }

    /** Whether the message input is on screen; replying needs it. */
    fun isInputVisible(): Boolean {
        return binding?.inputView?.visibility == View.VISIBLE
    }

    /** Starts a reply to the message: it is quoted above the input. */
    fun sendMessage(message: Message?) {
        binding?.inputView?.setQuoteFromMessage(message)
    }

    /** Puts an @mention of the user into the input (group chats). */
    fun mentionUser(userInfo: UserInfo?) {
        binding?.inputView?.insertMention(userInfo)
    }

    /** Images picked for this conversation are sent one by one. */
    fun onPhotoResult(data: Intent?) {
        binding?.inputView?.onPhotoResult(data)
    }

    /** Whether this user follows the other one; this screen shows nothing for it. */
    override fun attentionHim(attention: Boolean) {
    }

    /** A user this one has blocked cannot be written to, so the input goes away. */
    override fun getAttentionAndBlocked(isAttentionHe: Boolean, isAttentionMe: Boolean, blockedHe: Boolean) {
        // Hiding the input also makes isInputVisible false. An unblocked user gets it back; the
        // follow flags are not used here.
        binding?.inputView?.visibility = if (blockedHe) View.GONE else View.VISIBLE
    }
}
