/*
 * A chart marker that shows two texts side by side with a divider between them, both texts
 * supplied per highlight by an OnSetTextListener. refreshContent fills the texts and sizes the
 * divider to the right text before the base class measures the marker. getOffsetForDrawingAtPoint
 * puts the marker's top edge at the touched point, centred horizontally but kept inside the
 * chart's edges.
 */
package com.solvator.basiclib.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvator.basiclib.R
import com.solvator.basiclib.utils.DisplayUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * 左右两侧显示内容的markview
 */
@SuppressLint("ViewConstructor")
class MaxcoMultipleMarkView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    /**
     * The layout must contain all three of these ids, or construction throws on the null check.
     */
    private val mTvLeftContent: TextView = findViewById<TextView>(R.id.markview_tv_left)!!   //左侧内容
    private val mTvRightContent: TextView = findViewById<TextView>(R.id.markview_tv_right)!!   //右侧内容
    private val mViewLine: View = findViewById<View>(R.id.divider_line)!!   //中间分隔线

    private val marginLeft = 10F
    private val marginRight = 10F
    private fun getMarginLeft() = DisplayUtils.dip2px(context, marginLeft)

    private fun getMarginRight() = DisplayUtils.dip2px(context, marginRight)

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val width = width
        val chartView = chartView
        offset.y = 0F
        // The offset starts at minus half the width. Near the left edge it becomes the margin
        // minus posX, so the marker's left edge sits at the margin: with width 200, posX 40 and a
        // 30 px margin, offset.x goes from -100 to -10. The right branch likewise puts the right
        // edge one margin inside the chart.
        if (posX < width / 2f) {
            offset.x += width / 2 - posX + getMarginLeft()
        } else if (posX > chartView.width - width / 2) {
            offset.x -= posX - (chartView.width - width / 2f) + getMarginRight()
        }
        return offset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        mTvLeftContent.text = mListener?.onSetLeftText(e, highlight)   //获取左侧标记内容
        mTvRightContent.text = mListener?.onSetRightText(e, highlight)   //获取右侧标记内容
        val makeMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.UNSPECIFIED
            )
        val makeMeasureSpec2 =
            MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.UNSPECIFIED
            )
        // The right text is measured without limits, and the divider takes its measured height, so
        // it matches that text's line count.
        mTvRightContent.measure(makeMeasureSpec, makeMeasureSpec2)   //测量右侧文字的高度
        val lp = mViewLine.layoutParams as ConstraintLayout.LayoutParams
        lp.height = mTvRightContent.measuredHeight   //设置中间分隔线的高度
        mViewLine.layoutParams = lp

        super.refreshContent(e, highlight)
    }

    fun setListener(listener: OnSetTextListener) {
        this.mListener = listener
    }

    /**
     * 设置MarkView左右两侧文字说明接口
     */
    interface OnSetTextListener {
        /**
         * 设置左侧文字
         */
        fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence

        /**
         * 设置右侧文字
         */
        fun onSetRightText(e: Entry?, highlight: Highlight?): CharSequence
    }

    private var mListener: OnSetTextListener? = null
}
