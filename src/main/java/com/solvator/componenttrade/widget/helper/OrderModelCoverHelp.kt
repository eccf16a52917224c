package com.solvator.componenttrade.widget.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.R
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.viewmodel.MaxcoBuzzCutChildBean
import com.solvator.basiclib.data.viewmodel.MaxcoCommonOrderDetailModel
import com.solvator.basiclib.data.viewmodel.MaxcoCustomOrderHeadItemBean
import com.solvator.basiclib.data.viewmodel.MaxcoHistoryFirstNodeModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.parseToInt
import com.solvator.componenttrade.model.viewmodel.BuzzCutCategoryBean

import java.util.TimeZone

import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.pow

object OrderModelCoverHelp {

    /**
     * An empty or null symbol, or one missing from the symbol map, falls back to 2 digits.
     */
    @JvmStatic
    fun getDigitsBySymbol(selectSymbol: String?): Int {
        val manager = OnlineOrderDataManager.getInstance()
        if (TextUtils.isEmpty(selectSymbol)) return 2
        return manager.symbolMap[selectSymbol]?.digits ?: 2
    }

    private fun getExchangeText(baseCurrency: MaxcoOrderPositionResponse.TradePositionOrder.ExBean): String {
        return ""
    }

    /**
     * Zero profit gets the neutral drawable. Only a strictly positive or strictly negative value
     * gets the up or down arrow.
     */
    @JvmStatic
    fun getPriceTrendDrawable(profit: Double): Drawable {
        return when {
            profit > 0 -> ResUtils.getDrawable(R.mipmap.ic_price_up)
            profit < 0 -> ResUtils.getDrawable(R.mipmap.ic_price_down)
            else -> ResUtils.getDrawable(R.mipmap.ic_price_default)
        }
    }
    /**
     * Zero counts as non-negative and gets the same colour as a gain. Only negative values get the
     * loss colour.
     */
    @JvmStatic
    fun getPriceColor(profit: Double): Int {
        return if (profit >= 0 ) ResUtils.getColor(R.color.color_00b397) else ResUtils.getColor(R.color.color_ff334b)
    }

    @JvmStatic
    fun toHistoryFirstNodeModel(itemEntity: MaxcoOrderPositionResponse.TradePositionOrder): MaxcoHistoryFirstNodeModel {
        val model = MaxcoHistoryFirstNodeModel()
        // The symbol title is shown when present; otherwise the raw symbol code is used.
        model.symbolName = itemEntity.symbolTitle ?: itemEntity.symbol
        model.digits = itemEntity.digits
        model.volume = itemEntity.volume
        model.openPrice = itemEntity.openPrice
        model.profit = itemEntity.profit
        model.closePrice = itemEntity.closePrice
        model.pips = calcPips(itemEntity)
        model.profitColor = getPriceColor(itemEntity.profit)
        model.volumeColor = getPriceColor(itemEntity.volume)
        model.pipsColor = getPriceColor(model.pips)
        model.volume = itemEntity.volume
        // Any cmd other than the Buy reply value is treated as a sell for the label, colour and
        // background.
        model.buyText = if (itemEntity.cmd == Constants.OrdersOfFollowTrade.TradeReply.Buy.value) ResUtils.getString(R.string.buy_upper_case) else ResUtils.getString(R.string.sell_upper_case)
        model.buyTextColor = if (itemEntity.cmd == Constants.OrdersOfFollowTrade.TradeReply.Buy.value) ResUtils.getColor(R.color.color_00b397) else Color.WHITE
        model.buyTextDrawable = if (itemEntity.cmd == Constants.OrdersOfFollowTrade.TradeReply.Buy.value) R.drawable.shape_trader_order_buy_icon_new else R.drawable.shape_trader_order_sell_icon_new
        return model
    }

    private fun calcPips(data: MaxcoOrderPositionResponse.TradePositionOrder): Double {

        // Scale for converting a price difference to pips is 10^(digits - 1). With 5 digits the
        // scale is 10^4, so a close of 1.10250 against an open of 1.10000 gives 0.0025 × 10000 =
        // 25.00 pips.
        val k = 10.toDouble().pow((data.digits - 1).toDouble())

        // A cmd of 0 measures close minus open, and any other cmd measures open minus close, so a
        // favourable move is positive for both directions. The result is rounded to 2 decimals.
        return if (data.cmd
            == 0
        ) DoubleUtil.round2Decimal(MaxcoArithUtils.mul(MaxcoArithUtils.sub(data.closePrice, data.openPrice), k))
        else DoubleUtil.round2Decimal(MaxcoArithUtils.mul(MaxcoArithUtils.sub(data.openPrice, data.closePrice), k))
    }

    @JvmStatic
    fun toBuzzCutChildList(data: MutableList<MultiItemEntity>): MutableList<MultiItemEntity> {
        val result = mutableListOf<MultiItemEntity>()
        // Each head item is copied into a child row with type 4. Number and point colours are
        // fixed, and only the profit colour depends on the sign of originProfit.
        data.forEachIndexed { index, multiItemEntity ->
            val bean = multiItemEntity as MaxcoCustomOrderHeadItemBean
            val itemBean = MaxcoBuzzCutChildBean()
            itemBean.title = bean.title
            itemBean.symbol = bean.symbol
            itemBean.number = bean.number
            itemBean.numberColor = ResUtils.getColor(R.color.color_333333)
            itemBean.range = bean.range
            itemBean.point = bean.point
            itemBean.pointColor = ResUtils.getColor(R.color.color_333333)
            itemBean.originProfit = bean.originProfit
            itemBean.profit = bean.profit
            itemBean.profitColor = getPriceColor(bean.originProfit)
            itemBean.type = 4
            itemBean.buyText = bean.buyText
            itemBean.buyColor = bean.buyColor
            itemBean.buyBgRes= bean.buyBgRes
            // A missing detail gives an empty TradePositionOrder, so the child never holds a null
            // order.
            itemBean.tradePositionOrder = bean.detailItem?.tradePositionOrder ?: MaxcoOrderPositionResponse.TradePositionOrder()
            itemBean.sl = bean.sl
            itemBean.tp = bean.tp
            itemBean.openPrice = bean.openPrice
            // A null volume becomes 0.0.
            itemBean.volume = bean.volume?.toDouble() ?: 0.0
            itemBean.digits = bean.digits

            itemBean.originOpenPrice = bean.originOpenPrice
            itemBean.originCurrentPrice = bean.originCurrentPrice
            itemBean.originPoint = bean.originPoint

            itemBean.ask = bean.ask
            itemBean.bid = bean.bid

            result.add(itemBean)
        }

        return result

    }


    /**
     * 获取新的品种分类数据
     * @param type 0 按品种汇总，其他按单个订单
     */
    @JvmStatic
    fun buildBuzzCutCategories(cacheData: MutableList<MultiItemEntity>, originData: MutableList<MultiItemEntity>, type: Int, context: Context): MutableList<MultiItemEntity> {
        val newData: MutableList<MultiItemEntity> = mutableListOf()
        // spanSize keeps the item's position in cacheData. Every element of both lists must be a
        // MaxcoCustomOrderHeadItemBean, or the cast throws.
        cacheData.forEachIndexed { index, multiItemEntity ->
            val bean = multiItemEntity as MaxcoCustomOrderHeadItemBean
            // Several fields here hold unrelated values: profit holds sl, swap holds tp,
            // commission holds originProfit, category holds digits, stopLoss holds
            // originOpenPrice, openPrice holds originCurrentPrice, closePrice holds originPoint,
            // sortOrder holds ask and groupKey holds bid. toCommonOrderDetailModel reads them back
            // through the same mapping, so both places must change together.
            val buzzCutCategoryBean = BuzzCutCategoryBean().apply {
                spanSize = index
                subTitle = bean.title
                desc = bean.symbol
                priceText = bean.range
                selected = false
                children = mutableListOf()
                profit = bean.sl
                swap = bean.tp
                commission = bean.originProfit
                category = bean.digits
                subText = bean.openPrice
                stopLoss = bean.originOpenPrice
                openPrice = bean.originCurrentPrice
                closePrice = bean.originPoint
                sortOrder = bean.ask
                groupKey = bean.bid
            }
            var oldSelectSymbolCount = 0

            // Type 0 builds one summary row per cacheData entry from every originData order with
            // the same symbol. Any other type builds one row for that single order.
            if (type == 0) {

                var orderNum = 0.0
                var sumProfit = 0.0
                var sumPoint = 0.0
                val selectIds = mutableListOf<Int>()

                // List.map runs eagerly, so the sums, the id list and the count are filled exactly
                // once before they are read below. Orders without detail contribute an empty
                // TradePositionOrder, so the list never holds null.
                val selectData = originData.map { it ->
                    it as MaxcoCustomOrderHeadItemBean
                }.filter {
                    it.symbol == bean.symbol
                }.map {
                    selectIds.add(parseToInt(it.orderId))
                    oldSelectSymbolCount += 1
                    sumProfit += it.originProfit
                    sumPoint += it.originPoint
                    orderNum += it.originNumber
                    it.detailItem?.tradePositionOrder ?: MaxcoOrderPositionResponse.TradePositionOrder()
                }

                buzzCutCategoryBean.apply {
                    orders = selectData.toMutableList()
                    selectedIds = selectIds
                    // Only a group with exactly one order gets a title and a single order. Larger
                    // groups are represented by the ids and the orders list.
                    if (selectedIds.size == 1) {
                        title = selectedIds[0].toString()
                        order = bean.detailItem?.tradePositionOrder ?: MaxcoOrderPositionResponse.TradePositionOrder()

                    }

                    labelText = StringUtils.getChangeAccountNetValueTextStyle(bean.profit as String, 15, 12, context, false, false)
                    colorSecondary = OrderModelCoverHelp.getPriceColor(sumProfit)
                    lotText = "${DoubleUtil.setCommaDouble((sumPoint))} ${ResUtils.getString(R.string.point)}"
                    colorPrimary = OrderModelCoverHelp.getPriceColor(sumPoint)
                    // Shows the summed lots with 2 decimals followed by the hand label. For
                    // example, orders of 0.5 and 1.0 lots show "1.50" followed by the label.
                    tagText = SpanUtils().append(StringUtils.getStringByDigits(orderNum, 2)).setBold()
                        .append(" ${ResUtils.getString(R.string.hand)}").create()
                    // margin holds the absolute total lot count and direction holds the number of
                    // orders matched for the symbol.
                    margin = abs(orderNum)
                    direction = oldSelectSymbolCount
                    this.type = 0
                }

                newData.add(buzzCutCategoryBean)
            } else {

                buzzCutCategoryBean.apply {
                    labelText = StringUtils.getChangeAccountNetValueTextStyle(bean.profit as String, 15, 12, context, false, false)
                    colorSecondary = OrderModelCoverHelp.getPriceColor(bean.originProfit)
                    lotText = bean.point
                    colorPrimary = OrderModelCoverHelp.getPriceColor(bean.originPoint)
                    tagText = bean.number
                    this.type = 3
                    placeholder = bean.buyText
                    textColor = bean.buyColor
                    iconRes = bean.buyBgRes
                    order = bean.detailItem?.tradePositionOrder ?: MaxcoOrderPositionResponse.TradePositionOrder()
                    // Type 3 rows always carry their own order and id, unlike type 0 rows, which
                    // only do so for single-order groups.
                    title = bean.orderId?.toString()
                    margin = bean.volume?.toDouble() ?: 0.0
                }

                newData.add(buzzCutCategoryBean)
            }

        }

        return newData
    }

    /**
     * Reverses the field mapping used in buildBuzzCutCategories, so sl comes from profit, tp from
     * swap, profit from commission, and so on.
     */
    @JvmStatic
    fun toCommonOrderDetailModel(bean: BuzzCutCategoryBean, isTrader: Boolean): MaxcoCommonOrderDetailModel? {

        return MaxcoCommonOrderDetailModel().apply {
            buyText = bean.placeholder?.toString() ?: ""
            buyColor = bean.textColor
            buyBgRes =  bean.iconRes
            symbol = bean.desc ?: ""
            symbolTitle = bean.subTitle ?: ""

            profit = bean.commission
            profitColor = bean.colorSecondary

            range = bean.priceText?.toString() ?: ""
            point = bean.lotText?.toString() ?: ""
            pointColor = bean.colorPrimary

            sl = bean.profit
            tp = bean.swap
            digits = bean.category

            // openTime is in seconds and is multiplied by 1000 to get milliseconds. It is then
            // shifted from UTC to the device's default zone.
            openTime = TimeUtils.formatDateInZone(
                com.blankj.utilcode.util.TimeUtils.millis2Date(bean.order.openTime.times(1000L)),
                TimeZone.getDefault(),
                TimeZone.getTimeZone("UTC"),
                UserManager.getUserLevel(),
                "dd MMM yyyy,HH:mm:ss"
            )
            openPrice = bean.order.openPrice.toString()
            tradeVolume = bean.order.volume.toString()

            // Zero is shown as "0.00" rather than the "0.0" that Double.toString would give.
            // Non-zero values keep their default toString form.
            swap = if (bean.order.swap == 0.0 ) "0.00" else bean.order.swap.toString()
            commission = if (bean.order.commission == 0.0 ) "0.00" else bean.order.commission.toString()
            orderNo = bean.order.tradeID.toString()

            openPositionType = getExchangeText(bean.order.ex)
            trader = isTrader

            tradeID = bean.order.tradeID
            tradePositionOrder = bean.order

            originPoint = bean.closePrice
            originProfit = bean.commission

            originOpenPrice = bean.stopLoss
            originCurrentPrice = bean.openPrice

            exChange = bean.volume

            ask = bean.sortOrder
            bid = bean.groupKey

        }

    }

    @JvmStatic
    fun toOrderDetailModelFromChild(bean: MaxcoBuzzCutChildBean, isTrader: Boolean, entryType: Int): MaxcoCommonOrderDetailModel? {
        return MaxcoCommonOrderDetailModel().apply {
            buyText = bean.buyText?.toString() ?: ""
            buyColor = bean.buyColor
            buyBgRes =  bean.buyBgRes
            symbolTitle = bean.title ?: ""
            symbol = bean.symbol ?: ""

            profit = bean.originProfit
            profitColor = bean.profitColor

            point = bean.point?.toString() ?: ""
            pointColor = bean.pointColor


            sl = bean.sl
            tp = bean.tp
            digits = bean.digits

            openTime = TimeUtils.formatDateInZone(
                com.blankj.utilcode.util.TimeUtils.millis2Date(bean.tradePositionOrder.openTime.times(1000L)),
                TimeZone.getDefault(),
                TimeZone.getTimeZone("UTC"),
                UserManager.getUserLevel(),
                "dd MMM yyyy,HH:mm:ss"
            )
            // With entryType 101, the order's open price goes to openPrice and its close price
            // goes to range. Otherwise range keeps the bean's text and the order's open price is
            // written to closePrice.
            if (entryType == 101) {
                openPrice = bean.tradePositionOrder.openPrice.toString()
                range = bean.tradePositionOrder.closePrice.toString()
            } else {
                range = bean.range?.toString() ?: ""
                closePrice = bean.tradePositionOrder.openPrice.toString()
            }
            tradeVolume = bean.tradePositionOrder.volume.toString()
            swap = if (bean.tradePositionOrder.swap == 0.0 ) "0.00" else bean.tradePositionOrder.swap.toString()
            commission = if (bean.tradePositionOrder.commission == 0.0 ) "0.00" else bean.tradePositionOrder.commission.toString()
            orderNo = bean.tradePositionOrder.tradeID.toString()
            openPositionType = getExchangeText(bean.tradePositionOrder.ex)

            trader = isTrader

            tradeID = bean.tradePositionOrder.tradeID
            tradePositionOrder = bean.tradePositionOrder
            originPoint = bean.originPoint
            originProfit = bean.originProfit


            originOpenPrice = bean.originOpenPrice
            originCurrentPrice = bean.originCurrentPrice

            exChange = bean.exChange

            ask = bean.ask
            bid = bean.bid

        }
    }
    @JvmStatic
    fun toBuzzCutChildBean(entityModel: MaxcoCommonOrderDetailModel): MaxcoBuzzCutChildBean {
        val result = MaxcoBuzzCutChildBean()
        result.apply {
            buyText = entityModel.buyText

            title = entityModel.symbolTitle
            symbol = entityModel.symbol
            // The trade volume is followed by the localized hand label.
            number = "${entityModel.tradeVolume} ${ResUtils.getString(R.string.hand)}"
            range = entityModel.range
            buyText = entityModel.buyText
        }

        return result
    }

    @JvmStatic
    fun toBuzzCutChildBean(findBean: MaxcoCustomOrderHeadItemBean?, context: Context): MaxcoBuzzCutChildBean? {
        val result = MaxcoBuzzCutChildBean()
        findBean?.let {
            result.apply {
                tradeID = it.orderId
                buyText = it.buyText
                buyColor = it.buyColor
                buyBgRes = it.buyBgRes

                title = it.title
                symbol = it.symbol
                range =  it.range
                originProfit = it.originProfit
                // The profit text is rebuilt as a styled span from the bean's profit, using sizes
                // 15 and 12. Its colour follows the raw originProfit value.
                profit = StringUtils.getChangeAccountNetValueTextStyle(it.profit.toString(), 15, 12, context, false, false)
                // 浮动盈亏
                profitColor = OrderModelCoverHelp.getPriceColor(it.originProfit)
                point = it.point
                pointColor = OrderModelCoverHelp.getPriceColor(it.originPoint)
                number = it.number
                numberColor = ResUtils.getColor(R.color.color_333333)
                // Rows built here have type 1, while rows built by toBuzzCutChildList have type 4.
                type = 1
                // A missing detail falls back to an empty TradePositionOrder, so
                // tradePositionOrder is never null for later readers.
                tradePositionOrder = it.detailItem?.tradePositionOrder ?: MaxcoOrderPositionResponse.TradePositionOrder()
                sl = it.sl
                tp = it.tp
                // A null volume becomes 0.0.
                volume =  it.volume?.toDouble() ?: 0.0
                openPrice = it.openPrice
                digits = it.digits

                originOpenPrice = it.originOpenPrice
                originCurrentPrice = it.originCurrentPrice

                ask = it.ask
                bid = it.bid

            }

        }

        return result
    }

}
