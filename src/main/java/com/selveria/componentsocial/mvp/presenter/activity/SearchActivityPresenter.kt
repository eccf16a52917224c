/*
 * Runs a keyword search for articles and builds both the result list and the column selectors
 * shown with it. searchArticles cancels the previous search and sends a FeedSearchRequest. Its map
 * step converts the items to feed models, builds one FeedSelectorBean per column count plus a
 * leading "all" entry, and packs the window id, selectors and list into a Triple. The subscriber
 * unpacks that Triple into the View's loadedData. getColumnTitle supplies the localized column
 * labels for those selectors.
 */
package com.selveria.componentsocial.mvp.presenter.activity

import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedFlowDataModel
import com.selveria.componentsocial.model.feed.sortFeed2
import com.selveria.componentsocial.model.feed.toFeedDataModelByColumn
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.request.FeedSearchRequest
import com.solvator.basiclib.utils.LogUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchActivityPresenter @Inject constructor() : WPresenter<SearchActivityPresenter.View>() {

    interface View : IView {
        fun loadedData(key: String, lastFeedId: Long, sum: List<FeedSelectorBean>, searchDataList: List<FeedBlogBaseDataModel>, success: Boolean = true)
    }

    var requestDisposable: Disposable? = null

    /**
     * Column ids 1 to 5 get their own tab label; any other id, including 0, falls back to the
     * "all" label.
     */
    private fun getColumnTitle(columnId: Int): String {
        return when (columnId) {
            1 -> {
                ResUtils.getString2(R.string.social_tab_headline)
            }
            2 -> {
                ResUtils.getString2(R.string.social_tab_video)
            }
            3 -> {
                ResUtils.getString2(R.string.social_tab_live)
            }
            4 -> {
                ResUtils.getString2(R.string.social_tab_news)
            }
            5 -> {
                ResUtils.getString2(
                        R.string.social_tab_Signal
                )
            }
            else ->
                ResUtils.getString2(
                        R.string.social_category_all
                )
        }
    }

    fun searchArticles(key: String, index: Int = 1, column: Int = 0) {
        requestDisposable?.dispose()
        val request = FeedSearchRequest()
        request.pageIndex = index
        request.keyWorld = key
        request.columnId = column
        // windowId is always sent as 0; the value the server returns in data.windowId is what the
        // View receives as lastFeedId.
        request.windowId = 0

        requestDisposable = HttpManager.socialApi.getStaticArticle(request)
                .map {
                    if (it.isSuccess) {
                        it.data.items?.apply {
                            if (isNotEmpty()) {
                                LogUtils.e("${this@SearchActivityPresenter.javaClass.simpleName}====lastFeedId==${it.data.windowId}")
                            }
                        }
                    }
                    val list = it.data.items.map { sr ->
                        sr.toFeedDataModelByColumn(request.columnId)
                    }.run {
                        // Only the first element is tested: when it is a FeedFlowDataModel the
                        // list is narrowed to FeedFlowDataModel entries and reordered by
                        // sortFeed2, otherwise it passes through unchanged.
                        if (isNotEmpty() && this[0] is FeedFlowDataModel) {
                            filterIsInstance<FeedFlowDataModel>().sortFeed2()
                        } else {
                            this
                        }
                    }
                    // sumCount totals every column's count while the selectors are built; for
                    // example, column 1 with 4 hits and column 2 with 6 give selectors labelled
                    // with 4 and 6, plus an "all" selector with 10, inserted at index 0 and
                    // selected only when the request used column 0.
                    var sumCount: Int = 0
                    val sum = it.data.sum.map { sum ->
                        sumCount += sum.count
                        FeedSelectorBean(getColumnTitle(sum.columnId) + " " + sum.count, sum.columnId, sum.columnId == request.columnId)
                    }.toMutableList()
                    val allBean = FeedSelectorBean(ResUtils.getString2(R.string.social_category_all) + " " + sumCount, 0, request.columnId == 0)
                    sum.add(0, allBean)
                    Triple(it.data.windowId, sum, list)
                }.subscribeIoObserveMainNullable()
                ?.subscribe({
                    view?.loadedData(key, it.first, it.second, it.third as List<FeedBlogBaseDataModel>, true)
                }, {
                    it.printStackTrace()
                    view?.loadedData(key, 0, listOf(), listOf(), false)
                })?.addTo(compositeDisposable)
    }
}
