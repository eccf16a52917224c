/*
 * A composite view that draws a bar chart of traded volume per day and offers a time-range popup
 * and a symbol popup above it. Callers push data through updateData or setChartData, which rebuild
 * the bar data, date and value formatters, the tap marker and the axis limits before handing the
 * data to the chart; showLoading, showRetry and setNoDataState instead switch the loading view and
 * hide the chart. Both popups report through the single OnCheckedChangeListener, passing the
 * shared selectedType together with the comma-joined titles in selectedItems, so a change in
 * either popup resends the current state of the other.
 */
package com.solvator.componenttrade.widget.tradechart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componentsocial.widget.chart.addResId
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.expand.formatDayMonth
import com.solvator.basiclib.expand.kotlin.floatToDouble
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisible
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.widget.chart.MaxcoChartValueSelectedImpl
import com.solvator.basiclib.widget.chart.MaxcoSingleMarkerView
import com.solvator.basiclib.widget.chart.MaxcoUserShowVerticalMarkerViewMaxco
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil
import com.solvator.basiclib.widget.popupwindow.MaxcoTimeSelectorPop
import com.solvator.basiclib.widget.popupwindow.xpop.PopupAnimation
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FollowtradersChartTradeCountBinding
import com.solvator.componenttrade.model.tradeaccount.TradeLotsModel
import com.solvator.componenttrade.widget.SymbolSelectorPop
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime
import java.util.Locale

class TradeLotsChartWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {
    /**
     * Inflated with attachToRoot set to true, so the layout's children become children of this
     * ConstraintLayout; because it is declared above the init block, it already exists when
     * initChart and initListener run.
     */
    private val binding: FollowtradersChartTradeCountBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.followtraders_chart_trade_count, this, true)

    private var mContext: Context? = null
    /**
     * Rebuilt on every setChartData call; setMaxMin reads its yMax and yMin to size the left axis.
     */
    private var barData: BarData? = null
    /**
     * The first, and only, data set of barData, taken after each rebuild.
     */
    private var barDataSet: BarDataSet? = null
    private var checkBoxes: MutableList<CheckBox>? = null

    private var chartValueSelectedImpl: MaxcoChartValueSelectedImpl? = null
    private var listener: OnCheckedChangeListener? = null
    /**
     * Declared above the init block so the list exists when initListener fills it with the five
     * options; if it were moved below init, the add calls would hit an uninitialized property.
     */
    private val timeOptions = mutableListOf<MaxcoTimeSelectorBean>()
    /**
     * Starts at -1, which is also the type of the Total option, and is sent as the time argument
     * by both popups.
     */
    private var selectedType = -1

    /**
     * Symbols chosen in the symbol popup and also passed to that popup as its current selection;
     * an empty set means no symbol filter, because choosing every symbol clears it.
     */
    private val selectedItems = mutableSetOf<MaxcoTimeSelectorBean>()

    init {
        initView(context)
        initChart()
        initListener()
    }

    private fun initChart() {
        binding.chart.apply {
            description?.isEnabled = false
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            isHighlightFullBarEnabled = false
            //不显示图例标注
            legend?.isEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            setMinOffset(0f)
        }

        //x轴样式
        binding.chart.xAxis?.apply {
            // Converting 10 dp to pixels and back gives about 10, and setTextSize reads its
            // argument as dp.
            setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
            setAxisLineWidth(1.0f)
            setDrawAxisLine(false)
            setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
            setAvoidFirstLastClipping(true)
            // Together with setSpaceMax(0.5f), this leaves half a bar slot beyond each end, so
            // bars at index 0 and at the last index are not clipped; with 5 bars at x 0..4 the
            // axis spans -0.5 to 4.5.
            setAxisMinimum(-0.5f)
            setSpaceMax(0.5f)
            setYOffset(0f)
            setDrawFirstLabel(true)
        }

        //y轴样式
        binding.chart.axisLeft?.apply {
            setDrawGridLines(true)
            setLabelCount(5)
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
            setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))

            setGridLineWidth(1.0f)
            setDrawZeroLine(true)
            setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
            setZeroLineWidth(1f)
            setYOffset(11f)

            // No padding is added above or below the data, because setMaxMin sets the range
            // explicitly.
            setSpaceTop(0F)
            setSpaceBottom(0F)

            setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            // Only the left axis draws values, even though this line sits inside the left-axis
            // block.
            binding.chart.axisRight?.isEnabled = false
            typeface = Typeface.createFromAsset(FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf")
        }

    }

    private fun initListener() {
        binding.cbTotal.setOnCheckedChangeListener(this)

        // Only the wrapper is forwarded to the impl, not the tapped entry; clearing a selection is
        // ignored.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                getChartValueSelectedImpl()?.onValueSelected(this@TradeLotsChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })

        // Types are day counts (7, 30, 90, 180) plus -1 for Total, and all start unselected.
        // initListener runs only from init, so the list holds exactly these five objects.
        timeOptions.add(MaxcoTimeSelectorBean(ResUtils.getString2(com.solvator.basiclib.R.string.chart_week), false, 7))
        timeOptions.add(MaxcoTimeSelectorBean(ResUtils.getString2(com.solvator.basiclib.R.string.chart_month), false, 30))
        timeOptions.add(MaxcoTimeSelectorBean(ResUtils.getString2(com.solvator.basiclib.R.string.chart_three_month), false, 90))
        timeOptions.add(MaxcoTimeSelectorBean(ResUtils.getString2(com.solvator.basiclib.R.string.chart_six_month), false, 180))
        timeOptions.add(MaxcoTimeSelectorBean(ResUtils.getString2(R.string.trade_Total), false, -1))
        // A new popup is built on each click, but it is always given the same timeOptions list, so
        // selection flags persist between openings.
        binding.tvSelectorTime.setThrottledClick {
            XPopup.Builder(context)
                .asCustom(
                    MaxcoTimeSelectorPop(context).setList(getTimeOptions())
                        .setTitle(ResUtils.getString2(R.string.trade_time_chooser))
                        .setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                                // This updates selectedType only; getSelectedTimeType reads the
                                // options' isSelected flags instead, so the two can differ unless
                                // the popup sets those flags.
                                selectedType = item.type
                                // Stores the type under this key so a later screen can restore it,
                                // for example through selectTimeType.
                                SPUtils.getInstance().put("history_order_volume_time", item.type)

                                val list = mutableListOf<String>()
                                selectedItems.forEach {
                                    list.add(it.title)
                                }
                                // Sends the new time together with the current symbol filter; with
                                // selectedItems {AAA, BBB} the string is "AAA,BBB", and with an
                                // empty set it is "".
                                getListener()?.onTimeCheckedChanged(selectedType, list.joinToString(","))
                                binding.tvSelectorTime.text = item.title
                            }
                        })
                )
                .show()
        }

    }

    fun getChartValueSelectedImpl(): MaxcoChartValueSelectedImpl? = chartValueSelectedImpl

    fun setChartValueSelectedImpl(chartValueSelectedImpl: MaxcoChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = chartValueSelectedImpl
    }

    /**
     * Writes the same field as setTimeListener, so the last call wins.
     */
    fun setOnTimeCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    fun setTimeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun getListener(): OnCheckedChangeListener? = listener
    /**
     * Produces the same comma-joined string that the popups send to the listener.
     */
    fun getSelectedTitlesText(): String {
        return selectedItems.joinToString(",") { it.title }
    }

    /**
     * 获取选中的时间类型 type
     */
    fun getSelectedTimeType() : Int{
        // Returns -1 when no option is flagged, which is the same value as the Total option, so
        // callers cannot tell these two cases apart.
        return timeOptions.firstOrNull { it.isSelected }?.type ?: -1
    }

    fun getTimeOptions() : MutableList<MaxcoTimeSelectorBean> = timeOptions

    /**
     * time is an option type (day count or -1), and symbols is a comma-joined list of titles, or
     * empty when there is no symbol filter.
     */
    interface OnCheckedChangeListener {
        fun onTimeCheckedChanged(time: Int, symbols: String)
    }

    private fun initView(context: Context) {
        mContext = context
        checkBoxes = mutableListOf()
        checkBoxes!!.add(binding.cbTotal)
    }

    /**
     * The minimum is pinned to 0 whatever the helper returns. Only the first element of the
     * helper's result (the maximum) and the third (a forced label count) are used. A null barData
     * passes 0 and 0. This must run after barData has been rebuilt.
     */
    private fun setMaxMin() {
        val triple = MaxcoYAxisUtil.setYMaxMin(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0)
        binding.chart.axisLeft?.setAxisMaximum(triple.first.toFloat())
        binding.chart.axisLeft?.setAxisMinimum(0f)
        binding.chart.axisLeft?.setLabelCount(triple.third, true)

    }

    private fun invalidateWithLabelCounts(scrollSize: Int, mLabelCount: Int) {
        val xAxis: AxisBase? = binding.chart.xAxis
        // The x axis never shows more labels than there are dates, and labels sit on whole bar
        // indices. For example, 10 dates with a cap of 4 give at most 4 labels, 3 dates give 3.
        xAxis?.setGranularity(1f)
        if (scrollSize > mLabelCount) {
            xAxis?.setLabelCount(mLabelCount, false)
        } else {
            xAxis?.setLabelCount(scrollSize, false)
        }
    }

    /**
     * Fills both color lists with one entry per bar, so bar colors and highlight colors line up
     * with the entries' indices.
     */
    private fun createBarData(yVals1: List<BarEntry>, barColor :Int): BarData {

        val colorLists = mutableListOf<Int>()
        val colorLists2 = mutableListOf<Int>()
        val set1: BarDataSet = BarDataSet(yVals1, null)
        yVals1.forEachIndexed { _, _ ->
            colorLists.addResId(barColor)
            colorLists2.addResId(com.solvator.basiclib.R.color.transparent)
        }
        set1.setColors(colorLists)
        set1.setValueTextColor(Color.rgb(60, 220, 78))
        set1.valueTextSize = 10f
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawValues(false)
        set1.isHighlightEnabled = true
        set1.highLightColors = colorLists2
        set1.highLightColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_7E8DA0)
        // Draws the highlight line dashed, 10 units on and 6 off.
        set1.enableDashedLine(10f, 6f, 0f)
        set1.isHighlightLineEnabled = true
        set1.highlightLineWidth = 1f


        return BarData(set1).apply {
            // Narrows the bars when there are few of them. For example, 0 to 2 entries give 0.1, 5
            // give 0.3, and 7 or more give 0.41 of each slot.
            if (yVals1.size <= 2) {
                barWidth = 0.1f//每个条目的柱状占比
            } else if (yVals1.size < 7) {
                barWidth = 0.3f
            } else {
                barWidth = 0.41f//每个条目的柱状占比
            }

        }

    }

    /**
     * Rounds the axis value to the nearest bar index and drops the sign, so 2.4 becomes 2 and -0.4
     * becomes 0; formatDayMonth then maps that index into orderTimeList.
     */
    private fun formatDateLabel(orderTimeList: List<Long>, value: Float, axis: AxisBase?): String {
        val index =abs(value.roundToInt())
        return binding.chart.formatDayMonth(index, orderTimeList)
    }


    private fun formatYAxisLabel(value: Float, axis: AxisBase?): String {
        return MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble())
    }

    /**
     * Always builds a date line, then adds a volume line only when countReal holds more than posi
     * entries. If posi is past the end of mOrderTimeList, the date lookup throws, and the marker
     * listener catches it and shows empty text.
     */
    private fun parseMarkerContent(
        mOrderTimeList: List<Long>,
        posi: Int,
        countReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()

        // The month is formatted with Locale.US, so it appears in English whatever the device
        // locale.
        spanUtils.appendLine(DateTime(mOrderTimeList[posi]).toString("dd MMM yyyy", Locale.US))
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
        // Compares posi with the number of entries in the SparseArray, while the next lookup uses
        // posi as a key.
        if (countReal.size() <= posi) {
            return spanUtils.create()
        }

        val countTmp = countReal[posi]
        spanUtils.append(ResUtils.getString2(R.string.trade_volume) + ": ")
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))

        spanUtils.append(
            DoubleUtil.format2DecimalAndSetComma(countTmp) + " " + ResUtils.getString2(com.solvator.basiclib.R.string.hand)
        )
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))


        return spanUtils.create()
    }

    fun updateData(lotsModel: TradeLotsModel){
        // The total text is written only when it is shown; a hidden total keeps its old text.
        binding.tvTotal.setVisibleIfTrue(lotsModel.showTotal)
        if (lotsModel.showTotal) {
            binding.tvTotal.text = lotsModel.totalText
        }
        setChartData(lotsModel.barEntries, lotsModel.dateList, lotsModel.volumes,lotsModel.chartVisible, lotsModel.barColor)
    }

    // region Set Value
    fun setChartData(
        totalList: List<BarEntry>, dateList: List<Long>, countReal: SparseArray<Double>, chartVisible: Boolean = true, barColor: Int
    ) {
        // Clears any highlight first so a marker from the previous data does not point at a stale
        // index.
        binding.chart.highlightValue(null)
        // The empty state is used only when both lists are empty; if just one is empty, the chart
        // is still built.
        if (totalList.isEmpty() && dateList.isEmpty()) {
            setNoDataState()
            return
        }

        binding.loadingView.showContent()
        binding.chart.setVisibleIfTrue(true)
        binding.cbTotal.setVisibleIfTrue(true)

        barData = createBarData(totalList, barColor)

        val combinedData = CombinedData()
        combinedData.setData(barData)

        val iBarDataSets = barData?.dataSets
        // BarData is built from a single set, so index 0 is the set created in createBarData.
        if (iBarDataSets.isNullOrEmpty().not()) {
            barDataSet = iBarDataSets!![0] as BarDataSet
        }

        binding.chart.xAxis?.apply {
            // Each call replaces the formatter, so labels always use the dateList from the latest
            // call.
            setValueFormatter { value, axis ->
                formatDateLabel(dateList, value, axis)
            }
        }

        // A fresh marker is attached on each call so its text listener reads this call's dateList
        // and countReal.
        val mv = MaxcoUserShowVerticalMarkerViewMaxco(context)
        mv.setChartView(binding.chart)
        mv.setPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.marker = mv
        mv.setListener(object : MaxcoSingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                var spanUtils: CharSequence = ""
                try {
                    // A null highlight falls back to index 0; rounding and abs follow the same
                    // rule as the date labels.
                    val posi = abs(highlight?.getX()?.roundToInt() ?: 0)
                    spanUtils = parseMarkerContent(dateList, posi, countReal)


                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

                return spanUtils
            }
        })

        binding.chart.xAxis?.setDrawLabels(true)

        binding.chart.axisLeft?.setValueFormatter { value, axis ->
            formatYAxisLabel(value, axis)
        }

        // Shows at most 4 x labels, or one per date when there are fewer dates.
        invalidateWithLabelCounts(dateList.size, 4)
        // Reads the barData field rather than the chart's data, so it can run before the data is
        // assigned on the next line.
        setMaxMin()
        binding.chart.data = combinedData
    }

    /**
     * Hides the chart and checkbox while the loading view is shown; with isShowTotal set, the
     * total shows a zero placeholder and its caption.
     */
    fun showLoading(isShowTotal: Boolean = false) {
        binding.loadingView.showLoading()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        if (isShowTotal) {
            binding.tvTotal.setVisibleIfTrue(true)
            binding.tvTotal.text = SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetCommaEndSmall(0.0, 12)).setBold().setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
                .appendLine().append(ResUtils.getString2(R.string.trade_order_total_team_amount)).setFontSize(12, true).setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
                .create()
        }
    }

    /**
     * 设置时间选择类型
     */
    fun selectTimeType(time: Int) {
        // An unknown type changes nothing. Otherwise exactly one option is flagged, by identity,
        // and selectedType and the label follow it. Nothing is persisted and the listener is not
        // called.
        timeOptions.firstOrNull {
            it.type == time
        }.let {
            if (it != null) {
                timeOptions.forEach { option -> option.isSelected = option === it }
                selectedType = time
                binding.tvSelectorTime.text = it.title
            }
        }
    }

    /**
     * Uses the same zero placeholder as showLoading, but shows the retry state.
     */
    fun showRetry(isShowTotal: Boolean = false) {
        binding.loadingView.showRetry()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        if (isShowTotal) {
            binding.tvTotal.setVisibleIfTrue(true)
            binding.tvTotal.text = SpanUtils()
                .append(DoubleUtil.format2DecimalAndSetCommaEndSmall(0.0, 12)).setBold().setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
                .appendLine().append(ResUtils.getString2(R.string.trade_order_total_team_amount)).setFontSize(12, true).setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
                .create()
        }
    }


    fun setRetryListener(listener: () -> Unit) {
        // Only one retry action is kept; the loading view calls the most recently set lambda.
        binding.loadingView.setRetryListener {
            listener.invoke()
        }
    }
    // endregion

    fun setSymbols(symbols: List<String>) {
        // An empty list hides the selector and returns before any click handler is replaced.
        if(symbols.isEmpty()){
            binding.tvSelectorSymbol.setVisibleIfTrue(false)
            return
        }else{
            binding.tvSelectorSymbol.setVisibleIfTrue(true)
        }
        val beans = mutableListOf<MaxcoTimeSelectorBean>()
        // Duplicate symbols collapse, so ["AAA","BBB","AAA"] gives two beans; each bean starts
        // flagged as selected with type 0.
        symbols.distinct().forEach { symbol ->
            beans.add(MaxcoTimeSelectorBean(symbol, true, 0))
        }


        binding.tvSelectorSymbol.setThrottledClick {
            XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasStatusBarShadow(false).asCustom(
                    SymbolSelectorPop(context).setData(beans, selectedItems).setDefaultSelection(
                        2
                    ).withOnCheckedChangeListener(object : SymbolSelectorPop.OnCheckedChangeListener {
                        // The type argument is ignored and selectedType is sent. If every bean is
                        // chosen, selectedItems stays empty and "" is sent, meaning no filter. For
                        // example, 2 of 3 chosen sends "AAA,BBB", while 3 of 3 sends "".
                        override fun onSymbols(type: Int, item: MutableSet<MaxcoTimeSelectorBean>) {
                            selectedItems.clear()
                            val list = mutableListOf<String>()
                            if(beans.size != item.size){
                                selectedItems.addAll(item)
                                selectedItems.forEach {
                                    list.add(it.title)
                                }
                            }

                            getListener()?.onTimeCheckedChanged(selectedType, list.joinToString(","))
                        }
                    })
                ).show()
        }
    }

    /**
     * cbTotal is registered here in initListener, but toggling it has no effect.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    fun setDismissMarkView() {
        // Clearing the highlight also hides the marker.
        binding.chart.highlightValue(null)
    }

    fun setNoDataState() {
        // The total text is left as it was; only the chart and checkbox are hidden.
        binding.loadingView.showEmpty() // 显示空数据
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
    }

    /**
     * Writes the same field as setChartValueSelectedImpl; the chart's own selection listener, set
     * in initListener, forwards taps to it.
     */
    fun setOnChartValueSelectedListener(chartValueSelectedImpl: MaxcoChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = chartValueSelectedImpl
    }
}
