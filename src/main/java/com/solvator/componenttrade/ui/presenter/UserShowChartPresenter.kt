/*
 * Loads the account statistics charts: monthly profit, performance overview, per-symbol trade
 * breakdown and daily order lots. Every loader builds a KTradeTimeRequest for AccountManager's
 * current account, maps a response with code 0 into a model and throws otherwise. A server-side
 * error code and a network error therefore land in the same error handler. Errors hand the View an
 * empty model, flagged success = false except for the overview, whose callback has no flag.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.kvb.request.KTradeTimeRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoProfitLotsRequest
import com.solvator.componenttrade.model.tradeaccount.MarketChartModel
import com.solvator.componenttrade.model.tradeaccount.MarketListModel
import com.solvator.componenttrade.model.tradeaccount.MonthChartModel
import com.solvator.componenttrade.model.tradeaccount.TradeLotsModel
import com.solvator.componenttrade.model.tradeaccount.UserOverviewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserShowChartPresenter @Inject constructor() :
    WPresenter<UserShowChartPresenter.View>() {

    /**
     * Holds the latest overview subscription so that a new loadOverview call can cancel the one
     * still in flight.
     */
    var overviewDisposable: Disposable? = null

    fun loadMonthChart() {
        val request = KTradeTimeRequest().apply {
            mtAccount = AccountManager.getCurrentAccountId()
            // The range runs from second 1 to now in whole seconds; for example, 1,700,000,000,123
            // ms becomes endTime 1,700,000,000.
            startTime = 1
            endTime = System.currentTimeMillis() / 1000
        }
        HttpManager.socialApi
            .getMonthlyProfit(request).map {
                if (it.code == 0) {
                    MonthChartModel.fromProfitItems(it.data.list)
                } else throw  RuntimeException("get data failed")
            }.subscribeIoObserveMainNullable()
            ?.subscribe({
                view?.getMonthChart(it)
            }, {
                it.printStackTrace()
                view?.getMonthChart(MonthChartModel.createEmpty(), false)
            })?.addTo(compositeDisposable)
    }

    fun loadOverview() {
        val request = KTradeTimeRequest().apply {
            mtAccount = AccountManager.getCurrentAccountId()
            startTime = 1
            endTime = System.currentTimeMillis() / 1000
        }

        // Disposing the earlier request means only the newest overview reaches the View, so rapid
        // reloads cannot deliver results out of order.
        overviewDisposable?.dispose()

        overviewDisposable = HttpManager.socialApi
            .getPerformanceSummary(request)
            ?.map {
            if (it.code==0){
                UserOverviewModel.fromResponse(it.data)
            }else throw  RuntimeException("get data failed")
        }?.subscribeIoObserveMainNullable()
            ?.subscribe({
                view?.getOverview(it)
            }, {
                it.printStackTrace()
                view?.getOverview(UserOverviewModel.empty())
            })?.addTo(compositeDisposable)
    }

    fun loadProfitLots(timeArray: LongArray, profitRequest: MaxcoProfitLotsRequest) {
        val request = KTradeTimeRequest().apply {
            mtAccount = AccountManager.getCurrentAccountId()
            // timeArray needs at least two entries, with the start at index 0 and the end at index
            // 1; a shorter array throws here, before any request is made.
            startTime = timeArray[0]
            endTime = timeArray[1]
        }

        HttpManager.socialApi.getSymbolTrade(request)
            .map {
                if (it.code == 0) {
                    val model = MarketListModel.fromList(it.data.list)
                    model.bindRequest(profitRequest)
                    val chartModel = MarketChartModel.fromTrades(it.data.list)
                    // The two models have different types, so they travel as one list and the
                    // subscriber casts them by position; this order must match the indices used
                    // below.
                    listOf(chartModel, model)
                } else throw  RuntimeException("get data failed")
            }.subscribeIoObserveMainNullable()
            ?.subscribe({
                view?.getPieLots(it[0] as MarketChartModel, true)
                view?.getMarketList(it[1] as MarketListModel, profitRequest)
            }, {
                it.printStackTrace()
                // On failure only the pie chart is reset with an empty model; getMarketList is not
                // called for this load.
                view?.getPieLots(MarketChartModel.createEmpty(), false)
            })?.addTo(compositeDisposable)
    }

    fun loadTradingLots(timeArray: LongArray) {
        val request = KTradeTimeRequest().apply {
            mtAccount = AccountManager.getCurrentAccountId()
            startTime = timeArray[0]
            endTime = timeArray[1]
        }

        HttpManager.socialApi
            .getDailyOrderData(request)?.map {
            if (it.code == 0) {
                TradeLotsModel.create2(it.data)
            } else throw  RuntimeException("get data failed")
        }?.subscribeIoObserveMainNullable()
            ?.subscribe({
                view?.getTradingLotsChart(it)
            }, {
                it.printStackTrace()
                view?.getTradingLotsChart(TradeLotsModel.createEmpty(), false)
            })?.addTo(compositeDisposable)
    }

    interface View : IView {

        fun getUserId(): Int

        fun getAccountIndex(): Int

        /**
         * success defaults to true, so the success paths omit it and only the error handlers pass
         * false.
         */
        fun getMonthChart(model: MonthChartModel, success: Boolean = true)

        fun getOverview(model: UserOverviewModel)

        fun getPieLots(model: MarketChartModel, success: Boolean = true)


        fun getMarketList(model: MarketListModel, request: MaxcoProfitLotsRequest)

        fun getTradingLotsChart(model: TradeLotsModel, success: Boolean = true)
    }
}
