/*
 * Wraps the library's scatter chart so every constructor applies one setup: no description, a
 * bottom-centred circle legend, a bottom x axis without grid, a left axis only, drag and zoom, a
 * 50-unit highlight distance and an x animation. setScatterData always builds exactly two circle
 * series, one for each value list, colour and name. The drawMarkers override and
 * setOnMarkerViewSetText give this chart the same marker and touch handling as the line chart.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;

public class FMCustomScatterChart extends ScatterChart {

    public FMCustomScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureChart();
    }

    public FMCustomScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureChart();
    }

    public FMCustomScatterChart(Context context) {
        super(context);
        configureChart();
    }

    private void configureChart() {
        getDescription().setEnabled(false);
        //不绘制网格背景
        setDrawGridBackground(false);
        setTouchEnabled(true);
        //设置最大聚焦距离
        setMaxHighlightDistance(50f);
        setDragEnabled(true);
        setScaleEnabled(true);
        setPinchZoom(true);
        Legend l = getLegend();
        //图例的竖直和水平方位
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(30f);
        getAxisRight().setEnabled(false);
        XAxis x = getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        animateX(3000);
    }

    /**
     * Both lists are required: each one becomes its own data set, and the first is listed first in
     * the legend.
     */
    public void setScatterData(ArrayList<Entry> scatterValues1, ArrayList<Entry> scatterValues2,
                               int color1, int color2, String name1, String name2) {
        ScatterDataSet set1 = new ScatterDataSet(scatterValues1, name1);
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        // The hole colour matches the series colour, so each 8-size circle with a 3 hole radius
        // looks solid in one colour.
        set1.setScatterShapeHoleColor(color1);
        set1.setScatterShapeHoleRadius(3f);
        set1.setColor(color1);
        set1.setAutoLabelColor(true);

        ScatterDataSet set2 = new ScatterDataSet(scatterValues2, name2);
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeHoleColor(color2);
        set2.setScatterShapeHoleRadius(3f);
        set2.setColor(color2);
        set2.setAutoLabelColor(true);

        set1.setScatterShapeSize(8f);
        set2.setScatterShapeSize(8f);

        ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        ScatterData data = new ScatterData(dataSets);

        setData(data);
        invalidate();
    }

    /**
     * 启动drawMarkers并且设置聚焦后再滑动不要拦截滑动事件
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        // When markers are on and a point is highlighted, ancestors are told not to intercept
        // touches, so dragging the marker is not taken over by a scrolling parent.
        if (isDrawMarkersEnabled()) {
            if (mIndicesToHighlight != null && mIndicesToHighlight.length > 0) {
                //  聚焦后不要拦截触摸事件
                requestDisallowInterceptTouchEvent(true);
            }
        }
        super.drawMarkers(canvas);
    }

    /**
     * 显示坐标点的数据
     *
     * @param listener 数据定义
     */
    public void setOnMarkerViewSetText(FMCustomBlackMarkerView.OnSetTextListener listener) {
        // A null listener returns early, so marker drawing is not enabled and any existing marker
        // is kept.
        if (listener == null) {
            return;
        }
        // Each call enables marker drawing and installs a new marker view bound to this chart,
        // replacing any earlier one.
        setDrawMarkers(true);
        FMCustomBlackMarkerView mv = new FMCustomBlackMarkerView(getContext());
        mv.setOnSetTextListener(listener);
        mv.setChartView(this); // For bounds control
        setMarker(mv);
    }
}
