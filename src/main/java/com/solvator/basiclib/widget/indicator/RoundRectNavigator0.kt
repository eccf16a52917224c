/*
 * Draws a row of rounded bars as a pager indicator and reshapes them as pages scroll.
 * onPageScrolled stores the current position and a capped offset, then invalidates. onDraw then
 * rebuilds every bar's rectangle and color through prepareCirclePoints and paints them in order.
 * The bar at the current position is widened to selectedWidth and passes that extra width to the
 * next bar as the offset grows, and each bar's color is blended by how much extra width it holds.
 * When scrolling past the last position, the extra width moves back to the first bar.
 */
package com.solvator.basiclib.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * mPageWidth is used only in the offset scaling in onPageScrolled; with the default of 1 that
 * scaling divides by 1.
 */
class RoundRectNavigator0(context: Context, private val mPageWidth: Float = 1f) : View(context),
    IPagerNavigator {

    // 线条宽度
    private var mLineWidth = 0f
        // 线条高度
    private var mLineHeight = 0f

    // 选中的线条宽度
    private var selectedWidth = 0f
        // 线条间隔距离
    private var mLineSpacing = 0f
    // 线条画笔
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 线条选中颜色
    @ColorInt
    private var mSelectedColor: Int = 0
        // 线条非选中颜色
    @ColorInt
    private var mUnSelectedColor: Int = 0
        // 是否跟随手指滑动
    var mFollowTouch = false

    /**
     * Setting the count also sets maxCount to Int.MAX_VALUE, so the modulo in prepareCirclePoints
     * leaves any non-negative position unchanged.
     */
    var totalCount: Int = 0
        set(value) {
            field = value
            maxCount = Int.MAX_VALUE
        }
    var maxCount = 0

    // 滚动坐标记录
    private val mLinePoints: ArrayList<RectF> = ArrayList()
    // 线条颜色记录
    private val mLineColors: ArrayList<Int> = ArrayList()
    // 线条移动线性插值器
    private val mStartInterpolator: LinearInterpolator = LinearInterpolator()

    /**
     * The current position, reduced modulo totalCount; it picks which bar is widened.
     */
    private var mFirstVisiblePosition = 0

    /**
     * Scroll progress within the current page, capped at 1 by onPageScrolled.
     */
    private var lastPositionOffset = 0f

    init {
        init(context)
    }

    /**
     * Rectangles and colors are recomputed on every draw, and each branch adds exactly one of each
     * per index, so the two lists line up. The corner radius comes from the bar width, not its
     * height.
     */
    private fun drawLines(canvas: Canvas) {
        mPaint.color = mUnSelectedColor
        prepareCirclePoints()

        if (mLinePoints.isNotEmpty()) {
            for ((index, mLinePoint) in mLinePoints.withIndex()) {
                mPaint.color = mLineColors[index]
                canvas.drawRoundRect(mLinePoint, mLineWidth/2, mLineWidth/2, mPaint)
            }
        }
    }

    override fun onAttachToMagicIndicator() {

    }

    override fun onDetachFromMagicIndicator() {
    }

    /**
     * 获取渐变的颜色
     */
    private fun getCurrentColor(fraction: Float, startColor: Int, endColor: Int): Int {
        val startRed = Color.red(startColor)
        val startBlue = Color.blue(startColor)
        val startGreen = Color.green(startColor)
        val startAlpha = Color.alpha(startColor)
        val endRed = Color.red(endColor)
        val endBlue = Color.blue(endColor)
        val endGreen = Color.green(endColor)
        val endAlpha = Color.alpha(endColor)
        // Each channel moves linearly from start to end. Fraction 0 gives startColor and 1 gives
        // endColor; for example, alpha 100 to 200 at 0.25 gives 125. toInt truncates any
        // remainder.
        val currentRed = startRed + (endRed - startRed) * fraction
        val currentBlue = startBlue + (endBlue - startBlue) * fraction
        val currentGreen = startGreen + (endGreen - startGreen) * fraction
        val currentAlpha = startAlpha + (endAlpha - startAlpha) * fraction
        return Color.argb(
            currentAlpha.toInt(),
            currentRed.toInt(), currentGreen.toInt(), currentBlue.toInt()
        )
    }

    private fun init(context: Context) {
        // 初始化数据
        mLineWidth = UIUtil.dip2px(context, 10.0).toFloat()
        mLineHeight = UIUtil.dip2px(context, 5.0).toFloat()
        selectedWidth = UIUtil.dip2px(context, 20.0).toFloat()
        mLineSpacing = UIUtil.dip2px(context, 5.0).toFloat()
        mSelectedColor = Color.parseColor("#B3FFFFFF")
        mUnSelectedColor = Color.parseColor("#4DFFFFFF")
        // Assigning through the property runs its setter, so maxCount is set before the first
        // draw.
        totalCount = 3
        // With follow-touch on, onPageSelected does nothing and only onPageScrolled moves the
        // bars.
        mFollowTouch = true
    }

    override fun notifyDataSetChanged() {
        // Only redraws; a changed totalCount changes the measured width only after a new layout
        // pass.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        mPaint.style = Paint.Style.FILL_AND_STROKE
        drawLines(canvas)
    }

    /**
     * 计算高度
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        var result: Int
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        result = MeasureSpec.getSize(heightMeasureSpec)
        when (mode) {
            // For wrap or unconstrained specs the height is bar height plus vertical padding;
            // EXACTLY keeps the given size.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> result =
                (mLineHeight + paddingTop + paddingBottom).toInt()
            MeasureSpec.EXACTLY -> {
            }
            else -> result = 0
        }
        return result
    }

    /**
     * 计算宽度
     * 跟线的个数相关
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        var result: Int
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        result = MeasureSpec.getSize(widthMeasureSpec)
        when (mode) {
            // Example in px with width 10, spacing 5, selected 20 and three bars: 10*2 + 5*2 + 20
            // = 50, plus horizontal padding.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> result =
                (mLineWidth * (totalCount - 1) + mLineSpacing * (totalCount - 1) + selectedWidth + paddingLeft + paddingRight).toInt()
            MeasureSpec.EXACTLY -> {}
            else -> result = 0
        }
        return result
    }

    private fun prepareCirclePoints() {
        mLinePoints.clear()
        mLineColors.clear()
        for (index in 0 until totalCount) {
            val rectF = RectF()
            mFirstVisiblePosition %= maxCount
            val lineX: Float
            val lineRight: Float

            /**
             * 判断当前页位置等于总页数个数，且偏移等于有百分比时
             */
            if (mFirstVisiblePosition == totalCount - 1 && lastPositionOffset > 0f) {
                when (index) {
                    0 -> {
                        lineX = (mLineWidth + mLineSpacing) * index
                        lineRight = (selectedWidth - mLineWidth) * lastPositionOffset + (lineX + mLineWidth)
                    }
                    mFirstVisiblePosition -> {
                        val oldLineX = (mLineWidth + mLineSpacing) * index
                        lineX = (selectedWidth - mLineWidth) * lastPositionOffset + oldLineX
                        lineRight = (1f - lastPositionOffset) * (selectedWidth - mLineWidth) + (lineX + mLineWidth)
                    }
                    else -> {
                        val oldLineX = (mLineWidth + mLineSpacing) * index
                        lineX = (selectedWidth - mLineWidth) * lastPositionOffset + oldLineX
                        lineRight = lineX + mLineWidth
                    }
                }
                val leftWidth = lineRight - lineX
                // The fraction is the extra width over the normal width: 4 extra of 10 gives 0.4
                // of the way to the selected color.
                val color = getCurrentColor((leftWidth - mLineWidth) / (selectedWidth - mLineWidth), mUnSelectedColor, mSelectedColor)
                mLineColors.add(color)
            }
            else {
                // Bars before the current one keep their normal slots and the unselected color.
                if (index < mFirstVisiblePosition) {
                    lineX = (mLineWidth + mLineSpacing) * index
                    lineRight = lineX + mLineWidth
                    mLineColors.add(mUnSelectedColor)
                }
                else if (index == mFirstVisiblePosition) {
                    // With offset 0.4 at position 0, this bar spans 0..16. Its extra width is 6 of
                    // 10, so its color sits 0.6 toward selected. At offset 0 it is fully widened.
                    lineX = (mLineWidth + mLineSpacing) * index
                    val newLineX = (1f - lastPositionOffset) * (selectedWidth - mLineWidth) + (lineX + mLineWidth)
                    lineRight = newLineX
                    val leftWidth = lineRight - lineX - mLineWidth
                    val color = getCurrentColor(leftWidth/ (selectedWidth - mLineWidth), mUnSelectedColor, mSelectedColor)
                    mLineColors.add(color)
                }
                else if(index == mFirstVisiblePosition + 1) {
                    // The next bar's left edge follows the shrinking bar plus one spacing. Same
                    // example: 6 + 10 + 5 = 21, and its right edge is fixed at 35. The extra width
                    // is 4, giving a fraction of 0.4.
                    lineX = (1 - lastPositionOffset) * (selectedWidth - mLineWidth) + ((mLineSpacing + mLineWidth) * (index-1) + mLineWidth) + mLineSpacing
                    lineRight = selectedWidth + (mLineSpacing + mLineWidth) * index
                    val leftWidth = lineRight - lineX - mLineWidth
                    val color = getCurrentColor((leftWidth)/ (selectedWidth - mLineWidth), mUnSelectedColor, mSelectedColor)
                    mLineColors.add(color)
                }
                else {
                    // Later bars sit after one widened slot, which puts bar 2 at 40..50 in the
                    // example.
                    lineX = selectedWidth + mLineSpacing + (mLineWidth + mLineSpacing) * (index-1)
                    lineRight = selectedWidth + mLineSpacing + (mLineWidth + mLineSpacing) * (index-1) + mLineWidth
                    mLineColors.add(mUnSelectedColor)
                }
            }

            // Every bar spans from y 0 down to mLineHeight.
            val lineY = mLineHeight
            rectF.left = lineX
            rectF.top = 0f
            rectF.right = lineRight
            rectF.bottom = lineY
            mLinePoints.add(rectF)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // The position is reduced modulo totalCount, so pagers with more pages than bars cycle
        // through the bars.
        mFirstVisiblePosition = position % totalCount
        // On the second-to-last bar, the offset is divided by (2*mPageWidth - 1)/mPageWidth. With
        // 0.8 that divisor is 0.75, so an offset of 0.75 already reaches 1. The LinearInterpolator
        // returns its input unchanged.
        lastPositionOffset = if (mFirstVisiblePosition == totalCount - 2) {
            (mStartInterpolator.getInterpolation(positionOffset)) / ((mPageWidth - (1 - mPageWidth))/mPageWidth)
        } else {
            mStartInterpolator.getInterpolation(positionOffset)
        }
        // The cap keeps the scaled offset from pushing widths past selectedWidth.
        lastPositionOffset = if (lastPositionOffset > 1f) 1f else lastPositionOffset
        Log.e("onPageScrolled", "mCurrentIndex===" + mFirstVisiblePosition + "====lastPositionOffset==" +lastPositionOffset)
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (!mFollowTouch) {
            // The old bar's left edge is read before the index changes. mLinePoints has entries
            // only after a draw, and the index must fall within it.
            mIndicatorX = mLinePoints[mFirstVisiblePosition].left
            // 获取当前索引
            mFirstVisiblePosition = position % totalCount
            invalidate()
        }
    }

    /**
     * These setters only store values. They take effect at the next measure or draw, since none
     * requests one.
     */
    fun setLineHeight(lineHeight: Float) {
        mLineHeight = lineHeight
    }

    fun setLineSpacing(lineSpacing: Float) {
        mLineSpacing = lineSpacing
    }

    fun setLineWidth(lineWidth: Float) {
        mLineWidth = lineWidth
    }

    fun setSelectedColor(selectedColor: Int) {
        mSelectedColor = selectedColor
    }

    fun setUnSelectedColor(unSelectedColor: Int) {
        mUnSelectedColor = unSelectedColor
    }

    /**
     * Written only by onPageSelected, from the bar positions of the last draw.
     */
    private var mIndicatorX = 0f
}
