/*
 * Wraps a vertical over-scroll bounce decorator so that it only reacts to drags that are clearly
 * vertical, leaving other gestures to the view underneath. DOWN, UP and CANCEL always reach the
 * base class, while MOVE events are held back until the drag passes the touch slop vertically and
 * is more vertical than horizontal. From then on every event is forwarded, until UP or CANCEL
 * reset the state.
 */
package com.solvator.basiclib.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import kotlin.math.abs

class MaxcoDcVerticalOverScrollBounceEffectDecorator : VerticalOverScrollBounceEffectDecorator {

    private val mTouchSlop: Int

    private var mDownY = 0f
    private var mDownX = 0f
    private var intercepted = false

    constructor(context: Context, viewAdapter: IOverScrollDecoratorAdapter?) : super(viewAdapter) {
        // System touch slop in pixels for this context, so the threshold follows the device's
        // density.
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.x
                mDownY = event.y
                // Each gesture starts undecided, and the base class still sees DOWN so it can
                // track the gesture.
                intercepted = false
                return super.onTouch(v, event)
            }
            MotionEvent.ACTION_MOVE -> {
                event?.run {
                    val dy = y
                    val dx = x
                    val yDiff = abs(dy - mDownY)
                    val xDiff = abs(dx - mDownX)

                    // Reference point stays at DOWN until the drag is taken, so slop and direction
                    // compare the total from DOWN.
                    if (intercepted) {
                        mDownX = dx
                        mDownY = dy
                    }

                    // Only take over clearly vertical drags
                    if (!intercepted && yDiff >= mTouchSlop && yDiff > 1.5 * xDiff) {
                        intercepted = true
                        return super.onTouch(v, event)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mDownX = 0f
                mDownY = 0f
                intercepted = false
                return super.onTouch(v, event)
            }
        }

        if (intercepted) {
            return super.onTouch(v, event)
        }

        // Returning false lets the view handle moves that are not taken, such as horizontal
        // swipes.
        return false
    }

}
