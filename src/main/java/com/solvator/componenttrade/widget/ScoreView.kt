/*
 * Draws a two-colour horizontal bar sized from a score, an average and a total. setScoreItemInfo
 * stores the three numbers and requests layout. onMeasure turns them into pixel widths and sets
 * the view's own size. onDraw then paints the right and left segments from those widths, so new
 * data shows only after a new measure pass.
 */
package com.solvator.componenttrade.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componenttrade.model.tradeaccount.ScoreItemInfo
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ScoreView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val firstPaint = Paint()
    private val secondPaint = Paint()

    private var firstValue = 0F
    private var secondValue = 0F
    private var totalValue = 0F

    // 屏幕上能显示的最大宽度
    private var maxWidth = 0F

    // 两个条条加起来的总长度
    private var totalWidth = 0F
    // 第二个条起点，终点为屏幕最右侧
    private var secondBarStart = 0F
    // 第二个条的长度
    private var firstBarWidth = 0F

    // 高度
    private var barHeight = ResUtils.getDimension2(R.dimen.y20)

    init {
        // Width cap starts at 100dp; onMeasure may lower it to the measured width but never raises
        // it again.
        maxWidth = UIUtil.dip2px(context, 100.0).toFloat()
        firstPaint.color = ResUtils.getColor(com.solvator.basiclib.R.color.color_2962fe)
        firstPaint.style = Paint.Style.FILL
        secondPaint.color = ResUtils.getColor(com.solvator.basiclib.R.color.color_ff9f0a)
        secondPaint.style = Paint.Style.FILL
    }

    fun setScoreItemInfo(info: ScoreItemInfo) {
        firstValue = info.score.toFloat()
        secondValue = info.average.toFloat()
        // A total that does not parse as a number becomes 0, which makes onMeasure collapse the
        // bar.
        totalValue = info.total.toString().toFloatOrNull() ?: 0f
        // Layout must be redone, not only drawing, because the view's width depends on the values.
        requestLayout()
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalWidth > 0) {
            // 先画右边
            val secondRectf = RectF(secondBarStart, 0F, measuredWidth.toFloat(), barHeight)
            canvas.drawRect(secondRectf, secondPaint)
            // 再画左边
            val firstRectf = RectF(0f, 0F, secondRectf.left, barHeight)
            canvas.drawRect(firstRectf, firstPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maxWidth = if(maxWidth > measuredWidth) measuredWidth.toFloat() else maxWidth

        // With no values, a non-positive total or no room, totalWidth stays 0, onDraw paints
        // nothing and the size from super is kept.
        if (firstValue + secondValue <= 0 || totalValue <= 0 || maxWidth <= 0) {
            totalWidth = 0F
            return
        }
        // Example: score 30, average 20, total 100 and maxWidth 200px give totalWidth 100,
        // secondBarStart 60 (30/50 of 100) and firstBarWidth 40.
        totalWidth = (firstValue + secondValue) * 1.0F / totalValue * maxWidth
        secondBarStart = firstValue * 1.0F / (firstValue + secondValue) * totalWidth
        firstBarWidth = 1.0F * secondValue / (firstValue + secondValue) * totalWidth

        if (totalWidth > 0) {
            setMeasuredDimension(totalWidth.toInt(), barHeight.toInt())
        }
    }

    var viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks the id up in viewCache first and caches only non-null results from findViewById.
     */
    fun findCachedViewById(id: Int): View? {
        val m = viewCache

        var view: View? = m[id]

        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                m[id] = view

            }
        }

        return view
    }
}
