/*
 * A ViewPager that, whenever it can scroll in either direction, claims each gesture on down by
 * disallowing parent interception. It hands the gesture back once a move turns mostly vertical.
 * Horizontal distance is weighted double, so vertical must clearly dominate before the parent gets
 * it.
 */
package com.solvator.basiclib.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.qmuiteam.qmui.widget.QMUIViewPager
import kotlin.math.abs

/**
 * Des:QMUIViewpager增加滑动冲突处理
 * */
open class MaxcoViewPager @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : QMUIViewPager(context, attrs) {

    /**
     * Evaluated on first use; a null context throws here.
     */
    private val touchSlop by lazy {
        ViewConfiguration.get(context!!).scaledTouchSlop
    }
    private var initialX = 0f
    private var initialY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // With no horizontal room, the parent keeps normal interception.
        if (!canScrollHorizontally(-1) && !canScrollHorizontally(1)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {

            //这里设置x轴的灵敏度高一点，y轴低一点；以垂直方向为主的滑动交给上层处理
            val dx = e.x - initialX
            val dy = e.y - initialY

            // Example with slop 8: dx 5, dy 9 gives 10 versus 9, so it keeps the gesture; dx 3, dy
            // 9 gives 6 versus 9, so it releases. Nothing re-disallows until the next down.
            val scaleXSlop = abs(dx) * 2.0f
            val scaleYSlop = abs(dy) * 1.0f
            if (scaleYSlop >= touchSlop || scaleXSlop >= touchSlop) {
                if (scaleYSlop > scaleXSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        } else if (e.action == MotionEvent.ACTION_CANCEL || e.action == MotionEvent.ACTION_UP) {
            initialX = 0.0f
            initialY = 0.0f
        }
    }

}
