/*
 * Draws a combined chart of daily profit bars, two line series from a BalanceEquityModel's balance
 * and equity lists, and two triangle scatter series whose points are pinned just inside the top
 * and bottom of the y-range. setData is the entry point. It adds bars, then lines, then lets
 * setYData set the left-axis range from that data, and only then calls setScatterData, which reads
 * that range to place the triangles, so this order must be kept. The line and scatter data sets
 * are kept in fields so that onCheckedChanged can show, hide and enable highlighting for them.
 * hasDataAt is shared by the chart's touch listener and the check-box handler to decide whether a
 * highlight may stay. A time-range popup and a state layout for loading, error and empty screens
 * complete the view.
 */
package com.solvator.componenttrade.widget.tradechart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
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
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil
import com.solvator.basiclib.widget.pickerutils.utils.MaxcoDensityUtil
import com.solvator.basiclib.widget.popupwindow.MaxcoTimeSelectorPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FollowtradersChartBalanceNewBinding
import com.solvator.componenttrade.model.tradeaccount.BalanceEquityModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Implements the check-box listener itself, so all four registered boxes share one
 * onCheckedChanged that dispatches on the view id.
 */
class TradeBalanceChartWrapperNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener{
    /**
     * Assigned in init with attachToRoot true, before initChart and initListener read it.
     */
    private var binding: FollowtradersChartBalanceNewBinding
    /**
     * Called with this view on every chart selection. While null, selections are only drawn and
     * not forwarded.
     */
    var valueSelectedImpl: MaxcoChartValueSelectedImpl? = null
    /**
     * The first line set of the last setData, built from model.balanceList. It stays null until
     * setData has drawn content.
     */
    private var jinzhiLineDataSet: LineDataSet? = null
    /**
     * The second line set of the last setData, built from model.equityList.
     */
    private var yeLineDataSet: LineDataSet? = null
    /**
     * The second scatter set of the last setData, the one built from depositList.
     */
    private var rujinScatterDataSet: ScatterDataSet? = null
    /**
     * The first scatter set of the last setData, the one built from withdrawList.
     */
    private var chujinScatterDataSet: ScatterDataSet? = null
    /**
     * The model from the latest setData. setYData reads its hasProfit flag.
     */
    private var balanceModel: BalanceEquityModel? = null

    /**
     * Filled with five entries in initListener, with types 7, 30, 90, 180 and -1 paired with the
     * week, month, three-month, six-month and total strings. The popup, selectTimeType and
     * getSelectedType all share these same objects and their isSelected flags.
     */
    val timeSelectorList = mutableListOf<MaxcoTimeSelectorBean>()
    var timeSelectorListener: MaxcoTimeSelectorPop.OnCheckedChangeListener? = null

    /**
     * The binding has to exist before initChart and initListener, since both touch it.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.followtraders_chart_balance_new, this, true)
        initChart()
        initListener()
    }

    /**
     * Configures the chart once. The left-axis range itself is set later by setYData for each data
     * load.
     */
    private fun initChart() {
        binding.chart.apply {
            description?.setEnabled(false)
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            isHighlightFullBarEnabled = false
            // Bars are drawn first and scatter last, so the triangles sit above the lines and the
            // lines sit above the bars.
            drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER)
            legend?.setEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            minOffset = 0F
            setOverflowCoordinateLine(true)
            xAxis?.apply {
                setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10F)))
                setDrawGridLines(false)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setAxisLineWidth(1F)
                setDrawAxisLine(false)
                setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
                setAvoidFirstLastClipping(true)

                setYOffset(0f)
                // An x minimum of -0.5 and a space of 0.5 after the maximum leave half a unit on
                // each side, so the bars at x = 0 and x = n-1 are not cut in half.
                setAxisMinimum(-0.5f)
                setSpaceMax(0.5F)
                setDrawFirstLabel(true)
            }

            axisLeft?.apply {
                setDrawGridLines(true)
                setLabelCount(5)
                setDrawAxisLine(false)
                setGridColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
                setGridLineWidth(1F)
                // Zero top and bottom space makes the maximum and minimum set by setYData the
                // exact drawn edges, which setScatterData relies on when it pins triangles near
                // them.
                setSpaceTop(0F)
                setSpaceBottom(0F)
                setYOffset(11F)
                // The zero line gives a baseline that separates positive profit bars from negative
                // ones.
                setDrawZeroLine(true)
                setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setZeroLineWidth(1F)
                setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10F)))
                // The font is read from the app assets every time a chart view is set up.
                setTypeface(Typeface.createFromAsset(
                    FollowMeApp.instance.assets,
                    "fonts/dinot_medium_ttf.ttf"
                ))
            }

            axisRight?.setEnabled(false)
        }
    }

    /**
     * Wires the check boxes, the highlight filter, the selection callback and the time selector.
     * The cast requires the chart's touch listener to be a BarLineChartNewTouchListener; any other
     * listener type throws ClassCastException here.
     */
    private fun initListener() {
        binding.chartCbJinzhi.setOnCheckedChangeListener(this)
        binding.chartCbYe.setOnCheckedChangeListener(this)
        binding.chartCbRujin.setOnCheckedChangeListener(this)
        binding.chartCbChujin.setOnCheckedChangeListener(this)
        (binding.chart.onTouchListener as BarLineChartNewTouchListener).setHighlightListener { index ->
            hasDataAt(index)
        }

        // Forwards each selection to valueSelectedImpl. The Entry and Highlight are not passed on.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.let {
                    it.onValueSelected(this@TradeBalanceChartWrapperNew)
                }

            }

            // Clearing a selection triggers nothing.
            override fun onNothingSelected() {

            }
        })

        // The options are appended, not replaced, so running this twice would duplicate them. Only
        // init calls it.
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_week), false, 7))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_month), false, 30))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_three_month), false, 90))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_six_month), false, 180))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(R.string.trade_Total), false, -1))
        // Each throttled click builds a new popup over the same timeSelectorList, so the checked
        // option carries over between openings.
        binding.tvSelectorTime.setThrottledClick {
            XPopup.Builder(context)
                .asCustom(MaxcoTimeSelectorPop(context)
                    .setList(timeSelectorList)
                    .setTitle(ResUtils.getString(R.string.trade_time_chooser))
                    .setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
                        // The external listener is told first, and then the label shows the chosen
                        // title.
                        override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                            timeSelectorListener?.onCheckedChanged(item)
                            binding.tvSelectorTime.text = item.title
                        }

                    }))
                .show()
        }
    }

    /**
     * Has the same effect as assigning timeSelectorListener directly.
     */
    fun replaceTimeSelectorListener(listener: MaxcoTimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectorListener = listener
    }

    /**
     * Builds one LineDataSet per label, pairing list[i] with labels[i] and lineColors[i], and
     * replaces any line data in combinedData. From setData, labels {balance, jingzhi} and lists
     * (balanceList, equityList) give set 0 = balance and set 1 = equity.
     */
    private fun setLineData(
        combinedData: CombinedData,
        lineColors: IntArray,
        labels: Array<String>,
        visible: Boolean,
        vararg list: List<Entry>
    ) {
        val dataSets: MutableList<ILineDataSet?> = ArrayList<ILineDataSet?>()
        for (i in labels.indices) {
            val dataSet: LineDataSet?

            if (list.size > i) {
                // A label with no matching list gets an empty set, so labels.size always decides
                // how many sets exist.
                dataSet = LineDataSet(list[i], labels[i])
            } else {
                dataSet = LineDataSet(mutableListOf(), labels[i])
            }

            dataSet.apply {
                setDrawIcons(true)
                axisDependency = YAxis.AxisDependency.LEFT
                color = lineColors[i]
                lineWidth = 2f
                circleRadius = 3f
                fillColor = lineColors[i]
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(false)

                // The vertical highlight line is drawn across the whole chart height.
                setDrawPosition(Highlight.DrawPosition.ALL)

                //highlight
                enableDashedHighlightLine(10f, 6f, 0f)
                // These settings only show when highlighting is on, which onCheckedChanged turns
                // on later.
                setHighlightCircleEnabled(true)
                // Replaces the 3f radius set above, so 4f is the radius that applies.
                circleRadius = 4f
                circleHoleRadius = 2f
                setDrawCircleHole(true)
                setCircleColors(lineColors[i])
                setCircleColorHole(Color.WHITE)

                // A series with one entry cannot draw a line, so it shows a filled dot: the hole
                // takes the ring colour. Longer series draw no circles.
                if (list[i].size == 1) {
                    setCircleColorHole(lineColors[i])
                    setDrawCircles(true)
                }else {
                    setDrawCircles(false)
                }
                // Only the vertical indicator is drawn, in grey, dashed 10/6 and 1 wide.
                highLightColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_808080)
                setDrawHighlightIndicators(false)
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(true)
                highlightLineWidth = 1F
                setAutoLabelColor(true)
                setVisible(visible)
                // Line highlighting starts off. onCheckedChanged enables it on the two stored sets
                // once any box is checked.
                isHighlightEnabled = false
            }

            dataSets.add(dataSet)
        }

        // The value text size has no visible effect because every set has drawValues off.
        val data = LineData(dataSets)
        data.setValueTextSize(9f)
        combinedData.setData(data)
    }

    /**
     * 设置出入金记录
     */
    private fun setScatterData(data: CombinedData, model: BalanceEquityModel) {
        // Requires setYData to have already set the left-axis maximum and minimum, because the
        // triangle positions are derived from them.
        val withdrawList = model.withdrawList
        val depositList = model.depositList

        val visible = model.chartVisible
        val scatterPixelSize: Float = MaxcoDensityUtil.dp2px(8F).toFloat()

        val yMax = binding.chart.axisLeft?.getAxisMaximum() ?: 0F
        val yMin = binding.chart.axisLeft?.getAxisMinimum() ?: 0F
        // Converts 4dp into axis units by multiplying value-per-pixel by the dp size. The +1
        // avoids dividing by zero before layout. For example, a range of 1000, a height of 499px
        // and 4dp = 12px give an offset of 1000/500*12 = 24.
        val offset = (yMax - yMin) / (binding.chart.measuredHeight + 1) * MaxcoDensityUtil.dp2px(4F)
        // The withdraw points sit one offset below the top, and the deposit points sit one offset
        // above the bottom.
        val jinAxisValue = (binding.chart.axisLeft?.getAxisMaximum() ?: 0F) - offset
        val chuAxisValue = (binding.chart.axisLeft?.getAxisMinimum() ?: 0F) + offset
        // This overwrites y on the model's own entry objects, so their earlier y values are lost
        // and each setData recomputes them.
        withdrawList.forEach {
            it.y = jinAxisValue
        }
        depositList.forEach {
            it.y = chuAxisValue
        }

        // Green triangles pointing downward, drawn near the top edge.
        val withdrawDataSet = ScatterDataSet(withdrawList, null).apply {
            setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            setScatterShape(ScatterChart.ScatterShape.TRIANGLE_DOWN)
            scatterShapeSize = scatterPixelSize
            setDrawValues(false)
            form = Legend.LegendForm.TRIANGLE
            setAutoLabelColor(true)
            isHighlightEnabled = false
            setShapeStrokeEnabled(false)
            setVisible(visible)
        }

        // Orange triangles pointing upward, drawn near the bottom edge.
        val depositDataSet = ScatterDataSet(depositList, null).apply {
            setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff9f0a))
            setScatterShape(ScatterChart.ScatterShape.TRIANGLE)
            scatterShapeSize = scatterPixelSize
            setDrawValues(false)
            form = Legend.LegendForm.TRIANGLE
            setAutoLabelColor(true)
            isHighlightEnabled = false
            setShapeStrokeEnabled(false)
            setVisible(visible)
        }

        // The order (withdraw, deposit) fixes which scatter set setData stores in each field.
        val scatterData = ScatterData(withdrawDataSet, depositDataSet)
        data.setData(scatterData)
    }

    /**
     * Colours each bar by the sign of its profit, using colour lists that run in parallel with the
     * entries. A profit of zero counts as positive and is shown green.
     */
    private fun setProfitBars(
        data: CombinedData,
        dayProfit: List<BarEntry>,
        visible: Boolean,
    ) {

        val barDataSetColor: MutableList<Int> = ArrayList<Int>()
        val barDataSetHighlightColor: MutableList<Int> = ArrayList<Int>()

        val dataSet = BarDataSet(dayProfit, null)

        dayProfit.forEach {
            if (it.y >= 0F) {
                addResId(com.solvator.basiclib.R.color.color_00b397, barDataSetColor)
                // Every highlight colour is transparent, so a selected bar keeps its look and only
                // the highlight line marks it.
                addResId(com.solvator.basiclib.R.color.transparent, barDataSetHighlightColor)
            }else {
                addResId(com.solvator.basiclib.R.color.color_f13645, barDataSetColor)
                addResId(com.solvator.basiclib.R.color.transparent, barDataSetHighlightColor)
            }
        }

        dataSet.apply {
            colors = barDataSetColor
            valueTextColor = Color.rgb(60, 220, 78)
            valueTextSize = 10f
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            // Bars are highlightable from the start, so taps can select a day even while every
            // line is hidden.
            isHighlightEnabled = true
            setHighLightColors(barDataSetHighlightColor)
            highLightColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_808080)
            enableDashedLine(10f, 6f, 0f)
            setHighlightLineEnabled(true)
            setHighlightLineWidth(1f)
            setVisible(visible)
        }

        val barData = BarData(dataSet)

        // The bar width depends on the count. For example, 2 entries give 0.1, 5 give 0.3 and 30
        // give 0.41 x-units per bar.
        if (dayProfit.size <= 2) {
            barData.barWidth = 0.1f;
        }else if (dayProfit.size < 7) {
            barData.barWidth = 0.3f;
        }else {
            barData.barWidth = 0.41f;
        }

        data.setData(barData)
    }

    /**
     * Appends one "label: value" row and starts a new line first unless nothing has been written
     * yet. A positive value gets a leading space, a negative value gets " -" plus its absolute
     * value, and zero has neither. Only profit rows are coloured green or red by sign; every other
     * row uses a neutral colour.
     */
    private fun SpanUtils.append(text: String, value: Double, isProfit: Boolean) {
        // get() returns the text built so far, so a blank result means this is the first row.
        if (get().isNotBlank()) {
            appendLine()
        }

        append("$text: ").setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_b3b3b3))

        when {
            value > 0 -> append(" ${DoubleUtil.format2DecimalAndSetComma(value)}").setBold()
                .setForegroundColor(ResUtils.getColor(if (isProfit) com.solvator.basiclib.R.color.color_00b397 else com.solvator.basiclib.R.color.color_e6e6e6))
            value < 0 -> append(" -${DoubleUtil.format2DecimalAndSetComma(abs(value))}").setBold()
                .setForegroundColor(ResUtils.getColor(if (isProfit) com.solvator.basiclib.R.color.color_f13645 else com.solvator.basiclib.R.color.color_e6e6e6))
            else -> append(DoubleUtil.format2DecimalAndSetComma(value)).setBold()
                .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e6e6e6))
        }
    }
    /**
     * Builds the marker text: a date line, then profit, deposit, withdraw, balance and equity rows
     * in that fixed order. index has to be valid for dateList and for all five value lists. A null
     * value is shown as 0.
     */
    private fun buildMarkerText(model: BalanceEquityModel, index: Int): CharSequence {
        val spanUtils = SpanUtils()

        // Locale.US gives English month abbreviations, for example "05 Mar 2024".
        spanUtils.appendLine(DateTime(model.dateList[index]).toString("dd MMM yyyy", Locale.US))

        model.profitListReal[index].let { value ->
            spanUtils.append(ResUtils.getString(com.solvator.basiclib.R.string.shouyi), value ?: 0.0, isProfit = true)
        }

        model.depositValues[index].let { value ->
            spanUtils.append(ResUtils.getString(com.solvator.basiclib.R.string.rj), value ?: 0.0, isProfit = false)
        }

        model.withdrawValues[index].let { value ->
            spanUtils.append(ResUtils.getString(com.solvator.basiclib.R.string.cj), value ?: 0.0, isProfit = false)
        }

        model.balanceValues[index].let { value ->
            spanUtils.append(ResUtils.getString(R.string.trade_balance), value ?: 0.0, isProfit = false)
        }

        model.equityValues[index].let { value ->
            spanUtils.append(ResUtils.getString(com.solvator.basiclib.R.string.jingzhi), value ?: 0.0, isProfit = false)
        }

        return spanUtils.create()
    }

    /**
     * Takes the min and max from the bars and lines already in data. Scatter data has not been
     * added yet, so the triangles do not affect the range. With hasProfit, the range is stretched
     * to include zero: max -50 and min -200 become max 0, and max 300 and min 100 become min 0.
     * MaxcoYAxisUtil then returns the maximum, the minimum and the label count.
     */
    private fun setYData(data: CombinedData) {
        var maxValue = data.yMax.toDouble()

        var minValue = data.yMin.toDouble()

        balanceModel?.let {
            if (it.hasProfit) {
                if (maxValue < 0) {
                    maxValue = 0.0
                } else if (minValue > 0){
                    minValue = 0.0
                }
            }
        }

        val value = MaxcoYAxisUtil.setYMaxMin(maxValue, minValue)

        binding.chart.axisLeft?.setAxisMaximum(value.first)
        binding.chart.axisLeft?.setAxisMinimum(value.second)
        // Forcing the label count makes the labels fall exactly on the returned maximum and
        // minimum.
        binding.chart.axisLeft?.setLabelCount(value.third, true)
    }

    /**
     * An unknown type leaves the title unchanged; other items are cleared, so only the matching
     * item stays selected.
     */
    fun selectTimeType(type: Int){
        // Uses the first item with that type. The identity check leaves only that exact object
        // selected, even if another item shares its type.
        timeSelectorList.find { it.type == type }?.let {
            timeSelectorList.forEach { item -> item.isSelected = item === it }
            binding.tvSelectorTime.text = it.title
        }
    }

    /**
     * Clears any highlight, which also hides the marker.
     */
    fun setDismissMarkView(){
        binding.chart.highlightValue(null)
    }

    /**
     * Has the same effect as assigning valueSelectedImpl directly.
     */
    fun setOnChartValueSelectedListener(impl: MaxcoChartValueSelectedImpl?) {
        this.valueSelectedImpl = impl
    }

    /**
     * Returns -1 both when nothing is selected and when the total item (type -1) is selected.
     */
    fun getSelectedType(): Int {
        return timeSelectorList.find {
            it.isSelected
        }?.type ?: -1
    }

    /**
     * Clears the old highlight first, so no marker points at an index from the previous data. It
     * then builds profit bars, balance and equity lines, the y range, and the triangles, in that
     * order, into a fresh CombinedData.
     */
    fun setData(model: BalanceEquityModel) {
        binding.chart.highlightValue(null)
        this.balanceModel = model
        when {
            // The empty state is shown only when all six lists are null or empty. If any single
            // list has entries, the chart is drawn.
            model.equityList.isNullOrEmpty() && model.balanceList.isNullOrEmpty() && model.profitList.isNullOrEmpty() &&
                    model.withdrawList.isNullOrEmpty() && model.depositList.isNullOrEmpty() && model.dateList.isNullOrEmpty() -> {
                setNoDataState()
            }
            else -> {
                binding.stateLayout.showContent()
                // Undoes the hiding done by showLoading, showFailedState and setNoDataState,
                // including the Yk box.
                binding.chart.setVisibleIfTrue(true)

                binding.chartCbChujin.setVisibleIfTrue(true)
                binding.chartCbJinzhi.setVisibleIfTrue(true)
                binding.chartCbRujin.setVisibleIfTrue(true)
                binding.chartCbYe.setVisibleIfTrue(true)
                binding.chartCbYk.setVisibleIfTrue(true)

                val data = CombinedData()

                val balanceLabels = arrayOf(ResUtils.getString(R.string.trade_balance), ResUtils.getString(com.solvator.basiclib.R.string.jingzhi))

                val balanceColors = intArrayOf(
                    ResUtils.getColor(com.solvator.basiclib.R.color.color_ff9f0a),
                    ResUtils.getColor(com.solvator.basiclib.R.color.color_2962fe)
                )
                //日盈亏
                setProfitBars(data, model.profitList, model.chartVisible)
                //净值/余额
                setLineData(data, balanceColors, balanceLabels, model.chartVisible, model.balanceList, model.equityList)
                //y轴坐标
                setYData(data)
                //净入/出金
                setScatterData(data, model)

                // Keeps references to the sets inside data, so later visibility changes act on
                // what the chart draws.
                if (data.lineData != null && data.lineData.dataSets != null ) {
                    if (data.lineData.dataSets.size > 0) {
                        jinzhiLineDataSet = data.lineData.dataSets[0] as LineDataSet
                    }

                    if (data.lineData.dataSets.size > 1) {
                        yeLineDataSet = data.lineData.dataSets[1] as LineDataSet
                    }
                }

                // Index 0 is the withdraw set and index 1 is the deposit set, in the order
                // setScatterData built them.
                if (data.scatterData != null && data.scatterData.dataSets != null) {
                    if (data.lineData.dataSets.size > 0) {
                        chujinScatterDataSet = data.scatterData.dataSets[0] as ScatterDataSet
                    }

                    if (data.lineData.dataSets.size > 1) {
                        rujinScatterDataSet = data.scatterData.dataSets[1] as ScatterDataSet
                    }
                }
                //x轴日期
                binding.chart.xAxis?.setValueFormatter { value, _ ->
                    val index = abs(value.roundToInt())

                    // The x value is rounded and made non-negative before lookup. The -0.5 axis
                    // start rounds to 0, so it maps to the first date.
                    binding.chart.formatDayMonth(index, model.dateList)
                }

                //marker view
                binding.chart.setMarker(object : MaxcoSingleMarkerView.OnSetTextListener {
                    // Derives the index from the highlight's x and clamps it to the last date. For
                    // example, x 12.0 with 10 dates uses index 9. Any exception leaves the text
                    // empty.
                    override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                        var value: CharSequence = ""
                        try {
                            val index = highlight?.let {
                                abs(it.getX().roundToInt())
                            } ?: 0
                            // A null highlight falls back to index 0.
                            if (!model.dateList.isNullOrEmpty() && index >= 0) {
                                value = buildMarkerText(model, if (index >= model.dateList.size) model.dateList.size - 1 else index)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        return value
                    }
                })

                // Labels are switched back on after the formatter is set.
                binding.chart.xAxis?.setDrawLabels(true)
                //y轴数值格式化
                binding.chart.axisLeft?.setValueFormatter { value, _ ->
                    MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble())
                }

                // Caps x labels at 4. For example, 30 dates give 4 labels and 3 dates give 3.
                invalidateWithLabelCounts(model.dateList.size, 4)

                // Data is assigned last, so the first draw already uses the formatters, the marker
                // and the axis range set above.
                binding.chart.data = data
            }

        }

    }

    /**
     * With granularity 1, labels fall only on whole-number x values, which are the date indices.
     */
    private fun invalidateWithLabelCounts(labelCount: Int, maxLabelCount: Int) {
        val xAxis = binding.chart.xAxis
        xAxis?.setGranularity(1f)
        if (labelCount > maxLabelCount) {
            xAxis?.setLabelCount(maxLabelCount, false)
        } else {
            xAxis?.setLabelCount(labelCount, false)
        }
    }

    // 勾选的数据在该位置是否有值
    private fun hasDataAt(index: Int): Boolean {
        // When the chujin box is checked, the answer comes only from its set and the rujin set is
        // not consulted. The rujin set is searched only when chujin is unchecked. x values are
        // compared as exact floats against the whole index.
        if (binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked) {
            return true
        }
        if (binding.chartCbChujin.isChecked) {
            return chujinScatterDataSet?.values?.find { it.x == index.toFloat() } != null
        }
        if (binding.chartCbRujin.isChecked) {
            return rujinScatterDataSet?.values?.find { it.x == index.toFloat() } != null
        }
        return false
    }
    /**
     * Handles the four registered boxes. The view id picks the set to toggle, and any id other
     * than the first three goes to the rujin set. Highlight and marker rules are then reapplied to
     * match the current boxes.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        //净值和余额都未勾选时，高亮位置没有出入金数据则取消高亮
        if (!binding.chartCbJinzhi.isChecked && !binding.chartCbYe.isChecked) {
            // With both lines unchecked, a highlight stays only if the selected day has a visible
            // triangle there.
            val highlight = binding.chart.onTouchListener?.getLastHighlighted()

            if (highlight != null && !hasDataAt(highlight.getX().toInt())) {
                binding.chart.highlightValue(null, true)
            }
        }
        // With every box unchecked, the highlight is always cleared.
        if (!binding.chartCbJinzhi.isChecked && !binding.chartCbYe.isChecked  && !binding.chartCbRujin.isChecked && !binding.chartCbChujin.isChecked) {
            binding.chart.highlightValue(null, true)
        }

        var lineDataSet: LineDataSet? = null
        var scatterDataSet: ScatterDataSet? = null

        when(buttonView.id) {
            R.id.chart_cb_jinzhi -> {
                lineDataSet = jinzhiLineDataSet
            }

            R.id.chart_cb_ye -> {
                lineDataSet = yeLineDataSet
            }
            R.id.chart_cb_chujin -> {
                scatterDataSet = chujinScatterDataSet
            }

            else -> {
                scatterDataSet = rujinScatterDataSet
            }
        }

        // The set changes in place inside the chart data, and invalidate at the end redraws it.
        lineDataSet?.setVisible(isChecked)

        scatterDataSet?.setVisible(isChecked)

        //控制是否要显示marker view
        binding.chart.setDrawMarkers(binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
                || binding.chartCbRujin.isChecked || binding.chartCbChujin.isChecked)

        // Both line sets become highlightable whenever any box is checked, and lose it when none
        // is.
        jinzhiLineDataSet?.isHighlightEnabled = (binding.chartCbJinzhi.isChecked
                || binding.chartCbYe.isChecked
                || binding.chartCbRujin.isChecked
                || binding.chartCbChujin.isChecked)

        yeLineDataSet?.isHighlightEnabled = (binding.chartCbJinzhi.isChecked
                || binding.chartCbYe.isChecked
                || binding.chartCbRujin.isChecked
                || binding.chartCbChujin.isChecked)

        // Redraws with the new visibility and highlight settings.
        binding.chart.invalidate()
    }

    /**
     * The callback runs when the state layout's retry action is used.
     */
    fun setRetryClick(call: () -> Unit) {
        binding.stateLayout.setOnRetryClick(call)
    }
    /**
     * Hides the chart and all five boxes, including Yk, while loading. setData shows them again.
     */
    fun showLoading() {
        binding.stateLayout.showLoading()
        binding.chart.setVisible(false)
        binding.chartCbChujin.setVisible(false)
        binding.chartCbJinzhi.setVisible(false)
        binding.chartCbRujin.setVisible(false)
        binding.chartCbYe.setVisible(false)
        binding.chartCbYk.setVisible(false)
    }

    /**
     * Hides the chart and the boxes just as showLoading does, but shows the error view instead.
     */
    fun showFailedState(){
        binding.stateLayout.showError()
        binding.chart.setVisible(false)
        binding.chartCbChujin.setVisible(false)
        binding.chartCbJinzhi.setVisible(false)
        binding.chartCbRujin.setVisible(false)
        binding.chartCbYe.setVisible(false)
        binding.chartCbYk.setVisible(false)
    }

    /**
     * Also called by setData when all its lists are empty.
     */
    fun setNoDataState(){
        binding.stateLayout.showEmpty()
        binding.chart.setVisible(false)
        binding.chartCbChujin.setVisible(false)
        binding.chartCbJinzhi.setVisible(false)
        binding.chartCbRujin.setVisible(false)
        binding.chartCbYe.setVisible(false)
        binding.chartCbYk.setVisible(false)
    }
}
