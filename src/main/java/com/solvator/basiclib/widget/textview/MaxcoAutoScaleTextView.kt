/*
 * Shrinks the text size until the text fits on one line within the width minus horizontal padding.
 * The text size after construction becomes preferredTextSize, the upper bound, and minTextSize is
 * the lower bound. refitText runs on every width change and every text change, and it applies the
 * result as a pixel size.
 */
package com.solvator.basiclib.widget.textview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.solvator.basiclib.R

class MaxcoAutoScaleTextView : AppCompatTextView {
    private var minTextSize: Float = 0.toFloat()
    private var preferredTextSize: Float = 0.toFloat()
    private var textPaint: Paint? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        textPaint = Paint()

        val a = context.obtainStyledAttributes(attrs,
                R.styleable.AutoScaleTextView, defStyleAttr, 0)
        // minTextSize defaults to 10px
        this.minTextSize = a.getDimension(
                R.styleable.AutoScaleTextView_minTextSize, 10f)
        a.recycle()
        this.preferredTextSize = textSize
    }

    /**
     * Shrinks the text size so that the text fits into the given width

     * @param text
     */
    private fun refitText(text: String?, textWidth: Int) {
        // Width is 0 before the first layout, so refits from onTextChanged do nothing until
        // onSizeChanged passes a real width.
        if (textWidth <= 0) {
            return
        }
        if (text != null && text.isNotEmpty()) {
            val availableWidth = textWidth - paddingLeft - paddingRight
            // Copies the view's paint so that the measurements use the same typeface and settings
            // as drawing; only the size is varied.
            textPaint!!.set(this.paint)
            textPaint!!.textSize = preferredTextSize
            if (textPaint!!.measureText(text) <= availableWidth) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        preferredTextSize)
                return
            }

            // binary search between minTextSize and preferredTextSize
            var lo = minTextSize
            var hi = preferredTextSize
            var mid: Float
            // Stops once the bounds are within 0.5 px. With preferred 40 and min 10, a too-wide 25
            // sets hi to 25. lo only ever holds minTextSize or a size that fitted, so it is the
            // value applied.
            while (hi - lo > 0.5) {
                mid = (hi + lo) / 2
                textPaint!!.textSize = mid
                val midWidth = textPaint!!.measureText(text)
                if (midWidth >= availableWidth) {
                    hi = mid
                } else {
                    lo = mid
                }
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, lo)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            refitText(this.text.toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence,
                               start: Int, lengthBefore: Int, lengthAfter: Int) {
        refitText(text.toString(), this.width)

    }

    /**
     * Takes effect at the next refit; the current size is not recomputed.
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    /**
     * This constructor sets up textPaint and the sizes itself, using the same defaults as the styled one.
     */
    constructor(context: Context) : super(context, null) {
        textPaint = Paint()
        // minTextSize defaults to 10px
        this.minTextSize = 10f
        this.preferredTextSize = textSize
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, R.attr.autoScaleTextViewStyle)
}
