package com.solvator.componenttrade.model.tradeaccount

import android.graphics.Typeface
import android.util.SparseArray

import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoUserShowProfitChartResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.componenttrade.R
import com.github.mikephil.charting.data.Entry

import java.io.Serializable

import org.joda.time.DateTime

/**
 * 交易-账户总盈利图景与指标汇总视图模型。
 *
 * 该模型封装顶部曲线数据与 6 项核心指标，统一格式化文案供页面消费。
 */
class ProfitChartModel : BaseViewModel(), Serializable {
    var profit: Double = 0.0
    var totalProfit: Double = 0.0
    var havePositionOrder: Boolean = false
    var entries: MutableList<Entry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    var profits: SparseArray<Double> = SparseArray()
    var profitText: CharSequence = ""
    var ordersText: CharSequence = ""
    var winRateText: CharSequence = ""
    var avgProfitMoneyText: CharSequence = ""
    var avgLossMoneyText: CharSequence = ""
    var avgPositionTimeText: CharSequence = ""

    companion object {
        fun fromResponse(data: MaxcoUserShowProfitChartResponse): ProfitChartModel {
            val model = ProfitChartModel()
            model.profit = data.overview?.profit ?: 0.0
            // Each part is rounded to two decimals before adding. For example, 1.234 + 2.345 gives
            // 1.23 + 2.35 = 3.58. This sum, not profit, is what the last chart point shows.
            model.totalProfit = DoubleUtil.parseDouble(DoubleUtil.format2Decimal(model.profit)) +
                DoubleUtil.parseDouble(DoubleUtil.format2Decimal(data.overview?.possitionProfit ?: 0.0))
            model.havePositionOrder = data.overview?.isHavePositionOrder ?: false
            model.updateProfitText(data.overview?.profit ?: 0.0)
            model.updateOrdersText(data.overview?.orders ?: 0)
            model.updateAvgProfitMoneyText(data.overview?.avgProfitMoney ?: 0.0)
            model.updateAvgPositionTimeText(data.overview?.avgPossessionTime ?: 0.0)
            model.updateWinRateText(data.overview?.rateProfit ?: 0.0)
            model.updateAvgLossMoneyText(data.overview?.avgLossMoney ?: 0.0)

            model.entries.clear()
            model.profits.clear()
            model.dateList.clear()
            model.setChartVisible(true)
            // 在曲线起点插入一个日期为 1970-01-01 的占位点
            if ((data.charts?.size ?: 0) > 0 || model.havePositionOrder) {
                val noPositionOrderData = MaxcoUserShowProfitChartResponse.Charts().apply {
                    date = "1970-01-01"
                }
                data.charts?.add(0, noPositionOrderData)
            }

            data.charts?.forEachIndexed { index, chart ->
                val entry = Entry(index.toFloat(), chart.profit.toFloat())
                val time = try {
                    DateTime(chart.date).millis
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                model.entries.add(entry)
                model.profits.put(index, chart.profit)
                model.dateList.add(time)
            }

            if (model.dateList.isNotEmpty()) {
                // If the last date lies in the future, the model is returned without the
                // current-total adjustment.
                if (model.dateList.last() > DateTime.now().millis) return model
                // Days are compared as yyyy-MM-dd strings in the default time zone. If the last
                // point is not today, a new point for now is appended at index size. Otherwise
                // today's point is overwritten with totalProfit.
                if (DateTime(model.dateList.last()).toString("yyyy-MM-dd")
                    != DateTime.now().toString("yyyy-MM-dd")) {
                    val index = model.dateList.size
                    val entry = Entry(index.toFloat(), model.totalProfit.toFloat())
                    model.entries.add(entry)
                    model.profits.put(index, model.totalProfit)
                    model.dateList.add(DateTime.now().millis)
                } else {
                    val lastIndex = model.dateList.size - 1
                    model.profits.put(lastIndex, model.totalProfit)
                    model.entries[lastIndex].y = model.totalProfit.toFloat()
                }
            }
            return model
        }

        /**
         * Builds a model with every metric reading zero and the chart hidden, and with no points.
         */
        fun createEmpty(): ProfitChartModel {
            val model = ProfitChartModel()
            model.updateProfitText(0.0)
            model.updateOrdersText(0)
            model.updateAvgProfitMoneyText(0.0)
            model.updateAvgPositionTimeText(0.0)
            model.updateWinRateText(0.0)
            model.updateAvgLossMoneyText(0.0)
            model.setChartVisible(false)
            model.entries.clear()
            model.profits.clear()
            model.dateList.clear()
            return model
        }
    }

    fun updateProfitText( profit: Double?) {
        val profitString = ResUtils.getString(R.string.trade_profit)
        // A null profit is shown as 0.0, and likewise for every update method below.
        profitText = SpanUtils().appendTextEndSmall(profitString, profit ?: 0.0, true).create()
    }

    fun updateOrdersText( orders: Int?) {
        val ordersString = ResUtils.getString(R.string.trade_jybs)
        ordersText = SpanUtils().appendText(ordersString, orders ?: 0).create()
    }


    fun updateWinRateText(rateProfitD: Double?) {
        val winRateString = ResUtils.getString(R.string.trade_win_rate_title)
        winRateText = SpanUtils().appendText(winRateString, rateProfitD ?: 0.0).create()
    }


    fun updateAvgProfitMoneyText( avgProfitMoneyD: Double?) {
        val avgProfitMoney = ResUtils.getString(R.string.trade_avg_profit_money2)
        avgProfitMoneyText = SpanUtils().appendTextEndSmall(avgProfitMoney, avgProfitMoneyD ?: 0.0).create()
    }

    fun updateAvgLossMoneyText( avgLossMoneyD: Double?) {
        val avgLossMoney = ResUtils.getString(R.string.trade_avg_loss_money2)
        avgLossMoneyText = SpanUtils().appendTextEndSmall(avgLossMoney, avgLossMoneyD ?: 0.0).create()
    }

    fun updateAvgPositionTimeText( avgPossessionTimeD: Double?) {
        val avgPositionTime = ResUtils.getString(R.string.trade_avg_position_time2)
        // The label is drawn at 12 with the true flag, followed by the duration in the bundled
        // dinot_medium font and the e6e6e6 color.
        val builder = SpanUtils()
            .appendLine(avgPositionTime)
            .setFontSize(12, true)
            .append(minutesToMinutesHoursDays(avgPossessionTimeD ?: 0.0))
            .setTypeface(
                Typeface.createFromAsset(
                FollowMeApp.getAppInstance().applicationContext.assets,
                "fonts/dinot_medium_ttf.ttf"
            )
            )
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e6e6e6))
        avgPositionTimeText = builder.create()
    }

    /**
     * Input is in minutes. Output is seconds below one minute, minutes below 60, hours below 1440,
     * and days at 1440 or more. For example, 0.5 gives "30.0 s", 90 gives "1.5 h" and 2160 gives
     * "1.5 d". Zero or negative input gives "0.0".
     */
    private fun minutesToMinutesHoursDays(minutesP: Double): String {
        val seconds = minutesP * 60
        if (seconds <= 0.0) {
            return "0.0"
        }
        if (seconds < 60) {
            return DoubleUtil.formatDecimal(seconds, 1) + " s"
        }
        val builder = SpanUtils()
        // The seconds check above means minutes is at least 1 here.
        val minutes = minutesP
        // 如果小于60分钟，转换为分钟
        if (minutes < 60) {
            val formattedMinutes = DoubleUtil.formatDecimal(minutes, 1)
            builder.append("$formattedMinutes m")
        } else if (minutes >= 24 * 60) {
            // 如果大于等于一天，转化为天
            val days = minutes * 1.0 / (24 * 60)
            val formattedDays = DoubleUtil.formatDecimal(days, 1)
            builder.append("$formattedDays d")
        } else {
            // 如果在60分钟到一天之间，转换为小时
            val hours = minutes * 1.0 / 60
            val formattedHours = DoubleUtil.formatDecimal(hours, 1)
            builder.append("$formattedHours h")
        }
        return builder.create().toString()
    }

}
