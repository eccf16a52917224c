/*
 * Fetches one page of the user's history feed: loadHistory builds a FeedArticleRequest with the
 * page index, cancels any request still in flight, and subscribes to
 * HttpManager.socialApi.getHistory, registering the subscription with the presenter's
 * compositeDisposable; failures are only printed.
 */
package com.selveria.componentsocial.mvp.presenter.activity

import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.newmodel.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HistoryPresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<HistoryPresenter.View>() {
    interface View : IView {
        fun loadedData(dataItems: List<ListBaseDataModel>, success: Boolean = true)
    }

    /**
     * Holds only the latest history request; it is disposed before each new call, so an earlier
     * page cannot be delivered after a newer one.
     */
    var requestDisposable: Disposable? = null
    fun loadHistory(index: Int = 1) {
        val request = FeedArticleRequest()
        request.pageIndex = index
        requestDisposable?.dispose()
        requestDisposable = HttpManager.socialApi.getHistory(request).map {
            return@map it
        }.subscribeIoObserveMainNullable()
            ?.subscribe({
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }
}
