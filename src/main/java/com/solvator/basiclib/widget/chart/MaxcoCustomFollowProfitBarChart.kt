/*
 * Configures a BarChart with fixed styling for a profit chart. It turns off zoom, scaling, the
 * legend, the description and the right axis, lets taps and drags highlight bars, and gives the
 * left axis horizontal grid lines and a zero line. Every constructor runs the same setup. While a
 * touch gesture is active, drawing markers also stops the parent from intercepting touches, and
 * setMarker installs a single-value marker placed above the highlighted point.
 */
package com.solvator.basiclib.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.solvator.basiclib.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Utils

class MaxcoCustomFollowProfitBarChart : BarChart {

    private var mMaxcoMultipleMarkView: MaxcoMultipleMarkView? = null

    constructor(context: Context) : super(context) {
        initBarChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBarChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initBarChart()
    }

    private fun initBarChart() {
        setDrawBarShadow(false)
        description.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        axisRight.isEnabled = false
        legend.isEnabled = false
        isHighlightPerDragEnabled = true
        isHighlightPerTapEnabled = true
        // Plays a 3000 ms vertical animation as part of construction.
        animateY(3000)
        rendererXAxis.setKeepLabelsInContent(true)
        setOverflowCoordinateLine(false)
        setDragYEnabled(false)

        val xAxis = this.xAxis

        xAxis.run {
            setTextColor(ContextCompat.getColor(context, R.color.color_4d4d4d))
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setAxisLineWidth(1f)
            setAxisLineColor(ContextCompat.getColor(context, R.color.color_363638))
            // Converts 10 dp to pixels and back, so 10 is passed, which the axis treats as a dp
            // size.
            setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            position = XAxis.XAxisPosition.BOTTOM
        }
        var yAxis = this.axisLeft
        yAxis.run {
            setTextColor(ContextCompat.getColor(context, R.color.color_4d4d4d))
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setGridLineWidth(1f)
            setGridColor(ContextCompat.getColor(context, R.color.color_363638))
            setTextSize(Utils.convertPixelsToDp(Utils.convertDpToPixel(10f)))
            setYOffset(19f)
            // The zero line marks y = 0 so bars above and below it are visibly split.
            setDrawZeroLine(true)
            setZeroLineColor(ContextCompat.getColor(context, R.color.color_363638))
            setZeroLineWidth(1f)
        }
    }

    override fun drawMarkers(canvas: Canvas?) {
        //滑动时禁止响应父控件事件 和drawmaker冲突
        if (onTouchListener.getTouchMode() != 0) {
            this.requestDisallowInterceptTouchEvent(true)
        }
        super.drawMarkers(canvas)
    }

    fun setMarkViewText(listener: MaxcoMultipleMarkView.OnSetTextListener){
        // Forwards only when a multiple marker view is held; with the field null the listener is
        // dropped.
        mMaxcoMultipleMarkView?.setListener(listener)
    }

    /**
     * 单曲线marker点击展示
     */
    fun setMarker(onMarkerViewSetTextMaxco: MaxcoSingleMarkerView.OnSetTextListener?) {
        // A null listener leaves the current marker and drawing state untouched.
        if (onMarkerViewSetTextMaxco != null) {
            //  用户长按 显示等价值线以及坐标值
            setDrawMarkers(true)
            markerView =
                com.solvator.basiclib.widget.chart.markerView.MaxcoUserShowVerticalMarkerViewMaxco(context, 0)
            (markerView as MaxcoSingleMarkerView).setListener(onMarkerViewSetTextMaxco)
            (markerView as MaxcoSingleMarkerView).setChartView(this)
            (markerView as MaxcoSingleMarkerView).setPosition(IMarker.MarkerPosition.TOP)
            // The argument is a marker, not a listener, so this resolves to the library's
            // setMarker overload rather than calling this method again.
            setMarker(markerView)
        }
    }
}
