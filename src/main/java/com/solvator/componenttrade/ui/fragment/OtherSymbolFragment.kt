/*
 * Lists the symbols of one type, chosen by the symbol_type argument, and keeps their rows current
 * from live price events. initData reads the type, builds the list with a header row and a click
 * target, and fills symbolList from OnlineOrderDataManager. refreshSymbolList runs again on each
 * socket load-success event. lazyLoad and each socket connect event ask the socket observer to
 * resume the symbols on or near the screen. Price events mark the matching row as not gray and
 * redraw it while the fragment is visible, and connect events toggle a refreshing flag kept on the
 * first symbol.
 */
package com.solvator.componenttrade.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solvator.basiclib.adapter.WatchListSymbolFragmentAdapter
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.event.MaxcoShowSocketConnectingProgressEvent
import com.solvator.basiclib.event.MaxcoSocketLoadDataSucccessEvent
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.websocket.FMWebSocketSubscriber
import com.solvator.basiclib.sdkwrap.statistics.AppStatisticsWrap
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentOtherSymbolBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.ui.presenter.OtherSymbolFragmentPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherSymbolFragment : MFragment<OtherSymbolFragmentPresenter, FragmentOtherSymbolBinding>(),
        OtherSymbolFragmentPresenter.View, OnItemChildClickListener {

    /**
     * While true, the price onEvent returns before looking up the symbol.
     */
    private var eventsPaused = false
    private var adapter: WatchListSymbolFragmentAdapter? = null
    /**
     * Stays -1 when there are no arguments or they lack symbolTypeKey, and that value is then
     * passed to getSymbolListByType.
     */
    var symbolType = -1
    private val dataManager by lazy { OnlineOrderDataManager.getInstance() }
    /**
     * The adapter is built on this same list, so clearing or filling it and then notifying changes
     * what the rows show.
     */
    private val symbolList = ArrayList<MaxcoBaseSymbolModel>()

    //可见的商品列表
    private val visibleSymbolNames = ArrayList<String>()

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun lazyLoad() {
        super.lazyLoad()
        //延迟订阅可见的商品
        binding?.recyclerView?.postDelayed({ subscribeVisibleSymbols() }, 100)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_symbol
    }

    override fun initData() {
        arguments?.let {
            symbolType = it.getInt(symbolTypeKey, -1)
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = WatchListSymbolFragmentAdapter(symbolList)
        binding?.recyclerView?.adapter = adapter

        // The header takes adapter position 0, so symbol rows sit headerLayoutCount positions
        // after their symbolList index.
        var headerView =
                layoutInflater.inflate(R.layout.item_trade_main_symbol_header, null)
        adapter?.addHeaderView(headerView)
        // Only taps on this view id reach onItemChildClick.
        adapter?.addChildClickViewIds(com.solvator.basiclib.R.id.cl_item_trade_main_new_list)
        adapter?.setOnItemChildClickListener(this)
        refreshSymbolList()
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * MAIN delivers the event on the main thread, the same thread that refreshes the list. The
     * adapter update is still posted to the RecyclerView below.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        if (eventsPaused) {
            return
        }
        // A result of -1 means no match, and the range check below skips it.
        val index = findSymbolIndex(response)
        if (index >= 0 && index < symbolList.size) {
            // While the fragment is not visible, the event is dropped whole, isGray change
            // included.
            if (isVisibleToUser()) {
                symbolList[index].isGray = false
                binding?.recyclerView?.post {
                    val layoutManager = binding?.recyclerView?.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // Converts the list index to an adapter position: with one header, symbol
                        // index 4 redraws position 5.
                        adapter?.notifyItemChanged(index + (adapter?.headerLayoutCount ?: 0))
                    }
                }
            }
        }
    }

    private fun findSymbolIndex(o: PriceEventResponse): Int {
        for (symbol in symbolList) {
            // The first symbol whose name equals the event's offer symbol wins; TextUtils.equals
            // also counts two nulls as equal.
            if (TextUtils.equals(symbol.getSymbolName(), o.getOffersymb())) {
                return symbolList.indexOf(symbol)
            }
        }
        return -1
    }

    /**
     * 订阅可见的商品行情
     */
    private fun subscribeVisibleSymbols() {
        if (!isVisibleToUser()) {
            return
        }

        val layoutManager = binding?.recyclerView?.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }

        // -1 means no row is laid out, so nothing is subscribed.
        val firstVisCompletelyItem = layoutManager!!.findFirstVisibleItemPosition()
        if (firstVisCompletelyItem <= -1) {
            return
        }
        val lastVisCompletelyItem = layoutManager!!.findLastVisibleItemPosition()

        visibleSymbolNames.clear()
        // The range runs from first to last plus first. With first 3 and last 10, positions 3 to 13
        // are read, so a few rows past the screen are also subscribed. A position less the header
        // count is the symbolList index; the loop stops at the end of symbolList.
        val headerCount = adapter?.headerLayoutCount ?: 0
        for (index in firstVisCompletelyItem - headerCount..(lastVisCompletelyItem + firstVisCompletelyItem)) {
            if (index >= symbolList.size) {
                break
            }
            if (index >= 0) visibleSymbolNames.add(symbolList[index].symbolName)
        }

        // Nothing is sent when no names were collected or the socket observer is null.
        if(visibleSymbolNames.size > 0){
            NewAppSocket.Manager.instance.observer?.let {
                it.resumeSymbolSocket(visibleSymbolNames)
            }
        }
    }

    override fun fetchData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val symbol = symbolList[position]
        if (view?.id == com.solvator.basiclib.R.id.cl_item_trade_main_new_list) {
            //状态为 2 的账户不进入交易页
            if (UserManager.accountStatus == 2) {
                return
            }
            recordSymbolClick(symbol.labelID)

            ActivityRouterHelper.openSymbolTrade(
                    activity,
                    symbol.symbolName,
                    "15"
            )
        }
    }

    //商品 点击统计
    private fun recordSymbolClick(feedId: Int) {
        // A member id of zero or below is recorded as 0.
        var memberId = if (UserManager.memberId > 0) UserManager.memberId else 0
        AppStatisticsWrap.recordStatistics(
                feedId, 2, 1, 2, "Market/Symbo",
                NetworkUtils.getIPAddress(true), "Android", 0, memberId
        )
    }

    companion object {

        /**
         * newInstance writes and initData reads the type under this key, so both depend on it.
         */
        var symbolTypeKey = "symbol_type"

        fun newInstance(type: Int): OtherSymbolFragment {
            val args = Bundle()
            args.putInt(symbolTypeKey, type)
            val fragment = OtherSymbolFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        // Resubscribes the rows on screen now that the socket is connected.
        clearLoadingState()
        subscribeVisibleSymbols()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoShowSocketConnectingProgressEvent) {
        showLoadingState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketLoadDataSucccessEvent) {
        refreshSymbolList()
    }

    private fun refreshSymbolList() {
        symbolList.clear()
        // A null list from the data manager leaves symbolList empty.
        if (dataManager.getSymbolListByType(symbolType) != null) {
            symbolList.addAll(dataManager.getSymbolListByType(symbolType))
        }
        if(symbolList.isNotEmpty()){
            // The first symbol is marked refreshing while the socket is not connected; an empty
            // list skips this.
            symbolList[0].isRefreshing = !(NewAppSocket.Manager.instance.isConnected())
        }
        adapter?.notifyDataSetChanged()
    }

    private fun showLoadingState() {
        // Posted to the RecyclerView, so it runs after work already queued there; with no binding
        // nothing runs.
        binding?.recyclerView?.post {
            if(symbolList.isNotEmpty()){
                symbolList[0].isRefreshing = true
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun clearLoadingState() {
        binding?.recyclerView?.post {
            if(symbolList.isNotEmpty()){
                symbolList[0].isRefreshing = false
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
