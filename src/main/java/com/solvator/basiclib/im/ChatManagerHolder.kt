/*
 * A process-wide singleton around a Wildfire ChatManager that sends and inserts messages, shows
 * toasts around sends and resolves user display names. The chatManager field is set from outside;
 * while it is null, every send, insert and lookup is skipped and callers get null or a fallback
 * value. On first access, init loads the in-app notification flag and the list of disabled user
 * ids from SPUtils inside an Rx chain. A failed send flows from sendMessage's wrapper callback
 * into handleErrorCode, which inserts a tip message into the same conversation when imBridge maps
 * the code to text. The name helpers fall back from aliases to the display name to the raw id,
 * skipping the placeholder name "用户".
 */
package com.solvator.basiclib.im

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.SendMessageCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.kotlin.observeOnIo
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.MaxcoCustomToastUtils
import com.google.gson.Gson
import io.reactivex.Observable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

@SuppressLint("CheckResult")
object ChatManagerHolder {

    /**
     * Null until assigned from outside; every use goes through ?., so calls made before assignment
     * silently do nothing.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var chatManager: ChatManager? = null
    

    
    //加入禁言列表的用户id
    var disabledUserIds = mutableListOf<String>()
    
    var count = 0
    // The setter's JVM name leaves setInnerImNotification to the call-form setter below.
    @set:JvmName("updateInnerImNotification")
    var innerImNotification: Boolean = false

    /** Callers reach the holder as ChatManagerHolder.instance. */
    val instance: ChatManagerHolder
        get() = this

    /**
     * Returns false until the init load has run, and afterwards the stored preference, which
     * defaults to true.
     */
    fun isInnerImNotification(): Boolean = innerImNotification

    /**
     * Changes only the in-memory flag; nothing is written back to SPUtils, so the stored value is
     * read again in the next process.
     */
    fun setInnerImNotification(enabled: Boolean) {
        innerImNotification = enabled
    }

    var messageIds: List<Long> = arrayListOf()

    /**
     * Reads a stored JSON array of numeric uids and converts each one through imBridge into a chat
     * user id before adding it.
     */
    private fun loadDisabledUserIds(it: String) {
        innerImNotification = SPUtils.getInstance().getBoolean("inner_im_notification", true)
        // The default is an empty string; Gson returns null for empty input, which the null check
        // below relies on.
        val tokenDisableUids =
            SPUtils.getInstance().getString("im_wildfirechat_token_disable_uids", "")
        val gson = Gson()
        val list: Array<Int>? = gson.fromJson(tokenDisableUids, Array<Int>::class.java)

        if (list != null && list.isNotEmpty()) {
            // Entries are appended without clearing the list first, so this relies on init running
            // once per process.
            for (uid in list) {
                disabledUserIds.add(ServiceBridgeManager.imBridge?.toWfcUserId(uid) ?: "")

            }
        }
    }

    init {
        // Emits a single dummy value so that the loading runs inside the chain set up by
        // observeOnIo; any error is only printed.
        Observable.just("").observeOnIo().subscribe({
            loadDisabledUserIds(it)
        }, {
            it.printStackTrace()
        })

    }

    private fun handleErrorCode(
        errorCode: Int,
        message: Message?
    ) {
        try {
            LogUtils.e("fire--ChatManagerHolder--handleErrorCode=== $errorCode")
            // When imBridge is null, or it has no text for this code, nothing is inserted.
            val msg = ServiceBridgeManager.imBridge?.getErrorContent(errorCode)

            if (!msg.isNullOrBlank()) {
                val content = TipNotificationContent()
                content.tip = msg
                // The extra field carries the code as text, so code 12 becomes "12".
                content.extra = errorCode.toString()
                // A null message gives a null conversation, which is passed on to insertMessage as
                // is.
                val conversation = message?.conversation
                insertMessage(conversation, content)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    

    /**
     * The message is stored locally as sent by the current user and stamped with the local clock;
     * any exception is printed and null is returned.
     */
    @JvmOverloads
    fun insertMessage(
        conversation: Conversation?, content: MessageContent,
        sendStatus: MessageStatus = MessageStatus.Sent, notify: Boolean = true
    ): Message? {
        return try {
            chatManager?.insertMessage(
                conversation,
                chatManager?.userId,
                content,
                sendStatus,
                notify,
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * The preString toast appears before sending, and the success or failure toast appears after
     * the callback; null or blank strings skip their toast, and onPrepare is ignored.
     */
    fun sendMessageWithToast(
        message: Message?,
        preString: String? = "",
        successString: String? = "",
        failedString: String? = ""
    ) {
        if (!preString.isNullOrBlank()) {
            MaxcoCustomToastUtils.showCustomShortView(ActivityUtils.getTopActivity(), preString)
        }
        sendMessage(message, object : SendMessageCallback{
            override fun onSuccess(messageUid: Long, timestamp: Long) {
                if (!successString.isNullOrBlank()) {
                    MaxcoCustomToastUtils.showCustomShortView(ActivityUtils.getTopActivity(), successString)
                }
            }

            override fun onFail(errorCode: Int) {
                if (!failedString.isNullOrBlank()) {
                    MaxcoCustomToastUtils.showCustomShortView(ActivityUtils.getTopActivity(), failedString)
                }
            }

            override fun onPrepare(messageId: Long, savedTime: Long) {
            }
        })
    }

    // send message
    fun sendMessage(message: Message?, callback: SendMessageCallback? = null) {
        try {
            // The wrapper runs the caller's callback first and then handleErrorCode on failure;
            // when chatManager is null, no callback is invoked at all.
            chatManager?.sendMessage(message,  object : SendMessageCallback{
                override fun onSuccess(messageUid: Long, timestamp: Long) {
                    callback?.onSuccess(messageUid, timestamp)
                }

                override fun onFail(errorCode: Int) {
                    callback?.onFail(errorCode)
                    // handle send failed message
                    handleErrorCode(errorCode, message)
                }

                override fun onPrepare(messageId: Long, savedTime: Long) {
                    callback?.onPrepare(messageId, savedTime)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the group alias, then the friend alias, then a display name other than "用户", and
     * otherwise the member id; for example, an empty group alias and a friend alias of "A" give
     * "A". A failed lookup returns "".
     */
    fun getMemberDisplayName(groupId: String?, memberId: String): String? {
        return try {
            val userInfo = chatManager?.getUserInfo(memberId, groupId, true)
            var userName = memberId
            if (userInfo != null) {
                userName = if (!TextUtils.isEmpty(userInfo.groupAlias))
                    userInfo.groupAlias
                else if (!TextUtils.isEmpty(userInfo.friendAlias))
                    userInfo.friendAlias
                else if (!TextUtils.isEmpty(userInfo.displayName)
                    && userInfo.displayName != "用户"
                ) userInfo.displayName
                else memberId
            }

            userName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Only preString is passed, so the forward tip appears before sending and no toast follows the
     * result.
     */
    fun showForwardTip(message: Message?) {
        sendMessageWithToast(
            message,
            ResUtils.getString(R.string.chat_followme_forward_tip)
        )
    }

    /**
     * Follows the same order as getMemberDisplayName but works on an existing UserInfo and falls
     * back to its uid.
     */
    fun resolveDisplayName(userInfo: UserInfo): String? {
        try {
            return when {
                !TextUtils.isEmpty(userInfo.groupAlias) -> userInfo.groupAlias
                !TextUtils.isEmpty(userInfo.friendAlias) -> userInfo.friendAlias
                !TextUtils.isEmpty(userInfo.displayName)
                    && userInfo.displayName != "用户"
                -> userInfo.displayName

                else -> userInfo.uid
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Ignores the group alias: it checks the friend alias, then the display name, then the uid; a
     * null userInfo yields "".
     */
    fun resolveFriendName(userInfo: UserInfo?): String? {
        try {
            return if (userInfo != null) {
                when {
                    !TextUtils.isEmpty(userInfo.friendAlias) -> userInfo.friendAlias
                    !TextUtils.isEmpty(userInfo.displayName)
                        && userInfo.displayName != "用户"
                    -> userInfo.displayName
                    else -> userInfo.uid
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * A null chatManager passes null into resolveFriendName, which returns "".
     */
    fun getUserNameById(userId: String?): String? {
        return try {
            return resolveFriendName(chatManager?.getUserInfo(userId, true))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Like showForwardTip, this shows the share-success text only before sending.
     */
    fun showShareSuccess(message: Message?) {
        sendMessageWithToast(
            message,
            ResUtils.getString(R.string.share_success)
        )
    }
}
