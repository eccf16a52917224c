/*
 * onMeasure and onLayout run the same wrapping walk over the visible children. A child moves to a
 * new row when it would pass the right edge, unless it is first in its row, so a child wider than
 * the view gets a row to itself. onMeasure adds up the rows to size the view, and onLayout places
 * each child at its measured size.
 */
package com.solvator.basiclib.widget.autowraptabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new row when a row is full. Children can be
 * added directly or created by a {@link MaxcoAutoWrapAdapter}.
 */
public class MaxcoAutoWrapTabView extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;

    public MaxcoAutoWrapTabView(Context context) {
        this(context, null);
    }

    public MaxcoAutoWrapTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        horizontalSpacing = spacing;
        verticalSpacing = spacing;
    }

    public void setSpacing(int horizontal, int vertical) {
        horizontalSpacing = horizontal;
        verticalSpacing = vertical;
        requestLayout();
    }

    /** Replaces the children with views from the adapter. */
    public void setAdapter(MaxcoAutoWrapAdapter<?> adapter) {
        removeAllViews();
        // A null adapter just leaves the view empty.
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View child = adapter.createView(getContext(), i);
            adapter.onBindView(child, i);
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit nothing wraps, and the view is as wide as its single row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x already includes the spacing after the previous child. With maxWidth 100, spacing
            // 8 and three children 40 wide, the first ends at x 48 and the second fits (48 + 40 =
            // 88), leaving x at 96. The third would reach 136, so it starts row two.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            // Subtracting the trailing spacing measures the widest row to its last child's edge.
            widest = Math.max(widest, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // In a bounded spec the view takes the whole offered width, even for AT_MOST; the height
        // follows the spec through resolveSize.
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same test as in onMeasure, shifted by the left padding, so rows break
            // where they were measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
