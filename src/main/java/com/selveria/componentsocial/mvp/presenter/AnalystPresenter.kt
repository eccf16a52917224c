/*
 * Loads analyst data over HTTP and reports it to an attached view. Each load builds an Rx chain
 * from socialApi, maps the response into AnalystDataModel values, then calls view callbacks, and
 * registers the subscription in compositeDisposable. A failed response calls onAnalystViewsFailed
 * inside the mapper, and the success callback still runs afterwards with the mapper's fallback:
 * null for the detail, an empty list for the list. Thrown errors print the stack trace and report
 * an empty message.
 */
package com.selveria.componentsocial.mvp.presenter

import com.selveria.componentsocial.model.datamodel.AnalystDataModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.basemodel.ResponsePage
import com.solvator.basiclib.net.model.newmodel.response.AnalystViewsResponse
import javax.inject.Inject

class AnalystPresenter @Inject constructor() :WPresenter<AnalystPresenter.View>(){
    interface View: IView {
        fun onAnalystViewsFailed(message: String?)
        fun onAnalystViewsSuccess(it: List<AnalystDataModel>, refresh: Boolean)
        fun onAnalystDetailSuccess(it: AnalystDataModel?)
        fun getOffset(offset:Int)
    }

    private fun mapAnalystDetail(presenter: AnalystPresenter, it: Response<AnalystViewsResponse>): AnalystDataModel? {
        var result: AnalystDataModel? = null
        if (it.isSuccess && it.data != null) {
            result = AnalystDataModel.convertToAnalystData(it.data)
        } else {
            presenter.view?.onAnalystViewsFailed(it.message)
        }
        return result
    }

    private fun handleAnalystDetail(presenter: AnalystPresenter, model: AnalystDataModel?) {
            presenter.view?.onAnalystDetailSuccess(model)
    }

    private fun handleAnalystDetailError(presenter: AnalystPresenter, e: Throwable) {
        e.printStackTrace()
        presenter.view?.onAnalystViewsFailed("")
    }

    fun loadAnalystDetail(analystId: Int) {
        // If subscribeIoObserveMainNullable returns null, the ?. chain skips map, subscribe and
        // addTo, so no request is tracked.
        HttpManager.socialApi.getAnalystDetail(analystId)
            .subscribeIoObserveMainNullable()
            ?.map { mapAnalystDetail(this, it) }
            ?.subscribe(
                { handleAnalystDetail(this, it) },
                { handleAnalystDetailError(this, it) }
            )
            ?.addTo(compositeDisposable)
    }

    /**
     * 获取 分析师 列表
     */
    private fun mapAnalystViews(presenter: AnalystPresenter, it: ResponsePage<AnalystViewsResponse>): List<AnalystDataModel> {
        // Starts empty so a failure or empty page still yields a list rather than null.
        var result: List<AnalystDataModel> = ArrayList()
        if (it.isSuccess && it.data != null) {
            // The view gets rowCount before the list is converted, even when the list is empty.
            presenter.view?.getOffset(it.data.rowCount)
            if (!it.data.list.isNullOrEmpty()) {
                result = AnalystDataModel.convertToAnalystData(it.data.list)
            }
        } else {
            presenter.view?.onAnalystViewsFailed(it.message)
        }
        return result
    }

    private fun handleAnalystViews(presenter: AnalystPresenter, offset: Int, it: List<AnalystDataModel>) {
        // refresh is true only for the first page: offset 0 gives true, offset 15 gives false.
        presenter.view?.onAnalystViewsSuccess(it, offset == 0)
    }

    private fun handleAnalystViewsError(presenter: AnalystPresenter, e: Throwable) {
        e.printStackTrace()
        presenter.view?.onAnalystViewsFailed("")
    }

    fun loadAnalystViews(offset: Int) {
        // Each request asks for 15 items starting at the given offset.
        HttpManager.socialApi.getAnalystViews(offset, 15, "", true)
            .subscribeIoObserveMainNullable()
            ?.map { mapAnalystViews(this, it) }
            ?.subscribe(
                { handleAnalystViews(this, offset, it) },
                { handleAnalystViewsError(this, it) }
            )?.addTo(compositeDisposable)

    }
}
