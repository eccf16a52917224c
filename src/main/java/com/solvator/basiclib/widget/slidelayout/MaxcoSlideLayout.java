/*
 * Scrolls this ViewGroup horizontally so that a menu placed just past its right edge slides into
 * view: scrollX is 0 when closed and equals the menu's measured width when open. Touch handling
 * moves scrollX directly, and on release open() or close() animate the rest of the way with an
 * OverScroller that computeScroll advances each frame. The open flag flips when that animation
 * starts, and the listener hears of each real change once. The anchor list's scroll listener is
 * added and removed by setAnchor and on detach.
 */
package com.solvator.basiclib.widget.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reveal row: the first child is the content (full width), the second is a menu laid
 * out to its right. Swiping left opens the menu, swiping right or {@link #close()} closes it.
 * When an anchor RecyclerView is set, scrolling it closes the row.
 */
public class MaxcoSlideLayout extends ViewGroup {

    public interface OnStateChangeListener {
        void onStateChanged(MaxcoSlideLayout layout, boolean open);
    }

    private final OverScroller scroller;
    private final int touchSlop;
    private OnStateChangeListener listener;
    private boolean enable = true;
    /**
     * Logical state, set when an animation starts rather than when it ends, so isOpen() can be
     * true while the menu is still sliding.
     */
    private boolean open = false;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * A release snaps the row open or closed only when this is set.
     */
    private boolean dragging;
    private RecyclerView anchor;
    private final RecyclerView.OnScrollListener anchorScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Reacts only when the user starts dragging the list; a programmatic smooth scroll
            // reports SETTLING instead and leaves the row open.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isOpen()) close();
        }
    };

    public MaxcoSlideLayout(Context context) {
        this(context, null);
    }

    public MaxcoSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Allows or blocks swiping. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        // A row that is disabled while open is animated shut.
        if (!enable && open) close();
    }

    /** A list whose scrolling closes this row. */
    public void setAnchor(RecyclerView recyclerView) {
        // The listener is removed from the previous list first, so switching lists, or setting the
        // same list twice, never leaves it registered twice or on an old list.
        if (anchor != null) anchor.removeOnScrollListener(anchorScrollListener);
        anchor = recyclerView;
        if (recyclerView != null) recyclerView.addOnScrollListener(anchorScrollListener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        // The target is read from the menu's measurement, so calling this before the first measure
        // animates to 0 while still reporting open.
        smoothTo(menuWidth());
        setOpenState(true);
    }

    public void close() {
        smoothTo(0);
        setOpenState(false);
    }

    private void setOpenState(boolean newState) {
        // Repeated open() or close() calls restart the animation but notify the listener only on
        // an actual change.
        if (open == newState) return;
        open = newState;
        if (listener != null) listener.onStateChanged(this, newState);
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    private void smoothTo(int x) {
        // Stopping the running animation first lets a new target take over from the current
        // position, for example closing halfway through opening.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content always takes the full given width. The menu may take up to that width
            // and is forced to the content's height, so both line up.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // An exact height from the parent overrides the content height, though the menu keeps the
        // height it was measured with.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu spans x = width to width + menu width, entirely outside the visible area;
            // scrolling by its width brings it fully in.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Claims the gesture only when horizontal travel beyond the touch slop outweighs
                // vertical travel, for example 20 px sideways and 5 px down with a slop of 8.
                // Vertical moves stay with the parent, and once the gesture is claimed the parent
                // is told not to intercept.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // dx is positive when the finger moves left, which raises scrollX and reveals the
                // menu.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                // Clamped to 0..menu width: with a 200 px menu at scrollX 190, a 30 px move to the
                // left stops the row at 200.
                int target = (int) Math.max(0, Math.min(menuWidth(), getScrollX() + dx));
                scrollTo(target, 0);
                dragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps by the halfway point: with a 200 px menu, a release at scrollX 101
                    // opens and one at 100 closes.
                    if (getScrollX() > menuWidth() / 2) open();
                    else close();
                }
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener so the list stops calling into a detached row; the anchor field
        // itself is kept.
        if (anchor != null) anchor.removeOnScrollListener(anchorScrollListener);
    }
}
