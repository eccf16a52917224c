/*
 * Requests K-line data through a TradeBusinessImpl and returns it through caller-supplied
 * callbacks, not through the View's success method. Each subscription joins the
 * compositeDisposable inherited from WPresenter, so disposing the presenter cancels pending loads.
 * A trading-load error goes to the View, while a day-line error reaches the callback as null.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.TradeBusinessImpl
import com.solvator.basiclib.net.api.inter.TradeBusiness
import javax.inject.Inject

class TradePresenter @Inject constructor() : WPresenter<TradePresenter.View>() {

    /**
     * Declared lateinit but assigned in init, so it is set before any load method can run.
     */
    private lateinit var tradeBusiness: TradeBusiness

    init {
        tradeBusiness = TradeBusinessImpl()
    }


    fun loadTradingKLines(
        symbol: String?,
        key: String?,
        isLoadMore: Boolean,
        kLineDatas: MutableList<MaxcoSymnbolKLineModel>?,
        loadIndex: Int,
        lastTimeList: List<MaxcoSymnbolKLineModel>,
        callback: (result: List<MaxcoSymnbolKLineModel>) -> Unit
    ) {
        // All arguments pass through unchanged; if the business call returns null, nothing
        // subscribes and neither the callback nor the View is ever called.
        tradeBusiness.getKLineDataForTrading(
            symbol,
            key,
            isLoadMore,
            kLineDatas,
            loadIndex,
            lastTimeList
        )
            ?.subscribe({
                callback(it)
            }, {
                it.printStackTrace()
                view?.getSymbolKLineFailure(it)
            })?.addTo(compositeDisposable)
    }

    fun loadDayLineLast(symbol: String?, callback: (result: List<MaxcoSymnbolKLineModel>?) -> Unit) {
        tradeBusiness.getKLineDataFroDayLineLast(
            symbol,
            UserManager.memberId,
            UserManager.getTradeAccountId()
        )
            ?.subscribe({
                callback.invoke(it)
            }, {
                it.printStackTrace()
                // Failure is reported as null, so callers must treat null as an error rather than
                // as an empty list.
                callback.invoke(null)
            })?.addTo(compositeDisposable)
    }

    interface View : IView {
        fun getSymbolKLineSuccess(it: List<MaxcoSymnbolKLineModel>)

        fun getSymbolKLineFailure(throwable: Throwable?)


    }
}
