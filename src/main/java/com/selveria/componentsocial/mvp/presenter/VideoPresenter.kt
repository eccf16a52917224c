/*
 * Presenter for a video feed screen that fetches categories, paged article lists and collect state
 * through HttpManager.socialApi, and hands each result to the attached View. Every request goes
 * through subscribeIoObserveMainNullable and is added to compositeDisposable. loadArticles keeps
 * lastWindowId between calls: page 1 resets it to 0, and each successful non-empty response stores
 * the server's windowId for the next page. Pages after the first therefore depend on the page
 * loaded before them.
 */
package com.selveria.componentsocial.mvp.presenter

import android.annotation.SuppressLint

import com.selveria.componentsocial.R
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedVideoDataModel
import com.selveria.componentsocial.model.feed.toVideoDataModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.request.FeedArticleRequest
import com.solvator.basiclib.utils.LogUtils

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class VideoPresenter @Inject constructor() : WPresenter<VideoPresenter.View>() {

    /**
     * Cursor sent as windowId with the next article request; only page 1 resets it.
     */
    var lastWindowId = 0L
    /**
     * In-flight article request, disposed when a new one starts so that only the latest request
     * reaches the view.
     */
    var loadDisposable: Disposable? = null

    /**
     * lastCategory picks the entry marked selected; the default 0 selects the prepended "all"
     * entry.
     */
    fun loadCategories(lastCategory: Int = 0) {
        HttpManager.socialApi
            .getCategories(2)
            .map {
                // Each server category becomes a selector bean, selected only when its id equals
                // lastCategory.
                val list = it.data.map { response ->
                    FeedSelectorBean(
                        title = response.name,
                        type = response.id,
                        isSelected = (lastCategory == response.id)
                    )
                }.toMutableList<FeedSelectorBean>()
                // Extra "all" entry with type 0; with lastCategory 0 it is selected, and so is any
                // server category whose id is 0.
                val allBean = FeedSelectorBean(
                    title = ResUtils.getString(R.string.social_category_all),
                    type = 0,
                    isSelected = (lastCategory == 0)
                )
                // Inserted at index 0, so it heads the list ahead of the server order.
                list.add(0, allBean)
                list
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { list ->
                    view?.reqCategories(list)
                },
                {
                    // Failures are only printed; the view gets no callback.
                    it.printStackTrace()
                }
            )
            ?.addTo(compositeDisposable)
    }

    fun loadArticles(
        index: Int = 1,
        category: Int = 0
    ) {
        // Cancels the previous page request so a slower earlier response cannot reach the view
        // after a newer one.
        loadDisposable?.dispose()
        val request = FeedArticleRequest()
        // For example, index 1 sends windowId 0, and index 2 sends the windowId stored from the
        // last non-empty page.
        lastWindowId = if (index == 1) 0 else lastWindowId
        request.pageIndex = index
        request.categoryId = category
        // Uses the same value that loadCategories passes to getCategories.
        request.columnId = 2
        request.windowId = lastWindowId
        loadDisposable = HttpManager.socialApi
            .getArticleList(request)
            .map {
                // The cursor advances only on a successful, non-empty page, so an empty page
                // leaves the old windowId in place.
                if (it.isSuccess && !it.data.items.isNullOrEmpty()) {
                    lastWindowId = it.data.windowId
                    LogUtils.e("VideoPresenter====lastFeedId==${lastWindowId}")
                }
                it.data.items.map { feed ->
                    feed.toVideoDataModel()
                }
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { dataItems ->
                    view?.loadedData(dataItems, true)
                },
                {
                    it.printStackTrace()
                    // Errors reach the view as an empty list with success false.
                    view?.loadedData(emptyList(), false)
                    LogUtils.e("VideoPresenter===error======${it.message}")
                }
            )?.addTo(compositeDisposable)
    }

    /**
     * 收藏
     * @param articleId Long
     */
    @SuppressLint("CheckResult")
    fun collectArticle2(articleId: Long) {
        // A success reports isSaved true; a failure reports isSaved true with success false.
        HttpManager.socialApi
            .collectArticle(articleId)
            .map {
                it
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                {
                    view?.collectChanged(articleId, true)
                },
                {
                    it.printStackTrace()
                    view?.collectChanged(articleId, true, false)
                }
            )
            ?.addTo(compositeDisposable)
    }

    /**
     * 取消收藏
     * @param articleId Long
     */
    @SuppressLint("CheckResult")
    fun uncollectArticle2(articleId: Long) {
        // Same flow as collectArticle2, but reports isSaved false.
        HttpManager.socialApi
            .uncollectArticle(articleId)
            .map {
                it
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                {
                    view?.collectChanged(articleId, false)
                },
                {
                    it.printStackTrace()
                    view?.collectChanged(articleId, false, false)
                }
            )
            ?.addTo(compositeDisposable)
    }

    /**
     * 是否收藏了
     * @param articleId Long
     */
    @SuppressLint("CheckResult")
    fun checkArticleSaved(articleId: Long) {
        // Forwards the response's data flag as isSaved; errors are only printed.
        HttpManager.socialApi
            .isSaveArticle(articleId)
            .map {
                it
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                {

                    view?.isSavedArticle(articleId, it.data)
                },
                {
                    it.printStackTrace()
                }
            )
            ?.addTo(compositeDisposable)
    }

    /**
     * Callbacks the presenter calls with each result through view?, so results are dropped while
     * no view is attached.
     */
    interface View : IView {

        /**
         * 显示视频列表
         * @param dataItems List<FeedVideoDataModel>
         * @param success Boolean
         */
        fun loadedData(dataItems: List<FeedVideoDataModel>, success: Boolean = true)

        /**
         * 刷新标签显示
         * @param list List<FeedSelectorBean>
         */
        fun reqCategories(list: List<FeedSelectorBean>)

        /**
         * 刷新收藏状态
         * @param articleId Long
         * @param isSaved Boolean
         */
        fun collectChanged(articleId: Long, isSaved: Boolean, success: Boolean = true)

        /**
         * 是否保存了
         * @param articleId Long
         * @param isSaved Boolean
         */
        fun isSavedArticle(articleId: Long, isSaved: Boolean = true)

    }
}
