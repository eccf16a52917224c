/*
 * Runs the home screen: an account summary header, swipeable activity and announcement cards, a
 * news list and a list of default tradable symbols that repaint on live price ticks. Content loads
 * go through the presenter (fetchData and pull-to-refresh) and come back in onActivityResult,
 * onAnnouncementResult and onNewsResult, which rebuild the adapters. EventBus socket events update
 * the status view and re-subscribe the listed symbol names, while PriceEventResponse ticks are
 * matched by symbol name and redraw one row. symbolList is the shared backing list of
 * symbolAdapter, and its first element's isRefreshing flag stands for the whole list.
 * Subscriptions are emptied in onUserInvisible and restored 100 ms after lazyLoad.
 */
package com.selveria.componenthome.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeFragmentMainBinding
import com.selveria.componenthome.di.component.FragmentComponent
import com.selveria.componenthome.di.other.MFragment
import com.selveria.componenthome.model.datamodel.ActivityModel
import com.selveria.componenthome.model.datamodel.HomeAnnouncementModel
import com.selveria.componenthome.presenter.HomMainPresenter
import com.selveria.componenthome.ui.adapter.ActivityAdapter
import com.selveria.componenthome.ui.adapter.AnnounceAdapter
import com.selveria.componenthome.widget.AdPopView
import com.selveria.componenthome.widget.HomeRecyclerView
import com.selveria.componenthome.widget.RoundRectNavigator
import com.selveria.componenthome.widget.SocketStatusView
import com.solvator.basiclib.adapter.FireNewsAdapter
import com.solvator.basiclib.adapter.WatchListSymbolFragmentAdapter
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.callback.MainController
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.event.MaxcoOrderDataChange
import com.solvator.basiclib.event.MaxcoShowSocketConnectingProgressEvent
import com.solvator.basiclib.event.MaxcoSocketLoadDataSucccessEvent
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.event.MaxcoSocketOnDisconnectEvent
import com.solvator.basiclib.event.MaxcoUserAccountListRefreshFinishEvent
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setProfitText
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.kvb.response.KUserResponse
import com.solvator.basiclib.net.model.newmodel.datamodel.FireNewsDataModel
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.model.viewmodel.AssetsViewModel
import com.solvator.basiclib.net.model.viewmodel.UserViewModel
import com.solvator.basiclib.net.websocket.WebSocketObserver
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.utils.parseToDouble
import com.solvator.basiclib.widget.QuoteTopLogic
import com.solvator.basiclib.widget.bottomlayout.MaxcoBottomTabLayout
import com.solvator.basiclib.widget.popupwindow.xpop.BasePopupView
import com.solvator.basiclib.widget.popupwindow.xpop.SimpleCallback
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import java.math.BigDecimal
import java.util.ArrayList
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMainFragment : MFragment<HomMainPresenter, HomeFragmentMainBinding>(),
    HomMainPresenter.View,
    OnItemChildClickListener {
    /**
     * Handed to symbolAdapter at construction; the code here only changes it in place with clear
     * and addAll and never reassigns it.
     */
    private val symbolList = ArrayList<MaxcoBaseSymbolModel>()
    private val symbolAdapter =
        WatchListSymbolFragmentAdapter(symbolList, R.layout.home_item_symbol_list)

    private var announceAdapter: AnnounceAdapter? = null

    private var activityAdapter: ActivityAdapter? = null
    /**
     * Once this is set, showActivityPop returns early, and nothing here sets it back to null, so
     * at most one ad pop is created per fragment instance.
     */
    private var popupView: BasePopupView? = null

    override fun isEventBusEnabled(): Boolean {
        return true
    }


    /**
     * Created on first access; all reads go through getOrderDataManager.
     */
    private val dataManager by lazy {
        OnlineOrderDataManager.getInstance()
    }

    private val announcementList = arrayListOf<HomeAnnouncementModel>()
    /**
     * The same scale is passed to both RoundRectNavigator instances and both card adapters.
     */
    private var cardScale = 0.962f
    /**
     * Lazy, so it is built on first access, which happens in initRecyclerViews.
     */
    private val announceNavigator by lazy { RoundRectNavigator(activityInstance, cardScale) }

    private val activityList = arrayListOf<ActivityModel>()
    private val activityNavigator by lazy { RoundRectNavigator(activityInstance, cardScale) }

    /**
     * Replaces the activity cards while keeping the visible page where possible, e.g. page 3 with
     * a new list of 2 items lands on page 1, page 2 with 5 items stays on 2, and page 0 is left
     * alone.
     */
    private fun showActivities(it: List<ActivityModel>) {
        // Read before the adapter is replaced, so the old page index can be restored afterwards.
        val currentItem = binding?.viewPager1?.currentItem ?: 0
        activityList.clear()
        activityList.addAll(it)
        activityAdapter = ActivityAdapter(activityList, cardScale)
        binding?.viewPager1?.adapter = activityAdapter
        // The tapped position indexes activityList, and activityId and id build the details URL
        // that is opened in a web page.
        activityAdapter?.itemClickListener = { position, model ->
            val item = activityList[position]
            ActivityRouterHelper.openWebPage(
                KUrlManager.getActivityDetailsUrl(
                    item.activityId.toString(),
                    item.id.toString()
                )
            )

        }
        // An empty list stops here, before the navigator count or the page are touched.
        if (activityList.size <= 0) return
        activityNavigator.count = activityList.size
        activityNavigator.requestLayout()
        if (currentItem <= 0) return
        // Turns off the indicator animation so the jump to the restored page is not animated.
        activityNavigator.setAnimationEnabled(false)
        // Clamps to the last page when the new list is shorter than the old page index.
        if (currentItem >= activityList.size) {
            binding?.viewPager1?.setCurrentItem(activityList.size - 1, false)
        } else {
            binding?.viewPager1?.setCurrentItem(currentItem, false)
        }
    }


    /**
     * Reused buffer of names sent to the socket observer, refilled on each subscribeSymbolSocket
     * call.
     */
    private val symbolNames = arrayListOf<String>()
    private val fireNewsList = arrayListOf<FireNewsDataModel>()
    private val fireNewsAdapter = FireNewsAdapter(fireNewsList)
    /**
     * Initial content loads; the results arrive in onAnnouncementResult, onActivityResult and
     * onNewsResult.
     */
    override fun fetchData() {
        presenter.loadHomeAnnouncements()
        presenter.loadHomeActivities()
        presenter.loadFireNews()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_main
    }

    /**
     * Observers are registered first, so the header gets its first values before the lists are set
     * up.
     */
    override fun initData() {
        observeLiveData()
        initSwipeRefresh()
        initRecyclerViews()
        initListeners()
    }

    /**
     * The deposit image is hidden while under review; updateTopState also sets this view, using a
     * stricter rule.
     */
    private fun updateUnderReviewVisibility(isUnderReview: Boolean) {
        binding?.imageView11?.setVisibleIfTrue(!isUnderReview)
    }

    private fun initSwipeRefresh() {
        binding?.refreshLayout?.apply {
            setProgressBackgroundColorSchemeColor(
                ResUtils.getColor(com.solvator.basiclib.R.color.color_363638)
            )
            setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)

            // The spinner started by this gesture is stopped only in onNewsResult.
            setOnRefreshListener {
                refreshAllData()
            }
        }
    }

    /**
     * Reloads the same content as fetchData, plus user info, the account list and the margin
     * state, which reach the screen through the observers and events handled below.
     */
    private fun refreshAllData() {
        presenter.loadUserInfo()
        presenter.loadHomeAnnouncements()
        presenter.loadHomeActivities()
        presenter.loadFireNews()

        AccountManager.refreshAccountList()
        UserMarginStateManager.refreshUserMarginState()

    }

    /**
     * Every observer here is bound to this fragment's lifecycle through observe(this).
     */
    private fun observeLiveData() {
        GlobalConfigViewModel.get().isUnderReview.observe(this) { isUnderReview: Boolean ->
            updateUnderReviewVisibility(isUnderReview)
        }

        // When imBridge is null no unread observer is registered, so the badge keeps its layout
        // state.
        ServiceBridgeManager.imBridge?.apply {
            getNotificationUnreadObserve()?.observe(this@HomeMainFragment) {
                updateUnreadBadge(it)
            }
        }
        UserViewModel.observeUserResponse(this) { onUserInfoUpdated(it) }

        // Seeds the header from the current account right away; with no account the header waits
        // for MaxcoUserStatusChangeEvent or a user update.
        AccountManager.getCurrentAccount()?.let {
            updateAccountStats(
                UserMarginStateManager.formatEquity(it),
                UserMarginStateManager.formatMarginLevel(it),
                UserMarginStateManager.formatFreeMargin(it)
            )
            updateTopState()
        }
        AssetsViewModel.observeOrderDataChange(this) { updateOrderStats(it) }

    }

    private fun onUserInfoUpdated(response: KUserResponse?) {
        updateTopState()
    }

    /**
     * Visibility comes from the bridge's total unread count, read as 0 when the bridge is null;
     * the badge shows only when that total is above 0.
     */
    private fun updateUnreadBadge(integer: Int?) {
        val hasUnread = (ServiceBridgeManager.imBridge?.getUnreadTotalCount() ?: 0) > 0
        if (hasUnread) {
            binding?.imageView10?.setVisibleIfTrue(true)
        } else {
            binding?.imageView10?.setVisibleIfTrue(false)
        }
    }


    /**
     * Binds each indicator to its pager before the first showX call, so the adapters exist before
     * any data arrives, and puts skeleton rows into both lists.
     */
    private fun initRecyclerViews() {

        binding?.magicIndicator2?.navigator = announceNavigator
        // ViewPagerHelper forwards the pager's scroll and page changes to the indicator.
        ViewPagerHelper.bind(binding?.magicIndicator2, binding?.viewPager2)
        // An empty list sets the adapter but leaves the navigator untouched, since
        // showAnnouncements returns early.
        showAnnouncements(arrayListOf())

        binding?.magicIndicator1?.navigator = activityNavigator
        ViewPagerHelper.bind(binding?.magicIndicator1, binding?.viewPager1)
        binding?.viewPager1?.pageMargin =
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x30)
        showActivities(arrayListOf())


        symbolAdapter.draggableModule.apply {
            isDragEnabled = false
        }
        binding?.recyclerView2?.apply {
            setupList(
                LinearLayoutManager(this@HomeMainFragment.context), symbolAdapter
            )
            // Shows 5 placeholder rows until refreshContent or another state call replaces them.
            showSkeleton(5, R.layout.home_item_symbol_loading)
        }
        // A tap on the status view forces a socket reconnect, and reloads the account list if it
        // is empty.
        binding?.socketStatusView?.setListener(object : SocketStatusView.ViewListener {
            override fun onViewClick() {
                NewAppSocket.Manager.instance.reconnect()
                val accountList = AccountManager.getAccountList()
                if (accountList.isEmpty()) {
                    AccountManager.refreshAccountList()
                }
            }
        })
        // Only taps on this row container reach onItemChildClick.
        symbolAdapter.addChildClickViewIds(
            R.id.cl_item_trade_main_new_list
        )
        symbolAdapter.setOnItemChildClickListener(this)
        binding?.recyclerView1?.apply {
            setupList(
                LinearLayoutManager(this@HomeMainFragment.context), fireNewsAdapter
            )
            showSkeleton(5, R.layout.home_item_fire_news_skeleton)
            // The retry button leaves the error state first, then asks for news again; the outcome
            // comes back in onNewsResult.
            listener = (object : HomeRecyclerView.ViewListener {
                override fun onButtonClick() {
                    binding?.recyclerView1?.showContent()
                    presenter.loadFireNews()
                }
            })
            isInterceptDisabled = false
        }
        fireNewsAdapter.setOnItemClickListener { adapter, view, position ->
        }
        startSymbolRefreshing()
        // Clears symbolList and fills it from the manager in loadDefaultSymbols once symbols are
        // loaded.
        loadOnlineOrderSymbols()
    }

    /**
     * Every tap here is throttled; the tab and account actions cast activityInstance to
     * MainController, so the host must implement it or the cast throws.
     */
    private fun initListeners() {
        binding?.imageView11?.setThrottledClick {
            ActivityRouterHelper.openDeposit()
        }
        binding?.imageView1?.setThrottledClick {
            ActivityRouterHelper.openMessageCenter(activity)
        }
        binding?.textView1?.setThrottledClick {
            (activityInstance as MainController).selectTab(
                MaxcoBottomTabLayout.BottomTabType.Follow.ordinal
            )
        }
        binding?.textView13?.setThrottledClick {
            (activityInstance as MainController).showChangeAccountPop()
        }
        binding?.textView3?.setThrottledClick {
            ActivityRouterHelper.openHelpCenter()
        }
        binding?.textView4?.setThrottledClick {
            (activityInstance as MainController).selectTab(
                MaxcoBottomTabLayout.BottomTabType.ChatRoom.ordinal
            )
            (activityInstance as MainController).selectChildTab(1)
        }
        binding?.textView5?.setThrottledClick {
            ActivityRouterHelper.openCustomerService()
        }
    }


    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Starts a reconnect as soon as the host activity is created, without checking the current
     * state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        NewAppSocket.Manager.instance.reconnect()

    }

    private fun showSocketConnecting() {
        binding?.socketStatusView?.showConnecting()
    }

    /**
     * The symbols are refreshed before the view shows connecting, so a disconnected socket with
     * listed rows puts the list into its refreshing state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoShowSocketConnectingProgressEvent) {
        refreshSymbolData()
        showSocketConnecting()
    }

    private fun showSocketConnected() {
        binding?.socketStatusView?.showConnected()

    }

    private fun showSocketDisconnected() {
        binding?.socketStatusView?.showDisconnected()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        refreshSymbolData()
        showSocketConnected()
    }

    /**
     * Rebuilds symbolList from the manager's symbolMap once the socket reports data loaded; a null
     * or empty map leaves the list cleared and returns without refreshing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketLoadDataSucccessEvent) {
        binding?.socketStatusView?.onDataLoaded()

        symbolList.clear()
        if (getOrderDataManager().symbolMap.isNullOrEmpty()) return
        val copyOfSymbolName =
            ArrayList<MaxcoBaseSymbolModel>()
        for (symbolModel in getOrderDataManager().symbolMap.values) {
            // The cast assumes every map value is MaxcoMT4Symbol; any other type throws
            // ClassCastException.
            val symbol = symbolModel as MaxcoMT4Symbol
            // A symbol is listed only if all four checks pass, e.g. a default, tradable symbol
            // with trade equal to 0 is left out; loadDefaultSymbols applies the same filter, so
            // the two must change together.
            if (symbol.isDefault && symbol.isTradeEnable && symbol.trade > 0 && symbol.isMissEnable) {
                copyOfSymbolName.add(symbol)
            }
        }
        symbolList.addAll(copyOfSymbolName)

        refreshSymbolData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnDisconnectEvent) {
        refreshSymbolData()
        showSocketDisconnected()
    }

    /**
     * Refreshes the header from the current account, then has the status view re-read its state;
     * with no current account only the status view is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserStatusChangeEvent) {
        AccountManager.getCurrentAccount()?.let { account ->
            updateAccountStats(
                UserMarginStateManager.formatEquity(account),
                UserMarginStateManager.formatMarginLevel(account),
                UserMarginStateManager.formatFreeMargin(account)
            )
            updateTopState()
        }
        binding?.socketStatusView?.refreshStatus()
    }

    /**
     * When connected, stops the refreshing state on the next frame and re-subscribes the names;
     * when disconnected with rows listed, marks the list refreshing; when disconnected with no
     * rows, does nothing.
     */
    private fun refreshSymbolData() {
        if (NewAppSocket.Manager.instance.isConnected()) {
            finishRefreshDelayed()
            subscribeSymbolSocket()
        } else if (symbolList.isNotEmpty()) {
            startSymbolRefreshing()
        }
    }

    private fun loadOnlineOrderSymbols() {
        symbolList.clear()
        // The callback's status is passed on; loadDefaultSymbols checks the map itself.
        OnlineOrderDataManager.getInstance().loadSymbols { status: Boolean ->
            loadDefaultSymbols(status)

        }
    }

    /**
     * Builds the filtered list separately, then swaps it into symbolList, so the list is changed
     * only after the scan has finished.
     */
    private fun loadDefaultSymbols(status: Boolean) {
        if (getOrderDataManager().symbolMap.isNullOrEmpty()) return
        val copyOfSymbolName =
            ArrayList<MaxcoBaseSymbolModel>()
        for (symbolModel in getOrderDataManager().symbolMap.values) {
            val symbol = symbolModel as MaxcoMT4Symbol
            if (symbol.isDefault && symbol.isTradeEnable && symbol.trade > 0 && symbol.isMissEnable) {
                copyOfSymbolName.add(symbol)
            }
        }
        symbolList.clear()
        symbolList.addAll(copyOfSymbolName)
        refreshSymbolData()
    }

    /**
     * POSTING runs this on the thread that posted the tick, and priority 10 places it ahead of
     * lower-priority subscribers with the same thread mode.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        // A tick arriving while the status view still asks for a reconnect is taken as a sign the
        // socket is live, so the connected state is set on the view's thread.
        if (binding?.socketStatusView?.needsReconnect() == true
        ) {
            binding?.socketStatusView?.post {
                // A tick queued earlier may have restored the connected state already.
                if (binding?.socketStatusView?.needsReconnect() != true) return@post
                refreshSymbolData()
                showSocketConnected()
            }
        }
        // Ticks are dropped while pull-to-refresh is showing and while the screen is not visible
        // to the user.
        if (binding?.refreshLayout?.isRefreshing == true) return

        if (!isVisibleToUser()) return

        // The lookup and row update run on the view's thread, because this handler may run off
        // the main thread.
        binding?.recyclerView2?.post {
            // The list is checked again inside the posted block because it can change between
            // posting and running.
            if (symbolList.isEmpty()) return@post
            val index = findSymbolIndex(response)
            // Rejects -1 from findSymbolIndex and any index the list no longer has.
            if (index !in 0..<symbolList.size) return@post
            val symbol = symbolList[index]
            // Clears the gray state for the row and redraws only that row.
            symbol.isGray = false
            notifySymbolChanged(index)
        }
    }


    private fun getOrderDataManager(): OnlineOrderDataManager {
        return dataManager
    }

    /**
     * Compares names with TextUtils.equals, so two null names match; with duplicate names indexOf
     * returns the first equal element, and no match gives -1.
     */
    private fun findSymbolIndex(response: PriceEventResponse): Int {
        for (symbolModel in symbolList) {
            if (TextUtils.equals(symbolModel.symbolName, response.offersymb)) {
                return symbolList.indexOf(symbolModel)
            }
        }
        return -1
    }

    /**
     * Ignores out-of-range positions, and does nothing when UserManager.accountStatus is 2;
     * otherwise opens trading for the tapped symbol's name.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.cl_item_trade_main_new_list) {
            if (position !in 0..<symbolList.size) return
            val maxcoBaseSymbolModel = symbolList[position]
            if (UserManager.accountStatus == 2) {
                return
            }
            ActivityRouterHelper.openSymbolTrade(
                activity,
                maxcoBaseSymbolModel.symbolName,
                "15"
            )
        }
    }

    /**
     * Writes the same three views that updateOrderStats writes, so whichever runs last sets the
     * shown value.
     */
    private fun updateAccountStats(equity: String, marginLevel: String, freeMargin: String) {
        setColoredText(binding?.priceTextView1, equity, 13)
        setColoredText(binding?.priceTextView4, marginLevel, 13)
        setColoredText(binding?.priceTextView3, freeMargin, 13)
    }

    /**
     * Always hides constraintLayout12, then shows either the QuoteTopLogic banner or the account
     * block; the banner button's click handler is set again on every call.
     */
    private fun updateTopState() {
        binding?.constraintLayout12?.setVisibleIfTrue(false)
        val quoteTopStateDataModel = QuoteTopLogic.getTopState(context)
        binding?.constraintLayout8?.setVisibleIfTrue(quoteTopStateDataModel.show)
        binding?.constraintLayout2?.setVisibleIfTrue(!quoteTopStateDataModel.show)
        if (quoteTopStateDataModel.show) {
            binding?.imageView9?.setImageDrawable(quoteTopStateDataModel.drawable)
            binding?.textView11?.text = quoteTopStateDataModel.title
            binding?.textView10?.text = quoteTopStateDataModel.content
            binding?.textView9?.text = quoteTopStateDataModel.buttonTitle
            binding?.textView9?.setThrottledClick { quoteTopStateDataModel.listener.invoke() }
        } else {
            val account = AccountManager.getCurrentAccount()
            // With no current account the block is shown as demo with an empty account number.
            updateAccountInfo(account?.isDemo ?: true, "${account?.mTAccount ?: ""}")
        }
        // The deposit image shows only when the user has more than demo accounts and isUnderReview
        // is exactly false; a null value, before any config arrives, hides it.
        binding?.imageView11?.setVisibleIfTrue(
            !(UserManager.hasOnlyDemoAccounts ||
                    GlobalConfigViewModel.get().isUnderReview.value != false)
        )
    }

    /**
     * Each flag updates one field on its own, and a null change object updates nothing.
     */
    private fun updateOrderStats(orderDataChange: MaxcoOrderDataChange?) {
        if (orderDataChange?.isFloatProfitChanged == true) {
            setProfitText(binding?.priceTextView2, orderDataChange.floatProfit)
        }
        if (orderDataChange?.isUsedMarginChanged == true) {

            // Uses netValue and usedMargin from the same change object, e.g. 1500.0 and 400.0 show
            // as 375.00%.
            val marginLevel = calcMarginLevel(orderDataChange.netValue, orderDataChange.usedMargin)
            setColoredText(binding?.priceTextView4, "$marginLevel%", 13)
        }
        if (orderDataChange?.isCanUseMarginChanged == true) {

            // A canUseMargin of exactly 0.0 falls back to netValue, e.g. 0.0 with a netValue of
            // 820.5 shows the 820.5 figure instead.
            var result = if (orderDataChange.canUseMargin == 0.0) {
                orderDataChange.netValue
            } else {
                orderDataChange.canUseMargin
            }

            val text = DoubleUtil.addUSDUnitOf2DecimalAndSetComma(result)
            setColoredText(binding?.priceTextView3, text, 13)
        }
        if (orderDataChange?.isNetValueChanged == true) {
            val equity = DoubleUtil.addUSDUnitOf2DecimalAndSetComma(orderDataChange.netValue)
            setColoredText(binding?.priceTextView1, equity, 13)
        }
    }

    /**
     * The demo label uses an x5 gap before the number, while the real label uses x10 and adds a
     * trailing x5 space; textView13, the account switcher, is hidden when the user has only demo
     * accounts.
     */
    private fun updateAccountInfo(demo: Boolean, account: String?) {

        binding?.textView12?.setVisibleIfTrue(UserManager.isReadonly)
        if (demo) {
            binding?.textView2?.text =
                SpanUtils()
                    .append(
                        ResUtils.getString2(
                            com.solvator.basiclib.R.string.basic_account_type_demo
                        )
                    )
                    .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                    .append("A/C")
                    .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                    .append(account.orEmpty())
                    .create()
        } else {
            binding?.textView2?.text =
                SpanUtils()
                    .append(ResUtils.getString2(com.solvator.basiclib.R.string.basic_account_type_real))
                    .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                    .append("A/C")
                    .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10))
                    .append(account.orEmpty())
                    .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                    .create()
        }
        binding?.textView13?.setVisibleIfTrue(!UserManager.hasOnlyDemoAccounts)
    }


    /**
     * Returns a percentage string truncated at each step: divide to 4 decimals, multiply by 100,
     * cut to 2 decimals, e.g. 1000.0 / 3.0 gives 333.3333, then 33333.33.
     */
    private fun calcMarginLevel(netValue: Double, usedMargin: Double): String {

        // The zero test is made on usedMargin after DoubleUtil.format2 and parsing back, not on
        // the raw double, and it avoids dividing by zero.
        if (DoubleUtil.format2(usedMargin).parseToDouble() == 0.0) return "0.00"
        return try {
            val b1 = BigDecimal(netValue.toString())
            val b2 = BigDecimal(usedMargin.toString())
            val mulValue = BigDecimal("100")
            b1.divide(b2, 4, BigDecimal.ROUND_DOWN)
                .multiply(mulValue).setScale(2, BigDecimal.ROUND_DOWN).toString()
        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * A null view is ignored; the final text is bold white_90 at fontSize in sp.
     */
    @SuppressLint("SetTextI18n")
    private fun setColoredText(textView: TextView?, value: String, fontSize: Int) {
        if (textView == null) return
        textView.text = value
        textView.text = SpanUtils().append(value)
            .setForegroundColor(
                ResUtils.getColor(
                    com.solvator.basiclib.R.color.white_90
                )
            ).setFontSize(fontSize, true).setBold().create()
    }

    /**
     * Subscribes only while visible, sending names in list order; with an empty list or a null
     * observer no subscribe call is made.
     */
    private fun subscribeSymbolSocket() {
        if (!isVisibleToUser()) return
        symbolNames.clear()
        for (symbolModel in symbolList) {
            symbolNames.add(symbolModel.symbolName)
        }
        if (symbolNames.size > 0) {
            val observer: WebSocketObserver? =
                NewAppSocket.Manager.instance.observer
            if (observer != null) {
                observer.subscribe(symbolNames)
            }
        }
    }

    /**
     * The first row's isRefreshing flag stands for the whole list, and the early return avoids
     * repeated refreshContent calls while it is already set.
     */
    private fun startSymbolRefreshing() {
        if (symbolList.isEmpty()) return
        val firstSymbol = symbolList[0]
        if (firstSymbol.isRefreshing) return
        firstSymbol.isRefreshing = true
        binding?.recyclerView2?.refreshContent()
    }

    /**
     * Posted to the view queue, so the flag is cleared after the work already queued there.
     */
    private fun finishRefreshDelayed() {
        binding?.recyclerView2?.post(Runnable { this.stopSymbolRefreshing() })
    }

    private fun stopSymbolRefreshing() {
        if (symbolList.isEmpty()) return
        val firstSymbol = symbolList[0]
        firstSymbol.isRefreshing = false
        binding?.recyclerView2?.refreshContent()
    }

    /**
     * Subscribes with an empty name list when hidden; lazyLoad schedules the resubscribe with the
     * current names.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        val observer: WebSocketObserver? = NewAppSocket.Manager.instance.observer
        if (observer != null) {
            observer.subscribe(ArrayList())
        }
    }

    /**
     * Sets the status bar color, reconnects only when the socket reports disconnected, and
     * subscribes after 100 ms; without recyclerView2 nothing is scheduled.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        activityInstance?.window?.statusBarColor =
            ResUtils.getColor(com.solvator.basiclib.R.color.color_1c1c1e)
        val newAppSocket = NewAppSocket.Manager.instance

        if (newAppSocket.isDisconnected()) {
            newAppSocket.reconnect()
        }
        binding?.recyclerView2?.postDelayed({
            subscribeSymbolsDelayed()
        }, 100)

    }

    private fun subscribeSymbolsDelayed() {
        subscribeSymbolSocket()
    }

    /**
     * Adds the adapter's header count so a symbolList index maps to the adapter position.
     */
    private fun notifySymbolChanged(index: Int) {
        symbolAdapter.notifyItemChanged(symbolAdapter.headerLayoutCount + index)
    }

    /**
     * Same page-keeping rebuild as showActivities, applied to the announcement pager and
     * navigator.
     */
    private fun showAnnouncements(it: List<HomeAnnouncementModel>) {
        val currentItem = binding?.viewPager2?.currentItem ?: 0
        announcementList.clear()
        announcementList.addAll(it)
        announceAdapter = AnnounceAdapter(announcementList, cardScale)
        binding?.viewPager2?.adapter = announceAdapter
        announceAdapter?.itemClickListener = { position, model ->
            val item = announcementList[position]
            ActivityRouterHelper.openWebDetail(
                item.title,
                item.publishTime,
                item.content,
                null,
            )
        }
        if (announcementList.size <= 0) return
        announceNavigator.count = announcementList.size
        announceNavigator.requestLayout()
        if (currentItem <= 0) return
        announceNavigator.setAnimationEnabled(false)
        if (currentItem >= announcementList.size) {
            binding?.viewPager2?.setCurrentItem(announcementList.size - 1, false)
        } else {
            binding?.viewPager2?.setCurrentItem(currentItem, false)
        }
    }

    /**
     * A null result hides the section and its indicator, while a non-null list, even an empty one,
     * shows the section; the indicator appears only with more than one card.
     */
    override fun onActivityResult(it: List<ActivityModel>?) {
        if (it != null) {
            showActivities(it)
            binding?.constraintLayout3?.setVisibleIfTrue(true)
            binding?.imageView3?.setVisibleIfTrue(false)
            binding?.constraintLayout4?.setVisibleIfTrue(true)
            binding?.magicIndicator1?.setVisibleIfTrue(it.size > 1)
        } else {
            binding?.constraintLayout3?.setVisibleIfTrue(false)
            binding?.magicIndicator1?.setVisibleIfTrue(false)
        }
    }

    /**
     * Mirrors onActivityResult for announcements: null hides the section, and the indicator needs
     * more than one item.
     */
    override fun onAnnouncementResult(it: List<HomeAnnouncementModel>?) {
        if (it != null) {
            showAnnouncements(it)
            binding?.constraintLayout5?.setVisibleIfTrue(true)
            binding?.imageView5?.setVisibleIfTrue(false)
            binding?.constraintLayout6?.setVisibleIfTrue(true)
            binding?.magicIndicator2?.setVisibleIfTrue(it.size > 1)
        } else {
            binding?.constraintLayout5?.setVisibleIfTrue(false)
            binding?.magicIndicator2?.setVisibleIfTrue(false)

        }
    }

    /**
     * Ends pull-to-refresh whatever the result; null shows the error view, an empty list shows the
     * empty view and keeps the old items, and anything else replaces the list.
     */
    override fun onNewsResult(it: List<FireNewsDataModel>?) {
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = true
        if (it == null) {
            binding?.recyclerView1?.showErrorView()
        } else if (it.isEmpty()) {
            binding?.recyclerView1?.showEmptyView()
        } else {
            fireNewsList.clear()
            fireNewsList.addAll(it)
            binding?.recyclerView1?.refreshContent()
        }
    }

    /**
     * Skips a null model or an existing pop, and shows at most once per 24 hours, which is
     * 86,400,000 ms compared against the time stored under activity_pop.
     */
    override fun showActivityPop(model: ActivityModel?) {

        if (model == null || popupView != null) return
        // Show the pop at most once a day
        if (System.currentTimeMillis() - SPUtils.getInstance()
                .getLong("activity_pop", 0) <= 24 * 60 * 60 * 1000
        ) return
        val adPopView = AdPopView(context)
        adPopView.listener = (object : AdPopView.PopClickListener {
            override fun onImageClick() {

                ActivityRouterHelper.openWebPage(
                    KUrlManager.getActivityDetailsUrl(
                        model.activityId.toString(),
                        model.id.toString()
                    )
                )
                adPopView.dismiss()
            }
        })
        // Dismisses on back press or an outside touch; the thumbnail is loaded in beforeShow
        // through popupView.
        popupView = XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow() {
                    (popupView as AdPopView).loadImage(model.thumbnailPath)
                }
            })
            .asCustom(adPopView)
            .show()
        // The timestamp is saved right after show, so the next pop is blocked for 24 hours even if
        // this one is dismissed at once.
        SPUtils.getInstance().put("activity_pop", System.currentTimeMillis())
    }

    /**
     * Redraws the header area once the account list refresh finishes, since the account info and
     * the switcher visibility depend on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserAccountListRefreshFinishEvent) {
        updateTopState()

    }

}
