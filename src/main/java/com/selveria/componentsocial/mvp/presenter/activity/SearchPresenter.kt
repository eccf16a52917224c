/*
 * Presenter for a search screen: it runs paged keyword searches over articles, builds a column
 * filter list with per-column hit counts, and checks, saves or unsaves single articles, passing
 * every outcome to the attached View. Paging relies on shared state: a call with index 1 clears
 * lastFeedId, and later pages send back the windowId taken from the previous successful response.
 * Each new search disposes the previous search subscription, so only the latest query reaches the
 * View.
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

class SearchPresenter @Inject constructor() : WPresenter<SearchPresenter.View>() {

    /**
     * Holds the current search subscription so the next searchArticles call can cancel it.
     */
    var disposable: Disposable? = null

    /**
     * Paging cursor sent as windowId. It is reset on page 1 and only replaced when a response
     * succeeds with at least one item, so an empty page keeps the old cursor.
     */
    var lastFeedId = 0L

    /**
     * 文章分类 ：1:头条 2:视频 3直播 4资讯 5信号
     */
    fun searchArticles(key: String, index: Int = 1, column: Int = 0) {
        // Cancels any pending search so a slower, older response cannot overwrite newer results.
        disposable?.dispose()
        val request = FeedSearchRequest()
        if (index == 1) {
            lastFeedId = 0
        }
        request.pageIndex = index
        request.keyWorld = key
        request.columnId = column
        request.windowId = lastFeedId
        HttpManager.socialApi
            .getStaticArticle(request)
            .map { respond ->
                if (respond.isSuccess && !respond.data?.items.isNullOrEmpty()) {
                    // Example: page 1 returns windowId 500, so the request for page 2 sends
                    // windowId 500.
                    lastFeedId = respond.data!!.windowId
                    LogUtils.e("SearchPresenter" + "====lastFeedId==" + lastFeedId)
                }
                val list = respond.data!!.items.map { it.toFeedDataModelByColumn(request.columnId) }
                // Flow items are regrouped into the feed flow layout
                val searchDataList = if (list.isNotEmpty() && list[0] is FeedFlowDataModel) {
                    list.filterIsInstance<FeedFlowDataModel>().sortFeed2()
                } else {
                    list
                }
                // Carries the total hit count, the filter entries and the result list to the
                // main-thread callback.
                Triple(
                    respond.data!!.totalCount,
                    respond.data!!.sum.map {
                        // Example: column 2 with count 7 gives the video tab title followed by 7,
                        // marked selected when 2 is the requested column.
                        FeedSelectorBean(
                            "${getColumnTitle(it.columnId)} ${it.count}",
                            it.columnId,
                            it.columnId == request.columnId
                        )
                    }.toMutableList().apply {
                        // The "all" entry goes first, and its count is the sum of all column
                        // counts. Counts 3 and 4 give 7, and it is selected when column 0 was
                        // requested.
                        add(
                            0,
                            FeedSelectorBean(
                                "${ResUtils.getString(R.string.social_category_all)} ${respond.data!!.sum.sumBy { it.count }}",
                                0,
                                request.columnId == 0
                            )
                        )
                    },
                    searchDataList
                )
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                view?.loadedData(key, it.first, it.second, it.third as List<FeedBlogBaseDataModel>)
            }, {
                it.printStackTrace()
                // Any error from the request or the mapping step reports total 0, empty lists and
                // success = false.
                view?.loadedData(key, 0, emptyList(), emptyList(), false)
            })
            ?.addTo(compositeDisposable)
            .let {
                // Stores the result even when subscribe was skipped, which leaves disposable null.
                disposable = it
            }


    }

    private fun getColumnTitle(columnId: Int): String {
        // Any id outside 1 to 5, including 0, falls back to the "all" category label.
        return when (columnId) {
            1 -> ResUtils.getString(R.string.social_tab_headline)
            2 -> ResUtils.getString(R.string.social_tab_video)
            3 -> ResUtils.getString(R.string.social_tab_live)
            4 -> ResUtils.getString(R.string.social_tab_news)
            5 -> ResUtils.getString(R.string.social_tab_Signal)
            else -> ResUtils.getString(R.string.social_category_all)
        }
    }

    /**
     *  用户是否收藏了此文章
     */
    fun checkArticleSaved(articleId: Long) {
        HttpManager.socialApi
            .isSaveArticle(articleId)
            .map {
                it
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                // Forwards the server's saved flag for this article.
                view?.isSavedArticle(articleId, it.data!!)
            }, {
                it.printStackTrace()
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * 收藏文章
     */
    fun collectArticle3(articleId: Long) {
        HttpManager.socialApi
            .collectArticle(articleId)
            .map {
                it
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                // isSaved carries the requested state, and success tells whether the server call
                // went through.
                view?.collectChanged(articleId, true)
            }, {
                it.printStackTrace()
                view?.collectChanged(articleId, true, false)
            })
            ?.addTo(compositeDisposable)
    }

    /**
     *  取消收藏
     */
    fun uncollectArticle3(articleId: Long) {
        HttpManager.socialApi
            .uncollectArticle(articleId)
            .map {
                it
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                // Same contract as collecting: state false, and success is false only on error.
                view?.collectChanged(articleId, false)
            }, {
                it.printStackTrace()
                view?.collectChanged(articleId, false, false)
            })
            ?.addTo(compositeDisposable)
    }

    /**
     * Callbacks the presenter calls from its subscription handlers, and the screen must implement
     * them.
     */
    interface View : IView {

        fun loadedData(
            key: String,
            totalCount: Int,
            sum: List<FeedSelectorBean>,
            searchDataList: List<FeedBlogBaseDataModel>,
            success: Boolean = true
        )

        fun isSavedArticle(articleId: Long, isSaved: Boolean = true)

        fun collectChanged(articleId: Long, isSaved: Boolean, success: Boolean = true)
    }
}
