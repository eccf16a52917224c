/*
 * Keeps several MPAndroidChart charts moving as one with a source chart. Each of the eight gesture
 * callbacks first copies the source chart's touch matrix, which holds its zoom and scroll, onto
 * every destination chart through syncCharts, and only then forwards the same event to the
 * optional outer listener. The source and destination charts are fixed at construction. The outer
 * listener may be set or replaced at any time, and null means nothing is forwarded. A stopped
 * deceleration is passed to each destination chart's own touch listener, so flings end on all
 * charts together.
 */
package com.solvator.basiclib.widget.chart.kchart.listener;

import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * MPAndroidChart 图形联动
 */
public class MaxcoChartLinkageListener implements OnChartGestureListener {
    private final static String TAG = "ChartLinkageListener";
    /**
     * The chart whose viewport drives the others; its matrix is only read here, never written.
     */
    private Chart srcChart;
    /**
     * Charts that receive the source's viewport; the array must be non-null, and an empty array
     * makes syncCharts do nothing.
     */
    private Chart[] dstCharts;

    //暴露给外层，用于外层对Listener中具体函数的实现
    private OnChartGestureListener onChartGestureListener;

    public MaxcoChartLinkageListener(Chart srcChart, Chart[] dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    /**
     * Syncing runs before the outer listener, so that listener already sees the destination charts
     * aligned with the source.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.d(TAG, "start");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartGestureStart(me, lastPerformedGesture);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.d(TAG, "end");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartGestureEnd(me, lastPerformedGesture);
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.d(TAG, "longPress");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartLongPressed(me);
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.d(TAG, "doubleTapped");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartDoubleTapped(me);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.d(TAG, "singleTapped");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartSingleTapped(me);
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.d(TAG, "fling");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartFling(me1, me2, velocityX, velocityY);
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.d(TAG, "scale");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartScale(me, scaleX, scaleY);
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.d(TAG, "Translate");
        syncCharts();
        if (null != onChartGestureListener) {
            onChartGestureListener.onChartTranslate(me, dX, dY);
        }
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        onChartGestureListener = listener;
    }

    /**
     * Reads the source matrix's nine values once, then overwrites all nine values of each
     * destination with them, so scale, skew, translation and perspective all match; reusing
     * dstVals across charts works because every slot is reassigned before setValues.
     */
    public void syncCharts() {
        Matrix matrix;
        float[] srcVals = new float[9];  //源图表的变换
        float[] dstVals = new float[9];  //目标图表的变换
        Matrix currentMatrix = srcChart.getViewPortHandler().getMatrixTouch();
        currentMatrix.getValues(srcVals);

        for (Chart ch : dstCharts) {
            // 获取srcChart的变换矩阵, 设置到dstChart
            matrix = ch.getViewPortHandler().getMatrixTouch();
            matrix.getValues(dstVals);
            // Indices follow Android's Matrix layout: 0 and 4 are X and Y scale, 1 and 3 skew, 2
            // and 5 translation, 6 to 8 perspective; a source zoomed 2x and scrolled left by 300
            // px has 0 = 2 and 2 = -300, and each destination gets the same.
            dstVals[0] = srcVals[0];
            dstVals[1] = srcVals[1];
            dstVals[2] = srcVals[2]; //显示范围X轴起始点
            dstVals[3] = srcVals[3];
            dstVals[4] = srcVals[4];
            dstVals[5] = srcVals[5]; //显示范围Y轴起始点
            dstVals[6] = srcVals[6];
            dstVals[7] = srcVals[7];
            dstVals[8] = srcVals[8];

            matrix.setValues(dstVals);
            // refresh stores the matrix as the destination's touch matrix, clamped to that chart's
            // own content limits, and with true invalidates the chart so it redraws.
            ch.getViewPortHandler().refresh(matrix, ch, true);
        }
    }

    /**
     * Called when a fling ends; each destination chart whose touch listener is a
     * BarLineChartTouchListener has its own fling momentum stopped so it does not keep scrolling
     * after the source stops.
     */
    @Override
    public void onChartStopDeceleration() {
        for (Chart ch : dstCharts) {
            // 设置停止滑动
            if (ch.getOnTouchListener() instanceof BarLineChartTouchListener) {
                ((BarLineChartTouchListener) ch.getOnTouchListener()).stopDeceleration();
            }
        }
    }
}
