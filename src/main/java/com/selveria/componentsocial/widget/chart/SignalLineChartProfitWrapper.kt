/*
 * A ConstraintLayout that wraps a line chart plotting a signal's price series, with take-profit,
 * stop-loss and current-price limit lines on the right Y axis. setData stores a SignalChartModel,
 * clears the old limit lines and the range flag, then calls updateChart, which rebuilds the line
 * data, formatters, marker, limit lines and axis range. Between onShow2 and onHide2 the view is
 * registered with EventBus; onEvent takes price events for the model's symbol and posts
 * notifyPrice2, which overwrites the last point and redraws. Every touch first passes through
 * interceptTouch so horizontal drags stay with the chart and vertical drags go to the parent.
 */
package com.selveria.componentsocial.widget.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.componentsocial.databinding.SignalChartBinding
import com.selveria.componentsocial.model.datamodel.SignalChartModel
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.kotlin.floatToDouble
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisible
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.chart.MaxcoChartValueSelectedImpl
import com.solvator.basiclib.widget.chart.MaxcoSingleMarkerView
import com.solvator.basiclib.widget.chart.MaxcoYAxisRightRenderer
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

/**
 * Description: 信号详情 高收益层
 */
class SignalLineChartProfitWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned from the constructor argument in initView.
     */
    private var context: Context? = null

    private lateinit var binding: SignalChartBinding
    /**
     * True once updateYAxisRange has written axis bounds; while true, later calls only change the
     * range when the data no longer fits. setData resets it so a new model gets a fresh range.
     */
    var yAxisLimitsSet: Boolean? = false

    /**
     * Built by each updateChart and handed to updateYAxisRange, which reads its yMax and yMin.
     */
    private var lineData: LineData? = null

    /**
     * Created on the first updateChart and then moved in place by createOrUpdateLimitLine; setData
     * removes them from the axis and nulls these so new lines get added.
     */
    private var currentPriceLine: LimitLine? = null
    private var tpLine: LimitLine? = null
    private var slLine: LimitLine? = null

    var valueSelectedListener: MaxcoChartValueSelectedImpl? = null
    var model: SignalChartModel? = null

    /**
     * Touch-down position that interceptTouch measures each move against.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * System touch slop in pixels, the distance a move must cover before it is treated as a drag.
     */
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    init {
        // The binding must exist before initChart and initListener, which both work on
        // binding.chart.
        binding = SignalChartBinding.inflate(LayoutInflater.from(context), this, true)
        yAxisLimitsSet = false
        initView(context)
        initChart()
        initListener()
    }

    private fun interceptTouch(e: MotionEvent) {
        // With no points there is nothing to scrub, so the parent is free to intercept the whole
        // gesture.
        if (model?.list.isNullOrEmpty()) {
            parent.requestDisallowInterceptTouchEvent(false)
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // The parent is blocked from the first down event, so it cannot take the gesture
                // before a direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX: Float = e.x - downX
                val deltaY: Float = e.y - downY
                // Horizontal distance counts double, which biases toward scrubbing the chart. For
                // example, dx 10 and dy 15 give 20 against 15, so the parent stays blocked; dx 5
                // and dy 15 give 10 against 15, so the parent may take the vertical scroll.
                val absDeltaX = abs(deltaX) * 2f
                val absDeltaY = abs(deltaY) * 1f
                if (absDeltaX >= touchSlop || absDeltaY >= touchSlop) {
                    if (absDeltaX >= absDeltaY) {
                        // 左右滑动
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // 上下滑动
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /**
     * Rounds the axis value to the model's digits; the axis argument is not used.
     */
    private fun formatYAxisLabel(digits: Int, value: Float, axis: AxisBase?): String {
        return StringUtils.getStringByDigits(value.floatToDouble(), digits)
    }

    /**
     * Builds one data set per entry list, all bound to the right axis. colors is indexed by the
     * same position, so it needs at least as many colors as there are lists.
     */
    private fun createLineData(
        colors: IntArray, isHighlightEnable: Boolean, vararg values: List<Entry>
    ): LineData {
        val dataSets = ArrayList<ILineDataSet>()

        val size = values.size
        for (i in 0 until size) {
            val lineDataSet = LineDataSet(if (values.size > i) values[i] else ArrayList(), "")
            lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            lineDataSet.setColors(colors[i])
            lineDataSet.lineWidth = 1f
            lineDataSet.circleRadius = 3f
            lineDataSet.fillAlpha = 65
            lineDataSet.fillColor = colors[i]
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.setDrawValues(false)
            lineDataSet.setAutoLabelColor(true)

            lineDataSet.setDrawFilled(false)
            lineDataSet.setDrawPosition(Highlight.DrawPosition.ALL)
            lineDataSet.enableDashedHighlightLine(10f, 6f, 0f)
            // A single point cannot form a line, so circles are drawn only when the set holds
            // exactly one entry.
            if (values[i].size == 1) {
                lineDataSet.setDrawCircles(true)
            } else {
                lineDataSet.setDrawCircles(false)
            }
            lineDataSet.setHighlightCircleEnabled(true)
            // Replaces the 3f radius set above; the later value is the one used.
            lineDataSet.circleRadius = 4f
            lineDataSet.circleHoleRadius = 2f
            lineDataSet.setDrawCircleHole(true)
            lineDataSet.setCircleColors(colors[i])
            lineDataSet.setCircleColorHole(Color.WHITE)

            lineDataSet.highLightColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_cccccc)
            // This call turns off both highlight lines, and the next two calls set them one by
            // one, leaving only the vertical dashed line. Keep this order.
            lineDataSet.setDrawHighlightIndicators(false)
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            lineDataSet.setDrawVerticalHighlightIndicator(true)
            lineDataSet.highlightLineWidth = 1f

            lineDataSet.isHighlightEnabled = isHighlightEnable
            dataSets.add(lineDataSet)
        }

        val data = LineData(dataSets)
        data.setValueTextSize(9f)
        return data
    }

    /**
     * Adds a new limit line to the right axis when none is given. Otherwise it moves the given
     * line to number and rewrites its label. The label is title followed by number formatted to
     * digit decimals.
     */
    private fun createOrUpdateLimitLine(
        limitLine: LimitLine?, number: Double, title: String, color: Int, digit: Int
    ): LimitLine {
        if (limitLine == null) {
            val newLimitLine = LimitLine(
                number.toFloat(), StringBuilder(title).append(
                    StringUtils.getStringByDigits(number, digit)
                ).toString()
            )
            newLimitLine.lineWidth = 1f
            newLimitLine.textColor = Color.WHITE
            newLimitLine.textSize = 12f
            newLimitLine.enableDashedLine(10f, 3f, 0f)
            // The font is loaded from assets each time a new limit line is created.
            newLimitLine.typeface =
                Typeface.createFromAsset(
                    FollowMeApp.instance.getApp().assets, "fonts/dinot_medium_ttf.ttf"
                )

            newLimitLine.lineColor = color

            binding.chart.axisRight?.addLimitLine(newLimitLine)

            return newLimitLine
        } else {
            limitLine.limit = number.toFloat()
            limitLine.label = title + StringUtils.getStringByDigits(number, digit)

            return limitLine
        }
    }

    /**
     * One-time styling: zoom is off, borders are on, and only the right Y axis is shown, drawn by
     * the custom renderer.
     */
    private fun initChart() {
        // no description text
        binding.chart.description?.isEnabled = false

        binding.chart.setBackgroundColor(Color.WHITE)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend?.isEnabled = false

        // if disabled, scaling can be done on x- and y-axis separately
        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(false)

        binding.chart.offsetLeftAndRight(0)

        binding.chart.setDrawBorders(true)
        binding.chart.setBorderColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_F5F6F7))

        binding.chart.setOverflowCoordinateLine(true)
        binding.chart.setMinOffset(0f)

        // 右侧Y坐标
        binding.chart.setRendererRightYAxis(
            MaxcoYAxisRightRenderer(
                binding.chart.viewPortHandler,
                binding.chart.axisRight,
                binding.chart.getTransformer(YAxis.AxisDependency.RIGHT)
            )
        )

        // x-axis
        val xAxis = binding.chart.xAxis
        xAxis?.setDrawGridLines(false)
        xAxis?.textSize = 10f
        xAxis?.setDrawAxisLine(true)
        xAxis?.axisLineColor =
            ResUtils.getColor(com.solvator.basiclib.R.color.color_F5F6F7)
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.gridColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_F5F6F7)

        xAxis?.axisLineWidth = 1f
        xAxis?.gridLineWidth = 1f

        // X labels are hidden; the x label count set later still spaces the vertical grid lines.
        xAxis?.setDrawLabels(false)
        xAxis?.textColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_eeeeee)
        xAxis?.yOffset = 0f

        xAxis?.setAvoidFirstLastClipping(true)
        xAxis?.setCenterAxisLabels(true)

        val rightAxis = binding.chart.axisRight
        rightAxis?.setDrawAxisLine(true)
        rightAxis?.typeface =
            Typeface.createFromAsset(
                FollowMeApp.instance.getApp().assets, "fonts/dinot_medium_ttf.ttf"
            )
        rightAxis?.labelCount = 5
        rightAxis?.setDrawLabels(true)
        rightAxis?.axisLineColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_F5F6F7)
        rightAxis?.gridColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_F5F6F7)
        rightAxis?.textColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_eeeeee)
        rightAxis?.axisLineWidth = 1f
        rightAxis?.gridLineWidth = 1f

        rightAxis?.setDrawZeroLine(true)
        rightAxis?.zeroLineColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_e6e6e6)
        rightAxis?.zeroLineWidth = 1f

        // With no extra space, the axis bounds come only from what updateYAxisRange sets.
        rightAxis?.spaceTop = 0f
        rightAxis?.spaceBottom = 0f
        rightAxis?.yOffset = 10f

        // textSize没有相应的dp接口,因此在此处进行转换
        rightAxis?.textSize = Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))

        // 左侧Y坐标设置不可见
        if (rightAxis != null) {
            // The left axis is switched off only when a right axis exists.
            binding.chart.axisLeft?.isEnabled = false
        }
    }

    private fun initListener() {
        // Each selection forwards this wrapper to valueSelectedListener; clearing the selection
        // does nothing.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedListener?.onValueSelected(this@SignalLineChartProfitWrapper)
            }

            override fun onNothingSelected() {
            }
        })
    }

    private fun initView(context: Context) {
        this.context = context
    }

    /**
     * Caps the forced x label count at labelSize. For example, 10 dates with labelSize 4 give 4,
     * and 3 dates give 3.
     */
    private fun invalidateWithLabelCounts(dateSize: Int, labelSize: Int) {
        val xAxis = binding.chart.xAxis
        if (dateSize > labelSize) {
            xAxis?.setLabelCount(labelSize, true)
        } else {
            xAxis?.setLabelCount(dateSize, true)
        }
    }

    /**
     * Formats the bid to model.digits, parses it back, and writes it to the last entry and to
     * listReal under key size() - 1 before redrawing. With an empty list, only currentPrice
     * changes.
     */
    fun notifyPrice2(price: PriceEventResponse) {
        LogUtils.e("FeedSignalLineChart===  notifyPrice()")
        model?.let { model ->
            val resultBid = StringUtils.getStringByDigits(price.bid, model.digits)
            model.currentPrice = resultBid.toDouble()
            if (model.list.size >= 1) {
                model.list.last().y = model.currentPrice.toFloat()
                model.listReal.put(model.listReal.size() - 1, model.currentPrice)
            }
            updateChart(
                model.list,
                model.dateList,
                model.listReal,
                model.currentPrice,
                model.tp,
                model.sl,
                model.digits
            )
        }
    }

    fun onHide2() {
        // Must follow onShow2; EventBus throws if the same subscriber is registered twice without
        // unregistering in between.
        EventBus.getDefault().unregister(this)
        LogUtils.e("FeedSignalLineChart===  onHide()")
    }

    fun onShow2() {
        EventBus.getDefault().register(this)
        LogUtils.e("FeedSignalLineChart===  onShow()")
    }

    fun setData(
        model: SignalChartModel,
    ) {
        this.model = model
        binding.tvSymbol.text = model.symbolTitle
        // Clears any highlight left over from the previous model.
        binding.chart.highlightValue(null)

        // Old limit lines are dropped so the lines for the new model are created fresh by
        // createOrUpdateLimitLine.
        binding.chart.axisRight?.removeAllLimitLines()
        this.currentPriceLine = null
        this.tpLine = null
        this.slLine = null
        this.yAxisLimitsSet = false

        updateChart(
            model.list,
            model.dateList,
            model.listReal,
            model.currentPrice,
            model.tp,
            model.sl,
            model.digits
        )
    }

    /** The chart model shown now, or null before setData. */
    fun getCurrentChart(): SignalChartModel? = model

    /**
     * Same as setData.
     */
    fun setChartData(chart: SignalChartModel) = setData(chart)

    fun updateChart(
        list: List<Entry>,
        dateList: MutableList<Long>,
        listReal: SparseArray<Double>,
        currentPrice: Double,
        tp: Double,
        sl: Double,
        digits: Int
    ) {
        // The no-data path is taken only when both lists are empty, and it also clears model. A
        // non-empty dateList with an empty entry list still draws.
        if (list.isEmpty() && dateList.isEmpty()) {
            setNoDataState()
            return
        } else {
            binding.csvNoData.setVisibleIfTrue(false)
            binding.chart.setVisibleIfTrue(true)
            binding.tvSymbol.setVisibleIfTrue(true)
        }

        lineData = createLineData(
            intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_576780)),
            false,
            list
        )

        // Rounds x to an index into dateList. For example, x 2.4 becomes index 2, shown as "dd
        // MMM, HH:mm" in the US locale. Index 0 and indexes past the end show no label. The lambda
        // keeps this dateList reference, so later changes to it show on redraw.
        binding.chart.xAxis?.valueFormatter = IAxisValueFormatter { f, _ ->
            val i = abs(f.roundToInt())
            return@IAxisValueFormatter if (i == 0 || i >= dateList.size) {
                ""
            } else {
                val dateTime = DateTime(dateList[i])
                dateTime.toString("dd MMM, HH:mm", Locale.US)
            }
        }

        binding.chart.setMarker(object : MaxcoSingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, h: Highlight?): CharSequence {
                // A null highlight maps to index 0. Indexes past the end fall back to the last
                // date instead of a blank.
                val i = abs(h?.x?.roundToInt() ?: 0)
                return when {
                    dateList.isEmpty() || i < 0 -> {
                        ""
                    }
                    i >= dateList.size -> {
                        val dateTime = DateTime(dateList[dateList.size - 1])
                        dateTime.toString("dd MMM, HH:mm", Locale.US)
                    }
                    else -> {
                        val dateTime = DateTime(dateList[i])
                        dateTime.toString("dd MMM, HH:mm", Locale.US)
                    }
                }
            }

        })

        binding.chart.xAxis?.setDrawGridLines(true)
        binding.chart.axisRight?.setDrawGridLines(true)
        // Y labels use the same digit count as the prices and limit lines.
        binding.chart.axisRight?.valueFormatter = IAxisValueFormatter { value, axis ->
            formatYAxisLabel(digits, value, axis)
        }

        tpLine = createOrUpdateLimitLine(
            tpLine,
            tp,
            ResUtils.getString2(com.selveria.componentsocial.R.string.social_signal_tp) + " ",
            ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397), digits
        )
        slLine = createOrUpdateLimitLine(
            slLine,
            sl,
            ResUtils.getString2(com.selveria.componentsocial.R.string.social_signal_sl) + " ",
            ResUtils.getColor(com.solvator.basiclib.R.color.color_dc3a48), digits
        )
        // An empty title leaves the price alone as this line's label.
        currentPriceLine = createOrUpdateLimitLine(
            currentPriceLine,
            currentPrice,
            "",
            ResUtils.getColor(com.solvator.basiclib.R.color.color_576780), digits
        )

        // The range must cover the plotted points and all three levels. For example, with points
        // up to 1.10 and tp at 1.15, the top becomes 1.15.
        updateYAxisRange(
            lineData!!, max(currentPrice, max(tp, sl)), min(currentPrice, min(tp, sl)), digits
        )

        // set data
        binding.chart.data = lineData
        // At most four x labels, which sets the spacing of the x grid.
        invalidateWithLabelCounts(dateList.size, 4)
        binding.chart.invalidate()
    }

    fun setOnChartValueSelectedListener(mChartValueSelectedImpl: MaxcoChartValueSelectedImpl?) {
        valueSelectedListener = mChartValueSelectedImpl
    }

    /**
     * Merges the data extremes with the given bounds. If limits were already set and the current
     * axis still contains that span, the method returns, so the axis does not rescale on every
     * tick. Otherwise MaxcoYAxisUtil supplies the new max, min and label count.
     */
    fun updateYAxisRange(data: ChartData<*>, maximum: Double, minimum: Double, digits: Int) {
        val tempMax = if (data.yMax < maximum) maximum else data.yMax.toDouble()
        val tempMin = if (data.yMin > minimum) minimum else data.yMin.toDouble()

        // Despite the names, these hold the axis's current maximum and minimum.
        val minMax = binding.chart.axisRight?.axisMaximum ?: 0f
        val minMin = binding.chart.axisRight?.axisMinimum ?: 0f

        if (yAxisLimitsSet == true) {
            if (minMax >= tempMax && minMin <= tempMin) {
                return
            }
        }

        yAxisLimitsSet = true
        val yMaxMin = MaxcoYAxisUtil.setYMaxMinForKChart(tempMax, tempMin, digits)

        binding.chart.axisRight?.axisMaximum = yMaxMin.first
        binding.chart.axisRight?.axisMinimum = yMaxMin.second
        binding.chart.axisRight?.setLabelCount(yMaxMin.third, true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before children see the event, so the parent-intercept choice is made on every
        // event, including the first down.
        interceptTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * POSTING delivers on the thread that posted the event, so chart updates are handed to post
     * below.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        val offerSymb = response.offersymb
        // After setNoDataState clears model, prices for a real symbol no longer match here.
        if (offerSymb == model?.symbol) {
            val dateList = model?.dateList ?: emptyList()
            if (dateList.isEmpty()) {
                return
            }
            // lutime is multiplied by 1000 to compare with the millisecond values in dateList. For
            // example, a tick 300 s after the last point gives a gap of 300000 and triggers a
            // reload, unless a load is already running.
            if ((model?.isLoadingNew != true) && (response.lutime * 1000)
                - dateList.last().toDouble() >= 300000.0
            ) {
                // 如果最后一个点超过一个五分钟，则重新请求数据，重新初始化图表
                LogUtils.e(
                    "FeedSignalLineChartProvider SignalLineChartProfitWrapper ===跨时间，更新"
                )
                model?.getKLineData {
                    invalidate()
                }
            }
            // Runs whether or not a reload started, so the last point follows the newest bid in
            // either case.
            post { notifyPrice2(response) }
        }
    }


    /**
     * Clearing model also makes interceptTouch let the parent take every gesture and makes
     * notifyPrice2 do nothing.
     */
    fun setNoDataState() {
        model = null
        binding.csvNoData.setVisibleIfTrue(true)
        binding.chart.setVisible(false)
        binding.tvSymbol.setVisible(false)
    }

}
