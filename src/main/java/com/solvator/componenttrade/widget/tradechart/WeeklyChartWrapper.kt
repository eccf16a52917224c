/*
 * Shows a grouped bar chart that pairs a closing value and an open value for each date index, with
 * a tap tooltip, a time-range picker and loading, error and empty states. Callers pass data to
 * setData (or setPositionChartData). setData builds the BarData through buildBarData, installs the
 * axis formatters and a marker whose text comes from buildTooltipText, then sizes the y axis
 * through setMaxMin before attaching the data. The x-axis setup in initChart and the grouping in
 * buildBarData follow one rule: each date index i owns the span from i - 0.5 to i + 0.5. The range
 * picker works on timeSelectorList, which selectType and getSelectedType read and write, and it
 * reports choices through timeSelectedListener.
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
import com.solvator.componenttrade.databinding.FollowtradersChartPositionBinding
import com.solvator.componenttrade.model.tradeaccount.PositionChartModel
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
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Inflates its layout into itself and styles the chart once, at construction; the public methods
 * then switch between the status view and the chart.
 */
class WeeklyChartWrapper @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

  private var mContext: Context? = null

  /**
   * Filled in initView with the total toggle and then the subscriber toggle.
   */
  private var checkBoxes: MutableList<CheckBox>? = null

  //设置的数据
  private var barData: BarData? = null
  /**
   * After setData this holds the first set in barData, which is the closing set because
   * buildBarData passes it to BarData first.
   */
  private var barDataSet: BarDataSet? = null
  var valueSelectedImpl: MaxcoChartValueSelectedImpl? = null

  //时间选择
  var timeSelectedListener: MaxcoTimeSelectorPop.OnCheckedChangeListener? = null

  /**
   * Declared above the init block so the binding already exists when initView, initChart and
   * initListener run; Kotlin runs property initializers and init blocks in source order.
   */
  private val binding: FollowtradersChartPositionBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context), R.layout.followtraders_chart_position, this,
    true
  )

  /**
   * Filled from inside init by initListener, so it must also stay declared above the init block.
   */
  val timeSelectorList = mutableListOf<MaxcoTimeSelectorBean>()

  /**
   * All three steps use binding; initListener also appends the five range options to
   * timeSelectorList, which starts out empty.
   */
  init {
    initView(context)
    initChart()
    initListener()
  }


  /**
   * Builds the marker text for one date index: a date line, then a closing P/L line and a position
   * P/L line. Each P/L line is added only when its sparse array's size is greater than the index.
   * Values are read by key, so the keys are expected to be date indices.
   */
  private fun buildTooltipText(
    dateList: List<Long>,
    index: Int,
    openListReal: SparseArray<Double>,
    closeListReal: SparseArray<Double>
  ): SpannableStringBuilder {
    val spanUtils = SpanUtils()
    spanUtils.appendLine(
      DateTime(dateList[index])
        .toString("dd MMM yyyy", Locale.US)
    )
    if (closeListReal.size() > index) {
      val data = closeListReal[index]
      spanUtils.append(ResUtils.getString(R.string.trade_closing_p_l))
        .append(": ")
      // The sign is written by hand. A negative value such as -12.5 is formatted from abs(data),
      // which is 12.5, and then prefixed with " -". A positive value gets only the leading space.
      // Zero gets no leading space and uses the light neutral color.
      if (data > 0) {
        spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(data)}")
          .setBold()
          .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
      } else if (data < 0) {
        spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(data))}")
          .setBold()
          .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
      } else {
        spanUtils.append(
          DoubleUtil.format2DecimalAndSetComma(
            abs(
              data
            )
          )
        )
          .setBold()
          .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
      }
    }
    // Begins with appendLine so this line follows the closing line, or follows the date directly
    // when the closing line was skipped.
    if (openListReal.size() > index) {
      val data = openListReal[index]
      spanUtils.appendLine()
        .append(ResUtils.getString(R.string.trade_position_p_l))
        .append(": ")
      if (data > 0) {
        spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(data)}")
          .setBold()
          .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397))
      } else if (data < 0) {
        spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(data))}")
          .setBold()
          .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
      } else {
        spanUtils.append(
          DoubleUtil.format2DecimalAndSetComma(
            abs(
              data
            )
          )
        )
          .setBold()
          .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
      }
    }
    return spanUtils.create()
  }

  /**
   * Builds two bar sets, closing first and open second, and groups them so that each x index holds
   * one bar pair. setMaxMin later reads the returned BarData for its y range.
   */
  private fun buildBarData(
    openList: List<BarEntry>,
    closeList: List<BarEntry>
  ): BarData {
    val selectorClose = mutableListOf<Int>()
    val unUseSelectedClose = mutableListOf<Int>()
    val selectorOpen = mutableListOf<Int>()
    val unUseSelectedOpen = mutableListOf<Int>()
    // closing trades
    val barDataSet1 = BarDataSet(closeList, null)
    // Adds one normal color and one transparent highlight color per bar, so both lists match the
    // entry count; an empty entry list yields empty color lists.
    closeList.forEach {
      selectorClose.add(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff9f0a))
      unUseSelectedClose.add(ResUtils.getColor(com.solvator.basiclib.R.color.transparent))
    }
    barDataSet1.setColors(selectorClose)
    barDataSet1.setValueTextColor(Color.rgb(60, 220, 78))
    barDataSet1.setValueTextSize(10f)
    barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT)
    // 在柱状图上面显示数值
    barDataSet1.setDrawValues(false)
    barDataSet1.setHighlightEnabled(true)
    // 壓暗的颜色
    barDataSet1.setHighLightColors(unUseSelectedClose)
    // Together with the next three calls, this makes the highlight line gray, dashed 10 on and 6
    // off, with width 1.
    barDataSet1.setHighLightColor(
      ResUtils.getColor(
        com.solvator.basiclib.R.color.color_808080
      )
    )
    barDataSet1.enableDashedLine(10f, 6f, 0f)
    barDataSet1.setHighlightLineEnabled(true)
    barDataSet1.setHighlightLineWidth(1f)
    // open
    val barDataSet = BarDataSet(openList, null)
    openList.forEach {
      selectorOpen.add(ResUtils.getColor(com.solvator.basiclib.R.color.color_2962fe))
      unUseSelectedOpen.add(ResUtils.getColor(com.solvator.basiclib.R.color.transparent))
    }
    barDataSet.setColors(selectorOpen)
    barDataSet.setValueTextColor(Color.rgb(60, 220, 78))
    barDataSet.setValueTextSize(10f)
    barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
    // 在柱状图上面显示数值
    barDataSet.setDrawValues(false)
    barDataSet.setHighlightEnabled(true)
    // 壓暗的颜色
    barDataSet.setHighLightColors(unUseSelectedOpen)
    barDataSet.setHighLightColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_808080))
    barDataSet.enableDashedLine(10f, 6f, 0f)
    barDataSet.setHighlightLineEnabled(true)
    barDataSet.setHighlightLineWidth(1f)

    // The closing set is index 0 and the open set is index 1, and groupBars lays out the sets in
    // this order within each group.
    val barData = BarData(barDataSet1, barDataSet)
    // 设置bar的宽度，两根柱子加组间距正好占一个x单位
    val barWidth: Float
    val groupSpace: Float
    // The branch depends only on the open list size. In every branch two bars plus the group space
    // add up to exactly one x unit (2 × 0.2 + 0.6, 2 × 0.3 + 0.4, 2 × 0.4 + 0.2), which keeps
    // group i inside i - 0.5 to i + 0.5. For example, 5 open entries fall in the middle branch and
    // give bars 0.3 wide.
    if (openList.size <= 2) {
      barWidth = 0.2f
      groupSpace = 0.6f
    } else if (openList.size < 7) {
      barWidth = 0.3f
      groupSpace = 0.4f
    } else {
      barWidth = 0.4f
      groupSpace = 0.2f
    }

    barData.setBarWidth(barWidth)
    // Starting at -0.5 centers group i on x = i. This matches the axis minimum of -0.5 and the
    // extra space of 0.5 set in initChart, so the first and last pairs stay inside the axis range.
    barData.groupBars(-0.5f, groupSpace, 0f) // 设置两组之间的间距
    return barData
  }

  /**
   * Applies fixed styling once: no description, legend, scaling or pinch zoom, x labels below the
   * bars, and only the left y axis shown. Each component is null-checked before use.
   */
  private fun initChart() {
    val chart = binding.chart
    val description = chart.description
    if (description != null) {
      description.setEnabled(false)
    }
    chart.setBackgroundColor(Color.TRANSPARENT)
    chart.setDrawGridBackground(false)
    chart.setDrawBarShadow(false)
    chart.setHighlightFullBarEnabled(false)
    val l = chart.legend
    if (l != null) {
      l.setEnabled(false)
    }
    chart.setScaleEnabled(false)
    chart.setPinchZoom(false)

    chart.setMinOffset(0f)

    val xAxis = binding.chart.xAxis
    if (xAxis != null) {
      xAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
      xAxis.setDrawGridLines(false)
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
      // Granularity 1 keeps x labels on whole indices, which the value formatter in setData turns
      // into dates.
      xAxis.setGranularity(1f)
      xAxis.setAxisLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
      xAxis.setAxisLineWidth(1f)
      xAxis.setDrawAxisLine(false)
      xAxis.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
      xAxis.setAvoidFirstLastClipping(true)
      xAxis.setAxisMinimum(-0.5f)
      xAxis.setSpaceMax(0.5f)
      xAxis.setAvoidFirstLastClipping(true)
      xAxis.setYOffset(0f)
      xAxis.setDrawFirstLabel(true)
    }
    val leftAxis = binding.chart.axisLeft
    if (leftAxis != null) {
      leftAxis.setDrawGridLines(true)
      leftAxis.setLabelCount(5)
      leftAxis.setDrawAxisLine(false)
      leftAxis.setGridColor(
        ResUtils.getColor(
          com.solvator.basiclib.R.color.color_363638
        )
      )
      leftAxis.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_4d4d4d))
      leftAxis.setGridLineWidth(1f)
      leftAxis.setDrawZeroLine(true)
      leftAxis.setZeroLineColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
      leftAxis.setZeroLineWidth(1f)
      leftAxis.setYOffset(11f)
      // With zero top and bottom padding, the y range stays exactly as setMaxMin sets it.
      leftAxis.setSpaceTop(0f)
      leftAxis.setSpaceBottom(0f)
      leftAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
      // Disabling the right axis happens inside the left-axis null check, so it is skipped when
      // there is no left axis.
      val rightAxis = binding.chart.axisRight
      if (rightAxis != null) {
        rightAxis.setEnabled(false)
      }

      // The font is read from the application's assets rather than from the view's context, each
      // time a wrapper is built.
      leftAxis.setTypeface(
        Typeface.createFromAsset(
          FollowMeApp.instance.assets
          , "fonts/dinot_medium_ttf.ttf"
        )
      )
    }
  }


  private fun initListener() {
    binding.cbTotal.setOnCheckedChangeListener(this)
    binding.cbSubscriber.setOnCheckedChangeListener(this)
    // On selection the listener receives only this wrapper, not the entry or the highlight.
    binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(
        e: Entry,
        h: Highlight
      ) {
        valueSelectedImpl?.onValueSelected(this@WeeklyChartWrapper)
      }

      override fun onNothingSelected() {}
    })

    // The type values are 7, 30, 90, 180 and -1. All options start unselected, so getSelectedType
    // returns -1 until selectType marks one.
    val weekText = ResUtils.getString(com.solvator.basiclib.R.string.chart_week)
    timeSelectorList.add(MaxcoTimeSelectorBean(weekText, false, 7))
    val monthText = ResUtils.getString(com.solvator.basiclib.R.string.chart_month)
    timeSelectorList.add(
      MaxcoTimeSelectorBean(
        monthText,
        false,
        30
      )
    )
    val threeText = ResUtils.getString(com.solvator.basiclib.R.string.chart_three_month)
    timeSelectorList.add(
      MaxcoTimeSelectorBean(threeText, false, 90)
    )
    val sixText = ResUtils.getString(com.solvator.basiclib.R.string.chart_six_month)
    timeSelectorList.add(
      MaxcoTimeSelectorBean(sixText, false, 180)
    )
    val totalText = ResUtils.getString(R.string.trade_Total)
    timeSelectorList.add(
      MaxcoTimeSelectorBean(
        totalText,
        false,
        -1
      )
    )
    // Each throttled click builds a new popup over the same timeSelectorList, so the popup shows
    // the same item objects that selectType updates.
    binding.tvSelectorTime.setThrottledClick {
      XPopup.Builder(context)
        .asCustom(
          MaxcoTimeSelectorPop(context)
            .setList(timeSelectorList)
            .setTitle(ResUtils.getString(R.string.trade_time_chooser))
            .setOnCheckedChangeListener(object :
              MaxcoTimeSelectorPop.OnCheckedChangeListener {
              // The external listener is called first, and then the label is set to the chosen
              // item's title.
              override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
                timeSelectedListener?.onCheckedChanged(
                  item
                )
                binding.tvSelectorTime.text = item.title
              }
            })
        )
        .show()
    }
  }

  private fun initView(
    context: Context
  ) {
    this.mContext = context
    checkBoxes = mutableListOf()
    checkBoxes?.add(binding.cbTotal)
    checkBoxes?.add(binding.cbSubscriber)
  }


  /**
   * 设置X轴的标记数量
   */
  private fun invalidateWithLabelCounts(
    labelCount: Int,
    maxLabelCount: Int
  ) {
    // Caps the x label count at maxLabelCount without forcing it. For example, with a maximum of
    // 4, 10 dates give 4 labels and 3 dates give 3.
    val xAxis = binding.chart.xAxis as AxisBase?

    xAxis?.let { axisBase ->
      if (labelCount > maxLabelCount) {
        axisBase.setLabelCount(maxLabelCount, false)
      } else {
        axisBase.setLabelCount(labelCount, false)
      }
    }
  }

  /**
   * 设置左y轴的最大值最小值和标记数量
   */
  private fun setMaxMin() {

    // A null barData is treated as a range from 0 to 0. The triple supplies the axis maximum, the
    // minimum and the label count. The count is forced, so the labels spread evenly across that
    // range.
    val triple = MaxcoYAxisUtil.setYMaxMin(
      (barData?.yMax ?: 0.0).toDouble(),
      (barData?.yMin ?: 0.0).toDouble()
    )
    val yMax = triple.first

    // set left y_axis
    binding.chart.axisLeft?.let {  axisLeft ->
      axisLeft.setAxisMaximum(yMax)

    }
    val yMin = triple.second
    binding.chart.axisLeft?.let { axisLeft ->
      axisLeft.setAxisMinimum(yMin)
    }

    val labelCount = triple.third

    binding.chart.axisLeft?.let { axisLeft ->
      axisLeft.setLabelCount(labelCount, true)
    }
  }

  fun selectType(type: Int) {
    // Only the matching item is marked selected; flags set earlier on other items are cleared, so
    // getSelectedType returns the latest selected type.
    val first = timeSelectorList.find { it.type == type }
    first?.let {
      timeSelectorList.forEach { item -> item.isSelected = item === it }
      binding.tvSelectorTime.text = it.title
    }
  }

  /**
   * -1 is both the Total option's type and the value returned when nothing is selected.
   */
  public fun getSelectedType(): Int {
    val first = timeSelectorList.firstOrNull { it.isSelected }
    return first?.type
      ?: -1
  }

  /**
   * showLoading, showError and setNoDataState each hide the chart and both toggles; only setData
   * shows them again.
   */
  fun showLoading() {
    binding.statusView.showLoading()
    binding.chart.setVisible(false)
    binding.cbTotal.setVisible(false)
    binding.cbSubscriber.setVisible(false)
  }

  fun showError() {
    binding.statusView.showError()
    binding.chart.setVisible(false)
    binding.cbTotal.setVisible(false)
    binding.cbSubscriber.setVisible(false)
  }

  fun setOnRetryClickListener(click: () -> Unit) {
    binding.statusView.setRetryClickListener(click)
  }

  fun setOnChartValueSelectedListener(
    valueSelectedImpl: MaxcoChartValueSelectedImpl?
  ) {
    this.valueSelectedImpl = valueSelectedImpl
  }

  fun setOnTimeSelectedListener(
    listener: MaxcoTimeSelectorPop.OnCheckedChangeListener
  ) {
    this.timeSelectedListener = listener
  }

  fun setDismissMarkView() {
    binding.chart.highlightValue(null)
  }

  fun setNoDataState() {
    binding.statusView.showEmpty()
    binding.chart.setVisible(false)
    binding.cbTotal.setVisible(false)
    binding.cbSubscriber.setVisible(false)
  }

  fun setPositionChartData(data: PositionChartModel) {
    setData(data.openEntries, data.closeEntries, data.dateList, data.openValues, data.closeValues)
  }

  /**
   * Expects the entry x values to be indices into dateList, and the sparse-array keys to use the
   * same indices.
   */
  fun setData(
    openList: List<BarEntry>,
    closeList: List<BarEntry>,
    dateList: List<Long>,
    openListReal: SparseArray<Double>,
    closeListReal: SparseArray<Double>
  ) {
    // Clears any highlight first so a marker from earlier data does not stay on screen, including
    // when the no-data state follows.
    binding.chart.highlightValue(null)
    // Only when all three lists are empty does the view show the empty state; an empty bar list
    // that comes with dates still goes on to draw.
    if (openList.isEmpty() && closeList.isEmpty() && dateList.isEmpty()) {
      setNoDataState()
      return
    }
    binding.statusView.hide()
    binding.chart.setVisibleIfTrue(true)
    binding.cbTotal.setVisibleIfTrue(true)
    binding.cbSubscriber.setVisibleIfTrue(true)
    // barData must be built before setMaxMin runs, because setMaxMin reads its yMax and yMin.
    barData = buildBarData(openList, closeList)
    barData?.dataSets?.takeIf { it.size > 0 }
      ?.let { barDataSet = it[0] as BarDataSet }

    // 设置X轴的label日期
    binding.chart.xAxis?.let { xAxis ->
      xAxis.setValueFormatter { value, axis ->
        binding.chart.formatDayMonth(
          abs(value.roundToInt()),
          dateList
        )
      }

    }

    val vm = MaxcoUserShowVerticalMarkerViewMaxco(context)
    vm.setChartView(binding.chart)
    vm.setPosition(IMarker.MarkerPosition.HIGHTLIGH)
    binding.chart.marker = vm
    vm.setListener(object : MaxcoSingleMarkerView.OnSetTextListener {
      override fun onSetLeftText(
        e: Entry?,
        highlight: Highlight?
      ): CharSequence {
        // The highlight x is rounded and made non-negative, then clamped to the last date. For
        // example, x 7.4 with 5 dates gives index 7, which is clamped to 4. A null highlight falls
        // back to index 0.
        val index = abs(highlight?.getX()?.roundToInt() ?: 0)
        // An empty dateList gives empty tooltip text.
        if (dateList.isNotEmpty() && index >= 0) {
          return buildTooltipText(
            dateList,
            if (index >= dateList.size) dateList.size - 1 else index,
            openListReal,
            closeListReal
          )
        }
        return ""
      }
    })

    binding.chart.xAxis?.let { xAxis ->
      xAxis.setDrawLabels(true)
    }

    // 设置y轴
    binding.chart.axisLeft?.let { axisLeft ->
      axisLeft.setValueFormatter { value, axis ->
        MaxcoYAxisUtil.formatThousandWithValue(
          value.floatToDouble()
        )
      }
    }

    // The x label count follows the number of dates, capped at 4.
    val valueCount = dateList.size
    invalidateWithLabelCounts(valueCount, 4)

    // Runs before the data is attached, so the axis range and label count are already in place
    // when the chart receives barData.
    setMaxMin()
    // set data
    binding.chart.data = barData
  }

  override fun onCheckedChanged(
    buttonView: CompoundButton,
    isChecked: Boolean
  ) {
  }


}
