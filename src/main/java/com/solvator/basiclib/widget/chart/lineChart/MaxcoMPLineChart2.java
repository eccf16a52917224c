/*
 * Compound view that inflates a layout holding a LineChart and sets it up as a bare trend line,
 * with no zoom, drag, legend, description, axis labels, axis lines, right axis or highlight.
 * setData turns a list of doubles into entries at x = 0, 1, 2 and so on. It draws them as a
 * smoothed orange line with a faded fill down to a floor taken from the data. When no data is
 * given, it can use five zero points labelled with recent dates instead. Click listeners set on
 * this view are passed on to the inner chart as well.
 */
package com.solvator.basiclib.widget.chart.lineChart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvator.basiclib.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 一般折线图，带有 底部边框
 *
 **/

public class MaxcoMPLineChart2 extends LinearLayout {

    private Context mContext;
    private LineChart lineChart;

    public MaxcoMPLineChart2(Context context) {
        this(context, null);
    }

    public MaxcoMPLineChart2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoMPLineChart2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initLineChart(context);
    }

    /**
     * Formats the date the given number of days before today as MM/dd; Calendar is lenient by
     * default, so a day-of-month below 1 rolls back into the previous month.
     */
    public static String getDateBefore(int day) {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        return sdf.format(now.getTime());
    }

    private void initLineChart(Context context) {
        // Inflating with this as the root attaches the layout to this LinearLayout, so the
        // returned view is this view and the chart is found inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mp_line_chart2, this);
        lineChart = (LineChart) view.findViewById(R.id.mp_line_chart);
        // With pinch zoom off, X and Y would scale separately, though double-tap zoom and drag are
        // also turned off below.
        lineChart.setPinchZoom(false);
        //是否可以双击放大
        lineChart.setDoubleTapToZoomEnabled(false);
        //设置背景颜色
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.transparent));
        //禁止横纵向移动
        lineChart.setDragEnabled(false);
        //设置描述文字
        lineChart.setDescription(null);
        //不显示标记View
        lineChart.setDrawMarkerViews(false);

        // The legend is held only as a ComponentBase because setEnabled is the one call it needs.
        final ComponentBase xl = lineChart.getLegend();
        XAxis xAxis = lineChart.getXAxis();
        YAxis yAxis = lineChart.getAxisLeft();
        //右侧Y轴
        YAxis yAxisRight = lineChart.getAxisRight();
        //不显示图例
        xl.setEnabled(false);
        //X轴位置:底部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴的分割线
        xAxis.setDrawGridLines(false);
        //Y轴的分割线
        yAxis.setDrawGridLines(false);
        //设置Y轴不绘制
        yAxis.setDrawZeroLine(false);
        //Y轴颜色
        yAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        //边框颜色
        yAxis.setGridColor(getResources().getColor(R.color.line_trader));
        //关闭网格线
        yAxis.setDrawAxisLine(false);
        //绘制边框
        yAxis.setDrawLabels(false);
        //设置右侧Y轴不绘制
        yAxisRight.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        //X轴描述字体颜色
        xAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        //不显示右侧Y轴
        yAxisRight.setEnabled(false);
    }

    /**
     * Uses the placeholder behaviour, so an empty dataY still draws five zero points.
     */
    public void setData(List<Double> dataY, List<String> dataX) {
        setData(dataY, dataX, true);
    }

    /**
     * isEmpty only matters when dataY is empty: true draws five zero points with date labels,
     * false leaves the chart with an empty data set.
     */
    public void setData(List<Double> dataY, List<String> dataX, boolean isEmpty) {
        // dataX must really be an ArrayList or this cast throws; placeholder labels are appended
        // to the caller's own list.
        ArrayList<String> xValues = (ArrayList<String>) dataX;
        ArrayList<Entry> values = new ArrayList<Entry>();
        int size = dataY.size();
        // Starting at 0 means only negative values can lower the floor.
        float minValue = 0;
        if (dataY.size() == 0 && isEmpty) {
            if (isEmpty) {
                // Placeholder point i sits at x = i with y 0 and is labelled with the date i days
                // ago, so labels run from today back four days.
                for (int i = 0; i < 5; i++) {
                    values.add(new Entry(i, 0));
                    xValues.add(getDateBefore(i));
                }
            }
        }
        // Entries take the list position as x, which lines up each point with its label in
        // xValues.
        for (int i = 0; i < size; i++) {
            float val = dataY.get(i).floatValue();
            if (val < minValue) {
                minValue = val;
            }
            values.add(new Entry(i, val));
        }
        // The marker gets the same label list, placeholder dates included.
        MaxcoMyMarkerView lineBottomDataMarkerView = new MaxcoMyMarkerView(mContext, xValues);
        lineChart.setMarkerView(lineBottomDataMarkerView);
        LineDataSet lineDataSet = new LineDataSet(values, "DataSet 1");
        // Dashes 10 px long with 5 px gaps, starting at phase 0.
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setColor(getResources().getColor(R.color.color_f59149));
        lineDataSet.setFillColor(getResources().getColor(R.color.color_f59149));
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_f59149));
        lineDataSet.setCircleColorHole(Color.WHITE);
        lineDataSet.setLineWidth(1);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(9f);
        // Cubic Bézier mode smooths the line between points instead of drawing straight segments.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //绘制圆点
        lineDataSet.setDrawCircles(false);
        //是否绘制点上面的字体
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighLightColor(getResources().getColor(R.color.color_f59149));
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(1);
        lineDataSet.setHighlightEnabled(false);

        lineDataSet.setDrawFilled(true);
        // 最小值为0时填充到-1
        minValue = minValue == 0 ? -1 : minValue;
        // The formatter returns this fixed floor, so the fill ends there whatever the axis range.
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(lineDataSet); // add the datasets
        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        // A 1 ms animation redraws the chart with the new data almost at once.
        lineChart.animateX(1);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // lineChart is null if this runs before initLineChart, for example from the superclass
        // constructor.
        if (lineChart != null) {
            lineChart.setOnClickListener(l);
        }
    }
}
