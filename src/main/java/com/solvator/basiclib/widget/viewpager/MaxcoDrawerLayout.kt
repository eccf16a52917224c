/*
 * Extends DrawerLayout. At construction it uses reflection to widen the left drag edge, disable
 * peeking and set the minimum drawer margin, and it registers a listener. That listener slides the
 * first child along with the drawer, updates isDrawing and isOpened, and forwards state to
 * drawerListener. Interception is narrowed to rightward horizontal drags, which drawerConsumer can
 * veto. The two flags are saved alongside the superclass state in a Bundle.
 */
package com.solvator.basiclib.widget.viewpager

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.math.abs

/**
 * Des:侧边栏
 * */
open class MaxcoDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : DrawerLayout(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * Becomes true for any slideOffset above 0, so it stays true while the drawer is fully open.
     */
    var isDrawing: Boolean = false //是否正在拖动
    var isOpened: Boolean = false //是否打开
    /**
     * When null, interception is allowed.
     */
    var drawerConsumer: DrawerConsumer? = null //是否可以打开的决定者 返回true可以打开


    companion object {
        const val SUPER_STATE = "superState"
        const val IS_DRAWING = "isDrawing"
        const val IS_OPENED = "isOpened"
    }

    /**
     * Receives (opened, offset): slides send (false, offset), closing sends (false, 0) and opening
     * sends (true, 1).
     */
    var drawerListener: ((Boolean,Float)->Unit)?=null

    /**
     * 对侧滑阻尼进行处理
     *
     * @param act   上下文对象
     * @param layout    [DrawerLayout]
     * @param displayWidthPercentage    降低阻尼系数（0.0~1）
     */
    private fun setDrawerLeftEdgeSize(act: Context?, layout: DrawerLayout?,
                                      displayWidthPercentage: Float) {
        if (act == null || layout == null) {
            return
        }
        try {
            //获取mLeftDragger
            val leftDraggerField = layout.javaClass.superclass
                    .getDeclaredField("mLeftDragger")
            leftDraggerField.isAccessible = true
            val leftDragger = leftDraggerField.get(layout) as ViewDragHelper

            //获取mEdgeSize(区域尺寸)
            val edgeSizeField = leftDragger.javaClass.getDeclaredField("mEdgeSize")
            edgeSizeField.isAccessible = true
            val edgeSize = edgeSizeField.getInt(leftDragger)
            //设置新的尺寸
            val dm = act.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The edge never shrinks. With a percentage of 1 on a 1080 px wide display, the edge
            // becomes 1080 px, so a drag from anywhere can open the drawer.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (dm.defaultDisplay.width * displayWidthPercentage).toInt()))
            //获取mLeftCallback
            val leftCallbackField = layout.javaClass.superclass.getDeclaredField("mLeftCallback")
            leftCallbackField.isAccessible = true
            val leftCallback = leftCallbackField.get(layout) as ViewDragHelper.Callback

            //获取mPeekRunnable(清除Peek操作)
            val peekRunnableField = leftCallback.javaClass.getDeclaredField("mPeekRunnable")
            peekRunnableField.isAccessible = true
            // The scheduled peek now runs an empty body, so touching the edge does not peek the
            // drawer.
            peekRunnableField.set(leftCallback, Runnable {

            })

            //对mMinDrawerMargin进行处理
            val mDrawerMarginField = layout.javaClass.superclass.getDeclaredField("mMinDrawerMargin")
            mDrawerMarginField.isAccessible = true
            // Example: a 1080 px wide display gives a 216 px minimum margin.
            mDrawerMarginField.setInt(layout, dm.defaultDisplay.width / 5)

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }


    /**
     * Records the down point for onInterceptTouchEvent; up and cancel reset it to 0.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Set up when built, whether inflated or built in code (MainActivity).
    init {
        // Kotlin runs property initialisers and init blocks in source order, so touchSlop and the
        // other fields above are already set here.
        setDrawerLeftEdgeSize(context, this, 1F)
        addDrawerListener(object : SimpleDrawerListener() {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                getChildAt(0).apply {
                    // The expression reduces to slideOffset, so the content shifts right by offset
                    // times drawer width; for example, 0.5 with a 300 px drawer gives 150 px.
                    translationX = (1 - (1.0f - slideOffset)) * drawerView.measuredWidth
                }

                isDrawing = slideOffset > 0
                drawerListener?.invoke(false,slideOffset)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                isOpened = false
                drawerListener?.invoke(false,0f)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                isOpened = true
                drawerListener?.invoke(true,1f)
            }
        })

    }

    /**
     * While isDrawing, the superclass result is returned unchanged. Otherwise it intercepts only
     * when the superclass would, drawerConsumer allows it, and the move goes rightward by more
     * than touchSlop and more than the vertical distance. Example with slop 16: dx 20, dy 5 gives
     * true; dx -20 gives false. On a down, dx is 0, so it returns false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercept = super.onInterceptTouchEvent(ev)
        if (isDrawing) return intercept //拖动时沿用父类的拦截结果
        intercept = intercept && (drawerConsumer?.drawerAble() ?: true)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val deltalX = ev.x - downX
                val deltalY = abs(ev.y - downY)
                if (intercept && deltalX > touchSlop && deltalX > deltalY) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * A Bundle comes from onSaveInstanceState below; any other state goes straight to super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            isDrawing = state.getBoolean(IS_DRAWING)
            isOpened = state.getBoolean(IS_OPENED)
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        bundle.putBoolean(IS_DRAWING, isDrawing)
        bundle.putBoolean(IS_OPENED, isOpened)
        return bundle
    }

    interface DrawerController {

        fun isOpened(): Boolean

        fun openDrawer()

        fun closeDrawer(animate: Boolean = true)
    }

    /**
     * Return false to stop this layout intercepting while not already dragging.
     */
    interface DrawerConsumer {
        fun drawerAble(): Boolean
    }
}
