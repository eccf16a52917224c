/*
 * Base for chat message items that have a sent and a received form: onCreateViewHolder wraps the
 * subclass's send or receive layout in a shared container, and each bind adds the avatar, sender
 * name, send status and a one-off highlight around that content. Binding flows from convertTime
 * into bindAvatarAndName, which calls updateNameView and updateSendStatus, while bindExtra starts
 * highlightItem. In group chats the sender name gets a colour picked from nameColors by hashing
 * name, sender and group. Tapping an avatar opens the trader detail page through
 * ActivityRouterHelper, and a long press in a group mentions the sender through the adapter's
 * fragment.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter

abstract class NormalMessageContentProvider: MessageContentProvider() {

    /**
     * Content layout inflated into the send container; each subclass supplies it.
     */
    @get:LayoutRes
    abstract val sendLayoutId: Int

    /**
     * Content layout inflated into the receive container, used when the view type's top eight bits
     * are not zero.
     */
    @get:LayoutRes
    abstract val receiveLayoutId: Int

    /**
     * Returns 0 because onCreateViewHolder here inflates sendLayoutId or receiveLayoutId instead
     * of layoutId.
     */
    override val layoutId: Int
        get() = 0

    /**
     * Registers iv_avatar for both child click and child long-click events on items built by this
     * provider.
     */
    init {
        addChildClickViewIds(com.solvator.componentchat.R.id.iv_avatar)
        addChildLongClickViewIds(com.solvator.componentchat.R.id.iv_avatar)
    }

    companion object {
        /**
         * Six colour resources indexed by setNameColor, so adding or reordering entries changes
         * which colour each member gets.
         */
        val nameColors = arrayOf(
            R.color.color_cc4b3d,
            R.color.color_f57649,
            R.color.color_e5a733,
            R.color.color_45996f,
            R.color.color_456199,
            R.color.color_73479e
        )
    }

    private fun handleMessage(message:Message){

    }

    /**
     * Returns silently when there is no name view. The index comes from the xor of three string
     * hashes, so the same name, sender and group give the same colour each time; e.g. if the xor
     * is -13, abs gives 13 and 13 % 6 = 1, the second colour.
     */
    private  fun setNameColor(name: String, sender: String, groupId: String, nameTextView: TextView?) {
        if (nameTextView == null) {
            return
        }

        val colorIndex = Math.abs((name.hashCode() xor groupId.hashCode() xor sender.hashCode())) % nameColors.size
        nameTextView.setTextColor(ResUtils.getColor(nameColors.get(colorIndex)))
    }


    /**
     * Paints the row with colorPrimary and fades it from 0.4 to 0.2 alpha; with repeatCount 2 the
     * 500 ms animation plays three times, about 1.5 s in total.
     */
    private fun highlightItem(itemView: View?, uiMessage: UiMessageDataModel) {
        if (itemView == null) return

        val aa = AlphaAnimation(0.4f, 0.2f)
        itemView.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary))
        aa.repeatCount = 2
        aa.duration = 500
        aa.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Removing the background and clearing highlighted stops bindExtra from highlighting
            // this message again on a later bind.
            override fun onAnimationEnd(animation: Animation) {
                itemView.background = null
                uiMessage.highlighted = false
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        itemView.startAnimation(aa)
    }

    /**
     * Looks up the avatar, name, progress and error views by id; any may be absent from the
     * inflated layout, so each is touched only if found.
     */
    private fun bindAvatarAndName(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val avatarImageView = helper.getViewOrNull<MaxcoAvatarViewPlusMaxco>(com.solvator.componentchat.R.id.iv_avatar)
        val nameTextView = helper.getViewOrNull<TextView>(com.solvator.componentchat.R.id.nameTextView)
        val progressBar = helper.getViewOrNull<ProgressBar>(com.solvator.componentchat.R.id.progressBar)
        val errorImageView = helper.getViewOrNull<View>(com.solvator.componentchat.R.id.iv_error)

        if (avatarImageView != null) {
            // A missing chat manager or user info leaves the portrait as an empty string, which is
            // passed together with the default official avatar resource.
            val userInfo = ChatManagerHolder.chatManager?.getUserInfo(uiMessage.message.sender, true)
            avatarImageView.setAvatarUrl(com.solvator.basiclib.R.mipmap.avatar_official_default, userInfo?.portrait ?: "")
        }


        val message: Message? = uiMessage.message

        val conversation: Conversation? = message?.conversation
        // Single chats hide the name and group chats defer to updateNameView; other conversation
        // types leave the name view as it was, which matters for recycled views.
        if (message != null && conversation != null) {
            val convType: Conversation.ConversationType? = conversation.type
            when (convType) {
                Conversation.ConversationType.Single -> {
                    nameTextView?.visibility = View.GONE
                }

                Conversation.ConversationType.Group -> {
                    updateNameView(conversation, message, message.sender, nameTextView)
                }
                else -> {}
            }
        }

        // Status views are updated for every conversation type, after the avatar and name.
        updateSendStatus(helper,uiMessage,progressBar,errorImageView)
    }

    /**
     * The name shows only for messages not sent by the current user, and only in groups or when
     * the user setting read for the conversation target equals "1"; otherwise the view is hidden
     * and nothing else is set.
     */
    private fun updateNameView(conversation: Conversation, message: Message, sender: String, nameTextView: TextView?) {
        var userSetting = ChatManager.Instance().getUserSetting(5, conversation.target)
        if ((conversation.type == Conversation.ConversationType.Group || "1" == userSetting) && message.direction != MessageDirection.Send) {
            nameTextView?.visibility = View.VISIBLE
        } else {
            nameTextView?.visibility = View.GONE
            return
        }

        // A null display name becomes an empty string, which still feeds the colour hash; the
        // sender id is stored as the view's tag.
        val name = ChatManagerHolder.getMemberDisplayName(conversation.target, sender) ?: ""
        setNameColor(name, sender, conversation.target, nameTextView)
        nameTextView?.text = name
        nameTextView?.tag = sender
    }

    /**
     * The highlight runs after the base extras and only while the message's highlighted flag is
     * set; highlightItem clears that flag when the animation ends.
     */
    override fun bindExtra(helper: BaseViewHolder, data: UiMessageDataModel) {
        super.bindExtra(helper, data)

        if (data.highlighted) {
            highlightItem(helper.itemView, data)
        }
    }

    /**
     * Avatar, name and send status are bound here after the base time binding, so each call to
     * convertTime refreshes them.
     */
    override fun convertTime(helper: BaseViewHolder, message: UiMessageDataModel) {
        super.convertTime(helper, message)
        bindAvatarAndName(helper, message)
    }

    /**
     * Opens the trader detail page only when the bridge reports the sender is not an official
     * account; a null bridge gives null, not false, so nothing happens. A missing user id falls
     * back to 0.
     */
    open fun onAvatarClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        var userInfo = ChatManager.Instance().getUserInfo(data.message.sender, false)
        if (ServiceBridgeManager.imBridge?.isOfficialAccount(userInfo) == false) {
            ActivityRouterHelper.openTraderDetailWithAccount(context, ServiceBridgeManager.imBridge?.getFmUserId(data.message.sender) ?: 0, 0)
        }
    }

    /**
     * Only group conversations react, by passing the sender's user info to mentionUser; nothing
     * happens if the adapter is not a MessageContentAdapter or has no fragment.
     */
    open fun onAvatarLongClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        val conversation: Conversation? = data.message?.conversation
        val convType: Conversation.ConversationType? = conversation?.type
        when (convType) {
            Conversation.ConversationType.Group -> {
                (adapter as? MessageContentAdapter)?.fragment?.mentionUser(ChatManager.Instance().getUserInfo(data.message.sender, false))
            }
            else -> {}
        }
    }

    /**
     * Received messages return early and leave both views untouched. For outgoing ones, Sending
     * shows the progress bar, Send_Failure shows the error icon, and every other status hides
     * both.
     */
    open fun updateSendStatus(
        helper: BaseViewHolder,
        data: UiMessageDataModel,
        progressBar: ProgressBar?,
        errorImageView: View?
    ) {
        val message = data.message ?: return
        val messageStatus = message.status
        if (message.direction == MessageDirection.Receive) { // not send item
            return
        }
        when (messageStatus) {
            MessageStatus.Sending -> {
                progressBar?.visibility = View.VISIBLE
                errorImageView?.visibility = View.GONE
            }

            MessageStatus.Send_Failure -> {
                progressBar?.visibility = View.GONE
                errorImageView?.visibility = View.VISIBLE
            }

            MessageStatus.Sent,
            MessageStatus.Readed -> {
                progressBar?.visibility = View.GONE
                errorImageView?.visibility = View.GONE
            }

            else -> {
                progressBar?.visibility = View.GONE
                errorImageView?.visibility = View.GONE
            }
        }
    }

    /**
     * The view type's top eight bits choose the container: zero gives the send container with
     * sendLayoutId, anything else the receive container with receiveLayoutId; e.g. 0x01000005 shr
     * 24 is 1, so receive.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View
        val contentView: View?
        if (viewType shr 24 == 0) {
            view = LayoutInflater.from(context).inflate(com.solvator.componentchat.R.layout.conversation_item_message_container_send, parent, false)
            var contentFrameLayout = view.findViewById<View>(com.solvator.componentchat.R.id.contentFrameLayout) as ViewGroup
            // With attachToRoot true the content layout is added straight into the container's
            // contentFrameLayout.
            contentView = LayoutInflater.from(context).inflate(sendLayoutId, contentFrameLayout, true)

        } else {
            view = LayoutInflater.from(context).inflate(com.solvator.componentchat.R.layout.conversation_item_message_container_receive, parent, false)
            var contentFrameLayout = view.findViewById<View>(com.solvator.componentchat.R.id.contentFrameLayout) as ViewGroup
            contentView = LayoutInflater.from(context).inflate(receiveLayoutId, contentFrameLayout, true)
        }
        // Clear any drawable the inflated content view starts with
        try {
            if (contentView is ImageView) {
                contentView.setImageDrawable(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The holder wraps the outer container, so lookups such as iv_avatar and progressBar
        // search the whole item.
        return BaseViewHolder(view)
    }


}
