/*
 * A ViewPager whose user swiping can be turned off with setNoScroll(true). When noScroll is set,
 * both the intercept and touch handlers return false, so drags pass to the children and no page
 * change starts from touch. setCurrentItem still changes pages from code.
 */
package com.solvator.basiclib.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * desc   : 可控制能否滚动的ViewPager
 */
public class MaxcoNoScrollViewPager extends ViewPager {

    public MaxcoNoScrollViewPager(Context context) {
        super(context);
    }

    /**
     * Starts false, so swiping works until setNoScroll(true) is called.
     */
    private boolean noScroll;

    public MaxcoNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            try {
                // An exception from the base intercept logic is logged and treated as not
                // intercepting.
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

}
