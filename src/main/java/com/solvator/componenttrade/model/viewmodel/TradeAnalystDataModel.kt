/*
 * Converts analyst-view responses into display models for a trade screen, turning publish times
 * into milliseconds and formatting them in the current locale. fromResponse maps a single response
 * and yields null for a null input. fromResponseList maps a list in order and, item by item,
 * decides whether the previous entry shows a divider. Both look up the symbol's icons in
 * OnlineOrderDataManager's symbol map.
 */
package com.solvator.componenttrade.model.viewmodel

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.net.model.newmodel.response.AnalystViewsResponse
import com.solvator.basiclib.utils.MultiLanguageUtil

class TradeAnalystDataModel {

    var analystId = 0
    var imageUrl: String = ""
    var date: String? = null
    var title: String = ""
    var symbol: String = ""
    var summary: String = ""
    var trend = 0
    var content: String = ""
    var time: String = ""
    var star = false
    var icons: List<String>? = null
    /**
     * Starts as true; fromResponseList overwrites it on every item except the last, which keeps
     * true.
     */
    var showDivider = true

    companion object {

        fun fromResponse(dataResponse: AnalystViewsResponse?): TradeAnalystDataModel? {
            return dataResponse?.let {
                // publish time shorter than 13 digits is in seconds
                val timestamp = if (it.publishTime.toString().length < 13) {
                    // Example: the 10-digit value 1700000000 becomes 1700000000000, while a
                    // 13-digit value is kept as it is.
                    it.publishTime * 1000
                } else {
                    it.publishTime
                }
                TradeAnalystDataModel().apply {
                    title = it.title
                    symbol = it.symbol
                    trend = it.trend
                    symbol = it.symbol
                    star = it.isStar
                    content = it.content
                    imageUrl = it.imageUrl
                    time = TimeUtils.formatWithPattern(timestamp, "HH:mm", MultiLanguageUtil.getCurrentLocale())
                    // Icons come from the symbol map entry cast to MaxcoMT4Symbol; when the symbol
                    // is absent the list is empty rather than null.
                    icons = (OnlineOrderDataManager.getInstance().getSymbolMap()[it.symbol] as MaxcoMT4Symbol?)?.icons ?: arrayListOf()
                }
            }

        }

        fun fromResponseList(list: List<AnalystViewsResponse>): List<TradeAnalystDataModel> {
            val result = arrayListOf<TradeAnalystDataModel>()
            for (dataResponse in list) {
                // publish time shorter than 13 digits is in seconds
                val timestamp = if (dataResponse.publishTime.toString().length < 13) {
                    dataResponse.publishTime * 1000
                } else {
                    dataResponse.publishTime
                }
                val dataModel = TradeAnalystDataModel()
                dataModel.analystId = dataResponse.id
                dataModel.trend = dataResponse.trend
                dataModel.symbol = dataResponse.symbol
                dataModel.star = dataResponse.isStar
                dataModel.title = dataResponse.title
                // Date and time come from the same timestamp, so the divider check below compares
                // days as formatted in the current locale.
                dataModel.date = TimeUtils.formatWithPattern(timestamp, "dd MMM", MultiLanguageUtil.getCurrentLocale())
                dataModel.time = TimeUtils.formatWithPattern(timestamp, "HH:mm", MultiLanguageUtil.getCurrentLocale())
                dataModel.summary = dataResponse.summary
                dataModel.icons = (OnlineOrderDataManager.getInstance().getSymbolMap()[dataResponse.symbol] as MaxcoMT4Symbol?)?.icons
                        ?: arrayListOf()
                // The first item has no previous entry to update. Example: dates A, A, B give the
                // first item false, the second false, and the third keeps its starting true.
                if (result.size > 0) {
                    // the previous item shows a divider only when it shares this item's date
                    val lastItemData = result[result.size - 1]
                    lastItemData.showDivider = lastItemData.date == dataModel.date
                }
                result.add(dataModel)
            }
            return result
        }
    }

}
