/*
 * Loads one page of activities sorted on StartDate and hands them to the view, merging each page
 * into a list the caller owns. loadActivities builds the request, maps the response into display
 * models and passes the result or a failure to the attached view. The subscription is added to
 * compositeDisposable.
 */
package com.selveria.componenthome.presenter

import com.selveria.componenthome.model.datamodel.ActivityModel
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.kvb.request.KActivityListRequest
import com.solvator.basiclib.net.model.kvb.request.KOrderByBean
import com.solvator.basiclib.net.model.kvb.request.KPageBean
import com.solvator.basiclib.utils.MultiLanguageUtil
import javax.inject.Inject

class ActivityListPresenter @Inject constructor() : WPresenter<ActivityListPresenter.View>() {

    interface View : IView {
        fun onDataSuccess(list: List<ListBaseDataModel>)

        fun onDataFailed(error: String?)
    }

    fun loadActivities(pageIndex: Int, list: MutableList<ListBaseDataModel>) {
        val body = KActivityListRequest().apply {
            langType = MultiLanguageUtil.getLanguageType()
            pager = KPageBean().apply {
                pageSize = 10
                this.pageIndex = pageIndex
                orderBy = mutableListOf(KOrderByBean().apply {
                    type = 1
                    field = "StartDate"
                })
            }
        }
        HttpManager.socialApi.getActivityList(body).map { response ->
            val data = response.data
            if (response.isSuccess && data != null && data.list.isNotEmpty()) {
                // Page 1 clears the caller's list before merging, so a refresh replaces earlier
                // pages; a failed or empty page leaves the list untouched.
                if (pageIndex == 1) list.clear()
                ActivityModel.mergeActivities(data.list, list)
            } else {
                // An unsuccessful or empty response still reaches onDataSuccess as an empty list;
                // onDataFailed fires only on a null result or an error.
                mutableListOf<ActivityModel>()
            }
        }.subscribeIoObserveMainNullable()?.subscribe(
            { list ->
                if (list != null) view?.onDataSuccess(list) else view?.onDataFailed(null)
            },
            {
                it.printStackTrace()
                view?.onDataFailed(null)
            }
        )?.addTo(compositeDisposable)
    }
}
