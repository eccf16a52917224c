/*
 * Extends FMCustomCombinedChart so callers can attach either a single-value or a multiple-value
 * marker popup by passing a text listener. Each setter builds a new marker, wires in the listener
 * and this chart, pins the marker to the top position and makes it the chart's marker, replacing
 * any earlier one. setTopOffset only reaches the marker currently held, so it has to come after a
 * setter call.
 */
package com.solvator.basiclib.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.solvator.widget.chart.FMCustomCombinedChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.MarkerView

class MaxcoCustomCombinedMarkerChart : FMCustomCombinedChart {

    private var markerView: MarkerView? = null
    var marketColor = Color.parseColor("#454454")

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    fun setMarker(onMarkerViewSetTextMaxco: MaxcoSingleMarkerView.OnSetTextListener?) {
        // A null listener changes nothing, so drawing settings and any previous marker stay as
        // they were.
        if (onMarkerViewSetTextMaxco != null) {
            //  用户长按 显示等价值线以及坐标值
            setDrawMarkers(true)
            markerView = MaxcoUserShowVerticalMarkerViewMaxco(context, 0)
            (markerView as MaxcoSingleMarkerView).setListener(onMarkerViewSetTextMaxco)
            (markerView as MaxcoSingleMarkerView).setChartView(this)
            (markerView as MaxcoSingleMarkerView).setPosition(IMarker.MarkerPosition.TOP)
            marker = markerView
        }
    }

    fun setOnMarkerViewSetText(onMarkerViewSetTextMaxco: MaxcoMultipleMarkView.OnSetTextListener?, layout: Int) {
        if (onMarkerViewSetTextMaxco != null) {
            setDrawMarkers(true)
            // The layout argument is the resource the multiple-value marker inflates, unlike the
            // single marker which always gets 0.
            markerView = MaxcoMultipleMarkView(context, layout)
            (markerView as MaxcoMultipleMarkView).setListener(onMarkerViewSetTextMaxco)
            (markerView as MaxcoMultipleMarkView).setChartView(this)
            (markerView as MaxcoMultipleMarkView).setPosition(IMarker.MarkerPosition.TOP)
            marker = markerView
        }
    }

    fun setTopOffset(topOffset: Int) {
        // Does nothing before a setter has run, and a later setter swaps in a new instance, so the
        // offset must be applied again.
        markerView?.setTopOffset(topOffset)
    }


}
