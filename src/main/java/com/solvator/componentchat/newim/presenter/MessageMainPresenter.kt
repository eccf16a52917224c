/*
 * Requests system messages from the social API and reduces the response to a list of message ids.
 * That list goes to the IM bridge's unread-count handler. A response that is not successful or has
 * no data yields an empty list. An error also sends an empty list, so the handler gets a list on
 * success and on error alike.
 */
package com.solvator.componentchat.newim.presenter

import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.kvb.request.KGetSystemMessageRequest
import com.solvator.basiclib.net.model.kvb.request.KPageBean
import javax.inject.Inject

class MessageMainPresenter @Inject constructor() :
    WPresenter<MessageMainPresenter.View>() {


    interface View : IView

    //拉取系统消息
    fun loadSystemMessages() {
        val request = KGetSystemMessageRequest()
        val pageBean = KPageBean()
        // One page of up to 999 items, starting at index 1, is requested in a single call.
        pageBean.pageSize = 999
        pageBean.pageIndex = 1
        request.pager = pageBean
        request.status = 1
        request.type = 0
        request.beginTime = "1"
        // The end time is the current time in whole seconds, e.g. 1700000000123 ms becomes
        // "1700000000".
        request.endTime = (System.currentTimeMillis() / 1000).toString()

        HttpManager.socialApi.getSystemMessage(request)
            .map {
                val idList = ArrayList<Int>()
                if (it.data != null && it.isSuccess) {
                    val notificationList = it.data.list
                    if (!notificationList.isNullOrEmpty()) {
                        for (bean in notificationList) {
                            idList.add(bean.id)
                        }
                    }
                }
                idList
            }.subscribeIoObserveMainNullable()
            ?.subscribe(
                { list ->
                    ServiceBridgeManager.imBridge?.handleUnreadCount(list)
                }, { throwable ->
                    ServiceBridgeManager.imBridge?.handleUnreadCount(ArrayList())
                    throwable.printStackTrace()
                })
            ?.addTo(compositeDisposable)
    }
}
