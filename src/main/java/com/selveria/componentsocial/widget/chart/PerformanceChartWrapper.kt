/*
 * Renders a profit bar chart inside a ConstraintLayout, together with total and today profit
 * texts, a time-range selector and an empty-data view. Callers push data through setChartData or
 * setProfitLossData, which builds one BarData whose bar colors follow the sign of each value,
 * installs the X label formatter and a marker showing the date and profit of the touched bar, then
 * fits the Y range before handing the data to the chart. barData is shared with touch handling:
 * every touch goes through dispatchTouchEvent, which keeps horizontal drags on the chart and
 * releases vertical ones to the scrolling parent. The time selector holds five range items, opens
 * a popup on click and reports the pick to the listener the caller sets.
 */
package com.selveria.componentsocial.widget.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialChartPerformanceBinding
import com.selveria.componentsocial.model.datamodel.SignalProfitChartModel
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
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class PerformanceChartWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: SocialChartPerformanceBinding
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * Replaced on each non-empty setProfitLossData call; read by setMaxMin for the Y range and by
     * the touch handler to decide whether the chart wants touches at all.
     */
    private var barData: BarData? = null
    private var barDataSet: BarDataSet? = null
    /**
     * Assigned in initView from the constructor argument.
     */
    private var context: Context? = null

    /**
     * Filled once in initListener with five ranges; the type field holds a day count (7, 30, 90,
     * 180) or -1 for the total range, and selectTimeRange and getSelectedItem rely on at most one
     * item having isSelected set.
     */
    private val timeSelectorItems = mutableListOf<MaxcoTimeSelectorBean>()
    private var chartValueSelectedImpl: MaxcoChartValueSelectedImpl? = null

    private var timeSelectorListener: MaxcoTimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * Shown as the popup title, so setTitle must be called before the selector is clicked for the
     * title to appear.
     */
    private var title: String = ""

    // 触摸相关成员变量
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Lazily read from the view configuration the first time a move event is checked; it is the
     * minimum movement in pixels before a drag direction is decided.
     */
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    init {
        // The binding must exist before the three init calls below, since each of them reads views
        // from it.
        binding = SocialChartPerformanceBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context)
        initChart()
        initListener()
    }

    /**
     * 解决父容器滚动与图表水平滑动冲突
     * 只拦截横向滑动手势，允许纵向滑动继续传递给父容器
     */
    private fun interceptTouchForParent(e: MotionEvent) {
        // 如果数据为空，允许父容器处理触摸事件
        if (barData?.getDataSets().isNullOrEmpty()) {
            // With no data sets there is nothing to drag, so the parent may take every gesture,
            // including the down event.
            parent.requestDisallowInterceptTouchEvent(false)
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down position is the reference for all later move deltas of the same
                // gesture.
                touchDownX = e.x
                touchDownY = e.y
                // Claims the gesture up front so the parent cannot steal it before a direction is
                // known; this claim stays in force until a move passes the slop.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - touchDownX
                val deltaY = e.y - touchDownY
                // Horizontal movement counts double, so a drag at up to about 63 degrees from
                // horizontal still goes to the chart; for example with slop 8, deltaX 5 and deltaY
                // 9 give absX 10 and absY 9, so the chart keeps the gesture.
                val absX = abs(deltaX) * 2f
                val absY = abs(deltaY) * 1f
                // Below the slop on both axes nothing changes, leaving the earlier decision in
                // place.
                if (absX >= touchSlop || absY >= touchSlop) {
                    if (absX >= absY) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // 纵向滑动，交由父容器处理
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /**
     * 构建 marker 的展示文本
     */
    private fun buildMarkerText(
        dateList: List<Long>,
        index: Int,
        profitListReal: SparseArray<Double>,
        lossListReal: SparseArray<Double>
    ): SpannableStringBuilder {
        // Builds the marker text as spans: a date line first, then the profit label and value on
        // the second line.
        val markText = SpanUtils()

        //日期
        markText.appendLine(
            DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US)
        )

        //收益
        if (profitListReal.size() > index) {
            // Looked up by key equal to the bar index, so the real value comes from the unrounded
            // profit data rather than from the bar height.
            val realData = profitListReal[index]

            markText.append(ResUtils.getString(R.string.social_chart_profit))
                .append(": ")
                .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_333333))
            // Formatted to two decimals with thousand separators before choosing the color,
            // because the sign is read from this text.
            val data = DoubleUtil.format2DecimalAndSetComma(realData)

            // Negative values are detected by the minus sign in the formatted text, e.g. -1234.5
            // becomes "-1,234.50" and is drawn red; zero and positive values are green.
            val csColor: Int = if (data.contains("-")) {
                ResUtils.getColor(com.solvator.basiclib.R.color.color_dc3a48)
            } else {
                ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397)
            }

            // Bold and color apply to the value span only, leaving the label in the grey set just
            // above.
            markText.append(data).setBold().setForegroundColor(csColor)
        }

        // Returns the finished spans; with no profit value at this index the marker shows only the
        // date.
        return markText.create()
    }

    /**
     * 创建BarData
     * 只使用收益数据创建一个柱状图数据集，正值与负值使用不同颜色
     *
     * @return BarData
     */
    private fun createBarData(
        profitList: List<BarEntry>,
        lossList: List<BarEntry>
    ): BarData {
        //收益数据
        val listHigh = ArrayList<Int>()
        // Holds one transparent color per bar so a highlighted bar keeps no tint; only the
        // highlight line marks the selection.
        val listTrans = ArrayList<Int>()
        val colors = ArrayList<Int>()
        val highlightColors = ArrayList<Int>()
        // A single data set with no label; the legend is disabled in initChart anyway.
        val dataSet1 = BarDataSet(profitList, null)

        for (i in profitList.indices) {
            val color: Int
            // Zero counts as a gain and gets the green resource, so only strictly negative bars
            // turn red.
            if (profitList[i].y >= 0) {
                color = com.solvator.basiclib.R.color.color_00b397
            } else {
                color = com.solvator.basiclib.R.color.color_dc3a48
            }

            // Each entry passes one color resource to listHigh and one transparent resource to
            // listTrans, keeping both lists in step with profitList's order.
            ResIdListHelper.addResId(color, listHigh)
            ResIdListHelper.addResId(
                com.solvator.basiclib.R.color.transparent,
                listTrans
            )
        }
        // Bar colors are matched to entries by position, so bar i takes the color chosen for
        // profitList[i].
        dataSet1.colors = listHigh
        dataSet1.valueTextColor = Color.rgb(60, 220, 78)
        dataSet1.valueTextSize = 10f
        dataSet1.axisDependency = YAxis.AxisDependency.LEFT

        dataSet1.setDrawValues(false)
        dataSet1.setHighlightEnabled(true)
        dataSet1.setHighLightColors(listTrans)
        dataSet1.highLightColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_cccccc)
        // The highlight line is dashed with 10-unit dashes, 6-unit gaps and no phase offset.
        dataSet1.enableDashedLine(10f, 6f, 0f)
        // Draws a thin vertical line at the selected bar, which is where the marker is anchored.
        dataSet1.setHighlightLineEnabled(true)
        dataSet1.setHighlightLineWidth(1f)

        val data = BarData(dataSet1)

        // Bar width is in X units, one unit per bar: up to 2 bars use 0.05, 3 to 6 use 0.15 and 7
        // or more use 0.21, so few bars stay narrow instead of filling the plot.
        if (profitList.size <= 2) {
            data.setBarWidth(0.05f)
        } else if (profitList.size < 7) {
            data.setBarWidth(0.15f)
        } else {
            data.setBarWidth(0.21f)
        }


        return data
    }

    /**
     * Sets the fixed look of the chart and its axes once; per-data settings such as formatters,
     * label counts and the Y range are applied later in setProfitLossData.
     */
    private fun initChart() {
        //初始化barChart
        val xAxis: XAxis?
        val yAxisLeft: YAxis?

        //基本设置
        binding.chart.description?.setEnabled(false)
        binding.chart.setBackgroundColor(Color.WHITE)
        binding.chart.setDrawGridBackground(false)
        binding.chart.setDrawBarShadow(false)
        binding.chart.setHighlightFullBarEnabled(false)

        //设置标识
        val l = binding.chart.legend
        l?.setEnabled(false)
        // Scaling and pinch zoom are off, so drags only move the highlight and never zoom the
        // view.
        binding.chart.setScaleEnabled(false)
        //禁止缩放
        binding.chart.setPinchZoom(false)

        // No extra padding around the plot area beyond what labels need.
        binding.chart.setMinOffset(0f)

        //X轴设置
        xAxis = binding.chart.getXAxis()
        if (xAxis != null) {
            // Converting 10 dp to pixels and back gives 10 again, so labels use the library's 10
            // dp size.
            xAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            xAxis.setDrawGridLines(false)
            //x轴的标签放到底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setGranularity(1f)
            xAxis.setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f7f7f7))
            xAxis.setAxisLineWidth(1f)
            xAxis.setDrawAxisLine(false)
            xAxis.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_eeeeee))
            xAxis.setAvoidFirstLastClipping(true)
            // Starting at -0.5 and leaving 0.5 extra at the end puts half a unit of space on each
            // side, so the first bar at x 0 and the last bar are not cut in half.
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setSpaceMax(0.5f)
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setYOffset(0f)
            xAxis.setDrawFirstLabel(true)
        }

        //左Y轴设置
        yAxisLeft = binding.chart.getAxisLeft()
        if (yAxisLeft != null) {
            yAxisLeft.setDrawGridLines(true)
            // Only a first value; setMaxMin replaces the label count for each data load.
            yAxisLeft.setLabelCount(5)
            yAxisLeft.setDrawAxisLine(false)
            yAxisLeft.setGridColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f7f7f7))
            yAxisLeft.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_eeeeee))
            yAxisLeft.setGridLineWidth(1f)
            // The zero line separates gain bars above it from loss bars below it.
            yAxisLeft.setDrawZeroLine(true)
            yAxisLeft.setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e6e6e6))
            yAxisLeft.setZeroLineWidth(1f)
            yAxisLeft.setYOffset(11f)
            // No padding above or below the data, so the Y range is exactly the one setMaxMin
            // computes.
            yAxisLeft.setSpaceTop(0f)
            yAxisLeft.setSpaceBottom(0f)
            yAxisLeft.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            //禁止显示右Y轴
            binding.chart.getAxisRight()?.setEnabled(false)

            //设置Y轴标签字体
            yAxisLeft.setTypeface(
                Typeface.createFromAsset(
                    FollowMeApp.instance.getApp().assets,
                    "fonts/dinot_medium_ttf.ttf"
                )
            )
        }
    }


    private fun initListener() {
        // Both boxes share this view's onCheckedChanged, which does nothing, so toggling them has
        // no effect on the chart.
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)

        // Selecting a bar passes this whole view, not the entry, to the external handler; clearing
        // the selection is ignored.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                chartValueSelectedImpl?.onValueSelected(this@PerformanceChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })

        // The week range is the only item created selected, so it is the default until
        // selectTimeRange changes it.
        timeSelectorItems.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(com.solvator.basiclib.R.string.chart_week),
                true,
                7
            )
        )
        timeSelectorItems.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(R.string.social_chart_this_month),
                false,
                30
            )
        )
        timeSelectorItems.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(com.solvator.basiclib.R.string.chart_three_month),
                false,
                90
            )
        )
        timeSelectorItems.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(com.solvator.basiclib.R.string.chart_six_month),
                false,
                180
            )
        )
        // -1 stands for the total range, with no day count.
        timeSelectorItems.add(
            MaxcoTimeSelectorBean(
                ResUtils.getString(R.string.social_chart_total),
                false,
                -1
            )
        )

        // A new popup is built for each throttled click from the current item list and title.
        binding.tvSelectorTime.setThrottledClick {
            XPopup.Builder(getContext()).asCustom(
                MaxcoTimeSelectorPop(getContext()).setList(timeSelectorItems).setTitle(title)
                    .setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                            // The caller is told first, then the label shows the picked item's
                            // title.
                            timeSelectorListener?.onCheckedChanged(item)
                            binding.tvSelectorTime.text = item.title
                        }
                    })
            ).show()
        }
    }

    /**
     * 设置点击事件（当前为空实现）
     *
     * @param click onClick
     */
    fun setClickAction(click: () -> Unit) {}

    /**
     * Stores the context and gathers both check boxes in one list.
     */
    private fun initView(context: Context) {
        this.context = context

        checkBoxes = ArrayList()
        checkBoxes!!.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    /**
     * 目前不处理复选框的状态变化
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * 根据传进来的数据集合长度设置X轴标签个数，不超过指定的最大个数
     *
     * @param dataSize             数据长度
     * @param maxVisibleEntryCount 最大标签个数
     */
    private fun invalidateWithLabelCounts(dataSize: Int, maxVisibleEntryCount: Int) {
        val xAxis = binding.chart.getXAxis()
        // Caps the X labels, e.g. 30 dates with a cap of 4 give 4 labels while 3 dates give 3;
        // force is false, so the library picks evenly spaced values rather than exact ones.
        if (dataSize > maxVisibleEntryCount) {
            xAxis?.setLabelCount(maxVisibleEntryCount, false)
        } else {
            xAxis?.setLabelCount(dataSize, false)
        }
    }

    /**
     * 根据数据设置Y轴的最大最小值及标签个数
     */
    private fun setMaxMin() {
        var yMax: Double
        var yMin: Double

        // With no data both bounds fall back to 0.0.
        yMax = barData?.yMax?.toDouble() ?: 0.0
        yMin = barData?.yMin?.toDouble() ?: 0.0

        // The helper returns the axis maximum, the axis minimum and the label count, in that
        // order.
        val triple = MaxcoYAxisUtil.setYMaxMin(yMax, yMin)

        binding.chart.getAxisLeft()?.setAxisMaximum(triple.first)
        binding.chart.getAxisLeft()?.setAxisMinimum(triple.second)
        // Forcing the count makes the labels fall exactly on the computed range ends.
        binding.chart.getAxisLeft()?.setLabelCount(triple.third, true)
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setTimeSelectorListener(timeSelectorListener: MaxcoTimeSelectorPop.OnCheckedChangeListener?) {
        this.timeSelectorListener = timeSelectorListener
    }

    fun getTimeSelectorListener(): MaxcoTimeSelectorPop.OnCheckedChangeListener? {
        return timeSelectorListener
    }

    fun getTimeSelectorItems(): MutableList<MaxcoTimeSelectorBean> {
        return timeSelectorItems
    }

    fun getSelectedItem(): MaxcoTimeSelectorBean? {
        // Returns null when no item is selected.
        return timeSelectorItems.firstOrNull { it.isSelected }
    }

    fun getChartValueSelectedImpl(): MaxcoChartValueSelectedImpl? {
        return chartValueSelectedImpl
    }

    fun setChartValueSelectedImpl(impl: MaxcoChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = impl
    }

    fun setTimeSelectorListenerNotNull(timeSelectorListener: MaxcoTimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectorListener = timeSelectorListener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before the event reaches the chart, so the parent-intercept decision is made for
        // every event in the gesture.
        interceptTouchForParent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun setDismissMarkView() {
        // Clearing the highlight also hides the marker that follows it.
        binding.chart.highlightValue(null)
    }

    /**
     * 设置图表数据
     * @param data 收益图表模型对象
     */
    fun setChartData(data: SignalProfitChartModel) {

        // 更新收益信息
        binding.tvTotalProfit.text = data.totalProfit
        // Both texts are shown as given, without formatting.
        binding.tvTodayProfit.text = data.todayProfit

        // 设置图表数据
        setProfitLossData(
            data.profitList,
            data.lossList,
            data.dateList,
            data.profitListReal,
            data.lossListReal,
        )
    }

    /**
     * 设置无数据状态
     */
    fun setNoDataState() {
        // 隐藏图表，显示无数据视图
        binding.csvNoData.setVisibleIfTrue(true)
        // Hiding the chart while the no-data view is shown; setProfitLossData reverses this for
        // non-empty data but shows only cbTotal again, so cbSubscriber stays hidden afterwards.
        binding.chart.setVisible(false)

        // 隐藏所有复选框
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
    }

    fun selectTimeRange(days: Int) {
        // 查找对应天数的时间区间项
        val targetItem = timeSelectorItems.find { it.type == days }

        if (targetItem != null) {
            // 选中该项
            timeSelectorItems.forEach { it.isSelected = false }
            targetItem.isSelected = true

            // 更新UI显示
            binding.tvSelectorTime.text = targetItem.title
        }
    }

    fun setOnChartValueSelectedListener(mChartValueSelectedImpl: MaxcoChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = mChartValueSelectedImpl
    }

    /**
     * 设置无数据状态
     */
    fun showEmptyState() {
        // 隐藏图表，显示无数据视图
        binding.csvNoData.setVisibleIfTrue(true)
        // Same steps as setNoDataState.
        binding.chart.setVisible(false)

        // 隐藏所有复选框
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
    }

    fun showEmptyStateAlt() {
        // 隐藏图表，显示无数据视图
        binding.csvNoData.setVisibleIfTrue(true)
        // Same steps as setNoDataState.
        binding.chart.setVisible(false)

        // 隐藏所有复选框
        binding.cbTotal.setVisible(false)
        binding.cbSubscriber.setVisible(false)
    }

    /**
     * 设置数据
     *
     * @param profitList     收益值列表
     * @param lossList        亏损值列表
     * @param dateList   日期
     */
    public fun setProfitLossData(
        profitList: List<BarEntry>,
        lossList: List<BarEntry>,
        dateList: List<Long>,
        profitListReal: SparseArray<Double>,
        lossListReal: SparseArray<Double>,
    ) {

        // Drops any highlight before the data changes, so a marker for an old bar index does not
        // stay on screen.
        binding.chart.highlightValue(null)

        // 检查数据是否为空
        if (profitList.isEmpty() && lossList.isEmpty() && dateList.isEmpty()) {
            setNoDataState()
            return
        }

        // 显示图表，隐藏无数据视图
        binding.csvNoData.setVisibleIfTrue(false)
        binding.chart.setVisibleIfTrue(true)
        binding.cbTotal.setVisibleIfTrue(true)


        //初始化数据
        //Bar数据
        barData = createBarData(profitList, lossList)
        // The first data set is cached for the chart's single bar series.
        if (barData?.getDataSets() != null && barData!!.getDataSets().size > 0) {
            barDataSet = barData!!.dataSets[0] as BarDataSet
        }

        //set X Axis
        val xAxis = binding.chart.getXAxis()
        // X values are rounded and made non-negative before being used as date indexes, e.g. 2.4
        // becomes index 2.
        xAxis?.setValueFormatter { value: Float, base: AxisBase? ->
            val index = abs(value.roundToInt())
            binding.chart.formatDayMonth(index, dateList)
        }

        // A new marker is created per data load, so its text listener always reads the current
        // lists.
        val mv = MaxcoUserShowVerticalMarkerViewMaxco(getContext())
        mv.setChartView(binding.chart)
        mv.setPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.setMarker(mv)

        mv.setListener(object : MaxcoSingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(
                e: Entry?,
                highlight: Highlight?
            ): CharSequence {
                // Indexes past the end are clamped to the last date, e.g. x 12 with 10 dates shows
                // date 9; an empty date list gives an empty marker.
                val index = abs(highlight?.getX()?.roundToInt() ?: 0)
                return if (dateList.isNotEmpty() && index >= 0) {
                    val midIndex: Int
                    if (index >= dateList.size) {
                        midIndex = dateList.size - 1
                    } else {
                        midIndex = index
                    }
                    buildMarkerText(dateList, midIndex, profitListReal, lossListReal)
                } else {
                    ""
                }
            }
        }
        )

        xAxis?.setDrawLabels(true)

        //左Y轴
        val yLeftAxis = binding.chart.getAxisLeft()
        // Y labels are formatted with thousand grouping from the axis value.
        yLeftAxis?.setValueFormatter { value, base ->
            MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble())
        }

        // At most four X labels, however many dates there are.
        invalidateWithLabelCounts(dateList.size, 4)
        // Must run after barData is replaced, so the Y range comes from the new data.
        setMaxMin()

        // Data is set last, after formatters, marker and axis ranges are in place, so the chart
        // draws with all of them applied.
        binding.chart.setData(barData)
    }
}
