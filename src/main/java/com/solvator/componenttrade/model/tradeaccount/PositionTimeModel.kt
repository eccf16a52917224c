/*
 * Builds chart input for profit against holding time: each chart point becomes an Entry at x =
 * duration in seconds and y = profit, placed in a positive or a negative series, and a colour and
 * a duration label are appended for it. Points are sorted by duration first, so barColors and
 * durationLabels run in ascending duration across both series together. A summary line shows the
 * average holding time, with the profit and loss values in brackets, each formatted from minutes.
 */
package com.solvator.componenttrade.model.tradeaccount

import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoPositionTimeResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.github.mikephil.charting.data.Entry

import java.io.Serializable

class PositionTimeModel : BaseViewModel(), Serializable {

    var positiveEntries = mutableListOf<Entry>()
    var negativeEntries = mutableListOf<Entry>()
    var barColors = mutableListOf<Int>() // 每根柱子的颜色
    var durationLabels = mutableListOf<String>() // 用于X轴标签

    // 统计摘要信息
    var summaryText: CharSequence = ""

    companion object {

        private const val SECONDS_PER_MINUTE = 60

        // 格式化时间（秒）为可读字符串
        fun formatSeconds(seconds: Double): String {

            // Picks a unit from a duration in seconds: under 60 it shows seconds, otherwise days
            // or hours if that count is strictly above 1, else minutes. E.g. 7200 s is 120
            // minutes, or 2 hours, so hours; exactly 3600 s is 1 hour, not above 1, so it shows 60
            // minutes.
            if (seconds < SECONDS_PER_MINUTE) {
                return "${DoubleUtil.formatDecimal(seconds, 1)} s"
            }

            // 获取分钟
            val minutes = seconds / SECONDS_PER_MINUTE
            val days = minutes / (24 * 60)

            return when {
                days > 1 -> "${DoubleUtil.formatDecimal(days, 1)} d"
                minutes / 60 > 1 -> "${DoubleUtil.formatDecimal(minutes / 60, 1)} h"
                else -> "${DoubleUtil.formatDecimal(minutes, 1)}m"
            }
        }

        fun fromPositionTimeResponse(data: MaxcoPositionTimeResponse): PositionTimeModel {
            val model = PositionTimeModel()
            model.positiveEntries.clear()
            model.negativeEntries.clear()
            model.barColors.clear()
            model.durationLabels.clear()
            model.chartVisible = true

            // 设置统计摘要
            val summaryText = SpanUtils()
                .append(ResUtils.getString2(com.solvator.componenttrade.R.string.trade_position_time_title2))
                .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
                .append(" ")
                .append("${formatMinutes(data.position.average)} (${formatMinutes(data.position.profit)} / ${formatMinutes(data.position.loss)})")
                .setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
                .create()

            model.summaryText = summaryText

            val items = data.charts
            // sortBy reorders data.charts in place, so the response's own list changes too; lists
            // with 0 or 1 items are left as they are.
            if (items.size > 1){
                items.sortBy {
                    it.duration
                }
            }

            // 并分配不同颜色
            items.forEachIndexed { index, item ->

                // 创建数据点
                val entry = Entry(item.duration.toFloat(), item.profit.toFloat(), formatSeconds(item.duration))

                // 根据盈亏分配颜色
                if (item.profit >= 0) {
                    // barColors gets one colour per point in sorted order across both series, so
                    // its index matches durationLabels and the item order, not the position within
                    // positiveEntries or negativeEntries.
                    model.positiveEntries.add(entry)
                    model.barColors.add(ResUtils.getColor(R.color.color_1fbb95))
                } else {
                    model.negativeEntries.add(entry)
                    model.barColors.add(ResUtils.getColor(R.color.color_EB4E5C))
                }

                // X轴标签
                model.durationLabels.add(formatSeconds(item.duration))
            }

            return model
        }

        // 创建空数据模型
        fun createEmpty(): PositionTimeModel {
            // Passes an empty response through the normal path, so the model is marked visible
            // with no entries and its summary comes from a default PositionBean.
            val data = MaxcoPositionTimeResponse()
            data.charts = ArrayList()
            data.position = MaxcoPositionTimeResponse.PositionBean()
            return fromPositionTimeResponse(data)
        }

        private fun formatMinutes(minutes: Double): String {

            // 获取秒数
            val seconds = minutes * SECONDS_PER_MINUTE
            // Zero or negative input returns "0.0" with no unit; under one minute shows seconds,
            // e.g. 0.5 minutes gives 30 s; larger values use the same choice of days, hours or
            // minutes as formatSeconds.
            if (seconds <= 0){
                return "0.0"
            }
            if (seconds < SECONDS_PER_MINUTE) {
                return "${DoubleUtil.formatDecimal(seconds, 1)} s"
            }

            val days = minutes / (24 * 60)

            return when {
                days > 1 -> "${DoubleUtil.formatDecimal(days, 1)} d"
                minutes / 60 > 1 -> "${DoubleUtil.formatDecimal(minutes / 60, 1)} h"
                else -> "${DoubleUtil.formatDecimal(minutes, 1)} m"
            }

        }

    }
}
