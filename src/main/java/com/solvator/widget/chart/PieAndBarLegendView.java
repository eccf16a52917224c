/*
 * Uses the charting library's Chart base class only to draw a legend: data set on it becomes
 * legend entries, drawing renders just those entries, and the axis, range and offset hooks are
 * left empty.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;

public class PieAndBarLegendView extends Chart {

    public PieAndBarLegendView(Context context) {
        super(context);
    }

    public PieAndBarLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieAndBarLegendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputes the legend entries only when both a legend and data exist; invalidate runs in
        // every case so the view still redraws.
        if (mLegend != null) {
            ChartData mData = this.mData;
            if (mData != null) {
                mLegendRenderer.computeLegend(mData);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLegend != null) {
            mLegendRenderer.renderLegend(canvas);
        }
    }

    @Override
    protected void calcMinMax() {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void calculateOffsets() {

    }

    @Override
    public int getMaxVisibleCount() {
        return 0;
    }

    @Override
    public float getYChartMax() {
        return 0;
    }

    @Override
    public float getYChartMin() {
        return 0;
    }
}
