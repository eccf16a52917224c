/*
 * A ViewPager whose swiping can be turned off through the h_is_touch_scroll attribute or
 * setScrollable. The flag defaults to true, the inverse sense of noScroll in the sibling pager.
 * When the flag is false, both the intercept and touch handlers return false, so touches go to the
 * children and pages change only from code.
 */
package com.solvator.basiclib.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.solvator.basiclib.R;

public class MaxcoNoTouchScrollViewpager extends ViewPager {

    public MaxcoNoTouchScrollViewpager(Context context) {
        // Goes through the attribute constructor with null attrs, so the flag falls back to its
        // default of true.
        this(context, null);
    }

    private boolean scrollable;

    public MaxcoNoTouchScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Immediately overwritten by the attribute read, which uses the same default of true.
        scrollable = true;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoTouchScrollViewpager);
        scrollable = ta.getBoolean(R.styleable.NoTouchScrollViewpager_h_is_touch_scroll, true);
        ta.recycle();
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        } else {
            try {
                // An exception from the base intercept logic is logged and treated as not
                // intercepting.
                return super.onInterceptTouchEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setScrollable(boolean canScroll) {
        scrollable = canScroll;
    }

}
