/*
 * Converts a FeedSignalResponse into a FeedSignalSymbolDataModel for a feed signal card. It first
 * resolves the symbol and the price digits through OnlineOrderDataManager's symbolMap. Then cmd
 * picks the icon and type picks the single child and the amount text. The two cmd branches fill
 * the same times, summary and id subtitle, and differ only in the icon and the boolean passed to
 * the chart child.
 */
package com.selveria.componentsocial.model.feed

import android.text.Layout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componentsocial.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.getTypefaceCache
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedSignalResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import org.joda.time.DateTime
import java.util.Locale

/**
 * type 0 shows the TP/SL chart, other types show the close price and profit.
 */
fun FeedSignalResponse.toSignalSymbolDataModel(type: Int): FeedSignalSymbolDataModel {
    val dataModel = FeedSignalSymbolDataModel().apply {
        state = type
        price = this@toSignalSymbolDataModel.symbol
        // Takes the symbolMap entry whose title equals the response symbol and uses its symbol
        // key, else keeps the response symbol, so the digits lookup below can find it by key.
        symbol = OnlineOrderDataManager.getInstance().symbolMap.values.firstOrNull {
            it.title == this@toSignalSymbolDataModel.symbol
        }?.symbol ?: this@toSignalSymbolDataModel.symbol
    }
    // Response digits win when positive; for zero or negative, the resolved symbol's digits in
    // symbolMap are used, else 2. For example, digits 0 with a map entry of 5 gives 5.
    val digit = digits.let { if (it <= 0) null else it } ?:
            OnlineOrderDataManager.getInstance().symbolMap[dataModel.symbol]?.digits ?: 2

    // cmd 0, 2 and 4 use the green icon, all others the red one
    when (this.cmd) {
        0, 2, 4 -> {
            dataModel.icon = ResUtils.getDrawable2(R.mipmap.icon_feed_signal_green)
            // openTime and closeTime are treated as seconds and multiplied by 1000 for DateTime's
            // milliseconds, then formatted with English month names in the default time zone.
            dataModel.name = DateTime(openTime * 1000L).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
            dataModel.detail = DateTime(closeTime * 1000L).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
            // The summary uses the raw response symbol, not the resolved one, with openPrice at
            // the resolved digits.
            dataModel.summary = "${this.symbol}@${StringUtils.getStringByDigits(openPrice, digit)}"
            dataModel.subtitle = "#${this.id}"

            // Clearing first leaves exactly one child in the list after each call.
            dataModel.childList.clear()
            when(type) {
                0 -> {
                    // The chart child gets the resolved symbol, the open time text, tp, sl, digits
                    // and true here; the red branch passes false.
                    dataModel.childList.add(FeedSignalChartDataModel(dataModel.symbol,
                        dataModel.price,
                        dataModel.name,
                        tp,
                        sl,
                        true,
                        digit))
                    // Builds two lines, TP label and value, then SL label and value; each
                    // setTypeface follows a number, so only that number gets the cached typeface.
                    dataModel.amount = SpanUtils()
                        .append(ResUtils.getString2(R.string.social_signal_tp)).append(" ")
                        .append(StringUtils.getStringByDigits(tp, digit)).setTypeface(getTypefaceCache()).appendLine()
                        .append(ResUtils.getString2(R.string.social_signal_sl)).append(" ")
                        .append(StringUtils.getStringByDigits(sl, digit)).setTypeface(getTypefaceCache()).create()
                }
                else -> {
                    dataModel.childList.add(FeedSignalHistoryDataModel(dataModel.name,
                        dataModel.detail,
                        StringUtils.getStringByDigits(closePrice, digit)))
                    val profit = DoubleUtil.format2DecimalAndSetComma(profit)
                    // The loss check reads the formatted text: a profit whose text contains a
                    // minus sign gets the stop loss label and color_dc3a48, and any other gets
                    // take profit and color_00b397.
                    val isLossProfit = profit.contains("-")
                    // The label sits on its own line, and the value below is aligned to the
                    // opposite side with the cached typeface and colour.
                    dataModel.amount = SpanUtils()
                        .appendLine(if (isLossProfit) ResUtils.getString2(R.string.social_signal_stop_loss) else ResUtils.getString2(R.string.social_signal_take_profit))
                        .append(profit).setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                        .setTypeface(getTypefaceCache())
                        .setForegroundColor(if (isLossProfit) ResUtils.getColor(com.solvator.basiclib.R.color.color_dc3a48) else ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397)).create()
                }
            }
        }
        else -> {
            dataModel.icon = ResUtils.getDrawable2(R.mipmap.icon_feed_signal_red)
            dataModel.name = DateTime(openTime * 1000L).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
            dataModel.detail = DateTime(closeTime * 1000L).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
            dataModel.summary = "${this.symbol}@${StringUtils.getStringByDigits(openPrice, digit)}"
            dataModel.subtitle = "#${this.id}"

            dataModel.childList.clear()
            when(type) {
                0 -> {
                    dataModel.childList.add(FeedSignalChartDataModel(dataModel.symbol,
                        dataModel.price,
                        dataModel.name,
                        tp,
                        sl,
                        false,
                        digit))
                    dataModel.amount = SpanUtils()
                        .append(ResUtils.getString2(R.string.social_signal_tp)).append(" ")
                        .append(StringUtils.getStringByDigits(tp, digit)).setTypeface(getTypefaceCache()).appendLine()
                        .append(ResUtils.getString2(R.string.social_signal_sl)).append(" ")
                        .append(StringUtils.getStringByDigits(sl, digit)).setTypeface(getTypefaceCache()).create()
                }
                else -> {
                    dataModel.childList.add(FeedSignalHistoryDataModel(dataModel.name,
                        dataModel.detail,
                        StringUtils.getStringByDigits(closePrice, digit)))
                    val profit = DoubleUtil.format2DecimalAndSetComma(profit)
                    val isLossProfit = profit.contains("-")
                    dataModel.amount = SpanUtils()
                        .appendLine(if (isLossProfit) ResUtils.getString2(R.string.social_signal_stop_loss) else ResUtils.getString2(R.string.social_signal_take_profit))
                        .append(profit).setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                        .setTypeface(getTypefaceCache())
                        .setForegroundColor(if (isLossProfit) ResUtils.getColor(com.solvator.basiclib.R.color.color_dc3a48) else ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397)).create()
                }
            }
        }
    }
    return dataModel
}
