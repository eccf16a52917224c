/*
 * A ViewPager whose height follows the measured height of the child at the current item index,
 * capped at 80% of the screen height. Swiping is off unless the h_is_touch_scroll attribute is
 * true or setScrollable(true) is called. When it is off, both touch handlers return false, so
 * drags reach the children and pages change only from code.
 */
package com.solvator.basiclib.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.solvator.basiclib.R;

public class MaxcoAutoHeightViewPager extends ViewPager {

    /**
     * False by default in both constructors; the one-argument constructor reads no attributes.
     */
    private boolean scrollable;

    public MaxcoAutoHeightViewPager(@NonNull Context context) {
        super(context);
        scrollable = false;
    }

    public MaxcoAutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollable = false;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoTouchScrollViewpager);
        scrollable = ta.getBoolean(R.styleable.NoTouchScrollViewpager_h_is_touch_scroll, false);
        ta.recycle();
    }

    /**
     * EXACTLY returns the spec size. Otherwise the child's measured height is used, or 0 with no
     * child, clamped to the spec size under AT_MOST; for example, AT_MOST 500 with a 700 child
     * gives 500. UNSPECIFIED keeps the child height unclamped.
     */
    private int measureHeight(int measureSpec, View view){
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        } else {
            // An exception from the base intercept logic is logged and treated as not
            // intercepting.
            try {
                return super.onInterceptTouchEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // The child is measured again with the pager's own specs so its measured height is
            // current before measureHeight reads it.
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = measureHeight(heightMeasureSpec, view);

        // Example: a 2000 screen gives a cap of 1600, so a child wanting 1800 gets 1600.
        int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        // 超出最大高度默认给最大高度
        setMeasuredDimension(getMeasuredWidth(), Math.min(height, maxHeight));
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
