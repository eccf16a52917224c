/*
 * Loads pages of system notifications into a view and marks notifications as read. Each new load
 * disposes the previous one held in pendingRequest, so an earlier, slower page can't reach the
 * view after a newer one. Marking as read then tells the IM bridge to clear or refresh unread
 * counts.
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
import com.solvator.basiclib.net.model.kvb.request.KUpdateUnreadRequest
import com.solvator.componentchat.newim.model.datamodel.NotificationDataModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NotificationPresenter @Inject constructor() :
    WPresenter<NotificationPresenter.View>() {

    //当前系统消息拉取的订阅，重新拉取前会被取消
    var pendingRequest: Disposable? = null

    interface View : IView {
        fun getNotificationData(list: List<NotificationDataModel>)
        fun getNotificationDataFailed()
    }


    fun loadNotifications(pageIndex: Int = 1) {
        val request = KGetSystemMessageRequest()
        val pageBean = KPageBean()
        // Pages hold 15 items; the caller picks the index, which defaults to 1.
        pageBean.pageSize = 15
        pageBean.pageIndex = pageIndex
        request.pager = pageBean
        // Status differs from the unread-count query in MessageMainPresenter, which sends 1.
        request.status = 0
        request.type = 0
        request.beginTime = "1"
        request.endTime = (System.currentTimeMillis() / 1000).toString()

        pendingRequest?.dispose()
        pendingRequest = HttpManager.socialApi.getSystemMessage(request)
            .map {
                val notificationDataModels: List<NotificationDataModel> = if (it.isSuccess && it.data != null) {
                    val notificationList = it.data.list
                    NotificationDataModel.fromBeans(notificationList)
                } else {
                    // A response that is not successful or has no data yields an empty list, which
                    // the view gets as ordinary data, not as a failure.
                    ArrayList()
                }
                notificationDataModels

            }.subscribeIoObserveMainNullable()
            ?.subscribe(
                { list -> view?.getNotificationData(list) },
                { throwable ->
                    view?.getNotificationDataFailed()
                    throwable.printStackTrace()
                }
            )
        // The fetch is also added to compositeDisposable, so clearing that container cancels it
        // too; pendingRequest is null if the extension returned null.
        pendingRequest?.addTo(compositeDisposable)
    }


    //把某条详情或全部详情设置为已读
    fun markAsRead(list: List<Int>, isReadAll: Boolean = false) {
        val request = KUpdateUnreadRequest()
        request.list = list
        request.status = 2
        HttpManager.socialApi.updateUnread(request)
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                // The success callback ignores the response body; isReadAll only decides which
                // bridge call follows.
                if (isReadAll) {
                    ServiceBridgeManager.imBridge?.clearUnread()
                } else {
                    ServiceBridgeManager.imBridge?.updateUnread()
                }
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }


}
