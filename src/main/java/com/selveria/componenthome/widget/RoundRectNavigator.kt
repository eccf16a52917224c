/*
 * Draws a row of rounded bars for a MagicIndicator pager and keeps them in step with scroll
 * events. onPageScrolled turns the pager position into currentIndex and currentOffset. onDraw uses
 * those two values to split the selected bar's extra width between the current and the next bar,
 * and onMeasure sizes the view from count. Set count and call notifyDataSetChanged before the bars
 * can match the pages.
 */
package com.selveria.componenthome.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Page indicator of the home cards: one rounded bar per page, the current page's bar wider and
 * brighter. While the pages are dragged, the width moves from the current bar to the next one.
 * [pageWidth] is the share of the pager that one card takes (cards smaller than 1 show part of
 * the next card, so the last page is reached before the offset gets to 1).
 */
class RoundRectNavigator(context: Context, private val pageWidth: Float = 1f) : View(context),
    IPagerNavigator {

    /** Number of pages, i.e. of bars. */
    var count = 0

    /**
     * Sizes are converted from dp once per instance; the selected bar is 10 dp wider than a plain
     * bar.
     */
    private val lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
    private val lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
    private val selectedWidth = UIUtil.dip2px(context, 20.0).toFloat()
    private val lineSpacing = UIUtil.dip2px(context, 5.0).toFloat()

    @ColorInt
    private val selectedColor = Color.parseColor("#B3FFFFFF")

    @ColorInt
    private val unselectedColor = Color.parseColor("#4DFFFFFF")

    /**
     * paint and rect are reused by every onDraw, so drawing a frame creates no objects.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var currentIndex = 0
    private var currentOffset = 0f
    private var animationEnabled = true

    /**
     * With animation off, the bars jump to the selected page and do not follow a drag.
     */
    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!animationEnabled || count <= 0) {
            return
        }
        // The modulo keeps the index within the bars even if the pager reports positions beyond
        // count.
        currentIndex = position % count
        // With part of the next card showing, the second-to-last page scrolls only part of a page
        // to reach the end, so its offset is stretched to still end at 1.
        var offset = positionOffset
        if (pageWidth < 1f && currentIndex == count - 2) {
            // Example with pageWidth 0.8: the divisor is 0.6 / 0.8 = 0.75, so a raw offset of 0.6
            // becomes 0.8 and 0.75 already reaches 1. Anything larger is clamped by coerceIn.
            offset /= (2 * pageWidth - 1) / pageWidth
        }
        currentOffset = offset.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (count <= 0) {
            return
        }
        // With animation on, the state is left to onPageScrolled, which moves the bars as the
        // pages scroll.
        if (!animationEnabled) {
            currentIndex = position % count
            currentOffset = 0f
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Unless the width is fixed, it equals what onDraw uses: count - 1 plain bars and gaps
        // plus one selected-width bar. With count 3 that is 10 × 2 + 5 × 2 + 20 = 50 dp, plus
        // horizontal padding.
        val width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> (lineWidth * (count - 1).coerceAtLeast(0) + lineSpacing * (count - 1).coerceAtLeast(0)
                    + (if (count > 0) selectedWidth else 0f) + paddingLeft + paddingRight).toInt()
        }
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> (lineHeight + paddingTop + paddingBottom).toInt()
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        // When count > 1 the two shares always add up to 1, so the extra width is handed over
        // rather than added and the row keeps its measured length at any offset.
        val extra = selectedWidth - lineWidth
        for (index in 0 until count) {
            // The current bar gives up its extra width as the next one takes it on; on the last
            // page the next bar is the first.
            val share = when (index) {
                currentIndex -> 1f - currentOffset
                (currentIndex + 1) % count -> if (count > 1) currentOffset else 0f
                else -> 0f
            }
            val width = lineWidth + extra * share
            rect.set(left, top, left + width, top + lineHeight)
            paint.color = blend(share)
            canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint)
            left += width + lineSpacing
        }
    }

    /** The unselected colour moved towards the selected one by [fraction]. */
    private fun blend(fraction: Float): Int {
        // Both colours are white and differ only in alpha, so blending changes only transparency.
        // A share of 0.5 gives alpha 77 + (179 - 77) × 0.5 = 128, and toInt truncates any
        // fraction.
        fun mix(from: Int, to: Int) = (from + (to - from) * fraction).toInt()
        return Color.argb(
            mix(Color.alpha(unselectedColor), Color.alpha(selectedColor)),
            mix(Color.red(unselectedColor), Color.red(selectedColor)),
            mix(Color.green(unselectedColor), Color.green(selectedColor)),
            mix(Color.blue(unselectedColor), Color.blue(selectedColor))
        )
    }
}
