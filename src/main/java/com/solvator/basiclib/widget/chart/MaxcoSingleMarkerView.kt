/*
 * A chart marker with one text, filled on each highlight by the listener's onSetLeftText. It is
 * placed like the two-sided marker: top edge at the point, centred horizontally, and held inside
 * the chart by a dp margin on either side. Its text view and margin getters are protected for
 * subclasses.
 */
package com.solvator.basiclib.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.solvator.basiclib.R
import com.solvator.basiclib.utils.DisplayUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * 单个显示markerview
 */
@SuppressLint("ViewConstructor")
open class MaxcoSingleMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    /**
     * The layout must contain tvContent, or construction throws.
     */
    protected var mTvContent: TextView = findViewById<TextView>(R.id.tvContent)!!

    private var mListener: OnSetTextListener? = null
    private val marginLeft = 10F
    private val marginRight = 10F
    protected fun getMarginLeft() = DisplayUtils.dip2px(context, marginLeft)

    protected fun getMarginRight() = DisplayUtils.dip2px(context, marginRight)

    /**
     * By default the marker is centred on the point and sits above it.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // getOffset builds a new point on each call, so changing it here leaves later calls
        // unaffected.
        val offset = offset
        val width = width
        val chartView = chartView
        offset.y = 0F
        if (posX < width / 2f) {
            offset.x += width / 2 - posX + getMarginLeft()
        } else if (posX > chartView.width - width / 2) {
            offset.x -= posX - (chartView.width - width / 2f) + getMarginRight()
        }
        return offset
    }

    /**
     * 对MarkView上的TextView进行内容赋值
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Without a listener the text is set to null and shows empty.
        mTvContent.text = mListener?.onSetLeftText(e, highlight)
        //重新计算MarkerView的大小
        super.refreshContent(e, highlight)
    }

    fun setListener(listener: OnSetTextListener) {
        this.mListener = listener
    }

    /**
     * 设置MarkView 上文字说明接口
     */
    interface OnSetTextListener {
        /**
         * 设置文字
         */
        fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence
    }
}
