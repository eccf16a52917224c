package com.solvator.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.oldBase.FeedPagerAdapter
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.callback.FragmentController
import com.solvator.basiclib.callback.MainController
import com.solvator.basiclib.event.MaxcoOrderDataChange
import com.solvator.basiclib.event.MaxcoShowSocketConnectingProgressEvent
import com.solvator.basiclib.event.MaxcoSocketLoadDataSucccessEvent
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.event.MaxcoSocketOnDisconnectEvent
import com.solvator.basiclib.event.MaxcoUserAccountListRefreshFinishEvent
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.event.RefreshWalletEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setProfitText
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoUserViewModel
import com.solvator.basiclib.net.model.viewmodel.AssetsViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.utils.parseToDouble
import com.solvator.basiclib.widget.indicator.MaxcoNotificationMessageAdapter
import com.solvator.basiclib.widget.indicator.MaxcoNotificationMessageNavigator
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentOrderMainBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.ui.presenter.OrderNewPresenter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

@Route(path = "/trade/neworder", name = "市场页面")
class OrderMainFragment : MFragment<OrderNewPresenter, FragmentOrderMainBinding>(), OrderNewPresenter.View,
    FragmentController {
    private var tabTitles = mutableListOf(
        ResUtils.getString2(R.string.trade_position),
        ResUtils.getString2(com.solvator.basiclib.R.string.limit_transaction_new),
        ResUtils.getString2(R.string.trade_more)
    )
    private var limitOrderFragment: LimitOrderFragment? = null
    private var fragments: MutableList<Fragment>? = null
    private var indicatorNavigator: MaxcoNotificationMessageNavigator? = null

    private var userViewModel = FollowMeApp.getViewModel(MaxcoUserViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_main
    }

    override fun isEventBusEnabled(): Boolean = true

    private fun showSymbolsStatus() {
        mBinding?.connectFailView?.showSymbolsStatus()
    }

    override fun fetchData() {
        mPresenter.loadWalletInfo()
    }

    private fun hideSocketConnect() {
        mBinding?.connectFailView?.stopSocketConnect()
    }

    private fun getTabTitle(type : Int):CharSequence{
        return when(type){
            1 -> ResUtils.getString2(R.string.trade_position)
            2 -> ResUtils.getString2(com.solvator.basiclib.R.string.limit_transaction_new)
            else -> ResUtils.getString2(R.string.trade_more)
        }
    }

    /**
     * Builds the three pages in the order position, limit, more. The same order must hold in
     * tabTitles, getTabIndex and getTabTitle, since a badge type of 1/2/other maps to index 0/1/2.
     * This runs again on every account switch.
     */
    private fun initFragment() {
        mBinding?.connectFailView?.showAccountErrorStatus()
        AccountManager.getCurrentAccount().let {
            updateAccountDisplay(
                it?.isDemo == true,
                UserManager.getCurrentAccountId(),
                UserManager.getTradeAccountId().toString(),
                true
            )
        }

        // 观察订单数据变更
        AssetsViewModel.observeOrderDataChange(this) {
            updateOrderData(it)
        }

        val buzzCutFragment =
            BuzzCutFragment.newInstance(1, UserManager.getMemberId(), 1, UserManager.getCurrentAccountId())
        val limitOrderFragment =
            LimitOrderFragment.newInstance(2, UserManager.getMemberId(), 1, UserManager.getCurrentAccountId())
        this.limitOrderFragment = limitOrderFragment
        fragments = mutableListOf(
            buzzCutFragment,
            limitOrderFragment,
            AccountMoreFragment.newInstance()
        )
        indicatorNavigator = MaxcoNotificationMessageNavigator(
            context
        )
        indicatorNavigator?.isAdjustMode = true
        indicatorNavigator?.adapter = object :
            MaxcoNotificationMessageAdapter(
                tabTitles,
                0,
                0f,
                0,
                false,
                0,
                com.solvator.basiclib.R.color.color_e0ffffff,
                false,
                {
                    mBinding?.viewPager?.currentItem = it
                }
            ) {
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = super.getIndicator(context)
                (indicator as? LinePagerIndicator)?.setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
                return indicator
            }

        }
        mBinding?.magicIndicator?.navigator = indicatorNavigator
        // 绑定
        ViewPagerHelper.bind(mBinding?.magicIndicator, mBinding?.viewPager)
        mBinding?.viewPager?.currentItem = 0
        // The offscreen limit equals the page count, so all three pages stay alive; updateTabBadge
        // and onActivityResult count on the pages not being recreated.
        mBinding?.viewPager?.offscreenPageLimit = fragments?.size ?: 0
        // The adapter receives a copy of fragments, so later clearing of fragments does not change
        // its data until replaceData is called.
        mBinding?.viewPager?.adapter = FeedPagerAdapter(childFragmentManager, fragments?.toMutableList(), tabTitles)
    }

    override fun initData() {
        initObservers()
        initListeners()
        mBinding?.connectFailView?.initShowConnectView()
    }

    private fun initObservers() {
        // Observe under review state
        GlobalConfigViewModel.get().isUnderReview.observe(this) { isUnderReview ->
            onUnderReviewChanged(isUnderReview)
        }

        // Observe wallet balance
        userViewModel.getWalletBalance().observe(this) { balance ->
            onBalanceChanged(balance)
        }
        // Same visibility rule as in onHeaderScrolled: a null review flag counts as not cleared.
        mBinding?.headerImage?.let {
            it.setVisibleIfTrue(
                !AccountManager.isAgentUser() && GlobalConfigViewModel.get().isUnderReview.value == false
            )
        }
        initFragment()
        AccountManager.currentAccount?.let {
            updateMarginInfo(
                UserMarginStateManager.formatEquity(it),
                UserMarginStateManager.formatMarginLevel(it),
                UserMarginStateManager.formatFreeMargin(it),
            )
        }
    }

    private fun initListeners() {
        mBinding?.apply {
            scrollLayout?.setOnHeaderScrollChangeListener { scrollView, scrollX, scrollY, scrollRange ->
                onHeaderScrolled(scrollView, scrollX, scrollY, scrollRange)
            }

            // Account switch listener
            accountSwitchIcon?.setThrottledClick {
                (activityInstance as MainController).showChangeAccountPop()
            }

            // Connect failed view listener
            connectFailView?.setThrottledClick {
                // Reconnects the socket. The account list is also refreshed when it is null or
                // empty, because the failure view also covers the account-error state.
                NewAppSocket.Manager.instance.reconnect()

                if (AccountManager.getAccountList().isNullOrEmpty()) {
                    AccountManager.refreshAccountList()
                }
            }

            // Tip text listener
            tipText?.setThrottledClick {
                // Account switching from the tip is offered only when a non-demo account exists,
                // the same condition that makes the tip visible.
                if (!UserManager.hasOnlyDemoAccounts()) {
                    (activityInstance as MainController).showChangeAccountPop()
                }
            }

            // Header image listener
            headerImage?.setOnClickListener {
                openKUrl(it)
            }

            // Content layout listener
            contentLayout?.setThrottledClick {
                ActivityRouterHelper.openWalletManage()
            }
        }
    }

    private fun showSocketConnecting() {
        mBinding?.connectFailView?.showSocketConnecting()
    }

    /**
     * Builds the styled text for the three margin fields, each in font size 13. A null view is
     * skipped.
     */
    @SuppressLint("SetTextI18n")
    private fun setSpannedText(textView: TextView?, value: String, fontSize: Int) {
        textView ?: return
        // Plain text is set first and then replaced by the styled span, which uses the 13 passed
        // in as the font size in dp.
        textView.text = value
        textView.text =
            SpanUtils().append(value).setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
                .setFontSize(fontSize,
                    true).setBold().create()
    }

    private fun updateAccountInfo(accountListModel: KAccountBean, isResetFloatProfit: Boolean) {
        updateAccountDisplay(
            accountListModel.isDemo,
            accountListModel.sortNumber,
            accountListModel.mTAccount.toString(),
            isResetFloatProfit
        )
    }

    private fun updateMarginInfo(equity: String, marginLevel: String, freeMargin: String) {
        mBinding?.let {
            setSpannedText(it.equityText, equity, 13)
            setSpannedText(it.marginLevelText, marginLevel, 13)
            setSpannedText(it.freeMarginText, freeMargin, 13)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateOrderData(orderDataChange: MaxcoOrderDataChange?) {
        if (orderDataChange?.isFloatProfitChanged == true) {
            mBinding?.floatProfitText.setProfitText(
                orderDataChange.floatProfit
            )
            mBinding?.floatProfitHeader.setProfitText(
                orderDataChange.floatProfit
            )
        }

        if (orderDataChange?.isUsedMarginChanged == true) {
            val marginLevel = calculateMarginLevel(orderDataChange.netValue, orderDataChange.usedMargin)
            setSpannedText(mBinding?.marginLevelText, "${marginLevel}%", 13)
        }

        if (orderDataChange?.isCanUseMarginChanged == true) {
            // A reported free margin of exactly 0.0 is shown as the net value instead, so zero can
            // never appear in the free margin field.
            val freeMargin = if (orderDataChange.canUseMargin == 0.0) {
                orderDataChange.netValue
            } else {
                orderDataChange.canUseMargin
            }
            setSpannedText(mBinding?.freeMarginText, DoubleUtil.addUSDUnitOf2DecimalAndSetComma(freeMargin), 13)
        }

        if (orderDataChange?.isNetValueChanged == true) {
            setSpannedText(mBinding?.equityText, DoubleUtil.addUSDUnitOf2DecimalAndSetComma(orderDataChange.netValue), 13)
        }
    }

    private fun getTabIndex(type: Int):Int{
        return when(type){
            1 -> 0
            2 -> 1
            else -> 2
        }
    }

    /**
     * Finds the title view of the tab that matches type and rebuilds its text as the title plus,
     * when count > 0, a smaller count. A count of 0 or less brings back the plain title. Nothing
     * is done unless the navigator is a CommonNavigator and the child holds a TextView.
     */
    fun updateTabBadge(type: Int, count: Int) {
        if (mBinding?.magicIndicator?.navigator is CommonNavigator) {
            val textView = (((mBinding?.magicIndicator?.navigator as? CommonNavigator))?.titleContainer)?.getChildAt(
                getTabIndex(type)
            )?.findViewById<View?>(com.solvator.basiclib.R.id.tv_title)
            val spann = SpanUtils().append(getTabTitle(type))
            if (textView is TextView) {
                if (count > 0) {
                    // The count is appended to the title in a smaller size taken from the 12sp
                    // dimension.
                    spann.append(count.toString()).setFontSize(
                        ResUtils.getDimension2(com.solvator.basiclib.R.dimen.text_size_12sp)
                            .toInt()
                    ).setSuperscript()
                }
                textView.text = spann.create()
            }
        }
    }

    /**
     * Forwards results to every page, because pages started from inside the pager may not receive
     * them directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onChildTabSelected(index: Int) {
        // Indexes outside the current page list are ignored, and that includes every index while
        // the list is empty during an account switch.
        if (index >= 0 && index < (fragments?.size ?: 0)) {
            mBinding?.viewPager?.currentItem = index
        }
    }

    override fun onDestroy() {
        // Stops the connecting state of the status view before teardown.
        hideSocketConnect()
        super.onDestroy()
    }

    /**
     * Reconnects only when the socket reports that it is disconnected, so an attempt already in
     * progress is not started again.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        activityInstance?.window?.statusBarColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_1c1c1e)
        val instance = NewAppSocket.Manager.instance
        // 没有连接的话重连
        if (instance.isDisconnected()) {
            instance.reconnect()
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketLoadDataSucccessEvent) {
        mPresenter.refreshData()
        showSymbolsStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnDisconnectEvent) {
        showSocketDisconnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserAccountListRefreshFinishEvent) {
        // The account header is refreshed without touching float profit, and the status view then
        // checks the account state again.
        AccountManager.getCurrentAccount()?.let {
            updateAccountInfo(it, false)
        }
        mBinding?.connectFailView?.showAccountErrorStatus()
    }

    /**
     * Priority 105 makes this subscriber run before lower-priority subscribers of the same event
     * on the main thread.
     */
    @Subscribe(priority = 105, threadMode = ThreadMode.MAIN)
    fun onEvent(userStatusChangeEvent: MaxcoUserStatusChangeEvent) {
        if (userStatusChangeEvent.isChangeAccount) {
            AccountManager.currentAccount?.let {
                updateMarginInfo(
                    UserMarginStateManager.formatEquity(it),
                    UserMarginStateManager.formatMarginLevel(it),
                    UserMarginStateManager.formatFreeMargin(it),
                )
            }
            // On an account switch the old page list is emptied and handed to the adapter first,
            // and initFragment then builds new pages bound to the new account id. Swapping the
            // order would let the adapter keep pages that were created for the previous account.
            fragments?.clear()
            ((mBinding?.viewPager?.adapter) as FeedPagerAdapter).replaceData(fragments, arrayListOf())
            initFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshStatusEvent: RefreshWalletEvent) {
        mPresenter.loadWalletInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(connectEvent: MaxcoSocketOnConnectEvent) {
        hideSocketConnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(connectingEvent: MaxcoShowSocketConnectingProgressEvent) {
        showSocketConnecting()
    }

    private fun updateAccountDisplay(
        isDemo: Boolean,
        accountIndex: Int,
        account: String?,
        isResetFloatProfit: Boolean
    ) {
        // Resetting takes float profit from the current account, defaulting to 0.0 when there is
        // none. The account-list refresh passes false, so it leaves the live value from order
        // updates alone.
        if (isResetFloatProfit) {
            mBinding?.floatProfitText.setProfitText(
                AccountManager.currentAccount?.floatProfit
                ?: 0.0)
            mBinding?.floatProfitHeader.setProfitText(
                AccountManager.currentAccount?.floatProfit
                ?: 0.0)
        }
        mBinding?.accountIndexText?.let {
            it.setVisibleIfTrue(UserManager.isReadonly())
        }
        // The real-account label gets wider spacing after "A/C" and an extra trailing gap, which
        // the demo label does not have. The main and the compact header labels are always built
        // the same way.
        if (isDemo) {
            mBinding?.accountTypeText?.text = SpanUtils()
                .append(ResUtils.getString2(com.solvator.basiclib.R.string.basic_account_type_demo))
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .append("A/C")
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .append(account ?: "")
                .create()
            mBinding?.accountTypeTextAlt?.text = SpanUtils()
                .append(ResUtils.getString2(com.solvator.basiclib.R.string.basic_account_type_demo))
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .append("A/C")
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .append(account ?: "")
                .create()
        } else {
            mBinding?.accountTypeText?.text = SpanUtils()
                .append(ResUtils.getString2(com.solvator.basiclib.R.string.basic_account_type_real))
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .append("A/C")
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10))
                .append(account ?: "")
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .create()
            mBinding?.accountTypeTextAlt?.text = SpanUtils()
                .append(ResUtils.getString2(com.solvator.basiclib.R.string.basic_account_type_real))
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .append("A/C")
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10))
                .append(account ?: "")
                .appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x5))
                .create()
        }
        mBinding?.tipText?.setVisibleIfTrue(!UserManager.hasOnlyDemoAccounts())
        // The wallet content is shown only when at least one non-demo account exists and the
        // review flag is known to be false.
        mBinding?.contentLayout?.setVisibleIfTrue(
            !UserManager.hasOnlyDemoAccounts() && GlobalConfigViewModel.get().isUnderReview.value == false
        )
    }

    /**
     * This can only hide the views. A switch back to false leaves them hidden until another path,
     * such as scrolling, shows the banner again.
     */
    private fun onUnderReviewChanged(isUnderReview: Boolean?) {
        if (isUnderReview == true) {
            mBinding?.headerImage?.setVisibleIfTrue(false)
            mBinding?.contentLayout?.setVisibleIfTrue(false)
        }
    }

    private fun onBalanceChanged(balance: Double?) {
        // A null balance clears the text instead of showing a formatted zero.
        mBinding?.balanceText?.text = balance?.let { DoubleUtil.addDollarUnitOf2DecimalAndSetCommaWithSpace(it) }
    }

    private fun onHeaderScrolled(
        scrollView: NestedScrollView?,
        s: Int,
        i: Int,
        diff: Float
    ) {
        // diff is the header scroll fraction. From 0.9 up, the compact header replaces the banner
        // image. The alphas below fade the image out and the compact views in linearly, so diff
        // 0.3 gives the image 0.7 and the compact views 0.3.
        if (diff >= 0.9) {
            mBinding?.headerImage?.setVisibleIfTrue(false)
            mBinding?.headerGroup?.setVisibleIfTrue(true)
            mBinding?.accountSwitchIcon?.setVisibleIfTrue(!UserManager.hasOnlyDemoAccounts())
        } else {
            // The banner is shown again only for non-agent users and only when the under-review
            // flag is known to be false. A null (not yet loaded) flag keeps it hidden.
            mBinding?.headerImage?.setVisibleIfTrue(!AccountManager.isAgentUser() && GlobalConfigViewModel.get().isUnderReview.value == false)
            mBinding?.headerGroup?.setVisibleIfTrue(false)
        }
        mBinding?.headerImage?.alpha = 1 - diff
        mBinding?.accountTypeTextAlt?.alpha = diff
        mBinding?.floatProfitHeader?.alpha = diff
        mBinding?.accountSwitchIcon?.alpha = diff
    }

    private fun showSocketDisconnected() {
        mBinding?.connectFailView?.showSocketConnectFailed()
    }

    // 保证金比例 = 净值 / 已用保证金 * 100，已用保证金为 0 时返回 "0.00"
    private fun calculateMarginLevel(netValue: Double, usedMargin: Double): String {
        return if (DoubleUtil.format2(usedMargin).parseToDouble() == 0.0) {
            "0.00"
        } else {
            try {
                // Both operands go through toString() so BigDecimal takes the shortest decimal
                // form of each double rather than its exact binary value. The quotient keeps 4
                // places before the *100, which leaves exactly 2 places to keep afterwards.
                BigDecimal(netValue.toString())
                    .divide(BigDecimal(usedMargin.toString()), 4, BigDecimal.ROUND_DOWN)
                    .multiply(BigDecimal("100"))
                    .setScale(2, BigDecimal.ROUND_DOWN)
                    .toString()
            } catch (e: Exception) {
                "0.00"
            }
        }
    }

    private var viewCache34: MutableMap<Int, View?> = mutableMapOf()
    /**
     * The cache holds views of the current view tree only, and onDestroyView clears it so that no
     * stale views survive into a new tree.
     */
    override fun clearViewCache() {
        viewCache34.clear()
    }

    override fun findCachedView(id: Int): View? {
        // Only views that were found are cached. A missing id is looked up again on each call, and
        // with no view it returns null.
        return viewCache34[id] ?: (view?.let {
            it.findViewById<View>(id)?.also { foundView ->
                viewCache34[id] = foundView
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun openKUrl(view: View) {
        ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
    }
}
