/*
 * Sets up an MPAndroidChart line chart with fixed styling and gesture rules. init disables the
 * legend, description and zoom and enables highlight-by-drag; setLineData turns parallel colour,
 * label and entry lists into styled data sets; setMarker installs a marker fed by a text listener.
 * onTouchEvent keeps the touch-down point in downPoint and gives up mostly vertical drags so a
 * scrolling parent can take them, while drawMarkers keeps horizontal drags on the chart.
 */
package com.solvator.basiclib.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.chart.markerView.MaxcoUserShowVerticalMarkerViewMaxco
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs

class MaxcoLineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LineChart(context, attrs, defStyleAttr) {
    /**
     * One data set is built per label: a label without an entries list gets an empty set, and
     * extra entries lists are ignored. colors is read at the same index, so it needs at least
     * labels.size items or the lookup throws. Two labels with three entry lists gives two sets,
     * and the third list is dropped.
     */
    fun setLineData(colors: Array<Int>, labels: Array<String>, vararg entries: ArrayList<Entry>) {
        val dataSets = mutableListOf<ILineDataSet>()
        labels.indices.forEach {
            // Sets draw a horizontal-bezier line without circles or values, and a highlight shows
            // only a dashed vertical line.
            val set = LineDataSet(if (entries.size > it) entries[it] else arrayListOf(), labels[it]).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                color = colors[it]
                lineWidth = 2f
                circleRadius = 3f
                fillAlpha = 65
                fillColor = colors[it]
                setDrawCircleHole(false)
                isHighlightCircleEnabled = false
                setDrawCircles(false)
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(false)
                isAutoLabelColor = false
                drawPosition = Highlight.DrawPosition.ALL
                enableDashedHighlightLine(10f, 5f, 0f)
                setDrawCircles(false)
                setDrawCircleHole(false)
                highLightColor = ResUtils.getColor(R.color.color_7E8DA0)   /*  highlight 时的线颜色   */
                isDrawHighlightIndicators = false   /*  选中点上 的加号   */
                isDrawHorizontalHighlightIndicator = false  /*   选中点上 水平辅助线    */
                isDrawVerticalHighlightIndicator = true    /*  选中点上 垂直辅助线   */
                highlightLineWidth = 1f
                isHighlightEnabled = true   /*   设置允许高亮   */

            }
            dataSets += set
        }
        val d = LineData(dataSets)
        d.setValueTextSize(9f)
        data = d
    }

    /**
     * Start of the current gesture, measured against on each move and zeroed on up or cancel.
     */
    var downPoint: PointF = PointF()
    /**
     * 滑动的最小距离
     */
    private var mTouchSlop = 0

    init {
        val l: Legend = legend
        l.isEnabled = false
        isHighlightPerDragEnabled = true //移动图表显示画线
        description?.isEnabled = false
        setBackgroundColor(Color.WHITE)
        setDrawGridBackground(false)
        legend?.isEnabled = false
        setScaleEnabled(false) //禁止用户手势放大
        setPinchZoom(false)//设置x轴和y轴能否同时缩放,默认是禁止的
        setOverflowCoordinateLine(true)
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun drawMarkers(canvas: Canvas?) {
        //highlight 高亮时，通知父布局不要拦截事件，这样父布局就不会在上下滑动的时候把事件拦截。让highlight 的动画效果更流畅刷新，为实现移动手势下，左右拉动时候图表和MarkerView 能同步刷新效果
        // touchMode 为 0 表示当前没有手势
        if (onTouchListener.touchMode != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.drawMarkers(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.x = event.x
                downPoint.y = event.y
            }
            /**
             * 处理垂直滑动时候的效果，如果是上下滑动的时候就不显示highlight
             */
            MotionEvent.ACTION_MOVE -> {
                // A move counts as vertical once vertical travel exceeds the slop and is larger
                // than horizontal travel. Returning false then skips the chart's own handling, so
                // no highlight follows the finger. With a slop of 8, dx 3 and dy 20 returns false,
                // while dx 30 and dy 20 goes on to the chart.
                if (abs(event.y - downPoint.y) > mTouchSlop && abs(event.x - downPoint.x) < abs(event.y - downPoint.y)) {
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                downPoint.x = 0f
                downPoint.y = 0f
            }
            MotionEvent.ACTION_CANCEL -> {
                downPoint.x=0f
                downPoint.y=0f
            }
        }
        return super.onTouchEvent(event)
    }

    fun setMarker(listener: MaxcoSingleMarkerView.OnSetTextListener?) {
        // A null listener leaves the current marker as it was. The cast needs the new vertical
        // marker to be a MaxcoSingleMarkerView; it gets the listener, this chart and top placement
        // before it is set as the chart's marker.
        listener ?: return
        setDrawMarkers(true)
        //自定义MarkerView
        markerView = MaxcoUserShowVerticalMarkerViewMaxco(context, 0)
        (markerView as MaxcoSingleMarkerView).apply {
            setListener(listener)
            chartView = this@MaxcoLineChart
            setPosition(IMarker.MarkerPosition.TOP)
        }
        marker = markerView
    }

}
