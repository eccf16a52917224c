/*
 * Draws a filled red circle whose measured size is its diameter. Given a target that has a parent,
 * the badge takes the target's slot: a FrameLayout with the target's index and layout params
 * replaces it, the target fills that wrapper, and the dot sits at the wrapper's top end corner.
 */
package com.solvator.basiclib.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red dot badge on the top-right corner of a target view. The target is wrapped in a
 * FrameLayout (taking its place and layout params) so the dot can sit over it.
 */
public class MaxcoBadgeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radiusPx;
    private int marginPx;

    public MaxcoBadgeView(Context context, View target) {
        super(context);
        paint.setColor(Color.RED);
        radiusPx = dp(4);
        // A null target leaves the badge outside any parent.
        if (target != null) attach(target);
    }

    private void attach(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target with no parent cannot be replaced, so nothing is wrapped and the badge is not
        // added.
        if (parent == null) return;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout wrapper = new FrameLayout(getContext());
        wrapper.setClipChildren(false);
        parent.addView(wrapper, index, targetParams);
        wrapper.addView(target, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        wrapper.addView(this, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The dot gets its FrameLayout params only here, so applyMargin takes effect only from now
        // on. The margin starts at 0, and setBadgeMargin moves the dot later.
        applyMargin();
    }

    /** Dot radius in dp. */
    public void setRadius(int radiusDp) {
        radiusPx = dp(radiusDp);
        // The view's size depends on the radius, so a new layout pass is needed as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    /** Distance of the dot from the target's top and right edges, in dp. */
    public void setBadgeMargin(int marginDp) {
        marginPx = dp(marginDp);
        applyMargin();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void applyMargin() {
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            lp.topMargin = marginPx;
            lp.rightMargin = marginPx;
            setLayoutParams(lp);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 4 dp at density 2.625 is 10.5, which becomes 11.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(radiusPx * 2, radiusPx * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(radiusPx, radiusPx, radiusPx, paint);
    }
}
