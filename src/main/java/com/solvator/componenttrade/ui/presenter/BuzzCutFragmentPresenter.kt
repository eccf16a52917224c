/*
 * Turns the user's open position orders into list rows for a screen and sends close and
 * stop-loss/take-profit requests for them, reporting each result back through View. Each load
 * reads position orders from UserMarginStateManager, sets each order's decimal digits from
 * OnlineOrderDataManager, and uses buildItem to build a head row with its detail row attached. The
 * trade calls post to HttpManager.tradeApi with a loading dialog and treat code 0 as success.
 * delayedRefresh feeds one shared emitter, so repeated calls each schedule another full reload
 * three seconds later. Every subscription is added to compositeDisposable.
 */
package com.solvator.componenttrade.ui.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.R
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.viewmodel.MaxcoCustomOrderDetailItemBean
import com.solvator.basiclib.data.viewmodel.MaxcoCustomOrderHeadItemBean
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMain
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.newmodel.request.MaxcoBatchCloseRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderCloseRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderUpdateRequest
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.basiclib.utils.RxUtils
import com.solvator.basiclib.utils.StringUtils.getStringByDigits
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BuzzCutFragmentPresenter @Inject constructor(private val mGson: Gson) :
    WPresenter<BuzzCutFragmentPresenter.View>() {

    /**
     * Callbacks the presenter calls on the main thread; every call goes through view?, so nothing
     * is delivered once the view is detached.
     */
    interface View : IView {

        fun getBuzzCutOrderListSuccess(mutableList: MutableList<MultiItemEntity>)

        fun loadFailed()

        fun isTrader(): Boolean

        fun returnOrderSize(total: Int)

        fun setBuzzCutOrderSlTpSuccess(success: Boolean, sl: Double, tp: Double)

        fun setBuzzCutOrderSlTpFailed(title :String,msg: String)

        fun closeChildOrderSuccess(data: MaxcoOrderPositionResponse.TradePositionOrder)

        fun closeChildOrderFailed(title :String,msg: String)

        fun batchCloseOrderSuccess(data: MaxcoOrderPositionResponse, totalSize: Int,number:CharSequence?)
    }

    /**
     * 加载全部闪电请求数据
     */
    fun loadBuzzCutOrders() {
        // Takes a one-time snapshot of the cached orders; orEmpty turns null into an empty list,
        // so toList still emits and the view gets an empty list and a size of 0.
        val disposable = Observable.just(UserMarginStateManager.positionOrders.orEmpty())
            .flatMap { Observable.fromIterable(it) }
            .map {
                // 设置小数位数
                val model: MaxcoBaseSymbolModel? =
                    OnlineOrderDataManager.instance.getSymbolModel(it.symbol)
                // The digits are written onto the cached order object itself, so later readers of
                // positionOrders see them too; with no symbol model the order keeps its previous
                // digits.
                if (model != null) {
                    val digits = model.digits
                    it.digits = digits
                }
                buildItem(it)
            }
            .compose(RxUtils.applySchedulers())
            .toList()
            .subscribe({ orders ->
                view?.getBuzzCutOrderListSuccess(orders)
                // The count is the number of built rows, which is one head row per order, since
                // detail rows sit inside their heads.
                view?.returnOrderSize(orders.size)
            }, { e -> view?.loadFailed(); e.printStackTrace() })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 从持仓订单流加载列表
     */
    fun loadOrdersAsList() {
        // RxJava's toList emits only when the upstream completes, so the view gets one list for
        // each completion of this stream, not one per item.
        val disposable = UserMarginStateManager.observePositionOrders()
            .flatMap { Observable.fromIterable(it) }
            .map {
                // 设置小数位数
                val model: MaxcoBaseSymbolModel? =
                    OnlineOrderDataManager.instance.getSymbolModel(it.symbol)
                if (model != null) {
                    val digits = model.digits
                    it.digits = digits
                }
                buildItem(it)
            }
            .toList()
            .subscribeIoObserveMain()
            .subscribe({ orders ->
                view?.getBuzzCutOrderListSuccess(orders)
                view?.returnOrderSize(orders.size)
            }, { e -> view?.loadFailed(); e.printStackTrace() })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 更新止盈止损
     */
    fun updateOrder2(tradeID: Int, sl: Double, tp: Double) {
        // The new sl and tp are sent together, so both must be given even when only one changes.
        val req = MaxcoTradeOrderUpdateRequest().apply {
            this.tradeID = tradeID
            this.tp = tp
            this.sl = sl
        }
        val disposable = HttpManager.tradeApi
            .updateOrder(UserManager.memberId, UserManager.getUserType(), UserManager.getMT4Account(), req)
            .withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers<Response<*>>())
            .subscribe({ response ->
                val code = response.code
                if (code == 0) {
                    // The success callback echoes the sl and tp arguments rather than values read
                    // from the response.
                    view?.setBuzzCutOrderSlTpSuccess(true, sl, tp)
                } else {
                    view?.setBuzzCutOrderSlTpFailed(ResUtils.getString(R.string.setting_fail),response.message)
                }
            }, { e ->
                e.printStackTrace()
                // Any stream error, including a transport failure, is reported with the generic
                // network error title and text.
                view?.setBuzzCutOrderSlTpFailed(ResUtils.getString(R.string.network_error),ResUtils.getString(R.string.network_error_content))
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 单笔平仓
     */
    fun closeOrder2(tradeID: Int, wantToCloseVolume: Double) {
        val req = MaxcoTradeOrderCloseRequest().apply {
            this.tradeID = tradeID
            this.volume = wantToCloseVolume
        }
        val disposable = HttpManager.tradeApi
            .closeOrder(UserManager.memberId, UserManager.getUserType(), UserManager.getMT4Account(), req)
            .withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe({ res ->
                val code = res.code
                // Only code 0 counts as a close; any other code shows the server message under the
                // close-failed title.
                if (code == 0) {
                    view?.closeChildOrderSuccess(res.data as MaxcoOrderPositionResponse.TradePositionOrder)
                } else {
                    view?.closeChildOrderFailed(ResUtils.getString(R.string.online_transaction_close_fail),res.message)
                }
            }, { e ->
                view?.closeChildOrderFailed(ResUtils.getString(R.string.network_error),ResUtils.getString(R.string.network_error_content))
                e.printStackTrace()
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 批量平仓
     */
    fun batchCloseOrders(tradeIDs: List<Int>,number: CharSequence?) {
        val req = MaxcoBatchCloseRequest().apply {
            this.tradeIDs = tradeIDs
        }
        val disposable = HttpManager.tradeApi
            .batchCloseOrder(UserManager.memberId, UserManager.getUserType(), UserManager.getMT4Account(), req)
            .withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe({ response ->
                val code = response.code
                if (code == 0) {
                    // totalSize is the number of IDs requested, not a count taken from the
                    // response, and number is passed through unchanged for the view to show.
                    view?.batchCloseOrderSuccess(response.data as MaxcoOrderPositionResponse, tradeIDs.size,number)
                } else {
                    // A failed batch close reuses the single-order failure callback.
                    view?.closeChildOrderFailed(ResUtils.getString(R.string.online_transaction_close_fail),response.message)
                }
            }, { e ->
                view?.closeChildOrderFailed(ResUtils.getString(R.string.network_error),ResUtils.getString(R.string.network_error_content))
                e.printStackTrace()
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Set inside the first delayedRefresh stream and never cleared, so every later call pushes
     * into that same stream.
     */
    private var emitter: ObservableEmitter<String>? = null

    //延迟更新数据
    @SuppressLint("CheckResult")
    fun delayedRefresh(type: Int) {
        // An existing emitter means a stream already exists; emitting into it schedules one more
        // reload instead of building a new stream.
        if (emitter != null) {
            emitter?.onNext("");
            return
        }
        // Observable.create runs its block when subscribed, so emitter is set before subscribe
        // returns. Each emission is delayed on its own: calls at 0s and 1s give reloads at 3s and
        // 4s.
        val disposable = Observable.create<String> { obj: ObservableEmitter<String> ->
            emitter = obj
            obj.onNext("");
        }
            .delay(3, TimeUnit.SECONDS)
            .subscribe({
                // The reload runs after the delay on RxJava's computation scheduler;
                // loadBuzzCutOrders applies its own schedulers before reaching the view.
                loadBuzzCutOrders()
            }, { err ->
                err.printStackTrace()
            })
        disposable.addTo(compositeDisposable)
    }

    private fun buildItem(data: MaxcoOrderPositionResponse.TradePositionOrder): MultiItemEntity {
        val item: MaxcoCustomOrderHeadItemBean = buildHeadItem(data)
        val tradeProductOrder = buildDetailItem(data)
        // The detail row is kept inside the head row and is not returned as a separate list entry.
        item.detailItem = tradeProductOrder
        return item
    }

    private fun buildDetailItem(orderItem: MaxcoOrderPositionResponse.TradePositionOrder): MaxcoCustomOrderDetailItemBean {
        // Keyed by the same tradeID string as its head row, and it holds the raw order for later
        // actions.
        val product = MaxcoCustomOrderDetailItemBean(orderItem.tradeID.toString())

        product.symbol = orderItem.symbol
        product.openPrice = orderItem.openPrice
        product.tradePositionOrder = orderItem

        return product
    }

    /**
     * 全部闪电头部数据
     */
    private fun buildHeadItem(data: MaxcoOrderPositionResponse.TradePositionOrder): MaxcoCustomOrderHeadItemBean {
        val bean = MaxcoCustomOrderHeadItemBean(data.tradeID.toString())
        bean.digits = data.digits
        bean.cmd = data.cmd
        // With positive digits, tp and sl are cut to that many decimals through string formatting
        // and parsed back; with zero or fewer, the raw values are kept.
        if (data.digits > 0) {
            bean.tp = DoubleUtil.parseDouble(getStringByDigits(data.tp.toString(), data.digits))
            bean.sl = DoubleUtil.parseDouble(getStringByDigits(data.sl.toString(), data.digits))
        } else {
            bean.tp = data.tp
            bean.sl = data.sl
        }
        bean.title = data.symbolTitle ?: ""
        bean.symbol = data.symbol
        bean.openPrice = getStringByDigits(data.openPrice.toString(), data.digits)
        bean.closePrice = getStringByDigits(data.closePrice.toString(), data.digits)
        bean.ask = getStringByDigits(data.ask.toString(), data.digits)
        bean.bid = getStringByDigits(data.bid.toString(), data.digits)
        bean.isBuy = (data.cmd == Constants.OrdersOfFollowTrade.TradeReply.Buy.code)
        // Volume is always shown with 2 decimals in bold, followed by a space and the hand unit
        // string.
        bean.number = SpanUtils()
            .append(getStringByDigits(data.volume, 2))
            .setBold()
            .append(" ")
            .append(ResUtils.getString(R.string.hand))
            .create()
        bean.originNumber = data.volume
        bean.volume = data.volume
        bean.originOpenPrice = data.openPrice
        bean.originCurrentPrice = data.closePrice
        // The range is built from the already formatted open and close strings.
        bean.range = SpanUtils().append(bean.openPrice.toString()).append("-")
            .append(bean.closePrice.toString()).create()

        bean.profit = DoubleUtil.setCommaDouble(data.profit)
        bean.originProfit = data.profit
        // cmd 0 measures points as close minus open, any other cmd as open minus close, times
        // 10^(digits-1). Example: digits 5, open 1.10000, close 1.10050 gives 0.0005 × 10^4 = 5
        // points.
        val original = if (data.cmd == 0) {
            MaxcoArithUtils.mul(
                MaxcoArithUtils.sub(
                    data.closePrice, data.openPrice
                ), Math.pow(10.0, (data.digits - 1).toDouble())
            )
        } else {
            MaxcoArithUtils.mul(
                MaxcoArithUtils.sub(
                    data.openPrice, data.closePrice
                ),
                Math.pow(10.0, (data.digits - 1).toDouble())
            )
        }
        // The text is rounded to 2 decimals, while originPoint keeps the unrounded value.
        bean.point =
            DoubleUtil.formatNormal(DoubleUtil.round2Decimal(original), 2) + " " + ResUtils.getString(R.string.point)
        bean.originPoint = original

        // Only a negative profit gets the first color; zero and positive profits share the second.
        bean.profitColor =
            if (data.profit < 0) ResUtils.getColor(R.color.color_dd5555) else ResUtils.getColor(R.color.color_00945F)

        bean.buyText =
            if (bean.isBuy == true) ResUtils.getString(R.string.buy_upper_case) else ResUtils.getString(R.string.sell_upper_case)

        // Sell rows get -1 as their color value instead of a color resource.
        bean.buyColor = if (bean.isBuy == true) ResUtils.getColor(R.color.color_00b397) else -1
        bean.buyBgRes =
            if (bean.isBuy == true) R.drawable.shape_trader_order_buy_icon_new else R.drawable.shape_trader_order_sell_icon_new
        return bean
    }
}
