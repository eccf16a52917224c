/*
 * Shows a paged list of closed orders beneath a header that holds total lots, total profit, a
 * trade-lots chart and a profit chart. initData builds the views, wires the chart listeners,
 * requests the first order page and starts the chart requests using time types saved in SPUtils.
 * The presenter answers through the View callbacks overridden here. pageIndex and nodes are the
 * paging state: loadFirstPage and loadNextPage read them, and getHistoryOrderSuccess and
 * getHistoryOrderFailed update them. Swipe refresh and load-more each refuse to start while the
 * other is running, and on every third page automatic loading gives way to a footer button.
 */
package com.solvator.componenttrade.ui.activity

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.MaxcoArrangementBean
import com.solvator.basiclib.data.viewmodel.MaxcoScreenShotResponse
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.widget.popupwindow.MaxcoCommonRadioPop
import com.solvator.basiclib.widget.popupwindow.MaxcoTimeSelectorPop
import com.solvator.basiclib.widget.popupwindow.signalpop.MaxcoSignalFilterTools
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.recyclerview.MaxcoCustomLoadMoreView
import com.solvator.basiclib.widget.titlebar.MaxcoCustomFooterView
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.ActivityHistoryOrderBinding
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.model.tradeaccount.OrderProfitChartModel
import com.solvator.componenttrade.model.tradeaccount.TradeLotsModel
import com.solvator.componenttrade.ui.adapter.buzz.HistoryOrderNodeAdapter
import com.solvator.componenttrade.ui.presenter.HistoryOrderNewPresenter
import com.solvator.componenttrade.widget.helper.OrderModelCoverHelp
import com.solvator.componenttrade.widget.tradechart.OrderProfitBarChartWrapper
import com.solvator.componenttrade.widget.tradechart.TradeLotsChartWrapper
import com.github.mikephil.charting.data.BarEntry
import com.gyf.immersionbar.ImmersionBar

/**
 * Registered with ARouter under this path. The class acts as the presenter's View and as its own
 * click, refresh, load-more and footer-button listener.
 */
@Route(path = "/trade/history_order", name = "历史订单页面")
class HistoryOrderActivity : MActivity<HistoryOrderNewPresenter, ActivityHistoryOrderBinding>(),
    HistoryOrderNewPresenter.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    MaxcoCustomFooterView.OnLoadMoreClickListener, OnLoadMoreListener {

    /**
     * Inflated in initViews3 and added to the adapter as a header, so the stats views and both
     * charts below scroll with the list.
     */
    private var headerView: View? = null
    private var typeTextView: TextView? = null
    private var closeVolumeTextView: TextView? = null
    private var closeEarningsTextView: TextView? = null
    private var historyOrderTextView: TextView? = null
    private var profitChart: OrderProfitBarChartWrapper? = null
    private var tradeLotsChart: TradeLotsChartWrapper? = null
    /**
     * Added as an adapter footer only while nodes is empty.
     */
    private var errorView: View? = null
    /**
     * Tapped to load the next page once automatic load-more is switched off after every third
     * page.
     */
    private var footerView: MaxcoCustomFooterView? = null
    private var adapter: HistoryOrderNodeAdapter? = null
    /**
     * Read only once, in initViews3, to enable or disable pull-to-refresh.
     */
    private var refreshEnable: Boolean = true

    /**
     * Holds the orders received since the last first-page response; it is cleared on page 1 and
     * decides whether the error footer appears.
     */
    private var nodes: MutableList<BaseNode> = mutableListOf()
    /**
     * The page the next request asks for. loadFirstPage resets it to 1, and only
     * getHistoryOrderSuccess increments it, so after a failure a retry asks for the same page
     * again.
     */
    private var pageIndex = 1

    override fun getLayoutId(): Int = R.layout.activity_history_order

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .navigationBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * initViews3 must run first: the chart fields are null until the header is inflated, and the
     * safe calls would otherwise skip the listeners silently.
     */
    override fun initData() {
        initViews3()
        setupChartListeners()
        loadFirstPage()
        //请求图表数据
        val selectedVolumeTimeType = SPUtils.getInstance().getInt("history_order_volume_time", 7)
        val selectedProfitTimeType = SPUtils.getInstance().getInt("history_order_profit_time", 7)
        tradeLotsChart?.showRetry(true)
        tradeLotsChart?.selectTimeType(selectedVolumeTimeType)
        profitChart?.showLoadingState()
        profitChart?.selectTimeType(selectedProfitTimeType)
        // The three chart requests run independently and return through getTradingLotsChart,
        // getTradingLotsSymbols and getOrderProfitData.
        presenter.requestTradingLots(MaxcoSignalFilterTools.getTimeByTypeOfChart(selectedVolumeTimeType))
        presenter.requestTradeSymbols()
        presenter.requestOrderProfitChart(MaxcoSignalFilterTools.getTimeByTypeOfChart(selectedProfitTimeType))
    }

    /**
     * Each listener re-requests only the chart whose selection changed. Retrying the lots chart
     * also refetches the symbol list.
     */
    private fun setupChartListeners() {
        tradeLotsChart?.setTimeListener(object : TradeLotsChartWrapper.OnCheckedChangeListener {
            override fun onTimeCheckedChanged(time: Int, symbols: String) {
                tradeLotsChart?.showRetry(true)
                presenter.requestTradingLots(MaxcoSignalFilterTools.getTimeByTypeOfChart(time))
            }
        })
        profitChart?.timeSelectorListener = (object :
            MaxcoTimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                profitChart?.showLoadingState()
                presenter.requestOrderProfitChart(MaxcoSignalFilterTools.getTimeByTypeOfChart(item.type))
            }
        })
        tradeLotsChart?.setRetryListener {
            // -1 is passed as the time type only when the chart reference is null.
            presenter.requestTradingLots(MaxcoSignalFilterTools.getTimeByTypeOfChart(tradeLotsChart?.getSelectedTimeType() ?: -1))
            presenter.requestTradeSymbols()
        }
        profitChart?.setOnClick {
            presenter.requestOrderProfitChart(MaxcoSignalFilterTools.getTimeByTypeOfChart(profitChart?.getSelectedType() ?: -1))
        }

    }


    /**
     * A successful result hands the whole model to the chart; otherwise the chart is put into its
     * showLoading(true) state.
     */
    override fun getTradingLotsChart(data: TradeLotsModel, isSuccess: Boolean) {
        //获取图表数据
        if (isSuccess) {
            tradeLotsChart?.updateData(data)
        } else {
            tradeLotsChart?.showLoading(true)
        }
    }

    /**
     * A successful result is bound to the chart; otherwise the chart shows its error state, and a
     * click on it (set in setupChartListeners) re-requests with the current selection.
     */
    override fun getOrderProfitData(
        chartModel: OrderProfitChartModel,
        isSuccess: Boolean
    ) {
        //获取图表数据
        if (isSuccess) {
            profitChart?.bindData(chartModel)
        } else {
            profitChart?.showErrorState()
        }
    }

    /**
     * 获取可成交货币对
     */
    override fun getTradingLotsSymbols(symbols: List<String>) {
        tradeLotsChart?.setSymbols(symbols)
    }


    /**
     * Auto load-more calls onLoadMore when the list reaches its end. isEnableLoadMoreIfNotFullPage
     * lets it fire even if the first page does not fill the screen, and the custom view shows the
     * no-more-content text on loadMoreEnd.
     */
    private fun setupLoadMore() {
        adapter?.loadMoreModule?.setOnLoadMoreListener(this)
        adapter?.loadMoreModule?.loadMoreView =
            MaxcoCustomLoadMoreView(
                ResUtils.getString2(
                    com.solvator.basiclib.R.string.no_more_content
                )
            )
        adapter?.loadMoreModule?.isAutoLoadMore = true
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initViews3() {
        footerView = MaxcoCustomFooterView(this).apply { setOnLoadMoreClickListener(this@HistoryOrderActivity) }

        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            ResUtils.getColor(
                com.solvator.basiclib.R.color.color_363638
            )
        )
        binding.swipeRefreshLayout.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)

        binding.swipeRefreshLayout.isEnabled = refreshEnable
        binding.swipeRefreshLayout.setOnRefreshListener(this@HistoryOrderActivity)

        // Inflated without a parent because the adapter adds it as a header.
        headerView = LayoutInflater.from(this).inflate(
            R.layout.header_of_history_order, null, false
        )

        //绑定控件
        typeTextView = headerView?.findViewById(R.id.tv_type_of_history)
        closeVolumeTextView = headerView?.findViewById(R.id.tv_close_trade_volume)
        closeEarningsTextView = headerView?.findViewById(R.id.tv_close_earnings)
        profitChart = headerView?.findViewById(R.id.chart_profit)
        tradeLotsChart = headerView?.findViewById(R.id.chart_trade_lots)
        historyOrderTextView = headerView?.findViewById(R.id.tv_history_order)
        // The header shows zeros until getHistoryLotsAndProfitSuccess delivers the real totals.
        updateHeaderStats(0.0, 0.0)

        typeTextView?.setOnClickListener(this)
        // The label shows the filter type saved under key_of_history_order, the same key that
        // loadFirstPage and loadNextPage read for the request range.
        typeTextView?.text = MaxcoSignalFilterTools.getHistoryOfType(
            (
                MaxcoSettingSharePrefernce.getSortBy(
                    this,
                    "key_of_history_order"
                )
            ).parseToInt()
        )

        adapter = HistoryOrderNodeAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        headerView?.let { adapter?.addHeaderView(it) }
        setupLoadMore()


        errorView = LayoutInflater.from(this).inflate(
            com.solvator.basiclib.R.layout.layout_status_error, null,
            false
        )
        errorView?.findViewById<ConstraintLayout>(com.solvator.basiclib.R.id.layout_status_error_parent)
            ?.setBackgroundColor(
                ResUtils.getColor(
                    com.solvator.basiclib.R.color.color_232324
                )
            )

        // Demo accounts hide both charts and blank the history title; every other account,
        // including a null current account, sees them.
        profitChart?.setVisibleIfTrue(AccountManager.getCurrentAccount()?.isDemo != true)
        tradeLotsChart?.setVisibleIfTrue(AccountManager.getCurrentAccount()?.isDemo != true)
        //模拟账户不显示历史订单标题
        if (AccountManager.getCurrentAccount()?.isDemo == true) {
            historyOrderTextView?.text = ""
        } else {
            historyOrderTextView?.text = ResUtils.getString2(com.solvator.basiclib.R.string.history_order)
        }


    }


    /**
     * 获取历史交易量，盈亏信息
     */
    override fun getHistoryLotsAndProfitSuccess(totalLots: Double, totalProfit: Double) {
        updateHeaderStats(totalLots, totalProfit)
    }

    /**
     * Lots are rounded to two decimals by roundDecimal, then formatted by setCommaDouble. Profit
     * goes through setCommaHalf_upDouble and takes its colour from getPriceColor of the value,
     * while the lots colour is fixed.
     */
    private fun updateHeaderStats(totalLots: Double, totalProfit: Double) {
        closeVolumeTextView?.text = SpanUtils()
            .append(
                StringUtils.getChangeAccountNetValueTextStyle(
                    DoubleUtil.setCommaDouble(
                        DoubleUtil.roundDecimal(
                            2, totalLots
                        )
                    ), 15, 12, this, false, false
                )
            )
            .setBold().setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
            .appendLine()
            .append(ResUtils.getString2(com.solvator.basiclib.R.string.close_trade_volume))
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
            .create()

        closeEarningsTextView?.text = SpanUtils()
            .append(
                StringUtils.getChangeAccountNetValueTextStyle(
                    DoubleUtil.setCommaHalf_upDouble(totalProfit), 15, 12, this, true,
                    false
                )
            )
            .setBold()
            .setForegroundColor(OrderModelCoverHelp.getPriceColor(totalProfit))
            .appendLine()
            .append(ResUtils.getString2(com.solvator.basiclib.R.string.close_earnings))
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
            .create()
    }

    /**
     * Only the type label is handled. The popup preselects the saved sort type, and a choice
     * updates the label and reloads from page 1, which reads the range from preferences again, not
     * from the chosen bean.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_type_of_history -> {
                XPopup.Builder(this).moveUpToKeyboard(false).asCustom(
                    MaxcoCommonRadioPop(this)
                        .setType(10)
                        .setTitleVisibility(View.VISIBLE)
                        .setTitle(ResUtils.getString2(com.solvator.basiclib.R.string.select))
                        .setOrderSortType(
                            (
                                MaxcoSettingSharePrefernce.getSortBy(
                                    this,
                                    "key_of_history_order"
                                )
                            ).parseToInt()
                        )
                        .setOnItemChildClickListener_2(object : MaxcoCommonRadioPop.OnItemChildClickListener {
                            override fun onItemChildClick(bean: MaxcoArrangementBean) {
                                typeTextView?.text = bean.title
                                loadFirstPage()
                            }
                        })
                ).show()

            }
        }
    }


    /**
     * While a swipe refresh is running, the load-more is ended at once so both paths cannot
     * request pages and move pageIndex together.
     */
    override fun onLoadMore() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            adapter?.loadMoreModule?.loadMoreEnd(true)
            return
        }
        loadNextPage()
    }

    /**
     * The footer button goes straight to the next page without the refresh check.
     */
    override fun onLoadMoreClickListener(view: View) {
        loadNextPage()
    }

    /**
     * Stops both indicators, whichever of them started the request.
     */
    private fun finishLoading() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        adapter?.loadMoreModule?.loadMoreComplete()
    }

    /**
     * pageIndex is reset before the request, but nodes and the list are only replaced when the
     * response arrives.
     */
    private fun loadFirstPage() {
        binding.swipeRefreshLayout.isRefreshing = true
        pageIndex = 1
        // Both helpers read the same preference and return the same array. Element 0 is sent as
        // the time and element 1 as the sort flag.
        val timeInfo = getHistoryTimeRange("key_of_history_order")
        val sort1Desc0Asc = getHistoryTimeRangeByKey("key_of_history_order")[1]

        presenter.requestHistoryOrders(pageIndex, timeInfo[0], sort1Desc0Asc)
    }

    /**
     * Requests the current pageIndex without changing it; the success callback advances it.
     */
    private fun loadNextPage() {
        val timeInfo = getHistoryTimeRange("key_of_history_order")
        val sort1Desc0Asc = getHistoryTimeRangeByKey("key_of_history_order")[1]
        presenter.requestHistoryOrders(pageIndex, timeInfo[0], sort1Desc0Asc)
    }

    /**
     * Refresh is refused while a load-more is in flight. Otherwise it reloads page 1 and all three
     * charts with the charts' current selections.
     */
    override fun onRefresh() {
        if (adapter?.loadMoreModule?.isLoading == true) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        loadFirstPage()
        presenter.requestTradingLots(MaxcoSignalFilterTools.getTimeByTypeOfChart(tradeLotsChart?.getSelectedTimeType() ?: -1))
        presenter.requestTradeSymbols()
        presenter.requestOrderProfitChart(
            MaxcoSignalFilterTools.getTimeByTypeOfChart(
                profitChart?.getSelectedType() ?: -1
            )
        )
    }

    override fun getChartDataFailed(type: Int) {

    }

    override fun getTimeZoneSuccess() {

    }

    override fun getProfitChartSuccess(
        profitTotal: Double,
        listXValue: ArrayList<Long>,
        listYValue: SparseArray<Double>,
        dataProfits: ArrayList<BarEntry>
    ) {

    }


    override fun getVolumeChartSuccess(
        totalVolume: Double,
        listXValue: ArrayList<Long>,
        listYValue: SparseArray<Double>,
        dataVolume: ArrayList<BarEntry>
    ) {

    }

    private fun showMessage2(content: String?) {
        content?.apply {
            // Null messages show no dialog. The tip dialog closes by itself through showTime.
            this@HistoryOrderActivity.createTipDialog(this, 3).showTime()
        }


    }

    /**
     * Page 1 replaces the adapter data and any later page appends. pageIndex still holds the
     * number of the page just received until the final increment.
     */
    override fun getHistoryOrderSuccess(resultList: List<BaseNode>, total: Int) {
        finishLoading()
        if (pageIndex == 1) {
            nodes.clear()
            adapter?.setList(resultList)
        } else {
            adapter?.addData(resultList)
        }

        // An empty first page disables load-more and leaves the error footer showing. An empty
        // later page ends load-more and hides the end view only when fewer than 15 orders are
        // loaded in total.
        if (resultList.isEmpty()) {
            if (pageIndex == 1) {
                adapter?.loadMoreModule?.isEnableLoadMore = false
            } else {
                adapter?.loadMoreModule?.isEnableLoadMore = true
                removeLoadMoreFooter()
                adapter?.loadMoreModule?.loadMoreEnd(nodes.size < 15)
            }
        } else {
            nodes.addAll(resultList)
            removeLoadMoreFooter()
            // Automatic load-more stays on except on pages 3, 6, 9 and so on, where the footer
            // button takes over.
            adapter?.loadMoreModule?.isEnableLoadMore = pageIndex % 3 != 0
            // 每加载三页后改为点击底部按钮加载更多
            if (pageIndex % 3 == 0) {
                // The page size is taken as 15. With page 3 and a total of 50, 50 > 45 adds the
                // footer button; with a total of 40, load-more is re-enabled instead, so the next
                // automatic load comes back empty and ends.
                if (total <= pageIndex * 15) {
                    // 已无更多数据
                    adapter?.loadMoreModule?.isEnableLoadMore = true
                } else {
                    footerView?.let { adapter?.addFooterView(it) }
                }
            } else {
                footerView?.stopLoadMoreEnd()
            }
        }

        // The error footer is removed first and re-added only for an empty list, so at most one
        // copy is attached.
        errorView?.let { adapter?.removeFooterView(it) }
        if (nodes.isEmpty()) {
            errorView?.let { adapter?.addFooterView(it) }
        }
        // Runs last, so pageIndex points at the next page to fetch.
        pageIndex++
    }

    private fun removeLoadMoreFooter() {
        footerView?.let { adapter?.removeFooterView(it) }
    }

    /**
     * pageIndex is not advanced, so the same page is asked for next time. When pageIndex is 4, 7
     * and so on, the last loaded page was a multiple of 3, the request came from the footer
     * button, and that footer is reset; in every other case load-more shows its failure state.
     */
    override fun getHistoryOrderFailed(msg: String?) {
        showMessage2(msg)
        finishLoading()
        if (pageIndex > 1 && (pageIndex - 1) % 3 == 0) {
            footerView?.stopLoadMoreEnd()
        } else {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreFail()
        }
        // The error footer is added only when no footer is attached, as on a failed first page
        // with nothing loaded.
        if (nodes.isEmpty()) {
            adapter?.takeIf { it.footerLayoutCount == 0 }?.let { errorView?.let { error -> it.addFooterView(error) } }
        }
    }

    /**
     * An empty or null path opens nothing, whatever isScreenShotSuccess says. Otherwise the
     * screenshot screen opens with the path, the current time and the screen size.
     */
    override fun getScreenShotSuccess(isScreenShotSuccess: Boolean, filePath: String?) {
        if (!filePath.isNullOrEmpty()) {
            ActivityRouterHelper.openScreenShot(
                this, MaxcoScreenShotResponse(
                    filePath, System.currentTimeMillis(), ScreenUtils.getScreenWidth().toLong(), ScreenUtils.getScreenHeight().toLong()
                ), true
            )
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Converts the saved sort preference into a time array with getTimeByTypeOfHistory;
     * getHistoryTimeRange below does the same.
     */
    private fun getHistoryTimeRangeByKey(key: String): LongArray {
        val sortBy = MaxcoSettingSharePrefernce.getSortBy(this, key)
        return MaxcoSignalFilterTools.getTimeByTypeOfHistory(sortBy.parseToInt())
    }

    private fun getHistoryTimeRange(key: String): LongArray {
        val sortBy = MaxcoSettingSharePrefernce.getSortBy(this, key)
        return MaxcoSignalFilterTools.getTimeByTypeOfHistory(sortBy.parseToInt())
    }


    override fun isTrader(): Boolean
        = true


}
