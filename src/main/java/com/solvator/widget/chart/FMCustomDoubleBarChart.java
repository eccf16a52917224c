/*
 * A bar chart set up to show two grouped data sets side by side. The constructors apply fixed
 * styling in initChart. setDoubleData or setDoubleDataWithStyle then builds both sets, picks bar
 * width and spacing from the first set's entry count, and groups the bars from x = 0. It then
 * sizes the x axis to fit and turns on horizontal scrolling when there are more than ten groups.
 * Markers are attached through a text listener, and while a highlight is shown the parent is
 * stopped from intercepting touches.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public class FMCustomDoubleBarChart extends BarChart {

    public FMCustomDoubleBarChart(Context context) {
        super(context);
        initChart();
    }

    public FMCustomDoubleBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public FMCustomDoubleBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChart();
    }

    protected void initChart() {
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);

        setDrawValueAboveBar(false);

        // 不显示图表的说明
        getDescription().setEnabled(false);

        setDoubleTapToZoomEnabled(false);
        // Tap and drag highlighting are off, so markers appear only for highlights set from code;
        // scaling stays off except the X scaling enabled later for more than ten groups.
        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);
        setDrawBarShadow(false);
        setDrawGridBackground(false);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-45f);
        // Centered labels sit in the middle of each group rather than at its starting x.
        xAxis.setCenterAxisLabels(true);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        // 动画
        animateY(3000);

        Legend l = getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(40f);
    }

    /**
     * 双柱图无缝连接，图例默认 SQUARE 与 SQUARE_HOLO 类型
     * @param formatter  x轴未选中 文字格式化
     */
    public void setDoubleData(ArrayList<BarEntry> data1R, ArrayList<BarEntry> data2R,
            int[] colors1, int[] colors2, String DataName1, String DataName2,
            int spColor1, int spColor2, IAxisValueFormatter formatter) {

        // Fills the first set's bars and leaves the second unfilled, with square and square-holo
        // legend forms.
        setDoubleDataWithStyle(true, false, Legend.LegendForm.SQUARE, Legend.LegendForm.SQUARE_HOLO
                , data1R, data2R, colors1, colors2, DataName1, DataName2, spColor1, spColor2, formatter);
    }

    /**
     * 连接 双柱 图
     * @param data1R        第一条柱子数据
     * @param data2R        第二条柱子数据
     * @param colors1       第一条柱子颜色
     * @param colors2       第二条柱子颜色
     * @param DataName1     第一个数据名
     * @param DataName2     第二个数据名
     * @param spColor1      第一个数据名颜色
     * @param spColor2      第二个数据名颜色
     * @param form1         第一个柱子图例
     * @param form2         第二个柱子图例
     * @param needFillBar1  第一个柱子是否需要填充
     * @param needFillBar2  第二个柱子是否需要填充
     * @param formatter     x轴文字格式化
     */
    public void setDoubleDataWithStyle(boolean needFillBar1, boolean needFillBar2,
            Legend.LegendForm form1, Legend.LegendForm form2, ArrayList<BarEntry> data1R,
            ArrayList<BarEntry> data2R, int[] colors1, int[] colors2, String DataName1,
            String DataName2, int spColor1, int spColor2, IAxisValueFormatter formatter) {

        // Each legend color is wrapped in a one-element list for setSpecialLegendColors.
        ArrayList<Integer> spColor11 = new ArrayList();
        spColor11.add(spColor1);
        ArrayList<Integer> spColor22 = new ArrayList();
        spColor22.add(spColor2);

        BarDataSet set1 = new BarDataSet(data1R, DataName1);
        set1.setDrawIcons(false);
        set1.setColors(colors1);
        set1.setSpecialLegendColors(spColor11);
        set1.setForm(form1);
        set1.setHighlightEnabled(true);
        set1.setStackLabels(null);
        set1.setFillBar(needFillBar1);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The formatter is applied to the shared x axis here, before the early return below.
        getXAxis().setValueFormatter(formatter);

        BarDataSet set2 = new BarDataSet(data2R, DataName2);
        set2.setDrawIcons(false);
        set2.setFillBar(needFillBar2);
        set2.setColors(colors2);
        set2.setStackLabels(null);
        set2.setSpecialLegendColors(spColor22);
        set2.setForm(form2);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setHighlightEnabled(true);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        //用来将BarDataSet转化为柱状图
        BarData data = new BarData(dataSets);

        // 去掉值显示
        data.setDrawValues(false);

        // The loop leaves setSize equal to the first set's entry count: with 5 and 8 entries the
        // first pass sets 5 and the second is skipped because 5 is not below 5. An empty first set
        // keeps 0, so the method returns before setData and the chart keeps its previous data.
        ArrayList<IBarDataSet> setArrayList = dataSets;
        int setSize = 0;
        for (IBarDataSet iBarDataSet : setArrayList) {
            if (!(setSize < set1.getEntryCount())) {
                continue;
            }
            setSize = iBarDataSet.getEntryCount();
        }
        if (setSize == 0) {
            return;
        }
        // 柱子宽度
        float barWith;
        // 组之间的间隔
        float groupSpace;
        // 柱子之间的间隔
        float barSpace;
        // 按数据个数调整宽度和间隔
        if (setSize <= 2) {
            // The bands are up to 2, 3 to 6, and 7 or more entries. For two sets the group width
            // is 2 * (barWidth + barSpace) + groupSpace: 2 * 0.35 + 0.4 = 1.1 here, and exactly
            // 1.0 in the other two bands.
            barWith = 0.2f;
            groupSpace = 0.4f;
            barSpace = 0.15f;
        } else if (setSize < 7) {
            barWith = 0.3f;
            groupSpace = 0.24f;
            barSpace = 0.08f;
        } else {
            barWith = 0.41f;
            groupSpace = 0.1f;
            barSpace = 0.04f;
        }

        // 获取数据组数
        int groupCount = data1R.size();

        getXAxis().setAxisMinimum(0f);
        data.setBarWidth(barWith);

        // Example: 5 groups in the 3 to 6 band give 1.0 * 5 = 5.0, so the axis runs from 0 to 5
        // and every group fits exactly.
        float groupWidth = data.getGroupWidth(groupSpace, barSpace) * groupCount;
        getXAxis().setAxisMaximum(groupWidth);
        // groupBars relies on the bar width set above; it moves each entry's x into its slot,
        // starting at 0.
        data.groupBars(0, groupSpace, barSpace); //柱状图开始位置，组间隔，柱子间隔

        this.setData(data);

        // Above ten groups the band's group width is 1.0, so a visible x range of 10 shows ten
        // groups and the rest are reached by dragging.
        if (groupCount > 10) {
            getXAxis().setLabelCount(10);
            setScaleXEnabled(true);
            setVisibleXRange(10, 10);
            getData().notifyDataChanged();
            notifyDataSetChanged();
        } else {
            // Up to ten groups get one label each, and X scaling is turned back off.
            getXAxis().setLabelCount(groupCount);
            this.setScaleXEnabled(false);
            zoom(1f, 1, 0, 0);
        }

        invalidate();
    }


    @Override
    protected void drawMarkers(Canvas canvas) {
        if (isDrawMarkersEnabled()) {
            // mIndicesToHighlight holds the chart's current highlights; any active highlight keeps
            // a scrolling parent from taking the touch.
            Highlight[] indices = mIndicesToHighlight;
            if (indices != null && indices.length > 0) {
                requestDisallowInterceptTouchEvent(true);
            }
        }

        super.drawMarkers(canvas);
    }

    public void setOnMarkerViewSetText(FMCustomBlackMarkerView.OnSetTextListener listener) {
        // A null listener is ignored; unlike the combined chart, no marker position is set here.
        if (listener == null) return;

        setDrawMarkers(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(getContext());
        markerView.setOnSetTextListener(listener);
        markerView.setChartView(this);
        setMarker(markerView);
    }



}
