/*
 * Turns trade-ticket inputs into pending or open order requests and sends them through the trade
 * API for the current user. Each call builds its request, submits it with a loading dialog tied to
 * the view, and answers through the View. A response code of 0 calls orderSuccess with the
 * returned position, and anything else calls orderError with a title and body. Subscriptions go
 * into compositeDisposable, so they end with the presenter.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.R
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOpenOrderRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradePendingOrderRequest
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.utils.RxUtils
import com.solvator.componenttrade.widget.OnlineOrderPopupWindow
import javax.inject.Inject

class MarketTransactionPresenter @Inject constructor() : WPresenter<MarketTransactionPresenter.View>() {


    /**
     * Sends a limit order for hands lots at price: buy selects BuyLimit, otherwise SellLimit.
     */
    fun placePendingOrder(baseSymbolModel: MaxcoBaseSymbolModel?
                          , buy: Boolean, price: Double, hands: Double, stopLose: Double, stopWin: Double) {
        val request = MaxcoTradePendingOrderRequest()
        request.cmd = if (buy) {
            Constants.OrdersOfFollowTrade.TradeReply.BuyLimit.value
        } else {
            Constants.OrdersOfFollowTrade.TradeReply.SellLimit.value
        }

        request.symbol = baseSymbolModel?.symbolName
        request.volume = hands

        // Zero means no stop loss, so sl stays unset; any non-zero value, negative included, is
        // sent.
        if (stopLose != 0.0) {
            request.sl = stopLose
        }

        // Same rule for take profit: 0.0 leaves tp unset.
        if (stopWin != 0.0) {
            request.tp = stopWin
        }

        request.price = price

        HttpManager.tradeApi
            .pending(
                UserManager.memberId,
                UserManager.getBrokerId(),
                UserManager.getMT4Account(),
                request
            )
            .withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // Code 0 is the only success case; any other code shows the open-failure title
                // with a body built from the server message by OnlineOrderPopupWindow.getError.
                if (it.code == 0) {
                    view?.orderSuccess(it.data)
                } else {
                    view?.orderError(
                        ResUtils.getString(R.string.open_position_failed),
                        OnlineOrderPopupWindow.getError(it.message)
                    )
                }
            }, { t ->
                view?.orderError(
                    ResUtils.getString(R.string.network_error),
                    ResUtils.getString(R.string.network_error_content)
                )
                // Any stream error shows the generic network error title and body instead of a
                // server message, then logs the stack trace.
                t.printStackTrace()
            }).addTo(compositeDisposable)
    }


    /**
     * Sends an order with no price; cmd is 0 for buy and 1 for sell.
     */
    fun placeOpenOrder(
        baseSymbolModel: MaxcoBaseSymbolModel?,
        buy: Boolean, hands: Double, stopLost: Double, stopWin: Double
    ) {
        val request = MaxcoTradeOpenOrderRequest()
        request.cmd = if (buy) {
            0
        } else {
            1
        }
        request.symbol = baseSymbolModel?.symbolName
        request.volume = hands

        // Here stops are sent only when strictly positive, so zero or negative values leave sl and
        // tp unset.
        if (stopLost > 0) {
            request.sl = stopLost
        }

        if (stopWin > 0) {
            request.tp = stopWin
        }

        HttpManager.tradeApi
            .open(
                UserManager.memberId,
                UserManager.getMT4Account(),
                UserManager.getBrokerId(),
                request
            )
            .withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.code == 0) {
                    view?.orderSuccess(it.data)
                    // Demo users log af_add_to_cart and other users af_purchase.
                    val eventName = if (UserManager.isDemoUser) "af_add_to_cart" else "af_purchase"
                    // Tracking runs only while the view has a context; orderSuccess above has
                    // already fired either way.
                    if (view?.context != null) {
                        // Slashes are stripped for the payload, so EUR/USD is logged as EURUSD
                        // under af_content.
                        val symbol = request.symbol.replace("/", "")
                        val map: HashMap<String, String?> = hashMapOf<String, String?>(
                            Pair("af_content", symbol))
                        // The same name and map go to both the AppsFlyer and Firebase bridges; a
                        // null trackBridge sends neither.
                        ServiceBridgeManager.trackBridge?.appsFlyerTrackEvent(view?.context, eventName, map)
                        ServiceBridgeManager.trackBridge?.fireBaseTrackEvent(view?.context!!, eventName, map)
                    }
                } else {
                    view?.orderError(
                        ResUtils.getString(R.string.open_position_failed),
                        OnlineOrderPopupWindow.getError(it.message)
                    )
                }
            }, { t ->
                view?.orderError(
                    ResUtils.getString(R.string.network_error),
                    ResUtils.getString(R.string.network_error_content)
                )
                t.printStackTrace()
            }).addTo(compositeDisposable)
    }


    /**
     * orderSuccess may get null position data; orderError gets a title and body ready to display.
     */
    interface View : IView {
        fun orderSuccess(response: MaxcoOrderPositionResponse.TradePositionOrder?)
        fun orderError(title: String, content: String)
    }
}
