// Stand-in for MPAndroidChart (fork of 3.0.3): the x/y charts' touch listener; here the fork's BarLineChartNewTouchListener does the work.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends BarLineChartNewTouchListener {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public BarLineChartTouchListener(BarLineChartBase chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart, touchMatrix, dragTriggerDistance);
    }

    /** Stops a running fling. */
    public void stopDeceleration() {
        resetVelocity();
    }
}
