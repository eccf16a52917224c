/*
 * Loads a trading account's closed-order history a page at a time, along with daily profit and
 * lots chart data and the list of traded symbols, and passes the results to a View.
 * requestHistoryOrders sends a paged request. handleHistoryOrderResponse stores the totals from
 * the response and turns each order into a tree node: credit and balance entries become leaf
 * nodes, and other orders become first-level nodes with eight detail children. The two chart
 * requests map a reply with code 0 and non-null data to a model; any other reply is thrown as an
 * error, so the error callback hands the view an empty model flagged as failed. Every subscription
 * is added to compositeDisposable.
 */
package com.solvator.componenttrade.ui.presenter

import android.util.SparseArray
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solvator.basiclib.R
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.viewmodel.MaxcoHistorySecondNodeModel
import com.solvator.basiclib.data.viewmodel.MaxcoHistoryThirdNodeModel
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.request.KTradeTimeRequest
import com.solvator.basiclib.net.model.newmodel.request.MaxcoHistoryOrderRequest
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.componenttrade.model.tradeaccount.OrderProfitChartModel
import com.solvator.componenttrade.model.tradeaccount.TradeLotsModel
import com.solvator.componenttrade.widget.helper.OrderModelCoverHelp
import com.github.mikephil.charting.data.BarEntry
import java.util.TimeZone
import javax.inject.Inject

/**
 * Holds totals copied from the most recent successful history response, so page handling depends
 * on the order in which responses arrive.
 */
class HistoryOrderNewPresenter @Inject constructor() : WPresenter<HistoryOrderNewPresenter.View>() {

    /**
     * Overwritten on each successful history response and passed with every page to
     * getHistoryOrderSuccess.
     */
    private var orderTotal: Int = 0
    private var totalProfit: Double = 0.0
    private var totalLots: Double = 0.0

    /**
     * Credit and balance entries keep only open time, profit and cmd, and get no child list.
     */
    private fun createThirdLevelNode(it: MaxcoOrderPositionResponse.TradePositionOrder): BaseNode =
            MaxcoHistoryThirdNodeModel().apply {
                OpenTime = it.openTime
                Profit = it.profit
                cmd = it.cmd
            }

    /**
     * Starts from the node that OrderModelCoverHelp builds and replaces its childList with the
     * eight detail rows.
     */
    private fun createFirstLevelNode(data: MaxcoOrderPositionResponse.TradePositionOrder): BaseNode =
            OrderModelCoverHelp.toHistoryFirstNodeModel(data).apply {
                childList = buildOrderDetailNodes(data).toMutableList()
            }

    /**
     * Builds eight label/value rows in a fixed order; each passes the list's current size before
     * its add, so the rows get indexes 0 through 7 (closed order id at 0, S/L at 7). Open and
     * close times are seconds, multiplied by 1000 for millis2Date, then formatted from the default
     * zone to UTC with the user level. A T/P or S/L of exactly 0.0 is shown as "--".
     */
    private fun buildOrderDetailNodes(orderItem: MaxcoOrderPositionResponse.TradePositionOrder): List<BaseNode> =
            mutableListOf<BaseNode>().apply {
                // 已平仓单号
                add(MaxcoHistorySecondNodeModel(
                        ResUtils.getString(com.solvator.componenttrade.R.string.trade_order_closed_order_id),
                        orderItem.tradeID.toString(),
                        size
                ))
                // 库存费
                add(MaxcoHistorySecondNodeModel(
                        ResUtils.getString(com.solvator.componenttrade.R.string.trade_order_swaps),
                        DoubleUtil.format2DecimalAndSetComma(orderItem.swap),
                        size
                ))
                // 开仓时间
                add(MaxcoHistorySecondNodeModel(
                        ResUtils.getString(com.solvator.componenttrade.R.string.trade_order_opentime),
                        TimeUtils.formatDateTimeInZones(
                                com.blankj.utilcode.util.TimeUtils.millis2Date(orderItem.openTime * 1000L),
                                TimeZone.getDefault(),
                                TimeZone.getTimeZone("UTC"),
                                UserManager.getUserLevel()
                        ),
                        size
                ))
                // 手续费
                add(MaxcoHistorySecondNodeModel(
                        ResUtils.getString(com.solvator.componenttrade.R.string.trade_order_commission),
                        DoubleUtil.format2DecimalAndSetComma(orderItem.commission),
                        size
                ))
                // 平仓时间
                add(MaxcoHistorySecondNodeModel(
                        ResUtils.getString(com.solvator.componenttrade.R.string.trade_order_closed_time),
                        TimeUtils.formatDateTimeInZones(
                                com.blankj.utilcode.util.TimeUtils.millis2Date(orderItem.closeTime * 1000L),
                                TimeZone.getDefault(),
                                TimeZone.getTimeZone("UTC"),
                                UserManager.getUserLevel()
                        ),
                        size
                ))
                // T/P
                add(MaxcoHistorySecondNodeModel("T/P",
                        if (orderItem.tp == 0.0) "--" else StringUtils.getStringByDigits(orderItem.tp, orderItem.digits),
                        size
                ))
                // 手数
                add(MaxcoHistorySecondNodeModel(
                        ResUtils.getString(com.solvator.componenttrade.R.string.trade_order_volume),
                        "${DoubleUtil.format2DecimalAndSetComma(orderItem.volume)} ${ResUtils.getString(com.solvator.basiclib.R.string.hand)}",
                        size
                ))
                // S/L
                add(MaxcoHistorySecondNodeModel("S/L",
                        if (orderItem.sl == 0.0) "--" else StringUtils.getStringByDigits(orderItem.sl.toString(), orderItem.digits),
                        size
                ))
            }

    /**
     * Asks for one page of history for the current trade account, sorted by close time in
     * descending order and limited to the given close-time window; the same pageIndex is passed on
     * to the response handler.
     */
    fun requestHistoryOrders(pageIndex: Int, closeBeginTime: Long, closeEndTime: Long) {
        HttpManager.tradeApi
                .getHistoryOrder(
                        UserManager.memberId,
                        UserManager.getTradeAccountId(),
                        UserManager.getBrokerId(),
                        MaxcoHistoryOrderRequest().apply {
                            account = UserManager.getTradeAccountId().toString()
                            brokerID = UserManager.getBrokerId()
                            this.pageIndex = pageIndex
                            // Fixed page size of 15 orders per request.
                            pageSize = 15
                            this.closeBeginTime = closeBeginTime
                            this.closeEndTime = closeEndTime
                            orderBy = Constants.OrdersOfFollowTrade.OrderBy.DESC.value
                            orderField = Constants.OrdersOfFollowTrade.OrderField.CloseTime.value
                            type = Constants.OrdersOfFollowTrade.TradeRequestType.History.value
                        }
                )
                .subscribeIoObserveMainNullable()
                ?.subscribe(
                        { handleHistoryOrderResponse(pageIndex, it) },
                        { handleHistoryOrderError(it) }
                )?.addTo(compositeDisposable)
    }

    /**
     * Reports success or failure depending on response.isSuccess, then calls getTimeZoneSuccess in
     * either case.
     */
    private fun handleHistoryOrderResponse(pageIndex: Int, response: Response<MaxcoOrderPositionResponse>) {
        if (response.isSuccess) {
            // The this@ qualifiers are needed because the response data has its own totalProfit
            // and totalLots; unqualified names inside apply would refer to those, and the fields
            // would never be set.
            response.data.apply {
                orderTotal = total
                this@HistoryOrderNewPresenter.totalProfit = totalProfit
                this@HistoryOrderNewPresenter.totalLots = totalLots
            }

            val resultList = mutableListOf<BaseNode>()
            // If items is null, no nodes are built and the view still gets an empty list along
            // with orderTotal.
            response.data.items?.forEach { order ->
                if (order.cmd == Constants.OrdersOfFollowTrade.TradeReply.Credit.value ||
                        order.cmd == Constants.OrdersOfFollowTrade.TradeReply.Balance.value) {
                    // 赠金或存取金
                    resultList.add(createThirdLevelNode(order))
                } else {
                    // 正常订单
                    resultList.add(createFirstLevelNode(order))
                }
            }

            // Totals are reported only for the first page, so loading later pages does not send
            // the summary again.
            if (pageIndex == 1) {
                // 总手数和总盈利回调
                view?.getHistoryLotsAndProfitSuccess(totalLots, totalProfit)
            }
            view?.getHistoryOrderSuccess(resultList, orderTotal)
        } else {
            view?.getHistoryOrderFailed(response.message)
        }
        // Runs after both success and failure codes, but not on the throwable path in
        // handleHistoryOrderError.
        view?.getTimeZoneSuccess()
    }

    /**
     * Logs the error and shows the generic failure text; getTimeZoneSuccess is not called here.
     */
    private fun handleHistoryOrderError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.getHistoryOrderFailed(ResUtils.getString(R.string.request_failed_tip))
    }

    /**
     * 获取曲线图信息
     */
    fun requestOrderProfitChart(timeArray: LongArray) {
        // timeArray must hold at least two values, start at index 0 and end at index 1; a shorter
        // array throws ArrayIndexOutOfBoundsException before any request is made.
        val request = KTradeTimeRequest()
        request.mtAccount = AccountManager.getCurrentAccountId()
        request.startTime = timeArray[0]
        request.endTime = timeArray[1]
        HttpManager.socialApi
                .getDailyOrderData(request)
                ?.map {
                    // Any reply that is not code 0 with data is thrown, so the chart failure goes
                    // through onOrderProfitError rather than reaching the view as a partial model.
                    if (it.code == 0 && it.data != null) {
                        return@map OrderProfitChartModel.fromDailyOrderData(it.data!!)
                    } else {
                        throw RuntimeException(
                                "change account failed"
                        )
                    }
                }
                ?.subscribeIoObserveMainNullable()
                ?.subscribe({ onOrderProfitSuccess(it) }, { onOrderProfitError(it) })
                ?.addTo(compositeDisposable)
    }

    private fun onOrderProfitSuccess(it: OrderProfitChartModel) {
        view?.getOrderProfitData(it)
    }

    /**
     * Gives the view an empty chart model with success set to false, so the view can tell a
     * failure apart from real data.
     */
    private fun onOrderProfitError(it: Throwable) {
        it.printStackTrace()
        view?.getOrderProfitData(OrderProfitChartModel.createEmpty(), false)
    }

    /**
     * 获取手数图表
     */
    fun requestTradingLots(timeArray: LongArray) {
        // Same request and index rules as requestOrderProfitChart, but the daily data is turned
        // into a TradeLotsModel with a fixed color and drawable.
        val request = KTradeTimeRequest()
        request.mtAccount = AccountManager.getCurrentAccountId()
        request.startTime = timeArray[0]
        request.endTime = timeArray[1]
        HttpManager.socialApi
                .getDailyOrderData(request)
                ?.map {
                    if (it.code == 0 && it.data != null) {
                        return@map TradeLotsModel.create2(
                                it.data,
                                true,
                                R.color.color_00b397,
                                com.solvator.componenttrade.R.drawable.selector_chart_00b397
                        )
                    } else {
                        throw RuntimeException(
                                "change account failed"
                        )
                    }
                }
                ?.subscribeIoObserveMainNullable()
                ?.subscribe({ onTradeLotsSuccess(it) }, { onTradeLotsError(it) })
                ?.addTo(compositeDisposable)
    }

    private fun onTradeLotsSuccess(it: TradeLotsModel) {
        view?.getTradingLotsChart(it)
    }

    private fun onTradeLotsError(it: Throwable) {
        it.printStackTrace()
        // Uses the same color and drawable as the success path, with success set to false.
        view?.getTradingLotsChart(TradeLotsModel.createEmpty(true, R.color.color_00b397, com.solvator.componenttrade.R.drawable.selector_chart_00b397), false)
    }

    /**
     * 请求交易品种
     */
    fun requestTradeSymbols() {
        // Never fails on a bad reply code: a non-zero code, null data or empty symbols all give an
        // empty list through the success path, and only a thrown error goes to
        // onTradeSymbolsError.
        HttpManager.socialApi.getTradeSymbolsList(UserManager.currentAccountId)
                ?.map {
                    val symbols = mutableListOf<String>()
                    if (it.code == 0) {
                        if (it.data != null && !it.data.symbols.isNullOrEmpty()) {
                            symbols.addAll(it.data.symbols)
                        }
                    }
                    symbols
                }
                ?.subscribeIoObserveMainNullable()
                ?.subscribe({ onTradeSymbolsSuccess(it) }, { onTradeSymbolsError(it) })
                ?.addTo(compositeDisposable)
    }

    private fun onTradeSymbolsSuccess(it: MutableList<String>) {
        view?.getTradingLotsSymbols(it)
    }

    /**
     * Logs the error and passes an empty list, so the view receives a list on both paths.
     */
    private fun onTradeSymbolsError(it: Throwable) {
        it.printStackTrace()
        view?.getTradingLotsSymbols(emptyList())
    }

    /**
     * Callbacks the presenter calls on the main thread after each request finishes. Every call
     * goes through view?, so nothing is delivered once the view is gone.
     */
    interface View : IView {
        fun getHistoryOrderSuccess(resultList: List<BaseNode>, total: Int)
        fun getHistoryOrderFailed(message: String?)
        fun getHistoryLotsAndProfitSuccess(totalLots: Double, totalProfit: Double)
        /**
         * success defaults to true, so success paths leave it out and the error handlers pass
         * false along with an empty model.
         */
        fun getOrderProfitData(model: OrderProfitChartModel, success: Boolean = true)
        fun getTradingLotsChart(model: TradeLotsModel, success: Boolean = true)
        fun getTradingLotsSymbols(symbols: List<String>)

        fun getChartDataFailed(type: Int)
        fun getProfitChartSuccess(totalProfits: Double, profitXList: ArrayList<Long>, profitYValueList: SparseArray<Double>, profitLists: ArrayList<BarEntry>)
        fun getVolumeChartSuccess(totalLots: Double, profitXList: ArrayList<Long>, volumeYValueList: SparseArray<Double>, volumeLists: ArrayList<BarEntry>)
        fun isTrader(): Boolean
        fun getScreenShotSuccess(isSuccess: Boolean, fileFullPath: String?)
        fun getTimeZoneSuccess()
    }

}
