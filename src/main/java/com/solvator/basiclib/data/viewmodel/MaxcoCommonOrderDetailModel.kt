/*
 * Holds one order position's display values, meaning formatted strings and resolved color ints for
 * the UI, alongside raw numbers (prices, profit, tp/sl, digits) kept for recalculation; it has no
 * logic, so callers set each field directly.
 */
package com.solvator.basiclib.data.viewmodel

import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse

class MaxcoCommonOrderDetailModel {
    // 点位(原始值)
    var originPoint = 0.0
    var buyText = ""
    /**
     * Color ints are looked up through ResUtils once, when the instance is constructed, so
     * resources must be reachable at that moment.
     */
    var buyColor = ResUtils.getColor(R.color.white)

    // 买入/卖出背景色
    var buyBgRes = R.drawable.shape_trader_order_buy_icon_new
    var symbol: String = ""
    var symbolTitle = ""
    var profit = 0.0
    var profitColor: Int = ResUtils.getColor(R.color.color_00b397)
    var range = ""
    var point = ""
    var pointColor: Int = ResUtils.getColor(R.color.color_00b397)
    var openTime = ""

    var openPrice = ""
    var closePrice = ""
    var tradeVolume = "0.00"

    var swap = ""
    var commission = ""

    var orderNo = ""
    var openPositionType = ""

    /**
     * Starts as an empty TradePositionOrder rather than null.
     */
    var tradePositionOrder : MaxcoOrderPositionResponse.TradePositionOrder = MaxcoOrderPositionResponse.TradePositionOrder()
    var ask = "0"
    var bid = "0"
    // 当前价（现价）
    var originCurrentPrice = 0.0
    // 止盈
    var tp = 0.0
    // 止损
    var sl = 0.0

    // 盈亏(原始值)
    var originProfit = 0.0
    // 小数位数
    var digits = 0

    //汇率
    var exChange = 0.0

    // 头寸ID
    var tradeID = 0

    // 开仓价
    var originOpenPrice = 0.0

    var isTrader: Boolean = false
}
