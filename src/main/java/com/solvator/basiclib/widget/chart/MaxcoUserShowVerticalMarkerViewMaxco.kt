/*
 * Draws a marker beside the highlighted point, centred vertically on the chart. It sits to the
 * right when the point is in the left half, shifted back if it would cross the right edge.
 * Otherwise it sits to the left, kept at x ≥ 0.
 */
package com.solvator.basiclib.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import com.solvator.basiclib.R
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class MaxcoUserShowVerticalMarkerViewMaxco(
        context: Context,

        private var markerType: Int =0

) : MaxcoSingleMarkerView(

        context, R.layout.widget_user_show_markview

) {


    override fun getOffset(): MPPointF {
        return MPPointF(6f, (-height / 2).toFloat())
    }

    /**
     * Adding half the chart height minus posY to the base -height / 2 centres the marker
     * vertically, wherever the touch lands.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

        val offset = offset

        val width = width

        val chart: Chart<*> = chartView

        // 垂直居中
        offset.y = offset.y + chart.getHeight() / 2 - posY

        // The point is compared with half the content width; the left offset of the content area
        // is not added.
        if (posX < (chart.contentRect.right - chart.contentRect.left) / 2) { // right

            if (posX + width > chart.contentRect.right) { //若是右头部超出图表移动显示
                offset.x = -(posX + width - chart.contentRect.right) - 0f
            }


        } else {

            // Places the marker 6 px to the left of the point.
            offset.x = -width - 6f

            if (offset.x + posX < 0) {
                offset.x = -posX
            }


        }

        return offset

    }

}
