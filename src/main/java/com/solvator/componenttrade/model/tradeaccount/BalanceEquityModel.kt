/*
 * Converts a balance/equity chart response into line, bar and point entries for one chart, using
 * each point's position in the response as its x value so every list and cache lines up by index.
 * fromResponse clears the collections, walks the points once to fill the entry lists and the
 * SparseArray caches of unrounded amounts, sets hasProfit, and then calls scaleBars, which may
 * stretch only the drawn bar heights. Deposit and withdraw entries exist only for positive
 * amounts, so those lists can be shorter than dateList, and their caches are keyed by point index
 * rather than by list position.
 */
package com.solvator.componenttrade.model.tradeaccount

import android.util.SparseArray
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoBalanceEquityResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import org.joda.time.DateTime
import java.io.Serializable
import kotlin.math.max

/**
 * 余额/净值图表数据模型
 */
class BalanceEquityModel : BaseViewModel(), Serializable {

    /** 是否有盈亏数据 */
    var hasProfit = false

    /** 按索引缓存的时间戳列表 */
    var dateList = mutableListOf<Long>()
    /** 收益柱状数据 */
    var profitList = mutableListOf<com.github.mikephil.charting.data.BarEntry>()
    /** 余额折线（Balance） */
    var balanceList = mutableListOf<Entry>()
    /** 净值折线（Equity） */
    var equityList = mutableListOf<Entry>()
    /** 出金数据点（Withdraw） */
    var withdrawList = mutableListOf<Entry>()
    /** 入金数据点（Deposit） */
    var depositList = mutableListOf<Entry>()

    /** 按索引缓存真实盈亏值 */
    var profitListReal = SparseArray<Double>()
    /** 按索引缓存真实余额值 */
    var balanceValues = SparseArray<Double>()
    /** 按索引缓存真实净值值 */
    var equityValues = SparseArray<Double>()
    /** 按索引缓存出金金额 */
    var withdrawValues = SparseArray<Double>()
    /** 按索引缓存入金金额 */
    var depositValues = SparseArray<Double>()

    /**
     * 重置所有图表数据集合并清空缓存
     */
    private fun resetLists() {
        // Both the entry lists and the index caches are cleared together so that no stale index
        // can be read against a new x value.
        dateList.clear()
        profitList.clear()
        balanceList.clear()
        equityList.clear()
        withdrawList.clear()
        depositList.clear()

        profitListReal.clear()
        balanceValues.clear()
        equityValues.clear()
        withdrawValues.clear()
        depositValues.clear()
    }

    /**
     * 若收益柱的最大绝对值不为 0 且小于余额/净值最大绝对值的三分之一，
     * 则按比例放大全部收益柱，使其最大值达到该三分之一
     */
    private fun scaleBars() {
        // The point is chosen by absolute size but its signed y is kept, which is why abs is
        // applied again below; an empty list gives 0.
        val equityMax = (equityList.maxByOrNull { kotlin.math.abs(it.y) }?.y ?: 0f)
        val balanceMax = (balanceList.maxByOrNull { kotlin.math.abs(it.y) }?.y ?: 0f)
        // Example: an equity peak of 900 and a balance low of -1200 give maxValue 400.
        val maxValue = max(kotlin.math.abs(equityMax), kotlin.math.abs(balanceMax)) / 3

        val maxObject = profitList.maxByOrNull { kotlin.math.abs(it.y) }
        val limitExceedValue = kotlin.math.abs(maxObject?.y ?: 0f)
        // Bars are stretched only when the largest one is nonzero and below the target, so
        // all-zero profits or bars already tall enough are left unchanged. Example: a largest bar
        // of 100 against maxValue 400 gives ratio 4, so a bar of -30 is drawn at -120.
        if (limitExceedValue > 0f && limitExceedValue < maxValue) {
            val ratio = maxValue / limitExceedValue
            profitList.forEach {
                // Only the drawn height changes; the unscaled profit stays in profitListReal under
                // the same index.
                it.y *= ratio
            }
        }
    }

    companion object {
        /**
         * 通过原始响应构建图表数据模型
         */
        fun fromResponse(data: MaxcoBalanceEquityResponse): BalanceEquityModel {
            val model = BalanceEquityModel()
            model.resetLists()
            // This is set before the loop, so an empty charts list still yields a visible model
            // whose lists are empty.
            model.chartVisible = true

            data.charts.forEachIndexed { index, charts ->
                val x = index.toFloat()
                val balanceEntry = Entry(x, charts.balance.toFloat())
                // Only balance entries carry isConnect as their payload.
                balanceEntry.data = charts.isConnect

                try {
                    // If the date cannot be parsed, the current time is stored instead, so
                    // dateList keeps exactly one timestamp per index.
                    model.dateList.add(DateTime(charts.date).millis)
                } catch (e: Exception) {
                    e.printStackTrace()
                    model.dateList.add(System.currentTimeMillis())
                }

                model.profitList.add(com.github.mikephil.charting.data.BarEntry(x, charts.profit.toFloat()))
                model.equityList.add(Entry(x, charts.equity.toFloat()))
                model.balanceList.add(balanceEntry)

                // Zero or negative amounts add no point, so deposit markers appear only where
                // money came in.
                if (charts.deposit > 0) {
                    model.depositList.add(Entry(x, charts.deposit.toFloat()))
                    model.depositValues.put(index, charts.deposit)
                }
                if (charts.withdraw > 0) {
                    model.withdrawList.add(Entry(x, charts.withdraw.toFloat()))
                    model.withdrawValues.put(index, charts.withdraw)
                }

                model.profitListReal.put(index, charts.profit)
                model.balanceValues.put(index, charts.balance)
                model.equityValues.put(index, charts.equity)
                // Once any point has nonzero profit the flag stays true for the rest of the loop.
                if (!model.hasProfit) {
                    model.hasProfit = charts.profit != 0.0
                }
            }

            // This must run after the loop because it compares against the maxima of the complete
            // balance and equity lists.
            model.scaleBars()
            return model
        }

        /**
         * 创建空的数据模型
         */
        fun createEmpty(): BalanceEquityModel {
            // Unlike fromResponse, this leaves chartVisible at its default and all lists empty.
            return BalanceEquityModel()
        }
    }
}
