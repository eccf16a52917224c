// Stand-in for MPAndroidChart (fork of 3.0.3): base touch listener (gesture detector, touch mode, last highlight); the fork adds a touch-mode callback.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    /** Fork: told when the touch mode changes around the free markers. */
    public interface TouchModeChangeListener {
        void touchModeChange(int mTouchMode, IFreeMarker marker, boolean isCreated);

        void clickToEnediable(int mTouchMode, IFreeMarker freeMarker, boolean isClickToEnediable);

        void clickEmpty(float x, float y);
    }

    protected static final int NONE = 0;
    protected static final int DRAG = 1;
    protected static final int X_ZOOM = 2;
    protected static final int Y_ZOOM = 3;
    protected static final int PINCH_ZOOM = 4;
    protected static final int POST_ZOOM = 5;
    protected static final int ROTATE = 6;

    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected int mTouchMode = NONE;
    protected Highlight mLastHighlighted;
    protected GestureDetector mGestureDetector;
    protected T mChart;
    /** Fork: touch-mode callback. */
    protected TouchModeChangeListener mTouchModeChangeListener;

    public ChartTouchListener(T chart) {
        this.mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void startAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartGestureStart(me, mLastGesture);
    }

    public void endAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartGestureEnd(me, mLastGesture);
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    /** Fork: the highlight last set by touch. */
    public Highlight getLastHighlighted() {
        return mLastHighlighted;
    }

    public int getTouchMode() {
        return mTouchMode;
    }

    /** Fork: sets the touch mode (e.g. 8 while placing a free marker). */
    public void setTouchMode(int touchMode) {
        mTouchMode = touchMode;
    }

    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    public void setTouchModeChangeListener(TouchModeChangeListener listener) {
        mTouchModeChangeListener = listener;
    }

    public TouchModeChangeListener getTouchModeChangeListener() {
        return mTouchModeChangeListener;
    }

    protected void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    protected static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
