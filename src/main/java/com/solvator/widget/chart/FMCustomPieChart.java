/*
 * Wraps the library's pie chart so every constructor applies the same donut style: values shown as
 * percentages, a white hole with a translucent ring, rotation, tap highlighting, a Y animation and
 * a hidden legend. setPieData then turns a list of entries into one data set, coloured from a
 * fixed palette, with value labels placed outside the slices on leader lines. The value formatter
 * passed in receives the percentage values, because percent mode is enabled here.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/**
 * 自定义pie chart
 */
public class FMCustomPieChart extends PieChart {

    public FMCustomPieChart(Context context) {
        super(context);
        configureChart(context);
    }

    public FMCustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureChart(context);
    }

    public FMCustomPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureChart(context);
    }

    /**
     * Called from each constructor, so every instance starts from the same settings.
     */
    private void configureChart(Context context) {
        setUsePercentValues(true);
        getDescription().setEnabled(false);
        //设置饼状图距离上下左右的偏移量
        setExtraOffsets(5, 10, 5, 5);
        setDragDecelerationFrictionCoef(0.95f);
        // This second call replaces the offsets set just above, so the left and right padding is
        // 20 and the top and bottom padding is 0.
        setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        setDrawHoleEnabled(true);
        setHoleColor(Color.WHITE);
        setTransparentCircleColor(Color.WHITE);
        setTransparentCircleAlpha(110);

        // Both radii are percentages of the pie radius, so the translucent ring is the band from
        // 58% to 61% around the hole.
        setHoleRadius(58f);
        setTransparentCircleRadius(61f);

        setDrawCenterText(true);
        setRotationAngle(0);
        setRotationEnabled(true);
        //饼点击特效
        setHighlightPerTapEnabled(true);
        //设置动画效果
        animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //图例样式
        Legend l = getLegend();
        // The legend is laid out and then disabled, so these placement settings only matter if it
        // is turned on again.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * 启动drawMarkers并且设置聚焦后再滑动不要拦截滑动事件
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        if (isDrawMarkersEnabled()) {
            if (mIndicesToHighlight != null && mIndicesToHighlight.length > 0) {
                //  聚焦后不要拦截触摸事件
                requestDisallowInterceptTouchEvent(true);
            }
        }
        super.drawMarkers(canvas);
    }

    /**
     * 设置数据
     *
     * @param listArray     数据
     * @param name          随意
     * @param valueFormatter value formatter
     */
    public void setPieData(ArrayList<PieEntry> listArray, String name, IValueFormatter valueFormatter) {
        // Slices are 3 apart, and a selected slice moves out by 5.
        PieDataSet dataSet = new PieDataSet(listArray, name);
        // 两部分间隔
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // 样色颜色
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        // 文本位置
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(valueFormatter);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        setData(data);
        // undo all highlights
        highlightValues(null);
        invalidate();
    }
}
