/*
 * Lays out an income chart panel: a bar chart of profit values, one bar per date, with a
 * total-profit label and a history-type label. The init block inflates the layout, fills the
 * labels, configures the chart and hooks selection, in that order. Callers then pass setData a
 * date list, a sparse array of totals and bar entries. Each entry's rounded x is used as an index
 * into the date list for both axis labels and marker text. Empty input switches to a placeholder
 * state, and selections are forwarded to a callback that callers can swap.
 */
package com.solvator.basiclib.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componentsocial.widget.chart.ResIdListHelper
import com.solvator.basiclib.R
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.databinding.FollowtradersChartIncomeBinding
import com.solvator.basiclib.expand.kotlin.floatToDouble
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.expand.view.getExchangeColor
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.chart.markerView.MaxcoUserShowVerticalMarkerViewMaxco
import com.solvator.basiclib.widget.popupwindow.signalpop.MaxcoSignalFilterTools
import com.github.mikephil.charting.components.IMarker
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class MaxcoIncomeChartWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 )
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned first in init, before any other setup reads it; public so callers can reach the
     * inflated views, such as the checkbox.
     */
    var mBinding: FollowtradersChartIncomeBinding

    private var mContext: Context? = null

    /**
     * Rebuilt on every setData call; barDataSet below is taken from its first data set.
     */
    private var barData: BarData? = null
    private var barDataSet: BarDataSet? = null
    private var lineDataSet: LineDataSet? = null
    private var profitLineData: LineData? = null


    /**
     * When null, chart selections are not forwarded anywhere.
     */
    private var mMaxcoChartValueSelectedImpl: MaxcoChartValueSelectedImpl? = null
    private var checkBoxes: MutableList<CheckBox>? = null

    init {
        // Inflation must come first because initView, initChart and initListener all write to the
        // bound views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.followtraders_chart_income,  this, true)

        initView(context)
        initChart()
        initListener()
    }


    private fun initChart() {
        mBinding.chart.apply {
            description?.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            isHighlightFullBarEnabled = false

            val l: Legend? = legend
            l?.isEnabled = false

            setScaleEnabled(false)

            setPinchZoom(false)

            setOverflowCoordinateLine(true)

            // Swaps in a custom left-axis renderer built from the chart's own viewport, left axis
            // and left transformer, so it draws on the same scale as the bars.
            rendererLeftYAxis =
                MaxcoYAxisLeftRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT))
        }

        mBinding.chart.xAxis?.apply {
            //自定义坐标轴标识位置，这里是底部
            setYOffset(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM

            // Bars sit at x = 0..n-1, so half a unit of margin on each side keeps the end bars
            // from being clipped; with 5 bars the axis spans -0.5 to 4.5.
            axisMinimum = -0.5f
            setSpaceMax(0.5f)
            setAxisLineColor(ResUtils.getColor(R.color.color_f7f7f7))
            setAxisLineWidth(1f)

            setDrawAxisLine(false)
            textColor = ResUtils.getColor(R.color.color_bcbcbc)
            setDrawLabels(true)
            setDrawFirstLabel(true)
        }

        mBinding.chart.axisLeft?.apply {
            setDrawGridLines(true) //水平网格线

            //设置最多显示的Y坐标轴值 count
            labelCount = 5
            //是否显示Y轴 既左轴
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(R.color.color_f7f7f7))
            textColor = ResUtils.getColor(R.color.color_bcbcbc)
            setGridLineWidth(1f)
            setZeroLineEnabled(true)
            zeroLineColor = ResUtils.getColor(R.color.color_f7f7f7)
            zeroLineWidth = 1f

            //设置坐标轴上的字体大小
            textSize = 11f

            // No extra padding, so the range set in setMaxMin is used exactly.
            spaceTop = 0f
            spaceBottom = 0f
            yOffset = Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))
            mBinding.chart.axisRight?.isEnabled = false
        }

    }


    private fun initListener() {
        mBinding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Passes the wrapper itself rather than the entry, so the callback reads whatever
                // state it needs from this view.
                mMaxcoChartValueSelectedImpl?.onValueSelected(this@MaxcoIncomeChartWrapper)
            }
            override fun onNothingSelected() {
            }
        })
    }

    private fun initView(context: Context) {
        mContext = context

        checkBoxes = ArrayList()
        // Starts the total at "0.0", which takes the non-negative colour.
        setTotalProfitView("0.0", 0.0)
        val historyType = MaxcoSettingSharePrefernce.getSortBy(context, "key_of_history_order_profit")
        // The stored sort-by value is converted to Int and mapped to the label text.
        mBinding.tvHistoryType.text = MaxcoSignalFilterTools.getHistoryOfType(historyType.toInt() )
    }


    /**
     * Caps the forced x-axis label count at max. For example, 10 dates with max 3 give 3 labels,
     * while 2 dates give 2.
     */
    private fun invalidateWithLabelCounts(facesCount: Int, max: Int) {
        val xAxis = mBinding.chart.xAxis
        if (facesCount > max) {
            xAxis?.setLabelCount(max, true)
        } else {
            xAxis?.setLabelCount(facesCount, true)
        }
    }

    /**
     * 设置markerView 内容
     * @param dateList 日期
     * @param totalListReal 盈亏
     */
     fun parseMarkerContent(dateList: List<Long>, index: Int, totalListReal: SparseArray<Double>): SpannableStringBuilder {
        val builder = SpanUtils()
        // index must be within dateList; the marker listener clamps it before calling.
        builder.appendLine(DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US))
        // size() counts stored mappings, while the lookup below is by key, so the two agree when
        // the keys run 0..size-1.
        if (totalListReal.size() > index) {

            val value = totalListReal[index]
            builder.append(ResUtils.getString2(R.string.shouyi))
            // Bold and colour apply to the amount just appended; the colour comes from
            // getExchangeColor for the value.
            builder.append("  " + DoubleUtil.format2DecimalAndSetComma(value) + " USD").setBold().setForegroundColor(getExchangeColor(value))
        }
        return builder.create()
    }

    /**
     * 得到柱状图数据
     * @param yVals1 Y轴数值
     */
    private fun setBarData(yVals1: List<BarEntry>): BarData {
        // One colour is added per entry in entry order, so bar i is drawn with colours[i].
        val colors = ArrayList<Int>()
        val highColors = ArrayList<Int>()
        val set1 = BarDataSet(yVals1, null)

        for (barEntry in yVals1) {
            /* 正 绿色
               负 红色
               高亮 透明
             */

            val mCurvalue = barEntry.y
            // Zero counts as non-negative and is drawn green.
            if (0 <= mCurvalue) {
                ResIdListHelper.addResId(R.color.color_00b397, colors)
                // The highlight colour list holds one transparent colour per bar, so a selected
                // bar is not tinted.
                ResIdListHelper.addResId(R.color.transparent, highColors)
            } else {
                ResIdListHelper.addResId(R.color.color_d43542, colors)
                ResIdListHelper.addResId(R.color.transparent, highColors)
            }
        }

        set1.setColors(colors)
        set1.valueTextColor = Color.rgb(60, 220, 78)
        set1.valueTextSize = 10f
        set1.axisDependency = YAxis.AxisDependency.LEFT
        //不显示柱状图上的值
        set1.setDrawValues(false)

        set1.isHighlightEnabled = true
        set1.setHighLightColors(highColors)
        set1.highLightColor = ResUtils.getColor(R.color.color_cccccc)
        set1.enableDashedLine(10f, 5f, 0f)
        set1.setHighlightLineEnabled(true)
        set1.highlightLineWidth = 1f

        val barData = BarData(set1)
        //柱状图大小
        if (yVals1.size <= 2) {
            barData.barWidth = 0.1f
        } else if (yVals1.size < 7) {
            barData.barWidth = 0.3f
        } else {
            barData.barWidth = 0.41f
        }

        return barData
    }

    private fun setMaxMin() {
        // Reads back the data that setData has just assigned; with no data, both bounds default to
        // 0.0.
        val bardata = mBinding.chart.data as BarData?
        val maxMin = MaxcoYAxisUtil.setYMaxMin(bardata?.yMax?.toDouble() ?: 0.0, bardata?.yMin?.toDouble() ?: 0.0)

        // The helper returns a triple of axis maximum, axis minimum and label count, which are
        // applied in that order.
        mBinding.chart.axisLeft?.setAxisMaximum(maxMin.first)
        mBinding.chart.axisLeft?.setAxisMinimum(maxMin.second)
        mBinding.chart.axisLeft?.setLabelCount(maxMin.third, true)
    }

    private fun setNoDataState() {
        // An empty data set on a fixed 0–100 range keeps the grid drawn while labels stay hidden;
        // setData turns the labels back on.
        val bardata = BarData()

        mBinding.chart.xAxis?.setDrawLabels(false)
        mBinding.chart.axisLeft?.setDrawLabels(false)

        mBinding.chart.axisLeft?.axisMaximum = 100f
        mBinding.chart.axisLeft?.axisMinimum = 0f
        mBinding.chart.data = bardata
        mBinding.chart.invalidate()
        mBinding.emptyView.visibility = View.VISIBLE
    }


    fun setData(dateList: List<Long>, totalListReal: SparseArray<Double>, subscriberList: List<BarEntry>) {
        // Clears any previous highlight so a marker from old data does not remain.
        mBinding.chart.highlightValue(null)
        // The placeholder is shown only when both lists are empty; if just one is empty, the chart
        // is still drawn.
        if (subscriberList.isEmpty() && dateList.isEmpty()) {
            setNoDataState()
            return
        }
        mBinding.chart.axisLeft?.setDrawLabels(true)
        mBinding.chart.xAxis?.setDrawLabels(true)

        mBinding.emptyView.visibility = View.GONE
        val combinedData = CombinedData()

        barData = setBarData(subscriberList)

        combinedData.setData(barData)

        if (profitLineData != null) {
            val profitLineData = profitLineData
            if (profitLineData?.dataSets != null && profitLineData.dataSets.size > 0) {
                lineDataSet = profitLineData.dataSets[0] as LineDataSet
            }
        }
        if (barData != null) {
            val barData = barData
            if (barData?.dataSets != null && barData.dataSets.size > 0) {
                barDataSet = barData.dataSets[0] as BarDataSet
            }
        }

        //自定义x轴数据
        mBinding.chart.xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->

            var showDate: String
            if (dateList.isNotEmpty() && abs(value.roundToInt()) >= 0) {
                val mPosition = abs(value.roundToInt())
                val time =
                    if (dateList.size > mPosition) dateList[mPosition] else dateList[dateList.size - 1]
                showDate = TimeUtils.formatWithPattern(time, "dd MMM yyyy", Locale.ENGLISH)

                // 当年的日期去掉年份
                val beMerged = TimeUtils.formatWithDefaultLocale(com.blankj.utilcode.util.TimeUtils.getNowMills(), "yyyy")
                if (showDate.contains(beMerged)) {
                    showDate = showDate.replace(beMerged, "")
                }
            } else {
                showDate = ""
            }
            showDate
        }

        // A new marker is created on each call, bound to this chart and drawn at the highlight.
        val markerView = MaxcoUserShowVerticalMarkerViewMaxco(context)
        markerView.apply {
            chartView = mBinding.chart
            position = IMarker.MarkerPosition.HIGHTLIGH
        }
        mBinding.chart.marker = markerView
        markerView.setListener(object : MaxcoSingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                // Rounds and clamps the same way as the axis formatter, so the marker text matches
                // the bar's label.
                var index = abs(e?.x?.roundToInt() ?: 0)
                return if (dateList.isNotEmpty() && index >= 0) {
                    if (index >= dateList.size) {
                        index = dateList.size - 1
                    }
                    parseMarkerContent(dateList, index, totalListReal)
                } else {
                    ""
                }
            }
        })
        // Assumes the chart's touch listener is a BarLineChartNewTouchListener; any other type
        // makes this cast throw.
        val touchIml = mBinding.chart.onTouchListener as BarLineChartNewTouchListener
        // With the checkbox unchecked, a bar whose value is 0 in any data set refuses the
        // highlight; with it checked, every bar can be highlighted.
        touchIml.setHighlightListener { index ->
            if (!mBinding.checkBox.isChecked) {
                val barData = combinedData.barData

                for (i in 0 until barData.dataSets.size) {
                    val iBarDataSet = barData.dataSets[i]
                    if (iBarDataSet.getEntryForIndex(index).y == 0f) {
                        return@setHighlightListener false
                    }
                }
                return@setHighlightListener true
            }
            return@setHighlightListener true
        }

        mBinding.chart.xAxis?.setDrawLabels(true)
        mBinding.chart.axisLeft?.valueFormatter = IAxisValueFormatter { value, _ ->
            MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble())
        }

        // Must be set before setMaxMin, which reads the range from chart.data.
        mBinding.chart.data = barData

        setMaxMin()
        // Shows at most three x-axis labels, however many dates there are.
        invalidateWithLabelCounts(dateList.size, 3)
        // Schedules a redraw on the next animation frame.
        mBinding.chart.postInvalidateOnAnimation()
    }

    fun setDismissMarkView() {
        // Clearing the highlight also hides the marker.
        mBinding.chart.highlightValue(null)

    }

    fun setOnChartValueSelectedListener(mMaxcoChartValueSelectedImpl: MaxcoChartValueSelectedImpl?) {
        this.mMaxcoChartValueSelectedImpl = mMaxcoChartValueSelectedImpl
    }

    fun setTotalProfitView(value: String, totalProfits: Double) {
        // The colour depends only on the sign of totalProfits, not on the text in value; the
        // styling of the text itself is delegated to StringUtils.
        mBinding.tvTotalProfit.setTextColor(ResUtils.getColor(if (totalProfits >= 0) R.color.color_00b397 else R.color.color_d43542))
        mBinding.tvTotalProfit.text = StringUtils.getChangeAccountNetValueTextStyle(value, 17, 12, context, false, false)
    }

}
