/*
 * Builds pie chart data that shows each symbol's share of the combined buy and sell volume in a
 * trade list. Trades are sorted by volume, and a first pass totals all volumes and the volume
 * beyond the ninth place. A second pass gives each of the first nine its own slice and a two-line
 * styled label in contentMap, keyed by symbol. Anything after the ninth place is merged into one
 * slice under the localized "others" string. Every percentage is taken against the total of the
 * whole list, including the merged remainder.
 */
package com.solvator.componenttrade.model.tradeaccount

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.kvb.response.KSymbolTradeBean
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.github.mikephil.charting.data.PieEntry
import java.io.Serializable

/**
 * 市场图表数据模型
 */
class MarketChartModel : BaseViewModel(), Serializable {

    /** 饼图数据项（前 9 个品种 + 其他） */
    var pieEntries = mutableListOf<PieEntry>()
    /** 品种 -> 提示文案 */
    val contentMap = mutableMapOf<String, CharSequence>()

    companion object {
        /**
         * 从交易列表构建市场占比模型
         */
        fun fromTrades(dataList: List<KSymbolTradeBean>): MarketChartModel {
            val model = MarketChartModel()
            model.pieEntries.clear()
            model.contentMap.clear()
            model.chartVisible = true
            // 按买卖总手数从大到小排序
            val sortedList = dataList.sortedByDescending { it.volumesBuy + it.volumesSell }

            // Totals are needed before any label is built, which is why they are gathered in a
            // separate pass.
            var totalCount = 0.0
            var otherCount = 0.0
            sortedList.forEachIndexed { index, bean ->
                totalCount += (bean.volumesBuy + bean.volumesSell)
                // Index 9 is the tenth trade, so everything from there on counts toward the merged
                // slice.
                if (index >= 9) {
                    otherCount += (bean.volumesBuy + bean.volumesSell)
                }
            }

            sortedList.forEachIndexed { index, bean ->
                val value = bean.volumesBuy + bean.volumesSell
                if (index < 9) {
                    val pieEntry = PieEntry(value.toFloat(), bean.stdSymbol)
                    model.pieEntries.add(pieEntry)

                    // When all volumes are 0 the division is skipped and a fixed text is shown
                    // instead. Example: volumes 60, 30 and 10 give a total of 100, so the first
                    // slice gets the share 0.6.
                    val rate = if (totalCount != 0.0) {
                        DoubleUtil.formatPercentage(value / totalCount)
                    } else {
                        "0.00%"
                    }

                    val valStr = "${DoubleUtil.format2DecimalAndSetComma(value)} ${ResUtils.getString(R.string.hand)} ($rate)"

                    // The symbol line uses one color, and the bold amount line with its percentage
                    // uses another.
                    val content: SpannableStringBuilder = SpanUtils()
                        .appendLine(bean.stdSymbol.toString())
                        .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
                        .append(valStr)
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
                        .create()

                    // Two trades with the same stdSymbol give two slices, but the later one
                    // replaces the earlier label here.
                    model.contentMap[bean.stdSymbol] = content
                }
            }

            // Example: 12 trades give nine symbol slices plus one slice summing places 10 to 12;
            // with nine or fewer trades no merged slice is added.
            if (dataList.size > 9) {
                val otherPieEntry = PieEntry(otherCount.toFloat(), ResUtils.getString(R.string.others))
                model.pieEntries.add(otherPieEntry)

                val rate = if (totalCount != 0.0) {
                    DoubleUtil.formatPercentage(otherCount / totalCount)
                } else {
                    "0.00%"
                }

                val valStr = "${DoubleUtil.format3DecimalAndSetComma(otherCount)} ${ResUtils.getString(R.string.hand)} ($rate)"

                val content: SpannableStringBuilder = SpanUtils()
                    .appendLine(ResUtils.getString(R.string.others))
                    .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
                    .append(valStr)
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
                    .create()

                model.contentMap[ResUtils.getString(R.string.others)] = content
            }

            return model
        }

        /**
         * 创建空的数据模型
         */
        fun createEmpty(): MarketChartModel {
            return MarketChartModel()
        }
    }
}
