/*
 * Fetches M5 K-line data for one symbol through TradeBusiness and retries while the response is
 * short. getKLineData must run first, because it stores the lateinit callback that every finishing
 * path invokes. loadIndex is the shared retry counter sent with each request. It goes back to 1 on
 * success, on error and when retries run out. On success, convert fills the chart lists and the
 * callback reports whether any points came back.
 */
package com.selveria.componentsocial.model.datamodel

import android.annotation.SuppressLint
import android.util.SparseArray

import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.api.impl.TradeBusinessImpl
import com.solvator.basiclib.net.api.inter.TradeBusiness
import com.solvator.basiclib.utils.LogUtils
import com.github.mikephil.charting.data.Entry

class SignalChartModel(
    val symbol: String,
    val stdSymbol: String,
    var tp: Double,
    var sl: Double,
    val isBuy: Boolean,
    val digits: Int,
) {

    /**
     * Chart points (x = index, y = close), their times in milliseconds and the closes keyed by
     * index; convert refills all three.
     */
    var list: MutableList<Entry> = ArrayList()
    var dateList: MutableList<Long> = ArrayList()
    var listReal: SparseArray<Double> = SparseArray()
    /**
     * Touching this before getKLineData assigns it throws UninitializedPropertyAccessException, so
     * calling loadChartData directly needs a callback set first.
     */
    lateinit var callback: (Boolean) -> Unit
    var isLoadingNew: Boolean = false


    var symbolTitle: String = ""
    var currentPrice: Double = 0.0

    /**
     * 重试加载标志
     */
    var loadIndex = 1

    /**
     * If this is null, the safe calls in loadChartData skip the request, and neither the callback
     * nor the loading flag is touched.
     */
    private var tradeBusiness: TradeBusiness? = TradeBusinessImpl()

    companion object {
        // Only constructs the model with the given arguments; no data is loaded.
        fun empty(
            symbol: String,
            stdSymbol: String,
            tp: Double,
            sl: Double,
            isBuy: Boolean,
            digits: Int,
        ): SignalChartModel {
            return SignalChartModel(symbol, stdSymbol, tp, sl, isBuy, digits)
        }
    }

    /**
     * 处理数据成功后回调
     */
    private fun getSymbolKLineSuccess(msg: List<MaxcoSymnbolKLineModel>) {
        // Tags each fetched model with this symbol before conversion.
        msg.forEach {
            it.setSymbol(symbol)
        }
        convert(msg)
        // Reports true only when at least one point was delivered.
        callback.invoke(msg != null && msg.isNotEmpty())
        isLoadingNew = false
    }

    private fun load5TimeChartData(
        selectSymbol: String?,
        key: String?,
        msg: List<MaxcoSymnbolKLineModel>,
    ) {
        // Retries while loadIndex is below 6. Example: short replies at indexes 1 through 5 each
        // trigger another request. A short reply at 6 is accepted as it is, so at most six
        // requests are made. The short list is passed as lastTimeList, or an empty list if it is
        // not a MutableList.
        if (loadIndex < 6) {
            loadIndex++
            loadChartData(selectSymbol, key, msg as? MutableList<MaxcoSymnbolKLineModel> ?: ArrayList())
        } else {
            loadIndex = 1;
            getSymbolKLineSuccess(msg)
        }
    }


    /**
     * 重新加载
     */
    fun getKLineData(callback: (Boolean) -> Unit) {
        isLoadingNew = true
        this.callback = callback

        // Always starts with key "5". The request itself uses the model's own symbol; selectSymbol
        // is only forwarded through the retries.
        loadChartData(symbol, "5", ArrayList())
    }


    @SuppressLint("CheckResult")
    fun loadChartData(
        selectSymbol: String?,
        key: String?,
        lastTimeList: MutableList<MaxcoSymnbolKLineModel>,
    ) {
        LogUtils.e("FeedSignalLineChartProvider===  开始getChartData  ===loadChartDataInternal --->symbol==${symbol}"

        )
        // The Disposable returned by subscribe is not kept, so the request cannot be cancelled
        // from here.
        tradeBusiness?.getKLineDataForSignal(symbol, key, loadIndex, UserManager.memberId,
            UserManager.getTradeAccountId(),
            lastTimeList)?.subscribe({
            LogUtils.e("FeedSignalLineChartProvider===  ===loadChartDataInternal --->callback(it)")

            // An empty reply or one with fewer than 15 points goes to the retry path. With 15 or
            // more points, the counter is reset and the data is delivered.
            if (it.isEmpty()) {
                load5TimeChartData(selectSymbol, key, it)
            } else {
                if (it.size < 15) {
                    load5TimeChartData(selectSymbol, key, it)
                } else {
                    loadIndex = 1
                    getSymbolKLineSuccess(it)
                }
            }


        }, {
            // Errors are not retried. The callback gets false, and the loading flag and retry
            // counter are reset.
            it.printStackTrace()
            callback.invoke(false)
            isLoadingNew = false
            loadIndex = 1
            LogUtils.e("FeedSignalLineChartProvider===   ===loadChartDataInternal --->symbol==${it?.message}"

            )

        })


    }

}
