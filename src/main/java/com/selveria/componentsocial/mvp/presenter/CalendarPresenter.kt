/*
 * Loads calendar news for a given time and the current app language, then passes the converted
 * list to the view. The mapper converts groupData on success, or reports onNewsDataFailed and
 * returns an empty list, which the view then also receives through onNewsDataSuccess. Here map is
 * applied before subscribeIoObserveMainNullable, unlike AnalystPresenter where it comes after.
 */
package com.selveria.componentsocial.mvp.presenter

import com.selveria.componentsocial.model.datamodel.CalendarDataModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.response.KCalendarResponse
import com.solvator.basiclib.utils.MultiLanguageUtil
import javax.inject.Inject

class CalendarPresenter @Inject constructor(): WPresenter<CalendarPresenter.View>() {

    interface View: IView {
        fun onNewsDataFailed(message: String?)
        fun onNewsDataSuccess(it: List<CalendarDataModel>)
    }

    private fun handleCalendarSuccess(presenter: CalendarPresenter, newsList: List<CalendarDataModel>) {
        presenter.view?.onNewsDataSuccess(newsList)
    }

    private fun mapCalendarResponse(
        presenter: CalendarPresenter,
        it: Response<KCalendarResponse>
    ): List<CalendarDataModel> {
        var calenderDataList: List<CalendarDataModel> = ArrayList()
        if (it.isSuccess && it.data != null) {
            val data = it.data.groupData
            calenderDataList = CalendarDataModel.convertToCalenderData(data)
        } else {
            presenter.view?.onNewsDataFailed(it.message)
        }
        return calenderDataList
    }

    private fun handleCalendarError(presenter: CalendarPresenter, e: Throwable) {
        // Thrown errors report an empty message rather than the exception text.
        e.printStackTrace()
        presenter.view?.onNewsDataFailed("")
    }


    /**
     *
     * @param time 时间戳  秒
     */
    fun loadCalendarNews(time: Long) {
        // time is in seconds and is multiplied by 1000 for the API, so 60 becomes 60000; a null
        // from subscribeIoObserveMainNullable skips subscribing.
        HttpManager.cmsApi.getCalendarNews(time * 1000, MultiLanguageUtil.currentLanguage)
            .map{ mapCalendarResponse(this, it) }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                 { handleCalendarSuccess(this, it) },
                 { handleCalendarError(this, it) }
            )
            ?.addTo(compositeDisposable)
    }
}
