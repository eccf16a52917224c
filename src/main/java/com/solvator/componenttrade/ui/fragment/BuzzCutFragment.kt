/*
 * Lists open trade positions and lets the user inspect, close or edit them. The presenter loads
 * positions and calls back into getBuzzCutOrderListSuccess. That method keeps the raw rows in
 * allItems and builds display rows into datas, which the adapter renders. Depending on a stored
 * sort preference, rows are either grouped into per-symbol categories that expand into child rows,
 * or shown one category per row. Taps open a detail screen, expand or collapse a category, or
 * start a close, which runs at once in quick-position mode and otherwise through a confirmation
 * popup. selectedChild and categoryBean remember the target of a close or SL/TP edit so that later
 * callbacks can act on it, and EventBus events trigger reloads, price updates and UI changes.
 */
package com.solvator.componenttrade.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.MaxcoArrangementBean
import com.solvator.basiclib.data.viewmodel.MaxcoBuzzCutChildBean
import com.solvator.basiclib.data.viewmodel.MaxcoCustomOrderHeadItemBean
import com.solvator.basiclib.event.MaxcoTradeOrderOpenEvent
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.net.model.oldmodel.MaxcoMT4ResultEventResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.TradeSignalResponse
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoActivityTools
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.VibratorUtil
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.widget.popupwindow.DemoExpiredTipPopupView
import com.solvator.basiclib.widget.popupwindow.MaxcoCommonRadioPop
import com.solvator.basiclib.widget.popupwindow.MaxcoQuickClosePositionPop
import com.solvator.basiclib.widget.popupwindow.signalpop.MaxcoSignalFilterTools
import com.solvator.basiclib.widget.popupwindow.xpop.SimpleCallback
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.slidelayout.MaxcoSlideLayout
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentBuzzCutBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.model.viewmodel.BuzzCutCategoryBean
import com.solvator.componenttrade.ui.adapter.BuzzCutFragmentAdapter
import com.solvator.componenttrade.ui.presenter.BuzzCutFragmentPresenter
import com.solvator.componenttrade.widget.OnlineOrderPopupWindow
import com.solvator.componenttrade.widget.helper.OrderModelCoverHelp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Acts both as the presenter's view and as the adapter's slide-row click listener. The adapter is
 * registered as that listener in initRecyclerView.
 */
class BuzzCutFragment : MFragment<BuzzCutFragmentPresenter, FragmentBuzzCutBinding>(), BuzzCutFragmentPresenter.View,
    BuzzCutFragmentAdapter.OnSlidLayoutClickListener {

    /**
     * These three start at 0 and are overwritten in initPopView, from the logged-in account and
     * then from the fragment arguments; userType 1 makes isTrader return true.
     */
    private var userType: Int = DEFAULT_INDEX
    private var userId: Int = DEFAULT_INDEX
    private var accountIndex: Int = DEFAULT_INDEX

    /**
     * Set by the scroll listener whenever the list is not idle; while it is true, price events are
     * dropped so rows are not rebound during a fling.
     */
    private var isScrolling = false

    /**
     * Holds category rows and, for an expanded category, its child rows placed right after it.
     * Expand, collapse and showList mutate it in place, and the same instance backs the adapter.
     */
    private val datas = arrayListOf<MultiItemEntity>()	//数据

    /**
     * Only the value 1 lets refreshOrders and trade-signal events reload the list; the value is
     * also the tab index passed to the parent when the badge count changes.
     */
    private var orderType = 1
    private val adapter = BuzzCutFragmentAdapter(datas)
    /**
     * Value 0 groups rows by symbol into expandable categories; any other value turns every raw
     * row into its own category. It is read from the "key_of_buzz_cut" preference.
     */
    private var orderSortType = 0
    /**
     * Set when a child row's close is started; in sort mode 0 it is the target of the SL/TP
     * update, and it is cleared after a successful SL/TP toast.
     */
    private var selectedChild: MaxcoBuzzCutChildBean? = null
    private var emptyView: View? = null
    /**
     * Non-null only while a close popup is showing, because each popup's onDismiss resets it;
     * profit and rate pushes that arrive after that are ignored.
     */
    private var closePop: MaxcoQuickClosePositionPop? = null
    /**
     * The category being closed or edited. batchCloseOrderSuccess only shows a batch summary or a
     * batch failure while it is non-null.
     */
    private var categoryBean: BuzzCutCategoryBean? = null
    /**
     * The one-second timer that follows each list build; it is disposed before being replaced, so
     * only the latest build triggers updateVisibleSymbols.
     */
    var refreshDisposable: Disposable? = null
    /**
     * Kept as a single instance so removeCallbacks can cancel a pending post; a burst of MT4
     * results collapses into one reload one second after the last one.
     */
    private val refreshRunnable = Runnable {
        refreshOrders()
    }

    private var toast: CustomTopPopToastUtils? = null
    /**
     * Unfiltered rows from the last load. Every element is cast to MaxcoCustomOrderHeadItemBean
     * elsewhere, so any other type would throw. It is the source for re-sorting, for expanding
     * categories and for finding the order behind a category.
     */
    private val allItems = ArrayList<MultiItemEntity>()

    companion object {

        // Request codes that onActivityResult uses to tell an SL/TP editor result apart from an
        // order detail result.
        const val REQUEST_CODE_SL_TP = 0x15

        const val REQUEST_CODE_ORDER_DETAIL = 0x25

        const val DEFAULT_INDEX = 0

        // Stores the four values in the arguments bundle; initPopView reads them back and lets
        // them override the values taken from the logged-in account.
        fun newInstance(
            orderType: Int,
            userId: Int,
            userType: Int,
            accountIndex: Int
        ): BuzzCutFragment {
            val args = Bundle()
            args.putInt("orderType", orderType)
            args.putInt("userId", userId)
            args.putInt("userType", userType)
            args.putInt("accountIndex", accountIndex)
            val fragment = BuzzCutFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onUserInvisible() {
        super.onUserInvisible()

    }

    /**
     * Collects the symbols of the visible rows once the page has been lazily loaded.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        updateVisibleSymbols()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun fetchData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_buzz_cut
    }

    /**
     * initPopView has to run before refreshOrders, because refreshOrders checks the orderType that
     * initPopView reads from the arguments. initEmptyView runs before any load result so that
     * showList and loadFailed have an empty view to attach.
     */
    override fun initData() {
        updateTradeButtonVisibility()
        initPopView()
        initSwipeRefresh()
        initEmptyView()
        initRecyclerView()
        refreshOrders()
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Picks a result by how many orders came back. With more than one and a category set, it shows
     * a summary with successSize set to the item count and failedSize set to the absolute
     * difference from totalSize, so totalSize 5 with 3 items shows 3 and 2. Exactly one item is
     * shown like a single close. No items with a category set shows a failure built from the
     * category.
     */
    override fun batchCloseOrderSuccess(
        data: MaxcoOrderPositionResponse,
        totalSize: Int,
        number: CharSequence?
    ) {
        if (categoryBean != null && !data.items.isNullOrEmpty() && data.items.size > 1) {
            data.items.forEachIndexed { _, item ->
                item.profit
            }
            // number is the category's tagText, passed through presenter.batchCloseOrders, and it
            // becomes the first part of the toast subtitle.
            val title = number?.toString() ?: ""
            showOrderResult(title, data.items[0].symbolTitle ?: data.items[0].symbol, data.items.size, Math.abs(totalSize - data.items.size), true)

        } else if (!data.items.isNullOrEmpty() && data.items.size == 1) {
            closeChildOrderSuccess(data.items[0])
        } else if (categoryBean != null && data.items.isNullOrEmpty()) {
            categoryBean?.let { cat ->
                val title2 = StringUtils.getStringByDigits(cat.margin, 2) + " " + ResUtils.getString2(com.solvator.basiclib.R.string.hand)
                showOrderResult(title2, cat.subTitle ?: "", 0, cat.direction, false)
            }
        }
    }

    /**
     * The raw message is passed through symbolOrUnknown before it is shown as the toast subtitle.
     */
    override fun closeChildOrderFailed(title: String, msg: String) {
        val titleString = OnlineOrderPopupWindow.symbolOrUnknown(msg)
        showToast(false, title, titleString)
    }

    override fun closeChildOrderSuccess(data: MaxcoOrderPositionResponse.TradePositionOrder) {
        val title =  ResUtils.getString2(com.solvator.basiclib.R.string.successfully_ordered)
        // Only a cmd equal to the Buy reply value is labelled buy; every other cmd is labelled
        // sell.
        val orderType =
            if (data.cmd == Constants.OrdersOfFollowTrade.TradeReply.Buy.value) ResUtils.getString2(com.solvator.basiclib.R.string.buy_upper_case)
        else ResUtils.getString2(com.solvator.basiclib.R.string.sell_upper_case)
        // Builds one subtitle line: the direction and volume in grey, then the symbol title,
        // falling back to the raw symbol when there is no title.
        val titleText = SpanUtils().append(orderType)
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666))
            .append("  ")
            .append("${DoubleUtil.setCommaDouble(data.volume)} ${ResUtils.getString2(com.solvator.basiclib.R.string.hand)}").setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666))
            .append("  ").append(data.symbolTitle ?: data.symbol)
            .create()
        showToast(true, title, titleText)
    }

    /**
     * The sort dialog also calls this with a copy of allItems. A copy is needed because the method
     * clears allItems before reading the argument, so passing allItems itself would produce an
     * empty list.
     */
    override fun getBuzzCutOrderListSuccess(mutableList: MutableList<MultiItemEntity>) {
        allItems.clear()
        allItems.addAll(mutableList)
        if (orderSortType == 0) {
            // distinctBy keeps the first row of each symbol. For example, rows EURUSD, EURUSD,
            // GOLD give two category seeds, while all three rows go in as the second argument to
            // fill the categories.
            val uniqueNames = mutableList.distinctBy { (it as MaxcoCustomOrderHeadItemBean).symbol }
            showList(
                OrderModelCoverHelp.buildBuzzCutCategories(
                    uniqueNames.toMutableList(),
                    mutableList,
                    orderSortType,
                    context
                )
            )
        } else {
            showList(
                OrderModelCoverHelp.buildBuzzCutCategories(
                    mutableList,
                    mutableList,
                    orderSortType,
                    context
                )
            )
        }

        // Schedules updateVisibleSymbols one second after the build, giving the RecyclerView time
        // to lay out the new rows before visible positions are read.
        refreshDisposable?.dispose()
        refreshDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOnIoNullable()
            ?.subscribe {
                updateVisibleSymbols()
            }
    }

    /**
     * Re-enables pull-to-refresh, stops the spinner, replaces the contents of datas and halts any
     * fling so stale positions are not reused. The empty view is attached only when the new list
     * is empty.
     */
    private fun showList(mutableList: List<MultiItemEntity>) {
        binding?.swipeRefresh?.isEnabled = true
        binding?.swipeRefresh?.isRefreshing = false
        datas.clear()
        datas.addAll(mutableList)
        adapter.setList(datas)
        binding?.recyclerView?.stopScroll()
        if (datas.isEmpty()) {
            emptyView?.let {
                adapter.setEmptyView(it)
            }
        }
        updateGuideVisibility()
    }

    override fun isTrader(): Boolean {
        return userType == 1
    }

    /**
     * Keeps whatever rows are already shown; the error view appears only if nothing had been
     * loaded before.
     */
    override fun loadFailed() {
        binding?.swipeRefresh?.isEnabled = true
        binding?.swipeRefresh?.isRefreshing = false
        if (datas.isEmpty()) {
            emptyView?.let {
                adapter.setEmptyView(it)
            }
        }
        updateGuideVisibility()
    }

    /**
     * Reads the new SL and TP from the result extras, defaulting to empty strings. In sort mode 0
     * the update targets selectedChild's order, otherwise categoryBean's order; if that selection
     * is null, nothing is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SL_TP && resultCode == Activity.RESULT_OK) {
            val stopLoss = data?.extras?.getString("STOP LOSS", "")
            val takeProfit = data?.extras?.getString("TAKE PROFIT", "")

            if (orderSortType == 0) {
                selectedChild?.let {
                    presenter.updateOrder2(
                        it.tradePositionOrder.tradeID,
                        DoubleUtil.parseDouble(stopLoss), DoubleUtil.parseDouble(takeProfit)
                    )
                }
            } else {
                categoryBean?.let {
                    presenter.updateOrder2(
                        it.order.tradeID,
                        DoubleUtil.parseDouble(stopLoss), DoubleUtil.parseDouble(takeProfit)
                    )
                }
            }
        } else if (requestCode == REQUEST_CODE_ORDER_DETAIL && resultCode == Activity.RESULT_OK) {
            refreshOrders()
        }
    }

    /**
     * Reacts only on the order tab (orderType 1) and only to open, close or update actions. The
     * margin state is refreshed first, and the reload is posted from its callback onto the main
     * thread through the swipe layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: TradeSignalResponse) {
        val action = response.action
        if (
            orderType == 1 &&
            (
                    action == Constants.OrdersOfFollowTrade.TradeAction.TradeAction_Open.value ||
                            action == Constants.OrdersOfFollowTrade.TradeAction.TradeAction_Close.value ||
                            action == Constants.OrdersOfFollowTrade.TradeAction.TradeAction_Update.value
                    )
        ) {
            UserMarginStateManager.refreshUserMarginState {
                binding?.swipeRefresh?.post { presenter.loadBuzzCutOrders() }
            }
        }
    }

    /**
     * Trial-restricted users get the expired-demo popup, and accountStatus 2 ignores taps
     * altogether. On other taps, a row whose slide layout is open is closed instead of acting.
     */
    override fun onParentClickListener(view: View, position: Int) {
        if (UserManager.isTrialRestricted) {
            XPopup.Builder(activityInstance)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(DemoExpiredTipPopupView(activityInstance).showOpenButton(AccountManager.isAgentUser()))
                .show()
            return
        }
        if (UserManager.accountStatus == 2) {
            return
        }
        val viewByPosition = adapter.getViewByPosition(position, R.id.sl_parent)

        val layout: MaxcoSlideLayout? = viewByPosition as? MaxcoSlideLayout
        var positionLocal = position

        when (view.id) {
            R.id.cl_parent_second -> {
                if (layout?.isOpen == true) {
                    layout.close()
                    return
                }

                // In sort mode 0 a child row opens the detail built from that child; in either
                // mode a category row opens the detail built from the category.
                if (orderSortType == 0 && datas[positionLocal] is MaxcoBuzzCutChildBean) {
                    ActivityRouterHelper.openBuzzOrderDetail(
                        context,
                        OrderModelCoverHelp.toOrderDetailModelFromChild(
                            datas[positionLocal] as MaxcoBuzzCutChildBean,
                            isTrader(),
                            101
                        ),
                        101,
                        REQUEST_CODE_ORDER_DETAIL
                    )
                } else if (datas[positionLocal] is BuzzCutCategoryBean) {
                    ActivityRouterHelper.openBuzzOrderDetail(
                        context,
                        OrderModelCoverHelp.toCommonOrderDetailModel(
                            datas[positionLocal] as BuzzCutCategoryBean,
                            isTrader()
                        ),
                        101,
                        REQUEST_CODE_ORDER_DETAIL
                    )
                }


            }
            R.id.cl_parent_first -> {
                if (layout?.isOpen == true) {
                    layout.close()
                    return
                }
                // The cast assumes the first-level area only exists on category rows.
                val bean = datas[positionLocal] as BuzzCutCategoryBean
                if (bean.selected) {
                    collapseCategory(bean)
                } else {
                    // When another category is already expanded, datas is rebuilt with only the
                    // category rows and every selected flag is reset. positionLocal is then
                    // recomputed as the tapped category's index in that shorter list, because
                    // removing child rows shifts it. For example, A expanded with 2 children puts
                    // B at index 3, but after stripping, B is at index 1, so its children go in at
                    // 2.
                    val selected = datas.firstOrNull { it is BuzzCutCategoryBean && it.selected }
                    if (selected != null) {
                        val filterIsInstance: List<BuzzCutCategoryBean> =
                            datas.filterIsInstance<BuzzCutCategoryBean>()
                        datas.clear()
                        datas.addAll(filterIsInstance)
                        filterIsInstance.forEachIndexed { index, buzzCutCategoryBean ->
                            buzzCutCategoryBean.selected = false
                            if (bean.desc == buzzCutCategoryBean.desc) {
                                datas.removeAll(buzzCutCategoryBean.children)
                                buzzCutCategoryBean.children = arrayListOf()
                                positionLocal = index
                            }

                        }
                    }

                    expandCategory(bean, positionLocal)

                }
            }
        }

    }

    /**
     * Forwards a live profit to the open close popup only when type, tradeID and symbol all match
     * it. The update is posted to the main thread, and closePop is read again inside the post
     * because the popup may be dismissed before the post runs.
     */
    override fun onRefreshProfit(
        totalProfit: String,
        symbolName: String,
        type: Int,
        tradeID: String,
        profitColor: Int
    ) {
        closePop?.let {
            if (type == it.getType() && tradeID == it.getTradeID() && symbolName == it.getSymbol()) {
                binding?.recyclerView?.post {
                    closePop?.let { pop ->
                        val profitString =
                            SpanUtils().append(totalProfit)
                                .setForegroundColor(profitColor).create()
                        pop.notifyProfit(tradeID, profitString)
                    }
                }
            }
        }
    }

    /**
     * Applies the same matching as onRefreshProfit, by trade ID and symbol only, to push the
     * market rate into the open popup.
     */
    override fun onRefreshRange(range: String, symbolName: String, tradeID: String) {
        if (tradeID == closePop?.getTradeID() && symbolName == closePop?.getSymbol())
            binding?.recyclerView?.post {
                closePop?.notifyMarketRate(range)
            }
    }

    override fun onSlideChildClickListener(view: View, position: Int) {
        // Positions can go stale after datas is rebuilt, so out-of-range taps are ignored.
        if (position < 0 || position >= datas.size) return
        val data = datas[position]
        when (view.id) {
            R.id.tv_close_child -> {
                // In quick-position mode, a child row closes at once and a category goes through
                // onCategoryCloseClick; both record their selection first.
                if (MaxcoSettingSharePrefernce.isQuickPosition(context)) {
                    if (data is MaxcoBuzzCutChildBean) {
                        selectedChild = data
                        closeTrade(data.volume, data.tradePositionOrder.tradeID)
                    } else if (data is BuzzCutCategoryBean) {
                        categoryBean = data
                        onCategoryCloseClick(data)
                    }
                } else {

                    if (data is MaxcoBuzzCutChildBean) {
                        showClosePop(data)
                    } else if (data is BuzzCutCategoryBean) {

                        // Walks allItems from the end and stops at the last raw row whose symbol
                        // equals the category's desc and whose orderId equals the category's
                        // title. That row is converted into a child bean.
                        var item: MultiItemEntity? = null
                        val iterator = allItems.listIterator(allItems.size)
                        while (iterator.hasPrevious()) {
                            val candidate = iterator.previous()
                            val child = candidate as MaxcoCustomOrderHeadItemBean
                            if (child.symbol == data.desc && child.orderId == data.title) {
                                item = candidate
                                break
                            }
                        }
                        if (item != null) {
                            OrderModelCoverHelp.toBuzzCutChildBean(
                                item as? MaxcoCustomOrderHeadItemBean, context
                            )?.let { it ->
                                it.originProfit = data.commission
                                it.originCurrentPrice = data.openPrice
                                showClosePop(it)



                            }
                        }
                    }
                }

            }
            R.id.tv_close_first -> {
                if (data is BuzzCutCategoryBean) {
                    // A direction of 1 or less takes the single-order path, which uses the same
                    // reverse lookup as above and then either closes at once or shows the popup.
                    // Larger values go through the category close flow.
                    if (data.direction <= 1) {
                        var item: MultiItemEntity? = null
                        val iterator = allItems.listIterator(allItems.size)
                        while (iterator.hasPrevious()) {
                            val candidate = iterator.previous()
                            val child = candidate as MaxcoCustomOrderHeadItemBean
                            if (child.symbol == data.desc && child.orderId == data.title) {
                                item = candidate
                                break
                            }
                        }
                        if (item != null) {

                            OrderModelCoverHelp.toBuzzCutChildBean(
                                item as? MaxcoCustomOrderHeadItemBean,
                                context
                            )?.let {
                                it.originProfit = data.commission
                                it.originCurrentPrice = data.openPrice
                                if (MaxcoSettingSharePrefernce.isQuickPosition(context)) {
                                    closeTrade(it.volume, it.tradePositionOrder.tradeID)
                                } else {
                                    showClosePop(it)
                                }

                            }
                        }
                    } else {
                        onCategoryCloseClick(data)
                    }

                }
            }
        }
    }

    /**
     * The badge is only updated when the parent fragment is an OrderMainFragment.
     */
    override fun returnOrderSize(total: Int) {
        (parentFragment as? OrderMainFragment)?.updateTabBadge(
            orderType,
            total
        )
    }

    override fun setBuzzCutOrderSlTpFailed(title: String, msg: String) {
        showToast(false, title, OnlineOrderPopupWindow.symbolOrUnknown(msg))
    }

    /**
     * Symbol and digits come from selectedChild in sort mode 0 and from categoryBean otherwise,
     * with the category field used as the digit count. Digits default to 2, and SL and TP parts
     * appear only when they are greater than 0. For example, sl 1.2345, tp 0 and 4 digits give the
     * symbol followed by only the SL part.
     */
    override fun setBuzzCutOrderSlTpSuccess(success: Boolean, sl: Double, tp: Double) {
        val symbol: String? = if (orderSortType == 0) {
            selectedChild?.let { it.title ?: "" }
        } else categoryBean?.let { it.subTitle ?: "" }
        val digits: Int? = if (orderSortType == 0) {
            selectedChild?.digits
        } else categoryBean?.category
        val titleDesc = SpanUtils().append(symbol ?: "")
            .append(
                if (sl > 0) "  ${ResUtils.getString2(com.solvator.basiclib.R.string.sl_upper_case)} ${
                    StringUtils.getStringByDigits(
                        sl.toString(),
                        digits ?: 2
                    )
                }"
                else ""
            )
            .append(
                if (tp > 0) "  ${ResUtils.getString2(com.solvator.basiclib.R.string.tp_upper_case)} ${
                    StringUtils.getStringByDigits(
                        tp.toString(),
                        digits ?: 2
                    )
                }"
                else ""
            )
            .create().toString()
        showToast(success, ResUtils.getString2(com.solvator.basiclib.R.string.set_success), titleDesc)
        // Clearing the selections and reloading happens only when a symbol was found; a non-empty
        // symbol always makes titleDesc non-empty.
        if (!symbol.isNullOrEmpty() && titleDesc.isNotEmpty()) {
            selectedChild = null
            categoryBean = null
            refreshOrders()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: MaxcoMT4ResultEventResponse) {
        // && binds tighter than ||, so this reads as (code 0 and rcmd not 222) or code in
        // 214..217. Any match schedules one reload, delayed one second, replacing any reload
        // already pending.
        if (response.code == 0 && response.rcmd != 222 || response.code in 214..217) {
            binding?.recyclerView?.removeCallbacks(refreshRunnable)
            binding?.recyclerView?.postDelayed(refreshRunnable, 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        // Prices are ignored until the first load, while scrolling, and while the page is hidden;
        // rows then catch up on the next price event.
        if (!loaded || isScrolling || !isVisibleToUser) return
        adapter.updatePrices(response, orderType)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: MaxcoTradeOrderOpenEvent) {
        // Opening an order dismisses the guide and stores the flag, so updateGuideVisibility never
        // shows the guide again.
        if (binding?.guideView?.visibility == View.VISIBLE) {
            binding?.guideView?.visibility = View.GONE
            SPUtils.getInstance("guide").put("trade_order_user_guide", true)
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: MaxcoUserStatusChangeEvent) {
        // needRefresh is a base-class flag. A logged-in user's memberID becomes userId, with
        // userType forced to 1 and accountIndex to 0, which also makes isTrader true.
        needRefresh = true
        if (UserManager.isLoggedIn) {
            UserManager.userResponse?.let {
                userId = it.memberID
                userType = 1
                accountIndex = 0
            }
        }
        updateTradeButtonVisibility()
    }

    /**
     * After a socket reconnect, the orders are reloaded and the visible symbols are collected
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: MaxcoSocketOnConnectEvent) {
        refreshOrders()
        updateVisibleSymbols()
    }

    /**
     * Other order types never load here. This uses loadOrdersAsList, while pull-to-refresh and
     * trade signals use loadBuzzCutOrders.
     */
    private fun refreshOrders() {
        if (orderType == 1) {
            presenter.loadOrdersAsList()
        }
    }

    /**
     * Inflated once with no parent and reused every time the list turns out empty.
     */
    private fun initEmptyView() {
        emptyView = LayoutInflater.from(context)
            .inflate(com.solvator.basiclib.R.layout.layout_status_error, null, false)
    }

    private fun initRecyclerView() {
        // Turning off motion splitting sends a multi-finger touch to a single row, so two rows
        // cannot start a slide or a close together.
        binding?.recyclerView?.isMotionEventSplittingEnabled = false
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activityInstance)
        binding?.recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Any non-idle state counts as scrolling; on reaching idle, the visible
                    // symbols are collected again.
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        updateVisibleSymbols()
                }
            }
        )
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        adapter.setListener(this)
    }

    private fun initSwipeRefresh() {
        binding?.swipeRefresh?.setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
        binding?.swipeRefresh?.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
        // Pull-to-refresh refreshes the margin state first and then posts the reload, like the
        // trade-signal handler.
        binding?.swipeRefresh?.setOnRefreshListener {
            UserMarginStateManager.refreshUserMarginState {
                binding?.swipeRefresh?.post { presenter.loadBuzzCutOrders() }
            }
        }
    }

    /**
     * Removes this category's child rows from datas by equality and empties its children list;
     * afterwards the whole list is redrawn.
     */
    private fun collapseCategory(currentBean: BuzzCutCategoryBean) {
        currentBean.selected = false
        datas.removeAll(currentBean.children)
        currentBean.children = arrayListOf()
        adapter.notifyDataSetChanged()
    }

    /**
     * Vibrates for 20 ms, marks the category selected and builds one child row for every raw row
     * whose symbol equals the category's desc. The children are inserted directly after the
     * category and kept in its children list so collapseCategory can remove them.
     */
    private fun expandCategory(
        currentBean: BuzzCutCategoryBean,
        position: Int
    ) {
        VibratorUtil.Vibrate(context, 20)
        currentBean.selected = true

        val sublist = allItems.filter { (it as MaxcoCustomOrderHeadItemBean).symbol == currentBean.desc }
        val childrenItems: MutableList<MaxcoBuzzCutChildBean> = arrayListOf()
        sublist.forEach {

            childrenItems.add(
                MaxcoBuzzCutChildBean().apply {
                    val item = it as? MaxcoCustomOrderHeadItemBean
                    item?.let {
                        TradeID = item.orderId
                        buyText = item.buyText
                        buyColor = item.buyColor
                        buyBgRes = item.buyBgRes

                        title = item.title
                        symbol = item.symbol
                        range = item.range
                        originProfit = item.originProfit
                        // Profit is rendered as styled text using the sizes 15 and 12, while
                        // profitColor and pointColor come from the unformatted origin values.
                        profit = StringUtils.getChangeAccountNetValueTextStyle(
                            item.profit.toString(),
                            15, 12, context, false, false
                        )
                        profitColor = OrderModelCoverHelp.getPriceColor(item.originProfit)

                        point = item.point
                        pointColor = OrderModelCoverHelp.getPriceColor(item.originPoint)

                        number = item.number
                        numberColor =
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_333333)

                        type = 1
                        // Falls back to an empty TradePositionOrder when the raw row has no
                        // detail, and volume falls back to 0.0. closeTrade skips any close whose
                        // volume is not positive.
                        tradePositionOrder = item.detailItem?.tradePositionOrder
                            ?: MaxcoOrderPositionResponse.TradePositionOrder()
                        this.sl = item.sl
                        this.tp = item.tp
                        this.volume = item.volume ?: 0.0
                        openPrice = item.openPrice
                        digits = item.digits


                        originOpenPrice = item.originOpenPrice
                        originCurrentPrice = item.originCurrentPrice
                        originPoint = item.originPoint

                        ask = item.ask
                        bid = item.bid

                    }

                }
            )
        }
        // position must be the category's current index in datas; index position + 1 places the
        // children immediately below it.
        datas.addAll(position + 1, childrenItems)
        currentBean.children = childrenItems
        adapter.notifyDataSetChanged()

    }


    /**
     * Both paths record categoryBean first so that batch and SL/TP callbacks can find it. The
     * popup (type 1) shows the order count and volume, and its confirm action dismisses the popup
     * before closing the category.
     */
    private fun onCategoryCloseClick(entity: MultiItemEntity) {
        if (MaxcoSettingSharePrefernce.isQuickPosition(context)) {
            if (entity is BuzzCutCategoryBean) {
                categoryBean = entity
                closeCategory(entity)
            }
        } else {
            if (entity is BuzzCutCategoryBean) {
                categoryBean = entity
                closePop = MaxcoQuickClosePositionPop(context)
                XPopup.Builder(context).moveUpToKeyboard(false).dismissOnTouchOutside(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss() {
                            super.onDismiss()
                            closePop = null
                        }
                    })
                    .asCustom(

                        closePop?.setTradeID(entity.title)
                            ?.setSymbolDigits(entity.category)
                            ?.setProfitValue(entity.commission)
                            ?.setSymbol(entity.desc ?: "")
                            ?.setSymbolTitle(entity.subTitle ?: "")
                            ?.setTradeVolume(entity.tagText?.toString() ?: "")
                            ?.setTradeOrders(entity.direction)
                            ?.setType(1)
                            ?.setOnItemChildClickListener(object :
                                MaxcoQuickClosePositionPop.OnItemChildClickListener {
                                override fun onCheckedChanged() {
                                    VibratorUtil.Vibrate(context, 20)
                                }

                                override fun onConfirmClickListener() {
                                    closePop?.dismiss()
                                    closeCategory(entity)

                                }

                            })

                    )
                    .show()
            }
        }


    }

    /**
     * A non-empty selectedIds sends a batch close with tagText as the display number. Otherwise
     * the category's single order is closed, using margin as the volume.
     */
    private fun closeCategory(entityModel: BuzzCutCategoryBean) {
        if (entityModel.selectedIds.isNotEmpty()) {
            presenter.batchCloseOrders(entityModel.selectedIds, entityModel.tagText)
        } else {
            closeTrade(entityModel.margin, entityModel.order.tradeID)
        }

    }

    /**
     * Calls with a non-positive volume or tradeID do nothing, without any feedback.
     */
    private fun closeTrade(volume: Double, tradeID: Int) {
        if (volume > 0 && tradeID > 0) {
            presenter.closeOrder2(
                tradeID,
                volume
            )
        }
    }

    /**
     * The sort mode is read from the preference again on each call rather than from orderSortType.
     * Indexes past the end of datas are ignored.
     */
    private fun collectSymbol(index: Int) {
        val orderTypeNum = MaxcoSettingSharePrefernce.getSortBy(
            context,
            "key_of_buzz_cut"
        ).parseToInt()
        if (index >= datas.size) return
        val sign = datas[index]

        // In grouped mode with nothing expanded, each category contributes its desc. Once child
        // rows exist, categories with a non-empty desc contribute it, child rows contribute their
        // symbol, and any other row type contributes nothing. Other modes take category rows only.
        if (orderTypeNum == 0) {
            val childData = datas.filterIsInstance<MaxcoBuzzCutChildBean>()
            if (childData.isEmpty()) {
                if (sign is BuzzCutCategoryBean) {
                    symbols.add(sign.desc ?: "")

                }
            } else {
                if (sign is BuzzCutCategoryBean && sign.desc?.isNotEmpty() == true) {
                    symbols.add(sign.desc ?: "")
                    return
                }
                if (sign !is MaxcoBuzzCutChildBean) return
                symbols.add(sign.symbol ?: "")

            }

        } else {
            if (sign is BuzzCutCategoryBean) {
                symbols.add(sign.desc ?: "")
            }

        }

    }

    /**
     * Scratch list that updateVisibleSymbols clears and refills on each pass.
     */
    private val symbols = arrayListOf<String>()

    // Collects the symbols of the rows currently on screen
    private fun updateVisibleSymbols() {
        // Returns early until a LinearLayoutManager is attached; a first position of -1 means no
        // row is laid out yet.
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstPosition > -1) {
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            symbols.clear()

            for (i in firstPosition..(firstPosition + lastPosition)) {
                collectSymbol(i)
            }

            if (symbols.size > 0) {
                val symbolList = arrayListOf<String>()
                // HashSet.add returns false for a repeat, so only first occurrences reach
                // symbolList. For example, GOLD, EURUSD, GOLD gives EURUSD, GOLD after sorting.
                val set = HashSet<String>()
                for (item in symbols) {
                    set.add(item)?.let {
                        if (it) {
                            symbolList.add(item)
                        }
                    }
                }
                symbolList.sort()
            }
        }
    }

    /**
     * Remembers the child as selectedChild and opens a single-order popup (type 0) filled from the
     * child bean. Confirming dismisses the popup and closes the order with the child's volume and
     * trade ID.
     */
    private fun showClosePop(data: MaxcoBuzzCutChildBean) {
        selectedChild = data
        closePop = MaxcoQuickClosePositionPop(context)
        XPopup.Builder(context).moveUpToKeyboard(false).dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss() {
                    super.onDismiss()
                    closePop = null
                }
            })
            .asCustom(

                closePop?.setTradeID(data.TradeID)
                    ?.setSymbolDigits(data.digits)
                    ?.setProfitValue(data.originProfit)
                    ?.setSymbol(data.symbol ?: "")
                    ?.setSymbolTitle(data.title ?: "")
                    ?.setTypeValue(data.buyText?.toString() ?: "")
                    ?.setTradeVolume(data.number?.toString() ?: "")
                    ?.setOpenValue(data.originOpenPrice.toString())
                    ?.setMarketRate(data.originCurrentPrice.toString())
                    ?.setStopLoss(data.sl)
                    ?.setTakeProfit(data.tp)
                    ?.setType(0)
                    ?.setOnItemChildClickListener(object :
                        MaxcoQuickClosePositionPop.OnItemChildClickListener {
                        override fun onCheckedChanged() {
                            VibratorUtil.Vibrate(context, 20)
                        }

                        override fun onConfirmClickListener() {
                            closePop?.dismiss()
                            closeTrade(data.volume, data.tradePositionOrder.tradeID)

                        }

                    })

            )
            .show()
    }

    /**
     * After a choice, orderSortType is re-read from the stored preference and the label takes the
     * chosen bean's title. The list is then rebuilt from a copy of allItems without a network
     * reload.
     */
    private fun showSortDialog() {
        XPopup.Builder(context).moveUpToKeyboard(false)

            .asCustom(
                MaxcoCommonRadioPop(context).setType(9).setTitleVisibility(View.INVISIBLE)
                    .setOrderSortType(orderSortType)
                    .setOnItemChildClickListener_2(object : MaxcoCommonRadioPop.OnItemChildClickListener {
                        override fun onItemChildClick(bean: MaxcoArrangementBean) {
                            VibratorUtil.Vibrate(context, 20)
                            orderSortType = MaxcoSettingSharePrefernce.getSortBy(
                                context,
                                "key_of_buzz_cut"
                            ).parseToInt()
                            binding?.sortText?.text = bean.title

                            val mutableList = arrayListOf<MultiItemEntity>()
                            mutableList.addAll(allItems)
                            getBuzzCutOrderListSuccess(mutableList)


                        }

                    })
            )
            .show()
    }

    /**
     * Values from the logged-in account are applied first. The arguments then override them, and
     * each missing key falls back to the current field, so the account values survive when a key
     * is absent.
     */
    private fun initPopView() {
        if (UserManager.userResponse != null) {
            setOrderParams(orderType, AccountManager.getCurrentAccount()?.mTAccount ?: 0, 1, 0)
        }
        arguments?.let {
            setOrderParams(
                it.getInt("orderType", orderType),
                it.getInt("userId", userId),
                it.getInt("userType", userType),
                it.getInt("accountIndex", accountIndex)
            )
        }
        // The toast helper must exist before showToast runs; until then, toasts are skipped by the
        // null-safe call.
        toast = CustomTopPopToastUtils.getInstance().init(context)
        orderSortType = MaxcoSettingSharePrefernce.getSortBy(context, "key_of_buzz_cut").parseToInt()
        binding?.sortText?.text = MaxcoSignalFilterTools.getOrderTypeTitle(orderSortType)



        binding?.sortText?.setThrottledClick {
            showSortDialog()
        }

    }

    private fun setOrderType(value: Int) {
        orderType = value
    }

    private fun setOrderParams(
        orderType: Int,
        userTAccountId: Int,
        userType: Int,
        accountIndex: Int,

        ) {
        setOrderType(orderType)
        this.userId = userTAccountId
        this.userType = userType
        this.accountIndex = accountIndex

    }

    /**
     * The trade view shows only when accountStatus is 2, the same status for which
     * onParentClickListener ignores taps.
     */
    private fun updateTradeButtonVisibility() {
        binding?.tradeView?.visibility = if (UserManager.accountStatus == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The title picks the success or failure string. The first subtitle line is the volume and
     * symbol, and the second formats successSize and failedSize into the count string.
     */
    private fun showOrderResult(
        volume: String,
        symbol: String,
        successSize: Int,
        failedSize: Int,
        success: Boolean
    ) {

        val title = ResUtils.getString2(if (success) com.solvator.basiclib.R.string.successfully_ordered else com.solvator.basiclib.R.string.online_transaction_close_fail)

        val titleText = SpanUtils().append(volume)
            .append("  ")
            .append(symbol)
            .create()
        val subTitleText = SpanUtils().append(String.format(ResUtils.getString2(com.solvator.basiclib.R.string.order_success_number2), successSize, failedSize)).create()

        showToast(success, title, titleText, subTitleText)
    }

    /**
     * A sound plays only when the sound setting is on. The third line defaults to empty for
     * callers that pass only a title and one subtitle.
     */
    private fun showToast(
        success: Boolean,
        title: CharSequence,
        subTitle: CharSequence,
        totalString: CharSequence = ""
    ) {
        if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
            MaxcoActivityTools.playSound(
                context,
                if (success) com.solvator.basiclib.R.raw.do_success else com.solvator.basiclib.R.raw.do_failed
            )
        }
        toast?.setFirstViewTitle(title)?.setShowPopIsSuccess(success)?.setSecondViewTitle(subTitle)
            ?.setThirdViewTitle(totalString)
            ?.showTopPop()
    }

    /**
     * The guide shows only when rows exist, orderType is 1 or 2, and the guide flag has not yet
     * been stored.
     */
    private fun updateGuideVisibility() {
        val rowEmpty = datas.isEmpty()
        val hasGuide = !rowEmpty && (orderType == 1 || orderType == 2) &&
                !SPUtils.getInstance("guide").getBoolean("trade_order_user_guide", false)
        binding?.guideView?.visibility = if (hasGuide) View.VISIBLE else View.GONE
    }
}
