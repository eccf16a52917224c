/*
 * Draws a two-stroke chevron whose tip height is animated between a flat line and a full V.
 * onSizeChanged records the V depth once, onDraw draws both strokes from the padded top corners to
 * the tip at currentHeight, and startArrowAnimation moves currentHeight over 100 ms. The only
 * running animator is held in valueAnimator, and its end or cancel listener clears it, which is
 * how later calls tell whether one is still running.
 */
package com.solvator.basiclib.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class MaxcoArrowView : View {

    private val paint = Paint()

    /**
     * Tip y for the full V, taken from the first non-zero view height less paddingBottom.
     */
    private var arrowHeight = 0f

    private var currentHeight = 0f

    /**
     * Set by the first animation frame, so that a currentHeight animated to 0 is not reset to the
     * full V.
     */
    private var heightAnimated = false

    private var valueAnimator: ValueAnimator? = null


    constructor(context: Context) :
            this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    /**
     * Light grey 10 px stroke with round caps, so the tip and ends look rounded.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.color = Color.parseColor("#dcdcdc")
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until an animation has set the height, the first frame shows the full V.
        if (!heightAnimated && currentHeight == 0f) {
            currentHeight = arrowHeight
        }
        // The tip x is the middle of the padded width, e.g. width 100 and padding 10 on each side
        // give 10 + 80 / 2 = 50.
        canvas?.drawLine(paddingLeft.toFloat(),
                paddingTop.toFloat(),
                paddingLeft.toFloat() + (width.toFloat() - paddingLeft - paddingRight) / 2,
                currentHeight,
                paint)

        canvas?.drawLine(paddingLeft.toFloat() + (width.toFloat() - paddingLeft - paddingRight) / 2,
                currentHeight,
                width.toFloat() - paddingRight,
                paddingTop.toFloat(),
                paint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Set only once, so later size changes keep the first depth; e.g. h 40 and paddingBottom
        // 10 give 30.
        if (arrowHeight == 0f && h != 0) {
            arrowHeight = h.toFloat() - paddingBottom
        }
    }

    @SuppressLint("Recycle")
    fun startArrowAnimation(isArrow: Boolean) {
        // A running animation is not interrupted by a request to flatten; only a request for the V
        // cancels and restarts it.
        if (valueAnimator != null && !isArrow) {
            return
        }
        if (valueAnimator != null) {
            valueAnimator?.cancel()
        }

        valueAnimator =
                if (isArrow) {
                    // Starts from the current height so a cancelled animation continues from where
                    // it stopped, not from an end point.
                    ObjectAnimator.ofInt(currentHeight.toInt(), arrowHeight.toInt())
                } else if (!isArrow) {
                    // Ending at paddingTop puts the tip level with both ends, giving a straight
                    // line.
                    ObjectAnimator.ofInt(currentHeight.toInt(), paddingTop)
                } else {
                    null
                }

        valueAnimator?.addUpdateListener {
            currentHeight = (it.animatedValue as Int).toFloat()
            heightAnimated = true
            invalidate()
        }

        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                valueAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                valueAnimator = null
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        valueAnimator?.run {
            duration = 100
            start()
        }

    }

}
