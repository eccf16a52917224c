package com.solvator.componenttrade.model.tradeaccount

import android.util.SparseArray

import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.kvb.response.KGetDailyOrderDataResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.basiclib.utils.StringUtils
import com.github.mikephil.charting.data.BarEntry

import java.io.Serializable

import org.joda.time.DateTime

/**
 * UI-ready model for daily order profit chart
 */
class OrderProfitChartModel : BaseViewModel(), Serializable {

    /**
     * Chart data entries
     */
    var barEntries: MutableList<BarEntry> = ArrayList()

    /**
     * Profit values by index
     */
    var profitByIndex: SparseArray<Double> = SparseArray()

    /**
     * Timestamp list
     */
    var dateList: MutableList<Long> = ArrayList()

    /**
     * Summary text (total profit)
     */
    var summaryText: CharSequence = ""

    companion object {
        /**
         * Convert daily order data response to UI model
         */
        fun fromDailyOrderData(data: KGetDailyOrderDataResponse): OrderProfitChartModel {
            val model = OrderProfitChartModel()
            model.barEntries.clear()
            model.profitByIndex.clear()
            model.dateList.clear()
            model.chartVisible = true

            // Calculate total profit
            val summary = data.summary
            // The summary total adds commission and interest onto profit with plain double
            // addition, while per-day values below use MaxcoArithUtils, so the two may differ in
            // the last digits.
            val totalProfit = summary.totalProfit + summary.totalCommission + summary.totalInterest
            
            // Set summary text
            val textColor: Int = if (totalProfit >= 0) {
                ResUtils.getColor(R.color.color_00b397)
            } else {
                ResUtils.getColor(R.color.color_d43542)
            }

            val valueText = StringUtils.getChangeAccountNetValueTextStyle2(
                com.solvator.basiclib.utils.DoubleUtil.format2DecimalAndSetCommaEndSmall(totalProfit, 12).toString(),
                17,
                12,
                FollowMeApp.appContext,
                true,
                false
            )
            
            val summaryText = SpanUtils()
                .append(valueText)
                .setBold()
                .setForegroundColor(textColor)
                .appendLine()
                .append(ResUtils.getString2(com.solvator.componenttrade.R.string.trade_order_statistics_of_cp))
                .setFontSize(12, true)
                .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
                .create()

            model.summaryText = summaryText

            // Build chart entries
            data.items.forEachIndexed { index, item ->
                val profit = item.profit + item.swap + item.commission
                // The X value is the item's position in the list, not its date, so bars stay
                // evenly spaced; dateList maps each index back to a time.
                val entry = BarEntry(index.toFloat(), profit.toFloat())
                val timestamp = try {
                    // item.date is in seconds; multiplying by 1000L keeps the product a Long, e.g.
                    // 1700000000 becomes 1700000000000 ms.
                    DateTime(item.date * 1000L).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed conversion falls back to the current time so dateList stays the
                    // same length as barEntries.
                    System.currentTimeMillis()
                }
                
                model.barEntries.add(entry)
                // The float entry is only for drawing; this keeps the exact sum per index for
                // labels and tooltips.
                model.profitByIndex.put(index, MaxcoArithUtils.add(item.profit, item.swap, item.commission))
                model.dateList.add(timestamp)
            }

            return model
        }

        /**
         * Create empty/placeholder model
         */
        fun createEmpty(): OrderProfitChartModel {
            // The empty model leaves chartVisible unset and its lists empty, only the zero summary
            // text is filled.
            val model = OrderProfitChartModel()
            
            // Set empty summary text
            val summaryText = SpanUtils()
                .append(
                    StringBuilder()
                        .append('$')
                        .append(com.solvator.basiclib.utils.DoubleUtil.format2DecimalAndSetCommaEndSmall(0.0, 12))
                        .toString()
                )
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
                .appendLine()
                .append(ResUtils.getString2(com.solvator.componenttrade.R.string.trade_order_statistics_of_cp))
                .setFontSize(12, true)
                .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
                .create()

            model.summaryText = summaryText
            
            return model
        }
    }
}
