/*
 * Watches every touch before normal dispatch to decide whether a gesture that began at or above
 * the app bar's bottom is a drag along the configured axis. If it is, the parent is asked not to
 * intercept, so an enclosing scroller leaves the drag to this layout. downX, downY and isDragged
 * are reset on each down, and every event is still passed to super.
 */
package com.solvator.basiclib.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.solvator.basiclib.R
import com.solvator.basiclib.widget.recyclerview.library.MaxcoPersistentCoordinatorLayout

class FixDragCoordinatorLayoutMaxco @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaxcoPersistentCoordinatorLayout(context, attrs, defStyleAttr) {

    private val touchSlop: Int
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private var isDragged: Boolean = false
    /**
     * 0 means horizontal and 1 means vertical; it defaults to 1 when there are no attrs or the
     * attribute is absent.
     */
    private val scrollOrientation: Int

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FixDragCoordinatorLayout)
            scrollOrientation = ta.getInt(R.styleable.FixDragLayout_android_orientation,
                    1)
            ta.recycle()
        } else {
            scrollOrientation = 1
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }
            // A gesture that began below the app bar's bottom edge is left alone, so parent
            // interception stays as it was.
            MotionEvent.ACTION_MOVE -> if (downY > appBarLayout.bottom) {
                //如果是在坐标表头锚点以下那么不做处理
            } else {
                // Once set, isDragged stays true until up, cancel or the next down. Example with
                // slop 8, vertical: dx 3, dy 10 gives true; dx 12, dy 10 gives false.
                if (!isDragged) {
                    val xDiff = Math.abs(ev.x - downX)
                    val yDiff = Math.abs(ev.y - downY)
                    // 0 为水平方向，1 为垂直方向
                    if (scrollOrientation == 0) {
                        isDragged = xDiff > touchSlop && xDiff > yDiff
                    } else if (scrollOrientation == 1) {
                        isDragged = yDiff > touchSlop && yDiff > xDiff
                    }
                }
                // Sent on every move, so until a drag is recognised the parent is explicitly
                // allowed to intercept.
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
