/*
 * Works out the projected profit or loss for the stop-loss and take-profit fields of a trading
 * form, and writes hint text, results and colours back into those MaxcoTradingEditText widgets.
 * Symbol data is read from the shared symbol map in OnlineOrderDataManager. Only MaxcoMT4Symbol
 * entries drive a calculation; other or missing symbols give zero, an empty list or the fallback
 * branch. The upData* entry points write the boundary prices computed from the stops level into
 * each field's left tip. upDateStopLossResult then checks the entered price against that tip text
 * before it calculates and shows the profit. No state is held here: everything lives in the
 * widgets and the symbol map.
 */
package com.solvator.basiclib.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView

import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.expand.calculation.isPriceTriggered
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText

object ProfitAndLossHelper {
    /**
     * 计算盈亏
     */
    private fun calculationProfit(
        symbolName: String?,
        isBuy: Boolean,
        openingPrice: Double,
        closePrice: Double,
        volume: Double
    ): Double {
        // Single place the stop-loss and take-profit paths reach the profit formula, so changing
        // it here changes both.
        return mt4ProfitCalculationNew(symbolName, isBuy, openingPrice, closePrice, volume)
    }

    /**
     * 止损判断是否可用
     */
    private fun checkStopLossIsAvailable(
        compareAssets: Double,
        editTextMaxco: MaxcoTradingEditText?
    ): Boolean {
        val compareStopLost = compareAssets
        // An empty field parses to 0.0 through getSettingPrice, which the first branch below
        // rejects.
        val editStopLossPrice = getSettingPrice(editTextMaxco?.editTextValue.toString())
        return when {
            // Rejected if no positive price is entered or the field's switch is off; otherwise
            // validity depends on isPriceTriggered comparing the entered price, the compare value
            // and the left tip text written earlier by setStopLossAndTakeProfitTip.
            editStopLossPrice <= 0 -> false
            editTextMaxco?.switchButtonIsCheck == false -> false
            else -> isPriceTriggered(
                editStopLossPrice,
                compareStopLost,
                editTextMaxco?.leftTipTextViewValue.toString()
            )
        }
    }

    /**
     * 止赢判断是否可用
     */
    private fun checkTakeProfitIsAvailable(
        compareAssets: Double,
        editTextMaxco: MaxcoTradingEditText?
    ): Boolean {
        val compareStopWin = compareAssets
        val editTakeProfitPrice = getSettingPrice(editTextMaxco?.editTextValue.toString())
        return when {
            // Same rules as the stop-loss check, but the caller passes the take-profit compare
            // value.
            editTakeProfitPrice <= 0 -> false
            editTextMaxco?.switchButtonIsCheck == false -> false
            else -> isPriceTriggered(
                editTakeProfitPrice,
                compareStopWin,
                editTextMaxco?.leftTipTextViewValue.toString()
            )
        }
    }

    /**
     * 获取挂单类型对应字符串
     */
    @JvmStatic
    fun getCMDString(type: Int): String {
        // Codes 0 and 1 are market buy/sell, and 2–5 are the limit and stop pending types; any
        // other code gives an empty string.
        return when (type) {
            0 -> ResUtils.getString2(R.string.buy_upper_case)
            1 -> ResUtils.getString2(R.string.sell_upper_case)
            2 -> ResUtils.getString2(R.string.buy_limit_string)
            3 -> ResUtils.getString2(R.string.sell_limit_string)
            4 -> ResUtils.getString2(R.string.buy_stop_string)
            5 -> ResUtils.getString2(R.string.sell_stop_string)
            else -> ""
        }
    }

    /**
     * 检查现价是否在可操作的范围
     */
    @JvmStatic
    fun getConfirmType(
        symbolName: String?,
        type: Int,
        openPrice: Double,
        closePrice: Double,
        tvConfirm: TextView?
    ): Int {
        val mSymbolModel = getSymbolModel(symbolName)
        if (mSymbolModel is MaxcoMT4Symbol) {
            val stopsLevel = getStopsLevel(
                mSymbolModel.stops_level,
                mSymbolModel.digits
            )
            // Example: digits 4 and stops_level 10 give a margin of 0.0010; with closePrice
            // 1.2000, an openPrice of 1.1990 or lower returns 2 (buy limit) for type 0 and 5 (sell
            // stop) for any other type, and 1.2010 or higher returns 4 or 3.
            if (openPrice <= closePrice - stopsLevel) {
                //挂单价低于现价 （此时buy变buy limit，sell变sell stop）
                return if (type == 0) 2 else 5
            }
            if (openPrice >= closePrice + stopsLevel) {
                //挂单价高于现价 （此时buy变buy stop，sell变sell limit）
                return if (type == 0) 4 else 3
            }
        }
        //1.交易品种错误,2.不允许交易
        tvConfirm?.alpha = 0.2f
        // Reached when the open price is inside the margin band or the symbol is not MT4: the
        // confirm view is dimmed and disabled and the market type is returned; the early returns
        // above never re-enable it.
        tvConfirm?.isEnabled = false
        return if (type == 0) 0 else 1
    }

    /**
     * 解析编辑框中的价格，为空时返回0
     */
    private fun getSettingPrice(priceStr: String): Double {
        // An empty text is treated as "not set" (0.0), which callers reject because they require a
        // positive price.
        return if (priceStr.isEmpty()) {
            0.0
        } else {
            DoubleUtil.parseDouble(priceStr)
        }
    }

    /**
     * 获取可以设置止盈止损的最小价差
     */
    @JvmStatic
    fun getStopsLevel(stopsLevel: Int, digits: Int): Double {
        // Converts a stops level in points to a price distance: stopsLevel × 10^-digits, e.g. 30
        // with 3 digits gives 0.03.
        return stopsLevel * Math.pow(10.0, -digits.toDouble())
    }

    /**
     * 根据外盘品种名称获取小数点位数
     */
    @JvmStatic
    fun getSymbolDigits(symbolName: String?): Int {
        // Two decimal places are used when the name is empty, not in the map, or not an MT4
        // symbol.
        return if (TextUtils.isEmpty(symbolName)) {
            2
        } else {
            (OnlineOrderDataManager.getInstance().symbols[symbolName] as? MaxcoMT4Symbol)?.digits
                ?: 2
        }
    }

    /**
     * 获取品种模型
     */
    private fun getSymbolModel(symbolName: String?): MaxcoBaseSymbolModel? {
        // Returns null for an unknown name, which callers treat as "nothing to compute".
        return OnlineOrderDataManager.getInstance().symbols[symbolName]
    }

    /**
     * 盈亏计算
     */
    private fun mt4ProfitCalculationNew(
        symbolName: String?,
        isBuy: Boolean,
        openingPrice: Double,
        closePrice: Double,
        volume: Double
    ): Double {
        // A missing or non-MT4 symbol yields a profit of 0.0.
        val symbol =
            OnlineOrderDataManager.getInstance().symbols[symbolName] as? MaxcoMT4Symbol ?: return 0.0
        // The sign follows the direction: a buy gains when close is above open, a sell gains when
        // open is above close.
        val priceDifference =
            if (isBuy) MaxcoArithUtils.sub(closePrice, openingPrice) else MaxcoArithUtils.sub(
                openingPrice,
                closePrice
            )
        //按盈利模式取合约乘数
        var cs = 0.0
        // The multiplier depends on profit mode: 0 and 1 use the contract size, 2 uses tick value
        // per tick size; any other mode leaves it at 0, so profit is 0.
        when (symbol.profitMode) {
            0, 1 -> cs =
                symbol.contractsize
            2 -> cs = symbol.tickprice / symbol.tickSize
            else -> {}
        }
        // Example: a buy opened at 1.1000 and closed at 1.1050 with volume 2, contract size 100000
        // and exchange rate 1 gives 0.0050 × 2 × 100000 = 1000.
        var profit =
            MaxcoArithUtils.mul(
                priceDifference,
                volume,
                cs,
                OnlineTradeUtil.getExchangeMT4(symbolName,
                    symbol.currency,
                    if (isBuy) "B" else "S"
                )
            )

        // An infinite result, such as a nonzero tick price over a zero tick size, is reported as
        // 0.
        if (profit.isInfinite()) {
            profit = 0.0
        }
        return profit
    }

    /**
     * 止盈止损设置框备注信息设置（挂单）
     */
    private fun setMt4GuaDanStopLossAndTakeProfit(
        type: Int,
        level: Int,
        digits: Int,
        price: Double,
        editStopLossMaxco: MaxcoTradingEditText?,
        editTakeProfitMaxco: MaxcoTradingEditText?
    ): ArrayList<Double> {
        val stopsLevelArray: ArrayList<Double>
        // With no positive target price, both tips are cleared and an empty list is returned.
        if (price > 0) {
            //最小止损、止盈值需要根据小数点为变化
            val stopsLevel = getStopsLevel(level, digits)
            val stopLossPrice: String
            val takeProfitPrice: String
            //设置止损止盈备注信息
            if (type == 0) {
                // Buy: stop loss must sit below and take profit above the pending price, e.g.
                // 1.2000 with margin 0.0010 at 4 digits gives "below 1.1990" and "above 1.2010".
                stopLossPrice = StringUtils.getStringByDigits(price - stopsLevel, digits)
                takeProfitPrice = StringUtils.getStringByDigits(price + stopsLevel, digits)
                setStopLossAndTakeProfitTip(
                    "${ResUtils.getString2(R.string.below)} $stopLossPrice",
                    "${ResUtils.getString2(R.string.above)} $takeProfitPrice",
                    editStopLossMaxco,
                    editTakeProfitMaxco
                )
            } else {
                // Any non-zero type is handled as a sell, which mirrors the buy case: stop loss
                // above, take profit below.
                stopLossPrice = StringUtils.getStringByDigits(price + stopsLevel, digits)
                takeProfitPrice = StringUtils.getStringByDigits(price - stopsLevel, digits)
                setStopLossAndTakeProfitTip(
                    "${ResUtils.getString2(R.string.above)} $stopLossPrice",
                    "${ResUtils.getString2(R.string.below)} $takeProfitPrice",
                    editStopLossMaxco,
                    editTakeProfitMaxco
                )
            }
            // The list holds [stopLoss, takeProfit], parsed back from the rounded strings so
            // callers get the same values shown in the tips.
            stopsLevelArray = arrayListOf(
                DoubleUtil.parseDouble(stopLossPrice),
                DoubleUtil.parseDouble(takeProfitPrice)
            )
        } else {
            //设置默认备注信息
            setStopLossAndTakeProfitTip("", "", editStopLossMaxco, editTakeProfitMaxco)
            stopsLevelArray = arrayListOf()
        }
        return stopsLevelArray
    }

    /**
     * 止盈止损设置框备注信息设置（市价）
     */
    private fun setMt4OpenPositionStopLossAndTakeProfit(
        type: Int,
        level: Int,
        digits: Int,
        bid: Double,
        ask: Double,
        editStopLossMaxco: MaxcoTradingEditText?,
        editTakeProfitMaxco: MaxcoTradingEditText?
    ): ArrayList<Double> {
        //最小止损、止盈值需要根据小数点为变化
        val stopsLevel = getStopsLevel(level, digits)
        val stopLossPrice: String
        val takeProfitPrice: String
        //设置止损止盈备注信息
        if (type == 0) {
            // A market buy measures from the bid, while a sell below measures from the ask.
            stopLossPrice = StringUtils.getStringByDigits(bid - stopsLevel, digits)
            takeProfitPrice = StringUtils.getStringByDigits(bid + stopsLevel, digits)
            setStopLossAndTakeProfitTip(
                "${ResUtils.getString2(R.string.below)} $stopLossPrice",
                "${ResUtils.getString2(R.string.above)} $takeProfitPrice",
                editStopLossMaxco,
                editTakeProfitMaxco
            )
        } else {
            stopLossPrice = StringUtils.getStringByDigits(ask + stopsLevel, digits)
            takeProfitPrice = StringUtils.getStringByDigits(ask - stopsLevel, digits)
            setStopLossAndTakeProfitTip(
                "${ResUtils.getString2(R.string.above)} $stopLossPrice",
                "${ResUtils.getString2(R.string.below)} $takeProfitPrice",
                editStopLossMaxco,
                editTakeProfitMaxco
            )
        }
        // Always returns exactly two values in [stopLoss, takeProfit] order.
        return arrayListOf(
            DoubleUtil.parseDouble(stopLossPrice),
            DoubleUtil.parseDouble(takeProfitPrice)
        )
    }

    /**
     * 止盈止损设置框备注信息设置（统一接口）
     */
    private fun setStopLossAndTakeProfitTip(
        stopLoss: String,
        takeProfit: String,
        editStopLossMaxco: MaxcoTradingEditText?,
        editTakeProfitMaxco: MaxcoTradingEditText?
    ) {
        // A field whose switch is off is not updated and keeps whatever tip it had before.
        if (editStopLossMaxco?.switchButtonIsCheck == true) {
            editStopLossMaxco.setLeftTipTextViewValue(stopLoss)
        }

        if (editTakeProfitMaxco?.switchButtonIsCheck == true) {
            editTakeProfitMaxco.setLeftTipTextViewValue(takeProfit)
        }
    }

    /**
     *  止损亏损设置框背景颜色以及数值
     */
    private fun setTvLossView(originValue: Double, value: String, editTextMaxco: MaxcoTradingEditText?) {
        //  设置亏损结果值以及颜色
        editTextMaxco?.setPreProfit(value)
        editTextMaxco?.let {
            //  设置颜色
            val color =  if (originValue < 0) {
                // A negative result gets one background and zero or positive gets the other; the
                // formatted text is set separately from the raw value.
                R.drawable.shape_f13645_4
            } else {
                R.drawable.shape_00b397_2
            }
            val drawable: Drawable = ResUtils.getDrawable2(
                color)
            it.setPreProfitBackground(drawable)
        }
    }

    /**
     * 挂单止盈止损相对点位更新（UI显示）
     */
    @JvmStatic
    fun upDataPendingOrderStopLoseWin(
        symbolName: String?,
        targetPrice: Double,
        type: Int,
        editStopLossMaxco: MaxcoTradingEditText?,
        editTakeProfitMaxco: MaxcoTradingEditText?
    ): ArrayList<Double> {
        // Nothing is computed unless at least one of the two switches is on; every fallthrough
        // returns an empty list.
        if ((editStopLossMaxco?.switchButtonIsCheck == true || editTakeProfitMaxco?.switchButtonIsCheck == true)) {
            val symbolModel = getSymbolModel(symbolName)
            if (symbolModel != null) {
                //最小止损、止盈值需要根据小数点为变化
                return when (symbolModel) {
                    //  外盘
                    is MaxcoMT4Symbol -> setMt4GuaDanStopLossAndTakeProfit(
                        type,
                        symbolModel.stops_level,
                        symbolModel.digits,
                        targetPrice,
                        editStopLossMaxco,
                        editTakeProfitMaxco
                    )

                    else -> arrayListOf()
                }
            }
        }
        return arrayListOf()
    }

    /**
     * 市价止盈止损相对点位更新（UI显示）
     */
    @JvmStatic
    fun upDataTakingOrderStopLoseWin(
        symbolName: String?,
        type: Int,
        editStopLossMaxco: MaxcoTradingEditText?,
        editTakeProfitMaxco: MaxcoTradingEditText?
    ): ArrayList<Double> {
        // Same gate as the pending-order version, but the reference prices are the symbol's
        // current bid and ask.
        if (editStopLossMaxco?.switchButtonIsCheck == true || editTakeProfitMaxco?.switchButtonIsCheck == true) {
            val symbolModel = getSymbolModel(symbolName)
            if (symbolModel != null) {
                //最小止损、止盈值需要根据小数点为变化
               return when (symbolModel) {
                    //  外盘
                    is MaxcoMT4Symbol -> setMt4OpenPositionStopLossAndTakeProfit(
                        type,
                        symbolModel.stops_level,
                        symbolModel.digits,
                        symbolModel.getBid().parseToDouble(),
                        symbolModel.getAsk().parseToDouble(),
                        editStopLossMaxco,
                        editTakeProfitMaxco
                    )
                     else -> arrayListOf()
                }
            }
        }
        return arrayListOf()
    }

    /**
     * 更新止损计算结果
     * @param symbolName String
     * @param openPrice Double
     * @param closePrice Double
     * @param volume Double
     * @param compareStopLost Double 对比止损的值
     * @param compareStopWin Double 对比止赢的值
     * @param typeOfOrder Int
     * @param typeOfOperate String 操作类型，STOP LOSS 为止损，否则为止盈
     * @param editTextMaxco MaxcoTradingEditText?
     */
    @JvmStatic
    fun upDateStopLossResult(
        symbolName: String?,
        openPrice: Double,
        closePrice: Double,
        volume: Double,
        compareStopLost: Double,
        compareStopWin: Double,
        typeOfOrder: Int,
        typeOfOperate: String,
        editTextMaxco: MaxcoTradingEditText?
    ) {
        // Requires positive open price, close price and volume plus a non-empty field; otherwise
        // both the result and the right tip are hidden.
        if (openPrice > 0 && closePrice > 0 && volume > 0 && editTextMaxco?.editTextValue.isNullOrEmpty()
            .not()
        ) {
            // Only the exact string "STOP LOSS" selects the stop-loss check; any other value is
            // handled as take profit.
            val isAvailable = if (typeOfOperate == "STOP LOSS") {
                checkStopLossIsAvailable(compareStopLost, editTextMaxco)
            } else {
                checkTakeProfitIsAvailable(compareStopWin, editTextMaxco)
            }
            if (isAvailable) {
                //  如果是应该可条用的，那么就进行计算
                editTextMaxco?.setPreProfitVisibility(true)
                editTextMaxco?.setRightTipTextViewVisibility(false)
                // typeOfOrder 0 is treated as a buy and every other value as a sell.
                val originValue = calculationProfit(
                    symbolName,
                    typeOfOrder == 0,
                    openPrice,
                    closePrice,
                    volume
                )
                // The comma-formatted string is displayed, while the raw value decides the
                // background colour.
                val value: String = DoubleUtil.setCommaDouble(originValue)
                setTvLossView(originValue, value, editTextMaxco)
            } else {
                //  无效时显示提示
                editTextMaxco?.setPreProfitVisibility(false)
                editTextMaxco?.setRightTipTextViewVisibility(true)
                // On an invalid price the result is hidden and the right tip shows the matching
                // invalid-stop-loss or invalid-take-profit message.
                val valueName = ResUtils.getString2(
                    when (typeOfOperate) {
                        "STOP LOSS" -> R.string.invalid_stop_loss
                        else -> R.string.invalid_take_profit
                    }
                )
                editTextMaxco?.setRightTipTextViewValue(valueName)
            }
        } else {
            editTextMaxco?.setPreProfitVisibility(false)
            editTextMaxco?.setRightTipTextViewVisibility(false)
        }
    }

    /**
     * 订单盈亏计算
     */
    fun calculationProfitForOrder(
        symbolName: String?,
        isBuy: Boolean,
        openingPrice: Double,
        volume: Double
    ): Double {
        // A buy is valued at the current bid and a sell at the ask; a null price becomes 0.0, and
        // the model's own symbolName is passed on instead of the argument.
        val model = OnlineOrderDataManager.getInstance().getSymbol(symbolName)
        var closePrice = 0.0
        val price = if (isBuy) {
            model.bid
        } else {
            model.ask
        }
        closePrice = price?.toDouble() ?: 0.0
        return mt4ProfitCalculationNew(model.symbolName, isBuy, openingPrice, closePrice, volume)
    }
}
