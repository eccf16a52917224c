/*
 * Backs the no-results search screen with recommended articles: loadRecommendArticles cancels any
 * earlier request, asks getRecommendArticle for a fixed 15-item page, converts each returned entry
 * with toFeedFlowDataModel and passes the list to the View together with the search key it was
 * given.
 */
package com.selveria.componentsocial.mvp.presenter.activity

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.model.feed.toFeedFlowDataModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.request.FeedRecommendRequest
import com.solvator.basiclib.utils.LogUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 没搜到结果页
 */
class SearchEmptyPresenter @Inject constructor() : WPresenter<SearchEmptyPresenter.View>() {

    interface View : IView {
        fun loadedData(key: String, searchDataList: List<FeedBlogBaseDataModel>, success: Boolean = true)
    }

    var requestDisposable: Disposable? = null

    /**
     * 推荐文章
     */
    fun loadRecommendArticles(key: String, index: Int = 1) {
        val request = FeedRecommendRequest()
        request.pageIndex = index
        request.pageSize = 15

        requestDisposable?.dispose()
        // The key is not part of the request; it is only echoed back in loadedData.
        requestDisposable = HttpManager.socialApi.getRecommendArticle(request).map {
            it.data.list.map { sr ->
                sr.toFeedFlowDataModel()
            }
        }.subscribeIoObserveMainNullable()
            ?.subscribe({
                view?.loadedData(key, it, true)
            }, {
                it.printStackTrace()
                // On error the View gets the same key, an empty list and success false, and the
                // message is logged after the stack trace.
                view?.loadedData(key, listOf(), false)
                LogUtils.e("SearchEmptyPresenter===error======${it.message}")
            })?.addTo(compositeDisposable)
    }
}
