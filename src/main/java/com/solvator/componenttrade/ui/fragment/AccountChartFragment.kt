/*
 * Shows one trade account's statistics: a monthly chart, a trading-lots chart, a market
 * profit/lots chart with a filterable list, and an overview panel. initData gets a UserViewModel
 * shared across the activity and reads the account ids from UserManager. It then puts each chart
 * into a placeholder state and wires the listeners. fetchData asks the presenter for all four
 * datasets, and the presenter answers through the View callbacks further down, which push results
 * into the bound views. A socket signal subscription is made in lazyLoad when the socket is
 * already connected, or after a later connect event otherwise.
 */
package com.solvator.componenttrade.ui.fragment

import android.os.SystemClock
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.newmodel.request.MaxcoProfitLotsRequest
import com.solvator.basiclib.net.model.oldmodel.mt4.SignalEventResponse
import com.solvator.basiclib.net.model.viewmodel.AssetsViewModel
import com.solvator.basiclib.utils.VibratorUtil
import com.solvator.basiclib.widget.chart.MaxcoChartValueSelectedImpl
import com.solvator.basiclib.widget.popupwindow.signalpop.MaxcoSignalFilterTools.getTimeByTypeOfChart
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentUserChartBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.model.tradeaccount.MarketChartModel
import com.solvator.componenttrade.model.tradeaccount.MarketListModel
import com.solvator.componenttrade.model.tradeaccount.MonthChartModel
import com.solvator.componenttrade.model.tradeaccount.TradeLotsModel
import com.solvator.componenttrade.model.tradeaccount.UserOverviewModel
import com.solvator.componenttrade.model.tradeaccount.UserViewModel
import com.solvator.componenttrade.ui.presenter.UserShowChartPresenter
import com.solvator.componenttrade.widget.tradechart.MarketChartWrapper
import com.solvator.componenttrade.widget.tradechart.TradeLotsChartWrapper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter reads getUserId and getAccountIndex from this view to build its requests, so both
 * must be set in initData before any load is triggered.
 */
class AccountChartFragment : UserShowBaseFragment<UserShowChartPresenter, FragmentUserChartBinding>(),
    UserShowChartPresenter.View {

    private var userViewModel: UserViewModel?= null
    private var userId: Int = 0
    private var accountType: Int = 0
    private var accountIndex: Int = 0
    /**
     * Cached by getMarketList so that list filter changes can redraw without a new request; while
     * still null, onListCheckedChanged does nothing.
     */
    private var marketListModel: MarketListModel ?= null
    /**
     * Holds the trade account id as text, not memberId, and is the key passed to subscribeSignal.
     */
    private var userIdText: String = ""

    companion object {

        /**
         * Fetching with a fixed key from the activity's provider gives every fragment in the same
         * activity one shared UserViewModel instance.
         */
        const val userShowViewModelKey = "user_show_view_model"

        fun newInstance(): AccountChartFragment {
            return AccountChartFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_chart
    }

    override fun initData() {
        val activity = requireActivity()
        userViewModel = ViewModelProviders.of(activity)
            .get(userShowViewModelKey, UserViewModel::class.java)
        userId = UserManager.memberId
        accountIndex = UserManager.getTradeAccountId()
        accountType = UserManager.getUserType()
        userIdText = "${UserManager.getTradeAccountId()}"
        binding?.swipeRefresh?.setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
        binding?.swipeRefresh?.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
        // -1 is the initial time type; fetchData and the retry listeners also fall back to -1 when
        // the binding is gone.
        binding?.tradeLotsChart?.selectTimeType(-1)
        binding?.marketChart?.setSelectedTimeType(-1)
        binding?.monthlyChart?.clearChart()
        binding?.tradeLotsChart?.showLoading()
        binding?.marketChart?.showErrorState()
        binding?.userOverview?.setUserOverviewModel(UserOverviewModel.empty())
        initListeners()
    }

    private fun initListeners() {
        //资产每次变化都更新浮动盈亏
        AssetsViewModel.observeOrderDataChange(this) {
            binding?.userOverview?.updateFloatProfit(it)
        }

        binding?.tradeLotsChart?.setTimeListener(object : TradeLotsChartWrapper.OnCheckedChangeListener {
            override fun onTimeCheckedChanged(time: Int, symbols: String) {
                binding?.tradeLotsChart?.showLoading()
                // getTimeByTypeOfChart turns the selector's type into the time argument the
                // presenter expects.
                presenter.loadTradingLots(getTimeByTypeOfChart(time))
            }
        })
        binding?.marketChart?.setOptionalCheckedChangeListener(object : MarketChartWrapper.OnCheckedChangeListener {
            override fun onChartCheckedChanged(item: MaxcoTimeSelectorBean) {
                binding?.marketChart?.showErrorState()
                // A fresh default request is sent on every time change, so any list filter chosen
                // earlier is not carried over.
                presenter.loadProfitLots(getTimeByTypeOfChart(item.type), MaxcoProfitLotsRequest())
            }

            override fun onListCheckedChanged(request: MaxcoProfitLotsRequest) {
                // Re-filters the cached model locally; no presenter call is made here.
                marketListModel?.let {
                    it.updateRequest(request)
                    binding?.marketChart?.setProfitLotsData(it, request)
                }
            }
        })
        //折线图选中点有变化
        val chartValueSelectedImpl = object : MaxcoChartValueSelectedImpl {
            override fun onValueSelected(wrapper: ConstraintLayout) {
                // Gives a 10 ms vibration; the same handler object is shared by the monthly and
                // trading-lots charts.
                VibratorUtil.Vibrate(activityInstance, 10)
            }
        }
        binding?.monthlyChart?.valueSelectedImpl = chartValueSelectedImpl
        binding?.tradeLotsChart?.setChartValueSelectedImpl(chartValueSelectedImpl)
        // Tapping the monthly chart reloads only the monthly data.
        binding?.monthlyChart?.setClickAction {
            presenter.loadMonthChart()
        }
        binding?.tradeLotsChart?.setRetryListener {
            // Retries with the currently selected time type, so a retry never resets the user's
            // selection.
            presenter.loadTradingLots(getTimeByTypeOfChart(binding?.tradeLotsChart?.getSelectedTimeType() ?: -1))
        }
        binding?.marketChart?.setOnRetryClick {
            presenter.loadProfitLots(getTimeByTypeOfChart(binding?.marketChart?.getSelectedType()
                ?: -1), MaxcoProfitLotsRequest())
        }

        // The refresh spinner is stopped only in getMonthChart, so it depends on loadMonthChart
        // always calling back.
        binding?.swipeRefresh?.setOnRefreshListener {
            AccountManager.refreshAccountList()
            fetchData()
        }
    }

    private fun subscribeSocket() {
        // Subscribes only for a positive account type and a non-blank id; if observer is null, the
        // call is skipped silently.
        if (accountType > 0) {
            if (userIdText.isNotBlank()) {
                NewAppSocket.Manager.instance.observer?.subscribeSignal(accountType, userIdText)
            }
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun fetchData() {
        // All four loads start at once; each result arrives independently through its own View
        // callback.
        presenter.loadMonthChart()
        presenter.loadTradingLots(getTimeByTypeOfChart(binding?.tradeLotsChart?.getSelectedTimeType() ?: -1))
        presenter.loadProfitLots(getTimeByTypeOfChart(binding?.marketChart?.getSelectedType() ?: -1), MaxcoProfitLotsRequest())
        presenter.loadOverview()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // After a reconnect, the subscription is made in onEvent(MaxcoSocketOnConnectEvent) rather
        // than here.
        if (!NewAppSocket.Manager.instance.isConnected()) {
            NewAppSocket.Manager.instance.reconnect()
        } else {
            subscribeSocket()
        }
    }

    @Subscribe
    fun onEvent(event: SignalEventResponse) {
    }

    override fun backToTop() {
        super.backToTop()
        val now = SystemClock.uptimeMillis()
        // A synthetic ACTION_DOWN, for example at x = 0 + 5 when left is 0, stops any running
        // fling so that the following scrollTo is not overridden.
        binding?.scrollContainer?.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (binding?.scrollContainer?.left ?: 0) + 5f, 0f, 0))
        binding?.scrollContainer?.scrollTo(0, 0)
        binding?.scrollContainer?.stopNestedScroll()
    }

    override fun getUserId(): Int {
        return userId
    }

    override fun getAccountIndex(): Int {
        return accountIndex
    }

    override fun getOverview(model: UserOverviewModel) {
        binding?.userOverview?.setUserOverviewModel(model)
    }

    override fun getTradingLotsChart(model: TradeLotsModel, success: Boolean) {
        if (success) {
            binding?.tradeLotsChart?.updateData(model)
        } else {
            binding?.tradeLotsChart?.showRetry()
        }
    }

    override fun getPieLots(model: MarketChartModel, success: Boolean) {
        if (success) {
            binding?.marketChart?.setData(model)
        } else {
            binding?.marketChart?.showLoading()
        }
    }

    override fun getMonthChart(model: MonthChartModel, success: Boolean) {
        // Cleared on both success and failure, so a pull-to-refresh always ends once the monthly
        // result is in.
        binding?.swipeRefresh?.isRefreshing = false
        if (success) {
            binding?.monthlyChart?.setChartData(model)
        } else {
            // On failure the chart is reset, so stale data from an earlier load is not left on
            // screen.
            binding?.monthlyChart?.resetChart()
        }
    }

    override fun getMarketList(model: MarketListModel, request: MaxcoProfitLotsRequest) {
        marketListModel = model
        binding?.marketChart?.setProfitLotsData(model, request)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        // Connect events can arrive for fragments that are not loaded or are hidden; only a
        // loaded, visible fragment subscribes.
        if (!loaded) return
        if (!isVisibleToUser()) return
        subscribeSocket()
    }

    /**
     * Returning true lets the base class register this fragment, without which neither onEvent
     * handler is called.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
