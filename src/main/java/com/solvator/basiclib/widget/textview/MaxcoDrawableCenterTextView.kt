/*
 * Centers a compound drawable together with its text inside the view, instead of leaving the
 * drawable pinned to an edge. On each onDraw, preDraw picks the first non-null drawable in the
 * order left, top, right, bottom and forces the gravity toward that side. onCenterDraw then
 * translates the canvas before the base class draws, so text and drawable move as one block. Only
 * that first drawable is used for the offset.
 */
package com.solvator.basiclib.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class MaxcoDrawableCenterTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun onCenterDraw(view: TextView,
                             canvas: Canvas,
                             drawable: Drawable,
                             gravity: Int) {
        val drawablePadding = view.compoundDrawablePadding
        when (gravity) {
            Gravity.START -> {
                // Block width is the one-line text width plus the drawable, the drawable padding
                // and both horizontal paddings. For example, width 300 and m 200 shift the canvas
                // right by 50, centering content that gravity START drew from the left.
                val m = view.paint.measureText(view.text.toString()) + drawable.intrinsicWidth + drawablePadding +
                        view.paddingLeft + view.paddingRight
                val d = (view.width - m) * 1 / 2
                canvas.translate(d, 0f)
            }
            Gravity.TOP -> {
                val m: Float
                val fmi: Paint.FontMetrics = view.paint.fontMetrics
                // Text height runs from font ascent to descent, so the vertical case assumes a
                // single line of text.
                val testHeight = fmi.descent - fmi.ascent
                m = testHeight + drawable.intrinsicHeight + drawablePadding + view.paddingTop +
                        view.paddingBottom
                val d = (view.height - m) * 1 / 2
                canvas.translate(0f, d)
            }
            Gravity.END -> {
                val m = view.paint.measureText(view.text.toString()) + drawable.intrinsicWidth + drawablePadding +
                        view.paddingLeft + view.paddingRight
                // With gravity END the content starts at the right, so the same leftover is
                // applied negatively: width 300 and m 200 give -50.
                val d = (view.width - m) * -1 / 2
                canvas.translate(d, 0f)
            }
            Gravity.BOTTOM -> {
                val m: Float
                val fmi: Paint.FontMetrics = view.paint.fontMetrics
                val testHeight = fmi.descent - fmi.ascent
                m = testHeight + drawable.intrinsicHeight + drawablePadding + view.paddingTop +
                        view.paddingBottom
                val d = (view.height - m) * -1 / 2
                canvas.translate(0f, d)
            }
        }
    }

    /**
     * 在draw之前调用
     *
     * @param view   view
     * @param canvas canvas
     */
    private fun preDraw(view: TextView, canvas: Canvas) {
        val compoundDrawables = view.compoundDrawables
        if (compoundDrawables[0] != null) {
            // Gravity is reset on every draw so the content starts at the drawable's side, which
            // is the starting point onCenterDraw's offset is computed from.
            view.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            val drawable = compoundDrawables[0]
            onCenterDraw(view, canvas, drawable!!, Gravity.START)
        } else if (compoundDrawables[1] != null) {
            view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            val drawable = compoundDrawables[1]
            onCenterDraw(view, canvas, drawable!!, Gravity.TOP)
        } else if (compoundDrawables[2] != null) {
            view.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            val drawable = compoundDrawables[2]
            onCenterDraw(view, canvas, drawable!!, Gravity.END)
        } else if (compoundDrawables[3] != null) {
            view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            val drawable = compoundDrawables[3]
            onCenterDraw(view, canvas, drawable!!, Gravity.BOTTOM)
        }
    }

    override fun onDraw(canvas: Canvas) {
        preDraw(this, canvas)
        super.onDraw(canvas)
    }
}
