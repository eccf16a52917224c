/*
 * Holds one second-level row of the open-positions list, in the same style as its comments. It
 * mixes display-ready text (CharSequence fields with matching colours) with the raw numbers behind
 * them (origin*, volume, sl, tp). itemType exposes the mutable type field so a multi-type adapter
 * can pick the row layout.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse

/**
 * 持仓列表二级项
 * type TYPE_OF_SECOND
 */

 class MaxcoBuzzCutChildBean : MultiItemEntity {

    companion object{

        /**
         * This is the default type and the value itemType reports, unless type is changed.
         */
        const val TYPE_OF_SECOND = 1
    }

    var isOpenSlideLayout: Boolean = false

    //订单编号
    var TradeID: String = ""

    var type: Int = TYPE_OF_SECOND

    //左边报单类型  市价 限价 等
    var title: String ?= ""

    //交易品种
    var symbol: String ?= ""

    //手数
    var number: CharSequence ?= ""
    /**
     * The colour is looked up through ResUtils when each bean is created. number, point and profit
     * all start with the same colour, and buyColor starts as white.
     */
    var numberColor: Int = ResUtils.getColor(R.color.color_00b397)

    //范围
    var range: CharSequence ?= ""

    //盈亏点
    var point: CharSequence ?= ""

    var pointColor: Int = ResUtils.getColor(R.color.color_00b397)
    //盈亏金额
    var profit: CharSequence ?= ""
    var profitColor: Int = ResUtils.getColor(R.color.color_00b397)

    //右边  当最左边没有title 的时候回显示  获得 买/卖
    var buyText: CharSequence ?= ""
    var buyColor: Int = ResUtils.getColor(R.color.white)
    var buyBgRes: Int = R.drawable.shape_trader_order_buy_icon_new
    //原始盈亏金额
    var originProfit: Double = 0.0

    //持仓订单
    var tradePositionOrder: MaxcoOrderPositionResponse.TradePositionOrder = MaxcoOrderPositionResponse.TradePositionOrder()

    //交易量
    var volume: Double = 0.0

    //开仓价格
    var openPrice: CharSequence ?= ""
    var originOpenPrice: Double = 0.0

    //价格小数位数
    var digits: Int = 0

    //汇率
    var exChange: Double = 0.0
    var originPoint: Double = 0.0

    //当前价格
    var currentPrice: CharSequence ?= ""
    var originCurrentPrice: Double = 0.0

    /**
     * Quotes are kept as strings with "0" as the default, unlike the Double fields next to them.
     */
    var ask: String = "0"
    var bid: String = "0"

    //如果设置了止损，显示止损价格
    var sl: Double = 0.0
    //设置了止盈价格
    var tp: Double = 0.0

    /**
     * This is read on each call, so setting type later changes which layout the adapter picks for
     * this row.
     */
    override val itemType: Int get() {
        return type
    }
}
