/*
 * Drives the home screen with four independent loads that fetch account info, the latest
 * announcements, activities and hot news, each mapping its response and reporting to the view. On
 * errors the display loads pass null to the view, and announcements and activities do so on empty
 * results too, while loadFireNews passes an empty list through. loadHomeActivities also picks one
 * activity for a popup via findActivityToShow. Every subscription is added to compositeDisposable.
 */
package com.selveria.componenthome.presenter

import android.os.Handler
import android.os.Looper
import com.selveria.componenthome.model.datamodel.ActivityModel
import com.selveria.componenthome.model.datamodel.HomeAnnouncementModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.kvb.request.KActivityListRequest
import com.solvator.basiclib.net.model.kvb.request.KOrderByBean
import com.solvator.basiclib.net.model.kvb.request.KPageBean
import com.solvator.basiclib.net.model.kvb.response.KActivityListResponse
import com.solvator.basiclib.net.model.newmodel.datamodel.FireNewsDataModel
import com.solvator.basiclib.utils.MultiLanguageUtil
import javax.inject.Inject

class HomMainPresenter @Inject constructor() : WPresenter<HomMainPresenter.View>() {

    interface View : IView {
        fun onAnnouncementResult(list: List<HomeAnnouncementModel>?)

        fun onActivityResult(list: List<ActivityModel>?)

        fun onNewsResult(list: List<FireNewsDataModel>?)

        fun showActivityPop(model: ActivityModel?)
    }

    fun loadUserInfo() {
        // The account info only feeds UserManager.login on success; nothing is sent to the view
        // and the success callback is empty, so failures are only printed.
        HttpManager.socialApi.getAccountInfo().subscribeOnIoNullable()?.map {
            if (it.isSuccess && it.data != null) {
                UserManager.login(it.data!!)
            }
        }?.subscribe(
            {

            },{
                it.printStackTrace()
            }
        )?.addTo(compositeDisposable)
    }

    fun loadHomeAnnouncements() {
        HttpManager.cmsApi.getAnnouncementList(
            "88cn_latest_announcement",
            1,
            3,
            "YOUR_CMS_APP_KEY",
            1,
            1,
            MultiLanguageUtil.getLanguageType()
        ).map {
            val data = it.data
            if (it.isSuccess && data != null && data.Items.isNotEmpty()) {
                HomeAnnouncementModel.toAnnouncementModelsRaw(data.Items)
            } else {
                mutableListOf()
            }
        }.subscribeIoObserveMainNullable()?.subscribe(
            {
                // An empty list is reported as null, the same value sent on error; take(3) caps
                // the list at three even if the server returns more than the three requested.
                view?.onAnnouncementResult(if (it.isNotEmpty()) {
                    it.take(3)
                } else null)
            },
            {
                it.printStackTrace()
                view?.onAnnouncementResult(null)
            }
        )?.addTo(compositeDisposable)
    }

    fun loadHomeActivities() {
        val body = KActivityListRequest().apply {
            langType = MultiLanguageUtil.getLanguageType()
            pager = KPageBean().apply {
                pageSize = 10
                this.pageIndex = 1
                orderBy = mutableListOf(KOrderByBean().apply {
                    type = 1
                    field = "StartDate"
                })
            }
        }

        HttpManager.socialApi.getActivityList(body).map {
            val data = it.data
            if (it.isSuccess && data != null && data.list.isNotEmpty()) {
                // This runs inside map on the IO thread, so showActivityPop is posted to the
                // main thread.
                val popModel = findActivityToShow(data.list)
                // popModel is null when no activity qualifies, yet the post still happens, so
                // showActivityPop receives null whenever the list is non-empty but nothing
                // matches; on empty or failed responses it is not called.
                Handler(Looper.getMainLooper()).post { view?.showActivityPop(popModel) }
                ActivityModel.toActivityModels(data.list)
            } else {
                mutableListOf()
            }
        }.subscribeIoObserveMainNullable()?.subscribe(
            {
                // Of the ten requested activities only the first three reach the view, and an
                // empty result is reported as null.
                view?.onActivityResult(if (it.isNotEmpty()) {
                    it.take(3)
                } else null)
            },
            {
                it.printStackTrace()
                view?.onActivityResult(null)
            }
        )?.addTo(compositeDisposable)

    }

    fun loadFireNews() {
        HttpManager.cmsApi.getFireNews(1, 5, -1)
            .map {
                val data = it.data
                // There is no emptiness check here, so an empty news list reaches onNewsResult as
                // an empty list and null is sent only on error.
                if (it.isSuccess && data != null) {
                    FireNewsDataModel.fromNewsLists(data.list)
                } else {
                    mutableListOf()
                }
            }.subscribeIoObserveMainNullable()?.subscribe(
                {
                    view?.onNewsResult(it)
                },
                {
                    view?.onNewsResult(null)
                    it.printStackTrace()
                }
            )?.addTo(compositeDisposable)
    }

    /**
     * 获取符合要求的弹窗类型
     * @return ActivityModel?
     */
    private fun findActivityToShow(list: List<KActivityListResponse>?) :ActivityModel? {
        // Returns the first activity in list order whose applyEnable is true and whose status
        // qualifies; for [A(false, 0), B(true, 1), C(true, 2), D(true, 0)] it picks C and stops
        // before D.
        if (list == null) return null
        var resultKActivityListResponse: KActivityListResponse? = null
        for (element in list) {
            if (element.applyEnable == true) {
                // only user activity statuses 0 and 2 trigger the popup
                if (element.userActivityStatus == 0 || element.userActivityStatus == 2) {
                    resultKActivityListResponse = element
                    break
                }
            }
        }
        if (resultKActivityListResponse != null) {
            // The popup model carries only the parsed thumbnail path, activityId and the CMS
            // content id; other fields keep ActivityModel's defaults.
            return ActivityModel().apply {
                thumbnailPath = ActivityModel.parseImageUrl(resultKActivityListResponse.cmsContent.thumbnailPath)
                activityId = resultKActivityListResponse.activityId
                id = resultKActivityListResponse.cmsContent.id
            }
        }
        return null
    }
}
