/*
 * Lays out a pie chart and a bar chart side by side, with a separate legend strip below, and fills
 * all three from the same pair of values and colors. Each constructor builds the children, styles
 * them once and posts a resize that makes both charts squares of half the content width.
 * setSimpleData shows an empty placeholder and setFormattedData shows real values. Each one
 * replaces the pie, bar and legend data together, and the first color always belongs to the first
 * series on every chart. The marker setters can be called afterwards to attach tooltips to either
 * chart.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.solvator.widget.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

/**
 * @Description: 饼图和柱状对比图
 */

public class PieAndBarChart extends RelativeLayout {

    protected BarChart barChart;
    protected FMCustomPieChart pieChart;
    protected PieAndBarLegendView legendView;
    /**
     * Pixel height of the legend strip, read from a dimension resource before the legend layout
     * params are built.
     */
    protected int legendHeight;

    public PieAndBarChart(Context context) {
        super(context);
        initView(context);
    }

    public PieAndBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PieAndBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by every constructor. The posted runnable is queued here but runs only after this
     * method has returned and a layout pass has given the view its width, so pieChart and barChart
     * are already assigned when it reads them.
     */
    private void initView(Context context) {
        setWillNotDraw(false);
        legendHeight = getResources().getDimensionPixelOffset(R.dimen.y80);
        post(new Runnable() {
            @Override
            public void run() {
                // both charts get half of the content width as a square size
                int ratioWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
                // Example: a width of 1080 with 40 px padding on each side gives (1080 - 80) / 2 =
                // 500, so each chart becomes 500 by 500. The existing params object is reused, so
                // rules such as RIGHT_OF and CENTER_VERTICAL stay in place.
                RelativeLayout.LayoutParams params = (LayoutParams) pieChart.getLayoutParams();
                params.height = ratioWidth;
                params.width = ratioWidth;
                pieChart.setLayoutParams(params);

                RelativeLayout.LayoutParams paramsBarChart = (LayoutParams) barChart.getLayoutParams();
                paramsBarChart.width = ratioWidth;
                paramsBarChart.height = ratioWidth;
                barChart.setLayoutParams(paramsBarChart);
            }
        });

        // IDs are assigned before the layout rules below, which refer to them through RIGHT_OF and
        // BELOW.
        pieChart = new FMCustomPieChart(context);
        pieChart.setId(R.id.pie_chart);
        barChart = new BarChart(context);
        barChart.setId(R.id.bar_chart);
        legendView = new PieAndBarLegendView(context);
        // MATCH_PARENT is only a starting size; the posted runnable replaces the width and height
        // once the real width is known.
        RelativeLayout.LayoutParams pieParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pieParams.addRule(ALIGN_PARENT_LEFT);
        pieParams.addRule(CENTER_VERTICAL);
        pieChart.setLayoutParams(pieParams);

        RelativeLayout.LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The bar chart sits to the right of the pie and is pinned to the parent's right edge,
        // minus this margin.
        barParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x70);
        barParams.addRule(RIGHT_OF, R.id.pie_chart);
        barParams.addRule(ALIGN_PARENT_RIGHT);
        barParams.addRule(CENTER_VERTICAL);
        barChart.setLayoutParams(barParams);

        RelativeLayout.LayoutParams legendParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, legendHeight);
        // The legend strip is anchored under the bar chart only and spans the full width.
        legendParams.addRule(BELOW, R.id.bar_chart);
        legendView.setLayoutParams(legendParams);

        addView(pieChart);
        addView(barChart);
        addView(legendView);
        // Styling runs once here; the data setters later only swap data and do not reapply these
        // settings.
        configurePieChart();
        configureBarChart();
        configureLegend();
    }

    /**
     * Styles the legend view, which stands in for the pie's disabled built-in legend: square
     * entries in one horizontal row, centered at the bottom, with wide spacing between items.
     */
    private void configureLegend() {
        Legend pieLegend = getLegendView().getLegend();
        pieLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        pieLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        pieLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        pieLegend.setDrawInside(false);
        pieLegend.setForm(Legend.LegendForm.SQUARE);
        pieLegend.setFormSize(9f);
        pieLegend.setTextSize(11f);
        pieLegend.setXEntrySpace(30f);
    }

    private void configureBarChart() {
        BarChart chart = getBarChart();
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
        chart.getDescription().setEnabled(false);

        // The library draws value labels only while the entry count stays below this limit times
        // the zoom scale, so the two bars used by the data setters keep their labels.
        chart.setMaxVisibleValueCount(3);

        chart.setPinchZoom(true);

        chart.setDrawGridBackground(false);

        XAxis xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        // Granularity 1 with two labels keeps the x labels on whole numbers, matching the bar
        // positions 1 and 2 used by both data setters.
        xl.setGranularity(1f);
        xl.setLabelCount(2);

        YAxis left = chart.getAxisLeft();
        left.setLabelCount(5, false);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent of the axis range as headroom above the tallest bar.
        left.setSpaceTop(15f);

        YAxis right = chart.getAxisRight();
        right.setEnabled(false);

        chart.animateY(3000);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
    }

    private void configurePieChart() {
        PieChart pieChart = getPieChart();
        pieChart.setUsePercentValues(true);

        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the pie radius, so the slices show as a ring with a thin
        // translucent band between 58 and 61 percent.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(false);
        pieChart.setRotationAngle(0f);

        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setDrawEntryLabels(true);
        pieChart.setUsePercentValues(false);

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);


        // The pie's own legend is turned off, so the labels come only from the separate legend
        // view.
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * 展示不带数值的默认样式图
     */
    public void setSimpleData(String proData, String conData, int proColor, int conColor, int otherPieColor) {
        // A single entry of value 1 fills the whole pie, which is drawn in otherPieColor as an
        // empty ring without values.
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(1));

        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);


        // The pro and con colors go to the bars and the legend here, not to the pie.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(proColor);
        colors.add(conColor);

        dataSet.setColor(otherPieColor);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);
        // Clears any tapped highlight before the pie data is replaced.
        pieChart.highlightValues(null);
        pieChart.setData(data);
        pieChart.invalidate();

        // Two zero-height bars at x 1 and 2 keep both bar slots and axis labels in place while
        // showing no value.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(1, 0));
        barEntries.add(new BarEntry(2, 0));

        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setDrawIcons(false);
        barDataSet.setColors(colors);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(.4f);
        barChart.setData(barData);
        barChart.invalidate();

        // The legend view builds its entries from separate one-entry data sets labeled with the
        // proData and conData strings and colored like the bars, so it lists exactly these two
        // items.
        ArrayList<BarEntry> proEntries = new ArrayList<>();
        ArrayList<BarEntry> conEntries = new ArrayList<>();
        proEntries.add(new BarEntry(1, 0));
        conEntries.add(new BarEntry(1, 0));

        BarDataSet proDataSet = new BarDataSet(proEntries, proData);
        proDataSet.setDrawIcons(false);
        proDataSet.setColor(proColor);

        BarDataSet conDataSet = new BarDataSet(conEntries, conData);
        conDataSet.setDrawIcons(false);
        conDataSet.setColor(conColor);

        ArrayList<IBarDataSet> legendDataSets = new ArrayList<>();
        legendDataSets.add(proDataSet);
        legendDataSets.add(conDataSet);

        BarData legendData = new BarData(legendDataSets);
        legendData.setValueTextSize(10f);
        legendData.setBarWidth(.4f);
        getLegendView().setData(legendData);
    }

    public BarChart getBarChart() {
        return barChart;
    }

    public PieAndBarLegendView getLegendView() {
        return legendView;
    }

    public PieChart getPieChart() {
        return pieChart;
    }

    /**
     * 展示带数值的样式图
     */
    public void setFormattedData(final float proPie, final float conPie,
                                 final float proData, final float conData,
                                 final String proLegend, final String conLegend,
                                 final int proColor, final int conColor, IValueFormatter formatter) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Slices are sized by their share of the sum: proPie 30 and conPie 70 give 30 and 70
        // percent of the ring. Percent mode is off, so the formatter receives the raw values.
        entries.add(new PieEntry(proPie));
        entries.add(new PieEntry(conPie));

        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);


        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(proColor);
        colors.add(conColor);

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueFormatter(formatter);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        pieChart.highlightValues(null);
        pieChart.setData(data);
        pieChart.invalidate();

        ArrayList<BarEntry> entries2 = new ArrayList<>();
        // proData at x 1 and conData at x 2 take the first and second colors from the shared list.
        // With a bar width of 0.4 in x units, the gap between the bars is 0.6.
        entries2.add(new BarEntry(1, proData));
        entries2.add(new BarEntry(2, conData));

        BarDataSet barDataSet = new BarDataSet(entries2, null);
        barDataSet.setDrawIcons(false);

        barDataSet.setColors(colors);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(.4f);
        barChart.setData(barData);
        barChart.invalidate();

        // Each legend set holds one entry so it adds one legend item, labeled proLegend or
        // conLegend and shown in its matching color.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        yVals1.add(new BarEntry(1, proData));
        yVals2.add(new BarEntry(1, conData));

        BarDataSet set1 = new BarDataSet(yVals1, proLegend);
        set1.setDrawIcons(false);
        set1.setColor(proColor);
        set1.setAutoLabelColor(true);

        BarDataSet set2 = new BarDataSet(yVals2, conLegend);
        set2.setDrawIcons(false);
        set2.setColor(conColor);
        set2.setAutoLabelColor(true);

        ArrayList<IBarDataSet> legendDataSets = new ArrayList<>();
        legendDataSets.add(set1);
        legendDataSets.add(set2);

        BarData legendeData = new BarData(legendDataSets);
        legendeData.setValueTextSize(10f);
        legendeData.setBarWidth(.4f);
        getLegendView().setData(legendeData);
    }

    /**
     * 设置柱状图的marker
     */
    public void setBarMarker(FMCustomBlackMarkerView.OnSetTextListener onSetTextListener) {
        // A null listener returns early and leaves the bar chart's marker settings as they were.
        if (onSetTextListener == null) {
            return;
        }
        barChart.setDrawMarkers(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(this.getContext());
        markerView.setOnSetTextListener(onSetTextListener);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);
    }

    /**
     * 设置饼状图的marker
     */
    public void setPieMarker(FMCustomBlackMarkerView.OnSetTextListener onSetTextListener) {
        // Marker drawing is turned on for the pie, and the tooltip's arrow is hidden.
        pieChart.setDrawMarkers(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(this.getContext());
        markerView.setOnSetTextListener(onSetTextListener);
        markerView.setChartView(barChart);
        markerView.setArrowVisible(false);
        pieChart.setMarker(markerView);
    }
}
