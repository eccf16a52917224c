/*
 * Measures each child with the pager's own specs less padding, keeps the tallest measured height,
 * then passes the parent an EXACTLY height spec of that height plus top and bottom padding, so the
 * pager wraps its tallest child.
 */
package com.solvator.basiclib.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * ViewPager whose height wraps the tallest child plus vertical padding.
 */
class WrapContentHeightViewPager @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
        MaxcoViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var childHeight: Int
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            val childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    paddingLeft + paddingRight,
                    lp.width)
            val childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    paddingTop + paddingBottom,
                    lp.height)
            child.measure(childWidthSpec, childHeightSpec)
            childHeight = child.measuredHeight
            if (childHeight > maxHeight) {
                maxHeight = childHeight
            }
        }
        // Example: children of 120 and 200 px with 8 px top and bottom padding give 216 px; with
        // no children the height is just the padding.
        val height = maxHeight + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
