/*
 * Loads three independent data sets for the headline screen from the social API: the category
 * selector, the paged article list and the top header articles, each mapped into view models and
 * passed to the View. Each load first disposes its own previous subscription, so a repeated call
 * drops the older in-flight request; every new subscription also joins compositeDisposable.
 * Article paging shares lastFeedId across calls: page 1 resets it and each successful non-empty
 * response advances it. If subscribeIoObserveMainNullable returns null, the safe calls skip
 * subscribing and the disposable field becomes null.
 */
package com.selveria.componentsocial.mvp.presenter

import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.model.feed.sortFeed2
import com.selveria.componentsocial.model.feed.toFeedFlowDataModel
import com.selveria.componentsocial.model.feed.toFeedHeadLineHeaderDataModel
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

class HeadlinePresenter @Inject constructor() : WPresenter<HeadlinePresenter.View?>() {
    interface View : IView {
        fun reqHeaderData(list: List<FeedHeadLineHeaderDataModel>)
        fun reqCategories(list: List<FeedSelectorBean>)
        fun loadedData(dataItems: List<FeedBlogBaseDataModel> = emptyList(), success: Boolean = true)

        /**
         * Asked per category while mapping articles; true makes the list go through sortFeed2,
         * while a null view counts as false.
         */
        fun needMerge(category: Int): Boolean
    }

    var categoryDisposable: Disposable? = null
    var articleDisposable: Disposable? = null
    var headerDisposable: Disposable? = null

    // Window id of the last loaded page, sent back to the server for paging
    var lastFeedId: Long = 0
    /**
     * lastCategory picks the selected entry; with 5, the server category whose id is 5 is selected
     * and the prepended "all" entry is not, while the default 0 selects "all".
     */
    fun loadCategories(lastCategory: Int = 0) {
        categoryDisposable?.dispose()
        categoryDisposable = HttpManager.socialApi
                .getCategories(1)
                .map { response ->
                    val categories = response.data.map {
                        FeedSelectorBean(it.name, it.id, lastCategory == it.id, it.isNeedMerge)
                    }.toMutableList()
                    // The synthetic "all" entry uses id 0 and is inserted at index 0; unlike
                    // server entries it passes no merge flag.
                    val firstItem = FeedSelectorBean(ResUtils.getString(R.string.social_category_all), 0, lastCategory == 0)
                    categories.add(0, firstItem)
                    categories
                }.subscribeIoObserveMainNullable()
                ?.subscribe({
                    // On error the view is never notified, so the selector keeps whatever it
                    // showed before.
                    view?.reqCategories(it)
                }, { e ->
                    e.printStackTrace()
                })
                ?.addTo(compositeDisposable)
    }

    fun loadArticles(index: Int = 1, category: Int = 0) {
        articleDisposable?.dispose()
        val articleRequest = FeedArticleRequest()
        // Page 1 starts a fresh window, so later pages follow only ids returned since this reset.
        if (index == 1) {
            lastFeedId = 0
        }
        articleRequest.pageIndex = index
        articleRequest.categoryId = category
        articleRequest.columnId = 1
        articleRequest.windowId = lastFeedId
        articleDisposable = HttpManager.socialApi
                .getArticleList(articleRequest)
                .map { response ->
                    if (response.isSuccess && !response.data.items.isNullOrEmpty()) {
                        // Only updated for a successful non-empty page, so an empty page keeps the
                        // old window id for the next request.
                        lastFeedId = response.data.windowId
                        LogUtils.e("HeadlinePresenter====lastFeedId==${lastFeedId}")
                    }
                    response.data.items.map { it.toFeedFlowDataModel() }.let {
                        if (view?.needMerge(articleRequest.categoryId) == true) {
                            return@let it.sortFeed2()
                        } else return@let it
                    }
                }.subscribeIoObserveMainNullable()
                ?.subscribe({
                    view?.loadedData(it, true)
                }, { e ->
                    e.printStackTrace();
                    LogUtils.e("HeadlinePresenter===error======${e.message}")
                    // Failure reports an empty list with success false, letting the view tell it
                    // apart from an empty successful page.
                    view?.loadedData(emptyList(), false)
                })
                ?.addTo(compositeDisposable)
    }

    fun loadHeaderData() {
        headerDisposable?.dispose()
        headerDisposable = HttpManager.socialApi
                .getTopArticle(1)
                .map { response ->
                    response.data.map { it.toFeedHeadLineHeaderDataModel() }
                }.subscribeIoObserveMainNullable()
                ?.subscribe({
                    view?.reqHeaderData(it)
                }, { e ->
                    e.printStackTrace()
                    // Errors also arrive as an empty list through the success callback, so the
                    // view cannot tell a failure from having no top articles.
                    view?.reqHeaderData(emptyList())
                })?.addTo(compositeDisposable)
    }
}
