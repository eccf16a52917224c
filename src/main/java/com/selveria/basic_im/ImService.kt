package com.selveria.basic_im

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.bridge.im.ImBridge
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.net.model.kvb.request.KGetSystemMessageRequest
import com.solvator.basiclib.net.model.kvb.request.KPageBean
import com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode
import io.reactivex.disposables.CompositeDisposable

/**
 * The IM services for the other modules, found through ARouter under "/im/service": unread counts
 * of IM conversations and system notifications, quotes, and the mapping between member ids and IM
 * user ids (an IM user id is the member id in decimal).
 */
@Route(path = "/im/service", name = "IM服务")
class ImService : ImBridge {

    private val imUnread = MutableLiveData<Int>(0)
    private val notificationUnread = MutableLiveData<Int>(0)

    // Ids of the unread system notifications, as last reported.
    private val unreadList = ArrayList<Int>()

    private val compositeDisposable = CompositeDisposable()

    override fun init(context: Context?) {
    }

    /**
     * The quote of [message] for a reply: its uid, the sender's display name and its digest cut
     * to [maxEm] characters. A null message gives an empty quote.
     */
    override fun getQuoteWithMessage(message: Message?, maxEm: Int): QuoteInfo {
        val quoteInfo = QuoteInfo()
        if (message == null) {
            return quoteInfo
        }
        quoteInfo.messageUid = message.messageUid
        quoteInfo.userId = message.sender
        quoteInfo.userDisplayName = ChatManagerHolder.getUserNameById(message.sender)
        val digest = message.content?.digest(message).orEmpty()
        quoteInfo.messageDigest = if (digest.length > maxEm) digest.substring(0, maxEm) else digest
        return quoteInfo
    }

    /**
     * Asks the server again for the unread system notifications and reports them.
     */
    override fun updateUnread() {
        val request = KGetSystemMessageRequest()
        val pageBean = KPageBean()
        pageBean.pageSize = 999
        pageBean.pageIndex = 1
        request.pager = pageBean
        request.status = 1
        request.type = 0
        request.beginTime = "1"
        request.endTime = (System.currentTimeMillis() / 1000).toString()
        HttpManager.socialApi.getSystemMessage(request)
            .map {
                val idList = ArrayList<Int>()
                if (it.data != null && it.isSuccess) {
                    it.data.list?.forEach { bean -> idList.add(bean.id) }
                }
                idList
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                handleUnreadCount(it)
            }, {
                it.printStackTrace()
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * A client is a user with a member id, i.e. an IM user id that is a number.
     */
    override fun isUserRoleOfClient(userInfo: UserInfo?): Boolean {
        return userInfo?.uid?.toIntOrNull() != null
    }

    override fun getUnreadList(): List<Int> {
        return ArrayList(unreadList)
    }

    /**
     * Official accounts are the IM users that have no member id behind them.
     */
    override fun isOfficialAccount(userInfo: UserInfo?): Boolean {
        return userInfo != null && !isUserRoleOfClient(userInfo)
    }

    /**
     * The IM client's notification contents: tip (90), friend added and greeting (92, 93) and the
     * group notifications (104 to 121). They share one row layout.
     */
    override fun isNotificationMessage(contentMessageType: Int?): Boolean {
        if (contentMessageType == null) {
            return false
        }
        return contentMessageType == 90 || contentMessageType in 92..93 || contentMessageType in 104..121
    }

    override fun getImUnreadObserve(): MutableLiveData<Int>? {
        return imUnread
    }

    override fun getNotificationUnreadObserve(): MutableLiveData<Int>? {
        return notificationUnread
    }

    override fun getUnreadTotalCount(): Int {
        return (imUnread.value ?: 0) + (notificationUnread.value ?: 0)
    }

    /**
     * Keeps [list] as the unread notification ids and posts their number.
     */
    override fun handleUnreadCount(list: List<Int>) {
        unreadList.clear()
        unreadList.addAll(list)
        notificationUnread.postValue(unreadList.size)
    }

    override fun clearUnread() {
        handleUnreadCount(ArrayList())
    }

    override fun setImUnreadCount(unread: Int) {
        imUnread.postValue(unread)
    }

    /**
     * A push may bring new notifications, so the unread ones are counted again.
     */
    override fun onPush() {
        updateUnread()
    }

    /**
     * The app went to the background: the unread counts still being fetched are dropped, as no
     * screen waits for them; the next push or read of the notifications asks again.
     */
    override fun onBackGround() {
        compositeDisposable.clear()
    }

    override fun getFmUserId(wfcUserId: String?): Int {
        return wfcUserId?.toIntOrNull() ?: 0
    }

    override fun toWfcUserId(wfcUserId: Int?): String {
        return wfcUserId?.toString() ?: ""
    }

    /**
     * The server's text for an IM error code (loaded into KResponseMessageCode's map); empty when
     * it has none.
     */
    override fun getErrorContent(errorCode: Int): String {
        return KResponseMessageCode.errorMap["kvbprime_code_$errorCode"].orEmpty()
    }
}
