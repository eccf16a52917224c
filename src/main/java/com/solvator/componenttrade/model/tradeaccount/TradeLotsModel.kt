/*
 * Holds the data for a daily traded-lots bar chart plus a two-line total label. The companion
 * factories build every instance: createEmpty gives a zero total with no bars, and create2 fills
 * the chart from a daily-order response. Bar index is the shared key across barEntries, volumes
 * and dateList, so all three must be filled in step. Color and drawable fields store resource ids,
 * not resolved colors or drawables.
 */
package com.solvator.componenttrade.model.tradeaccount

import android.text.SpannableStringBuilder
import android.util.SparseArray
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.kvb.response.KGetDailyOrderDataResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable
import org.joda.time.DateTime

class TradeLotsModel: BaseViewModel(), Serializable {

    /**
     * X 轴 为 Bar 的 Index
     * Y 轴 为 Bar 高度
     */
    var barEntries = mutableListOf<BarEntry>()

    /**
     * 与 Bar Entry 的 Index 对应的 Lots
     */
    var volumes = SparseArray<Double>()

    /**
     * 与 Bar Entry 的 Index 对应的 Date
     */
    var dateList = mutableListOf<Long>()

    /**
     * 成交总额 文字
     */
    var totalText : CharSequence = ""

    /**
     * Stores a color resource id; callers resolve it to a color themselves.
     */
    @ColorRes
    var barColor : Int = R.color.color_2962fe

    @DrawableRes
    var checkBoxDrawable : Int = com.solvator.componenttrade.R.drawable.selector_chart_ff9f0a

    /**
     * 是否显示总 TradeLots
     */
    var showTotal : Boolean = false

    companion object {

        /**
         * Leaves barEntries, volumes and dateList empty, so the chart has no bars, and sets the
         * total label to a formatted 0.0.
         */
        fun createEmpty(showTotal : Boolean = false,
                        @ColorRes barColor:Int = R.color.color_2962fe,
                        @DrawableRes checkBoxDrawable : Int = com.solvator.componenttrade.R.drawable.selector_chart_ff9f0a
        ) : TradeLotsModel {
            val model = TradeLotsModel()
            // Line one is the bold formatted amount; line two is the label text at 12 sp in a
            // dimmer color.
            val spannableStringBuilder : SpannableStringBuilder =SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetCommaEndSmall(0.0,12))
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
                .appendLine()
                .append(ResUtils.getString2(com.solvator.componenttrade.R.string.trade_order_total_team_amount))
                .setFontSize(12,true)
                .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
                .create()
            model.totalText = spannableStringBuilder
            model.showTotal = showTotal
            model.barColor = barColor
            model.checkBoxDrawable = checkBoxDrawable
            return model
        }

        fun create2(data : KGetDailyOrderDataResponse,
                    showTotal : Boolean = false,
                    @ColorRes barColor : Int = R.color.color_2962fe,
                    @DrawableRes checkBoxDrawable : Int = com.solvator.componenttrade.R.drawable.selector_chart_ff9f0a
        ): TradeLotsModel {
            val model = TradeLotsModel()

            // 清空
            model.barEntries.clear()
            model.volumes.clear()
            model.dateList.clear()
            // Unlike createEmpty, this factory marks the chart visible, even when data.items is
            // empty.
            model.setChartVisible(true)
            model.barColor = barColor
            model.checkBoxDrawable = checkBoxDrawable
            model.showTotal = showTotal

            // 总额
            val spannableStringBuilder : SpannableStringBuilder =SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetCommaEndSmall(data.summary.totalVolume,12))
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
                .appendLine()
                .append(ResUtils.getString2(com.solvator.componenttrade.R.string.trade_order_total_team_amount))
                .setFontSize(12,true)
                .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
                .create()
            // Built the same way as in createEmpty, but with data.summary.totalVolume in place of
            // 0.0.
            model.totalText = spannableStringBuilder

            // 图表数据
            data.items.forEachIndexed { index, kGetDailyOrderDataBean ->
                val entry =BarEntry(index.toFloat() ,kGetDailyOrderDataBean.volume.toFloat())
                // Falls back to the current time, so a date that fails to convert still yields one
                // timestamp per bar and keeps dateList aligned with barEntries.
                var timestamp : Long = System.currentTimeMillis()
                try {
                    // The response date is in seconds and is converted to milliseconds: 86400
                    // becomes 86400000. The 1000L keeps the product a Long.
                    timestamp = DateTime(kGetDailyOrderDataBean.date * 1000L).millis
                }catch (e: Exception){
                    e.printStackTrace()
                }

                // All three collections receive the same index. For example, the third item
                // becomes BarEntry(2f, volume), volumes key 2, and dateList[2].
                model.barEntries.add(entry)
                model.volumes.put(index,kGetDailyOrderDataBean.volume)
                model.dateList.add(timestamp)
            }
            // Bars appear in the same order as data.items, with x values 0, 1, 2 and so on.
            return model
        }

    }
}
