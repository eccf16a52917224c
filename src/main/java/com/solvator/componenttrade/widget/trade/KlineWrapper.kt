package com.solvator.componenttrade.widget.trade

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.data.sharepreference.MaxcoKChartCacheSharePref
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoSymbol
import com.solvator.basiclib.event.MaxcoFrontBackSwitchEvent
import com.solvator.basiclib.expand.loadChartSymbols
import com.solvator.basiclib.expand.qmui.showChartTimePop
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.isVisible
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.utils.KTimeUtil
import com.solvator.basiclib.widget.chart.kchart.KIndexChart
import com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView
import com.solvator.basiclib.widget.chart.kchart.MaxcoKBaseChart.KLineType
import com.solvator.basiclib.widget.popupwindow.MaxcoChartSymbolXpop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.TradeSymbolKlineWrapperBinding
import com.solvator.componenttrade.ui.presenter.TradePresenter
import com.solvator.componenttrade.widget.kchart.KChartWithToolView

class KlineWrapper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is attached lazily to the first child, which the init block inflates; it must
     * not be read before inflation.
     */
    private val bindingLazy: Lazy<TradeSymbolKlineWrapperBinding> = lazy {
        DataBindingUtil.bind<TradeSymbolKlineWrapperBinding>(getChildAt(0))!!
    }

    private val binding: TradeSymbolKlineWrapperBinding
        get() = bindingLazy.value

    var currentSymbol: MaxcoBaseSymbolModel? = null

    private var retryCount = 0

    lateinit var mPresenter: TradePresenter
    private var klineKey = "15"
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.trade_symbol_kline_wrapper, this, true)
    }

    private fun initChart(chartOperateView: View?) {
        val params = binding.kChart?.layoutParams as? ConstraintLayout.LayoutParams
        // The chart height is set to 60% of the value from ScreenUtils; e.g. 2000 gives 1200 px.
        params?.height = (ScreenUtils.getAppScreenHeight() * 0.6).toInt()
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.kChart?.layoutParams = params
        // Indicators and symbol digits are set before the presenter is attached and refreshChart
        // starts the first load.
        applyIndicatorSettings()
        updateSymbolInfo(currentSymbol)
        binding.kChart?.setPresenter(object : KChartWithToolView.KChartPresenter {

            override fun loadChartData(selectSymbol: String?, key: String?, isLoadMore: Boolean, it: MutableList<MaxcoSymnbolKLineModel>) {
                mPresenter.loadKLineData(selectSymbol, key, isLoadMore, getKLineList(), retryCount, it) {
                    if (it.isEmpty()) {
                        loadEmpty(selectSymbol, key, it)
                    } else if (it.size < 15) {
                        loadEmpty(selectSymbol, key, it)
                    } else {
                        // The counter is reset on a good load so the next symbol or period starts
                        // with the full retry budget.
                        retryCount = 0
                        setKLineData(it)
                    }
                }
            }

            private fun loadEmpty(standardName: String?, key: String?, it: List<MaxcoSymnbolKLineModel>) {
                // Each empty or short load (fewer than 15 bars) re-requests with isLoadMore = true
                // until retryCount passes computeLoadLimit(); e.g. for "15" that allows six
                // retries before giving up.
                if (retryCount > computeLoadLimit()) {
                    retryCount = 0
                    // When retries run out, an empty result shows the no-data error, while a short
                    // but non-empty result is still added to the chart.
                    if (it.isEmpty()) {
                        showError(Throwable(ResUtils.getString2(R.string.trade_no_data)), true)
                    } else {
                        setKLineData(it)
                    }
                } else {
                    retryCount++
                    loadChartData(standardName, key, true, (it as? MutableList<MaxcoSymnbolKLineModel>) ?: arrayListOf())
                }
            }
        })
        refreshChart()
        binding.kChart?.addChartOperateListener(chartOperateView as? MaxcoChartOperateView)
        binding.kChart?.setIndicatorLineCallBack(object : KIndexChart.IndicatorLineCallBack, MaxcoChartSymbolXpop.SelectItemListener {
            override fun firstIconOnClick() {
                chartOperateView?.let {
                    // The first icon toggles whether the external operate view is visible; nothing
                    // happens when no view was passed.
                    setVisibleIfTrue(it, !it.isVisible())
                }
            }

            override fun klineRefreshOnClick() {
                refreshChart()
            }

            override fun secondIconOnClick() {
                val popuView = MaxcoChartSymbolXpop(context, 1)
                XPopup.Builder(context)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(popuView.setIndexList().setSelectItemListener(this))
                popuView.show()
            }

            override fun selectIndexItem(kLineType: KLineType, isSelect: Boolean) {
                setIndicator(kLineType, isSelect)
            }

            override fun selectSymbolItem(chartSymbolModel: MaxcoChartSymbolModel?) {
            }

            override fun thirdIconOnClick(view: TextView?) {
                view?.let {
                    it.showChartTimePop(view) { key, title ->
                        currentSymbol?.let {
                            /**
                             * 周期未变且已有K线数据时不重新请求
                             */
                            if (view.text?.toString() != title || binding.kChart?.getKLineDatas().isNullOrEmpty()) {
                                view.text = title
                                binding.kChart?.setPeriod(key)
                                binding.kChart?.getKLineDatas()?.clear()
                                // The chosen period is saved under the same key that refreshChart
                                // reads, so the next refresh keeps it.
                                MaxcoKChartCacheSharePref.saveSymbol(context, "key_of_kline_chart", key)
                                binding.kChart?.loadData(false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The retry limit depends on the period in klineKey, not on the period picked in the time
     * popup; "1" gets the most attempts and the longer periods the fewest. Unknown keys fall back
     * to 10.
     */
    private fun computeLoadLimit(): Int {
        return when(klineKey) {
            "1" -> 40
            "5" -> 10
            "15" -> 5
            "30" -> 3
            "60" -> 2
            "240", "D", "W", "M" -> 2
            else -> 10
        }
    }

    /**
     * 刷新
     */
    fun refreshChart() {
        currentSymbol?.let {
            // A saved period takes priority over the key given to bindSymbol, and an empty saved
            // value leaves the current klineKey in place.
            val key = MaxcoKChartCacheSharePref.getKey("key_of_kline_chart")
            if (!TextUtils.isEmpty(key)) {
                this@KlineWrapper.klineKey = key
            }
            binding.kChart?.setPeriod(klineKey)
            // Existing bars are cleared before loadData(false) so the new period does not get
            // added onto old data.
            binding.kChart?.getKLineDatas()?.clear()
            MaxcoKChartCacheSharePref.saveSymbol(context, "key_of_kline_chart", klineKey)
            binding.kChart?.loadData(false)
        }
    }

    /**
     * 返回KLine列表
     */
    fun getKLineList(): List<MaxcoSymnbolKLineModel>? {
        return binding.kChart?.getKLineDatas()
    }

    /**
     * 展示错误
     */
    fun showError(throwable: Throwable?, isNoData: Boolean = false) {
        binding.kChart?.onLoadFinished(throwable, isNoData)
    }

    /**
     * 添加数据
     */
    fun setKLineData(it: List<MaxcoSymnbolKLineModel>) {
        binding.kChart?.addKLineData(it)
    }

    /**
     * 绑定商品
     */
    fun bindSymbol(
            currentSymbol: MaxcoBaseSymbolModel,
            presenter: TradePresenter,
            chartOperateView: View?,
            key: String
    ) {
        // mPresenter must be set before initChart, because the load callback and refreshChart use
        // it right away.
        this.currentSymbol = currentSymbol
        this.mPresenter = presenter
        this.klineKey = key
        initChart(chartOperateView)
        initListener()
    }

    private fun initListener() {
    }

    fun updatePrice(response: PriceEventResponse, digit: Int) {
        binding.kChart?.refreshPrice(response, digit)
    }

    fun onFrontBackSwitch(event: MaxcoFrontBackSwitchEvent) {
        // The chart is reloaded only when the app was in the background for longer than the stage
        // that KTimeUtil gives for "5", converted from minutes to milliseconds.
        if (event.diffTime > ((KTimeUtil.getBeforeStage("5") * 60) * 1000)) {
            binding.kChart?.getKLineDatas()?.clear()
            binding.kChart?.loadData(false)
        }
    }

    fun setPriceCallBack(callBack: KIndexChart.PriceCallBack) {
        binding.kChart.setPriceCallBack(callBack)
    }

    fun setIndicator(kLineType: KLineType, isSelect: Boolean) {
        // For the MA types, the five flags at indices 3 to 7 of the saved chart symbols are passed
        // on; this assumes the list has at least eight entries.
        val zs = if (kLineType == KLineType.KMA || kLineType == KLineType.KMAANDBOLL) {
            val loadChartSymbols = context.loadChartSymbols()
            booleanArrayOf(loadChartSymbols[3].isSelect,loadChartSymbols[4].isSelect,loadChartSymbols[5].isSelect,
                    loadChartSymbols[6].isSelect,loadChartSymbols[7].isSelect)
        } else {
            null
        }
        binding.kChart?.setChartType(kLineType, isSelect, zs)
    }

    fun updateSymbolInfo(it: MaxcoBaseSymbolModel?) {
        when (it) {
            is MaxcoSymbol -> {
                binding.kChart?.setDigit(it.digits)
            }
            is MaxcoMT4Symbol -> {
                binding.kChart?.setDigit(it.digits)
            }
        }
        // The symbol name is taken from currentSymbol, not from the argument, so callers should
        // assign currentSymbol first.
        binding.kChart?.setSymbol(currentSymbol?.symbolName)
    }

    private fun applyIndicatorSettings() {
        val loadChartSymbols = context.loadChartSymbols()
        for (index in loadChartSymbols.indices) {
            when (index) {
                0 -> {
                    setIndicator(KLineType.MACD, loadChartSymbols[index].isSelect)
                }
                1 -> {
                    setIndicator(KLineType.RSI, loadChartSymbols[index].isSelect)
                }
                else -> {
                    // The else branch runs once for every index from 2 upward, so with eight
                    // entries the same indicator call repeats six times; the size checks keep
                    // short lists from going out of range.
                    if (loadChartSymbols.size > 2 && loadChartSymbols[2].isSelect) {
                        // Index 2 selects BOLL and indices 3 to 7 select the MA lines; if both are
                        // on the chart gets KMAANDBOLL, if only BOLL then KBOLL.
                        setIndicator(if (loadChartSymbols.size > 3 && loadChartSymbols[3].isSelect ||
                                loadChartSymbols.size > 4 && loadChartSymbols[4].isSelect ||
                                loadChartSymbols.size > 5 && loadChartSymbols[5].isSelect ||
                                loadChartSymbols.size > 6 && loadChartSymbols[6].isSelect ||
                                loadChartSymbols.size > 7 && loadChartSymbols[7].isSelect) KLineType.KMAANDBOLL else KLineType.KBOLL, true)
                    } else {
                        if (loadChartSymbols.size > 3 && loadChartSymbols[3].isSelect ||
                                loadChartSymbols.size > 4 && loadChartSymbols[4].isSelect ||
                                loadChartSymbols.size > 5 && loadChartSymbols[5].isSelect ||
                                loadChartSymbols.size > 6 && loadChartSymbols[6].isSelect ||
                                loadChartSymbols.size > 7 && loadChartSymbols[7].isSelect) {
                            setIndicator(KLineType.KMA, true)
                        } else {
                            setIndicator(KLineType.NONE, false)
                        }
                    }
                }
            }
        }
    }
}
