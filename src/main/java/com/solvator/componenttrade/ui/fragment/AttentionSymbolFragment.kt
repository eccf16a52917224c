/*
 * Shows the user's watchlist symbols in a pull-to-refresh RecyclerView with one header row,
 * drag-to-reorder, and a shimmer skeleton while the list is empty. symbolList is handed to the
 * adapter at setup and afterwards only cleared and refilled from
 * OnlineOrderDataManager.orderSymbols, never reassigned. Socket and data events all end in
 * updateDataState, which either stops the spinners and subscribes the visible symbols (socket
 * connected) or flags the first row as refreshing. Price events redraw one matching row, but only
 * while the list is idle, visible and not refreshing. Dropping a dragged row sends symbolList in
 * its current order to the presenter to be saved.
 */
package com.solvator.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.adapter.WatchListSymbolFragmentAdapter
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.event.MaxcoOrderTypeDataChangeDeal
import com.solvator.basiclib.event.MaxcoRefreshQuoteEvent
import com.solvator.basiclib.event.MaxcoShowSocketConnectingProgressEvent
import com.solvator.basiclib.event.MaxcoSocketLoadDataSucccessEvent
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.event.MaxcoSocketOnDisconnectEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.sdkwrap.statistics.AppStatisticsWrap
import com.solvator.basiclib.utils.VibratorUtil
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentOptionalSymbolBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自选品种列表，支持拖拽排序
 */
class AttentionSymbolFragment : MFragment<AttentionSymbolFragmentPresenter, FragmentOptionalSymbolBinding>(),
        AttentionSymbolFragmentPresenter.View, SwipeRefreshLayout.OnRefreshListener, OnItemDragListener, OnItemChildClickListener {
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: WatchListSymbolFragmentAdapter? = null

    /**
     * Shimmer placeholder laid over the RecyclerView; it is built and shown in setupViews, so it
     * is null before that.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Resolved on first use, so the singleton is not touched until a handler or loadSymbols needs
     * it.
     */
    private val dataManager by lazy {
        OnlineOrderDataManager.getInstance()
    }

    private var symbolList = arrayListOf<MaxcoBaseSymbolModel>()
    /**
     * Reused buffer: refreshVisibleSymbols clears and refills it on each pass before passing it to
     * subscribeSymbols.
     */
    private val visibleSymbolNames = mutableListOf<String>()
    /**
     * Starts true because setupViews shows the skeleton at once; setSkeletonVisible compares
     * against it to skip redundant show or hide calls.
     */
    private var isSkeletonShown = true

    fun isSkeletonShown(): Boolean {
        return isSkeletonShown
    }

    /**
     * Changes only the flag, not the skeleton view, so the next setSkeletonVisible call compares
     * against whatever value was set here.
     */
    fun setSkeletonShown(skeletonShown: Boolean) {
        isSkeletonShown = skeletonShown
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_optional_symbol
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The 100 ms delay lets a layout pass run first; before layout,
        // findFirstVisibleItemPosition returns -1 and refreshVisibleSymbols would subscribe
        // nothing.
        binding?.recyclerView?.postDelayed({
            refreshVisibleSymbols()
        }, 100)
    }

    override fun initData() {
        setupViews()
    }

    override fun fetchData() {
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Both account callbacks only end the pull-to-refresh spinner; the account list is not used
     * here.
     */
    override fun getAccountListFailed() {
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun getAccountListSuccess(list: List<KAccountBean>) {
        binding?.refreshLayout?.isRefreshing = false
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun setupViews() {
        // Inflated against rootLayout for its layout params but not attached, because the adapter
        // adds it as a header.
        val headerView = LayoutInflater.from(context).inflate(
                R.layout.item_trade_main_symbol_header, binding?.rootLayout, false
        )
        //初始化界面元素
        binding?.refreshLayout?.apply {
            setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
            setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)
        }
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        adapter =
                WatchListSymbolFragmentAdapter(symbolList)
        adapter?.draggableModule?.isDragEnabled = true
        adapter?.draggableModule?.setOnItemDragListener(this)
        adapter?.draggableModule?.apply {
            itemTouchHelperCallback?.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
        }
        binding?.recyclerView?.adapter = adapter
        // From here, adapter positions run one header count ahead of symbolList indexes;
        // notifyItemChangedWithHeader and refreshVisibleSymbols correct for this.
        adapter?.addHeaderView(headerView)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.refreshLayout?.setOnRefreshListener(this)

        adapter?.run {
            addChildClickViewIds(com.solvator.basiclib.R.id.cl_item_trade_main_new_list)
            setOnItemChildClickListener(this@AttentionSymbolFragment)
        }
        // Five placeholder rows are shown immediately, matching the initial isSkeletonShown =
        // true.
        skeletonScreen = Skeleton.bind(binding?.recyclerView)
                .adapter(adapter)
                .frozen(false)
                .shimmer(true)
                .count(5)
                .load(com.solvator.basiclib.R.layout.view_trade_main_symbol_loading)
                .show()
        // This acts only if symbolList already holds items; loadSymbols then clears and refills
        // it.
        showRefreshingState()

        loadSymbols()

    }

    override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        // The position is used directly as a symbolList index.
        val item = symbolList[position]
        when (view.id) {
            com.solvator.basiclib.R.id.cl_item_trade_main_new_list -> {
                // With account status 2 the tap does nothing; any other status records the click
                // and opens the trade screen for this symbol.
                if (UserManager.accountStatus == 2) {//账户无效
                } else {//账户有效
                    reportLinkedSymbolClick(item.labelID)
                    ActivityRouterHelper.openSymbolTrade(activity, item.symbolName, "15")
                }
            }
        }
    }

    /**
     * 上报Follow产品被点击
     */
    private fun reportLinkedSymbolClick(symbolId: Int) {
        // Falls back to 0 when memberId is zero or negative.
        var userId = 0
        if (UserManager.memberId > 0) {
            userId = UserManager.memberId
        }
        AppStatisticsWrap.recordStatistics(
                symbolId, 2, 1, 2,
                "Market/LinkedSymbol", NetworkUtils.getIPAddress(true), "Android", 0, userId
        )
    }

    override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
    ) {
    }

    /**
     * Runs only when the holder is a BaseViewHolder. It restores the normal row colour and saves
     * the whole symbolList in its current order.
     */
    override fun onItemDragEnd(
            viewHolder: RecyclerView.ViewHolder?,
            pos: Int
    ) {
        (viewHolder as? BaseViewHolder)?.let { holder ->
            setItemBackground(holder, ResUtils.getColor(com.solvator.basiclib.R.color.color_1c1c1e), 0)

            (presenter as AttentionSymbolFragmentPresenter).saveOptionalSymbols(symbolList)
        }
    }

    /**
     * Lifts the dragged row with a lighter colour and a 70 ms vibration; context is cast to
     * Activity, so the fragment must be attached.
     */
    override fun onItemDragStart(
            viewHolder: RecyclerView.ViewHolder?,
            pos: Int
    ) {
        (viewHolder as? BaseViewHolder)?.let { holder ->
            setItemBackground(holder, ResUtils.getColor(com.solvator.basiclib.R.color.color_232324), ResUtils.getDimension2(com.solvator.widget.R.dimen.x20).toInt())

            VibratorUtil.Vibrate(context as Activity, 70)
        }
    }

    /**
     * Only the colour is applied to the row.
     */
    private fun setItemBackground(
            holder: BaseViewHolder,
            color: Int,
            marginValue: Int
    ) {
        holder.itemView.setBackgroundColor(color)
    }

    /**
     * loadAccountList ends the spinner through its success and failure callbacks. The socket is
     * reconnected when it is down, or when it is up but holds no MT4 symbols; otherwise the
     * symbols are reloaded over the live connection.
     */
    override fun onRefresh() {
        presenter.loadAccountList()

        if (!NewAppSocket.Manager.instance.isConnected()) {
            NewAppSocket.Manager.instance.reconnect()
        } else {
            val symbols: Map<String, MaxcoMT4Symbol>? = dataManager.mt4Symbols
            if (symbols.isNullOrEmpty()) {
                NewAppSocket.Manager.instance.reconnect()
            } else {
                dataManager.reloadSymbols()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoShowSocketConnectingProgressEvent) {
        updateDataState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        updateDataState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnDisconnectEvent) {
        // The spinner is stopped here directly, because updateDataState only stops it while
        // connected.
        binding?.refreshLayout?.isRefreshing = false
        updateDataState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoRefreshQuoteEvent) {
        // Setting isRefreshing does not call the refresh listener, so onRefresh is invoked
        // explicitly after showing the spinner.
        binding?.refreshLayout?.isRefreshing = true
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoOrderTypeDataChangeDeal) {
        // The list is refilled without a notify call here; redraws come from the paths in
        // updateDataState.
        symbolList.clear()
        symbolList.addAll(dataManager.orderSymbols)

        // 事件成功且当前页面不可见时，同步自选品种
        if (event.isSuccess && !isVisibleToUser()) {
            // A successful change is synced at once while the page is hidden.
            presenter.syncMt4OptionalSymbols()
        }

        updateDataState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketLoadDataSucccessEvent) {
        // A load (pull to refresh, a log-in) replaces the favourites held, so the list takes them anew.
        symbolList.clear()
        symbolList.addAll(dataManager.orderSymbols)
        // The list was replaced wholesale, so a full rebind is needed; then the skeleton and
        // spinners are updated.
        adapter?.notifyDataSetChanged()
        updateDataState()
    }

    /**
     * Runs on the main thread with raised priority, the same thread that refreshes the list; the
     * view change is still posted to the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun onEvent(response: PriceEventResponse) {
        // Ticks are dropped, not queued, while refreshing, hidden or empty.
        if (binding?.refreshLayout?.isRefreshing == true || !isVisibleToUser() || symbolList.isEmpty()) {
            return
        }

        // Ticks that arrive during a drag, scroll or fling are dropped, so rows are never rebound
        // mid-scroll.
        val shouldUpdate = binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE

        if (!shouldUpdate) return

        // Gives -1 when no symbol matches, and -1 fails the indices check below.
        val position = findSymbolIndex(response)

        if (position in symbolList.indices) {
            symbolList[position].isGray = false
            // Posted so the rebind runs after the current dispatch rather than inside it.
            binding?.recyclerView?.post {
                notifyItemChangedWithHeader(position)
            }
        }
    }

    /**
     * Matches on symbolName against offersymb and returns the first hit; a duplicate name later in
     * the list is never updated.
     */
    private fun findSymbolIndex(response: PriceEventResponse): Int {
        return symbolList.indexOfFirst {
            it.symbolName == response.offersymb
        }
    }

    /**
     * Example: with one header, list index 3 becomes adapter position 4.
     */
    private fun notifyItemChangedWithHeader(position: Int) {
        adapter?.let { adapter ->
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }
    }

    private fun refreshVisibleSymbols() {
        if (!isVisibleToUser()) {
            return
        }
        // Runs only while visible, and collects the symbol names of the rows on screen for a
        // socket subscription.
        val layoutManager: LinearLayoutManager? = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        layoutManager?.let { manager ->
            var firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition > -1) {
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                visibleSymbolNames.clear()
                val offset = adapter?.headerLayoutCount ?: 0
                // The loop bound is last + first + header count, not last - first + 1, so it can
                // walk past the visible range. Adapter positions count the header rows, so the
                // list index is the position less the header count; getOrNull keeps it inside
                // symbolList.
                val itemCount = lastVisibleItemPosition + firstVisibleItemPosition + offset
                // Example: first 3, last 9, header 1 gives a bound of 13, so positions 3 to 12 map
                // to list indexes 2 to 11. With first 0, index -1 maps to nothing and the header
                // is skipped.
                while (firstVisibleItemPosition < itemCount) {
                    symbolList.getOrNull(firstVisibleItemPosition - offset)?.let {
                        visibleSymbolNames.add(it.symbolName)
                    }
                    firstVisibleItemPosition++
                }
                if (visibleSymbolNames.size > 0) {
                    // Nothing is subscribed when the observer is null or no names were found.
                    NewAppSocket.Manager.instance.observer?.subscribeSymbols(visibleSymbolNames)
                }
            }
        }
    }

    /**
     * The refresh marker lives on the first row, so clearing it needs a full rebind.
     */
    private fun stopRefreshing() {
        binding?.refreshLayout?.isRefreshing = false
        if (symbolList.isNotEmpty()) {
            symbolList[0].isRefreshing = false
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Posting lets the RecyclerView finish any layout in progress before the full rebind.
     */
    private fun postStopRefreshing() {
        binding?.let {
            it.recyclerView?.post {
                stopRefreshing()
            }
        }
    }

    /**
     * Connected: spinners stop and the on-screen symbols are subscribed. Disconnected: a non-empty
     * list gets the refreshing marker on its first row.
     */
    private fun updateDataState() {
        val isRemoteSocketConnect: Boolean = NewAppSocket.Manager.instance.isConnected()
        if (isRemoteSocketConnect) {
            postStopRefreshing()
            refreshVisibleSymbols()
        } else {
            if (symbolList.isNotEmpty()) {
                showRefreshingState()
            }
        }
        // The skeleton shows exactly when the list is empty, whatever the connection state.
        setSkeletonVisible(symbolList.isEmpty())
    }

    private fun showRefreshingState() {
        // The guard prevents a full rebind on every disconnected event once the marker is already
        // set.
        if (symbolList.isNotEmpty() && !symbolList[0].isRefreshing) {
            symbolList[0].isRefreshing = true
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setSkeletonVisible(visible: Boolean = true) {
        if (isSkeletonShown != visible) {
            if (visible) {
                skeletonScreen?.show()
            } else {
                skeletonScreen?.hide()
            }
        }
        this.isSkeletonShown = visible
    }

    private fun loadSymbols() {
        // If the manager has no symbols, the list stays empty and updateDataState is not called,
        // so the skeleton shown in setupViews stays up until a later event.
        symbolList.clear()

        val list = dataManager.orderSymbols
        if (null != list && list.isNotEmpty()) {
            symbolList.addAll(dataManager.orderSymbols)

            updateDataState()
        }
    }
}
