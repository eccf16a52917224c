/*
 * Turns a KPerformanceSummaryResponse into display text for an account performance overview.
 * fromResponse fills each CharSequence field, colouring signed amounts with SpanUtils, and right
 * after each value appends a TradeInfoItemBean row holding it to tradeInfoItems in a fixed order:
 * closed P/L, floating P/L, orders, win rate, average profit/loss, weeks, equity/balance,
 * deposit/withdrawal, last trade time, time zone. Fields keep their string defaults until
 * fromResponse overwrites them, and empty() runs the same path on a freshly constructed response.
 */
package com.solvator.componenttrade.model.tradeaccount

import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.kvb.response.KPerformanceSummaryResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.BaseViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoArithUtils

import java.io.Serializable

import kotlin.math.abs

/**
 * Holds both the individual formatted values and the ready-made row list. In the shown code the
 * fields are set only inside fromResponse, so a directly constructed instance keeps the
 * placeholder defaults and an empty row list.
 */
class UserOverviewModel : BaseViewModel(), Serializable {
    /**
     * Rows are appended in display order by fromResponse; the list index of a row is its position
     * in that sequence.
     */
    var tradeInfoItems = arrayListOf<TradeInfoItemBean>()
    var closedPnl: CharSequence = "0.00 / 0.00"
    var pnlExtra: CharSequence = "0.00 / 0.00"
    var floatingPnl: CharSequence = "0.00 / 0.00"
    var tradeCount: CharSequence = "0"
    var winRate: CharSequence = "0"
    var averageProfit: CharSequence = "0"
    var averageLoss: CharSequence = "0"
    var weeks: CharSequence = "0"
    var extraValue: CharSequence = "0"
    var balance: CharSequence = "0"
    var deposit: CharSequence = "0"
    var withdrawal: CharSequence = "0"
    var lastTradeTime: CharSequence = "--"
    var timeZone: CharSequence = ""

    // 核心转换逻辑
    companion object {
        /**
         * Builds a new instance rather than updating an existing one, so every call starts from
         * the defaults and an empty list. Each field is assigned before the row that shows it is
         * added.
         */
        fun fromResponse(data: KPerformanceSummaryResponse): UserOverviewModel {
            return UserOverviewModel().apply {
                // The list of a new instance is already empty here; the later add calls rely on
                // starting from an empty list.
                tradeInfoItems .clear()
                // 对 程序逻辑对齐字段 赋值 已平仓盈亏
                closedPnl =
                    if (data.totalProfit > 0) SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.totalProfit))
                        .setForegroundColor(ResUtils.getColor(R.color.color_00b397))
                        .create()
                    else if (data.totalProfit < 0) SpanUtils().append(SpannableStringBuilder("-").append(DoubleUtil.format2DecimalAndSetComma(abs(data.totalProfit))))
                        .setForegroundColor(ResUtils.getColor(R.color.color_d43542))
                        .create()
                    else SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.totalProfit))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6))
                        .create()
                // The closed P/L and most other rows use TradeInfoItemBean.type3; the floating P/L
                // row is the one using type7.
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_closed_p_l), closedPnl, TradeInfoItemBean.type3, extra = ""))
                // 对 程序逻辑对齐字段 赋值 浮动盈亏
                floatingPnl =
                    if (data.totalFloatingProfit > 0) {
                        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.totalFloatingProfit))
                            .setForegroundColor(ResUtils.getColor(R.color.color_00b397))
                            .create()
                    }
                    else if(data.totalFloatingProfit < 0)
                    {
                        // Minus sign and number are appended as separate segments, each followed
                        // by its own setForegroundColor, because SpanUtils styles only the segment
                        // appended last. For -12.5 the parts are "-" and the formatted 12.5, both
                        // red.
                        SpanUtils().append("-")
                            .setForegroundColor(ResUtils.getColor(R.color.color_d43542))
                            .append(DoubleUtil.format2DecimalAndSetComma(abs(data.totalFloatingProfit)))
                            .setForegroundColor(ResUtils.getColor(R.color.color_d43542))
                            .create()
                    } else {
                        SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.totalFloatingProfit))
                            .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6))
                            .create()
                    }
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_floating_p_l), floatingPnl, TradeInfoItemBean.type7, extra = ""))
                // 对 程序逻辑对齐字段 赋值 交易笔数
                tradeCount = DoubleUtil.setCommaDouble(data.trades.toInt())
                // The trade count is cast to Int before formatting, so any fractional part is
                // dropped.
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_orders), tradeCount, TradeInfoItemBean.type3, extra = ""))
                // 对 程序逻辑对齐字段 赋值 获利率
                winRate = DoubleUtil.format2Decimal(MaxcoArithUtils.mul(data.winRate, 100.0))
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_rateProfit), winRate,TradeInfoItemBean.type3, extra = ""))
                // 对 程序逻辑对齐字段 赋值 平均盈利/平均亏损
                averageProfit = if(data.averageProfit>=0) {
                    // Non-negative values are formatted directly; negatives are formatted as their
                    // absolute value with "-" prepended. All cases use the same neutral colour.
                    SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.averageProfit))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }else{
                    SpanUtils().append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.averageProfit))))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }
                averageLoss = if(data.averageLoss>=0){
                    SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.averageLoss))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }else{
                    SpanUtils().append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.averageLoss))))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }
                // Average profit and average loss share one row, joined as "profit / loss" in a
                // string template.
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_avg_profit), "$averageProfit / $averageLoss",TradeInfoItemBean.type3, extra = ""))
                // 对 程序逻辑对齐字段 赋值 周数
                weeks = if(data.weeks<2) "1" else data.weeks.toString()
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_weeks_long), weeks, TradeInfoItemBean.type3, extra = ""))
                // equity
                val equitytext = if(data.equity>=0){
                    SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.equity))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).append(" / ")
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }else{
                    SpanUtils().append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.equity))))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).append(" / ")
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }
                // balance
                val balancetext = if(data.balance >=0 ) {
                    SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(data.balance))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }else{
                    SpanUtils().append("-".plus(DoubleUtil.format2DecimalAndSetComma(abs(data.balance))))
                        .setForegroundColor(ResUtils.getColor(R.color.color_e6e6e6)).create()
                }
                // balance拼接equity
                balance = SpanUtils().append(equitytext).append(balancetext).create()
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_jingzhi_balance), balance, TradeInfoItemBean.type3))

                // 对 程序逻辑对齐字段 赋值 入金/出金
                deposit = DoubleUtil.format2DecimalAndSetCommaEndSmall(data.totalDeposit,12)
                withdrawal = DoubleUtil.format2DecimalAndSetCommaEndSmall(data.totalWithdrawal,12)
                // The label is built from two base-library strings joined by "/".
                tradeInfoItems.add(TradeInfoItemBean("${ResUtils.getString(R.string.deposit)}/${ResUtils.getString(R.string.withdrawal)}", "$deposit / $withdrawal", TradeInfoItemBean.type3))
                // 对 程序逻辑对齐字段 赋值 最近成交时间
                lastTradeTime = try {
                    // latestTradeTime is treated as seconds and multiplied by 1000 before
                    // conversion to a Date; 0 means no trade and shows "--".
                    if (data.latestTradeTime != 0L) {
                        // The Date is formatted by the base library's TimeUtils, with
                        // UserManager.getUserLevel() passed as the second argument and the pattern
                        // "dd MMM yyyy, HH:mm:ss".
                        com.solvator.basiclib.expand.utils.TimeUtils.dateInUtcOffset(TimeUtils.millis2Date(data.latestTradeTime * 1000), UserManager.getUserLevel(), "dd MMM yyyy, HH:mm:ss")
                    } else
                        "--"
                } catch (e: Exception) {
                    // Any exception during conversion or formatting is logged and the field falls
                    // back to "--" instead of propagating.
                    e.printStackTrace()
                    "--"
                }
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.trade_last_trade_time), lastTradeTime, TradeInfoItemBean.type3, extra = ""))
                // 对 程序逻辑对齐字段 赋值 时区
                timeZone = data.serverTimeZone ?: "--"
                tradeInfoItems.add(TradeInfoItemBean(ResUtils.getString(com.solvator.componenttrade.R.string.account_timezone), timeZone, TradeInfoItemBean.type3))
            }
        }
        /**
         * Produces the same row labels and order as real data, with values taken from a default
         * response.
         */
        fun empty() = fromResponse(KPerformanceSummaryResponse())
    }

    /**
     * Divides by the 86400 seconds in a day, e.g. 43200 seconds gives 0.5.
     */
    private fun secondsToDays(seconds: Int): Double {
        return seconds * 1.0 / (24 * 60 * 60)
    }
}
