/*
 * Shows the user's pending limit orders in a pull-to-refresh list and lets the user delete them or
 * open their details. Every reload goes through reloadOrders to the presenter, which answers
 * through the View callbacks; a successful load replaces the items list and notifies the adapter.
 * Many sources trigger a reload: initData, pull-to-refresh, resume, the detail screen, trade
 * signals, MT4 result events, login changes and socket reconnects. pendingBean links a delete or
 * SL/TP request to its success callback, so it must be set before the presenter call and is
 * cleared only after a success that has a bean to describe. Price events update rows in place, but
 * not during a scroll.
 */
package com.solvator.componenttrade.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.MaxcoBuzzCutChildBean
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.event.MaxcoTradeOrderOpenEvent
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeSingleOrderIdRequest
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.net.model.oldmodel.MaxcoMT4ResultEventResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.TradeSignalResponse
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoActivityTools
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.MaxcoConfirmPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.slidelayout.MaxcoSlideLayout
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentLimitOrderBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.ui.adapter.BuzzCutFragmentAdapter
import com.solvator.componenttrade.ui.presenter.LimitOrderFragmentPresenter
import com.solvator.componenttrade.widget.OnlineOrderPopupWindow
import com.solvator.componenttrade.widget.helper.OrderModelCoverHelp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LimitOrderFragment : MFragment<LimitOrderFragmentPresenter, FragmentLimitOrderBinding>(), LimitOrderFragmentPresenter.View, BuzzCutFragmentAdapter.OnSlidLayoutClickListener {
    /**
     * Set by setUserType from initData2 and the login-change event; a value of 1 makes isTrader
     * return true.
     */
    private var userType = 0
    private var userId = 0
    private var accountIndex = 0

    private var emptyView: View? = null
    /**
     * This is the list given to the adapter; onOrderListLoaded refills it in place and then
     * notifies the adapter.
     */
    private val items = mutableListOf<MultiItemEntity>()
    /**
     * Starts at 2, and initData2 keeps it at 2; trade signals reload only for 2, and the guide
     * shows only for 1 or 2.
     */
    private var orderType = 2

    private val adapter = BuzzCutFragmentAdapter(items)

    private val visibleSymbols = mutableListOf<String>()
    /**
     * Set by the scroll listener while the list is not idle; it stops price updates while the list
     * is dragging or flinging.
     */
    private var isScrolling = false
    /**
     * Holds the order behind the current delete or SL/TP request so the success callbacks can
     * describe it in the toast.
     */
    private var pendingBean: MaxcoBuzzCutChildBean? = null

    /**
     * A single instance, so removeCallbacks in the MT4 result handler can cancel an earlier post
     * before posting again.
     */
    private val refreshRunnable = Runnable {
        reloadOrders()
    }

    private val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself before subscribing, so it runs once for each time it is registered.
            binding?.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            subscribeVisibleSymbols()
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onRefreshProfit(totalProfit: String, symbolName: String, type: Int, tradeID: String, profitColor: Int) {
    }

    override fun onRefreshRange(range: String, symbolName: String, tradeID: String) {}

    override fun isEventBusEnabled() = true

    override fun getLayoutId() = R.layout.fragment_limit_order

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SL/TP editor result is used only if pendingBean is still set; if it is null, no
        // modify request is sent.
        if (requestCode == REQUEST_CODE_MODIFY_SLTP && resultCode == Activity.RESULT_OK) {
            val sl = data?.extras?.getString("STOP LOSS", "") ?: null
            val tp = data?.extras?.getString("TAKE PROFIT", "") ?: null
            pendingBean?.let { bean ->
                presenter.modifyPendingOrderSlTp(
                    DoubleUtil.parseDouble(bean.openPrice.toString()),
                    bean.tradePositionOrder.tradeID,
                    DoubleUtil.parseDouble(sl), DoubleUtil.parseDouble(tp)
                )
            }
        } else if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            // Returning OK from the detail screen opened by onParentClickListener means the order
            // may have changed, so the list reloads.
            reloadOrders()
        }
    }

    private var toastUtils: CustomTopPopToastUtils? = null
    private fun showTopToast(isSuccess: Boolean, title: CharSequence, subTitle: CharSequence) {
        // The sound depends on the user's sound setting, while the toast shows only after
        // initData2 has set up toastUtils.
        if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
            MaxcoActivityTools.playSound(context, if (isSuccess) com.solvator.basiclib.R.raw.do_success else com.solvator.basiclib.R.raw.do_failed)
        }
        toastUtils?.let {
            it.setFirstViewTitle(title)
                ?.setShowPopIsSuccess(isSuccess)
                ?.setSecondViewTitle(subTitle)?.showTopPop()
        }
    }

    override fun initData() {
        // The order matters: account fields are set before the list exists, and the list and its
        // listeners exist before the first reload fills them.
        updateTraderView()
        initData2()
        initEmptyView()
        initRecyclerView()
        reloadOrders()
    }

    private fun initEmptyView() {
        emptyView = LayoutInflater.from(activityInstance)
            .inflate(com.solvator.basiclib.R.layout.layout_status_error, null, false)
    }

    private fun initData2() {
        if (UserManager.userResponse != null) {
            // Runs only when a user response exists; the user id comes from the current account's
            // mTAccount (0 if there is none), with user type 1 and account index 0.
            setAccountIndexAndOrder(orderType, AccountManager.getCurrentAccount()?.mTAccount?:0, 1, 0)
        }
        toastUtils = CustomTopPopToastUtils.getInstance().init(context)
    }

    private fun setUserType(mUserType: Int) {
        userType = mUserType
    }

    private fun setUserId(mUserId: Int) {
        userId = mUserId
    }

    private fun setAccountIndex(mAccountIndex: Int) {
        accountIndex = mAccountIndex
    }

    private fun setOrderType(mOrderType: Int) {
        orderType = mOrderType
    }

    private fun setAccountIndexAndOrder(mOrderType: Int, userId: Int, userType: Int, accountIndex: Int) {
        setOrderType(mOrderType)
        setUserId(userId)
        setUserType(userType)
        setAccountIndex(accountIndex)
    }

    private fun updateGuideVisibility() {
        // The guide appears only when the list has rows, the order type is 1 or 2, and the
        // "trade_order_user_guide" flag in the "guide" preferences has not been set; the
        // open-order event sets that flag.
        val showGuide = items.isNotEmpty() && (orderType == 1 || orderType == 2) &&
            !SPUtils.getInstance("guide").getBoolean("trade_order_user_guide", false)
        binding?.guideView?.visibility = if (showGuide) View.VISIBLE else View.GONE
    }

    private fun updateTraderView() {
        // An account status of 2 shows the trader view, and the same status blocks row clicks in
        // onParentClickListener.
        binding?.traderView?.visibility = if (UserManager.accountStatus == 2) View.VISIBLE else View.GONE
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.isMotionEventSplittingEnabled = false

        binding?.refreshLayout?.setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
        binding?.refreshLayout?.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
        // A manual refresh refreshes the margin state as well as the order list.
        binding?.refreshLayout?.setOnRefreshListener {
            UserMarginStateManager.refreshUserMarginState()
            reloadOrders()
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activityInstance)

        val itemAnimator = binding?.recyclerView?.itemAnimator
        if (itemAnimator is androidx.recyclerview.widget.SimpleItemAnimator) {
            // Turning off change animations stops rows from flashing when price updates rebind
            // them.
            itemAnimator.supportsChangeAnimations = false
        }

        adapter.setListener(this)

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any state that is not idle counts as scrolling; once the list settles, the
                // visible symbols are gathered again.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    subscribeVisibleSymbols()
                }
            }
        })
    }

    private fun reloadOrders() {
        presenter.loadLimitOrders(orderType)

    }

    private fun subscribeVisibleSymbols() {
        // Does nothing while the fragment is hidden, or when no row is laid out yet (the first
        // visible position is -1).
        if (!isVisibleToUser()) return

        val lm = binding?.recyclerView?.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
            ?: return

        val first = lm.findFirstVisibleItemPosition()
        if (first <= -1) {
            return
        }
        val last = lm.findLastVisibleItemPosition()

        visibleSymbols.clear()
        for (i in first..first + last) {
            collectSymbol(i)
        }
        if (visibleSymbols.size > 0) {
            val filterList = ArrayList<String>(visibleSymbols.size)
            val set = HashSet<String>(visibleSymbols.size)
            visibleSymbols.forEach {
                if (set.add(it)) {
                    filterList.add(it)
                }
            }
            filterList.shuffle()
        }
    }

    private fun collectSymbol(index: Int) {
        // Positions past the end of items are skipped, and rows that are not order beans add
        // nothing; a null symbol is stored as an empty string.
        if (index < items.size) {
            val item = items[index]
            if (item is MaxcoBuzzCutChildBean) {
                visibleSymbols.add(item.symbol ?: "")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TradeSignalResponse) {
        // Only order type 2 reacts; the pending, cancel and modify actions each cause one reload,
        // and any other action is ignored.
        if (orderType != 2)  return
        when (event.action) {
            Constants.OrdersOfFollowTrade.TradeAction.TradeAction_Pending.value,
            Constants.OrdersOfFollowTrade.TradeAction.TradeAction_Cancel.value,
            Constants.OrdersOfFollowTrade.TradeAction.TradeAction_Modify.value -> reloadOrders()
        }
    }

    override fun cancelPendingFailed(title: String, msg: String) {
        val subtitle = OnlineOrderPopupWindow.getError(msg)
        showTopToast(false, title, subtitle)
    }

    override fun cancelPendingSuccess(code: Int, rcmd: Int) {
        // If pendingBean is null, no toast or reload happens; otherwise the subtitle joins
        // buyText, number, title and range with two spaces between each, and null parts become
        // empty strings.
        pendingBean?.let { bean ->

            val subTitle =SpanUtils().append(bean.buyText?:"").append("  ").append(bean.number?:"").append("  ")
                .append(bean.title?:"").append("  ").append(bean.range?:"")
                .create().toString()

            showTopToast(true, ResUtils.getString(com.solvator.basiclib.R.string.deleted_upper_case), subTitle)
            reloadOrders()
            // Cleared after the reload call, so a later callback cannot describe the deleted order
            // again.
            pendingBean = null
        }
    }

    override fun getLimitOrderListFailed(it: Throwable) {
        // Stops the spinner and marks load-more as failed, then sets the error view as the
        // adapter's empty view whether or not rows are already shown.
        binding?.refreshLayout?.isEnabled = true
        binding?.refreshLayout?.isRefreshing = false
        adapter.loadMoreModule.loadMoreFail()
        emptyView?.let { adapter.setEmptyView(it) }
        updateGuideVisibility()
    }

    override fun getLimitOrderListSuccess(mutableList: MutableList<MultiItemEntity>) {
        // The raw entities are converted to child beans before they reach the list.
        onOrderListLoaded(OrderModelCoverHelp.toBuzzCutChildList(mutableList))
    }

    override fun isTrader(): Boolean {
        return userType == 1
    }

    override fun modifyPendingOrderSlTpFailed(title: String, msg: String) {

        val subtitle = OnlineOrderPopupWindow.getError(msg)
        showTopToast(false, title, subtitle)
    }

    override fun modifyPendingOrderSlTpSuccess(success: Boolean, sl: Double, tp: Double) {
        val title = pendingBean?.title ?: ""
        // SL and TP appear only when they are above zero, and a missing digits value falls back to
        // 2; for example, sl 0 and tp 1.5 with title "X" gives "X  TP …".
        val subTitle = SpanUtils().append(title).append(if(sl > 0) "  ${ResUtils.getString(com.solvator.basiclib.R.string.sl_upper_case)} ${StringUtils.getStringByDigits(sl.toString(), pendingBean?.digits?:2)}" else "")
            .append(if(tp > 0) "  ${ResUtils.getString(com.solvator.basiclib.R.string.tp_upper_case)} ${StringUtils.getStringByDigits(tp.toString(), pendingBean?.digits?:2)}" else "")
            .create().toString()

        showTopToast(success, ResUtils.getString(com.solvator.basiclib.R.string.set_success), subTitle)

        // The subtitle always starts with the title, so this test passes only when pendingBean had
        // a non-empty title; only then is the bean cleared and the list reloaded.
        if (title.isNotEmpty() && subTitle.isNotEmpty()) {
            pendingBean = null
            reloadOrders()
        }
    }

    override fun onParentClickListener(view: View, position: Int) {
        // Rows cannot be opened while the account status is 2.
        if (UserManager.accountStatus == 2) return

        val parentSlideLayout = adapter.getViewByPosition(position, R.id.sl_parent) as? MaxcoSlideLayout

        when (view.id) {
            R.id.cl_parent_second-> {
                // When the row's slide layout is open, a tap closes it and does not open the
                // detail screen.
                if (parentSlideLayout?.isOpen == true) {
                    parentSlideLayout.close()
                    return
                }
                val data = items[position] as MaxcoBuzzCutChildBean
                // 102 is passed both to the detail model and as the type argument, with
                // REQUEST_CODE_DETAIL so that onActivityResult can reload on OK.
                ActivityRouterHelper.openBuzzOrderDetail(context,
                    OrderModelCoverHelp.toOrderDetailModelFromChild(data, isTrader(), 102),
                    102,
                    REQUEST_CODE_DETAIL
                )

            }

        }
    }

    override fun onSlideChildClickListener(view: View, position: Int) {
        when (view.id) {
            R.id.tv_delete_limit_order -> {
                val child = items[position]
                if (child !is MaxcoBuzzCutChildBean) {
                    return
                }
                // Stored before the dialog opens because the cancel success callback reads it to
                // describe the deleted order.
                pendingBean = child
                showDeleteConfirm(child.tradePositionOrder, child)
            }
        }
    }

    private fun showDeleteConfirm(order: MaxcoOrderPositionResponse.TradePositionOrder, bean: MaxcoBuzzCutChildBean) {
        // The message puts buyText and number on the first line, and the title (only when symbol
        // is non-null) and range on the second.
        XPopup.Builder(context)
            .asCustom(
                MaxcoConfirmPopupView(context)
                    .setTitleContent(ResUtils.getString(com.solvator.basiclib.R.string.sure_delete), TextUtils.concat(bean.buyText ?: "","  ", bean.number ?: "", "\n", if (bean.symbol == null) "" else bean.title, "  ", bean.range ?: ""))
                    .setCancelTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff))
                    .setConfirmTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_d43542))
                    .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                    .setOnClickListener(OnCancelListener{ view ->
                        view.dismiss()
                        // The cancel request carries only the tradeID; its result comes back
                        // through cancelPendingSuccess or cancelPendingFailed.
                        val request = MaxcoTradeSingleOrderIdRequest()
                        request.tradeID = order.tradeID
                        presenter.cancelPendingOrder(request)
                    })
            ).show()
    }

    private fun onOrderListLoaded(orderList: MutableList<MultiItemEntity>) {
        // The whole list comes in one response, so load-more is completed and then disabled.
        adapter.loadMoreModule.loadMoreComplete()

        binding?.refreshLayout?.isEnabled = true
        binding?.refreshLayout?.isRefreshing = false
        items.clear()
        items.addAll(orderList)
        adapter.notifyDataSetChanged()
        adapter.loadMoreModule.isEnableLoadMore = false

        // Stopping the scroll returns the list to idle, which resets isScrolling through the
        // scroll listener, so price updates can resume on the new rows.
        binding?.recyclerView?.stopScroll()
        if (items.isEmpty()) {
            // The empty view is set only when the new list has no rows.
            emptyView?.let { adapter.setEmptyView(it) }
        }
        updateGuideVisibility()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }



    override fun lazyLoad() {
        super.lazyLoad()
        // Gathers the visible symbols once the lazy load runs.
        subscribeVisibleSymbols()
    }

    override fun onResumeRefresh() {
        super.onResumeRefresh()
        reloadOrders()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: MaxcoMT4ResultEventResponse) {
        if (isEventIgnored()) return
        // Acts on result code 0 unless rcmd is 222, and on codes 214 to 217; each matching event
        // pushes back one reload by a second, so three events 300 ms apart lead to a single reload
        // one second after the last.
        if (response.code == 0 && response.rcmd != 222
            || response.code == 217 || response.code == 214 || response.code ==215 || response.code == 216) {
            binding?.recyclerView?.removeCallbacks(refreshRunnable)
            binding?.recyclerView?.postDelayed(refreshRunnable, 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PriceEventResponse) {
        // Prices are applied only when the view exists, the list is still and the fragment is
        // visible; updates that arrive during a scroll are skipped, not queued.
        if (viewCreated && !isScrolling && isVisibleToUser()) {
            adapter.updatePrices(event, orderType)
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoTradeOrderOpenEvent) {
        // The first order opened while the guide is visible hides it and saves the flag, so
        // updateGuideVisibility will not show it again.
        val showGuide = binding?.guideView?.visibility == View.VISIBLE
        if (showGuide) {
            binding?.guideView?.visibility = View.GONE
            SPUtils.getInstance("guide").put("trade_order_user_guide", true)
        }
    }

    override fun returnOrderSize(total: Int) {
        (parentFragment as? OrderMainFragment)?.updateTabBadge(orderType, total)
    }

    /**
     * Set when the user status changes, so the order list is known to need a reload.
     */
    private var updateFlag = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserStatusChangeEvent) {
        // The flag stays true when the view is not created yet and is cleared only when the reload
        // below runs.
        updateFlag = true
        // After login, the member id becomes the user id and user type 1 makes isTrader true; when
        // logged out, the earlier values stay.
        if (UserManager.isLoggedIn) {
            val response = UserManager.userResponse
            if (response != null) {
                setUserId(response.memberID)
                setUserType(1)
                setAccountIndex(0)
            }
        }
        updateTraderView()
        if (viewCreated) {
            updateFlag = false
            reloadOrders()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        // After a reconnect, the list is reloaded and the visible symbols are gathered again.
        reloadOrders()
        subscribeVisibleSymbols()
    }


    private fun isEventIgnored(): Boolean {
        return false
    }

    override fun isVisibleOnCreate(): Boolean = false

    override fun fetchData() {
    }

    companion object {
        /**
         * The two request codes tell apart the results that onActivityResult handles.
         */
        const val REQUEST_CODE_MODIFY_SLTP = 22
        const val REQUEST_CODE_DETAIL = 38
        fun newInstance(): LimitOrderFragment {
            return LimitOrderFragment()
        }

        /**
         * Stores the four values under the keys "orderType", "userId", "userType" and
         * "accountIndex" in the arguments bundle.
         */
        fun newInstance(orderType: Int, userId: Int, userType: Int, accountIndex: Int): LimitOrderFragment {
            val fragment = LimitOrderFragment()
            val args = Bundle()
            args.putInt("orderType", orderType)
            args.putInt("userId", userId)
            args.putInt("userType", userType)
            args.putInt("accountIndex", accountIndex)
            fragment.arguments = args
            return fragment
        }
    }
}
