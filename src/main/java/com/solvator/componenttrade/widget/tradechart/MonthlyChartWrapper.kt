/*
 * Hosts a monthly bar chart with two checkboxes and a loading view, and switches between loading,
 * error, empty and data states. The chart is styled once at construction. Data arrives through
 * setChartData or updateChart, which colour the bars by sign, label the X axis with dates looked
 * up by bar index, size the left axis from the data's range, and attach a marker showing the month
 * and profit of the highlighted bar. The bar list, dateList and profit SparseArray are all read by
 * the same bar index, so they must line up. Selecting a bar is forwarded to valueSelectedImpl.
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
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.formatMonthYear
import com.solvator.basiclib.expand.kotlin.floatToDouble
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisible
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.widget.chart.MaxcoChartValueSelectedImpl
import com.solvator.basiclib.widget.chart.MaxcoSingleMarkerView
import com.solvator.basiclib.widget.chart.MaxcoUserShowVerticalMarkerViewMaxco
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FollowtradersChartMonthlyBinding
import com.solvator.componenttrade.model.tradeaccount.MonthChartModel
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime

class MonthlyChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: FollowtradersChartMonthlyBinding
    /**
     * This is separate from View.getContext(); initView sets it, while updateChart uses
     * getContext() for the marker.
     */
    private var context: Context? = null
    /**
     * Holds cbTotal then cbSubscriber, filled once by initView.
     */
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * Holds the data set built by the latest updateChart; it is read for the Y range before it is
     * handed to the chart.
     */
    private var barData: BarData? = null
    var valueSelectedImpl: MaxcoChartValueSelectedImpl? = null

    private fun initView(context: Context?) {
        binding.run {
            this@MonthlyChartWrapper.context = context
            checkBoxes = ArrayList()
            checkBoxes?.add(cbTotal)
            checkBoxes?.add(cbSubscriber)
        }
    }

    /**
     * Builds one BarDataSet with one colour per entry, so colours stay aligned with entries by
     * index. The highlight line is dashed, 10 on and 6 off. Bar width is picked from the entry
     * count: 2 entries give 0.1, 5 give 0.3 and 12 give 0.41. When chartVisible is false the set
     * is hidden, but its values still drive the Y range.
     */
    private fun createBarData(yVals1: List<BarEntry>, chartVisible: Boolean): BarData {
        val colorsArray: MutableList<Int> = ArrayList()
        val colorsHighlight: MutableList<Int> = ArrayList()

        var set1 = BarDataSet(yVals1, null)
        for (entry in yVals1) {
            // A zero value counts as non-negative and takes the positive colour.
            if (entry.y >= 0) {
                colorsArray.add(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
                colorsHighlight.add(ResUtils.getColor(com.solvator.basiclib.R.color.transparent))
            } else {
                colorsArray.add(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
                colorsHighlight.add(ResUtils.getColor(com.solvator.basiclib.R.color.transparent))
            }
        }
        set1.colors = colorsArray
        set1.setValueTextColor(Color.rgb(60, 220, 78))
        set1.valueTextSize = 10f
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.setHighLightColors(colorsHighlight)
        set1.highLightColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_808080)

        set1.enableDashedLine(10f, 6f, 0f)
        set1.setHighlightLineEnabled(true)
        set1.setHighlightLineWidth(1f)
        set1.setVisible(chartVisible)

        val data = BarData(set1)
        val barWidth =
            if (yVals1.size <= 2) 0.1f else if (yVals1.size < 7) 0.3f else 0.41f // bar宽度
        data.setBarWidth(barWidth)
        return data
    }

    /**
     * With no bar data, both bounds are passed as 0.0. The triple returns the maximum, the minimum
     * and the label count, and true forces that exact count of labels.
     */
    private fun applyYAxisRange(barData: BarData?) {
        val minMax = MaxcoYAxisUtil.setYMaxMin(
            barData?.yMax?.toDouble() ?: 0.0,
            barData?.yMin?.toDouble() ?: 0.0
        )
        binding.chart.axisLeft?.setAxisMaximum(minMax.first)
        binding.chart.axisLeft?.setAxisMinimum(minMax.second)
        binding.chart.axisLeft?.setLabelCount(minMax.third, true)
    }

    private fun initChart() {
        binding.chart.run {
            description?.setEnabled(false)
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false) //是否显示表格颜色
            setDrawBarShadow(false) //是否显示条形阴影
            setHighlightFullBarEnabled(false)
            legend?.setEnabled(false) //是否显示左下角

            setScaleEnabled(false) //是否可以缩放
            setPinchZoom(false)
            setMinOffset(0f)

            xAxis?.run {
                // Converting dp to pixels and back yields 10 again, which the axis then treats as
                // dp.
                setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))) //X轴字体大小
                setDrawGridLines(false) // disable grid lines
                setPosition(XAxis.XAxisPosition.BOTTOM) //设置X轴显示的位置
                // Bars sit at whole indices 0..n-1, so half a unit of padding on each side keeps
                // the first and last bars from being clipped.
                setAxisMinimum(-0.5f)
                setSpaceMax(0.5f)
                setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638)) //X轴颜色
                setAxisLineWidth(1f) //X轴的宽度
                setDrawAxisLine(false)
                setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d)) //X轴的Label字体颜色
                setAvoidFirstLastClipping(true) //是否显示X轴
                setYOffset(0f)
                setDrawFirstLabel(true) //是否画Label
            }

            axisLeft?.run {
                setDrawGridLines(true)
                setLabelCount(5) //设置左轴Label个数
                setDrawAxisLine(false)
                setGridColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d)) //左轴的label字体颜色
                setGridLineWidth(1f)
                setDrawZeroLine(true)
                setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setZeroLineWidth(1f)
                setYOffset(11f)
                setSpaceTop(0f) // 最小值超出y轴最大值多少
                setSpaceBottom(0f) // 设置最大值多出最大值多少
                setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))) //左轴字体大小
                // The font is loaded from assets here, and initChart runs only from init.
                setTypeface(Typeface.createFromAsset(FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf"))

                // This sits inside the axisLeft block, but it resolves to the chart's right axis
                // and hides it.
                axisRight?.setEnabled(false)
            }
        }
    }

    private fun initListener() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)
        // The selected entry and highlight are not passed on; the listener only receives this
        // wrapper.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@MonthlyChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    fun setClickAction(click: () -> Unit) {
        binding.loadingView.setOnClickAction(click)
    }

    fun setChartData(data: MonthChartModel) {
        updateChart(data.profitBars, data.dateList, data.profitValues, data.chartVisible)
    }

    /**
     * Clears any highlight first so a marker from the old data does not stay on screen. Only when
     * both the bars and the dates are empty does it show the empty state; bars without dates, or
     * dates without bars, still draw the chart. The data is set last, after the axes and marker
     * are configured.
     */
    fun updateChart(list: List<BarEntry>, dateList: List<Long>, listReal: SparseArray<Double>, chartVisible: Boolean =  true) {
        binding.chart.highlightValue(null)
        if (list.isEmpty() && dateList.isEmpty()) {
            setNoDataState()
            return
        }
        binding.loadingView.hide()
        binding.chart.setVisibleIfTrue(true)
        binding.cbTotal.setVisibleIfTrue(true)
        binding.cbSubscriber.setVisibleIfTrue(true)
        barData = createBarData(list, chartVisible)

        // X轴标签按索引取日期
        binding.chart.getXAxis()?.setValueFormatter { value, axis ->
            val abs = abs(value.roundToInt())
            binding.chart.formatMonthYear(abs, dateList)
        }

        // A new marker is created on each update and replaces the previous one on the chart.
        MaxcoUserShowVerticalMarkerViewMaxco(getContext()).let {
            it.setChartView(binding.chart)
            it.setPosition(IMarker.MarkerPosition.HIGHTLIGH)
            binding.chart.setMarker(it)
            it.setListener(object : MaxcoSingleMarkerView.OnSetTextListener {
                override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                    return try {
                        // Turns the highlighted bar's x position back into its index in dateList
                        // and listReal.
                        val count = kotlin.math.abs(highlight?.getX()?.roundToInt() ?: 0)
                        parseMarkerContent(dateList, count, listReal)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
            })
        }
        binding.chart.getXAxis()?.setDrawLabels(true)
        binding.chart.getAxisLeft()?.setValueFormatter { value, _ ->
            MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble())
        }

        applyYAxisRange(barData)
        // At most 3 X labels are drawn, whatever the number of months.
        invalidateWithLabelCounts(dateList.size, 3)
        binding.chart.setData(barData)
    }

    /**
     * Caps the X axis at maxLabelCount labels, placed on whole bar indices. With 12 months and a cap of
     * 3, only 3 labels are drawn. With 2 months, 2 labels are drawn, so no label repeats or falls
     * between bars.
     */
    private fun invalidateWithLabelCounts(labelCount: Int, maxLabelCount: Int) {
        val xAxis: AxisBase? = binding.chart.getXAxis()
        xAxis?.setGranularity(1f)
        if (labelCount > maxLabelCount) {
            xAxis?.setLabelCount(maxLabelCount, false)
        } else {
            xAxis?.setLabelCount(labelCount, false)
        }
    }

    /**
     * Builds two lines: the month and year of dateList[count], then, when profitValues is large
     * enough for that index, the revenue title and the profit. Positive profit is green with a
     * leading space, negative profit is red with an explicit " -" before its absolute value, and
     * zero is plain in the neutral colour.
     */
    private fun parseMarkerContent(
        dateList: List<Long>,
        count: Int,
        profitValues: SparseArray<Double>
    ): SpannableStringBuilder {
        val spanBuilder = SpanUtils()
        // Joda's DateTime(Long) reads the value as epoch milliseconds; an index outside dateList
        // throws here.
        val date = DateTime(dateList[count])
        // The US locale keeps English month names whatever the device language.
        spanBuilder.appendLine(date.toString("MMM yyyy", Locale.US))
        // SparseArray.size() counts stored keys, and the next line looks up count as a key.
        if (profitValues.size() > count) {
            val profit = profitValues[count]
            spanBuilder.append(ResUtils.getString2(R.string.trade_total_revenue_title)).append(": ")
            if (profit > 0) {
                spanBuilder.append(" " + DoubleUtil.format2DecimalAndSetComma(profit))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            } else if (profit < 0) {
                spanBuilder.append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(profit)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
            } else {
                spanBuilder.append(DoubleUtil.format2DecimalAndSetComma(abs(profit)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
            }
        }
        val box = spanBuilder.create()
        return box
    }

    /**
     * This is the loading state; clearChart shows the error state and setNoDataState the empty
     * one. All three hide the chart and both checkboxes, and updateChart shows them again.
     */
    fun resetChart() {
        binding.loadingView.showLoading()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
    }

    fun clearChart() {
        binding.loadingView.showError()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
    }

    /**
     * Removes the current highlight, which also hides the marker.
     */
    fun setDismissMarkView() {
        binding.chart.highlightValue(null)
    }

    fun setNoDataState() {
        binding.loadingView.showEmpty()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
    }

    /**
     * Does the same as assigning valueSelectedImpl directly.
     */
    fun setOnChartValueSelectedListener(impl: MaxcoChartValueSelectedImpl?) {
        valueSelectedImpl = impl
    }

    /**
     * Kotlin runs initializers in textual order, so this block runs after the fields above are set
     * to null. If it were moved above them, those initializers would wipe what initView stores.
     * Binding must be inflated before the three init calls, which all read it.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.followtraders_chart_monthly, this, true)
        initView(context)
        initChart()
        initListener()
    }
}
