package com.solvator.basiclib.bridge.im

import androidx.lifecycle.MutableLiveData

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo

import com.alibaba.android.arouter.facade.template.IProvider

interface ImBridge : IProvider {

    /**
     * maxEm defaults to 400 when the caller omits it.
     */
    fun getQuoteWithMessage(message: Message?, maxEm: Int = 400): QuoteInfo

    fun updateUnread()

    fun isUserRoleOfClient(userInfo: UserInfo?): Boolean

    fun getUnreadList(): List<Int>

    fun isOfficialAccount(userInfo: UserInfo?): Boolean

    fun isNotificationMessage(contentMessageType: Int?): Boolean

    /**
     * Both observers may be null, so callers must check before observing.
     */
    fun getImUnreadObserve(): MutableLiveData<Int>?

    fun getNotificationUnreadObserve(): MutableLiveData<Int>?

    fun getUnreadTotalCount():Int

    /**
     * Takes the same list shape that getUnreadList returns.
     */
    fun handleUnreadCount(list: List<Int>)

    fun clearUnread()

    fun setImUnreadCount(unread: Int)

    fun onPush()

    /**
     * Converts between the two user id forms; the nullable inputs make null a valid argument.
     */
    fun getFmUserId(wfcUserId: String?): Int

    fun toWfcUserId(wfcUserId: Int?): String

    fun onBackGround()

    fun getErrorContent(errorCode: Int): String

}
