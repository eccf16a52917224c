/*
 * Converts a close/open response into two bar series that share x positions: for each chart point,
 * an open bar and a close bar at x = its index, the raw open and close Doubles keyed by that
 * index, and its time in epoch milliseconds. All five collections are filled in one loop, so index
 * i in each refers to the same point.
 */
package com.solvator.componenttrade.model.tradeaccount

import android.util.SparseArray

import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoTradeCloseOpenResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.BarEntry

import java.io.Serializable

import org.joda.time.DateTime

class PositionChartModel : BaseViewModel(), Serializable {

    // 开仓数据
    var openEntries: MutableList<BarEntry> = ArrayList()

    // 平仓数据
    var closeEntries: MutableList<BarEntry> = ArrayList()

    val openValues: SparseArray<Double> = SparseArray()
    val closeValues: SparseArray<Double> = SparseArray()

    var dateList: MutableList<Long> = ArrayList()

    companion object {
        fun fromCloseOpenResponse(data: MaxcoTradeCloseOpenResponse): PositionChartModel {
            val model = PositionChartModel()

            model.openEntries.clear()
            model.closeEntries.clear()
            model.openValues.clear()
            model.closeValues.clear()
            model.dateList.clear()
            model.chartVisible = true

            // The x value is the list position, not the time, so bars are evenly spaced and
            // dateList supplies the time for index i.
            data.charts.forEachIndexed { index, chart ->
                // 使用索引位置作为横坐标
                val openEntry = BarEntry(index.toFloat(), chart.open.toFloat())
                val closeEntry = BarEntry(index.toFloat(), chart.close.toFloat())

                // 处理时间戳
                val timestamp = try {
                    DateTime(chart.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                    System.currentTimeMillis()
                }

                model.openEntries.add(openEntry)
                model.closeEntries.add(closeEntry)
                model.openValues.put(index, chart.open)
                model.closeValues.put(index, chart.close)
                model.dateList.add(timestamp)
            }

            return model
        }

        // 创建空数据模型
        fun createEmpty(): PositionChartModel {
            // Returns a model with empty collections and chartVisible left at its default.
            val model = PositionChartModel()
            return model
        }
    }
}
