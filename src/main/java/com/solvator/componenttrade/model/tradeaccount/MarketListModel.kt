/*
 * Holds one market's trade records and turns them into sorted display rows. fromList copies the
 * records and runs bindRequest once. After that, bindRequest, or updateRequest, which does the
 * same thing, rebuilds list from scratch, so list always reflects the last request while trades
 * itself is never reordered.
 */
package com.solvator.componenttrade.model.tradeaccount

import com.solvator.basiclib.net.model.kvb.response.KSymbolTradeBean
import com.solvator.basiclib.net.model.newmodel.request.MaxcoProfitLotsRequest
import com.solvator.basiclib.utils.DoubleUtil
import java.io.Serializable

/**
 * 市场列表数据模型：每个品种一行（盈亏 + 手数），按请求的字段和方向排序
 */
class MarketListModel : Serializable {

    private val trades = mutableListOf<KSymbolTradeBean>()

    /** 排序后的列表行 */
    val list = mutableListOf<TradeInfoItemBean>()

    /**
     * Rebuilds list in the order the request asks for: sort "lots" orders by buy plus sell
     * volume, anything else by profit; orderBy "ASC" is ascending, anything else descending.
     */
    fun bindRequest(request: MaxcoProfitLotsRequest) {
        // This is an exact, case-sensitive match, so "Lots" or a null sort falls through to
        // sorting by profit.
        val byLots = request.sort == "lots"
        val selector: (KSymbolTradeBean) -> Double =
            if (byLots) { bean -> lots(bean) } else { bean -> bean.profit ?: 0.0 }
        // sortedBy is stable, so rows with equal keys keep the order of the source records.
        val sorted = if (request.orderBy == "ASC") trades.sortedBy(selector) else trades.sortedByDescending(selector)
        // The list is refilled on every call. With no records it stays empty, and with volumes
        // 1.5+0.5 and 3.0+0 the max is 3.0, so every row's total is "3.0".
        list.clear()
        // Bars scale against the largest volume, as copyWithMax sets total for the top rows.
        val max = trades.maxOfOrNull { lots(it) } ?: 0.0
        sorted.forEach { bean ->
            val lots = lots(bean)
            val scoreItemInfo = ScoreItemInfo().apply {
                label = bean.stdSymbol
                score = lots
                weight = lots
                description = lots
                total = max.toString()
            }
            list.add(TradeInfoItemBean(
                title = bean.stdSymbol ?: "",
                content = DoubleUtil.format2DecimalAndSetComma(bean.profit ?: 0.0),
                type = TradeInfoItemBean.ITEM_TYPE_1,
                scoreItemInfo = scoreItemInfo
            ))
        }
    }

    fun updateRequest(request: MaxcoProfitLotsRequest) {
        bindRequest(request)
    }

    /**
     * A missing buy or sell volume counts as 0.0, so a bean with 2.0 buy and null sell gives 2.0.
     */
    private fun lots(bean: KSymbolTradeBean): Double = (bean.volumesBuy ?: 0.0) + (bean.volumesSell ?: 0.0)

    companion object {
        /**
         * The rows are built once bindRequest is called with the request to sort by.
         */
        fun fromList(dataList: List<KSymbolTradeBean>?): MarketListModel {
            val model = MarketListModel()
            dataList?.let { model.trades.addAll(it) }
            model.bindRequest(MaxcoProfitLotsRequest())
            return model
        }
    }
}
