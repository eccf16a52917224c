package com.selveria.componentsocial.model.datamodel

import android.graphics.Typeface
import android.util.SparseArray

import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.chart.TradeCloseOpenResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.github.mikephil.charting.data.BarEntry

import java.io.Serializable

import kotlin.math.abs

import org.joda.time.DateTime

/**
 * Profit and loss bar chart data, with open values in profitList and close values in lossList at
 * the same index.
 */
class SignalProfitChartModel
    : BaseViewModel(), Serializable {

    /**
     * 0:某时间段
     * 1:总数据
     */
    var type = 0
    var profitList: MutableList<BarEntry> = ArrayList()
    var lossList: MutableList<BarEntry> = ArrayList()
    var dateList: MutableList<Long> = ArrayList()

    val profitListReal = SparseArray<Double>()
    val lossListReal = SparseArray<Double>()

    //以下是详细交易数据
    /**
     * 总盈利
     */
    var totalProfit: CharSequence = ""

    /**
     * 当天盈利
     */
    var todayProfit: CharSequence = ""

    //方法/////////////////////////////////////////////////
    companion object {
        fun convertToViewModel(data: TradeCloseOpenResponse): SignalProfitChartModel {
            val model = SignalProfitChartModel()
            model.profitList.clear()
            model.lossList.clear()
            model.profitListReal.clear()
            model.lossListReal.clear()
            model.dateList.clear()
            model.isChartVisible = true
            // Index shared by both bar series and the Real arrays so they stay aligned.
            var i = 0
            for (item in data.charts) {

                val cI = item
                val entry = BarEntry(i.toFloat(), cI.open.toFloat())
                val entry1 = BarEntry(i.toFloat(), cI.close.toFloat())
                // Falls back to the current time when the date cannot be parsed, so the point is
                // kept rather than dropped.
                var millis = System.currentTimeMillis()
                try {
                    millis = DateTime(cI.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.profitList.add(entry)
                model.lossList.add(entry1)
                model.profitListReal.put(i, cI.open)
                model.lossListReal.put(i, cI.close)
                model.dateList.add(millis)
                i++
            }
            return model
        }

        /**
         * Builds a placeholder model with fixed totals and six random bars.
         */
        fun empty(): SignalProfitChartModel {

            val model = SignalProfitChartModel()
            model.profitList.clear()
            model.lossList.clear()
            model.profitListReal.clear()
            model.lossListReal.clear()
            model.dateList.clear()
            model.isChartVisible = true
            // type is still its default 0 on a fresh model, so the first branch is always the one
            // taken here.
            val s =
                when (model.type) {
                    0 -> {
                        "mmmmmmonth"
                    }
                    1 -> {
                        "ttttttoal"
                    }
                    else -> {
                        "Aaaaaall"
                    }
                }

            // Fixed display value 12000000.0 formatted with two decimals and thousands separators.
            val totalProfit = "$ +" + DoubleUtil.format2DecimalAndSetComma(12000000.0)


            model.totalProfit = SpanUtils().appendLine(totalProfit).setBold()
                .setTypeface(
                    Typeface.createFromAsset(
                        FollowMeApp.getInstance().applicationContext.assets,
                        "fonts/dinot_medium_ttf.ttf"
                    )
                )
                .setFontSize(17, true).setForegroundColor(
                    ResUtils.getColor(
                        R.color.color_333333
                    )
                )
                .append(
                    ResUtils.getFormattedString(
                        com.selveria.componentsocial.R.string.social_chart_profit_of,
                        s
                    )
                ).create()

            // The sign is written explicitly, so abs keeps the formatted number positive.
            val todayProfit = "$ -" + DoubleUtil.format2DecimalAndSetComma(abs(-5000000.0))
            model.todayProfit = SpanUtils().appendLine(todayProfit).setBold()
                .setTypeface(
                    Typeface.createFromAsset(
                        FollowMeApp.getInstance().applicationContext.assets,
                        "fonts/dinot_medium_ttf.ttf"
                    )
                )
                .setFontSize(17, true).setForegroundColor(
                    ResUtils.getColor(
                        R.color.color_333333
                    )
                )
                .append(ResUtils.getString2(com.selveria.componentsocial.R.string.social_chart_loss_of)).create()

            for (i in 0 until 6) {
                // Random value in roughly -1500 to 1500.
                val cI = -(0.5 - Math.random()) * 3000
                // Random value in -3000 to 0.
                val cO = (Math.random() - 1) * 3000
                val entry = BarEntry(i.toFloat(), cI.toFloat())
                val entry1 = BarEntry(i.toFloat(), cO.toFloat())
                // Each point steps one day back; e.g. i = 2 gives now minus 172800000 ms.
                val millis = System.currentTimeMillis() - (i * 24 * 60 * 60 * 1000).toLong()
                model.dateList.add(millis)
                model.profitList.add(entry)
                model.lossList.add(entry1)
                model.profitListReal.put(i, cI)
                model.lossListReal.put(i, cO)
            }
            // Sorting puts the dates oldest first, but the bar lists are not reordered, so index i
            // pairs with a different date after this.
            model.dateList.sort()
            return model

        }
    }
}
