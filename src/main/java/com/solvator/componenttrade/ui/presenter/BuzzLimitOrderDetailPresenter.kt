/*
 * Sends order actions for one order-detail screen to the trade API and reports each outcome back
 * to a View: closing part of a filled child order, cancelling a pending order, and changing
 * stop-loss and take-profit on pending or filled orders. Each public method builds a request,
 * calls the API with the member id, user type and MT4 account from UserManager, wraps the call
 * with withViewLoadingDialog and RxUtils schedulers, and adds the subscription to
 * compositeDisposable. Each method has a private handler pair: one branches on response.code == 0,
 * the other handles stream errors with network-error strings. The View may be null, so every
 * callback uses a safe call.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.R
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderCloseRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderUpdateRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeSingleOrderIdRequest
import com.solvator.basiclib.utils.RxUtils
import com.solvator.componenttrade.widget.OnlineOrderPopupWindow

import javax.inject.Inject

/**
 *  分单详情的Presenter
 */
class BuzzLimitOrderDetailPresenter @Inject constructor() :
    WPresenter<BuzzLimitOrderDetailPresenter.View>() {

    var orderId: Int? = null

    /**
     * 平仓子单
     */
    fun closeChildOrder(tradeID: Int, wantToCloseVolume: Double) {
        // Only tradeID and the requested volume go in the request, so the server decides how much
        // of the order remains open.
        val maxcoTradeOrderCloseRequest = MaxcoTradeOrderCloseRequest()
        maxcoTradeOrderCloseRequest.tradeID = tradeID
        maxcoTradeOrderCloseRequest.volume = wantToCloseVolume
        val obser = HttpManager.tradeApi
            .closeOrder(
                UserManager.memberId,
                UserManager.getUserType(),
                UserManager.getMT4Account(),
                maxcoTradeOrderCloseRequest
            )

        // The loading wrapper is applied before the scheduler transform, and the result is added
        // to compositeDisposable so it belongs to this presenter.
        obser.withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                {
                    handleCloseChildOrderResponse(it)
                },
                {
                    closeChildOrderError(it as Throwable)
                }
            ).addTo(compositeDisposable)
    }

    private fun handleCloseChildOrderResponse(response: Response<*>) {
        // Only code 0 counts as success, and any other code, including positive ones, takes the
        // failure branch.
        if (response.code == 0) {
            // The fixed values 0 and 211 are passed as they are for the View to interpret.
            view?.closeChildOrderSuccess(0, 211)
        } else {
            // A failed close is reported through cancelPendingFailed with the close-fail title,
            // while closeChildOrderFailed is used only for stream errors.
            view?.cancelPendingFailed(
                ResUtils.getString(R.string.online_transaction_close_fail)
                , OnlineOrderPopupWindow.getError(response.message)
            )
        }
    }

    /**
     * Covers errors raised by the Rx stream, as opposed to a reply that arrives with a non-zero
     * code.
     */
    private fun closeChildOrderError(e: Throwable) {
        view?.closeChildOrderFailed(
            ResUtils.getString(R.string.network_error),
            ResUtils.getString(R.string.network_error_content)
        )
        e.printStackTrace()
    }


    /**
     * Callbacks the screen implements. Each success or failure method matches one handler in this
     * class, and the day-price callback is never called from here.
     */
    interface View : IView {
        /**
         * 平仓子单成功
         */
        fun closeChildOrderSuccess(code: Int, rcmd: Int)

        /**
         * 平仓子单失败
         */
        fun closeChildOrderFailed(title: String, msg: String)

        /**
         * 取消挂单成功
         */
        fun cancelPendingSuccess(code: Int, rcmd: Int)

        /**
         * 取消挂单失败
         */
        fun cancelPendingFailed(title: String, msg: String)

        /**
         * 单个品种在一天中的最高价、开盘价、最低价、收盘价
         */
        fun upDataSymbolDayPriceDetail(
            open: Double?,
            high: Double?,
            low: Double?,
            close: Double?
        )

        fun modifyPendingOrderSlTpSuccess(success: Boolean, sl: Double, tp: Double)

        fun setBuzzCutOrderSlTpSuccess(success: Boolean, title: String, sl: Double, tp: Double)

        fun setBuzzCutOrderSlTpFailed(title: String, msg: String)

        fun modifyPendingOrderSlTpFailed(title: String, msg: String)

    }

    /**
     * 撤销挂单
     * @param request 订单号请求
     */
    fun cancelPendingOrder(request: MaxcoTradeSingleOrderIdRequest) {
        // The caller builds the request, so this method adds only the account identity fields.
        val obser = HttpManager.tradeApi
            .cancelPending(
                UserManager.memberId,
                UserManager.getUserType(),
                UserManager.getMT4Account(),
                request
            )
        obser.withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                {
                    handleCancelPendingResponse(it)
                },
                {
                    cancelPendingError(it as Throwable)
                }
            ).addTo(compositeDisposable)
    }

    private fun handleCancelPendingResponse(response: Response<*>) {
        if (response.code == 0) {
            // Success for a cancel passes 214, where a successful close passes 211.
            view?.cancelPendingSuccess(0, 214)
        } else {
            view?.cancelPendingFailed(
                ResUtils.getString(R.string.delete_fail)
                , OnlineOrderPopupWindow.getError(response.message)
            )
        }
    }

    private fun cancelPendingError(e: Throwable) {
        view?.cancelPendingFailed(
            ResUtils.getString(R.string.network_error),
            ResUtils.getString(R.string.network_error_content)
        )
        e.printStackTrace()
    }

    /**
     * 修改挂单止盈止损并且设置开仓价
     */

    fun modifyPendingOrder2(openPrice: Double, tradeID: Int, sl: Double, tp: Double) {

        // The update request carries the new open price as well as the stop levels.
        val request = MaxcoTradeOrderUpdateRequest()
        request.tradeID = tradeID
        // A value of 0 or below leaves the field unset. For example, sl = 0 and tp = 1.25 sends
        // only tp, and the server keeps its current stop-loss.
        if (tp > 0) {
            request.tp = tp
        }
        if (sl > 0) {
            request.sl = sl
        }
        // The price is always set, even when it is 0 or negative.
        request.price = openPrice




        HttpManager
            .tradeApi
            .modifyPendingOrder(
                UserManager.memberId,
                UserManager.getUserType(),
                UserManager.getMT4Account(),
                request
            )
            .withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                {
                    // The handler receives the sl and tp values as passed in, including any zero
                    // that was left out of the request.
                    handleModifyPendingOrderSlTpResponse(sl, tp, it)
                },
                {
                    modifyPendingOrderSlTpError(it)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun handleModifyPendingOrderSlTpResponse(sl: Double, tp: Double, response: Response<*>) {
        if (response.code == 0) {
            view?.modifyPendingOrderSlTpSuccess(true, sl, tp)
        } else {
            // Unlike the close and cancel paths, the raw server message is passed through without
            // OnlineOrderPopupWindow.getError.
            view?.modifyPendingOrderSlTpFailed(ResUtils.getString(R.string.setting_fail), response.message)
        }
    }

    private fun modifyPendingOrderSlTpError(e: Throwable) {
        e.printStackTrace()
        view?.modifyPendingOrderSlTpFailed(
            ResUtils.getString(R.string.network_error),
            ResUtils.getString(R.string.network_error_content)
        )
    }


    /**
     * 分单成交单修改止盈止损
     */
    fun updateOrder3(tradeID: Int, sl: Double, tp: Double) {
        // This works like modifyPendingOrder2 but sends no price and calls updateOrder, so it
        // suits orders that are already filled.
        val request = MaxcoTradeOrderUpdateRequest()
        request.tradeID = tradeID

        if (tp > 0) {
            request.tp = tp
        }
        if (sl > 0) {
            request.sl = sl
        }
        HttpManager
            .tradeApi
            .updateOrder(
                UserManager.memberId,
                UserManager.getUserType(),
                UserManager.getMT4Account(),
                request
            )
            .withViewLoadingDialog(view)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                handleSetBuzzCutOrderSlTpResponse(sl, tp, it)
            }, {
                setBuzzCutOrderSlTpError(it)
            })
            .addTo(compositeDisposable)

    }

    private fun handleSetBuzzCutOrderSlTpResponse(sl: Double, tp: Double, response: Response<*>) {
        // On success, the View receives a localized success title along with the requested sl and
        // tp.
        if (response.code == 0) {
            val set_success = ResUtils.getString(R.string.set_success)
            view?.setBuzzCutOrderSlTpSuccess(true, set_success, sl, tp)
        } else {
            view?.setBuzzCutOrderSlTpFailed(ResUtils.getString(R.string.setting_fail), response.message)
        }
    }

    private fun setBuzzCutOrderSlTpError(e: Throwable) {
        view?.setBuzzCutOrderSlTpFailed(
            ResUtils.getString(R.string.network_error),
            ResUtils.getString(R.string.network_error_content)
        )
        // The View is notified before the stack trace is printed, which is the reverse of the
        // order in modifyPendingOrderSlTpError.
        e.printStackTrace()
    }
}
