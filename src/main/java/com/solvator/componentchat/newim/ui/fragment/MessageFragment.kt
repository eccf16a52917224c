/*
 * Lists the user's conversations and opens one on tap. initData finds the RecyclerView, attaches
 * the adapter with its empty view, and observes ConversationViewModel's list. Each list delivered
 * replaces the rows, sends the unread total to the IM bridge and tells ImSalesManager the list is
 * loaded. fetchData only asks the view model to reload; it runs at init and on every resume, and
 * results come back through the same observer. ConversationListAdapter resolves names and avatars
 * from the local IM data as each row binds.
 */
package com.solvator.componentchat.newim.ui.fragment

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.expand.view.loadCircleImage
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.im.ImSalesManager
import com.solvator.componentchat.R
import com.solvator.componentchat.di.component.FragmentComponent
import com.solvator.componentchat.di.other.MFragment
import com.solvator.componentchat.newim.conversation.Draft
import com.solvator.componentchat.newim.hepler.MessageNotificationHelper
import com.solvator.componentchat.newim.model.viewmodel.ConversationViewModel
import com.solvator.componentchat.newim.presenter.MessageListPresenter

/**
 * The conversation list of the message centre: one row per chat with its name, avatar, last
 * message, time and unread count, newest first. It is reloaded when a message arrives and when the
 * page comes back; a tap opens the chat. The total unread count is reported to the IM bridge, and
 * a loaded list lets ImSalesManager show the sales popup.
 */
class MessageFragment : MFragment<MessageListPresenter, ViewDataBinding>(), MessageListPresenter.View {

    companion object {
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    private val adapter = ConversationListAdapter()
    private var conversationViewModel: ConversationViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // The layout has no data binding, so its views are looked up in the inflated content.
        val recyclerView = rootView?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_message_empty_view)
        // getItemOrNull ignores a tap on a position that no longer has an item.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let {
                ActivityRouterHelper.openChat(it.conversation, context)
            }
        }

        val viewModel = ViewModelProviders.of(this).get(ConversationViewModel::class.java)
        conversationViewModel = viewModel
        viewModel.conversationListLiveData().observe(this, Observer { list ->
            adapter.setList(list)
            // Sent on every delivery, so the badge follows each reload.
            ServiceBridgeManager.imBridge?.setImUnreadCount(viewModel.getUnreadTotal())
            ImSalesManager.setConversationListLoaded(true)
        })
        fetchData()
    }

    override fun fetchData() {
        // Does nothing before initData has created the view model.
        conversationViewModel?.loadConversationList()
    }

    override fun onResume() {
        super.onResume()
        // Back from a chat: its unread count and last message may have changed.
        fetchData()
    }

    private class ConversationListAdapter :
        BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.chat_item_message_list) {

        override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
            val conversation = item.conversation
            val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
            if (conversation.type == Conversation.ConversationType.Group) {
                // A group with no local info shows its target id as its name, and its avatar is
                // loaded from a null portrait.
                val groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false)
                holder.setText(R.id.tv_name, groupInfo?.name ?: conversation.target)
                avatarView.loadCircleImage(groupInfo?.portrait, context)
            } else {
                val name = ChatManagerHolder.getUserNameById(conversation.target)
                // A user with no name likewise shows the raw target id.
                holder.setText(R.id.tv_name, if (name.isNullOrEmpty()) conversation.target else name)
                avatarView.loadCircleImage(ChatManager.Instance().getUserInfo(conversation.target, false)?.portrait, context)
            }
            holder.setText(R.id.tv_message, lastMessageText(item))
            holder.setText(
                R.id.tv_time,
                if (item.timestamp > 0) TimeUtils.formatRelativeDateTime(item.timestamp) else ""
            )
            val unread = item.unreadCount.unread
            // The badge is hidden at 0 or below. For example, 7 shows "7" and 150 shows "99+".
            holder.setGone(R.id.tv_unread, unread <= 0)
            holder.setText(R.id.tv_unread, if (unread > 99) "99+" else unread.toString())
        }

        /** The draft when there is one, else the last message's digest. */
        private fun lastMessageText(item: ConversationInfo): String {
            // A draft takes the place of the last message; a draft that Draft.parse cannot read
            // shows as empty text.
            if (!item.draft.isNullOrEmpty()) {
                return Draft.parse(item.draft)?.text ?: ""
            }
            val message = item.lastMessage ?: return ""
            val content = message.content ?: return ""
            return try {
                // Notification text is preferred, then the content's digest. Any exception yields
                // an empty line, so a single bad message does not stop the row from binding.
                val notificationText = MessageNotificationHelper.buildNotificationText(content)
                if (notificationText.isNotEmpty()) notificationText else content.digest(message) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
