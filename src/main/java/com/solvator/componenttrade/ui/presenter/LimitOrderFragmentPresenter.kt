/*
 * Turns the pending orders streamed by UserMarginStateManager into list rows for the limit-order
 * screen, and sends cancel and stop-loss/take-profit changes for those orders to the trade API.
 * loadLimitOrders takes each order, copies the symbol's digits onto it, and has buildOrderItem
 * pair a head item from buildHeadItem with a detail item from buildDetailItem. The result goes to
 * the View as one list. The type property is shared state: buildDetailItem reads it to decide
 * which rows to fill and whether the item is marked bound. Each subscription is added to
 * compositeDisposable, and every result reaches the screen only through View callbacks.
 */
package com.solvator.componenttrade.ui.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.R
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.viewmodel.MaxcoCustomOrderDetailItemBean
import com.solvator.basiclib.data.viewmodel.MaxcoCustomOrderHeadItemBean
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMain
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderUpdateRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeSingleOrderIdRequest
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.RxUtils
import com.solvator.basiclib.utils.StringUtils
import com.solvator.componenttrade.widget.OnlineOrderPopupWindow
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * <pre>
 * desc   : 订单 - 限价单
 * </pre>
**/
class LimitOrderFragmentPresenter @Inject constructor(
        private val mGson: Gson
) : WPresenter<LimitOrderFragmentPresenter.View>() {

    /**
     * Read by buildDetailItem, not by loadLimitOrders. Only the values 1 and 2 change the output;
     * any other value, including null, gives an empty detail list and bound = false.
     */
    var type: Int? = null

    /**
     * Callbacks that the presenter reports to. Each call is null-safe on view, so a result that
     * arrives after the view is gone is dropped.
     */
    interface View : IView {
        fun isTrader(): Boolean
        /**获取限价单列表返回*/
        fun getLimitOrderListSuccess(mutableList: MutableList<MultiItemEntity>)
        fun getLimitOrderListFailed(it: Throwable)

        fun returnOrderSize(total: Int)
        fun cancelPendingSuccess(code: Int, rcmd: Int)
        fun cancelPendingFailed(title: String, msg: String)
        fun modifyPendingOrderSlTpSuccess(success: Boolean, sl: Double, tp: Double)
        fun modifyPendingOrderSlTpFailed(title: String, msg: String)
    }

    /**
     * 获取限价单列表
     * @param type
     */
    fun loadLimitOrders(type: Int?) {
        // Each emitted list of pending orders is flattened into single orders and mapped to items.
        // toList then gathers them again, and RxJava emits that list only when the upstream
        // completes.
        val disposable = UserMarginStateManager.observePendingOrders()
                .flatMap {
                    return@flatMap Observable.fromIterable(it)
                }
                .map { tradePositionOrder: MaxcoOrderPositionResponse.TradePositionOrder ->
                    val symbolModel = OnlineOrderDataManager.getInstance().getSymbolModel(tradePositionOrder.symbol)
                    // When no symbol model is found, the order keeps the digits it arrived with.
                    // The head and detail formatting below uses whichever value is left on the
                    // order.
                    if (symbolModel != null) {
                        tradePositionOrder.digits = symbolModel.digits
                    }
                    return@map buildOrderItem(tradePositionOrder)
                }
                .toList()
                .subscribeIoObserveMain()
                .subscribe(
                        {
                            // The list size is reported as well, so a count can be shown; an empty
                            // order list gives 0.
                            view?.getLimitOrderListSuccess(it)
                            view?.returnOrderSize(it.size)
                        },
                        {
                            it.printStackTrace()
                            view?.getLimitOrderListFailed(it)
                        })
        disposable.addTo(compositeDisposable)
    }

    /**撤销挂单*/
    fun cancelPendingOrder(request: MaxcoTradeSingleOrderIdRequest) {
            val disposable = HttpManager.tradeApi
                    .cancelPending(UserManager.memberId, UserManager.getUserType(),
                            UserManager.getMT4Account(), request)
                    .withViewLoadingDialog(view)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                            {
                                // Only response code 0 counts as success. Any other code is
                                // reported as a failed delete, with the message passed through
                                // OnlineOrderPopupWindow.getError.
                                if (it.code == 0) {
                                    view?.cancelPendingSuccess(0, 214)
                                } else {
                                    view?.cancelPendingFailed(ResUtils.getString(R.string.delete_fail), OnlineOrderPopupWindow.getError(it.message))
                                }

                            },
                            {
                                // Transport or parsing errors end up here rather than in the code
                                // check above, so they show the generic network error text.
                                view?.cancelPendingFailed(ResUtils.getString(R.string.network_error), ResUtils.getString(R.string.network_error_content))
                                it.printStackTrace()
                            }
                    )

            disposable.addTo(compositeDisposable)
    }

    /**修改挂单止盈止损*/
    fun modifyPendingOrderSlTp(openPrice: Double, tradeID: Int, sl: Double, tp: Double) {
        val request = MaxcoTradeOrderUpdateRequest()
        request.tradeID = tradeID
        request.tp = tp
        request.sl = sl
        // The order's open price is sent as price together with the new sl and tp for the given
        // tradeID.
        request.price = openPrice
        val disposable = HttpManager.tradeApi
                .modifyPendingOrder(UserManager.memberId, UserManager.getUserType(), UserManager.getMT4Account(), request)
                .withViewLoadingDialog(view)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        {
                            if (it.code == 0) {
                                // Success hands back the sl and tp that were requested, not values
                                // read from the response, so the view can update its row.
                                view?.modifyPendingOrderSlTpSuccess(true, sl, tp)
                            } else {
                                // Unlike cancelPendingOrder, the server message is passed on as
                                // received, without mapping it through getError.
                                view?.modifyPendingOrderSlTpFailed(ResUtils.getString(R.string.setting_fail), it.message)
                            }
                        },
                        {
                            it.printStackTrace()
                            view?.modifyPendingOrderSlTpFailed(ResUtils.getString(R.string.network_error), ResUtils.getString(R.string.network_error_content))
                        }
                )
        disposable.addTo(compositeDisposable)
    }



    /**
     * The detail item is attached to the head item, and only the head is returned, so each order
     * becomes one entry in the list.
     */
    private fun buildOrderItem(data: MaxcoOrderPositionResponse.TradePositionOrder): MultiItemEntity {
        val headItem = buildHeadItem(data)
        val detailItem = buildDetailItem(data)
        headItem.detailItem = detailItem
        return headItem
    }

    private fun buildDetailItem(orderItem: MaxcoOrderPositionResponse.TradePositionOrder): MaxcoCustomOrderDetailItemBean {
        val maxcoCustomOrderDetailItemBean = MaxcoCustomOrderDetailItemBean(orderItem.tradeID.toString())
        maxcoCustomOrderDetailItemBean.symbol = orderItem.symbol
        maxcoCustomOrderDetailItemBean.openPrice = orderItem.openPrice
        // isSelfBy is true only when ex exists and followStatus is 0. When ex is null, the
        // comparison is null == 0, which is false.
        maxcoCustomOrderDetailItemBean.isSelfBy = orderItem.ex?.followStatus == 0
        // bound needs all three conditions at once: the view reports a non-trader, type is 1, and
        // followStatus is 1. A null view gives null == false, which is false, so bound stays
        // false.
        maxcoCustomOrderDetailItemBean.bound = view?.isTrader() == false && type == 1 && orderItem.ex?.followStatus == 1
        val detailList = mutableListOf<Pair<CharSequence, CharSequence>>()
        maxcoCustomOrderDetailItemBean.detailList = detailList
        if (view?.isTrader() == true) {
            if (type == 2) {
                // openTime is multiplied by 1000 to turn seconds into milliseconds for DateTime.
                // The rows are added in the fixed order of time, standard symbol, take profit,
                // standard lot, stop loss and ticket.
                detailList.add(ResUtils.getString(R.string.order_unti) to DateTime(orderItem.openTime * 1000L).toString("yyyy/MM/dd HH:mm:ss"))
                detailList.add(ResUtils.getString(R.string.standard_symbol) to if (orderItem.ex == null || TextUtils.isEmpty(orderItem.ex.standardSymbol)) "--" else orderItem.ex.standardSymbol)
                // A tp of exactly 0.0 is treated as not set and shown as "--". The same applies to
                // sl below.
                detailList.add(ResUtils.getString(R.string.stop_win) to if (orderItem.tp == 0.0) "--" else StringUtils.getStringByDigits(orderItem.tp.toString(), orderItem.digits))
                // standardLots is formatted with 3 as its digit argument when ex is present and
                // the value is non-zero. Otherwise the row shows "--".
                detailList.add(ResUtils.getString(R.string.trade_standard_lot) to if (orderItem.ex != null && orderItem.ex?.standardLots != 0.0) DoubleUtil.formatNormalWithRoundMode(orderItem.ex.standardLots, 3) else "--")
                detailList.add(ResUtils.getString(R.string.stop_lose) to if (orderItem.sl == 0.0) "--" else StringUtils.getStringByDigits(orderItem.sl.toString(), orderItem.digits))
                detailList.add(ResUtils.getString(R.string.ticket_number) to orderItem.tradeID.toString())
            }
        } else {
            // Both branches fill the same rows, and only when type is 2.
            if (type == 2) {
                detailList.add(ResUtils.getString(R.string.order_unti) to DateTime(orderItem.openTime * 1000L).toString("yyyy/MM/dd HH:mm:ss"))
                detailList.add(ResUtils.getString(R.string.standard_symbol) to if (orderItem.ex == null || TextUtils.isEmpty(orderItem.ex.standardSymbol)) "--" else orderItem.ex.standardSymbol)
                detailList.add(ResUtils.getString(R.string.stop_win) to if (orderItem.tp == 0.0) "--" else StringUtils.getStringByDigits(orderItem.tp.toString(), orderItem.digits))
                detailList.add(ResUtils.getString(R.string.trade_standard_lot) to if (orderItem.ex != null && orderItem.ex?.standardLots != 0.0) DoubleUtil.formatNormalWithRoundMode(orderItem.ex.standardLots, 3) else "--")
                detailList.add(ResUtils.getString(R.string.stop_lose) to if (orderItem.sl == 0.0) "--" else StringUtils.getStringByDigits(orderItem.sl.toString(), orderItem.digits))
                detailList.add(ResUtils.getString(R.string.ticket_number) to orderItem.tradeID.toString())
            }
        }
        // The raw order is kept on the detail item, so later actions can read fields that were not
        // turned into rows.
        maxcoCustomOrderDetailItemBean.tradePositionOrder = orderItem
        return maxcoCustomOrderDetailItemBean
    }

    private fun buildHeadItem(data: MaxcoOrderPositionResponse.TradePositionOrder): MaxcoCustomOrderHeadItemBean {

        val headItem = MaxcoCustomOrderHeadItemBean(data.tradeID.toString())
        headItem.cmd = data.cmd
        headItem.digits = data.digits
        // With positive digits, tp and sl are formatted to that precision and parsed back into
        // doubles, and ask and bid are kept as formatted strings. With 0 or negative digits, the
        // raw values are used instead.
        if (data.digits > 0) {
            headItem.tp = DoubleUtil.parseDouble(StringUtils.getStringByDigits(data.tp.toString(), data.digits))
            headItem.sl = DoubleUtil.parseDouble(StringUtils.getStringByDigits(data.sl.toString(), data.digits))
            headItem.ask = StringUtils.getStringByDigits(data.ask.toString(), data.digits)
            headItem.bid = StringUtils.getStringByDigits(data.bid.toString(), data.digits)
        } else {
            headItem.tp = data.tp
            headItem.sl = data.sl
            headItem.ask = data.ask.toString()
            headItem.bid = data.bid.toString()
        }
        // When symbolTitle is null, the title falls back to the symbol code.
        headItem.title = data.symbolTitle ?: data.symbol
        headItem.symbol = data.symbol
        headItem.openPrice = StringUtils.getStringByDigits(data.openPrice.toString(), data.digits)
        headItem.closePrice = StringUtils.getStringByDigits(data.closePrice.toString(), data.digits)
        headItem.isBuy = data.cmd == Constants.OrdersOfFollowTrade.TradeReply.Buy.value

        // The volume is formatted with 2 as its digit argument and shown in bold, followed by a
        // space and the localized lot unit.
        headItem.number = SpanUtils().append(StringUtils.getStringByDigits(data.volume, 2))
                .setBold()
                .append(" ")
                .append(ResUtils.getString(R.string.hand))
                .create()

        headItem.originNumber = data.volume
        headItem.volume = data.volume

        // This assignment replaces the one made from TradeReply.Buy above: isBuy becomes true only
        // for cmd 2, 4 or 6. The colour and background chosen below follow this value.
        headItem.isBuy = data.cmd == 2 || data.cmd == 4 || data.cmd == 6

        // Only BuyLimit, BuyStop and SellLimit are matched explicitly. Every other cmd, including
        // unknown ones, gets the sell-stop label.
        headItem.buyText = when (data.cmd) {
            //买入限价单
            Constants.OrdersOfFollowTrade.TradeReply.BuyLimit.value -> {
                ResUtils.getString(R.string.buy_limit_string)
            }
            //买入止损
            Constants.OrdersOfFollowTrade.TradeReply.BuyStop.value -> {
                ResUtils.getString(R.string.buy_stop_string)
            }
            //卖出限价单
            Constants.OrdersOfFollowTrade.TradeReply.SellLimit.value -> {
                ResUtils.getString(R.string.sell_limit_string)
            }
            else -> {
                //卖出止损
                ResUtils.getString(R.string.sell_stop_string)
            }
        }

        // originProfit, originCurrentPrice and the visible profit text all come from the formatted
        // closePrice, not from a computed profit.
        headItem.originProfit = DoubleUtil.parseDouble(headItem.closePrice?.toString())

        headItem.profit = SpanUtils().append(headItem.closePrice.toString())
                .setFontSize(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10))
                .appendImage(ResUtils.getDrawable2(R.mipmap.ic_price_default), SpanUtils.ALIGN_CENTER)
                .create()


        headItem.profitColor = ResUtils.getColor(R.color.white)

        // The range text is "at " followed by the formatted open price.
        headItem.range = SpanUtils().append("at ").append(headItem.openPrice.toString())
                .create()

        // Buy orders get the color_00b397 text colour and the buy icon background. All others get
        // white and the sell background.
        headItem.buyColor = ResUtils.getColor(if (headItem.isBuy == true) R.color.color_00b397 else R.color.white)

        headItem.buyBgRes = if (headItem.isBuy == true) R.drawable.shape_trader_order_buy_icon_new else R.drawable.shape_trader_order_sell_icon_new

        headItem.originCurrentPrice = DoubleUtil.parseDouble(headItem.closePrice.toString())

        headItem.originOpenPrice = DoubleUtil.parseDouble(headItem.openPrice.toString())
        return headItem
    }
}
