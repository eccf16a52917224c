/*
 * Fetches one page of ten announcements for the current language and passes them to the view as
 * announcement models. The mapped list goes to onDataSuccess, and errors go to onDataFailed. The
 * subscription is added to compositeDisposable.
 */
package com.selveria.componenthome.presenter

import com.selveria.componenthome.model.datamodel.HomeAnnouncementModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.utils.MultiLanguageUtil
import javax.inject.Inject

class AnnouncementListPresenter @Inject constructor() : WPresenter<AnnouncementListPresenter.View>() {

    interface View : IView {
        fun onDataSuccess(list: List<HomeAnnouncementModel>)

        fun onDataFailed(error: String?)
    }

    fun loadAnnouncements(pageIndex: Int) {
        HttpManager.cmsApi.getAnnouncementList(
            "88cn_latest_announcement",
            pageIndex,
            10,
            "YOUR_CMS_APP_KEY",
            1,
            1,
            MultiLanguageUtil.getLanguageType()
        ).map { response ->
            val data = response.data
            if (response.isSuccess && data != null && data.Items.isNotEmpty()) {
                HomeAnnouncementModel.toAnnouncementModels(data.Items)
            } else {
                // A failed or empty response becomes an empty list, so the view gets onDataSuccess
                // with nothing in it rather than onDataFailed.
                mutableListOf()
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
