/*
 * Wraps the charting library's line chart so that every constructor applies one shared look: no
 * description, a bottom-centred horizontal legend, a bottom x axis, a gridded left axis only,
 * drag, zoom and an x animation. setLineData builds one styled cubic line per name and keeps the
 * chart interactive, while setStaticLineData builds similar lines but turns touch, drag and zoom
 * off and hides both axes. Those settings stay on the chart, so a later setLineData call does not
 * switch them back on. setOnMarkerViewSetText installs the popup marker, and drawMarkers keeps a
 * scrolling parent from taking the drag while a point is highlighted.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * 自定义line chart
 */
public class FMCustomLineChart extends LineChart {

    /**
     * Highlight line colour for the data sets setLineData builds; a change only reaches sets built
     * after it, since each set copies the value when it is created.
     */
    private int marketColor = Color.parseColor("#454454");

    public FMCustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureChart();
    }

    public FMCustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureChart();
    }

    public FMCustomLineChart(Context context) {
        super(context);
        configureChart();
    }

    /**
     * Called from each constructor after the superclass has set up its legend and axes, so these
     * getters return the objects this chart will draw with.
     */
    private void configureChart() {
        getDescription().setEnabled(false);
        setTouchEnabled(true);
        setDragDecelerationFrictionCoef(0.9f);
        setDragEnabled(true);
        setScaleEnabled(true);
        setDrawGridBackground(false);
        setHighlightPerDragEnabled(true);
        setPinchZoom(true);
        // Legend sits below the plot and outside it, with 30 units between entries so several line
        // names fit on one row.
        Legend l = getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextSize(11f);
        //表示图例在折线图之下
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // 图例横向排列
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(30f);
        //x轴
        XAxis xAxis = getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //y轴
        AxisBase leftAxis = getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // Five labels with granularity on keeps the left axis from repeating the same label when
        // the value range is small.
        leftAxis.setLabelCount(5);
        leftAxis.setGranularityEnabled(true);

        // Every data set is bound to the left axis, so the right axis would only duplicate it.
        AxisBase rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        //定义动画
        animateX(2500);
    }

    /**
     * 设置数据
     *
     * @param colors   颜色组
     * @param names    标题
     * @param yValues  对应每条线的数据
     */
    public void setLineData(Integer[] colors, String[] names, ArrayList<Entry>... yValues) {
        // create a dataset and give it a type
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The loop runs over names, so names decides how many lines there are: yValues beyond that
        // count are ignored, a missing yValues entry gives an empty line, and colors must hold at
        // least names.length values or the lookup throws. For example, with 3 names, 2 value lists
        // and 3 colours, the third line is drawn empty.
        for (int i = 0; i < names.length; i++) {
            ArrayList<Entry> data = yValues.length > i ? yValues[i] : new ArrayList<>();
            LineDataSet lineDataSet = new LineDataSet(data, names[i]);
            // 显示在比例尺左侧
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The same colour is used for the stroke and for the fill, and the fill is drawn at
            // alpha 65 of 255.
            lineDataSet.setColor(colors[i]);
            lineDataSet.setLineWidth(2f);
            // 圆点
            lineDataSet.setCircleRadius(3f);
            // 填充的颜色透明度
            lineDataSet.setFillAlpha(65);
            lineDataSet.setFillColor(colors[i]);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            //设置折线样式
            //曲线连接
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawValues(false);
            lineDataSet.setAutoLabelColor(true);
            lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
            // Highlighting draws only a vertical 1-width line in marketColor, because the
            // horizontal indicator is switched off.
            lineDataSet.setHighLightColor(marketColor);
            lineDataSet.setDrawHighlightIndicators(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawVerticalHighlightIndicator(true);
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.enableDashedHighlightLine(10, 0, 0);
            dataSets.add(lineDataSet);
        }
        // create a data object with the datasets
        LineData lineData = new LineData(dataSets);
        // set data
        lineData.setValueTextSize(9f);
        setData(lineData);
    }

    /**
     * 设置页面静止的线路图
     */
    public void setStaticLineData(Integer[] colors, String[] names, ArrayList<Entry>... yValues) {
        // Builds the same per-name sets as setLineData, with the same length rules for names,
        // colors and yValues, but without any highlight styling, because this chart will not
        // respond to touch.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            ArrayList<Entry> data = yValues.length > i ? yValues[i] : new ArrayList<>();
            LineDataSet lineDataSet = new LineDataSet(data, names[i]);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setColor(colors[i]);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setFillAlpha(65);
            lineDataSet.setFillColor(colors[i]);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawValues(false);
            // 图例形式为线条
            lineDataSet.setForm(Legend.LegendForm.LINE);
            dataSets.add(lineDataSet);
        }
        // These switches and the hidden axes stay in place after this call; nothing in this class
        // turns them back on.
        setScaleEnabled(false);
        setPinchZoom(false);
        setDragEnabled(false);
        setTouchEnabled(false);
        setHighlightPerDragEnabled(false);
        getXAxis().setEnabled(false);
        getAxisLeft().setEnabled(false);
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(9f);
        setData(lineData);
    }

    /**
     * 启动drawMarkers并且设置聚焦后再滑动不要拦截滑动事件
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        // Highlighted indices exist only after a tap or drag. Asking ancestors not to intercept
        // keeps a scrolling parent from taking the drag while the marker follows the finger.
        if (isDrawMarkersEnabled()) {
            if (mIndicesToHighlight != null && mIndicesToHighlight.length > 0) {
                //  聚焦后不要拦截触摸事件
                requestDisallowInterceptTouchEvent(true);
            }
        }
        super.drawMarkers(canvas);
    }

    public int getMarketColor() {
        return marketColor;
    }

    public void setMarketColor(int marketColor) {
        this.marketColor = marketColor;
    }

    /**
     * 显示坐标点的数据
     *
     * @param listener 数据定义
     */
    public void setOnMarkerViewSetText(FMCustomBlackMarkerView.OnSetTextListener listener) {
        // A null listener leaves the chart as it is, and any marker set earlier stays in place.
        if (listener == null) {
            return;
        }
        // Each call creates and installs a new marker view bound to this chart, which replaces any
        // earlier one.
        setDrawMarkers(true);
        FMCustomBlackMarkerView mv = new FMCustomBlackMarkerView(getContext());
        mv.setOnSetTextListener(listener);
        mv.setChartView(this); // For bounds control
        setMarker(mv);
    }
}
