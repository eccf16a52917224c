/*
 * Centres a left compound drawable and its text together by shifting the canvas before the normal
 * drawing.
 */
package com.solvator.basiclib.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LeftIconTextView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defaultStyle: Int = 0) : AppCompatTextView(context, attr, defaultStyle) {
    override fun onDraw(canvas: Canvas) {
        val drawable = this.compoundDrawables[0]
        if (drawable != null) {
            val txtwidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = drawable.intrinsicWidth
            val width = txtwidth + drawableWidth + drawablePadding
            // Shifts by half the spare width. The text is measured as one line with no padding,
            // and a group wider than the view gives a negative shift.
            canvas?.translate(((getWidth() - width) / 2), 0f)
        }
        super.onDraw(canvas)
    }
}
