/*
 * Drives a single trading symbol's page: a header, a K-line chart, a top price strip and tabs for
 * analysis and detail, all fed by live socket prices. initData reads the symbol from an
 * activity-scoped view model and then builds the header, chart, listeners and tabs in a fixed
 * order. The mutable symbolName is the shared state; findCurrentSymbol resolves it against
 * OnlineOrderDataManager's symbol map on every call. The socket subscription follows visibility:
 * lazyLoad subscribes and onUserInvisible clears it. EventBus events on the main thread drive
 * chart prices, connection views and resubscription.
 */
package com.solvator.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PathUtils
import com.solvator.basiclib.base.oldBase.DcPagerAdapter
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.data.sharepreference.MaxcoKChartCacheSharePref
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.event.MaxcoFrontBackSwitchEvent
import com.solvator.basiclib.event.MaxcoResetChartEvent
import com.solvator.basiclib.event.MaxcoShowSocketConnectingProgressEvent
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.event.MaxcoSocketOnDisconnectEvent
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.model.viewmodel.SymbolTradeDataModel
import com.solvator.basiclib.net.model.viewmodel.SymbolTradeViewModel
import com.solvator.basiclib.sdkwrap.ShareWrap
import com.solvator.basiclib.utils.MaxcoCustomToastUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.widget.chart.kchart.MaxcoKBaseChart
import com.solvator.basiclib.widget.indicator.MaxcoNotificationMessageAdapter
import com.solvator.basiclib.widget.indicator.MaxcoNotificationMessageNavigator
import com.solvator.basiclib.widget.popupwindow.MaxcoChartSymbolXpop
import com.solvator.basiclib.widget.popupwindow.xpop.SimpleCallback
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentSymbolTradeBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.ui.presenter.TradePresenter
import com.solvator.componenttrade.widget.trade.KlineWrapper
import com.solvator.componenttrade.widget.trade.SymbolTopWrapper

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

@Route(path = "/trade/symbol/trade", name = "品种交易页面")
class SymbolTradeFragment : MFragment<TradePresenter, FragmentSymbolTradeBinding>(), TradePresenter.View,
    MaxcoChartSymbolXpop.SelectItemListener {

    companion object {
        /**
         * Bundle key for the K-line type handed to newInstance; initData falls back to "15" when
         * it is absent.
         */
        private const val ARG_KEY = "key"
        /**
         * Request code matched in onActivityResult to tell when the chart screen has returned.
         */
        const val REQUEST_CODE_KLINE_CHART = 10001
        
        fun newInstance(key: String): SymbolTradeFragment {
            return SymbolTradeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, key)
                }
            }
        }
    }
    
    /**
     * Scoped to the activity under a fixed key, so every fragment in the same activity shares one
     * SymbolTradeDataModel; selectSymbolItem posts the new symbol into it.
     */
    private val viewModel: SymbolTradeViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get("/trade/symbol_trade", SymbolTradeViewModel::class.java)
    }
    private val orderDataManager: OnlineOrderDataManager by lazy {
        OnlineOrderDataManager.getInstance()
    }
    /**
     * Chart period in use, taken from arguments; onActivityResult compares it with the cached
     * chart key to decide whether to redraw.
     */
    private var kLineType: String = "15"
    /**
     * Key into the symbol map, the socket subscription and the filter for price events; a null
     * value skips subscription, and a null or empty value leaves getSymbolDigits at its default.
     */
    private var symbolName: String? = ""
    private var navigator: MaxcoNotificationMessageNavigator? = null

    /**
     * The `!!` means the first access must happen while the binding exists; after that the lazy
     * value keeps the same view.
     */
    private val klineWrapper: KlineWrapper by lazy { mBinding!!.klineWrapper }
    private val topWrapper: SymbolTopWrapper by lazy { mBinding!!.topWrapper }


    override fun getLayoutId(): Int {
        return R.layout.fragment_symbol_trade
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * When the view model holds no data, no page views are built at all; the tracking event strips
     * slashes, so "EUR/USD" is sent as "EURUSD".
     */
    override fun initData() {
        arguments?.let {
            kLineType = it.getString(ARG_KEY, "15")
        }
        val symbolTradeDataModel = viewModel.symbolTradeDataModel.value
        symbolTradeDataModel?.let {
            symbolName = it.symbol
            ServiceBridgeManager.trackBridge?.appsFlyerTrackEvent(
                activityInstance,
                "af_content_view",
                mapOf("af_content" to symbolName?.replace("/", "").orEmpty())
            )
            initPageViews()
        }


    }

    /**
     * The header runs first so klineWrapper.currentSymbol is set before initKLine binds the chart.
     */
    private fun initPageViews() {
        initSymbolHeader()
        initKLine()
        initListeners()
        initFragmentTabs()
    }

    private fun initSymbolHeader() {
        // If the symbol is not in the current map, findCurrentSymbol has already shown a toast and
        // the hosting activity is finished.
        findCurrentSymbol()?.let {
            bindSymbolInfo(it)
            updateFavoriteIcon()
            mBinding?.connectFailView?.initShowConnectView()
            topWrapper.bind(it, this)
            klineWrapper.currentSymbol = it
        } ?: run {
            activityInstance?.finish()
        }


    }

    private fun initListeners() {
        // Slide the top wrapper in as the header scrolls, keep it in place once fully shown
        mBinding?.scrollLayout?.setOnHeaderScrollChangeListener { _, from, to, _ ->
            val topWrapperHeight = topWrapper.measuredHeight
            val distance = to - from
            // With a top wrapper 100 px tall, a scroll distance of 40 gives translationY -60
            // (partly hidden), and a distance of 150 pins it at 0.
            if (distance <= topWrapperHeight) {
                topWrapper.translationY = (distance - topWrapperHeight).toFloat()
            } else {
                topWrapper.translationY = 0f
            }
        }

        mBinding?.headerLayout?.setThrottledClick {
            mBinding?.scrollLayout?.scrollToTop()
        }

        mBinding?.backButton?.setOnClickListener { onBackClick(it) }
        mBinding?.favoriteIcon?.setThrottledClick { toggleFavorite() }

        mBinding?.symbolNameText?.setThrottledClick {
            // The popup opens only when the current symbol resolves; this fragment receives the
            // picks through selectSymbolItem and selectIndexItem.
            findCurrentSymbol()?.let {
                val symbolPopup = MaxcoChartSymbolXpop(activityInstance, 2)
                val builder = XPopup.Builder(activityInstance)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(object : SimpleCallback() {
                        // Hides the soft keyboard every time the popup closes, whatever closed it.
                        override fun onDismiss() {
                            activityInstance?.let {
                                KeyboardUtils.hideSoftInput(it)
                            }
                        }
                    })
                    .dismissOnTouchOutside(true)
                val popup = builder.asCustom(
                    symbolPopup
                        .setSymbolList(findCurrentSymbol()?.symbolName)
                        .setSelectItemListener(this)
                )
                popup.show()
            }

        }

        mBinding?.connectFailView?.setThrottledClick {
            // A successful reconnect comes back as MaxcoSocketOnConnectEvent, which clears this
            // view.
            NewAppSocket.Manager.instance.reconnect()
        }

        mBinding?.shareButton?.setThrottledClick {

            // An Activity is needed because the screenshot is taken from its window's decor view.
            val activity = context as? Activity ?: return@setThrottledClick

            // API 33 and up asks for the media read permissions; older versions ask for external
            // storage read and write.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayListOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            }
            PermissionManager.instance.requestPermissions(activityInstance,
                permission,
                {
                    // On grant, the whole window is captured, saved as JPEG under the app pictures
                    // path in share/symbol, and that file is shared. Joda's "sss" pads the seconds
                    // to three digits, so 7 seconds is written as "007".
                    if (it) {
                        val time = DateTime.now().toString("yyyyMMddHHmmsss") + ".jpg"
                        val path = PathUtils.getExternalAppPicturesPath() + "/share/symbol/${time}"
                        ImageUtils.save(
                            ImageUtils.view2Bitmap(activity.window.decorView),
                            path,
                            Bitmap.CompressFormat.JPEG
                        )
                        ShareWrap.shareImage(context, path)

                    } else {
                        // On denial only a toast is shown; the two remaining callbacks do nothing.
                        ToastUtils.show(ResUtils.getString(com.solvator.basiclib.R.string.permission_deny_message))
                    }
                },
                {

                },
                {

                })
        }

    }

    private fun initKLine() {
        findCurrentSymbol()?.let {
            // The presenter is passed in, so the K-line data it loads returns through
            // getSymbolKLineSuccess or getSymbolKLineFailure.
            klineWrapper.bindSymbol(it, presenter, mBinding?.klineContainer, kLineType)
        }
        // The price callback is set to a no-op.
        klineWrapper.setPriceCallBack { _, _, _, _, _ -> }
    }

    private fun initFragmentTabs() {
        // Titles and fragments are built behind the same tcEnable check, so tab index and page
        // index stay aligned; when enabled, the analysis tab comes first.
        val titles = mutableListOf<String>()
        if (GlobalConfigViewModel.get().tcEnable) {
            titles.add(ResUtils.getString(R.string.trade_trade_detail_analysis))
        }

        titles.add(ResUtils.getString(R.string.trade_symbol_trade_detail))

        val fragments = ArrayList<Fragment>()
        if (GlobalConfigViewModel.get().tcEnable)fragments.add(SymbolAnalystFragment())
        fragments.add(SymbolDetailFragment())
        navigator = MaxcoNotificationMessageNavigator(context).apply {
            isAdjustMode = true
        }
        navigator?.apply {
            this.adapter = object : MaxcoNotificationMessageAdapter(
                titles,
                clickCallBack = { pos ->
                    mBinding?.viewPager?.currentItem = pos
                },
                focusedColor = com.solvator.basiclib.R.color.color_e0ffffff
            ) {
                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = super.getIndicator(context)
                    (indicator as? LinePagerIndicator)?.setColors(
                        ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff)
                    )
                    return indicator
                }
            }
        }
        mBinding?.tabIndicator?.navigator = navigator
        ViewPagerHelper.bind(mBinding?.tabIndicator, mBinding?.viewPager)
        // A limit equal to the page count keeps every tab's fragment alive while swiping.
        mBinding?.viewPager?.offscreenPageLimit = fragments.size
        mBinding?.viewPager?.adapter = DcPagerAdapter(childFragmentManager, ArrayList(fragments), titles)
        mBinding?.viewPager?.currentItem = 0
    }

    private fun onBackClick(view: View) {
        if (context is Activity) {
            (context as Activity).finish()
        }
    }


    private fun bindSymbolInfo(symbolItem: MaxcoBaseSymbolModel) {
        mBinding?.descText?.text = symbolItem.description
        mBinding?.symbolNameText?.text = symbolItem.title
        mBinding?.symbolIcon?.setIcons(symbolItem.icons, symbolItem.symbolName, 3)

    }

    /**
     * Falls back to 2 decimal digits when the name is empty or not in the symbol map.
     */
    private fun getSymbolDigits(): Int {
        var digits = 2
        if (!TextUtils.isEmpty(symbolName)) {
            orderDataManager.getSymbolMap()[symbolName]?.let {
                digits = it.digits
            }
        }
        return digits
    }

    /**
     * Each miss shows a toast, so every caller whose lookup fails also shows one.
     */
    private fun findCurrentSymbol(): MaxcoMT4Symbol? {
        val symbol = orderDataManager.getSymbolMap()[symbolName]
        if (symbol == null) {
            ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol_incurrentbroker))
        }
        return symbol
    }

    private fun updateFavoriteIcon() {
       val curSymbol = findCurrentSymbol()
        curSymbol?.let {
            mBinding?.favoriteIcon?.setImageDrawable(
                if (it.isUserSelected) {
                    ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.ic_choose_symbol)
                } else {
                    ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.ic_unchoose_symbol)
                }
            )
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        val socket = NewAppSocket.Manager.instance
        // An empty list drops the symbol subscription while the page is hidden.
        socket.observer?.subscribeSymbols(mutableListOf())
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Subscribes again once the page becomes visible.
        subscribeSymbolSocket()
    }

    private fun subscribeSymbolSocket() {
        symbolName?.let { name ->
            val socket = NewAppSocket.Manager.instance
            socket.observer?.subscribeSymbols(mutableListOf(name))
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getSymbolKLineFailure(throwable: Throwable?) {
         klineWrapper.showError(throwable)
    }

    override fun getSymbolKLineSuccess(it: List<MaxcoSymnbolKLineModel>) {
        klineWrapper.setKLineData(it)
    }

    override fun fetchData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only for a successful result from the chart screen while this page is visible, and
        // only when the symbol still resolves.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_KLINE_CHART && isVisibleToUser()) {
            val tmp = findCurrentSymbol()
            tmp?.run {
                val keyOfKlinechart = MaxcoKChartCacheSharePref.getKey("key_of_kline_chart")
                // Redraws only when the cached chart key differs from kLineType.
                if (kLineType != keyOfKlinechart) {
                    klineWrapper.refreshChart()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoResetChartEvent) {
        // Ignores events without a response or for another symbol, then pushes the price using
        // this symbol's digits.
        if (event.response == null) {
            return
        }
        if (symbolName != event.response.offersymb) {
            return
        }
        klineWrapper.updatePrice(event.response, getSymbolDigits())
    }

    override fun selectIndexItem(kLineType: MaxcoKBaseChart.KLineType, isSelect: Boolean) {
        klineWrapper.setIndicator(kLineType, isSelect)
    }

    /**
     * An unknown name finishes the activity. Otherwise the new name is stored, posted to the
     * shared view model and used to rebuild the header. updateSymbolInfo reads currentSymbol,
     * which initSymbolHeader has just set, so that order must hold. The chart is then refreshed
     * and the socket subscribed to the new symbol.
     */
    override fun selectSymbolItem(chartSymbolModel: MaxcoChartSymbolModel?) {
        chartSymbolModel?.let {
            val symbolInfo = orderDataManager.getSymbolMap()[it.name]
            //找不到symbol
            if (symbolInfo == null) {
                ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol_incurrentbroker))
                activityInstance.finish()
                return
            }
            symbolName = it.name
            viewModel.symbolTradeDataModel.postValue(
                SymbolTradeDataModel(
                    symbol = it.name,
                    model = symbolInfo
                )
            )
            // The header and the K-line take the new symbol too.
            initSymbolHeader()
            // postValue delivers to observers asynchronously, but this code reads symbolName
            // directly, so it is not affected.
            klineWrapper.updateSymbolInfo(klineWrapper.currentSymbol)
            klineWrapper.refreshChart()
            // 重新订阅..
            subscribeSymbolSocket()

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        // After a reconnect, the failure view is cleared, the chart and connection state are
        // refreshed and the current symbol is subscribed again.
        mBinding?.connectFailView?.stopSocketConnect()
        klineWrapper.refreshChart()
        topWrapper.refreshConnectState()
        subscribeSymbolSocket()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoShowSocketConnectingProgressEvent) {
        // Shows the connecting state and refreshes the login display in the top wrapper.
        mBinding?.connectFailView?.showSocketConnecting()
        topWrapper.refreshLoginState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnDisconnectEvent) {
        // Shows the failure view, which the user can tap to reconnect.
        mBinding?.connectFailView?.showSocketConnectFailed()
        topWrapper.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserStatusChangeEvent) {
        // Only an account change shows the account error state; other status changes are ignored
        // here.
        if (event.isChangeAccount) {
            mBinding?.connectFailView?.showAccountErrorStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoFrontBackSwitchEvent) {
        klineWrapper.onFrontBackSwitch(event)
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        // Any arriving price, even for another symbol, shows the socket is live, so a visible
        // failure view is cleared first.
        if (mBinding?.connectFailView?.visibility == View.VISIBLE) {
            mBinding?.connectFailView?.stopSocketConnect()
        }
        if (symbolName != response.offersymb) {
            return
        }
        // The chart takes prices only while visible, but the top wrapper refreshes for every
        // matching price.
        if (isVisibleToUser()){
            klineWrapper.updatePrice(response, getSymbolDigits())
        }
        topWrapper.updatePrices()

    }

    /**
     * Refuses to remove the last favorite. When the favorite list has exactly one entry and this
     * symbol is selected, a toast is shown and nothing changes. Otherwise the symbol is removed or
     * added, the icon is redrawn from the updated selection, and the tracking event fires for both
     * adding and removing.
     */
    private fun toggleFavorite() {
      val tmp = findCurrentSymbol()
        tmp?.let {
            if(orderDataManager.getFavoriteList().size == 1 && it.isUserSelected){
                MaxcoCustomToastUtils.showCustomShortView(
                    context,
                    ResUtils.getString(com.solvator.basiclib.R.string.cancel_symbol_attention_hint)
                )
                return
            }

            if (it.isUserSelected) {
                orderDataManager.removeFavorite(it)
            } else {
                orderDataManager.addFavorite(it)
            }

            updateFavoriteIcon()
            ServiceBridgeManager.trackBridge?.appsFlyerTrackEvent(
                activityInstance,
                "af_add_to_wishlist",
                mapOf("af_content" to it.symbolName.replace("/", ""))
            )

        }

    }

}
