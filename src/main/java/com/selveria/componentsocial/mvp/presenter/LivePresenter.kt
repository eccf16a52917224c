/*
 * Loads a live feed screen's data from the social API: announcement headers, category filters and
 * paged articles, plus turning an announcement notice on or off. Each request maps its response to
 * UI models in the stream, then goes through subscribeIoObserveMainNullable before the result
 * reaches the View. Every subscription is added to compositeDisposable. Article paging carries
 * lastFeedId from one call to the next, and asking for page 1 starts it over.
 */
package com.selveria.componentsocial.mvp.presenter

import com.selveria.componentsocial.R
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedLiveDataModel
import com.selveria.componentsocial.model.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.model.feed.toFeedLiveDataModel
import com.selveria.componentsocial.model.feed.fromLivePreview
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.request.FeedArticleRequest
import com.solvator.basiclib.net.model.newmodel.request.FeedLiveNoticeRequest
import com.solvator.basiclib.utils.LogUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LivePresenter @Inject constructor() : WPresenter<LivePresenter.View>() {
    /**
     * Keeps the latest article-list subscription so that the next requestArticles call can cancel
     * it.
     */
    var requestDisposable: Disposable? = null
    /**
     * Window id from the last successful non-empty article page, sent as windowId with the next
     * page request.
     */
    var lastFeedId = 0L

    /**
     * 观察
     */
    fun requestLiveNotice(model: FeedLiveHeaderDataModel, setNotice: Boolean) {
        val request = FeedLiveNoticeRequest().apply {
            this.articleId = model.articleId
            this.setNotice = setNotice
        }
        HttpManager.socialApi.liveNotice(request).subscribeIoObserveMainNullable()?.subscribe({
            // Success here means the response code is 0. The model and setNotice go back unchanged
            // so the View can update the same header item.
            view?.liveNoticeFinished(it.code == 0, setNotice, model)
        }, {
            it.printStackTrace()
            view?.liveNoticeFinished(false, setNotice, model)
        })?.addTo(compositeDisposable)
    }

    /**
     * 请求分类筛选器
     */
    fun requestCategories(lastCategory: Int = 0) {
        HttpManager.socialApi.getCategories(3).map { result ->
            // 筛选器对象 ： 未选择那就是全部
            result.data.map {
                // A category is marked selected when its id equals lastCategory.
                FeedSelectorBean(
                        title = it.name,
                        type = it.id,
                        isSelected = lastCategory == it.id
                )
            }.toMutableList().apply {
                // An "all" entry with type 0 goes in front. For example, lastCategory 5 with
                // categories 5 and 7 gives [all (not selected), 5 (selected), 7 (not selected)].
                add(
                        0,
                        FeedSelectorBean(
                                title = ResUtils.getString(R.string.social_category_all),
                                type = 0,
                                isSelected = lastCategory == 0
                        )
                )
            }
        }.subscribeIoObserveMainNullable()?.subscribe({
            view?.reqCategories(it)
        }, {
            // On error the View gets no category callback.
            it.printStackTrace()
        })?.addTo(compositeDisposable)
    }

    /**
     * 请求列表数据
     */
    fun requestArticles(index: Int = 1, category: Int = 0) {

        // Cancelling the earlier request stops a slower, older page from arriving after a newer
        // one.
        requestDisposable?.dispose()

        val request = FeedArticleRequest().apply {
            // A fresh list sends windowId 0.
            if (index == 1) {
                lastFeedId = 0L
            }
            this.pageIndex = index
            this.categoryId = category
            this.columnId = 3
            this.windowId = lastFeedId
        }
        requestDisposable = HttpManager.socialApi.getArticleList(request).map { result ->

            if (result.isSuccess && !result.data.items.isNullOrEmpty()) {
                // Only a successful page with items moves the window, so an empty page leaves it
                // in place for the next request.
                lastFeedId = result.data.windowId
                LogUtils.e("LivePresenter====lastFeedId==$lastFeedId")
            }

            result.data.items.map {
                it.toFeedLiveDataModel()
            }
        }.subscribeIoObserveMainNullable()?.subscribe({
            view?.loadedData(it, true)
        }, {
            it.printStackTrace()
            LogUtils.e("LivePresenter===error======" + it.message)
            // An empty list with false lets the View tell a failed load apart from an empty page.
            view?.loadedData(emptyList(), false)
        })?.addTo(compositeDisposable)
    }

    /**
     * 请求直播预告头部数据
     */
    fun requestHeaderData() {
        HttpManager.socialApi.livePreview(3).map { result ->
            result.data.map { it.fromLivePreview() }.toMutableList()
        }.subscribeIoObserveMainNullable()?.subscribe({
            view?.loadedHeaderData(it)
            if (it?.isEmpty() == true) {
                // 空数据
            }
        }, {
            it.printStackTrace()
            // A failure gives the View an empty header list, just as an empty response would.
            view?.loadedHeaderData(emptyList())
        })?.addTo(compositeDisposable)
    }

    /**
     * The presenter calls these callbacks after the result has passed through
     * subscribeIoObserveMainNullable.
     */
    interface View : IView {
        fun loadedHeaderData(model: List<FeedLiveHeaderDataModel>)

        fun loadedData(dataItems: List<FeedLiveDataModel>, success: Boolean = true)

        fun reqCategories(list: List<FeedSelectorBean>)

        fun liveNoticeFinished(
                success: Boolean = true,
                setNotice: Boolean = true,
                model: FeedLiveHeaderDataModel
        )
    }
}
