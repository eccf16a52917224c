/*
 * Shows a market-quote screen with a tab bar of symbol categories over a ViewPager, plus a
 * collapsible account header that shows the floating profit. initData wires the listeners, pager
 * adapter and indicator, then builds the tabs from OnlineOrderDataManager and subscribes to its
 * load-success callback. EventBus handlers run on the main thread and drive the connection-status
 * view, rebuild the tabs when the loaded symbol categories change, and reset them on an account
 * switch. symbolTitles and fragments are parallel lists that back both the pager adapter and the
 * navigator, so every change must touch both lists and then notify both. Views looked up by id are
 * cached until onDestroyView.
 */
package com.solvator.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.base.oldBase.DcPagerAdapter
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.callback.FragmentController
import com.solvator.basiclib.callback.MainController
import com.solvator.basiclib.event.MaxcoFrontBackSwitchEvent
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
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.viewmodel.AssetsViewModel
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.widget.indicator.MaxcoShiftyNavigator
import com.solvator.componenttrade.databinding.FragmentQuoteMainBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers this fragment under the /trade/quote path, so other modules can open it by
 * path instead of by class.
 */
@Route(path = "/trade/quote", name = "市场子页面")
class QuoteMainFragment : MFragment<EPresenter, FragmentQuoteMainBinding>(),
    FragmentController {
    /**
     * Kept as a field so applyTitleStyle can read and resize the indicator line, and so initData3
     * can clear its isReMeasureFinish flag.
     */
    private var navigator: MaxcoShiftyNavigator? = null
    /**
     * Non-null means the watchlist tab already sits at index 0. initData3 inserts that tab only
     * while this is null, and resetTabs sets it back to null.
     */
    private var attentionFragment: AttentionSymbolFragment? = null
    private var pagerAdapter: DcPagerAdapter? = null

    private fun initListeners() {
        mBinding?.let {
            // Scrolling the header drives onHeaderScrolled, which fades the collapsed account row
            // in and out.
            it.scrollLayout?.setOnHeaderScrollChangeListener(::onHeaderScrolled)
            it.changeAccountIcon?.setThrottledClick {
                // The switch popup opens only when real accounts exist. The cast assumes the host
                // activity implements MainController, and it throws ClassCastException if it does
                // not.
                if (!UserManager.hasOnlyDemoAccounts) {
                    (activityInstance as MainController).showChangeAccountPop()
                }
            }
            it.changeAccountText?.setThrottledClick {
                if (!UserManager.hasOnlyDemoAccounts) {
                    (activityInstance as MainController).showChangeAccountPop()
                }
            }
            // accountLayout is shown only for demo-only, non-agent users (see updateAccountView).
            // It opens the account-opening web page.
            it.accountLayout?.setOnClickListener(::openUrlPage)
            // The retry tap reconnects the socket. It also reloads the account list when none is
            // loaded, because the header and the account status depend on it.
            it.connectFailView?.setThrottledClick {
                NewAppSocket.Manager.instance.reconnect()
                if (AccountManager.getAccountList().isNullOrEmpty()) {
                    AccountManager.refreshAccountList()
                }
            }
        }
    }

    /**
     * True once an account has been shown, either at initData or after a handled switch. A later
     * account-change event uses it to decide whether the existing tabs must be reset first.
     */
    private var isShowAccount = false
    /**
     * Appends one OtherSymbolFragment per category that has symbols, then puts the watchlist first
     * if it is missing. For example, categories A (3 symbols), B (0) and C (2) give [watchlist, A,
     * C] on the first run. A title that is already present is skipped, so repeated calls add only
     * the missing tabs, and they append them after the existing ones.
     */
    private fun initData3() {
        if (dataManager.symbolTypeMap.size > 0) {
            for ((index, type) in dataManager.symbolTypeMap.withIndex()) {
                val symbols = dataManager.getSymbolsByType(type.typeIdInteger)
                // Checking by title means two categories that share a title produce one tab, and
                // that tab uses the first category's typeIdInteger.
                if (!symbols.isNullOrEmpty() && !symbolTitles.contains(type.symbolTitle)) {
                    ///判断是否是加密币 是否屏蔽
                    if (type.typeId == 5) {
                        // Only an explicit true skips the category; a null or false review flag
                        // keeps it.
                        if (GlobalConfigViewModel.get().isUnderReview.value == true) {
                            //审核状态下不展示加密货币
                            LogUtils.e("tom.wu 审核状态下屏蔽加密货币")
                            continue
                        }
                    }

                    // The title and the fragment are added at the same position so the two lists
                    // stay index-aligned for the adapter and the navigator.
                    symbolTitles.add(type.symbolTitle)
                    fragments.add(
                        OtherSymbolFragment.newInstance(
                            type.typeIdInteger
                        )
                    )
                }
            }
        }

        if (attentionFragment == null) {
            attentionFragment = AttentionSymbolFragment()
            val watchlist = ResUtils.getString(R.string.watchlist)
            // Inserting at 0 shifts any symbol tabs added above one place to the right, so the
            // watchlist always ends up as the first tab.
            symbolTitles.add(0, watchlist)
            fragments.add(0, attentionFragment!!)
        }
        LogUtils.e("000000000----- QuoteMainFragment initData==" + symbolTitles.size)
        // Both the pager and the tab bar read the same lists, so both must be notified after a
        // change. Otherwise their counts disagree.
        pagerAdapter?.notifyDataSetChanged()
        mBinding?.magicIndicator?.navigator?.notifyDataSetChanged()
        // The limit equals the tab count (for example, 4 tabs give 4), so no page is destroyed
        // when the user swipes between tabs.
        mBinding?.viewPager?.offscreenPageLimit = fragments.size
        navigator?.isReMeasureFinish = false

        val account = AccountManager.currentAccount
        // With no current account the header keeps its previous text; the account-list refresh
        // event fills it in later.
        if (account != null) {
            updateAccountInfo(account, false)
            mBinding?.connectFailView?.showAccountErrorStatus()
        }
    }

    private fun openUrlPage(v: View) {
        ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
    }

    /**
     * Ignores a null event and any event whose flag says the floating profit did not change.
     * Otherwise it writes the same value to both the expanded and the collapsed profit views.
     */
    fun updateFloatProfit(event: MaxcoOrderDataChange?) {
        if (event?.isFloatProfitChanged == true) {
            //更新头部浮动盈亏
            setProfitText(mBinding?.floatProfitView, event.floatProfit)
            setProfitText(mBinding?.floatProfitLabel, event.floatProfit)
        }
    }


    private fun initMagicIndicator() {
        mBinding?.magicIndicator?.setBackgroundColor(ResUtils.getColor(R.color.color_1c1c1e))

        navigator = MaxcoShiftyNavigator(context, true)
        navigator?.setAdapter(object : CommonNavigatorAdapter() {
            // The count is read live from symbolTitles, so a navigator notifyDataSetChanged after
            // any list change picks up the new size.
            override fun getCount(): Int {
                return symbolTitles.size
            }

            // Each tab is a single-line TextView padded horizontally by x30 and wrapped in a
            // CommonPagerTitleView.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val title = TextView(context)
                val padding = ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                title.setPadding(padding, 0, padding, 0)
                title.gravity = Gravity.CENTER
                title.layoutParams = layoutParams
                title.isSingleLine = true
                title.textSize = 15f
                title.setTextColor(ResUtils.getColor(R.color.color_adffffff))
                title.text = symbolTitles[index]
                simplePagerTitleView.setContentView(title)

                // Tab 0 starts in the selected style, which matches the pager's initial
                // currentItem of 0.
                applyTitleStyle(title, index == 0, index)

                // Only selection changes restyle the tab. onLeave and onEnter are empty, so the
                // colour and weight switch at once instead of blending while swiping.
                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        applyTitleStyle(title, true, index)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        applyTitleStyle(title, false, index)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })

                // A tap only moves the pager. The binding made in initMagicIndicator then carries
                // the selection back to the tab bar.
                simplePagerTitleView.setOnClickListener {
                    mBinding?.viewPager?.currentItem = index
                }
                simplePagerTitleView.tag = index
                return simplePagerTitleView
            }

            // Sets the colour and typeface for the tab's state, and resizes the indicator line to
            // the selected title's text width. It returns early when both the typeface and the
            // line width already match. measuredWidth is read from the paint before setTypeface
            // below runs.
            private fun applyTitleStyle(title: TextView, selected: Boolean, index: Int) {
                val targetStyle = if (selected) Typeface.BOLD else Typeface.NORMAL
                val measuredWidth = title.paint?.measureText(title.text.toString()) ?: 0f
                if (title.typeface == Typeface.defaultFromStyle(targetStyle) &&
                    navigator?.getIndicator()?.getLineWidth() == measuredWidth
                ) {
                    return
                }
                title.setTextColor(ResUtils.getColor(if (selected) R.color.color_e0ffffff else R.color.color_adffffff))
                title.setTypeface(Typeface.defaultFromStyle(targetStyle))
                // When the navigator reports a width of 0 for this tab, the indicator line is left
                // unchanged.
                if (navigator?.getTitleWidth(index) == 0) {
                    return
                }
                // Deselected tabs never resize the line, so the width always comes from the
                // selected title.
                if (!selected) {
                    return
                }
                // fix indicator width
                navigator?.getIndicator()?.setLineWidth(measuredWidth)
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                // The line height (y5) and colour (color_e0ffffff) are fixed here, and its width
                // is set later by applyTitleStyle.
                val indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.setLineHeight(ResUtils.getDimension(com.solvator.widget.R.dimen.y5))
                indicator.setColors(ResUtils.getColor(R.color.color_e0ffffff))
                return indicator
            }

        })
        mBinding?.magicIndicator?.navigator = navigator
        // Binding lets page scrolls move the indicator and fire the title select and deselect
        // callbacks.
        ViewPagerHelper.bind(mBinding?.magicIndicator, mBinding?.viewPager)

        mBinding?.viewPager?.currentItem = 0

    }

    /**
     * Returns the pager to page 0 and empties both lists. It also drops the watchlist reference so
     * the next initData3 creates a new one. The tab bar is hidden, so callers must rebuild the
     * tabs and show the bar again.
     */
    fun resetTabs() {
        mBinding?.viewPager?.currentItem = 0
        symbolTitles.clear()
        fragments.clear()
        attentionFragment = null
        pagerAdapter?.notifyDataSetChanged()
        val indicator = this.mBinding?.magicIndicator
        indicator?.setVisibleIfTrue(false)
        this.mBinding?.magicIndicator?.navigator?.notifyDataSetChanged()
    }

    /**
     * These four helpers only pass the socket and symbol status on to connectFailView.
     */
    private fun showSocketConnecting() {
        mBinding?.connectFailView?.showSocketConnecting()
    }

    private fun stopSocketConnecting() {
        mBinding?.connectFailView?.stopSocketConnect()
    }

    //显示连接失败
    private fun showSocketConnectFailure() {
        mBinding?.connectFailView?.showSocketConnectFailed()
    }

    private fun showSymbolsStatus() {
        mBinding?.connectFailView?.showSymbolsStatus()
    }

    /**
     * headerAlpha fades the collapsed account title, profit label and switch icon. Below 0.1 the
     * whole group is hidden, so for example 0.05 hides it and 0.4 shows it. The switch icon is
     * shown only when real accounts exist.
     */
    private fun onHeaderScrolled(view: NestedScrollView, x: Int, y: Int, headerAlpha: Float) {
        mBinding?.accountTitle?.alpha = headerAlpha
        mBinding?.floatProfitLabel?.alpha = headerAlpha
        mBinding?.changeAccountIcon?.alpha = headerAlpha
        if (headerAlpha >= 0.1) {
            mBinding?.accountGroup?.setVisibleIfTrue(true)
            mBinding?.changeAccountIcon?.setVisibleIfTrue(!UserManager.hasOnlyDemoAccounts)
        } else {
            mBinding?.accountGroup?.setVisibleIfTrue(false)
        }

    }

    private fun initViewPager() {
        // The adapter receives the fragment and title lists that this class changes before each
        // notifyDataSetChanged.
        pagerAdapter = DcPagerAdapter(childFragmentManager, fragments, symbolTitles)
        mBinding?.viewPager?.adapter = pagerAdapter
    }

    private val symbolTitles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    /**
     * Resolved on first use, and it points to the same singleton that subscribeDataManager
     * observes.
     */
    private val dataManager: OnlineOrderDataManager by lazy { OnlineOrderDataManager.getInstance() }

    private fun subscribeDataManager() {
        // The callback shows the tab bar only when symbols are loaded. It builds tabs only while
        // at most the watchlist exists, so a later load never duplicates tabs already built.
        OnlineOrderDataManager.getInstance().observeLoadDataSuccess { isDataSymbols ->
            LogUtils.e("000000000----- QuoteMainFragment 首次进入，使用缓存数据 initData==0000000")
            mBinding?.magicIndicator?.setVisibleIfTrue(!dataManager.symbolMap.isNullOrEmpty())
            if (symbolTitles.isEmpty() || symbolTitles.size <= 1) {
                //初次显示
                LogUtils.e("000000000----- QuoteMainFragment 首次进入，使用缓存数据 initData==")
                initData3()
            }
        }
    }


    private fun updateAccountInfo(accountListModel: KAccountBean, isResetFloatProfit: Boolean) {
        updateAccountView(
            accountListModel.isDemo,
            accountListModel.sortNumber,
            accountListModel.mTAccount.toString(),
            isResetFloatProfit
        )
    }

    /**
     * When asked, the floating profit is reset to the current account's value, or 0.0 without an
     * account. Both header texts are then set to the account type, "A/C" and the account number,
     * with an empty number when it is null. Real accounts use a wider x10 gap before the number
     * and a trailing x5 space.
     */
    @SuppressLint("SetTextI18n")
    private fun updateAccountView(isDemo: Boolean, accountIndex: Int, account: String?, isResetFloatProfit: Boolean) {
        //重置header浮盈
        if (isResetFloatProfit) {
            setProfitText(mBinding?.floatProfitView, AccountManager.currentAccount?.floatProfit ?: 0.0)
            setProfitText(mBinding?.floatProfitLabel, AccountManager.currentAccount?.floatProfit ?: 0.0)
        }
        mBinding?.readonlyText?.setVisibleIfTrue(UserManager.isReadonly)
        if (isDemo) {
            mBinding?.accountTypeText?.text =
                SpanUtils().append(ResUtils.getString(R.string.basic_account_type_demo))
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .append("A/C")
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .append(account ?: "").create()
            mBinding?.accountTitle?.text =
                SpanUtils().append(ResUtils.getString(R.string.basic_account_type_demo))
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .append("A/C")
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .append(account ?: "").create()
        } else {
            mBinding?.accountTypeText?.text =
                SpanUtils().append(ResUtils.getString(R.string.basic_account_type_real))
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .append("A/C")
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10)))
                    .append(account ?: "")
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .create()
            mBinding?.accountTitle?.text =
                SpanUtils().append(ResUtils.getString(R.string.basic_account_type_real))
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .append("A/C")
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10)))
                    .append(account ?: "")
                    .appendSpace((ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)))
                    .create()
        }

        // Demo-only users get the account-opening entry, unless they are agent users, instead of
        // the account-switch text. Everyone else gets the switch text and no account-opening
        // entry.
        if (UserManager.hasOnlyDemoAccounts) {
            mBinding?.changeAccountText?.setVisibleIfTrue(false)
            mBinding?.accountLayout?.setVisibleIfTrue(!AccountManager.isAgentUser())
        } else {
            mBinding?.changeAccountText?.setVisibleIfTrue(true)
            mBinding?.accountLayout?.setVisibleIfTrue(false)
        }
    }

    override fun getLayoutId(): Int {
        return com.solvator.componenttrade.R.layout.fragment_quote_main
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * While the screen is hidden, the quote subscription is replaced with an empty symbol list.
     * This is skipped when the socket has no observer.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        LogUtils.e(("000000000----- QuoteMainFragment onInvisible 暂停报价"))
        NewAppSocket.Manager.instance.observer?.let {
            it.subscribeSymbols(ArrayList())
        }
    }

    /**
     * The status bar is given the same colour as the tab bar background, and a dropped socket is
     * reconnected each time the page is loaded.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        activityInstance?.window?.statusBarColor = ResUtils.getColor(R.color.color_1c1c1e)
        val socket = NewAppSocket.Manager.instance
        if (socket.isDisconnected()) {
            socket.reconnect()
        }
    }

    /**
     * The adapter and the navigator must exist before initData3, because initData3 notifies both.
     * isShowAccount is recorded before any account-change event can arrive.
     */
    override fun initData() {
        initListeners()
        initViewPager()
        initMagicIndicator()
        isShowAccount = AccountManager.getCurrentAccount() != null
        initData3()
        subscribeDataManager()
        // Float-profit updates are tied to this fragment as lifecycle owner and go through
        // updateFloatProfit.
        AssetsViewModel.observeOrderDataChange(this) { change ->
            updateFloatProfit(change)
        }
    }

    override fun fetchData() {}

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    companion object {
        fun newInstance(): QuoteMainFragment {
            return QuoteMainFragment()
        }
    }

    /**
     * A successful connection only stops the connecting indicator. Tabs and data are refreshed by
     * the data-loaded event below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        //socket连接成功
        stopSocketConnecting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoShowSocketConnectingProgressEvent) {
        showSocketConnecting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnDisconnectEvent) {
        //socket断开连接，连接失败状态
        showSocketConnectFailure()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserAccountListRefreshFinishEvent) {
        AccountManager.getCurrentAccount()?.let {
            updateAccountInfo(it, false)
        }
        mBinding?.connectFailView?.showAccountErrorStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoFrontBackSwitchEvent) {
        AccountManager.refreshAccountList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketLoadDataSucccessEvent) {
        showSymbolsStatus()

        val newSymbolTitles = mutableListOf<String>()
        val watchTitles = mutableListOf<String>()
        // The watchlist tab is always inserted at index 0, so this check is true only when symbol
        // tabs follow it; last() throws if fragments is empty, so this
        // handler relies on initData having added the watchlist first.
        if (fragments.last() !is AttentionSymbolFragment) {
            // Collects the current symbol tab titles after the watchlist so they can be compared
            // with the new symbol list below.
            watchTitles.addAll(symbolTitles.subList(1, symbolTitles.size))
        }

        if (dataManager.symbolTypeMap.size > 0) {
            // Uses the same title filter as initData3, so the new list's order and de-duplication
            // match the tab list's.
            for ((index, type) in dataManager.symbolTypeMap.withIndex()) {
                val symbols = dataManager.getSymbolsByType(type.typeIdInteger)
                if (!symbols.isNullOrEmpty() && !newSymbolTitles.contains(type.symbolTitle)) {
                    newSymbolTitles.add(type.symbolTitle)
                }
            }
        }
        // A rebuild happens when no symbol tabs exist yet or the existing symbol tab titles
        // differ from the new symbol list.
        if (watchTitles.isEmpty() || newSymbolTitles != watchTitles) {
            // Example: tabs [Watchlist, Forex, Metals] against the new list [Forex, Metals,
            // Indices] differ, so resetTabs and initData3 produce [Watchlist, Forex, Metals,
            // Indices]. When only the watchlist exists, every element not equal to the first one
            // is removed and the existing watchlist fragment is kept.
            if (fragments.last() is AttentionSymbolFragment) {
                symbolTitles.removeAll {
                    symbolTitles.indexOf(it) != 0
                }
                fragments.removeAll {
                    fragments.indexOf(it) != 0
                }
                mBinding?.magicIndicator?.navigator?.notifyDataSetChanged()
                pagerAdapter?.notifyDataSetChanged()
            } else {
                resetTabs()
            }
            initData3()
        }
        // Shown after any rebuild, since resetTabs hides the bar.
        mBinding?.magicIndicator?.setVisibleIfTrue(!dataManager.symbolMap.isNullOrEmpty())
    }

    /**
     * On an account switch, tabs already built for an earlier account are cleared, and the load
     * callback is registered again so that new data rebuilds them. The header is then refreshed
     * with the floating profit reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserStatusChangeEvent) {
        if (event.isChangeAccount) {
            LogUtils.e("000000----- QuoteMainFragment 切换账户===" + UserManager.getTradeAccountId())
            if (isShowAccount) {
                LogUtils.e("000000----- QuoteMainFragment 切换账户  isShowAccountisShowAccount===" + UserManager.getTradeAccountId())
                resetTabs()
            }

            isShowAccount = true
            subscribeDataManager()

            AccountManager.getCurrentAccount()?.let {
                updateAccountInfo(it, true)
                mBinding?.connectFailView?.showAccountErrorStatus()
            }
        }
    }

    /**
     * 清除已缓存的View
     */
    override fun clearViewCache() {
        viewCache36.clear()
    }

    /**
     * 查找View并根据xml缓存布局层级View
     */
    override fun findCachedView(id: Int): View? {
        // A hit returns the cached view. A miss searches the fragment's root view and caches the
        // result only when it is non-null, so a missing id is searched again on the next call.
        var view = viewCache36[id]
        if (view == null) {
            view = this.view?.findViewById<View>(id)?.apply {  //当前View中查找目标id的View
                viewCache36[id] = this //缓存View
            }
        }
        return view
    }

    override fun onChildTabSelected(index: Int) {

    }

    /**
     * Maps view ids to found views. It must be cleared when the view hierarchy is destroyed, so
     * that findCachedView never returns views from an old layout.
     */
    var viewCache36: MutableMap<Int, View> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super.onDestroyView drops references to the destroyed views.
        clearViewCache()
    }

}
