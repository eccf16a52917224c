/*
 * Holds the latest account figures as plain doubles that any code can write. Only usedMargin,
 * netValue, canUseMargin and floatProfit also get a changed flag when written through setData.
 * Assigning a property directly leaves its flag as it was.
 */
package com.solvator.basiclib.event

/**
 * 账户资金数据：余额、信用、已用保证金、净值、可用保证金、浮动盈亏、总盈亏与保证金比例。
 * setData 写入一项时记下它是否与之前的值不同。
 */
class MaxcoOrderDataChange {

    enum class WitchData {
        balance, credit, usedMargin, netValue, canUseMargin, floatProfit, totalProfit, marginLevel
    }

    var balance = 0.0
    var credit = 0.0
    var usedMargin = 0.0
    var netValue = 0.0
    var canUseMargin = 0.0
    var floatProfit = 0.0
    var totalProfit = 0.0
    var marginLevel = 0.0

    var isUsedMarginChanged = false
    var isNetValueChanged = false
    var isCanUseMarginChanged = false
    var isFloatProfitChanged = false

    /**
     * Each flag compares against the previous value. With usedMargin at 0.0, writing 120.5 sets
     * the flag true, and writing 120.5 again sets it false. A flag stays as it is until its own
     * item is written again. NaN always counts as changed.
     */
    fun setData(which: WitchData, value: Double) {
        when (which) {
            WitchData.balance -> balance = value
            WitchData.credit -> credit = value
            WitchData.usedMargin -> {
                isUsedMarginChanged = usedMargin != value
                usedMargin = value
            }
            WitchData.netValue -> {
                isNetValueChanged = netValue != value
                netValue = value
            }
            WitchData.canUseMargin -> {
                isCanUseMarginChanged = canUseMargin != value
                canUseMargin = value
            }
            WitchData.floatProfit -> {
                isFloatProfitChanged = floatProfit != value
                floatProfit = value
            }
            WitchData.totalProfit -> totalProfit = value
            WitchData.marginLevel -> marginLevel = value
        }
    }
}
