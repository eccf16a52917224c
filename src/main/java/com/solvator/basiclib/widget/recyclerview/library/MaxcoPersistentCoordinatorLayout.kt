/*
 * Coordinator layout whose first child must be an AppBarLayout, and which stops the app bar's
 * fling when a new touch begins. After inflation it listens to the app bar's global layouts and,
 * on each one until it succeeds, uses reflection to put a MaxcoHookedScroller into the app bar
 * behavior's scroller field. Nested-scroll start and stop track the current scrolling target. On
 * ACTION_DOWN it halts nested scrolling, halts the target's non-touch scroll if the target is a
 * NestedScrollView, and force-finishes the hooked scroller.
 */
package com.solvator.basiclib.widget.recyclerview.library

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout

import java.lang.reflect.Field

open class MaxcoPersistentCoordinatorLayout : CoordinatorLayout, ViewTreeObserver.OnGlobalLayoutListener {
    
    protected lateinit var appBarLayout: AppBarLayout
    
    private var nestedChild: View? = null

    private var mOverScrollerMaxco: MaxcoHookedScroller? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
    
    // Puts our own scroller into the AppBarLayout behavior's "scroller" field so its fling can be stopped on touch.
    private fun hookScroller() {
        try {
            val p = appBarLayout.layoutParams as LayoutParams
            val behavior = p.behavior as AppBarLayout.Behavior
            // The field is looked up two classes above AppBarLayout.Behavior; if it is missing,
            // getDeclaredField throws, the catch below leaves mOverScrollerMaxco null, and the
            // next layout tries again.
            val f: Field? = AppBarLayout.Behavior::class.java.superclass?.superclass?.getDeclaredField("scroller")
            f?.isAccessible = true
            // A scroller that is already present is left in place; mOverScrollerMaxco then stays
            // null, so onGlobalLayout keeps retrying.
            if (f?.get(behavior)==null) {
                mOverScrollerMaxco = MaxcoHookedScroller(context)
                f?.set(behavior, mOverScrollerMaxco)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result: Boolean = super.dispatchTouchEvent(ev)
        // This runs after the children have handled the event, so the down still reaches them
        // before the flings are stopped.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            stopNestedScroll()
            nestedChild?.let {
                if(it is NestedScrollView) {
                    ViewCompat.stopNestedScroll(it, ViewCompat.TYPE_NON_TOUCH)
                }
            }
            mOverScrollerMaxco?.forceFinished(true)
        }
        return result
    }
    
    override fun onDetachedFromWindow() {
        appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (getChildAt(0) is AppBarLayout) {
            appBarLayout = getChildAt(0) as AppBarLayout
            appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(this)
        } else {
            throw RuntimeException("CustCoordinatorLayout's first child must be AppbarLayout")
        }
    }
    
    override fun onGlobalLayout() {
        if (mOverScrollerMaxco==null) {
            hookScroller()
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        nestedChild = target
        return super.onStartNestedScroll(child, target, nestedScrollAxes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedChild = null
    }
}
