/*
 * Draws a highlight pill behind the selected tab of a MagicIndicator common navigator. The
 * navigator first hands over each title's position data through onPositionDataProvide. It then
 * reports scrolling through onPageScrolled, which moves the shared rect. onDraw only paints that
 * rect, so the pill is empty until a scroll callback has run.
 */
package com.solvator.basiclib.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Indicator that draws a filled rounded rectangle behind the selected title (wrapping the title's
 * content with a small padding) and slides it between titles while paging.
 */
class MaxcoOrderWrapPagerIndicator(context: Context) : View(context), IPagerIndicator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()
    private var roundRadius = 0f
    /**
     * Both paddings are converted to px once, from the density; at density 3 they are 30 px and 12
     * px.
     */
    private val horizontalPadding = 10 * resources.displayMetrics.density
    private val verticalPadding = 4 * resources.displayMetrics.density

    fun setFillColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setRoundRadius(radius: Float) {
        roundRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Before any position data arrives there is nothing to follow, so the rect stays as it
        // was.
        if (positions.isEmpty()) return
        // Indices are clamped, so on the last page next equals current and the pill stays on that
        // tab.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        // Linear blend of one title edge between two tabs. For example, left edges 100 and 300 at
        // offset 0.25 give 150; minus a 30 px padding, the pill starts at 120.
        fun lerp(a: Int, b: Int) = a + (b - a) * positionOffset
        rect.left = lerp(current.mContentLeft, next.mContentLeft) - horizontalPadding
        rect.right = lerp(current.mContentRight, next.mContentRight) + horizontalPadding
        rect.top = lerp(current.mContentTop, next.mContentTop) - verticalPadding
        rect.bottom = lerp(current.mContentBottom, next.mContentBottom) + verticalPadding
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {
        // A null list is stored as empty, which makes onPageScrolled skip its updates.
        positions = dataList ?: emptyList()
    }
}
