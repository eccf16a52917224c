/*
 * A combined chart that can install the custom marker view through a text listener. While a touch
 * gesture is in progress, it stops parent views from intercepting touch events each time markers
 * are drawn.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;

public class FMCustomCombinedChart extends CombinedChart {

    public FMCustomCombinedChart(Context context) {
        this(context, null);
    }

    public FMCustomCombinedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FMCustomCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void drawMarkers(Canvas canvas) {
        // 正在触摸图表时不让父布局拦截事件
        if (getOnTouchListener().getTouchMode() != 0) {
            // A non-zero touch mode means a gesture is active, so a scrolling parent cannot take
            // over the drag.
            requestDisallowInterceptTouchEvent(true);
        }
        super.drawMarkers(canvas);
    }

    public void setOnMarkerViewSetText(FMCustomBlackMarkerView.OnSetTextListener listener) {
        // A null listener leaves the current marker setup untouched.
        if (listener == null) return;

        setDrawMarkers(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(getContext());
        markerView.setOnSetTextListener(listener);
        markerView.setChartView(this);
        // The marker is placed above the highlighted point.
        markerView.setPosition(IMarker.MarkerPosition.TOP);
        setMarker(markerView);
    }
}
