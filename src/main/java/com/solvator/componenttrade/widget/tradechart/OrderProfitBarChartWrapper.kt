/*
 * A custom layout that shows per-day order profit as a bar chart, with a loading, error, empty or
 * content state, a profit summary text and a time-range picker. The init block inflates the
 * binding first, because initView, initChart and initListener all reach views through it. Callers
 * pass an OrderProfitChartModel to bindData, which sets the summary and hands the bars, dates and
 * per-index profits to setChartData. setChartData builds colored BarData and installs an x-axis
 * formatter and a marker that both read this call's date list and profit SparseArray. It then fits
 * the Y range and binds the data. The time-range beans live on this view: the popup writes the
 * chosen type to SPUtils and forwards it, while selectTimeType and selectedType set and read the
 * selection flags.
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
import com.selveria.componentsocial.widget.chart.ResIdListHelper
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
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FollowtradersProfitBarChartBinding
import com.solvator.componenttrade.model.tradeaccount.OrderProfitChartModel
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
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class OrderProfitBarChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    private val binding: FollowtradersProfitBarChartBinding
    private var context: Context? = null
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * Called with this wrapper rather than the entry each time a bar is selected;
     * setOnChartValueSelectedListener assigns the same field.
     */
    var chartValueSelectedImpl: MaxcoChartValueSelectedImpl? = null
    /**
     * Receives the bean picked in the time popup, after its type has been written to SPUtils under
     * "history_order_profit_time".
     */
    var timeSelectorListener: MaxcoTimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * BarData built by the most recent setChartData call that had data; it is replaced on each
     * such call and kept otherwise.
     */
    private var barData: BarData? = null

    /**
     * Holds five options added in initListener: week 7, month 30, three months 90, six months 180
     * and total -1. The popup gets this same list each time it opens, so the selection flags are
     * shared between the popup and selectTimeType.
     */
    val timeSelectorBeans: MutableList<MaxcoTimeSelectorBean> = mutableListOf()
    private var selectedTimeType = -1

    /** The call form of [selectedType] for Kotlin callers. */
    @JvmName("selectedTypeOf")
    fun getSelectedType(): Int = selectedType

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.followtraders_profit_bar_chart, this, true)
        initView(context)
        initChart()
        initListener()
    }

    /**
     * 设置图表数据。
     *
     * @param list 柱状图数据列表。
     * @param dateList 日期列表。
     * @param listReal 实际数据列表。
     * @param isVisibleBarView 是否可见柱状图视图。
     */
    fun setChartData(
        list: List<BarEntry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        isVisibleBarView: Boolean = true
    ) {
        // Clears any old highlight first, so a marker placed for the previous data's index is not
        // left over the new bars.
        binding.chart.highlightValue(null)
        // The empty state is chosen only when both lists are empty; any other input draws the
        // chart.
        if (list.isEmpty() && dateList.isEmpty()) {
            setNoDataState()
        } else {
            binding.stateView.showContent()
            binding.chart.setVisibleIfTrue(true)
            binding.cbTotal.setVisibleIfTrue(true)
            binding.cbSubscriber.setVisibleIfTrue(true)

            // Must come before updateYAxisRange, which reads yMax and yMin from this data.
            barData = createBarData(list, isVisibleBarView)
            binding.chart.xAxis?.apply {
                // Bar x values are indices, so rounding and abs turn a label position into a
                // dateList index, e.g. 2.4 becomes 2. The lambda captures this call's dateList, so
                // each call replaces it.
                setValueFormatter { value, _ ->
                    binding.chart.formatDayMonth(abs(value.roundToInt()), dateList)
                }
            }
            // A new marker is built on every call so that its listener captures the current
            // dateList and listReal.
            val markView = MaxcoUserShowVerticalMarkerViewMaxco(
                getContext()
            )
            markView.chartView = (binding.chart)
            markView.setPosition(IMarker.MarkerPosition.HIGHTLIGH)
            binding.chart.marker = markView
            markView.setListener(object : MaxcoSingleMarkerView.OnSetTextListener {
                override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                    return try {
                        // A null highlight falls back to index 0. An index past the end of
                        // dateList throws and is caught below, leaving the marker text empty.
                        val index = abs(highlight?.getX()?.roundToInt() ?: 0)
                        parseMarkerContent(dateList, index, listReal)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
            })
            binding.chart.xAxis?.setDrawLabels(true)

            binding.chart.axisLeft?.apply {
                setValueFormatter { value, _ ->
                    MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble())
                }
            }
            // Sets the Y range after the data is built and before setData, so the chart draws with
            // the fitted axis.
            updateYAxisRange(barData)
            // Caps x labels at three, e.g. 30 dates give 3 labels and 2 dates give 2.
            invalidateWithLabelCounts(dateList.size, 3)

            binding.chart.setData(barData) // 重新绑定 data
        }
    }

    /**
     * Builds one dataset with one color per entry, in entry order. Values of zero or more get the
     * color_00b397 resource and negatives get color_d43542, and every entry's highlight color is
     * transparent. All color resources are added through ResIdListHelper.
     */
    private fun createBarData(yVals1: List<BarEntry>, chartVisible: Boolean): BarData {
        val colorResList: ArrayList<Int> = arrayListOf()
        val highlightResList: ArrayList<Int> = arrayListOf()

        val set = BarDataSet(yVals1, null)
        for (barEntry in yVals1) {
            if (barEntry.y >= 0) {
                ResIdListHelper.addResId(com.solvator.basiclib.R.color.color_00b397, colorResList)
                ResIdListHelper.addResId(com.solvator.basiclib.R.color.transparent, highlightResList)
            } else {
                ResIdListHelper.addResId(com.solvator.basiclib.R.color.color_d43542, colorResList)
                ResIdListHelper.addResId(com.solvator.basiclib.R.color.transparent, highlightResList)
            }
        }
        set.colors = colorResList
        set.valueTextColor = Color.rgb(60, 220, 78)
        set.valueTextSize = 10f
        set.axisDependency = YAxis.AxisDependency.LEFT
        // Value labels are turned off, so the value text color and size set above are not drawn.
        set.setDrawValues(false) // 关闭显示直接的描述
        set.isHighlightEnabled = true
        set.setHighLightColors(highlightResList)
        set.highLightColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_808080)
        // Dash of 10 on and 6 off with phase 0 for the highlight line.
        set.enableDashedLine(10f, 6f, 0f)
        set.setHighlightLineEnabled(true)
        set.setHighlightLineWidth(1f)

        // A hidden set still drives the Y range, because updateYAxisRange reads the BarData
        // whether or not it is visible.
        set.setVisible(chartVisible)
        val data = BarData(set)
        // 根据数据条数调整每个 bar 的宽度
        val dataSize = yVals1.size
        // Bar width is a fraction of the one-unit spacing between indices. For example, 0 to 2
        // entries give 0.1, 3 to 6 give 0.3 and 7 or more give 0.41.
        when {
            dataSize <= 2 -> {
                data.barWidth = 0.1f
            }

            dataSize in 3..6 -> {
                data.barWidth = 0.3f
            }

            else -> {
                data.barWidth = 0.41f
            }
        }
        return data
    }

    /**
     * 更新Y轴范围。
     *
     * @param barData 柱状图数据。
     */
    private fun updateYAxisRange(barData: BarData?) {
        // A null barData passes 0.0 for both bounds. The triple's first and second are applied as
        // max and min, and its third is the label count, forced exactly by the true flag.
        val range = MaxcoYAxisUtil.setYMaxMin(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0)
        binding.chart.axisLeft?.setAxisMaximum(range.first)
        binding.chart.axisLeft?.setAxisMinimum(range.second)
        binding.chart.axisLeft?.setLabelCount(range.third, true)
    }

    private fun initChart() {
        binding.chart.apply {
            description?.isEnabled = false
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            isHighlightFullBarEnabled = false
            legend?.isEnabled = false
            // 禁止缩放
            setScaleEnabled(false)
            setPinchZoom(false)
            setMinOffset(0f)
            xAxis?.apply {
                // Converting 10dp to pixels and back returns 10, which MPAndroidChart's
                // setTextSize treats as dp.
                setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                // Bar 0 is centered at x=0, so the -0.5 minimum and the 0.5 extra space keep half
                // a slot of margin on each side. Even the widest bar, 0.41 wide, stays within its
                // slot.
                setAxisMinimum(-0.5f)
                setSpaceMax(0.5f)
                setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setAxisLineWidth(1f)
                setDrawAxisLine(false)
                setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
                setAvoidFirstLastClipping(true)
                setYOffset(0f)
                setDrawFirstLabel(true)
            }
            axisLeft?.apply {
                setDrawGridLines(true)
                setLabelCount(5)
                setDrawAxisLine(false)
                setGridColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
                setGridLineWidth(1f)
                // The zero line marks the border between profit bars and loss bars.
                setDrawZeroLine(true)
                setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                setZeroLineWidth(1f)
                setYOffset(11f)
                setSpaceTop(0f)
                setSpaceBottom(0f)
                setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
                // The right axis is turned off, which leaves the left axis as the only Y scale;
                // the dataset depends on LEFT.
                binding.chart.axisRight?.isEnabled = false
                // The font is loaded from the app's assets each time a wrapper is constructed.
                typeface = Typeface.createFromAsset(
                    FollowMeApp.instance.assets,
                    "fonts/dinot_medium_ttf.ttf"
                )
            }
        }
    }

    /**
     * 初始化监听器。
     */
    private fun initListener() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)
        // Selecting a bar only forwards this wrapper to chartValueSelectedImpl; clearing the
        // selection does nothing.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                chartValueSelectedImpl?.onValueSelected(this@OrderProfitBarChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })

        // 初始化时间选择列表
        timeSelectorBeans.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(com.solvator.basiclib.R.string.chart_week),
                false,
                7
            )
        ) // 周
        timeSelectorBeans.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(com.solvator.basiclib.R.string.chart_month),
                false,
                30
            )
        ) // 月
        timeSelectorBeans.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(com.solvator.basiclib.R.string.chart_three_month),
                false,
                90
            )
        ) // 3个月
        timeSelectorBeans.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(com.solvator.basiclib.R.string.chart_six_month),
                false,
                180
            ))
        // Type -1 means the total. selectedType also returns -1 when no bean is selected, so that
        // value alone cannot tell the two cases apart.
        timeSelectorBeans.add(
            MaxcoTimeSelectorBean(
                // 总和
                ResUtils.getString(R.string.trade_Total),
                false,
                -1
            ))
        // Each throttled click opens a new popup over the shared timeSelectorBeans list.
        binding.tvSelectorTime.setThrottledClick {
            XPopup.Builder(getContext())
                .asCustom(
                    MaxcoTimeSelectorPop(getContext())
                        .setList(timeSelectorBeans)
                        .setTitle(ResUtils.getString(R.string.trade_time_chooser))
                        .setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                                // The type is persisted first, then forwarded to the listener, and
                                // last the label shows the picked title.
                                SPUtils.getInstance().put("history_order_profit_time", item.type)
                                timeSelectorListener?.onCheckedChanged(item)
                                binding.tvSelectorTime.text = item.title
                            }
                        })
                )
                .show()
        }
    }

    /**
     * 初始化视图。
     *
     * @param context 上下文。
     */
    private fun initView(context: Context) {
        this.context = context
        checkBoxes = mutableListOf()
        checkBoxes?.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * 设置 X 轴标签数量，不超过最大标签数量。
     *
     * @param labelCount 标签数量。
     * @param maxLabelCount 最大标签数量。
     */
    private fun invalidateWithLabelCounts(labelCount: Int, maxLabelCount: Int) {
        // A granularity of 1 keeps labels on whole indices, so the formatter always maps to a real
        // dateList slot.
        val xAxis = binding.chart.xAxis
        xAxis?.setGranularity(1f)
        if (labelCount > maxLabelCount) {
            xAxis?.setLabelCount(maxLabelCount, false)
        } else {
            xAxis?.setLabelCount(labelCount, false)
        }
    }

    /**
     * 解析标记内容。
     *
     * @param dateList 日期列表。
     * @param index 索引。
     * @param totalListReal 实际数据列表。
     * @return 可以格式化的内容。
     */
    private fun parseMarkerContent(
        dateList: List<Long>,
        index: Int,
        totalListReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val builder = SpanUtils()
        // Each dateList value is taken as epoch milliseconds and printed with the "dd MMM yyyy"
        // pattern in the US locale.
        builder.appendLine(DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US))
        // The index is used as a SparseArray key, while the guard compares it against the number
        // of stored keys.
        if (totalListReal.size() > index) {
            val d: Double = totalListReal[index]
            builder.append(ResUtils.getString(R.string.profit_of_chart))
                .append(": ")
            // Positive values get a leading space and green text. Negative values get " -"
            // followed by the absolute value in red, so -12.5 shows as " -" plus the format of
            // 12.5. Zero gets no space and grey text.
            if (d > 0.0) {
                builder.append(" " + DoubleUtil.format2DecimalAndSetComma(d))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            } else if (d < 0.0) {
                builder.append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(d)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_d43542))
            } else {
                builder.append(DoubleUtil.format2DecimalAndSetComma(abs(d)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e6e6e6))
            }
        }
        return builder.create()
    }

    /**
     * The lambda runs when the state view's retry is clicked, for example to reload after
     * showErrorState.
     */
    fun setOnClick(click: () -> Unit) {
        binding.stateView.setOnRetryClick(click)
    }

    /**
     * Type of the first bean with isSelected set, or -1 when none is selected.
     */
    val selectedType: Int
        get() = timeSelectorBeans.firstOrNull { it.isSelected }?.type ?: -1

    fun bindData(data: OrderProfitChartModel) {
        // The summary text is set even when the chart ends up in its empty state.
        binding.tvProfit.text = data.summaryText
        setChartData(
            data.barEntries,
            data.dateList,
            data.profitByIndex,
            data.chartVisible
        )
    }

    /**
     * 选择时间类型。
     *
     * @param type 时间类型。
     */
    fun selectTimeType(type: Int) {
        // A type with no matching bean leaves every flag, selectedTimeType and the label
        // unchanged. A match leaves exactly one bean selected.
        timeSelectorBeans.firstOrNull { it.type == type }?.let {
            timeSelectorBeans.forEach { bean -> bean.isSelected = false }
            it.isSelected = true
            selectedTimeType = type
            binding.tvSelectorTime.text = it.title
        }
    }

    /**
     * Hides the chart and both check boxes and shows a placeholder summary with a green "$" and
     * zero, plus the caption. showErrorState builds the same summary and differs only in the state
     * view call.
     */
    fun showLoadingState() {
        binding.stateView.showLoading()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
        binding.tvProfit.text = SpanUtils()
            .append("$")
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            .append(DoubleUtil.format2DecimalAndSetCommaEndSmall(0.0, 12))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            .appendLine()
            .append(ResUtils.getString(R.string.trade_order_statistics_of_cp))
            .setFontSize(
                12,
                true
            )
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
            .create()
    }

    fun showErrorState() {
        binding.stateView.showError()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
        binding.tvProfit.text = SpanUtils()
            .append("$")
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            .append(DoubleUtil.format2DecimalAndSetCommaEndSmall(0.0, 12))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            .appendLine()
            .append(ResUtils.getString(R.string.trade_order_statistics_of_cp))
            .setFontSize(
                12,
                true
            )
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
            .create()
    }

    fun setDismissMarkView() {
        // Clearing the highlight also removes the marker, since the marker is drawn only at a
        // highlight.
        binding.chart.highlightValue(null)
    }

    /**
     * Unlike the loading and error states, this leaves tvProfit unchanged.
     */
    fun setNoDataState() {
        binding.stateView.showEmpty()
        binding.chart.setVisible(false)
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
    }

    fun setOnChartValueSelectedListener(impl: MaxcoChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = impl
    }


    fun setOnTimeSelectorListener(listener: MaxcoTimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectorListener = listener
    }

}
