/*
 * Keeps a RecyclerView list of quick-trade rows (group headers, grouped categories, single orders
 * and pending orders) live as price ticks arrive, and binds each row type to its layout.
 * updatePrices filters the adapter's data into category and child beans, checks that the tick's
 * offersymb matches one of them, then runs the matching update helpers: they recompute points,
 * current price, range and profit into the beans and report them through
 * OnSlidLayoutClickListener. Only the positions that changed are passed to notifyItemChanged, and
 * convert copies the precomputed bean fields into views. The listener set through setListener is
 * shared by the update helpers and the click handlers. Every call to it is skipped while it is
 * null.
 */
package com.solvator.componenttrade.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.MaxcoBuzzCutChildBean
import com.solvator.basiclib.event.MaxcoTradeOrderOpenEvent
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.net.model.newmodel.response.MaxcoNewSocketSignalResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.OnlineTradeUtil
import com.solvator.basiclib.utils.OnlineTradeUtils
import com.solvator.basiclib.utils.ProfitAndLossHelper
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.widget.slidelayout.MaxcoSlideLayout
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.BuzzCutCategoryBean
import com.solvator.componenttrade.widget.helper.OrderModelCoverHelp
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * @Description : 快速交易 买 卖抽取来通用适配器
 *
 */
class BuzzCutFragmentAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) , LoadMoreModule{

    /**
     * View-type keys passed to addItemType. Each bean's itemType must equal one of them or it has
     * no layout.
     */
    companion object {
        const val TYPE_FIRST = 0
        const val TYPE_CHILD = 1
        //类目
        const val TYPE_CATEGORY = 3
        //挂单
        const val TYPE_LIMIT_ORDER = 4
    }

    /**
     * TYPE_CHILD and TYPE_CATEGORY share item_buzz_cut_second, so convert tells them apart only by
     * view type and by the bean class it casts to.
     */
    init {
        addItemType(TYPE_FIRST, R.layout.item_buzz_cut_first)
        addItemType(TYPE_CHILD, R.layout.item_buzz_cut_second)
        addItemType(TYPE_CATEGORY, R.layout.item_buzz_cut_second)
        addItemType(TYPE_LIMIT_ORDER, R.layout.item_limit_order)
    }

    /**
     * 判断是否有效的价格事件并且存在数据
     */
    private fun hasMatchingSymbol(
        response: PriceEventResponse?,
        parentList: List<BuzzCutCategoryBean>,
        childList: List<MaxcoBuzzCutChildBean>
    ): Boolean {
        // Returns true only when the adapter has data, the tick is non-null and at least one
        // category desc or child symbol equals offersymb. For example, ticks for GBPUSD against a
        // list holding only EURUSD rows are ignored.
        return if(data.isEmpty() || response == null){
            false
        }else if(parentList.isNotEmpty() || childList.isNotEmpty()){
            //子订单类目
            val categoryBean = parentList.firstOrNull { it.desc == response.offersymb }
            // Matches are by exact string equality, so a symbol with a suffix or different case
            // does not match.
            val buzzCutBean = childList.firstOrNull { it.symbol == response.offersymb }
            categoryBean != null || buzzCutBean != null
        } else {
            false
        }
    }


    /**
     * Unlike the other types, type 0 is a no-op. Type 1 refreshes points and profit. Any other
     * type refreshes only child quotes, and only when child rows exist.
     */
    @SuppressLint("CheckResult")
    fun updatePrices(response: PriceEventResponse?, type: Int) {
        // Returns before any filtering, so no beans are touched and no rows are notified.
        if(type == 0) return

        // A null tick does nothing. parentList and childList are snapshots of data taken here, and
        // the loop below still walks data itself.
        response?.let {
            val positionList = ArrayList<Int>()
            // 从数据源中筛选出需要更新的项
            val parentList = data.filterIsInstance<BuzzCutCategoryBean>()
            // 从数据源中筛选出需要更新的子项
            val childList = data.filterIsInstance<MaxcoBuzzCutChildBean>()

            // The price list is filled inside map on the main thread, so
            // notifyItemChanged only runs there; each tick builds a fresh list, so positions never
            // carry over between events.
            Observable.just(positionList)
                .map { list ->
                    if (data.isEmpty() || !hasMatchingSymbol(response, parentList, childList)) {
                        // Returning the empty list means no notifyItemChanged calls for ticks that
                        // match no row.
                        return@map list
                    }

                    // Example with data = [category EURUSD, child EURUSD, child GBPUSD] and a type
                    // 1 tick for EURUSD: positions 0 and 1 are collected and GBPUSD at 2 is left
                    // untouched.
                    data.forEachIndexed { index, entity ->
                        if(childList.isNotEmpty()){
                            // When child rows exist, type 1 updates categories by summed points
                            // plus total profit, and children by points, price and profit.
                            if (type == 1) {
                                when {
                                    // Categories with a null or empty desc are never updated here,
                                    // because desc is the key compared with offersymb.
                                    entity is BuzzCutCategoryBean && !entity.desc.isNullOrEmpty() -> {
                                        val res = updateCategoryPoint(entity, response,type)
                                        if (res) {
                                            updateCategoryProfit(entity,type)
                                            list.add(index)
                                        }
                                    }
                                    // Profit is recomputed only after updateChildPrices reports a
                                    // symbol match, so non-matching children keep their old
                                    // profit.
                                    entity is MaxcoBuzzCutChildBean -> {
                                        val res = updateChildPrices(entity, response,type)
                                        if (res) {
                                            updateChildProfit(entity,type)

                                            list.add(index)
                                        }
                                    }
                                }
                            }else {
                                // For non-1 types only child quotes change. Category rows keep
                                // their previous values.
                                when (entity) {
                                    is MaxcoBuzzCutChildBean -> {
                                        val res = updateChildQuote(entity, response,type)
                                        if (res) {
                                            list.add(index)
                                        }
                                    }
                                }
                            }
                        }else{
                            // With no child rows, only type 1 has any effect. The sort-by
                            // preference then picks between the summed-points path and the
                            // single-order quote path.
                            if (type == 1) {
                                when (entity) {
                                    is BuzzCutCategoryBean -> {
                                        // The setting is read once per category row on every tick.
                                        val childSortBy = MaxcoSettingSharePrefernce.getSortBy(context, "key_of_buzz_cut").parseToInt()
                                        // Sort value 0 uses the same point-and-total-profit path
                                        // as the grouped case. Any other value uses the
                                        // single-order quote with profit-only refresh.
                                        if (childSortBy == 0){
                                            // Skips only this element. forEachIndexed continues
                                            // with the next index.
                                            if(entity.desc.isNullOrEmpty()) return@forEachIndexed
                                            val res = updateCategoryPoint(entity, response, type)
                                            if (res) {
                                                updateCategoryProfit(entity, type)
                                                list.add(index)
                                            }
                                        }else{
                                            val res = updateCategoryQuote(entity, response, type)
                                            if (res) {
                                                updateCategoryProfitOnly(entity, type)
                                                list.add(index)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Collected positions are indices into data at the time of the tick.
                    list
                }
                .subscribe(
                    { list ->
                        list.forEach { notifyItemChanged(it) }},
                    { throwable -> throwable.printStackTrace() })
                .addTo(CompositeDisposable())

        }
    }

    /**
     * Profit here comes from categoryBean.order alone, unlike updateCategoryProfit, which sums
     * categoryBean.orders. Buy is inferred from whether placeholder starts with the localized buy
     * string.
     */
    private fun updateCategoryProfitOnly(categoryBean: BuzzCutCategoryBean, type: Int) {
        if (type != 1) return

        val isBuy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
            .let { categoryBean.placeholder?.startsWith(it) ?: false }
        val symbol = categoryBean.desc
        val openPrice = categoryBean.order.openPrice
        val volume = categoryBean.order.volume

        // The result is a signed number that drives the label text, the colour and the listener
        // value.
        val profitByOrder = ProfitAndLossHelper.calculationProfitForOrder(
            symbol,
            isBuy,
            openPrice, volume
        )
        categoryBean.labelText = StringUtils.getChangeAccountNetValueTextStyle(
            DoubleUtil.setCommaHalf_upDouble(profitByOrder),
            15, 12, context, false, false
        )
        val priceColor = OrderModelCoverHelp.getPriceColor(profitByOrder)
        categoryBean.colorSecondary = priceColor
        // The type argument is 1 when direction exceeds 1 and 0 otherwise, so callers treat
        // direction as an order count.
        listener?.onRefreshProfit(
            DoubleUtil.setCommaDouble(profitByOrder),
            categoryBean.desc ?: "",
            if (categoryBean.direction > 1) 1 else 0,
            categoryBean.title ,
            priceColor)

        // Only single-order rows (direction 1) also get exChange, commission and a range callback
        // with the current price.
        if (categoryBean.direction == 1) {
            val order = categoryBean.order
            categoryBean.exChange = OnlineTradeUtil.getCurrentPriceExchange(order, type)
            categoryBean.commission = profitByOrder

            val currentPrice = OnlineTradeUtil.getCurrentPrice(order, isBuy, type)

            listener?.onRefreshRange(
                currentPrice,
                categoryBean.desc ?: "",
                categoryBean.title)
        }
    }

    /**
     * Totals profit over every order in the group. Each order counts as a buy when cmd is 0 and as
     * a sell otherwise.
     */
    private fun updateCategoryProfit(categoryBean: BuzzCutCategoryBean, type: Int) {
        if (type != 1) return


        // An empty orders list leaves the total at 0.0, which still gets formatted and coloured.
        var totalProfit = 0.0

        // Example: orders with profits 12.5 and -4.0 give totalProfit 8.5. Both commission and the
        // label then show 8.5, and the colour comes from getPriceColor(8.5).
        categoryBean.orders.forEach {
            totalProfit += ProfitAndLossHelper.calculationProfitForOrder(
                categoryBean.desc,
                it.cmd == 0,
                it.openPrice, it.volume
            )
        }
        categoryBean.commission = totalProfit
        categoryBean.labelText = StringUtils.getChangeAccountNetValueTextStyle(
            DoubleUtil.setCommaHalf_upDouble(totalProfit),
            15, 12, context, false, false
        )
        val priceColor = OrderModelCoverHelp.getPriceColor(totalProfit)
        categoryBean.colorSecondary = priceColor
        // Here the type argument is 1 only when the group has more than one child.
        listener?.onRefreshProfit(
            DoubleUtil.setCommaHalf_upDouble(totalProfit),
            categoryBean.desc ?: "",
            if(categoryBean.children.size > 1) 1 else 0,
            categoryBean.title,
            priceColor)


    }

    /**
     * Refreshes only the quote fields of a child whose symbol equals the tick symbol. The bean's
     * stored order and orderType supply the price, not the tick's values. Returns whether the row
     * matched.
     */
    private fun updateChildQuote(
        buzzCutBean: MaxcoBuzzCutChildBean,
        priceBean: PriceEventResponse,
        orderType: Int
    ): Boolean {
        if (buzzCutBean.symbol == priceBean.offersymb) {
            buzzCutBean.currentPrice =
                OnlineTradeUtil.getCurrentPriceWithIcon(context,ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                    .let { buzzCutBean.buyText?.startsWith(it) ?: false },
                    buzzCutBean.tradePositionOrder, orderType)
            // On this path the profit column shows the current price text rather than a profit
            // amount.
            buzzCutBean.profit = buzzCutBean.currentPrice

            // originCurrentPrice keeps the numeric price alongside the display text so later code
            // can compute with it.
            buzzCutBean.originCurrentPrice = DoubleUtil.parseDouble(
                OnlineTradeUtil.getCurrentPrice(
                    buzzCutBean.tradePositionOrder,
                    ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                        .let { buzzCutBean.buyText?.startsWith(it) ?: false },
                    orderType
                )
            )

            buzzCutBean.exChange = OnlineTradeUtil.getCurrentPriceExchange(
                buzzCutBean.tradePositionOrder, orderType
            )

            return true
        }
        return false
    }

    /**
     * Uses originOpenPrice and volume from the bean, and the buy side from the buyText prefix.
     * Stores both the styled text (profit) and the raw number (originProfit).
     */
    private fun updateChildProfit(buzzCutBean: MaxcoBuzzCutChildBean, type: Int) {
        if (type != 1) return

        val isBuy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
            .let { buzzCutBean.buyText?.startsWith(it) ?: false }

        val profitByOrder = ProfitAndLossHelper.calculationProfitForOrder(
            buzzCutBean.symbol,
            isBuy,
            buzzCutBean.originOpenPrice, buzzCutBean.volume
        )
        buzzCutBean.profit = StringUtils.getChangeAccountNetValueTextStyle(
            DoubleUtil.setCommaHalf_upDouble(profitByOrder),
            15, 12, context, false, false
        )
        buzzCutBean.originProfit = profitByOrder

        var priceColor = OrderModelCoverHelp.getPriceColor(profitByOrder)
        buzzCutBean.profitColor = priceColor
        // Single orders always report type 0 and identify themselves by TradeID rather than a
        // group title.
        listener?.onRefreshProfit(
            DoubleUtil.setCommaHalf_upDouble(profitByOrder),
            buzzCutBean.symbol ?: "",
            0,
            buzzCutBean.TradeID,
            priceColor)
    }

    /**
     * Returns false without changing anything when the symbol differs. On a match, points and
     * price are always updated.
     */
    private fun updateChildPrices(
        buzzCutBean: MaxcoBuzzCutChildBean,
        priceBean: PriceEventResponse,
        orderType: Int
    ): Boolean {
        if (buzzCutBean.symbol == priceBean.offersymb) {
            // Points are formatted to 2 digits with the localized point suffix. The colour follows
            // the sign of the points.
            val point = OnlineTradeUtil.getPoint(buzzCutBean.tradePositionOrder, priceBean)
            buzzCutBean.point = StringUtils.getStringByDigits(point, 2) +
                    " " + ResUtils.getString(com.solvator.basiclib.R.string.point)

            buzzCutBean.pointColor = OrderModelCoverHelp.getPriceColor(point)

            // Type 2 takes the pending-order price variant. Other types take the price with an
            // icon.
            if (orderType == 2) {
                buzzCutBean.currentPrice = OnlineTradeUtil.getCurrentPricePending(
                    context, buzzCutBean.tradePositionOrder, orderType
                )
            } else {
                //获取当前行情价
                buzzCutBean.currentPrice = OnlineTradeUtil.getCurrentPriceWithIcon(
                    context,
                    buzzCutBean.tradePositionOrder, orderType
                )
            }

            // For type 2 the profit column shows the current price and the point text is replaced
            // by the now_price label, overwriting the value set above.
            if (orderType == 2) {
                buzzCutBean.profit = buzzCutBean.currentPrice
                buzzCutBean.point = ResUtils.getString(com.solvator.basiclib.R.string.now_price)
            } else {
                val currentPrice = OnlineTradeUtil.getCurrentPrice(
                    buzzCutBean.tradePositionOrder,
                    ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                        .let { buzzCutBean.buyText?.startsWith(it) ?: false },
                    orderType
                )

                buzzCutBean.exChange = OnlineTradeUtil.getCurrentPriceExchange(
                    buzzCutBean.tradePositionOrder, orderType
                )

                // The range reads as "openPrice-currentPrice" and uses the display price, which
                // may carry an icon.
                buzzCutBean.range = SpanUtils().append(buzzCutBean.openPrice.toString())
                    .append("-").append(buzzCutBean.currentPrice ?: "").create()

                buzzCutBean.originPoint = point
                buzzCutBean.originCurrentPrice = DoubleUtil.parseDouble(currentPrice)

                // The listener receives the raw price string, not the styled currentPrice.
                listener?.onRefreshRange(
                    currentPrice,
                    buzzCutBean.symbol ?: "",
                    buzzCutBean.TradeID)
            }


            return true
        }
        return false
    }

    /**
     * 更新类目价格 点差相关数据
     */
    private fun updateCategoryPoint(
        item: BuzzCutCategoryBean,
        priceBean: PriceEventResponse,
        orderType: Int
    ): Boolean {

        // Matches the category by desc and sums getPoint over every order. For example, two orders
        // at 15.0 and -5.0 points give 10.0 points. The current price, though, comes only from
        // item.order.
        if (item.desc == priceBean.offersymb) {
            var point = 0.0
            item.orders.forEach {
                point += OnlineTradeUtil.getPoint(it, priceBean)
            }

            val order = item.order

            val isBuy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                .let { item.placeholder?.startsWith(it) ?: false }

            val currentPrice = OnlineTradeUtil.getCurrentPrice(
                order, isBuy, orderType
            )

            // Uses setCommaDouble, so the formatting differs from the 2-digit getStringByDigits
            // used for single orders.
            item.lotText = DoubleUtil.setCommaDouble(point) +
                    " " + ResUtils.getString(com.solvator.basiclib.R.string.point)

            item.colorPrimary = OrderModelCoverHelp.getPriceColor(point)


            // Only direction 1 rows store exChange. For them closePrice holds the summed points
            // and openPrice holds the parsed current price, not order prices.
            if(item.direction == 1) {
                item.exChange = OnlineTradeUtil.getCurrentPriceExchange(
                    order, orderType)


                item.closePrice = point
                item.openPrice = DoubleUtil.parseDouble(currentPrice)

                listener?.onRefreshRange(
                    currentPrice,
                    item.desc ?: "",
                    item.title)
            }

            return true
        }
        return false
    }

    /**
     * 更新类目价格 范围相关数据
     */
    private fun updateCategoryQuote(
        item: BuzzCutCategoryBean,
        priceBean: PriceEventResponse,
        orderType: Int
    ): Boolean {
        // Works from item.order only, so grouped orders beyond it do not affect points here.
        val symbol = item.desc
        val priceSymbol = priceBean.offersymb
        val order = item.order

        if (symbol == priceSymbol) {
            val originPoint = OnlineTradeUtil.getPoint(order, priceBean)
            item.lotText = StringUtils.getStringByDigits(originPoint, 2) +
                    " " + ResUtils.getString(com.solvator.basiclib.R.string.point)

            item.colorPrimary = OrderModelCoverHelp.getPriceColor(originPoint)

            val isBuy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                .let { item.placeholder?.startsWith(it) ?: false }


            // emptyText holds the icon price, and tagText builds "subText-price" from it.
            // emptyText must therefore be set first.
            val price = OnlineTradeUtil.getCurrentPriceWithIcon(
                context,
                order, orderType
            );
            item.emptyText = price
            item.tagText = (
                SpanUtils().append(item.subText.toString())
                    .append("-").append(item.emptyText ?: "").create())

            item.exChange = OnlineTradeUtil.getCurrentPriceExchange(
                order, orderType)

            val currentPrice = OnlineTradeUtil.getCurrentPrice(
                order, isBuy, orderType
            )

            // As in updateCategoryPoint, closePrice takes the points and openPrice the current
            // price. Here they are set regardless of direction.
            item.closePrice = originPoint
            item.openPrice = DoubleUtil.parseDouble(currentPrice)


            listener?.onRefreshRange(
                currentPrice,
                item.desc ?: "",
                item.title)

            return true
        }
        return false
    }

    /**
     * Recomputes display fields from values already stored on the bean instead of from a tick, and
     * always returns true. For categories, sortOrder, groupKey and margin as Int fill the argument
     * positions where the child branch passes ask, bid and digits.
     */
    private fun updateItemPrices(
        item: MultiItemEntity,
        orderType: Int
    ): Boolean {
        if (item is BuzzCutCategoryBean) {
            val isBuy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                .let { item.placeholder?.startsWith(it) ?: false }

            // subText is parsed as the open price, and the points are rounded to 2 decimals before
            // formatting.
            val originPoint = OnlineTradeUtils.getPoint(
                item.sortOrder, item.groupKey, isBuy, item.margin.toInt(),
                DoubleUtil.parseDouble(item.subText.toString())
            )
            item.lotText = (DoubleUtil.formatNormal(DoubleUtil.round2Decimal(originPoint), 2) +
                    " " + ResUtils.getString(com.solvator.basiclib.R.string.point))

            item.colorPrimary = OrderModelCoverHelp.getPriceColor(originPoint)

            item.emptyText = (OnlineTradeUtils.getCurrentPriceWithIcon(context,
                item.sortOrder, item.groupKey, item.exChange, isBuy, item.margin.toInt(), orderType))

            item.tagText = (SpanUtils().append(item.subText.toString())
                .append("-").append(item.emptyText ?: "").create())

            val originCurrentPrice = OnlineTradeUtils.getCurrentPrice(
                item.sortOrder, item.groupKey, isBuy, item.margin.toInt(), orderType
            )

            item.closePrice = originPoint
            item.openPrice = DoubleUtil.parseDouble(originCurrentPrice)


            // A null price string is reported as an empty string.
            listener?.onRefreshRange(
                originCurrentPrice ?: "",
                item.desc ?: "",
                item.title)

        } else if (item is MaxcoBuzzCutChildBean) {
            // The child branch uses the bean's own ask, bid and digits. Its stored exChange feeds
            // the icon price.
            val isBuy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                .let { item.buyText?.startsWith(it) ?: false }

            val originPoint = OnlineTradeUtils.getPoint(
                item.ask, item.bid, isBuy, item.digits,
                DoubleUtil.parseDouble(item.openPrice.toString())
            )
            item.point = DoubleUtil.formatNormal(DoubleUtil.round2Decimal(originPoint), 2) +
                    " " + ResUtils.getString(com.solvator.basiclib.R.string.point)

            item.pointColor = OrderModelCoverHelp.getPriceColor(originPoint)

            //获取当前行情价
            item.currentPrice = OnlineTradeUtils.getCurrentPriceWithIcon(context,
                 item.ask, item.bid, item.exChange, isBuy ,  item.digits, orderType)

            item.range = SpanUtils().append(item.openPrice.toString())
                .append("-").append(item.currentPrice ?: "").create()

            val originCurrentPrice = OnlineTradeUtils.getCurrentPrice(
                item.ask, item.bid, isBuy, item.digits, orderType
            )

            item.originPoint = originPoint
            item.originCurrentPrice = DoubleUtil.parseDouble(originCurrentPrice)

            listener?.onRefreshRange(
                originCurrentPrice ?: "",
                item.symbol ?: "",
                item.TradeID)
        }
        return true
    }

    /**
     * Binds the fields shared by TYPE_CHILD and TYPE_LIMIT_ORDER rows, so both layouts must
     * contain these view ids.
     */
    private fun bindChildOrderInfo(helper: BaseViewHolder, item: MaxcoBuzzCutChildBean) {
        helper.setText(
            R.id.item_order_title,
            SpanUtils().append(item.title.toString()).setBold().create()
        )
            .setText(R.id.item_order_buy_or_sell, item.buyText)
            .setTextColor(R.id.item_order_buy_or_sell, item.buyColor)
            .setBackgroundResource(R.id.item_order_buy_or_sell, item.buyBgRes)
            .setText(R.id.item_order_profit, item.profit)
            .setText(R.id.item_order_range, item.range)
            .setText(R.id.item_order_lots, item.number)
    }

    /**
     * Posts MaxcoTradeOrderOpenEvent when a slide layout opens and the guide flag is not yet true.
     * This method never writes the flag, so each open posts again until other code sets it.
     */
    private fun showTradeOrderGuide(isOpen : Boolean){
        if(isOpen){
            val spUtils: SPUtils = SPUtils.getInstance("guide")
            if(!spUtils.getBoolean("trade_order_user_guide")){
                EventBus.getDefault().post(MaxcoTradeOrderOpenEvent())
            }
        }
    }

    /**
     * The position is taken from holder.layoutPosition at bind time. After items are inserted or
     * removed, callbacks report that bound index until the row is rebound.
     */
    private fun setTradeCloseListener(
        parentSlideLayout: MaxcoSlideLayout,
        clParent: ConstraintLayout,
        mTvClose: TextView,
        position: Int
    ) {
        clParent.setOnClickListener {
            listener?.onParentClickListener(it, position)
        }
        // Closes an open slide before notifying, so the row is back in its resting state when the
        // listener acts on the close tap.
        mTvClose.setThrottledClick { view ->
            if (parentSlideLayout.isOpen()) {
                parentSlideLayout.close()
            }
            listener?.onSlideChildClickListener(mTvClose, position)
        }
    }

    /**
     * Holds the only callback target. A null value disables all click and refresh reporting.
     */
    private var listener: OnSlidLayoutClickListener? = null


    /**
     * Receives row taps, close taps and the profit and range values the update helpers compute.
     */
    interface OnSlidLayoutClickListener {
        fun onParentClickListener(view: View, position: Int)

        fun onSlideChildClickListener(view: View, position: Int)

        /**
         * The type argument is 0 or 1. Group helpers pass 1 for multi-order rows, and single
         * orders always pass 0.
         */
        fun onRefreshProfit(
            totalProfit: String,
            symbolName: String,
            type: Int,
            tradeID: String,
            profitColor: Int
        )

        /**
         * range is the raw current price string. tradeID is a group title or a child TradeID.
         */
        fun onRefreshRange(range: String, symbolName: String, tradeID: String)
    }


    /**
     * Returns the current listener, which may be null.
     */
    fun getListener(): OnSlidLayoutClickListener? {
        return listener
    }

    /**
     * Passing null detaches the listener.
     */
    fun setListener(listener: OnSlidLayoutClickListener?) {
        this.listener = listener
    }


    /**
     * Only assigns precomputed bean fields to views. All price maths happens earlier in the update
     * helpers. The casts rely on each view type holding the matching bean class.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_FIRST -> {
                // Group header: direction is treated as the order count, and a count above 1
                // switches the button to close-all.
                val slParent = holder.getView<MaxcoSlideLayout>(R.id.sl_parent)
                val mTvClose = holder.getView<TextView>(R.id.tv_close_first)
                (item as BuzzCutCategoryBean).run {
                    val title = SpanUtils().append(subTitle.toString()).setBold()

                    if (item.direction > 1) {
                        // Appends the count in full-width parentheses, e.g. "EURUSD（3）".
                        title.append("（").append(item.direction.toString()).append("）")
                        mTvClose.text = ResUtils.getString(com.solvator.basiclib.R.string.close_all_upper_case)
                    } else {
                        mTvClose.text = ResUtils.getString(com.solvator.basiclib.R.string.close_upper_case)
                    }

                    holder.setText(
                        R.id.item_order_title,
                        title.create()
                    )

                        .setBackgroundColor(R.id.sl_parent, ResUtils.getColor(com.solvator.basiclib.R.color.color_1c1c1e))
                        .setText(R.id.item_order_profit, labelText)
                        .setTextColor(R.id.item_order_profit, colorSecondary)
                        .setText(R.id.item_order_point, lotText)
                        .setTextColor(R.id.item_order_point, colorPrimary)
                        .setText(R.id.item_order_lots, volume.toString())
                    // Swiping is disabled while the bean is selected. The bean's visible flag
                    // mirrors the slide's open state so it survives rebinding.
                    slParent.setAnchor(recyclerView)
                    slParent.setEnable(!selected)
                    slParent.setOnStateChangeListener(object : MaxcoSlideLayout.OnStateChangeListener {
                        override fun onStateChanged(layoutMaxco: MaxcoSlideLayout?, open: Boolean) {
                            showTradeOrderGuide(open)
                            this@run.visible = open
                        }
                    })

                    setTradeCloseListener(
                        slParent, holder.getView(R.id.cl_parent_first),
                        mTvClose, holder.layoutPosition
                    )
                }
            }

            // Single-order row: shows filter_point and records the slide state in
            // isOpenSlideLayout.
            TYPE_CHILD -> {
                val slParent = holder.getView<MaxcoSlideLayout>(R.id.sl_parent)
                val mTvClose = holder.getView<TextView>(R.id.tv_close_child)
                (item as MaxcoBuzzCutChildBean).run {
                    holder.setText(R.id.item_order_point, point)
                        .setTextColor(R.id.item_order_point, pointColor)
                        .setTextColor(R.id.item_order_profit, profitColor)
                    bindChildOrderInfo(holder, this)
                    holder.setVisible(R.id.filter_point, true)
                    slParent.setAnchor(recyclerView)
                    slParent.setOnStateChangeListener(object : MaxcoSlideLayout.OnStateChangeListener {
                        override fun onStateChanged(layoutMaxco: MaxcoSlideLayout?, open: Boolean) {
                            showTradeOrderGuide(open)
                            this@run.isOpenSlideLayout = open
                        }
                    })

                    setTradeCloseListener(
                        slParent, holder.getView(R.id.cl_parent_second),
                        mTvClose, holder.layoutPosition
                    )
                }
            }

            // Category row in the shared child layout. filter_point is hidden here, while child
            // rows show it.
            TYPE_CATEGORY -> {
                val slParent = holder.getView<MaxcoSlideLayout>(R.id.sl_parent)
                val mTvClose = holder.getView<TextView>(R.id.tv_close_child)
                (item as BuzzCutCategoryBean).run {
                    val title = SpanUtils().append(subTitle.toString()).setBold()
                    holder.setText(
                        R.id.item_order_title,
                        title.create()
                    )
                        .setText(R.id.item_order_buy_or_sell, placeholder)
                        .setTextColor(R.id.item_order_buy_or_sell, textColor)
                        .setBackgroundResource(R.id.item_order_buy_or_sell, iconRes)
                        .setText(R.id.item_order_profit, labelText)
                        .setTextColor(R.id.item_order_profit, colorSecondary)
                        .setText(R.id.item_order_point, lotText)
                        .setTextColor(R.id.item_order_point, colorPrimary)
                        .setText(R.id.item_order_range, priceText)
                        .setText(R.id.item_order_lots, volume.toString())

                    holder.setGone(R.id.filter_point, true)
                    slParent.setAnchor(recyclerView)
                    slParent.setOnStateChangeListener(object : MaxcoSlideLayout.OnStateChangeListener {
                        override fun onStateChanged(layoutMaxco: MaxcoSlideLayout?, open: Boolean) {
                            showTradeOrderGuide(open)
                            this@run.visible = open
                        }
                    })
                    setTradeCloseListener(
                        slParent, holder.getView(R.id.cl_parent_second),
                        mTvClose, holder.layoutPosition
                    )
                }
            }

            // Pending-order row: the delete button goes through the same close callback, and no
            // point text is bound.
            TYPE_LIMIT_ORDER -> {
                val slParent = holder.getView<MaxcoSlideLayout>(R.id.sl_parent)
                val mTvClose = holder.getView<TextView>(R.id.tv_delete_limit_order)
                (item as MaxcoBuzzCutChildBean).run {
                    bindChildOrderInfo(holder, this)
                    slParent.setAnchor(recyclerView)
                    slParent.setOnStateChangeListener(object : MaxcoSlideLayout.OnStateChangeListener {
                        override fun onStateChanged(layoutMaxco: MaxcoSlideLayout?, open: Boolean) {
                            showTradeOrderGuide(open)
                            this@run.isOpenSlideLayout = open
                        }
                    })

                    setTradeCloseListener(
                        slParent, holder.getView(R.id.cl_parent_second),
                        mTvClose, holder.layoutPosition
                    )
                }
            }
        }
    }

    /**
     * 计算当前报价与订单记录价格的差值
     */
    fun calculateExChange(
        orderSymbol: MultiItemEntity,
        assetsBean: MaxcoNewSocketSignalResponse.AssetBean.PositionAssetsBean,
        orderType: Int
    ): Double {
        // Stores the difference between the live quote and the bean's price on the bean and
        // returns it. Example: a buy row with orderType 1, quote.bid 1.0850 and bid "1.0840" gives
        // exChange 0.0010.
        if(orderSymbol is MaxcoBuzzCutChildBean){
            var buy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                .let { orderSymbol.buyText?.startsWith(it) ?: false }
            // Buy rows compare ask for type 2 and bid otherwise. Sell rows use the opposite side.
            if (buy) {
                if (orderType == 2) {
                    orderSymbol.exChange =
                        assetsBean.quote.ask - DoubleUtil.parseDouble(orderSymbol.ask)
                } else {
                    orderSymbol.exChange =
                        assetsBean.quote.bid - DoubleUtil.parseDouble(orderSymbol.bid)
                }
            } else {
                if (orderType == 2) {
                    orderSymbol.exChange =
                        assetsBean.quote.bid - DoubleUtil.parseDouble(orderSymbol.bid)
                } else {
                    orderSymbol.exChange =
                        assetsBean.quote.ask - DoubleUtil.parseDouble(orderSymbol.ask)
                }
            }
            return orderSymbol.exChange

        }else if(orderSymbol is BuzzCutCategoryBean) {
            //是否买入
            val isBuy = ResUtils.getString(com.solvator.basiclib.R.string.buy_upper_case)
                .let { orderSymbol.placeholder?.startsWith(it) ?: false }

            // For categories, sortOrder stands where ask is used and groupKey where bid is used,
            // both parsed as doubles.
            if (isBuy) {
                if (orderType == 2) {
                    orderSymbol.exChange =
                        assetsBean.quote.ask - DoubleUtil.parseDouble(orderSymbol.sortOrder)
                } else {
                    orderSymbol.exChange =
                        assetsBean.quote.bid - DoubleUtil.parseDouble(orderSymbol.groupKey)
                }
            } else {
                if (orderType == 2) {
                    orderSymbol.exChange =
                        assetsBean.quote.bid - DoubleUtil.parseDouble(orderSymbol.groupKey)
                } else {
                    orderSymbol.exChange =
                        assetsBean.quote.ask - DoubleUtil.parseDouble(orderSymbol.sortOrder)
                }
            }
           return orderSymbol.exChange
        }
        // Any other entity type returns 0.0 and is left unchanged.
        return 0.0
    }


}
