/*
 * A custom chart panel: it draws two sets of scatter points, labelled "profit" and "lose", on an x
 * axis of formatted durations, and offers a time-range picker in a popup. It also has loading,
 * empty, error and content states. The init block first wires the picker and the chart-selection
 * callback, then styles the chart. After that, each setData call either switches to the empty
 * state or builds the datasets in drawScatterChart, with applyYAxisRange fixing the y bounds
 * before the data is attached. The shared timeSelectorList holds the range options, and its
 * isSelected flags are what selectType writes and getSelectedType reads; picker and chart events
 * are forwarded to listeners set from outside.
 */
package com.solvator.componenttrade.widget.tradechart

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.expand.kotlin.floatToDouble
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisible
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.widget.chart.MaxcoChartValueSelectedImpl
import com.solvator.basiclib.widget.chart.MaxcoYAxisUtil
import com.solvator.basiclib.widget.popupwindow.MaxcoTimeSelectorPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.LayoutPositionTimeWrapperBinding
import com.solvator.componenttrade.model.tradeaccount.PositionTimeModel
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

class PositionTimeWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Anyone can read this, but it is only written through setOnCheckedChangeListener and
     * updateCheckedChangeListener; the popup callback in initTimeSelector forwards picks to it.
     */
    var checkedChangeListener: MaxcoTimeSelectorPop.OnCheckedChangeListener? = null
        private set
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It is declared above the init block because Kotlin runs initializers in
     * textual order, and init already uses binding.
     */
    private val binding: LayoutPositionTimeWrapperBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_position_time_wrapper,
        this,
        true
    )
    /**
     * Filled once in initTimeSelector with five options whose type values are 7, 30, 90, 180 and
     * -1 (the Total entry), all starting unselected.
     */
    val timeSelectorList = mutableListOf<MaxcoTimeSelectorBean>()
    private var orderHoldingDateListener: OnGetOrderHoldinDateListener? = null
    /**
     * Called with this wrapper, not the entry, whenever the chart reports a selected value.
     */
    private var chartValueSelectedListener: MaxcoChartValueSelectedImpl? = null

    init {
        // Both flags let children draw outside their own bounds and outside this view's padding.
        clipChildren = false
        clipToPadding = false
        initTimeSelector()
        initChart()
    }

    private fun drawScatterChart(positionTimeModel: PositionTimeModel) {
        // Both datasets have highlighting turned off, so the highlight colour and width settings
        // below are set but do not show while that stays off.
        val positiveSet = ScatterDataSet(positionTimeModel.positiveEntries, "profit").apply {
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterShapeSize = 8f
            setColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
            setDrawValues(false)
            setHighlightLineWidth(2f)
            setHighLightColor(ContextCompat.getColor(context, com.solvator.basiclib.R.color.color_808080))
            setScatterShapeHighLight(false)
            setGetScatterShapeHighLightStrokeColor(-1)
            setScatterShapeHighLightHoleColor(ContextCompat.getColor(context, com.solvator.basiclib.R.color.color_00b397))
            setShapeHighLightStrokeEnabled(false)
            setHighlightEnabled(false)
        }
        val negativeSet = ScatterDataSet(positionTimeModel.negativeEntries, "lose").apply {
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterShapeSize = 8f
            // The negative set also sets a hole colour and a 4f hole radius on its 8f circles,
            // which the positive set does not.
            scatterShapeHoleColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645)
            scatterShapeHoleRadius = 4f
            setColor(ContextCompat.getColor(context, com.solvator.basiclib.R.color.color_f13645))
            setDrawValues(false)
            setHighlightLineWidth(2f)
            setHighLightColor(ContextCompat.getColor(context, com.solvator.basiclib.R.color.color_808080))
            setHighlightEnabled(false)
            setScatterShapeHighLight(false)
            setGetScatterShapeHighLightStrokeColor(-1)
            setShapeHighLightStrokeEnabled(false)
        }
        // The positive set is added first, so it is dataset index 0 and the negative set is index
        // 1.
        val datasets = ArrayList<IScatterDataSet>()
        datasets.add(positiveSet)
        datasets.add(negativeSet)
        val scatterData = ScatterData(datasets)
        // The y range is computed from the yMax and yMin of both datasets together, before the
        // data is attached to the chart.
        applyYAxisRange(scatterData)
        binding.chart.apply {
            val labelCount = positionTimeModel.durationLabels.size
            // The x label count is forced, so the labels are evenly spaced from axis min to max.
            // With 3 duration labels the axis gets 4 labels; with 10 or more it is capped at 6.
            if (labelCount >= 6) {
                xAxis?.setLabelCount(6, true)
            } else {
                xAxis?.setLabelCount(labelCount + 1, true)
            }
            // This runs after applyYAxisRange, so the left axis ends with 5 forced labels rather
            // than the count that method set.
            axisLeft?.setLabelCount(5, true)
            data = scatterData
            // x values are durations; labels show the rounded absolute value
            xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
                val xValue = value
                // The label is built from the rounded absolute x value. For example, -3.6 rounds
                // to -4, abs gives 4.0, and formatSeconds(4.0) supplies the text.
                PositionTimeModel.formatSeconds(abs(xValue.roundToInt().toDouble()))
            }
            axisLeft?.valueFormatter = IAxisValueFormatter { value, _ ->
                MaxcoYAxisUtil.formatThousandWithValue(value.floatToDouble())
            }
            // notifyDataSetChanged makes the chart recompute its values from the new data, and
            // invalidate then schedules a redraw.
            notifyDataSetChanged()
            invalidate()
        }
    }

    private fun applyYAxisRange(scatterData: ScatterData) {
        // setYMaxMin returns a Triple; this method uses first as the maximum, second as the
        // minimum and third as the label count.
        val res = MaxcoYAxisUtil.setYMaxMin(scatterData.yMax.toDouble(), scatterData.yMin.toDouble())
        binding.chart.axisLeft?.axisMaximum = res.first
        binding.chart.axisLeft?.axisMinimum = res.second
        binding.chart.axisLeft?.setLabelCount(res.third, true)
    }

    private fun bindChartData(data: PositionTimeModel) {
        drawScatterChart(data)
    }

    private fun setTitle(title: CharSequence) {
        binding.summaryText.text = title
    }

    private fun initTimeSelector() {
        // Selections are forwarded without the entry or the highlight; onNothingSelected is
        // ignored.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                chartValueSelectedListener?.onValueSelected(this@PositionTimeWrapper)
            }

            override fun onNothingSelected() {
            }
        })
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_week), false, 7))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_month), false, 30))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_three_month), false, 90))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(com.solvator.basiclib.R.string.chart_six_month), false, 180))
        timeSelectorList.add(MaxcoTimeSelectorBean(ResUtils.getString(R.string.trade_Total), false, -1))
        // Each throttled click builds a new popup over the same timeSelectorList instance.
        binding.tvSelectorTime.setThrottledClick {
            XPopup.Builder(context).asCustom(
                MaxcoTimeSelectorPop(context).setList(timeSelectorList).setTitle(ResUtils.getString(R.string.trade_time_chooser)).setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
                    override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                        // This callback does not change isSelected itself; it forwards the pick
                        // and then shows the item's title on the selector text.
                        checkedChangeListener?.onCheckedChanged(item)
                        binding.tvSelectorTime.text = item.title
                    }
                })
            ).show()
        }
    }

    fun getSelectedType(): Int {
        // Returns the type of the first selected item, or -1 when none is selected. The Total
        // entry's type is also -1, so both cases give the same result.
        return kotlin.run { timeSelectorList.find { it.isSelected } }?.type ?: -1
    }

    /**
     * Same layout as the loading and empty states: the state view shows its variant, and the chart
     * and both scatterChartCb views are hidden.
     */
    fun showErrorState() {
        binding.stateView.showError()
        binding.chart.setVisible(false)
        binding.scatterChartCbProfit.setVisible(false)
        binding.scatterChartCbLoss.setVisible(false)
    }

    fun setEmptyViewClickListener(click: () -> Unit) {
        binding.stateView.setEmptyViewClickListener(click)
    }

    /**
     * Sets up the chart's look once, from init. Scaling and pinch zoom are off, and the legend,
     * description and right axis are disabled.
     */
    private fun initChart() {
        binding.chart.description?.isEnabled = false
        binding.chart.setBackgroundColor(0)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend?.isEnabled = false
        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setMinOffset(0f)
        binding.chart.setOverflowCoordinateLine(true)
        binding.chart.apply {
            xAxis?.also {
                // The dp-to-pixel-to-dp round trip gives back 10, so the axis text size is 10.
                it.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
                it.setDrawGridLines(false)
                it.position = XAxis.XAxisPosition.BOTTOM
                // A fixed minimum of -0.5 plus 0.5 of extra space past the data maximum leaves
                // half a unit of room on each side of the points.
                it.axisMinimum = -0.5f
                it.setSpaceMax(0.5f)
                it.setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                it.setAxisLineWidth(1f)
                it.setDrawAxisLine(false)
                it.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
                it.setAvoidFirstLastClipping(true)
                it.setYOffset(0f)
                it.setDrawFirstLabel(true)
            }
            axisLeft?.also {
                it.setDrawGridLines(true)
                it.labelCount = 5
                it.setDrawAxisLine(false)
                it.setGridColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                it.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
                it.setGridLineWidth(1f)
                // The zero line is drawn, so points above zero and points below zero are split by
                // a visible line.
                it.setDrawZeroLine(true)
                it.setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
                it.setZeroLineWidth(1f)
                it.setYOffset(11f)
                it.setSpaceTop(0f)
                it.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
                // The right axis is disabled here, inside the left-axis block, and it is never
                // styled.
                axisRight?.isEnabled = false
                // The typeface is loaded from the app assets through FollowMeApp.instance.
                it.typeface = Typeface.createFromAsset(FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf")
            }
        }
    }

    /**
     * Clears any highlight and sets the title before the empty check, so the title updates even
     * when there is no data.
     */
    fun setData(data: PositionTimeModel) {
        binding.chart.highlightValue(null)
        setTitle(data.summaryText)
        // isNullOrEmpty treats null lists as empty. Only when both lists are null or empty does
        // the panel switch to the empty state.
        if (data.positiveEntries.isNullOrEmpty() && data.negativeEntries.isNullOrEmpty()) {
            setNoDataState()
            return
        }
        binding.stateView.showContent()
        binding.chart.setVisibleIfTrue(true)
        binding.scatterChartCbProfit.setVisibleIfTrue(true)
        binding.scatterChartCbLoss.setVisibleIfTrue(true)
        binding.chart.xAxis?.setDrawLabels(true)
        bindChartData(data)
    }

    fun selectType(type: Int) {
        // Only the matching item is marked selected; earlier selections are cleared first, so
        // getSelectedType returns the latest selected type.
        timeSelectorList.find { it.type == type }?.apply {
            // Reached only when some item has the given type; for an unknown type the selection
            // and the label stay as they were.
            timeSelectorList.forEach { it.isSelected = false }
            isSelected = true
            binding.tvSelectorTime.text = this.title
        }
    }

    fun setOrderHoldingDateListener(listener: OnGetOrderHoldinDateListener) {
        orderHoldingDateListener = listener
    }

    fun showLoadingState() {
        binding.stateView.showLoading()
        binding.chart.setVisible(false)
        binding.scatterChartCbProfit.setVisible(false)
        binding.scatterChartCbLoss.setVisible(false)
    }

    /**
     * Stored by setOrderHoldingDateListener; it maps a float value to a date string.
     */
    interface OnGetOrderHoldinDateListener {
        fun getOrderHoldingDate(value: Float): String
    }

    fun setOnCheckedChangeListener(listener: MaxcoTimeSelectorPop.OnCheckedChangeListener) {
        checkedChangeListener = listener
    }

    /**
     * Writes the same field as setOnCheckedChangeListener, but also accepts null to stop
     * forwarding picks.
     */
    fun updateCheckedChangeListener(listener: MaxcoTimeSelectorPop.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    /**
     * Passing null to highlightValue clears the chart's current highlight.
     */
    fun setDismissMarkView() {
        binding.chart.highlightValue(null)
    }

    /**
     * Also used by setData when both entry lists are empty; it shows the empty view and hides the
     * chart and both scatterChartCb views.
     */
    fun setNoDataState() {
        binding.stateView.showEmpty()
        binding.chart.setVisible(false)
        binding.scatterChartCbProfit.setVisible(false)
        binding.scatterChartCbLoss.setVisible(false)
    }

    /**
     * The listener is invoked from the chart's onValueSelected callback set up in
     * initTimeSelector.
     */
    fun setOnChartValueSelectedListener(listener: MaxcoChartValueSelectedImpl) {
        chartValueSelectedListener = listener
    }
}
