/*
 * SwipeRefreshLayout that hands any request to stop intercepting touch events straight to its
 * parent instead of handling it itself.
 */
package com.solvator.basiclib.widget.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 将禁止拦截的请求直接交给父布局处理
 */
public class MaxcoSwipeRefreshLayoutFix extends SwipeRefreshLayout {

    public MaxcoSwipeRefreshLayoutFix(@NonNull Context context) {
        this(context, null);
    }

    public MaxcoSwipeRefreshLayoutFix(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // super is not called, so this layout does not record the flag and still consults its own
        // onInterceptTouchEvent; only the ancestors receive the request.
        getParent().requestDisallowInterceptTouchEvent(b);
    }

}
