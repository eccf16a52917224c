/*
 * Wraps a candlestick chart and a progress bar from an inflated layout, keeps a local list of
 * candle models, and hands data fetching to a KChartPresenter. loadData shows the progress bar,
 * stops chart dragging and asks the presenter for a page. Results come back through addKLineData,
 * which prepends them both here and in the chart, and through onLoadFinished. Swiping past the
 * oldest candle calls loadData(true) for an earlier page. Live prices reach the chart through
 * refreshPrice only after the chart has finished its first draw.
 */
package com.solvator.componenttrade.widget.kchart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.selveria.dcfx.ui.ViewCacheFactory
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.parseToDouble
import com.solvator.basiclib.widget.chart.kchart.KIndexChart
import com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView
import com.solvator.basiclib.widget.chart.kchart.MaxcoKBaseChart
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.TradeViewKChartBinding
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * K线图（包含工具条）
 */
class KChartWithToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When null, loadData still shows the progress bar and stops dragging but requests nothing.
     */
    private var presenter: KChartPresenter? = null

    var symbol: String? = null

    /**
     * Passed to the presenter as its key and to the chart's initData on the first page.
     */
    var period: String = "15"

    private var binding: TradeViewKChartBinding? = null

    /**
     * Set by loadData to the kind of the latest request.
     */
    var loadingMore: Boolean? = false

    /**
     * Stays false until the chart reports its first completed draw, and refreshPrice ignores every
     * tick until then.
     */
    var dragging = false

    /**
     * While true, swiping left past the first candle does not request another page; onLoadFinished
     * sets it and addKLineData clears it.
     */
    var noData: Boolean? = false

    /**
     * Oldest candle first: each loaded page is inserted at index 0, so the last element is always
     * the newest candle, which updateLastBid edits in place.
     */
    private val klineDataList = ArrayList<MaxcoSymnbolKLineModel>()

    @JvmField
    var viewCache = ViewCacheFactory.newViewCache(context, "context")

    /**
     * Marks the chart as ready for live prices and re-enables dragging once a draw completes.
     */
    private val drawCompleteListener = MaxcoKBaseChart.DrawChartCompleteListener {
        dragging = true
        binding?.chart?.startDrag()
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trade_view_k_chart,
            this,
            true
        )
        // These setters receive drawCompleteListener and gestureListener, so both properties must
        // be declared above the init block, because initializers run in textual order.
        binding?.chart?.setDrawChartCompleteListener(drawCompleteListener)
        binding?.chart?.setOnChartGestureListener(gestureListener)
        // isHaveNext always answers false and getNextPage does nothing, so earlier pages are
        // requested only from onChartTranslate.
        binding?.chart?.setNextPageListener(object : MaxcoKBaseChart.NextPageListener {
            override fun isHaveNext(): Boolean {
                return false
            }

            override fun getNextPage() {

            }
        })
    }

    /**
     * 更新最新报价
     */
    private fun updateLastBid(bid: String?) {
        // Example: bid "1.2345" on a candle with minimum 1.2350 and highest 1.2400 sets the close
        // and minimum to 1.2345 and leaves the high alone; a parsed value of zero or less, or an
        // empty list, changes nothing.
        val parseDouble = DoubleUtil.parseDouble(bid)
        if (klineDataList.size > 0) {
            if (parseDouble > 0) {
                val model: MaxcoSymnbolKLineModel = klineDataList[klineDataList.size - 1]
                model.closingQuotation = parseDouble
                if (model.minimum > parseDouble) {
                    model.minimum = parseDouble
                }
                if (model.highest < parseDouble) {
                    model.highest = parseDouble
                }
            }
        }
    }

    /**
     * 刷新最后一个价格
     */
    private fun refreshLastPrice(lastModel: MaxcoSymnbolKLineModel) {
        // Applies only when the symbol is known to OnlineOrderDataManager.
        if (OnlineOrderDataManager.getInstance() != null
                && OnlineOrderDataManager.getInstance().mT4Symbols != null
                && OnlineOrderDataManager.getInstance().mT4Symbols
                        .containsKey(symbol)
        ) {
            val tmp: MaxcoMT4Symbol =
                    OnlineOrderDataManager.getInstance().mT4Symbols[symbol] ?: return
            // Uses the socket observer's cached price when there is one; otherwise builds a
            // response from the symbol's own ask and bid.
            val response: PriceEventResponse? =
                    if (NewAppSocket.Manager.instance.observer != null
                            && NewAppSocket.Manager.instance.observer!!.priceCache[tmp.symbol] != null
                    ) {
                        NewAppSocket.Manager.instance.observer!!.priceCache[tmp.symbol]
                    } else {
                        val temp = PriceEventResponse()
                        temp.ask = tmp.getASK()
                        temp.bid = tmp.getBID()
                        temp
                    }
            updateLastBid(response?.bid)
        }

    }

    private val gestureListener = object : OnChartGestureListener {


        override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            LogUtils.i("ChartGesture onChartTranslate dX$dX")
            val progressBar = binding?.progressBar
            val hasVisibility = progressBar?.visibility == View.VISIBLE
            //向前滑动,正在loading就不可以再loading更多的
            if ((noData != true) &&
                    binding?.chart?.lowestVisibleXIndex!! <= 0f
                    && dX > 0f
                    && !hasVisibility
            ) {
                //滚动状态改变
                binding?.chart?.stopDrag()
                // Halts the current scroll before loading, and loadData then shows the progress
                // bar, which blocks further triggers until the load ends.
                binding?.chart?.stopDeceleration()
                loadData(true)
            }
        }

        override fun onChartGestureStart(
            me: MotionEvent,
            lastPerformedGesture: ChartTouchListener.ChartGesture
        ) {
            LogUtils.i("ChartGesture start " + me.x)

        }

        override fun onChartGestureEnd(
            me: MotionEvent,
            lastPerformedGesture: ChartTouchListener.ChartGesture
        ) {
            LogUtils.i("ChartGesture end = " + me.x)
        }

        override fun onChartLongPressed(me: MotionEvent) {
            LogUtils.i("ChartGesture onChartLongPressed")
        }

        override fun onChartDoubleTapped(me: MotionEvent) {
            LogUtils.i("ChartGesture onChartDoubleTapped")
        }

        override fun onChartSingleTapped(me: MotionEvent) {
            LogUtils.i("ChartGesture onChartSingleTapped")
        }

        override fun onChartFling(
            me1: MotionEvent,
            me2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ) {
            LogUtils.i("ChartGesture onChartFling")
        }

        override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
            LogUtils.i("ChartGesture onChartScale")
            // Stores the visible X range after every pinch.
            binding?.chart?.saveXVisiable()

        }

        override fun onChartStopDeceleration() {
            LogUtils.i("ChartGesture onChartStopDeceleration")

        }
    }

    init {
        // Runs after the listener properties above it are set, but before postPriceRunnable, which
        // is not needed here.
        inflateBinding()
    }

    /**
     * 数据加载结束
     */
    fun onLoadFinished(throwable: Throwable?, isNoData: Boolean = false) {
        //当前x轴无数据时，显示空View
        binding?.chart?.getkLineChart()?.apply {
            // An empty or missing X-axis switches the chart to its empty layout and shows the
            // empty view; otherwise the view is hidden.
            val xAxisValues = combinedChart?.getXAxisValue()
            binding?.chart?.resetConstraintSet(
                !(xAxisValues != null
                        && xAxisValues.size > 0)
            )
            setKlineEmpTyViewVisibility(if (xAxisValues != null
                && xAxisValues.size > 0
            ) View.GONE else View.VISIBLE)
        }
        //关闭加载动画
        binding?.chart?.startDrag()
        binding?.progressBar?.visibility = View.GONE
        // Defaults to false, so a finished load without that flag allows paging again.
        noData = isNoData
    }

    fun setPresenter(mPresenter: KChartPresenter?) {
        presenter = mPresenter
    }

    fun addKLineData(it: List<MaxcoSymnbolKLineModel>) {
        if (!it.isNullOrEmpty()) {
            // An empty local list means this is the first page (loadData(false) clears it).
            val isClear = klineDataList.isEmpty()
            klineDataList.addAll(0, it)
            if (isClear) {
                val list: MutableList<MaxcoSymnbolKLineModel> = ArrayList()
                list.addAll(it)
                // The copy holds the same model objects as klineDataList, so the bid written to
                // the newest candle is already in place when initData draws.
                refreshLastPrice(list[list.size - 1])
                // First page of 200 candles: scroll to index 199, the newest.
                binding?.chart?.toWitchXIndex(klineDataList.size - 1)
                binding?.chart?.initData(list, symbol, period)
            } else {
                // Later page of 50 candles: jump to index 50 so the candles that were already
                // visible stay on screen while older ones are prepended.
                binding?.chart?.toWitchXIndex(it.size)
                binding?.chart?.addAll(it, 0)
            }
        }
        // Runs even for an empty page, ending the loading state.
        binding?.progressBar?.visibility = View.GONE
        noData = false
        binding?.chart?.startDrag()
        // Posts the newest candle time 500 ms later; onDetachedFromWindow cancels the post.
        postDelayed(postPriceRunnable, 500)
    }

    private val postPriceRunnable: Runnable = Runnable {
        try {
            // Needs at least two candles, and a timeRang that cannot be parsed is logged instead
            // of being thrown.
            if (klineDataList.size > 1) {
                PriceEventResponse.postPriceResponse(
                    symbol,
                    klineDataList[klineDataList.size - 1].timeRang.parseToDouble()
                )
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    fun refreshPrice(response: PriceEventResponse, digit: Int) {
        if (!dragging) {
            return
        }
        binding?.chart?.refresh(response, digit)

    }


    fun loadData(isLoadMore: Boolean) {
        loadingMore = isLoadMore
        if (!isLoadMore) {
            // Clearing makes the next addKLineData take the first-page branch.
            klineDataList.clear()
        }
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.chart?.stopDrag()
        // Sends the chart's current candles, or an empty list when there is no chart.
        presenter?.loadChartData(symbol, period, isLoadMore, getKLineDatas() ?: ArrayList())

    }

    fun setClosePrice(price: Double) {
        binding?.chart?.setClosePrice(price)
    }

    fun setDigit(digit: Int) {
        binding?.chart?.setDigit(digit)
    }

    fun setIndicatorLineCallBack(lineCallBack: KIndexChart.IndicatorLineCallBack) {
        binding?.chart?.setIndicatorLineCallBack(lineCallBack)
    }

    fun setKLineType(kLineType: MaxcoKBaseChart.KLineType) {
        binding?.chart?.setKLineType(kLineType)
    }

    fun setPriceCallBack(priceCallBack: KIndexChart.PriceCallBack) {
        binding?.chart?.setPriceCallBack(priceCallBack)
    }

    fun addChartOperateListener(maxcoChartOperateView: MaxcoChartOperateView?) {
        binding?.chart?.addOnChartDIYItemClickListener(maxcoChartOperateView)
    }

    fun clearChart() {
        binding?.chart?.clear()
    }

    fun getKChart(): KIndexChart? {
        return binding?.chart
    }

    fun getKLineDatas(): MutableList<MaxcoSymnbolKLineModel>? {
        return binding?.chart?.kLineDatas
    }

    fun attachPresenter(presenter: KChartPresenter?) {
        this.presenter = presenter
    }

    fun setOpenPrice(price: Double) {
        binding?.chart?.setOpenPrice(price)
    }

    /**
     * 设置图表样式
     *
     * @param kLineType 图表样式
     */
    fun setChartType(kLineType: MaxcoKBaseChart.KLineType, select: Boolean, showMALines: BooleanArray?) {
        binding?.chart?.setType(kLineType, select, showMALines)
    }

    fun refreshDiyVisibility() {
        binding?.chart?.upDataCHartDIYVisiable()
    }

    fun getPresenter(): KChartPresenter? {
        return presenter
    }

    fun getCurrentXIndex(): Int {
        // Returns -1 when no chart is bound.
        return binding?.chart?.toWitchXIndex() ?: -1
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending price post so it cannot run after the view leaves the window.
        removeCallbacks(postPriceRunnable)
        // The page is gone: the chart keeps its zoom and saves the user's drawn markers.
        binding?.chart?.onDestroy()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(viewId: Int): View? {
        // Only views that are found are cached, so a miss is looked up again on the next call.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    /**
     * The host implements loadChartData and is expected to answer with addKLineData and
     * onLoadFinished.
     */
    interface KChartPresenter {

        /**
         * 开始加载图表数据
         */
        fun loadChartData(
            selectSymbol: String?,
            key: String?,
            isLoadMore: Boolean,
            it: List<MaxcoSymnbolKLineModel> = ArrayList()
        )
    }

}
