/*
 * Keeps a marker vertically centred on the chart and 6 pixels right of the touched point, flipping
 * it to the left of the point near the right content edge.
 */
package com.solvator.basiclib.widget.chart.markerView

import android.annotation.SuppressLint
import android.content.Context
import com.solvator.basiclib.R
import com.solvator.basiclib.widget.chart.MaxcoSingleMarkerView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.utils.MPPointF

/**
 * @Description:垂直的 MarkerView
 */
@SuppressLint("ViewConstructor")
class MaxcoUserShowVerticalMarkerViewMaxco(context: Context, private val markerType: Int = 0) :
    MaxcoSingleMarkerView(context, R.layout.widget_user_show_markview) {

    override fun getOffset(): MPPointF {
        return MPPointF(6f, (-height / 2).toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset: MPPointF = offset
        val width = width
        val chart: Chart<*> = chartView
        // Example: chart height 400, posY 100, marker height 60 gives 200 - 100 - 30 = 70, which
        // centres the marker at height 200 for any posY.
        offset.y = chart.height / 2 - posY + offset.y

        if (posX < width.toFloat() / 2) {
            // left half: keep the marker to the right of the point
        } else if (posX > chart.contentRect.right - chart.paddingRight - width) {
            // Puts the marker's right edge 6 pixels left of the point.
            offset.x = (-width - 6).toFloat()
        }
        return offset
    }
}
