/*
 * Fetches signal profit-chart data and paged signal lists from the social API, and pushes the
 * results to the attached View. Before it starts, each loader disposes its previous request, so
 * only the latest chart request and the latest list request can deliver. createTimeRange turns a
 * day-count option into a begin/end millisecond range, and both the chart and the history list use
 * it. lastFeedId carries a paging cursor between calls: page 1 resets it, and each later page
 * sends the windowId from the last non-empty page, so pages must be requested in order starting
 * from index 1.
 */
package com.selveria.componentsocial.mvp.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.componentsocial.model.datamodel.SignalProfitChartModel
import com.selveria.componentsocial.model.datamodel.convert
import com.selveria.componentsocial.model.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.model.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.model.feed.toSignalSymbolDataModel
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.observeOnIo
import com.solvator.basiclib.expand.kotlin.observeOnMainThread
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.toZonedMillisPair
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.request.FeedSignalRequest
import com.solvator.basiclib.net.model.newmodel.request.SignalReportRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SignalPresenter @Inject constructor(
) : WPresenter<SignalPresenter.View>() {
    /**
     * Keeps the in-flight list request so that the next loadSignalList call can cancel it before
     * stale results reach the view.
     */
    var listDisposable: Disposable? = null
    var chartDisposable: Disposable? = null
    /**
     * Stays 0 for a first page and is overwritten only when a page returns items, so an empty page
     * leaves the cursor unchanged.
     */
    var lastFeedId: Long = 0L

    /**
     * Treats timeType as a day count: 7, 30, 90 and 180 choose week-to-date, month, last three
     * months and last six months in the zone from getUserLevel; any other value, such as 0 or 365,
     * falls through to the whole-history range.
     */
    private fun createTimeRange(timeType: Int): SignalReportRequest.TimeRangeBean {
        val zone = UserManager.getUserLevel()
        LogUtils.e("getTimeRange=====$zone")
        return SignalReportRequest.TimeRangeBean().apply {
            when (timeType) {
                7 -> {
                    TimeUtils.getWeekToDateRangeInZone(zone).toZonedMillisPair(zone).let { pair ->
                        setBegin(pair.first)
                        setEnd(pair.second)
                    }
                }

                30 -> {
                    TimeUtils.getMonthRangeEndInZone(zone).toZonedMillisPair(zone).let { pair ->
                        setBegin(pair.first)
                        setEnd(pair.second)
                    }
                }

                90 -> {
                    TimeUtils.getRecentMonthsRangeInZone(3, zone).toZonedMillisPair(zone).let { pair ->
                        setBegin(pair.first)
                        setEnd(pair.second)
                    }
                }

                180 -> {
                    TimeUtils.getRecentMonthsRangeInZone(6, zone).toZonedMillisPair(zone).let { pair ->
                        setBegin(pair.first)
                        setEnd(pair.second)
                    }
                }

                else -> {
                    // Whole history up to now, in milliseconds like the other ranges
                    setBegin(0L)
                    // For example, a millisecond clock of 1700000000123 is sent as is.
                    setEnd(System.currentTimeMillis())
                }
            }
        }

    }

    /**
     * title goes to convert, which builds the chart model; it defaults to the week label whatever
     * timeType is passed.
     */
    fun loadChart(timeType: Int, title: String = ResUtils.getString(R.string.chart_week)) {
        chartDisposable?.dispose()
        val modelObservable = SignalReportRequest().also { request ->
            request.timeRange = createTimeRange(timeType)
        }.let { HttpManager.socialApi.signalReport(it) }
            .map {
                val profitData = it.data
                profitData.convert(title)
            }
        chartDisposable = modelObservable
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { profitModel ->
                    view?.loadedChartData(profitModel)
                },
                { throwable ->
                    throwable.printStackTrace()
                    // On failure the view receives an empty chart model with success false rather
                    // than keeping the previous chart.
                    view?.loadedChartData(SignalProfitChartModel.empty(), false)
                }
            )
            ?.addTo(compositeDisposable)
    }

    /**
     * Type 0 requests current signals without a time range; any other type requests history,
     * filtered by createTimeRange(timeType) and ordered by closeTime.
     */
    fun loadSignalList(type: Int, timeType: Int, index: Int = 1) {
        listDisposable?.dispose()
        val requestObservable = FeedSignalRequest().also { request ->
            if (index == 1) {
                // Clearing the cursor on page 1 stops a fresh list from being anchored to the
                // windowId of an earlier query.
                lastFeedId = 0L
            }
            request.setPageIndex(index)
            request.pageSize = 15
            request.windowId = lastFeedId
        }.let {
            if (type == 0) {
                HttpManager.socialApi.signalList(it)
            } else {
                it.timeRange = createTimeRange(timeType)
                it.orderBy = "closeTime"
                HttpManager.socialApi.signalHistoryList(it)
            }
        }

        // The first map runs on the main thread because it calls view.dataCount; after
        // observeOnIo, the item conversion runs on an IO thread.
        listDisposable = requestObservable.observeOnMainThread()
            .map { response ->
                if (response.isSuccess) {
                    val list = response.data.list
                    if (list != null && list.isNotEmpty()) {
                        // For example, a page of 15 items moves lastFeedId to that page's
                        // windowId, while an empty last page keeps the earlier cursor.
                        lastFeedId = response.data.windowId
                        com.solvator.basiclib.utils.LogUtils.e("SignalPresenter====lastFeedId==$lastFeedId")
                    }
                }
                // rowCount is reported whether or not isSuccess is true, and always before
                // loadedData.
                view?.dataCount(response.data.rowCount)
                response.data.list
            }
            .observeOnIo()
            .map { list ->
                list.map {
                    // Each item is converted with the same type that chose the endpoint.
                    it.toSignalSymbolDataModel(type)
                }
            }
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                { list ->
                    view?.loadedData(list, true)
                },
                { throwable ->
                    throwable.printStackTrace()
                    // On error the count drops to 0 and an empty list is delivered with success
                    // false.
                    view?.dataCount(0)
                    view?.loadedData(listOf(), success = false)
                    com.solvator.basiclib.utils.LogUtils.e(
                        "SignalPresenter===error======${throwable.message}"
                    )
                }
            )?.addTo(compositeDisposable)
    }

    /**
     * For each list response the presenter calls dataCount first, then loadedData.
     */
    interface View : IView {

        fun loadedChartData(model: SignalProfitChartModel, success: Boolean = true)

        fun loadedHeaderData(model: FeedLiveHeaderDataModel)

        fun loadedData(dataItems: List<FeedSignalSymbolDataModel>, success: Boolean = true)

        fun dataCount(count: Int)
    }

}
