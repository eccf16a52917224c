/*
 * Sets up a scatter chart for drag, pinch zoom and highlight-on-drag, with a bottom x axis, a left
 * y axis labelled in dollars and a marker drawn above the highlighted point. Every constructor
 * runs the same initBarChart setup. The drawMarkers override stops parent views from intercepting
 * touches while a marker is showing and a gesture is in progress, so dragging through points is
 * not taken over by scrolling parents.
 */
package com.solvator.componenttrade.widget.tradechart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.solvator.basiclib.R
import com.solvator.basiclib.widget.chart.MaxcoSingleMarkerView
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs

class CustomFollowScatterBarChart : ScatterChart {

    /**
     * Holds the same instance installed as the chart marker, so setMarkerTextListener can reach it
     * later.
     */
    private var markerView: MaxcoSingleMarkerView? = null

    constructor(context: Context) : super(context) {
        initBarChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBarChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initBarChart()
    }

    private fun initBarChart() {
        description.isEnabled = false

        //// dragging and zooming
        // 缩放
        setPinchZoom(true)

        // 拖动
        isDragEnabled = true

        setScaleEnabled(true)

        // 关闭右侧坐标
        axisRight.isEnabled = false

        // 关闭图例
        legend.isEnabled = false

        // Highlighting follows the finger during drags, which is when drawMarkers blocks parent
        // interception.
        isHighlightPerDragEnabled = true

        // 动画曲线
        animateX(3000)

        // 底部
        xAxis.apply {

            textColor = ContextCompat.getColor(context, R.color.color_BCBCBC)

            setDrawGridLines(false)

            setDrawAxisLine(false)

            // grid line colors
            gridColor = ContextCompat.getColor(context, R.color.color_F7F7F7)

            // Converting 10dp to pixels and back gives about 10. Grid lines are off on this axis,
            // so the width has no visible effect.
            gridLineWidth = Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))

            this.position = XAxis.XAxisPosition.BOTTOM

            setDrawFirstLabel(true)

        }

        // 左边
        axisLeft.apply {
            textColor = ContextCompat.getColor(context, R.color.color_BCBCBC)

            setDrawGridLines(true)

            setDrawAxisLine(false)

            // The axis line is disabled above, so this width and the colour below are not drawn.
            axisLineWidth = 1f

            axisLineColor = ContextCompat.getColor(context, R.color.color_F7F7F7)

            // The same round trip gives about 10 for the drawn horizontal grid lines.
            gridLineWidth = Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))

            // top space to the maximum values in percent and is used to calculate the maximum.
            spaceTop = 19f

            setDrawZeroLine(true)
            zeroLineColor = ContextCompat.getColor(context, R.color.color_F7F7F7)
            zeroLineWidth = 1f

            // Labels put the sign after the dollar sign: 12.5 gives "$12.5" and -3.0 gives "$-3.0"
            // through abs. Zero counts as non-negative and gives "$0.0".
            valueFormatter =
                IAxisValueFormatter { value, axis ->
                    if (value >= 0) {
                        "$${value}"
                    } else {
                        "$-${abs(value)}"
                    }
                }
        }

        // 创建一个 MarkerView
        markerView = MaxcoSingleMarkerView(context, R.layout.widget_single_markview)

        // Gives the marker a reference to this chart, which it needs before it is installed as the
        // marker.
        markerView?.chartView = this

        markerView?.setPosition(IMarker.MarkerPosition.TOP)

        marker = markerView
    }

    fun setMarkerTextListener(listener: MaxcoSingleMarkerView.OnSetTextListener) {
        markerView?.setListener(listener)
    }

    override fun drawMarkers(canvas: Canvas?) {
        if (isDrawMarkersEnabled() && mIndicesToHighlight != null && mIndicesToHighlight.isNotEmpty()) {
            // A non-zero touchMode means the touch listener is tracking a gesture. Interception is
            // blocked only while markers are enabled and at least one highlight exists.
            if (onTouchListener.touchMode != 0) {
                // 显示标记且正在触摸时，阻止父布局拦截触摸事件
                requestDisallowInterceptTouchEvent(true)
            }
        }
        // Markers are still drawn by the base class in every case; the check above only affects
        // touch interception.
        super.drawMarkers(canvas)
    }
}
