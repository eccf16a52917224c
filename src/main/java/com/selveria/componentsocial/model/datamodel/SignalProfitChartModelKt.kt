package com.selveria.componentsocial.model.datamodel

import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.typefaceCache
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedSignalBarChartResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.format.DateTimeFormat

/**
 * 圖表資料處理
 */
fun FeedSignalBarChartResponse.convert(typeDes: String = ""): SignalProfitChartModel {
    val model = SignalProfitChartModel()
    model.apply {
        profitList.clear()
        lossList.clear()
        profitListReal.clear()
        lossListReal.clear()
        dateList.clear()
        chartVisible = true

        // The loop index, not the date, is the bar's x value, so entry i, dateList[i] and the Real
        // maps all refer to the same point.
        for ((i, data) in chart.withIndex()) {
            val profitNum = data.value
            // Profit and loss are both taken from the same data.value, so each point gives the
            // same number to both lists.
            val lossNum = data.value
            val profit = BarEntry(i.toFloat(), profitNum.toFloat())
            val loss = BarEntry(i.toFloat(), lossNum.toFloat())

            // Dates are parsed as yyyyMMdd from data.time's string form; for example 20240105
            // gives that day's start in millis.
            val date = try {
                val fmt = DateTimeFormat.forPattern("yyyyMMdd")
                fmt.parseDateTime(data.time.toString()).millis
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

            dateList.add(date)
            profitList.add(profit)
            lossList.add(loss)

            // The Real collections are written by index assignment, not add, and take the
            // unrounded value for index i.
            profitListReal[i] = profitNum
            lossListReal[i] = lossNum
        }

        val totalProfitStr = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.totalProfit)
        // The colour is chosen by looking for a minus sign in the formatted text, so a negative
        // total shows red and zero or a positive total shows green.
        val textColor =
            if (totalProfitStr.contains("-")) R.color.color_dc3a48 else R.color.color_00b397
        totalProfit =
            SpanUtils()
                .appendLine(totalProfitStr)
                .setBold()
                .setTypeface(typefaceCache)
                .setFontSize(17, true)
                .setForegroundColor(ResUtils.getColor(textColor))
                .append(
                    ResUtils.getFormattedString(
                        com.selveria.componentsocial.R.string.social_chart_profit_of,
                        typeDes.lowercase()
                    )
                )
                .create()

        val todayProfitStr = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@convert.todayProfit)
        val lossText = ResUtils.getFormattedString(com.selveria.componentsocial.R.string.social_chart_loss_of, typeDes)

        val lossColor =
            if (todayProfitStr.contains("-")) R.color.color_dc3a48 else R.color.color_00b397
        todayProfit =
            SpanUtils()
                .appendLine(todayProfitStr)
                .setBold()
                .setTypeface(typefaceCache)
                .setFontSize(17, true)
                .setForegroundColor(ResUtils.getColor(lossColor))
                .append(lossText)
                .create()
    }
    return model
}

/**
 * Builds the same model with empty lists: the amounts are still shown, but in neutral grey with no
 * sign-based colour.
 */
fun FeedSignalBarChartResponse.empty(typeDes: String = ""): SignalProfitChartModel {
    val model = SignalProfitChartModel()
    model.apply {
        profitList.clear()
        lossList.clear()
        profitListReal.clear()
        lossListReal.clear()
        dateList.clear()
        chartVisible = true

        totalProfit =
            SpanUtils()
                .appendLine(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@empty.totalProfit))
                .setBold()
                .setTypeface(
                    Typeface.createFromAsset(
                        FollowMeApp.getInstance().applicationContext.assets,
                        "fonts/dinot_medium_ttf.ttf"
                    )
                )
                .setFontSize(17, true)
                .setForegroundColor(ResUtils.getColor(R.color.color_333333))
                .append(ResUtils.getFormattedString(com.selveria.componentsocial.R.string.social_chart_profit_of, typeDes))
                .create()

        todayProfit =
            SpanUtils()
                .appendLine(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(this@empty.todayProfit))
                .setBold()
                .setTypeface(
                    Typeface.createFromAsset(
                        FollowMeApp.getInstance().applicationContext.assets,
                        "fonts/dinot_medium_ttf.ttf"
                    )
                )
                .setFontSize(17, true)
                .setForegroundColor(ResUtils.getColor(R.color.color_333333))
                .append(
                    ResUtils.getFormattedString(
                        com.selveria.componentsocial.R.string.social_chart_loss_of,
                        typeDes.lowercase()
                    )
                )
                .create()
    }
    return model
}
