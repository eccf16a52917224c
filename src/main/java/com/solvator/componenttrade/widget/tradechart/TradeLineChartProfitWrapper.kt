/*
 * Shows a trader's profit history as a line chart inside a ConstraintLayout, with summary text
 * fields, a time-range picker and a status view for the loading, error and empty states. The init
 * block fills the time options, styles the chart and wires the listeners. After that,
 * bindChartModel writes the summary texts and passes the model's lists to setChartData.
 * setChartData builds a single dataset and installs the axis formatters and the marker, then adds
 * or updates a dashed limit line at the total profit before it sizes the Y axis. The order inside
 * setChartData matters, because updateYAxisRange reads the limit line to decide how far the axis
 * must stretch.
 */
package com.solvator.componenttrade.widget.tradechart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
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
import com.solvator.basiclib.widget.chart.MaxcoYAxisLeftRenderer
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil
import com.solvator.basiclib.widget.popupwindow.MaxcoTimeSelectorPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FollowtradersChartProfitLineBinding
import com.solvator.componenttrade.model.tradeaccount.ProfitChartModel
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime

/**
 * 交易利润图表封装类
 */
class TradeLineChartProfitWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    // ========== 视图相关 ==========
    private val binding: FollowtradersChartProfitLineBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.followtraders_chart_profit_line,
            this,
            true
        )

    // ========== 图表相关 ==========
    var timeSelectedListener: MaxcoTimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * Receives this wrapper itself, not the entry, each time the chart reports a tapped value.
     */
    var valueSelectedListener: MaxcoChartValueSelectedImpl? = null
    /**
     * Filled once in initView and handed by reference to the time popup, so any selection flags
     * changed there are seen by getSelectedType and notifyTimeSelected.
     */
    private val timeOptions: MutableList<MaxcoTimeSelectorBean> = mutableListOf()  // 时间选择
    /**
     * Created lazily by updateNetProfitLine and reused on later calls. bindChartModel removes it
     * from the axis and nulls it, so each bind builds a fresh line.
     */
    private var netProfitLine: LimitLine? = null
    /**
     * Holds the LineData most recently built by setChartData. It is still null if every call so
     * far has ended in the empty state.
     */
    private var chartData: LineData? = null
    private var chartContext: Context? = null
    /**
     * Keeps the model most recently passed to bindChartModel.
     */
    private var profitModel: ProfitChartModel? = null


    /**
     * Has the same effect as assigning the timeSelectedListener property directly.
     */
    fun setTimeSelectedListener2(timeSelectedListener: MaxcoTimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectedListener = timeSelectedListener
    }

    /**
     * Returns -1 both when nothing is selected and when the default "Total" option is selected,
     * because that option's type is -1.
     */
    fun getSelectedType(): Int = timeOptions.firstOrNull { it.isSelected }?.type ?: -1

    /**
     * Re-sends the current selection to the listener, for example to reload data. It does nothing
     * if no option is flagged or no listener is set.
     */
    fun notifyTimeSelected() {
        val selected = timeOptions.firstOrNull { it.isSelected } ?: return
        timeSelectedListener?.onCheckedChanged(selected)
    }

    fun selectTimeType(timeType: Int) {
        // Marks the match as selected and clears the others, so only one option stays flagged.
        // Unknown types are ignored.
        val selected = timeOptions.firstOrNull { it.type == timeType } ?: return
        timeOptions.forEach { it.isSelected = it === selected }
        // Only the label is updated here; the listener is not notified, so the caller decides
        // whether to reload.
        binding.tvSelectorTime.text = selected.title
    }

    /**
     * The status view runs this callback when its retry control is clicked, typically after
     * showError.
     */
    fun setRetryAction(onRetry: () -> Unit) {
        binding.statusView.setOnRetryClickListener(onRetry)
    }

    /**
     * Resets the chart's per-model state and then renders the new model. Clearing the highlight
     * stops the marker from pointing at an index of the old data.
     */
    fun bindChartModel(model: ProfitChartModel) {
        profitModel = model
        binding.chart.highlightValue(null)
        // The old limit line must be removed from the axis and the reference nulled together. If
        // only the reference were kept, updateNetProfitLine would keep updating a line that is no
        // longer drawn.
        binding.chart.axisLeft?.removeAllLimitLines()
        netProfitLine = null
        updateProfitValues(model)
        setChartData(
            allProfitList = model.entries,
            dateList = model.dateList,
            listReal = model.profits,
            totalProfit = model.totalProfit,
            isNetProfitVisble = model.chartVisible,
            havePosition = model.havePositionOrder
        )
    }

    private fun updateProfitValues(model: ProfitChartModel) {
        binding.tvProfit.text = model.profitText
        binding.tvOrders.text = model.ordersText
        binding.tvAvgProfitMoney.text = model.avgProfitMoneyText
        binding.tvAvgPositionTime.text = model.avgPositionTimeText
        binding.tvWinRate.text = model.winRateText
        binding.tvAvgLossMoney.text = model.avgLossMoneyText
    }

    /**
     * When visible is false this returns without touching anything, so a line already on the axis
     * stays there. When visible is true, the line is created and added on first use and then
     * recolored, moved and relabeled on every call.
     */
    private fun updateNetProfitLine(totalProfit: Double, visible: Boolean) {
        if (visible) {
            if (netProfitLine == null) {
                netProfitLine = LimitLine(
                    totalProfit.toFloat(),
                    DoubleUtil.format2DecimalAndSetComma(totalProfit)
                )
                netProfitLine?.apply {
                    setLineWidth(1f)
                    setTextColor(Color.WHITE)
                    setTextSize(12f)
                    enableDashedLine(10f, 3f, 0f)
                    setTypeface(
                        Typeface.createFromAsset(
                            FollowMeApp.instance.assets,
                            "fonts/dinot_medium_ttf.ttf"

                        )
                    )
                }
                binding.chart.axisLeft?.addLimitLine(netProfitLine)
            }

            when {
                // Zero counts as non-negative and gets color_00b397. Any negative total gets
                // color_f13645.
                totalProfit >= 0 -> netProfitLine?.setLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
                else -> netProfitLine?.setLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
            }

            // Limit and label are set again here so that a reused line shows the latest total, not
            // the value it was built with.
            netProfitLine?.setLimit(totalProfit.toFloat())
            netProfitLine?.setLabel(DoubleUtil.format2DecimalAndSetComma(totalProfit).toString())
        }
    }

    /**
     * 更新图表Y轴范围
     * @param chartData 图表数据
     * @param totalProfit 总利润
     */
    fun updateYAxisRange(chartData: ChartData<*>, totalProfit: Double?) {
        var yMax = chartData.yMax.toDouble()
        var yMin = chartData.yMin.toDouble()
        val profit = totalProfit

        if (profit != null) {
            if (yMax < profit) {
                yMax = profit
            }
            if (yMin > profit) {
                yMin = profit
            }
        }

        // The returned triple is read as maximum, minimum and then a label count, which is forced
        // so that labels sit exactly on those bounds.
        val yAxisRange = MaxcoYAxisUtil.setYMaxMin(
            yMax, yMin
        )

        binding.chart.axisLeft?.setAxisMaximum(yAxisRange.first)
        binding.chart.axisLeft?.setAxisMinimum(yAxisRange.second)
        binding.chart.axisLeft?.setLabelCount(yAxisRange.third, true)
    }

    /**
     * Applies the fixed styling once from init. Axis labels start hidden and are switched on only
     * when setChartData has data to show.
     */
    private fun initChart() {
        val mChart = binding.chart

        // no description text
        mChart.description?.setEnabled(false)
        mChart.setBackgroundColor(Color.TRANSPARENT)
        mChart.setDrawGridBackground(false)

        // 禁止折线图的 legend 显示
        mChart.legend?.setEnabled(false)

        // 缩放设置
        mChart.setScaleEnabled(false)
        mChart.setPinchZoom(false)

        mChart.offsetLeftAndRight(0)
        mChart.setOverflowCoordinateLine(true)
        mChart.setMinOffset(0f)
        // Replaces the default left-axis renderer with MaxcoYAxisLeftRenderer. It is built from
        // the chart's own view port, axis and transformer, so it draws the same axis.
        val yLeftAxisRenderer = MaxcoYAxisLeftRenderer(
            mChart.viewPortHandler,
            mChart.axisLeft,
            mChart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        mChart.setRendererLeftYAxis(yLeftAxisRenderer)

        binding.chart.xAxis?.let {
            it.setDrawLabels(false)
            it.setTextSize(10f)
            it.setDrawGridLines(false)
            it.setPosition(XAxis.XAxisPosition.BOTTOM)
            it.setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
            it.setAxisLineWidth(1f)
            it.setDrawAxisLine(false)
            it.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
            it.setYOffset(0F)
            it.setAvoidFirstLastClipping(true)
            it.setDrawFirstLabel(true)
        }

        // 配置左侧Y轴（主坐标轴）
        binding.chart.axisLeft?.let {
            it.setDrawGridLines(true)
            it.setTypeface(
                Typeface.createFromAsset(
                    FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf"
                )
            )
            it.setLabelCount(5)
            it.setDrawAxisLine(false)
            it.setGridColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
            it.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
            it.setGridLineWidth(1f) // 轴线宽度
            it.setDrawZeroLine(true)
            it.setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638)) // 网格线颜色
            it.setZeroLineWidth(1f) // 网格线宽度
            it.setSpaceTop(0f)
            it.setSpaceBottom(0f)
            it.setYOffset(11f)
            // Converting 10 dp to pixels and back gives roughly 10 again, and setTextSize treats
            // that value as dp.
            it.setTextSize(
                Utils.convertPixelsToDp(
                    Utils.convertDpToPixel(
                        10f
                    )
                )
            )
            //隐藏右侧y轴
            binding.chart.axisRight?.setEnabled(false)
        }
    }

    /**
     * Must run after initView, because the popup opened here shows timeOptions.
     */
    private fun initListener() {
        binding.cbProfit.setOnCheckedChangeListener(this)
        // Only selections are forwarded; clearing a selection is ignored.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedListener?.onValueSelected(this@TradeLineChartProfitWrapper)
            }

            override fun onNothingSelected() {
            }
        })
        // The throttled click prevents a rapid double tap from opening two popups. The popup's
        // callback forwards the chosen item and updates the label text.
        binding.tvSelectorTime.setThrottledClick {
            XPopup.Builder(context).asCustom(
                MaxcoTimeSelectorPop(context).setList(timeOptions)
                    .setTitle(ResUtils.getString(R.string.trade_time_chooser))
                    .setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                            if (timeSelectedListener != null) {
                                timeSelectedListener?.onCheckedChanged(item)
                            }
                            binding.tvSelectorTime.text = item.title
                        }
                    })
            ).show()
        }
    }

    /**
     * Builds five range options whose types are the day counts 7, 30, 90 and 180, plus -1 for
     * "Total". Total is the only option preselected. clear() keeps a repeated call from
     * duplicating the entries.
     */
    private fun initView(context: Context) {
        chartContext = context
        timeOptions.apply {
            clear()
            add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_week), false, 7))
            add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_month), false, 30))
            add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_three_month), false, 90))
            add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_six_month), false, 180))
            add(MaxcoTimeSelectorBean(ResUtils.getString(R.string.trade_Total), true, -1))
        }
    }

    /**
     * Runs after the binding and timeOptions initializers above, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    init {
        initView(context)
        initChart()
        initListener()
    }

    /**
     * Caps the number of forced X labels. For example, 10 dates with a maximum of 4 gives 4
     * labels, and 3 dates gives 3.
     */
    private fun invalidateWithLabelCounts(labelCount: Int, maxLabelCount: Int) {
        val xAxis = binding.chart.xAxis
        if (labelCount > maxLabelCount) {
            xAxis?.setLabelCount(maxLabelCount, true)
        } else {
            xAxis?.setLabelCount(labelCount, true)
        }
    }

    /**
     * Builds the marker text. The date line is added only for index > 0, so the first point shows
     * no date. The profit line is added only while cbProfit is checked and listReal holds more
     * entries than index. That check counts stored entries, but the value is then looked up by
     * key.
     */
    private fun parseMarkerContent(
        dateList: List<Long>, index: Int, listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val builder = SpanUtils()
        if (index > 0) {
            val legendTime = DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US)
            builder.appendLine(legendTime)
        }
        if (binding.cbProfit.isChecked && listReal.size() > index) {
            val lastTradingLabelText = ResUtils.getString(R.string.profit_of_trade_chart_line_marker)
            val shouyi = listReal[index]
            appendProfitSpan(
                builder, lastTradingLabelText, shouyi
            )
        }
        return builder.create()
    }

    /**
     * Adds a line break only if the builder already has text. Positives get a leading space,
     * negatives get " -" followed by the formatted absolute value, and zero gets neither. The
     * label color and the sign-based value colors match the ones used for the limit line.
     */
    private fun appendProfitSpan(
        spanUtils: SpanUtils, lastTradingLabelText: String, shouyi: Double
    ): SpanUtils {
        if (spanUtils.get().isNotBlank()) {
            spanUtils.appendLine()
        }
        spanUtils.append("$lastTradingLabelText: ")
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_b3b3b3))
        if (shouyi > 0) {
            spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(shouyi)}")
                .setBold().setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
        } else if (shouyi < 0) {
            spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(Math.abs(shouyi))}")
                .setBold().setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
        } else {
            spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(shouyi)))
                .setBold().setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
        }
        return spanUtils
    }

    /**
     * 通用线数据生成方法
     * @param isNetProfitVisble 是否显示
     */
    private fun createLineData(
        question: Array<String>,
        colors: IntArray,
        isHighlightEnable: Boolean,
        isNetProfitVisble: Boolean,
        vararg entityLists: List<Entry>
    ): LineData {
        val dataSets = ArrayList<ILineDataSet>()
        question.forEachIndexed { index, legent ->
            val set = LineDataSet(
                if (entityLists.size > index) entityLists[index] else arrayListOf(), legent
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                this.setColors(colors[index])
                lineWidth = 2f  //线宽
                circleRadius = 3f //圆大小
                fillAlpha = 65
                fillColor = colors[index]
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER //线模式 贝赛尔曲线
                setDrawValues(false) //设置节点是否显示具体数值
                this.setAutoLabelColor(true)
                this.setHighlightCircleEnabled(true)//开启被选中时的圆环
                this.setCircleRadius(4F)//未被选中时圆环尺寸

                this.setDrawCircleHole(true) // 打开圆环
                this.setCircleHoleRadius(2f) //被选中时节点的尺寸
                this.setCircleColors(colors[index]) //圆环颜色
                this.setCircleColorHole(Color.WHITE) // 圆心颜色
                //选中节点线条颜色
                this.setHighLightColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_808080))
                //不画十字线
                this.setDrawHighlightIndicators(false)
                //不画横线
                this.setDrawHorizontalHighlightIndicator(false)// 不画横向线
                //只画纵向线
                this.setDrawVerticalHighlightIndicator(true)
                //选中时线条宽度
                this.setHighlightLineWidth(1f)
                //是否开启高亮
                this.setHighlightEnabled(isHighlightEnable)
                // Hides or shows the whole curve. The axes and the limit line are controlled
                // separately.
                isVisible = isNetProfitVisble

                this.setDrawFilled(true)
                // The fade drawable fill is used only when Utils.getSDKInt() reports 18 or higher;
                // otherwise a plain white fill color is used.
                if(Utils.getSDKInt() >= 18)
                    // The drawable replaces the fillColor set above as the fill.
                    fillDrawable = ResUtils.getDrawable(R.drawable.fade_chart)
                else
                    fillColor = Color.WHITE
                this.setDrawPosition(Highlight.DrawPosition.ALL)
                this.enableDashedHighlightLine(10f,6f,0f)
            }

            // Point circles are drawn only when there is a single entry, so that a lone value is
            // still visible even though no line can be drawn between points.
            if (entityLists[index].size == 1) {
                set.setDrawCircles(true) // 只有一个点时画圆点
            } else {
                set.setDrawCircles(false)
            }
            dataSets.add(set)
        }
        val data = LineData(dataSets)
        // set data
        data.setValueTextSize(9f)
        return data
    }

    /**
     * The loading, error and empty states all hide the chart and the checkbox. setChartData shows
     * them again.
     */
    fun showLoading() {
        binding.statusView.showLoading()
        binding.chart.setVisible(false)
        binding.cbProfit.setVisible(false)
    }

    fun showError() {
        binding.statusView.showError()
        binding.chart.setVisible(false)
        binding.cbProfit.setVisible(false)
    }

    fun setNoDataState() {
        binding.statusView.showEmpty()
        binding.chart.setVisible(false)
        binding.cbProfit.setVisible(false)
    }

    /**
     * The empty state is chosen only when there are no entries, no dates and no open positions.
     * With open positions alone, the chart is still shown with its limit line.
     */
    fun setChartData(
        allProfitList: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        totalProfit: Double,
        isNetProfitVisble: Boolean,
        havePosition: Boolean,
    ) {
        // 处理空白状态
        if (allProfitList.isEmpty() && dateList.isEmpty() && !havePosition) {
            setNoDataState()
            return
        }

        // 显示图表
        binding.statusView.showContent()
        binding.chart.setVisibleIfTrue(true)
        binding.cbProfit.setVisibleIfTrue(true)

        // 创建数据
        val question = arrayOf(ResUtils.getString(com.solvator.basiclib.R.string.shouyi))
        val colorList = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_e9a00d))
        chartData = createLineData(
            question,
            colorList,
            true,
            isNetProfitVisble,
            allProfitList
        )

        // 设置坐标轴
        binding.chart.xAxis?.setValueFormatter { f, _ ->
            val first = abs(f.roundToInt())
            // Rounded X values are made positive first. Zero gets an empty label, and every other
            // value is passed to formatDayMonth with the date list.
            if (first > 0) {
                binding.chart.formatDayMonth(first, dateList)
            } else ""
        }

        binding.chart.setMarker(object : MaxcoSingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                // The highlighted X is rounded, made positive and clamped to the last date. For
                // example, x = 12.4 with 10 dates gives 12, which is clamped to 9. An empty date
                // list gives empty marker text.
                val first = abs(highlight?.getX()?.roundToInt() ?: 0)
                if (dateList.isNotEmpty() && first >= 0) {
                    val newX = if (first >= dateList.size) dateList.size - 1 else first
                    return parseMarkerContent(dateList, newX, listReal)
                }
                return ""
            }
        })

        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setDrawLabels(true)


        // 设置格式
        binding.chart.axisLeft?.setValueFormatter { f, _ -> MaxcoYAxisUtil.formatThousandWithValue(f.floatToDouble()) }

        // The limit line is shown when either the curve is visible or there are open positions.
        updateNetProfitLine(
            totalProfit,
            if (isNetProfitVisble || havePosition) true else false
        )
        // Must follow updateNetProfitLine so that the limit exists to be read. If no line has ever
        // been created, the range comes from the data alone. chartData was assigned just above, so
        // the !! cannot fail here.
        updateYAxisRange(chartData!!, netProfitLine?.limit?.toDouble())

        // 设置数据并刷新

        binding.chart.data = chartData
        // Allows at most 4 X labels, however many dates there are.
        invalidateWithLabelCounts(dateList.size, 4)
        binding.chart.invalidate()
    }

    fun setOnChartValueSelectedListener(valueSelectedListener: MaxcoChartValueSelectedImpl?) {
        this.valueSelectedListener = valueSelectedListener
    }

    /**
     * Nothing is done on toggle. The checkbox state is read only when the marker text is next
     * built.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    /**
     * Clearing the highlight hides the marker without changing the data.
     */
    fun setDismissMarkView(){
        binding.chart.highlightValue(null)
    }

}
