/*
 * Hosts a trade-volume bar chart (MPAndroidChart) inside a data-bound layout, with a date and
 * volume marker, a total-lots label and a history-period label. The init block inflates the layout
 * and binds it, fills the labels, styles the axes, then forwards value selections to a registered
 * callback. setData redraws everything for one data set. It clears any highlight and shows the
 * no-data overlay when there are no bars. Otherwise it builds the bar set, the x-axis date
 * formatter and the marker, then sets the y range. The formatter and the marker both close over
 * the lists passed to setData, so they read whatever those lists hold when the chart is drawn.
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
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componentsocial.widget.chart.ResIdListHelper
import com.solvator.basiclib.R
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.databinding.FollowtradersChartTradeVolumeBinding
import com.solvator.basiclib.expand.kotlin.floatToDouble
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.chart.markerView.MaxcoUserShowVerticalMarkerViewMaxco
import com.solvator.basiclib.widget.popupwindow.signalpop.MaxcoSignalFilterTools
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class MaxcoTradeVolumeChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Generated binding for the inflated layout; every chart, label and overlay access goes
     * through it.
     */
    var mBinding: FollowtradersChartTradeVolumeBinding

    /**
     * Cached first data set of barData, refreshed on each non-empty setData call.
     */
    private var barDataSet: BarDataSet? = null
    private var lineDataSet: LineDataSet? = null
    private var barData: BarData? = null
    private var profitLineData: LineData? = null
    private var mContext: Context? = null
    private var checkBoxes: MutableList<CheckBox?>? = null
    /**
     * Receives this wrapper whenever a chart value is tapped; null means selections are ignored.
     */
    private var mMaxcoChartValueSelectedImpl: MaxcoChartValueSelectedImpl? = null


    /**
     * mBinding must be assigned before initView, initChart and initListener run, because all three
     * read it.
     */
    init {
        val view =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.followtraders_chart_trade_volume, this, true
            )
        mBinding = view as FollowtradersChartTradeVolumeBinding
        initView(context)
        initChart()
        initListener()
    }

    private fun initChart() {
        mBinding.chart.description?.isEnabled = false
        mBinding.chart.setBackgroundColor(Color.WHITE)
        mBinding.chart.setDrawGridBackground(false)
        mBinding.chart.setDrawBarShadow(false)
        mBinding.chart.setHighlightFullBarEnabled(false)

        mBinding.chart.legend?.isEnabled = false

        mBinding.chart.setScaleEnabled(false)
        mBinding.chart.setPinchZoom(false)
        mBinding.chart.setOverflowCoordinateLine(true)
        // Replaces the left-axis renderer with a custom one built on the chart's own viewport
        // handler and left-axis transformer, so it draws in the same coordinate space.
        mBinding.chart.setRendererLeftYAxis(
            MaxcoYAxisLeftRenderer(
                mBinding.chart.viewPortHandler,
                mBinding.chart.axisLeft, mBinding.chart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
        val xAxis: XAxis? = mBinding.chart.xAxis
        xAxis?.let {

            // Converting 10dp to pixels and back yields 10 again, so the label size is 10.
            xAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            xAxis.setDrawGridLines(false)
            // 设置x轴显示位置
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // A half-unit margin at both ends keeps the first bar (x = 0) and the last bar from
            // being cut in half at the chart edges.
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setSpaceMax(0.5f)
            // 设置x轴网格线颜色f7f7f7
            xAxis.setAxisLineColor(ResUtils.getColor(R.color.color_f7f7f7))
            xAxis.setAxisLineWidth(1f)
            xAxis.setDrawAxisLine(false)

            xAxis.setTextColor(ResUtils.getColor(R.color.color_bcbcbc))
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setDrawFirstLabel(true)


        }


        val leftAxis: YAxis? = mBinding.chart.axisLeft
        leftAxis?.let {
            leftAxis.setDrawGridLines(true)
            // y轴分段
            leftAxis.setLabelCount(5)
            leftAxis.setDrawAxisLine(false)
            // 设置参考线的颜色
            leftAxis.setGridColor(ResUtils.getColor(R.color.color_f7f7f7))
            leftAxis.setTextColor(ResUtils.getColor(R.color.color_bcbcbc))
            //设置参考线的宽度
            leftAxis.setGridLineWidth(1f)
            // The zero line uses the grid colour and width, so the baseline looks like an ordinary
            // grid line.
            leftAxis.setDrawZeroLine(true)
            leftAxis.setZeroLineColor(ResUtils.getColor(R.color.color_f7f7f7))
            leftAxis.setZeroLineWidth(1f)
            leftAxis.setYOffset(11f)
            //坐标轴的绘制将不会超过此差距
            leftAxis.setSpaceTop(0f)
            //坐标轴的绘制将不会大于此差距
            leftAxis.setSpaceBottom(0f)
            //设置字体大小
            leftAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            // The right axis is disabled only inside this block, so it stays enabled if axisLeft
            // is null.
            val rightAxis: YAxis? = mBinding.chart.axisRight
            rightAxis?.isEnabled = false

        }
    }

    private fun initListener() {
        mBinding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Only the wrapper itself is passed on; the tapped entry and the highlight are not
            // forwarded, and deselection is not reported.
            override fun onValueSelected(e: Entry, h: Highlight) {
                mMaxcoChartValueSelectedImpl?.onValueSelected(this@MaxcoTradeVolumeChartWrapper)

            }

            override fun onNothingSelected() {

            }
        })
    }


    private fun initView(context: Context) {
        mContext = context
        checkBoxes = ArrayList()

        // Shows "0.0" until a caller supplies the real total through setTotalLots.
        setTotalLots("0.0")
        // Reads the saved sort choice under this preference key, parses it to an int and maps it
        // to the history label text.
        mBinding.historyText.text =
            MaxcoSignalFilterTools.getHistoryOfType(
                MaxcoSettingSharePrefernce.getSortBy(
                        context,
                        "key_of_history_order_trade_volume"
                    ).parseToInt()
            )
    }

    /**
     * Caps the x-axis label count, and force = true spreads the labels evenly. For example, 10
     * dates with a max of 3 give 3 labels, while 2 dates give 2.
     */
    private fun invalidateWithLabelCounts(labelCount: Int, maxLabelCount: Int) {
        val xAxis: XAxis? = mBinding.chart.xAxis
        if (labelCount > maxLabelCount) {
            xAxis?.setLabelCount(maxLabelCount, true)
        } else {
            xAxis?.setLabelCount(labelCount, true)
        }
    }




    /**
     * Builds the marker text from two parts. The first line is the date at index, formatted as
     * day, short month and year in the US locale. The second line is the bold trade volume with
     * thousands separators and the suffix " Flots". The volume line is added only when
     * totalListReal holds more entries than index. Its value is then looked up by index as a key.
     */
    internal fun parseMarkerContent(
        dateList: MutableList<Long>,
        index: Int,
        totalListReal: SparseArray<Double?>
    ): SpannableStringBuilder {
        val ssB: SpanUtils = SpanUtils()


        val dateStr = DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US)

        ssB.appendLine(dateStr)

        if (totalListReal.size() > index) {
            val value = totalListReal.get(index)
            ssB.append(ResUtils.getString2(R.string.trade_volume))
            ssB
                .append("  " + DoubleUtil.format2DecimalAndSetComma(value) + " Flots")
                .setBold().setForegroundColor(ResUtils.getColor(R.color.color_333333))
        }
        return ssB.create()
    }

    /**
     * Builds one bar set from the entries. It adds one orange colour and one transparent highlight
     * colour per entry, so every bar is drawn in the same colour.
     */
    private fun setBarData(yVals1: MutableList<BarEntry>): BarData {
        val colorList = ArrayList<Int>()
        val highLightColorList = ArrayList<Int>()

        val set1: BarDataSet


        set1 = BarDataSet(yVals1, null)
        for (entry in yVals1) {
            ResIdListHelper.addResId(R.color.color_FF7241, colorList)
            ResIdListHelper.addResId(R.color.transparent, highLightColorList)
        }
        set1.setColors(colorList)
        set1.setValueTextColor(Color.rgb(60, 220, 78))
        set1.setValueTextSize(10f)
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set1.setDrawValues(false)
        // 选中的
        set1.isHighlightEnabled = true
        set1.setHighLightColors(highLightColorList)
        set1.setHighLightColor(ResUtils.getColor(R.color.color_cccccc))

        // The highlight line is dashed, with 10 on and 5 off.
        set1.enableDashedLine(10f, 5f, 0f)
        set1.setHighlightLineEnabled(true)
        // 选中线的宽度
        set1.setHighlightLineWidth(1f)
        val data: BarData = BarData(set1)

        // Narrower bars for sparse data: 1–2 bars get width 0.1, 3–6 get 0.3 and 7 or more get
        // 0.41, each in x units.
        if (yVals1.size <=2) {
            data.setBarWidth(0.1f)
        } else if (yVals1.size < 7) {
            data.setBarWidth(0.3f)
        } else {
            data.setBarWidth(0.41f)
        }
        return data
    }

    /**
     * Derives the y range from the data already set on the chart, with 0.0 used for a missing max
     * or min. The helper's first value becomes the axis maximum and its third the forced label
     * count. The minimum is always pinned to 0.
     */
    private fun setMaxMin() {
        val data = mBinding.chart.data

        val yAxisMaxAndMin = MaxcoYAxisUtil.setYMaxMin(
            data?.yMax?.toDouble() ?: 0.0,
            data?.yMin?.toDouble() ?: 0.0
        )

        mBinding.chart.axisLeft?.setAxisMaximum(yAxisMaxAndMin.first)
        mBinding.chart.axisLeft?.setAxisMinimum(0f)
        mBinding.chart.axisLeft?.setLabelCount(yAxisMaxAndMin.third, true)

    }

    //无数据显示
    private fun setNoDataState() {
        // The empty chart keeps a fixed 0–100 range with labels hidden, so the grid still draws
        // behind the overlay. setData turns the labels back on and hides the overlay later.
        val data = BarData()

        mBinding.chart.axisLeft?.setDrawLabels(false)
        mBinding.chart.xAxis?.setDrawLabels(false)

        mBinding.chart.axisLeft?.setAxisMaximum(100f)
        mBinding.chart.axisLeft?.setAxisMinimum(0f)

        mBinding.chart.data = data
        mBinding.chart.invalidate()
        mBinding.noDataView.visibility = View.VISIBLE
    }


    fun setData(
        dateList: MutableList<Long>,
        totalListReal: SparseArray<Double?>,
        subscriberList: MutableList<BarEntry>

    ) {
        // Clears the old highlight first, so the marker does not stay on an index from the
        // previous data.
        mBinding.chart.highlightValue(null)
        if (subscriberList.isEmpty()) {
            setNoDataState()
            return
        }
        subscriberList.forEach {
        }


        mBinding.chart.axisLeft?.setDrawLabels(true)
        mBinding.chart.xAxis?.setDrawLabels(true)
        mBinding.noDataView.visibility = View.GONE

        // Creates a new bar set on every call from the given entries.
        barData = setBarData(subscriberList)

        val dataCol = CombinedData()
        dataCol.setData(barData)

        profitLineData?.let {
            if (it.dataSets != null) {
                if (it.dataSets.size > 0) {
                    lineDataSet = it.dataSets[0] as LineDataSet
                }
            }
        }

        barData?.let {
            if (it.dataSets != null) {
                if (it.dataSets.size > 0) {
                    barDataSet = it.dataSets[0] as BarDataSet
                }
            }
        }


        // Maps an x value to a date by rounding it to the nearest index. For example, 2.4 gives
        // index 2 and -0.4 gives index 0. An index past the end falls back to the last date, and
        // an empty list gives a blank label.
        mBinding.chart.xAxis?.setValueFormatter { value, axis ->

            val index = abs(value.roundToInt())
            if (index < 0 || dateList.isEmpty()) {
                return@setValueFormatter ""
            }
            val date: Long
            date = if (dateList.size > index) {

                dateList[index]
            } else {

                dateList.last()
            }
            val dateString = TimeUtils.formatWithPattern(date, "dd MMM yyyy", Locale.ENGLISH)
            // 今年不显示
            val currentYear = TimeUtils.formatWithDefaultLocale(
                com.blankj.utilcode.util.TimeUtils.getNowMills(),
                "yyyy"
            )
            // Dates in the current year have the year text removed, so they show only day and
            // month plus a trailing space.
            if (dateString?.contains(currentYear) == true) {
                return@setValueFormatter dateString?.replace(currentYear, "")
            } else dateString
        }


        // A new marker is created on each call, positioned by the highlight point and bounded by
        // this chart.
        val mv: MaxcoUserShowVerticalMarkerViewMaxco =
            MaxcoUserShowVerticalMarkerViewMaxco(context)
        mv.setChartView(mBinding.chart) // For bounds control

        mv.setPosition(IMarker.MarkerPosition.HIGHTLIGH)

        mBinding.chart.marker = mv

        val listener = object : MaxcoSingleMarkerView.OnSetTextListener {
            // A null entry is treated as x = 0. The index is clamped to the last date, so the
            // marker always shows an existing date.
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                val index = abs(e?.x?.roundToInt() ?: 0)
                if (dateList.isNullOrEmpty() || index < 0) {
                    return ""
                }
                val xIndex = if (index >= dateList.size) dateList.size - 1 else index
                return parseMarkerContent(dateList, xIndex, totalListReal)
            }
        }
        mv.setListener(listener)
        mBinding.chart.xAxis?.setDrawLabels(true)
        // Y-axis labels go through the shared thousands formatter.
        mBinding.chart.axisLeft?.setValueFormatter { value, axis -> MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble()) }
        // The data must be on the chart before setMaxMin, because setMaxMin reads the chart's yMax
        // and yMin.
        mBinding.chart.data = barData
        setMaxMin()
        // Shows at most 3 x-axis labels, however many dates there are.
        invalidateWithLabelCounts(dateList.size, 3)
        // Redraws on the next animation frame instead of right away.
        mBinding.chart.postInvalidateOnAnimation()
    }
    /**
     * Clearing the highlight hides the marker.
     */
    fun setDismissMarkView(){
        mBinding.chart.highlightValue(null)
    }


    fun setOnChartValueSelectedListener(mMaxcoChartValueSelectedImpl: MaxcoChartValueSelectedImpl?) {
        this.mMaxcoChartValueSelectedImpl = mMaxcoChartValueSelectedImpl
    }
    /**
     * Runs the value through the shared net-value text styler, passing 17 and 12 with both flags
     * false, and sets the result as the label text.
     */
    fun setTotalLots(value:String){
        mBinding.totalLotsText
            .text=StringUtils.getChangeAccountNetValueTextStyle(value, 17, 12, context, false, false).toString()
    }

}
