/*
 * Turns monthly profit items into one bar per month at x equal to the list index, with a timestamp
 * and the exact profit cached under the same index. Unlike the balance chart, bar heights are
 * never rescaled.
 */
package com.solvator.componenttrade.model.tradeaccount

import android.util.SparseArray
import com.solvator.basiclib.net.model.kvb.response.KMonthlyProfitItemBean
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.DateTime
import java.io.Serializable

/**
 * 月度盈亏图表数据模型
 */
class MonthChartModel : BaseViewModel(), Serializable {

    /** 月度柱状数据项 */
    var profitBars = mutableListOf<BarEntry>()
    /** 每根柱对应时间戳（毫秒） */
    var dateList = mutableListOf<Long>()
    /** 按索引缓存真实盈亏值 */
    var profitValues = SparseArray<Double>()

    companion object {
        /**
         * 通过月度盈亏列表构建图表模型
         */
        fun fromProfitItems(dataList: List<KMonthlyProfitItemBean>): MonthChartModel {
            val model = MonthChartModel()
            model.profitBars.clear()
            model.profitValues.clear()
            model.dateList.clear()
            model.chartVisible = true

            // The list order is kept as given, so the bars appear in whatever order the items
            // arrive.
            dataList.forEachIndexed { index, netProfit ->
                val barEntry = BarEntry(index.toFloat(), netProfit.netProfit.toFloat())

                // The current time is kept if the conversion throws, so each bar still has one
                // date.
                var dateLong = System.currentTimeMillis()
                try {
                    // date is read as seconds and multiplied into milliseconds as a Long; for
                    // example, 60 becomes 60000.
                    dateLong = DateTime(netProfit.date * 1000L).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                model.profitBars.add(barEntry)
                // The bar stores a Float, so the exact Double profit is cached here for display.
                model.profitValues.put(index, netProfit.netProfit)
                model.dateList.add(dateLong)
            }
            return model
        }

        /**
         * 创建空的数据模型
         */
        fun createEmpty(): MonthChartModel {
            return MonthChartModel()
        }
    }
}
