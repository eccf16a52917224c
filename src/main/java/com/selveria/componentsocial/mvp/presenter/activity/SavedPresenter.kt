/*
 * Loads one page of collected articles for a column: loadCollectedArticles disposes the previous
 * request, calls getCollectArticle, flattens every returned page's items and converts each with
 * toFeedDataModelByColumn before calling the View's loadedData.
 */
package com.selveria.componentsocial.mvp.presenter.activity

import com.selveria.componentsocial.model.feed.toFeedDataModelByColumn
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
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

class SavedPresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<SavedPresenter.View>() {
    interface View : IView {
        //收藏列表
        fun loadedData(dataItems: List<ListBaseDataModel>, success: Boolean = true)

        //分类
        fun reqCategories(list: List<FeedSelectorBean>)
    }

    var requestDisposable: Disposable? = null
    fun loadCategories(lastCategory: Int = 0) {
    }

    fun loadCollectedArticles(index: Int = 1, column: Int = 0) {
        val request = FeedArticleRequest()
        request.pageIndex = index
        request.columnId = column
        // Cancelling first means only the newest page and column request can reach the View.
        requestDisposable?.dispose()
        requestDisposable = HttpManager.socialApi.getCollectArticle(request).map {
            return@map it
        }.subscribeIoObserveMainNullable()
            ?.subscribe({
                // A null data or list, or a page with null items, contributes nothing, so the View
                // still receives a possibly empty list with success left at true; for example,
                // pages holding 3 and 2 items give 5 models, all converted for the requested
                // column.
                view?.loadedData(it.data?.list.orEmpty().flatMap { page -> page.items.orEmpty() }
                    .map { article -> article.toFeedDataModelByColumn(column) })
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }
}
