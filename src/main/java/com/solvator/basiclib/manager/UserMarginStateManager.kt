/*
 * Keeps one process-wide snapshot of the trading account's open positions, pending orders and
 * asset summary, and derives balance, equity, free margin, floating profit and margin level from
 * it. refreshUserMarginState loads positions and the summary together, then subscribes the socket
 * to the position symbols and recomputes. Each PriceEventResponse on the EventBus recomputes again
 * unless a load is running or isStale is set. Results are written into a single shared
 * MaxcoOrderDataChange that is handed to AssetsViewModel, and nothing is computed until an asset
 * summary has arrived.
 */
package com.solvator.basiclib.manager

import com.solvator.basiclib.event.MaxcoOrderDataChange
import com.solvator.basiclib.expand.kotlin.observeOnIo
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.api.impl.TradeBusinessImpl
import com.solvator.basiclib.net.api.inter.TradeBusiness
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountSummaryResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.model.viewmodel.AssetsViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.basiclib.utils.ProfitAndLossHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import java.math.RoundingMode

object UserMarginStateManager {
    
    private val tradeBusiness: TradeBusiness = TradeBusinessImpl()

    /**
     * Rebuilt from the open positions by subscribeSymbols, so it holds the symbols last sent to
     * the socket.
     */
    var symbols = mutableSetOf<String>()
    
    /**
     * Reused on every recompute: fields are overwritten in place, then the same instance is passed
     * to AssetsViewModel.
     */
    var orderDataChange: MaxcoOrderDataChange? = MaxcoOrderDataChange()

    var positionOrders: MutableList<MaxcoOrderPositionResponse.TradePositionOrder>? = mutableListOf()
    /**
     * Stays null until the first observePendingOrders result; after that it is an empty list when
     * there are no items.
     */
    var pendingOrders: MutableList<MaxcoOrderPositionResponse.TradePositionOrder>? = null

    /**
     * Only replaced by a successful summary response; while null, updateMarginState does nothing.
     */
    private var assetSummary: MaxcoAccountSummaryResponse.AssetBean? = null

    /**
     * True from the start of a refresh until it completes or fails, so price ticks don't recompute
     * against half-loaded data.
     */
    private var isLoading = false
    private var refreshDisposable: Disposable? = null

    // while set, price events do not recompute the margin state
    var isStale = false

    /**
     * Runs on the object's first access, so price events only arrive after some code has touched
     * the manager.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Uses the default thread mode, so it runs on whichever thread posted the price event.
     */
    @Subscribe
    fun onEvent(event: PriceEventResponse) {
        if (isLoading) {
            return
        }
        updateMarginState()
    }

    private val lock = Any()

    fun updateMarginState() {
        if (assetSummary != null && !isStale) {
            // Serialises recomputes triggered by price ticks and by refresh or position
            // completions.
            synchronized(lock) {
                // Sums profit, commission and swap per order, e.g. profits 10 and -4 with
                // commission -1 each give 4; with no positions it falls back to the summary's
                // profit, then 0.0.
                val profit: Double = (positionOrders?.takeIf {
                    it.isNotEmpty()
                }?.fold(0.0) { acc, order ->
                    val symbolModel =
                        OnlineOrderDataManager.getInstance().getSymbolModel(order.symbol)
                    val tempProfit: Double = if (symbolModel != null) {
                        // Buy orders (cmd 0) read the bid, all others the ask; when that quote is
                        // missing or zero, the server-reported order profit is used instead.
                        val price = if (order.cmd == 0) {
                            symbolModel.bid?.toDouble() ?: 0.0
                        } else {
                            symbolModel.ask?.toDouble() ?: 0.0
                        }
                        if (price != 0.0) {
                            ProfitAndLossHelper.calculationProfitForOrder(
                                order.symbol, order.cmd == 0, order.openPrice,
                                order.volume
                            )
                        } else {
                            order.profit
                        }
                    } else {
                        order.profit
                    }
                    MaxcoArithUtils.add(acc, tempProfit, order.commission, order.swap)

                }) ?: assetSummary?.profit ?: 0.0

                val bean = assetSummary!!

                val balance = bean.balance
                // E.g. balance 1000, profit 4, credit 50 gives equity 1054; with margin 200, free
                // margin is 854.
                val equity = MaxcoArithUtils.add(balance, profit, bean.credit)
                val freeMargin = MaxcoArithUtils.sub(equity, bean.margin)

                orderDataChange?.setData(MaxcoOrderDataChange.WitchData.balance, bean.balance)
                orderDataChange?.setData(MaxcoOrderDataChange.WitchData.credit, bean.credit)
                orderDataChange?.setData(MaxcoOrderDataChange.WitchData.usedMargin, bean.margin)
                orderDataChange?.setData(MaxcoOrderDataChange.WitchData.netValue, equity)
                orderDataChange?.setData(MaxcoOrderDataChange.WitchData.canUseMargin, freeMargin)
                // Floating and total profit receive the same value.
                orderDataChange?.setData(MaxcoOrderDataChange.WitchData.floatProfit, profit)
                orderDataChange?.setData(MaxcoOrderDataChange.WitchData.totalProfit, profit)
                // A plain ratio, not a percentage: 1054 / 200 = 5.27; 0.0 when free margin or used
                // margin is zero.
                orderDataChange?.setData(
                    MaxcoOrderDataChange.WitchData.marginLevel,
                    if (freeMargin != 0.0 && bean.margin != 0.0)
                        equity / bean.margin
                    else
                        0.0
                )

                AssetsViewModel.updateOrderDataChange(orderDataChange)
            }
        }
    }

    fun refreshUserMarginState(
        mtAccount: Int = AccountManager.getCurrentAccountId(),
        callback: () -> Unit = {}
    ) {
        isStale = false
        // Cancels any earlier refresh still in flight so its late results cannot overwrite this
        // one.
        refreshDisposable?.takeIf { !it.isDisposed }?.dispose()
        isLoading = true
        val ob1: Observable<Response<MaxcoOrderPositionResponse>> =
            tradeBusiness.getPositionOrderList().observeOnIo()
        val ob2: Observable<Response<MaxcoAccountSummaryResponse>> =
            HttpManager.tradeApi.getAccountInfo(
                UserManager.memberId,
                UserManager.getTradeAccountId(), UserManager.getBrokerId()
            ).observeOnIo()

        // zip waits for both calls; each response is applied only if it succeeded, otherwise the
        // previous value stays; the callback runs only when positions loaded, and the emitted
        // empty string just signals completion.
        refreshDisposable = Observable.zip(ob1, ob2)
        { positionResponse, summaryResponse ->
            if (positionResponse.data != null && positionResponse.isSuccess) {
                positionOrders = positionResponse.data.items
                callback()
            }

            if (summaryResponse.data == null || !summaryResponse.isSuccess) else {
                assetSummary = summaryResponse?.data?.asset
            }
            ""
        }?.subscribeOnIoNullable()
            ?.subscribe({
                // Cleared before recomputing so following price ticks are processed again.
                isLoading = false
                subscribeSymbols()
                updateMarginState()
            }, {
                // On failure the previous positions and summary remain in use.
                isLoading = false
                it.printStackTrace()
            })
    }

    private fun subscribeSymbols() {
        // With no positions the previous symbols are kept and nothing is sent to the socket.
        if (!positionOrders.isNullOrEmpty()) {
            symbols.clear()
            positionOrders?.forEach {
                symbols.add(it.symbol)
            }

            if (symbols.size > 0) {
                val newData = symbols.distinctBy { it }.toList()
                NewAppSocket.Manager.instance.observer?.let {
                    it.subscribe(newData)
                }
            }
        }
    }

    fun noOp() {}

    /**
     * Equity over margin truncated to 4 decimals, then scaled to a percentage: 1054 / 200 gives
     * 5.2700, shown as 527.00%; any exception, such as zero margin, yields 0.00%.
     */
    fun formatMarginLevel(account: KAccountBean): String {
        return try {
            account.equity.toBigDecimal().divide(
                account.margin.toBigDecimal(),
                4, RoundingMode.DOWN
            ).multiply(BigDecimal("100")).setScale(2, RoundingMode.DOWN).toString() + "%"
        } catch (e: Exception) {
            "0.00%"
        }
    }

    fun formatEquity(account: KAccountBean): String {
        return DoubleUtil.addUSDUnitOf2DecimalAndSetComma(account.equity)
    }

    fun formatFreeMargin(account: KAccountBean): String {
        return DoubleUtil.addUSDUnitOf2DecimalAndSetComma(account.freeMargin)
    }

    fun observePositionOrders(): Observable<List<MaxcoOrderPositionResponse.TradePositionOrder>?> {
        // Side effects run per emission and only once subscribed: positions are replaced, symbols
        // resubscribed and margin recomputed.
        return tradeBusiness.getPositionOrderList().observeOnIo().map {
            positionOrders = it.data.items
            subscribeSymbols()
            updateMarginState()
            positionOrders
        }
    }

    fun refreshAssets() {
        AssetsViewModel.refreshAssets()
    }

    private fun onPendingOrderResponse(response: Response<MaxcoOrderPositionResponse>): List<MaxcoOrderPositionResponse.TradePositionOrder>? {
        // Null or empty items both become a fresh empty list, so callers get null only before the
        // first response.
        pendingOrders = if (response.data?.items != null && response.data?.items!!.size > 0) {
            response.data?.items!!
        } else {
            arrayListOf()
        }
        return pendingOrders
    }

    fun observePendingOrders(): Observable<List<MaxcoOrderPositionResponse.TradePositionOrder>?> {
        return tradeBusiness.pendingOrderList.observeOnIo().map {
            onPendingOrderResponse(it)
        }
    }
}
