/*
 * Shows a pie chart of market trade share next to a short ranked list, with loading, empty and
 * error states and a time-range picker. The init block inflates the binding and then builds the
 * list, styles the chart and wires listeners, in that order, because each step reads the binding.
 * Callers push chart data in through setData and list data through setProfitLotsData. Picks made
 * in the time popup or the "more" popup go back out through OnCheckedChangeListener as a time
 * option or a request. The time options, selectedTimeType and profitLotsData are shared between
 * the inline list and the lazily built popup.
 */
package com.solvator.componenttrade.widget.tradechart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisible
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.net.model.newmodel.request.MaxcoProfitLotsRequest
import com.solvator.basiclib.widget.chart.MaxcoChartValueSelectedImpl
import com.solvator.basiclib.widget.chart.MaxcoSingleMarkerView
import com.solvator.basiclib.widget.chart.MaxcoUserShowVerticalMarkerViewMaxco
import com.solvator.basiclib.widget.popupwindow.MaxcoTimeSelectorPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.databinding.FollowtradersChartMarkerBinding
import com.solvator.componenttrade.model.tradeaccount.MarketChartModel
import com.solvator.componenttrade.model.tradeaccount.MarketListModel
import com.solvator.componenttrade.model.tradeaccount.TradeInfoItemBean
import com.solvator.componenttrade.ui.adapter.ProfitLotsListAdapter
import com.solvator.componenttrade.widget.ProfitLotsListPop
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 *desc : 市场交易占比图表
 */
class MarketChartWrapper @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

  private lateinit var binding: FollowtradersChartMarkerBinding

  /**
   * Slice colours cycle through these ten by index modulo the list size, so slice 12 gets the
   * colour at index 2.
   */
  private val colorResIds = listOf(
    R.color.color_0e85c9,
    R.color.color_47a680,
    R.color.color_576780,
    R.color.color_d99815,
    R.color.color_d95d41,
    R.color.color_52aacd,
    R.color.color_8363b8,
    R.color.color_ad723b,
    R.color.color_298699,
    R.color.color_d4749c
  )

  private var chartValueSelectedListener: MaxcoChartValueSelectedImpl? = null

  /**
   * Filled in initListener with five options whose types are 7, 30, 90, 180 and -1, in that order,
   * which is also the order the popup lists them.
   */
  private val timeSelectorItems = mutableListOf<MaxcoTimeSelectorBean>()
  /**
   * Built on the first tap of tvMore and reused after that; setProfitLotsData feeds it requests
   * whose source is SOURCE_FOR_POP.
   */
  private var profitLotsPop: ProfitLotsListPop? = null

  /**
   * Starts at -1, the same type as the total option. setSelectedTimeType and setSelectedType write
   * it, and setProfitLotsData compares incoming request times against it.
   */
  private var selectedTimeType: Int = -1
  /**
   * Full list handed to the popup; it is replaced only when a non-popup request's time matches
   * selectedTimeType.
   */
  private var profitLotsData = mutableListOf<TradeInfoItemBean>()
  /**
   * Backing list of profitLotsAdapter, holding at most five rows; it is changed in place and then
   * notified.
   */
  private val topItems = mutableListOf<TradeInfoItemBean>()
  private var mContext: Context? = null
  private lateinit var profitLotsAdapter: ProfitLotsListAdapter
  private var skeletonScreen: SkeletonScreen? = null
  private lateinit var checkBoxes: MutableList<CheckBox>

  private var isReady = true

  /**
   * 图表与列表的时间选择监听器
   */
  interface OnCheckedChangeListener {
    fun onChartCheckedChanged(item: MaxcoTimeSelectorBean)

    fun onListCheckedChanged(request: MaxcoProfitLotsRequest)
  }

  private var checkedChangeListener: OnCheckedChangeListener? = null

  /**
   * The binding must exist before initView, initChart and initListener run, since all three read
   * its views.
   */
  init {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      com.solvator.componenttrade.R.layout.followtraders_chart_marker,
      this,
      true
    )

    initView(context)

    initChart()

    initListener()
  }

  private fun hideSkeleton() {
    skeletonScreen?.hide()
  }

  /**
   * Builds one colour per entry, so the colour list always has the same length as pieEntries.
   */
  private fun setChartData(data: MarketChartModel) {
    val colors = arrayListOf<Int>()
    val pieEntries: MutableList<PieEntry> = data.pieEntries
    data.pieEntries.forEachIndexed { index, _ ->
      colors.add(ResUtils.getColor(colorResIds[index % colorResIds.size]))
    }

    // Slice values are not drawn; labels sit outside the slices, linked by value lines in the grey
    // line colour.
    val pieDataSet = PieDataSet(pieEntries, "symbol").apply {
      setDrawIcons(false)
      sliceSpace = 1f
      selectionShift = 5f
      setColors(colors)
      valueLineColor = ResUtils.getColor(R.color.color_808080)
      xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
      valueLinePart1OffsetPercentage = 100f
      valueLinePart1Length = 0.5f
      valueLinePart2Length = 0.5f
      setDrawValues(false)
      setUserValueColorForLineAndText(true)
    }

    val pieData = PieData(pieDataSet).apply {
      setValueTextSize(11f)
    }

    // setData calls postInvalidateOnAnimation after this assignment so the new data is drawn.
    binding.chart.data = pieData
  }

  private fun initChart() {
    binding.chart.apply {
      description?.isEnabled = false
      setBackgroundColor(Color.TRANSPARENT)
      legend?.isEnabled = false
      setExtraOffsets(5f, 10f, 5f, 5f)
      // 饼图样式配置
      setDrawCenterText(false)
      setRotationEnabled(false)

      isHighlightPerTapEnabled = true
      setDrawEntryLabels(true)
      setEntryLabelColor(ResUtils.getColor(R.color.color_e6e6e6))
      setEntryLabelTextSize(12f)
      // 0 is a fully transparent ARGB colour, so the hole shows the slices drawn beneath it.
      setHoleColor(0)
      setDrawRoundedSlices(true)
      setTransparentCircleRadius(50f)
      setDrawSlicesUnderHole(true)
      setCenterTextSize(10f)
    }
  }

  private fun initListener() {
    binding.cbTotal.setOnCheckedChangeListener(this)
    binding.cbSubscriber.setOnCheckedChangeListener(this)

    // A slice tap passes the wrapper itself to the external listener; clearing the selection is
    // ignored.
    binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry, h: Highlight) {
        chartValueSelectedListener?.onValueSelected(this@MarketChartWrapper)
      }

      override fun onNothingSelected() {
      }
    })

    timeSelectorItems.add(
      MaxcoTimeSelectorBean(
        ResUtils.getString(R.string.chart_week),
        false,
        7
      )
    )
    timeSelectorItems.add(
      MaxcoTimeSelectorBean(
        ResUtils.getString(R.string.chart_month),
        false,
        30
      )
    )
    timeSelectorItems.add(
      MaxcoTimeSelectorBean(
        ResUtils.getString(R.string.chart_three_month),
        false,
        90
      )
    )
    timeSelectorItems.add(
      MaxcoTimeSelectorBean(
        ResUtils.getString(R.string.chart_six_month),
        false,
        180
      )
    )
    timeSelectorItems.add(
      MaxcoTimeSelectorBean(
        ResUtils.getString(com.solvator.componenttrade.R.string.trade_Total),
        false,
        -1
      )
    )
    // Each tap builds a new popup over the same option list. The chosen option goes to the
    // listener and its title is shown, but isSelected and selectedTimeType change only if the
    // listener calls setSelectedTimeType.
    binding.tvSelectorTime.setThrottledClick {
      XPopup.Builder(context).asCustom(
        MaxcoTimeSelectorPop(context)
          .setList(getTimeSelectorItems())
          .setTitle(ResUtils.getString(com.solvator.componenttrade.R.string.trade_time_chooser))
          .setOnCheckedChangeListener(object : MaxcoTimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
              getCheckedChangeListener()?.onChartCheckedChanged(item)
              binding.tvSelectorTime.text = item.title
            }
          })

      ).show()
    }

    binding.tvMore.setThrottledClick {
      // The selected time type is read only when the popup is first built, so later changes of the
      // selected option do not reach it through setTime.
      if (profitLotsPop == null) {
        val selectedType = getTimeSelectorItems().find { it.isSelected }?.type ?: -1
        profitLotsPop = ProfitLotsListPop(context)
          .setData(profitLotsData)
          .setTime(selectedType)
          .withCheckedChangeListener(object : ProfitLotsListPop.OnCheckedChangeListener {
            override fun onCheckedChanged(request: MaxcoProfitLotsRequest) {
              getCheckedChangeListener()?.onListCheckedChanged(request)
            }
          })
      }
      XPopup.Builder(context).asCustom(profitLotsPop).show()
    }
  }

  private fun initView(context: Context) {
    this.mContext = context

    checkBoxes = mutableListOf<CheckBox>()

    checkBoxes.add(binding.cbTotal)
    checkBoxes.add(binding.cbSubscriber)

    binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
      orientation = LinearLayoutManager.VERTICAL
    }
    // The adapter keeps a reference to topItems, which is why setProfitLotsData clears and refills
    // that list instead of replacing it.
    profitLotsAdapter = ProfitLotsListAdapter(topItems)
    binding.recyclerView.itemAnimator?.changeDuration = 0L
    binding.recyclerView.adapter = profitLotsAdapter

    // Five shimmering placeholder rows cover the list until the first non-popup list data calls
    // hideSkeleton.
    skeletonScreen = Skeleton.bind(binding.recyclerView)
      .adapter(profitLotsAdapter)
      .frozen(false)
      .shimmer(true)
      .count(5)
      .load(com.solvator.componenttrade.R.layout.followtraders_item_score)
      .show()
  }

  // <editor-fold defaultstate="collapsed" desc="Public Methods">
  fun getTimeSelectorItems(): List<MaxcoTimeSelectorBean> = timeSelectorItems

  /**
   * Reads the isSelected flags, so it can differ from getSelectedType, whose field setSelectedType
   * changes without touching the flags.
   */
  fun getSelectedTimeType(): Int {
    return timeSelectorItems.find { it.isSelected }?.type ?: -1
  }

  fun getCheckedChangeListener(): OnCheckedChangeListener? {
    return checkedChangeListener
  }

  fun getSelectedType(): Int {
    return selectedTimeType
  }

  fun setOnRetryClick(click: () -> Unit) {
    binding.stateLayout.setOnRetryClick(click)
  }

  /**
   * Clearing the highlight first stops a marker from an earlier data set staying on screen. The
   * empty state is chosen only when both the entries and the map are empty; entries alone being
   * empty still shows content with an empty chart.
   */
  fun setData(data: MarketChartModel) {
    val list = data.pieEntries

    val map = data.contentMap

    binding.chart.highlightValues(null)

    if (list.isEmpty() && map.isEmpty()) {
      setNoDataState()
      return
    }

    binding.stateLayout.showContent()
    binding.chart.setVisibleIfTrue(true)
    binding.cbTotal.setVisibleIfTrue(true)
    binding.cbSubscriber.setVisibleIfTrue(true)

    setChartData(data)

    // A new marker is attached on every call. Its left text is the contentMap value for the tapped
    // slice's label, or an empty string when the label is null or missing from the map.
    val marketView = MaxcoUserShowVerticalMarkerViewMaxco(context)
    marketView.setChartView(binding.chart)
    marketView.setPosition(IMarker.MarkerPosition.HIGHTLIGH)
    binding.chart.marker = marketView

    marketView.setListener(object : MaxcoSingleMarkerView.OnSetTextListener {
      override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
        val pieEntry = e as? PieEntry
        val label = pieEntry?.label

        return if (label != null) {
          map[label] ?: ""
        } else {
          ""
        }
      }

    })

    binding.chart.postInvalidateOnAnimation()
  }

  fun showLoading() {
    binding.stateLayout.showLoading()
    binding.chart.setVisible(false)
    binding.cbTotal.setVisibleIfTrue(false)
    binding.cbSubscriber.setVisibleIfTrue(false)
  }

  /**
   * Marks the matching option selected and shows its title. Options selected earlier are
   * cleared here, so only the matching option carries isSelected.
   */
  fun setSelectedTimeType(type: Int) {
    this.selectedTimeType = type

    // An unknown type still updates selectedTimeType, but the flags and the shown title keep their
    // old values.
    timeSelectorItems.find { it.type == type }?.apply {
      timeSelectorItems.forEach { it.isSelected = false }
      isSelected = true

      binding.tvSelectorTime.text = title
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setProfitLotsData(data: MarketListModel, request: MaxcoProfitLotsRequest) {
    // Popup requests go only to the popup; if it has not been built yet, the data is dropped.
    if (request.source == MaxcoProfitLotsRequest.SOURCE_FOR_POP) {
      profitLotsPop?.setData(data.list)
      return
    }

    binding.groupList.setVisibleIfTrue(true)
    hideSkeleton()

    // Top items are rebuilt for any time, but the popup's full list is replaced only for the
    // currently selected time.
    if (request.time == selectedTimeType) {
      profitLotsData.clear()
      profitLotsData.addAll(data.list)
    }

    topItems.clear()
    // With more than five rows, the largest weight among the first five becomes max, with a null
    // weight counted as 0.0. For example, weights 4, 10, 2, 7, 1 give max 10, and each of the five
    // rows is copied with it. Five or fewer rows are added as they are, without copyWithMax, and
    // tvMore is hidden.
    if (data.list.size > 5) {
      val max =
        data.list.take(5).maxByOrNull { it.scoreItemInfo?.weight ?: 0.0 }?.scoreItemInfo?.weight ?: 0.0
      for (i in 0 until 5) {
        topItems.add(data.list[i].copyWithMax(max))
      }
      binding.tvMore.setVisibleIfTrue(true)
    } else {
      topItems.addAll(data.list)
      binding.tvMore.setVisibleIfTrue(false)
    }

    profitLotsAdapter.notifyDataSetChanged()

    // An empty result brings the skeleton back and hides the list group.
    if (data.list.isEmpty()) {
      skeletonScreen?.show()
      binding.groupList.setVisibleIfTrue(false)
    }
  }

  fun showErrorState() {
    binding.stateLayout.showError()
    binding.chart.setVisible(false)
    binding.cbTotal.setVisibleIfTrue(false)
    binding.cbSubscriber.setVisibleIfTrue(false)
  }

  /**
   * Writes the same field as setOptionalCheckedChangeListener, which also accepts null to detach
   * the listener.
   */
  fun setCheckedChangeListener(listener: OnCheckedChangeListener) {
    this.checkedChangeListener = listener
  }

  fun setOptionalCheckedChangeListener(listener: OnCheckedChangeListener?) {
    this.checkedChangeListener = listener
  }

  /**
   * Changes only the field; the option flags and the title are left as they are.
   */
  fun setSelectedType(i: Int) {
    selectedTimeType = i
  }

  /**
   * Clearing the highlight hides any marker currently shown on the chart.
   */
  fun setDismissMarkView() {
    binding.chart.highlightValue(null)
  }

  fun setNoDataState() {
    binding.stateLayout.showEmpty()
    binding.chart.setVisible(false)
    binding.cbTotal.setVisibleIfTrue(false)
    binding.cbSubscriber.setVisibleIfTrue(false)
  }

  fun setOnChartValueSelectedListener(listener: MaxcoChartValueSelectedImpl?) {
    chartValueSelectedListener = listener
  }

  // </editor-fold>

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

  }
}
