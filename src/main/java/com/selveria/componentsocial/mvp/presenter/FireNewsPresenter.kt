/*
 * Fetches one page of news items and hands the converted list to the view. Each load maps the
 * response with FireNewsDataModel.fromNewsLists, reports failures to onNewsDataFailed, and keeps
 * the subscription in compositeDisposable. A failed response still ends in onNewsDataSuccess with
 * an empty list after the failure call.
 */
package com.selveria.componentsocial.mvp.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.response.KFireNewsResponse
import com.solvator.basiclib.net.model.newmodel.datamodel.FireNewsDataModel
import javax.inject.Inject

class FireNewsPresenter @Inject constructor() :WPresenter<FireNewsPresenter.View>(){
    interface View:IView {
        fun onNewsDataFailed(message: String?)
        fun onNewsDataSuccess(it: List<FireNewsDataModel>)
    }

    private fun handleFireNewsSuccess(presenter: FireNewsPresenter, newsList: List<FireNewsDataModel>) {
        presenter.view?.onNewsDataSuccess(newsList)
    }

    private fun mapFireNewsResponse(presenter: FireNewsPresenter, it: Response<KFireNewsResponse>): List<FireNewsDataModel> {

        var response: List<FireNewsDataModel> = ArrayList()
        // Both success and non-null data are needed; otherwise the empty list is returned.
        if ( it.isSuccess && it.data != null) {
            val list = it.data.list
            response = FireNewsDataModel.fromNewsLists(list)
        } else {
            presenter.view?.onNewsDataFailed(it.message)
        }
        return response
    }

    private fun handleFireNewsError(presenter: FireNewsPresenter, e: Throwable) {
        // The view is notified before the stack trace is printed, and gets an empty message.
        presenter.view?.onNewsDataFailed("")
        e.printStackTrace()
    }

    // 拉取快讯
    fun loadFireNews(pageIndex: Int) {
        // Pages hold 15 items; pageIndex selects the page, and the mapper runs ahead of
        // subscribeIoObserveMainNullable.
        HttpManager.cmsApi.getFireNews(pageIndex, 15, -1)
            .map{ mapFireNewsResponse(this, it) }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { handleFireNewsSuccess(this, it) },
                { handleFireNewsError(this, it) }
            )?.addTo(compositeDisposable)
    }
}
