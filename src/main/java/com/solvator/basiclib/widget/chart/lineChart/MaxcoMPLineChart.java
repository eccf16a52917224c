/*
 * Wraps an MPAndroidChart LineChart inflated into this LinearLayout and offers several setData
 * variants that draw one, two, three or a caller-sized list of line series. Each variant
 * configures the legend, the bottom X axis, the left Y axis and gestures, builds Entry lists whose
 * x is the list index (except setTransportStyleData, which takes caller-built entries), adds
 * highlight markers, and ends with lineChart.setData. X labels come lazily from the shared xVals
 * field through xAxisValueFormatter, so whichever variant ran last decides the labels drawn.
 * setYAxisValueFormatter must be called before a setData variant for its formatter to reach the
 * left axis. Axis objects persist on the one chart, so settings left by one call, such as the axis
 * minimum or legend form, stay in force for later calls that do not overwrite them.
 */
package com.solvator.basiclib.widget.chart.lineChart;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solvator.basiclib.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MaxcoMPLineChart extends LinearLayout {

    /**
     * Kept for ContextCompat.getDrawable and for constructing the marker views in every setData
     * variant.
     */
    private Context mContext;

    /**
     * The single chart every method configures; axis, legend and description objects fetched from
     * it are the same instances on each call.
     */
    private LineChart lineChart;

    /**
     * Null until setYAxisValueFormatter is called; while null the left axis keeps whatever
     * formatter it already had.
     */
    private SimpleYAxisValueFormatter mYAxisValueFormatter;

    /**
     * Labels indexed by x value, read at draw time by xAxisValueFormatter and handed to both
     * marker views; the setData variants assign it by casting the caller's List to ArrayList, so
     * callers must pass an ArrayList or null.
     */
    ArrayList<String> xVals;

    /**
     * Turns an axis value into a label by truncating it to an index into xVals: 2.7 gives
     * xVals.get(2), while a null or empty xVals, a negative value or an index at or past the end
     * gives an empty string.
     */
    protected IAxisValueFormatter xAxisValueFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if (xVals != null && xVals.size() != 0) {
                // The int cast truncates toward zero, so -0.5 becomes 0; that is why the next
                // check also tests the raw float, keeping the -0.5 axis minimum used by
                // setDataWithAvoidXAixClip from showing the first label twice.
                int index = (int) value;
                if (index < xVals.size() && !(value < 0)) {
                    return xVals.get(index);
                }
            }
            return "";
        }
    };

    /**
     * Code-only constructor; delegates with no attributes and default style 0.
     */
    public MaxcoMPLineChart(Context context) {
        this(context, null);
    }

    public MaxcoMPLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Full constructor; the shorter ones funnel here so the chart is always inflated and
     * preconfigured exactly once.
     */
    public MaxcoMPLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookup below searches the inflated hierarchy.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mp_line_chart, this);
        lineChart = view.findViewById(R.id.mp_line_chart);

        // Pinch and double-tap zoom are disabled at construction; each setData variant disables
        // them again, and the grid background is made transparent.
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * 只有一条折线的绘制
     *
     * @param xValues 点的横坐标数值
     * @param yValues 点的纵坐标数值y
     */
    public void setData(List<Double> yValues, List<String> xValues) {

        // Legend and axes are taken from the chart itself; they are long-lived objects, so every
        // setting made below survives until another call changes it.
        Legend chartLegend = lineChart.getLegend();

        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();
        YAxis chartRightYAxis = lineChart.getAxisRight();

        // A single series needs no legend, so it is always hidden here regardless of earlier
        // calls.
        chartLegend.setEnabled(false);

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Only tick labels are drawn on the X axis: no vertical grid lines and no axis line.
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));

        // Labels resolve through xVals, which is assigned further down; the formatter reads it
        // only when drawing, so the later assignment is still seen.
        chartXAxis.setValueFormatter(xAxisValueFormatter);

        // Horizontal grid lines in line_trader color are the only Y-axis guides; the zero line and
        // axis line stay off.
        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // When every value is 0 (or the list is empty) the axis is forced to exactly 5 evenly
        // spaced labels; otherwise the label count set by any earlier call is left as is. yValues
        // must be non-null with no null elements.
        if (checkListIsAllZero(yValues))
            chartLeftYAxis.setLabelCount(5, true);

        // Custom Y formatting applies only after setYAxisValueFormatter has supplied one.
        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        // The right axis is disabled completely, so all series use the left axis.
        chartRightYAxis.setDrawGridLines(false);
        chartRightYAxis.setEnabled(false);

        // Dragging stays on while pinch and double-tap zoom are off; the chart description text is
        // hidden.
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);

        // Stored before the markers are built so both markers and the X formatter share the same
        // label list.
        xVals = (ArrayList<String>) xValues;
        ILineDataSet chartYValues = null;

        ArrayList<Entry> yVal = new ArrayList<>();

        // Tracks the lowest value but starts at 0, so it only moves for negative data: [3, -2, 5,
        // -4] leaves -4, while [1, 2] leaves 0.
        float minYOriginValue = 0;
        for (int i = 0; i < yValues.size(); i++) {
            float yValue = yValues.get(i).floatValue();

            if (yValue < minYOriginValue)
                minYOriginValue = yValue;

            // The entry's x is its list index, which xAxisValueFormatter maps back to xVals.get(i)
            // and which lines up with the markers' label list.
            Entry yValEntry = new Entry(i, yValue);
            yVal.add(yValEntry);
        }

        //************** 第一条折线内容 start************//
        LineDataSet lineDataSet = new LineDataSet(yVal, "DataSet 1");
        // Highlight line is dashed with segments of 10 and gaps of 5, no phase offset.
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setColor(getResources().getColor(R.color.color_f59149));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(9f);
        //设置折线的绘制模式
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_f59149));
        //不显示数值
        lineDataSet.setDrawValues(false);
        //设置高亮
        lineDataSet.setHighLightColor(getResources().getColor(R.color.color_f59149));
        // Of the highlight indicators, only the vertical one is drawn, at width 1.
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        // Unlike the other variants this one fills under the line with shape_fade_orange; the fill
        // formatter below receives the tracked minimum, or -1 when no value was negative, e.g. -4
        // for [3, -2, 5, -4] and -1 for [1, 2].
        lineDataSet.setDrawFilled(true);
        //设置填充区域的基线
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        // The configured set is held as ILineDataSet so it can join the LineData list.
        chartYValues = lineDataSet;
        //************** 第一条折线内容 end************//

        //设置数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // One data set only; it sits at index 0, the index highlights refer to.
        dataSets.add(chartYValues);
        LineData lineData = new LineData(dataSets);

        //设置选中数值时的线显示
        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);
        //y轴显示方向
        lineChart.animateY(700, Easing.EasingOption.EaseInCubic);
        //设置悬浮框

        lineChart.setDrawMarkers(true);

        // A top marker sits at the highlighted point and a second marker is registered through
        // setVerticalMarker at the bottom; both receive the xVals list reference, not a snapshot.
        // This variant does not call setChartView on either marker.
        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);

        // Data is attached last, after axes, legend, animation and markers are set, so the chart
        // renders with the complete configuration.
        lineChart.setData(lineData);
    }


    /**
     * Two-series overload that fixes the legend form to SQUARE and forwards everything else
     * unchanged.
     */
    public void setData(List<Double> yValues, List<String> xValues,
                        String chartName1, List<Double> chartYValues, String chartName2,
                        Legend.LegendHorizontalAlignment horizontalAlignment, LineDataSet.Mode mode) {
        this.setData(yValues,xValues,chartName1,chartYValues,chartName2,horizontalAlignment,mode,Legend.LegendForm.SQUARE);
    }

    public void setData(List<Double> yValues, List<String> xValues,
                        String chartName1, List<Double> chartYValues, String chartName2,
                        Legend.LegendHorizontalAlignment horizontalAlignment, LineDataSet.Mode mode,Legend.LegendForm legendForm) {

        // Same axis and gesture setup as the single-series variant, plus a legend whose visibility
        // depends on the two names.
        Legend chartLegend = lineChart.getLegend();

        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();
        YAxis chartRightYAxis = lineChart.getAxisRight();

        // TextUtils.isEmpty treats both null and "" as empty, so the legend is shown only when
        // both names have text.
        if (!TextUtils.isEmpty(chartName1) && !TextUtils.isEmpty(chartName2)) {
            chartLegend.setEnabled(true);
            chartLegend.setDrawInside(false);
            chartLegend.setHorizontalAlignment(horizontalAlignment);
            chartLegend.setXEntrySpace(10);
            chartLegend.setForm(legendForm);
        } else {
            //不需要显示图例
            chartLegend.setEnabled(false);
            // Placeholder labels are given to the data sets when the legend is hidden, so they
            // never get a null label.
            chartName1 = "DataSet 1";
            chartName2 = "DataSet 2";
        }

        // Up to 5 labels use exactly that many forced ticks, e.g. 4 labels give 4 ticks; more
        // labels, or a null xValues, give 6 forced ticks.
        if (xValues != null && xValues.size() <= 5)
            chartXAxis.setLabelCount(xValues.size(), true);
        else
            chartXAxis.setLabelCount(6, true);

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));

        chartXAxis.setValueFormatter(xAxisValueFormatter);

        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // Only the first series is tested for all zeros; the second series does not affect the
        // forced 5-label Y axis.
        if (checkListIsAllZero(yValues))
            chartLeftYAxis.setLabelCount(5, true);

        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        chartRightYAxis.setDrawGridLines(false);
        chartRightYAxis.setEnabled(false);

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);

        // Replaces the labels used by the X formatter from now on.
        xVals = (ArrayList<String>) xValues;
        ILineDataSet chartValues = null;

        ArrayList<Entry> yVal = new ArrayList<>();
        //第二条折线需要显示的值
        ArrayList<Entry> yVal1 = new ArrayList<>();

        // The minimum comes from the first series only and feeds the fill formatter of both sets.
        float minYOriginValue = 0;
        for (int i = 0; i < yValues.size(); i++) {
            float yValue = yValues.get(i).floatValue();

            if (yValue < minYOriginValue)
                minYOriginValue = yValue;

            Entry yValEntry = new Entry(i, yValue);
            yVal.add(yValEntry);

            // The second series adds an entry only where its list has an index and a non-null
            // value, keeping x equal to the index: [1, null, 3] gives entries at x=0 and x=2.
            // Values past yValues.size() are dropped, and chartYValues itself must be non-null.
            if (chartYValues.size() > i && chartYValues.get(i) != null) {
                float yValue1 = chartYValues.get(i).floatValue();
                Entry yValEntry1 = new Entry(i, yValue1);
                yVal1.add(yValEntry1);
            }
        }

        //************** 第一条折线内容 start************//
        LineDataSet lineDataSet = new LineDataSet(yVal, chartName1);
        // Both sets share the same dashed highlight style as the single-series variant.
        lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        lineDataSet.setColor(getResources().getColor(R.color.color_f59149));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(9f);
        //设置折线的绘制模式
        lineDataSet.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_f59149));
        //不显示数值
        lineDataSet.setDrawValues(false);
        //设置高亮
        lineDataSet.setHighLightColor(getResources().getColor(R.color.color_f59149));
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        // Fill is off here, so the fill formatter and drawable below are configured but not drawn
        // while this stays false.
        lineDataSet.setDrawFilled(false);

        //设置填充区域的基线
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        chartValues = lineDataSet;
        //************** 第一条折线内容 end************//

        //************** 第二条折线内容 start************//
        LineDataSet lineDataSet1 = new LineDataSet(yVal1, chartName2);
        lineDataSet1.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet1.enableDashedHighlightLine(10f, 5f, 0f);

        // The second series is drawn in color_69a3ff against color_f59149 for the first, each with
        // matching circle and highlight colors.
        lineDataSet1.setColor(getResources().getColor(R.color.color_69a3ff));

        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet1.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet1.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet1.setCircleColor(getResources().getColor(R.color.color_69a3ff));
        //不显示数值
        lineDataSet1.setDrawValues(false);
        //设置高亮
        lineDataSet1.setHighLightColor(getResources().getColor(R.color.color_69a3ff));
        lineDataSet1.setDrawHighlightIndicators(false);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setDrawVerticalHighlightIndicator(true);
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet1.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        //************** 第二条折线内容 end************//

        //设置数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Order matters: the first series is data set 0 and the second is data set 1 in highlights
        // and in the legend.
        dataSets.add(chartValues);
        dataSets.add(lineDataSet1);
        LineData lineData = new LineData(dataSets);

        //设置选中数值时的线显示
        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);
        //y轴显示方向
        lineChart.animateY(700, Easing.EasingOption.EaseInCubic);
        //设置悬浮框

        lineChart.setDrawMarkers(true);

        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        // Here both markers are given the chart through setChartView before being installed.
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineBottomDataMarkerView.setChartView(lineChart);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);

        // Attaching the data last lets the chart lay out with all the settings above.
        lineChart.setData(lineData);
    }

    /**
     * 两条折线，第一条折线为蓝色，第二条折线为橙色
     */
    public void setData2(List<Double> yValues, List<String> xValues,
                         String chartName1, List<Double> chartYValues, String chartName2,
                         Legend.LegendHorizontalAlignment horizontalAlignment, LineDataSet.Mode mode) {

        // Same flow as the two-series setData, but with the colors swapped and no legend form set,
        // so the legend keeps whatever form an earlier call chose.
        Legend chartLegend = lineChart.getLegend();

        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();
        YAxis chartRightYAxis = lineChart.getAxisRight();

        // Both names must have text for the legend to show; otherwise placeholder labels are used.
        if (!TextUtils.isEmpty(chartName1) && !TextUtils.isEmpty(chartName2)) {
            chartLegend.setEnabled(true);
            chartLegend.setDrawInside(false);
            chartLegend.setHorizontalAlignment(horizontalAlignment);
            chartLegend.setXEntrySpace(10);
        } else {
            //不需要显示图例
            chartLegend.setEnabled(false);
            chartName1 = "DataSet 1";
            chartName2 = "DataSet 2";
        }

        // Up to 5 labels give exactly that many forced ticks; more labels or null give 6.
        if (xValues != null && xValues.size() <= 5)
            chartXAxis.setLabelCount(xValues.size(), true);
        else
            chartXAxis.setLabelCount(6, true);

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));

        chartXAxis.setValueFormatter(xAxisValueFormatter);

        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // All-zero check is on the first series only.
        if (checkListIsAllZero(yValues))
            chartLeftYAxis.setLabelCount(5, true);

        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        chartRightYAxis.setDrawGridLines(false);
        chartRightYAxis.setEnabled(false);

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);

        // The X formatter and markers now read this list.
        xVals = (ArrayList<String>) xValues;
        ILineDataSet chartValues = null;

        ArrayList<Entry> yVal = new ArrayList<>();
        //第二条折线需要显示的值
        ArrayList<Entry> yVal1 = new ArrayList<>();

        // Minimum of the first series, starting at 0, so non-negative data yields -1 for the fill
        // formatter.
        float minYOriginValue = 0;
        for (int i = 0; i < yValues.size(); i++) {
            float yValue = yValues.get(i).floatValue();

            if (yValue < minYOriginValue)
                minYOriginValue = yValue;

            Entry yValEntry = new Entry(i, yValue);
            yVal.add(yValEntry);

            // Second-series entries keep their index as x and skip null or missing positions;
            // chartYValues must be non-null.
            if (chartYValues.size() > i && chartYValues.get(i) != null) {
                float yValue1 = chartYValues.get(i).floatValue();
                Entry yValEntry1 = new Entry(i, yValue1);
                yVal1.add(yValEntry1);
            }
        }

        //************** 第一条折线内容 start************//
        LineDataSet lineDataSet = new LineDataSet(yVal, chartName1);
        lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        // First series uses color_69a3ff here, the reverse of setData.
        lineDataSet.setColor(getResources().getColor(R.color.color_69a3ff));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(9f);
        //设置折线的绘制模式
        lineDataSet.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_69a3ff));
        //不显示数值
        lineDataSet.setDrawValues(false);
        //设置高亮
        lineDataSet.setHighLightColor(getResources().getColor(R.color.color_69a3ff));
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        // Fill stays off for both series.
        lineDataSet.setDrawFilled(false);

        //设置填充区域的基线
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        chartValues = lineDataSet;
        //************** 第一条折线内容 end************//

        //************** 第二条折线内容 start************//
        LineDataSet lineDataSet1 = new LineDataSet(yVal1, chartName2);
        lineDataSet1.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet1.enableDashedHighlightLine(10f, 5f, 0f);

        // Second series uses color_f59149 here.
        lineDataSet1.setColor(getResources().getColor(R.color.color_f59149));

        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet1.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet1.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet1.setCircleColor(getResources().getColor(R.color.color_f59149));
        //不显示数值
        lineDataSet1.setDrawValues(false);
        //设置高亮
        lineDataSet1.setHighLightColor(getResources().getColor(R.color.color_f59149));
        lineDataSet1.setDrawHighlightIndicators(false);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setDrawVerticalHighlightIndicator(true);
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet1.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        //************** 第二条折线内容 end************//

        //设置数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The first series is data set 0 and the second is data set 1.
        dataSets.add(chartValues);
        dataSets.add(lineDataSet1);
        LineData lineData = new LineData(dataSets);

        //设置选中数值时的线显示
        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);
        //y轴显示方向
        lineChart.animateY(700, Easing.EasingOption.EaseInCubic);
        //设置悬浮框

        lineChart.setDrawMarkers(true);

        // Markers are installed without setChartView in this variant.
        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);

        // Data is attached after all configuration.
        lineChart.setData(lineData);
    }

    /**
     * X轴的特殊原因避免被切割 向左和向右 分别挪动半个身位
     *
     * @param yValues             第一条折线的数值
     * @param xValues             X轴的标签
     * @param chartName1          第一条折线名称
     * @param chartYValues        第二条折线的数值
     * @param chartName2          第二条折线名称
     * @param horizontalAlignment 图例的水平对齐方式
     * @param mode                折线的绘制模式
     * @param legendForm          图例的形状
     */
    public void setDataWithAvoidXAixClip(List<Double> yValues, List<String> xValues,
                                         String chartName1, List<Double> chartYValues, String chartName2,
                                         Legend.LegendHorizontalAlignment horizontalAlignment, LineDataSet.Mode mode,Legend.LegendForm legendForm) {

        // Variant that shifts the plot so the first and last X labels are not cut off: the axis
        // starts at -0.5 and ends one unit past the last x, and shorter series are padded to the
        // label count.
        Legend chartLegend = lineChart.getLegend();

        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();
        YAxis chartRightYAxis = lineChart.getAxisRight();

        // Legend is shown, with the given form, only when both names have text; otherwise
        // placeholder names are used.
        if (!TextUtils.isEmpty(chartName1) && !TextUtils.isEmpty(chartName2)) {
            chartLegend.setEnabled(true);
            chartLegend.setDrawInside(false);
            chartLegend.setHorizontalAlignment(horizontalAlignment);
            chartLegend.setXEntrySpace(10);
            chartLegend.setForm(legendForm);
        } else {
            //不需要显示图例
            chartLegend.setEnabled(false);
            chartName1 = "DataSet 1";
            chartName2 = "DataSet 2";
        }

        // This initial label count is overwritten later in the method once the padded series sizes
        // are known.
        if (xValues != null && xValues.size() <= 5)
            chartXAxis.setLabelCount(xValues.size(), true);
        else
            chartXAxis.setLabelCount(6, true);

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));

        chartXAxis.setValueFormatter(xAxisValueFormatter);
        // Starting the axis at -0.5 puts x=0 half a unit in from the left edge; the formatter
        // returns "" for the negative position, so no stray label appears there. Other variants
        // never reset this minimum.
        chartXAxis.setAxisMinimum(-0.5f);
        chartXAxis.setAvoidFirstLastClipping(true);
        chartXAxis.setDrawFirstLabel(true);

        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // Only the first series decides the forced 5-label Y axis.
        if (checkListIsAllZero(yValues))
            chartLeftYAxis.setLabelCount(5, true);

        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        chartRightYAxis.setDrawGridLines(false);
        chartRightYAxis.setEnabled(false);

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);

        // Labels used by the formatter and both markers from here on.
        xVals = (ArrayList<String>) xValues;
        ILineDataSet chartValues = null;

        ArrayList<Entry> yVal = new ArrayList<>();
        //第二条折线需要显示的值
        ArrayList<Entry> yVal1 = new ArrayList<>();

        // The first series is built on its own here, with x equal to its index and the minimum
        // tracked from 0 downward.
        float minYOriginValue = 0;
        for (int i = 0; i < yValues.size(); i++) {
            float yValue = yValues.get(i).floatValue();
            if (yValue < minYOriginValue)
                minYOriginValue = yValue;
            Entry yValEntry = new Entry(i, yValue);
            yVal.add(yValEntry);
        }

        // The second series is walked over its own full length, independent of the first; null
        // elements are skipped but keep their index, so [null, 2, 3] gives entries at x=1 and x=2.
        for (int i = 0; i < chartYValues.size(); i++) {
            if (chartYValues.get(i) != null) {
                float yValue = chartYValues.get(i).floatValue();
                Entry yValEntry = new Entry(i, yValue);
                yVal1.add(yValEntry);
            }
        }

        //**************** X轴向右半个身位的核心处理 ********///
        if (xValues != null && xValues.size() > 0 && yVal.size() > 0) {
            // yValues.size() equals yVal.size() at this point because each value produced exactly
            // one entry.
            int diffX = xValues.size() - yValues.size();
            if (diffX > 0) {
                for (int i = 0; i < diffX; i++) {
                    // Each new x is the current size, which grows with every add, so padded x
                    // values stay consecutive.
                    Entry yValEntry = new Entry(yVal.size(), yVal.get(yValues.size() - 1).getY());
                    yVal.add(yValEntry);
                }
            }
        }

        // The second series is padded the same way, until its last x reaches the last label index,
        // using its own last y value.
        if (xValues != null && xValues.size() > 0 && yVal1.size() > 0) {
            // The second series is padded up to the last label index using its own last x, since
            // null gaps mean its size need not match: 6 labels and a last x of 3 give diffX1=2,
            // adding x=4 then x=5, because each pass reads the entry just added.
            int diffX1 = xValues.size() - 1 - (int) yVal1.get(yVal1.size() - 1).getX();
            if (diffX1 > 0) {
                for (int i = 0; i < diffX1; i++) {
                    Entry yValEntry1 = new Entry(yVal1.get(yVal1.size() - 1).getX() + 1, yVal1.get(yVal1.size() - 1).getY());
                    yVal1.add(yValEntry1);
                }
            }
        }

        //************** 第一条折线内容 start************//
        LineDataSet lineDataSet = new LineDataSet(yVal, chartName1);
        lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        // First series in color_f59149 and second in color_69a3ff, both without fill.
        lineDataSet.setColor(getResources().getColor(R.color.color_f59149));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(9f);
        //设置折线的绘制模式
        lineDataSet.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_f59149));
        //不显示数值
        lineDataSet.setDrawValues(false);
        //设置高亮
        lineDataSet.setHighLightColor(getResources().getColor(R.color.color_f59149));
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawFilled(false);

        //设置填充区域的基线
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        // Held as ILineDataSet for the data set list.
        chartValues = lineDataSet;
        //************** 第一条折线内容 end************//

        //************** 第二条折线内容 start************//
        LineDataSet lineDataSet1 = new LineDataSet(yVal1, chartName2);
        lineDataSet1.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet1.enableDashedHighlightLine(10f, 5f, 0f);

        lineDataSet1.setColor(getResources().getColor(R.color.color_69a3ff));

        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet1.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet1.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet1.setCircleColor(getResources().getColor(R.color.color_69a3ff));
        //不显示数值
        lineDataSet1.setDrawValues(false);
        //设置高亮
        lineDataSet1.setHighLightColor(getResources().getColor(R.color.color_69a3ff));
        lineDataSet1.setDrawHighlightIndicators(false);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setDrawVerticalHighlightIndicator(true);
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet1.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        //************** 第二条折线内容 end************//

        //设置数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // First series is data set 0, second is data set 1.
        dataSets.add(chartValues);
        dataSets.add(lineDataSet1);
        LineData lineData = new LineData(dataSets);

        //设置选中数值时的线显示
        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);
        //y轴显示方向
        lineChart.animateY(700, Easing.EasingOption.EaseInCubic);

        // Both markers get the chart through setChartView in this variant.
        lineChart.setDrawMarkers(true);

        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineBottomDataMarkerView.setChartView(lineChart);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);
        //**************** X轴向右半个身位的核心处理 ********///
        chartXAxis.setAxisMaximum(lineData.getXMax() + 1);

        // The axis maximum set on the line above is the data's largest x plus 1, computed from the
        // LineData built from both padded sets: x values 0 to 5 give an axis from -0.5 to 6.
        chartXAxis.setAvoidFirstLastClipping(true);
        chartXAxis.setDrawFirstLabel(true);
        // The larger entry count of the two padded sets, e.g. 6 and 6 give 6.
        int labelSize = lineDataSet.getValues().size() > lineDataSet1.getValues().size() ? lineDataSet.getValues().size() : lineDataSet1.getValues().size();

        // More than 5 points force 3 X labels; otherwise one forced label per point. This replaces
        // the label count set near the top of the method.
        if (labelSize > 5) {
            chartXAxis.setLabelCount(3, true);
        } else {
            chartXAxis.setLabelCount(labelSize, true);
        }

        // Equal minimum and maximum visible range fix the viewport width at labelSize x units.
        lineChart.setVisibleXRange(labelSize, labelSize);

        // Data is attached after the axis range, labels and viewport are set.
        lineChart.setData(lineData);
    }


    /*************************************交易分析开始*****************************************/
    /****************************
     * 设置交易评价折线图数据
     *
     * @param allLineColor 每条折线的颜色
     * @param allline      每条折线的名称
     * @param arrayList    每条折线的点
     */
    public void setTransportStyleData(List<Integer> allLineColor, List<String> allline, List<List<Entry>> arrayList) {
        //创建线的变量
        LineDataSet[] set = new LineDataSet[allline.size()];
        // Multi-series variant whose entries come from the caller as they are, so x values are
        // whatever the caller's entries hold; the X axis formats them as dates.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Legend is always shown here, centered, outside the plot, with circle forms.
        lineChart.getLegend().setEnabled(true);

        lineChart.getLegend().setDrawInside(false);
        lineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        lineChart.getLegend().setXEntrySpace(10);
        lineChart.getLegend().setForm(Legend.LegendForm.CIRCLE);

        // One series per name: when arrayList is shorter than allline the remaining series are
        // empty, e.g. 3 names and 2 point lists leave the third empty. allLineColor must have at
        // least allline.size() colors because get(i) is called for each series.
        for (int i = 0; i < allline.size(); i++) {
            if (arrayList.size() > i) {
                // The caller's list is handed to LineDataSet as is, so the caller's entries define
                // both x and y.
                set[i] = new LineDataSet(arrayList.get(i), allline.get(i));
            } else {
                set[i] = new LineDataSet(new ArrayList<Entry>(), allline.get(i));
            }
            //依附左侧Y轴
            set[i].setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置折线颜色
            set[i].setColor(allLineColor.get(i));
            //设置线宽
            set[i].setLineWidth(2.0f);
            //设置圆点的半径
            set[i].setCircleRadius(3.0f);
            //设置填充透明度
            set[i].setFillAlpha(65);
            //设置阴影填充颜色
            set[i].setFillColor(allLineColor.get(i));
            //设置折线的绘制模式
            set[i].setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set[i].setDrawPosition(Highlight.DrawPosition.SOURCE);
            set[i].enableDashedHighlightLine(10f, 5f, 0f);

            set[i].setValueTextSize(9f);
            //设置曲线值的圆点是实心还是空心
            set[i].setDrawCircles(false);
            set[i].setDrawCircleHole(false);
            //设置空心的颜色
            set[i].setCircleColorHole(Color.WHITE);
            //设置圆点的颜色
            set[i].setCircleColor(allLineColor.get(i));
            //不显示数值
            set[i].setDrawValues(false);
            //设置高亮
            set[i].setHighLightColor(allLineColor.get(i));
            set[i].setDrawHighlightIndicators(false);
            set[i].setDrawHorizontalHighlightIndicator(false);
            set[i].setDrawVerticalHighlightIndicator(true);
            set[i].setHighlightLineWidth(1f);
            set[i].setHighlightEnabled(true);
            // Fill is off, so fill color, alpha and drawable above do not show while this stays
            // false.
            set[i].setDrawFilled(false);
            set[i].setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));

            dataSets.add(set[i]);
        }

        // X axis is fetched after the loop; its settings are independent of the data sets.
        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);

        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        //X轴的值按时间戳格式化为日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Each axis value is formatted as a date, so x must be milliseconds since the epoch;
        // DateFormat.format turns the Number into a Date via its long value, truncating any
        // fraction, in the default time zone.
        chartXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return sdf.format(value);
            }
        });
        // Keeps the first and last date labels inside the chart bounds.
        chartXAxis.setAvoidFirstLastClipping(true);
        chartXAxis.setDrawFirstLabel(true);

        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // The all-zero Y label rule is not applied in this variant.
        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);
        // Scaling is disabled entirely here, on top of the zoom gestures disabled by the other
        // variants.
        lineChart.setScaleEnabled(false);

        lineChart.getAxisRight().setEnabled(false);
        // The right axis is disabled and legend text is set to 8.
        lineChart.getLegend().setTextSize(8f);

        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);

        lineChart.setDrawMarkers(true);

        // xVals is not assigned in this method, so both markers receive whatever label list the
        // previous setData call left, or null if none ran.
        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);

        // Value text size is set on the whole data, though each set already has value drawing
        // turned off.
        LineData data = new LineData(dataSets);
        data.setValueTextSize(9f);
        lineChart.setData(data);

        // Invalidates after attaching the data so the chart redraws at once; this variant runs no
        // animation.
        lineChart.invalidate();
    }

    /*************************************交易分析结束*****************************************/

    public void setDataOneLine(List<String> xValues, String chartName1, List<Double> chartYValues,
                        Legend.LegendHorizontalAlignment horizontalAlignment, LineDataSet.Mode mode) {

        // Single-series variant that takes a name and a drawing mode, unlike the first setData,
        // and never fills under the line.
        Legend chartLegend = lineChart.getLegend();

        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();
        YAxis chartRightYAxis = lineChart.getAxisRight();

        // Legend is shown only when the name has text; otherwise it is hidden and a placeholder
        // label is used.
        if (!TextUtils.isEmpty(chartName1)) {
            chartLegend.setEnabled(true);
            chartLegend.setDrawInside(false);
            chartLegend.setHorizontalAlignment(horizontalAlignment);
            chartLegend.setXEntrySpace(10);
        } else {
            //不需要显示图例
            chartLegend.setEnabled(false);
            chartName1 = "DataSet 1";
        }

        // Up to 5 labels give exactly that many forced ticks, otherwise or for null 6.
        if (xValues != null && xValues.size() <= 5)
            chartXAxis.setLabelCount(xValues.size(), true);
        else
            chartXAxis.setLabelCount(6, true);

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));

        chartXAxis.setValueFormatter(xAxisValueFormatter);

        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // chartYValues must be non-null with no null elements, both here and in the loop below.
        if (checkListIsAllZero(chartYValues))
            chartLeftYAxis.setLabelCount(5, true);

        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        chartRightYAxis.setDrawGridLines(false);
        chartRightYAxis.setEnabled(false);

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);

        // Labels used by the X formatter and both markers.
        xVals = (ArrayList<String>) xValues;
        ILineDataSet chartValues = null;

        ArrayList<Entry> yVal = new ArrayList<>();

        // Minimum starts at 0, so only negative values move it; it feeds the fill formatter.
        float minYOriginValue = 0;
        for (int i = 0; i < chartYValues.size(); i++) {
            float yValue = chartYValues.get(i).floatValue();
            if (yValue < minYOriginValue)
                minYOriginValue = yValue;
            Entry yValEntry = new Entry(i, yValue);
            yVal.add(yValEntry);
        }

        //************** 一条折线内容 start************//
        LineDataSet lineDataSet = new LineDataSet(yVal, chartName1);
        lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        // Drawn in main_color_orange with matching circle and highlight colors.
        lineDataSet.setColor(getResources().getColor(R.color.main_color_orange));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(9f);

        lineDataSet.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.main_color_orange));
        //不显示数值
        lineDataSet.setDrawValues(false);
        //设置高亮
        lineDataSet.setHighLightColor(getResources().getColor(R.color.main_color_orange));
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);

        // Fill is off; formatter and drawable are set but not drawn while this stays false.
        lineDataSet.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        chartValues = lineDataSet;
        //************** 一条折线内容 end************//

        //设置数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The only data set, at index 0.
        dataSets.add(chartValues);
        LineData lineData = new LineData(dataSets);

        //设置选中数值时的线显示
        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);
        //y轴显示方向
        lineChart.animateY(700, Easing.EasingOption.EaseInCubic);

        lineChart.setDrawMarkers(true);

        // Markers are installed without setChartView.
        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);

        // Data is attached after all configuration.
        lineChart.setData(lineData);
    }


    public void setDataThreeLine(List<String> xValues, String chartName1, List<Double> chartYValues, String chartName2, List<Double> chartYValues1,
                        String chartName3, List<Double> chartYValues2,
                        Legend.LegendHorizontalAlignment horizontalAlignment, LineDataSet.Mode mode) {

        // Three-series variant; the first list drives the loop, the Y-axis zero check and the fill
        // minimum.
        Legend chartLegend = lineChart.getLegend();

        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();
        YAxis chartRightYAxis = lineChart.getAxisRight();

        // The legend needs all three names; if any is empty it is hidden and all three get
        // placeholders.
        if (!TextUtils.isEmpty(chartName1) && !TextUtils.isEmpty(chartName2) && !TextUtils.isEmpty(chartName3)) {
            chartLegend.setEnabled(true);
            chartLegend.setDrawInside(false);
            chartLegend.setHorizontalAlignment(horizontalAlignment);
            chartLegend.setXEntrySpace(10);
        } else {
            //不需要显示图例
            chartLegend.setEnabled(false);
            chartName1 = "DataSet 1";
            chartName2 = "DataSet 2";
            chartName3 = "DataSet 3";
        }

        // Up to 5 labels give exactly that many forced ticks, otherwise or for null 6.
        if (xValues != null && xValues.size() <= 5)
            chartXAxis.setLabelCount(xValues.size(), true);
        else
            chartXAxis.setLabelCount(6, true);

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));

        chartXAxis.setValueFormatter(xAxisValueFormatter);

        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // Only the first series decides whether the Y axis is forced to 5 labels.
        if (checkListIsAllZero(chartYValues))
            chartLeftYAxis.setLabelCount(5, true);

        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        chartRightYAxis.setDrawGridLines(false);
        chartRightYAxis.setEnabled(false);

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);

        // Labels used by the X formatter and both markers.
        xVals = (ArrayList<String>) xValues;
        ILineDataSet chartValues = null;

        ArrayList<Entry> yVal = new ArrayList<>();
        ArrayList<Entry> yVal1 = new ArrayList<>();
        ArrayList<Entry> yVal2 = new ArrayList<>();

        // Minimum of the first series only, shared by all three fill formatters.
        float minYOriginValue = 0;
        for (int i = 0; i < chartYValues.size(); i++) {
            float yValue = chartYValues.get(i).floatValue();
            if (yValue < minYOriginValue)
                minYOriginValue = yValue;
            Entry yValEntry = new Entry(i, yValue);
            yVal.add(yValEntry);
            // The second and third series add an entry only where their list has the index and a
            // non-null value, keeping x equal to the index; values beyond chartYValues.size() are
            // dropped. Both lists must be non-null.
            if(chartYValues1.size() > i){
                if (chartYValues1.get(i) != null) {
                    float yValue1 = chartYValues1.get(i).floatValue();
                    Entry yValEntry1 = new Entry(i, yValue1);
                    yVal1.add(yValEntry1);
                }
            }
            if (chartYValues2.size() > i) {
                if (chartYValues2.get(i) != null) {
                    float yValue2 = chartYValues2.get(i).floatValue();
                    Entry yValEntry2 = new Entry(i, yValue2);
                    yVal2.add(yValEntry2);
                }
            }
        }

        //************** 第一条折线内容 start************//
        LineDataSet lineDataSet = new LineDataSet(yVal, chartName1);
        lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        // First series in color_69a3ff, second in color_00aa6d and third in main_color_orange;
        // none is filled.
        lineDataSet.setColor(getResources().getColor(R.color.color_69a3ff));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(9f);

        lineDataSet.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_69a3ff));
        //不显示数值
        lineDataSet.setDrawValues(false);
        //设置高亮
        lineDataSet.setHighLightColor(getResources().getColor(R.color.color_69a3ff));
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        // Held as ILineDataSet for the data set list.
        chartValues = lineDataSet;
        //************** 第一条折线内容 end************//

        //************** 第二条折线内容 start************//
        LineDataSet lineDataSet1 = new LineDataSet(yVal1, chartName2);
        lineDataSet1.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet1.enableDashedHighlightLine(10f, 5f, 0f);

        // Second series color, also used for its circles and highlight.
        lineDataSet1.setColor(getResources().getColor(R.color.color_00aa6d));

        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setValueTextSize(9f);

        lineDataSet1.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet1.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet1.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet1.setCircleColor(getResources().getColor(R.color.color_00aa6d));
        //不显示数值
        lineDataSet1.setDrawValues(false);
        //设置高亮
        lineDataSet1.setHighLightColor(getResources().getColor(R.color.color_00aa6d));
        lineDataSet1.setDrawHighlightIndicators(false);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setDrawVerticalHighlightIndicator(true);
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet1.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        //************** 第二条折线内容 end************//

        //************** 第三条折线内容 start************//
        LineDataSet lineDataSet2 = new LineDataSet(yVal2, chartName3);
        lineDataSet2.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet2.enableDashedHighlightLine(10f, 5f, 0f);

        // Third series color, also used for its circles and highlight.
        lineDataSet2.setColor(getResources().getColor(R.color.main_color_orange));

        lineDataSet2.setLineWidth(1f);
        lineDataSet2.setValueTextSize(9f);

        lineDataSet2.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet2.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet2.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet2.setCircleColor(getResources().getColor(R.color.main_color_orange));
        //不显示数值
        lineDataSet2.setDrawValues(false);
        //设置高亮
        lineDataSet2.setHighLightColor(getResources().getColor(R.color.main_color_orange));
        lineDataSet2.setDrawHighlightIndicators(false);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        lineDataSet2.setDrawVerticalHighlightIndicator(true);
        lineDataSet2.setHighlightLineWidth(1f);
        lineDataSet2.setHighlightEnabled(true);
        lineDataSet2.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet2.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        //************** 第三条折线内容 end************//

        //设置数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Data set order is first, second, third, which fixes their indexes in highlights and
        // legend order.
        dataSets.add(chartValues);
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);
        LineData lineData = new LineData(dataSets);

        //设置选中数值时的线显示
        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);
        //y轴显示方向
        lineChart.animateY(700, Easing.EasingOption.EaseInCubic);

        lineChart.setDrawMarkers(true);

        // Markers are installed without setChartView.
        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);

        // Data is attached after all configuration.
        lineChart.setData(lineData);
    }
    /**
     * 有两条折线
     *
     * @param xValues       点的横坐标数值
     * @param chartYValues  第一条折线的y轴点的坐标值
     * @param chartYValues1 第二条折线的y轴点的坐标值 元素可以为null
     */
    public void setDataTwoLine(List<String> xValues,
                               String chartName1, List<Double> chartYValues, String chartName2, List<Double> chartYValues1,
                               Legend.LegendHorizontalAlignment horizontalAlignment, LineDataSet.Mode mode) {

        // Two-series variant where the first list drives the loop; the second list may contain
        // null elements.
        Legend chartLegend = lineChart.getLegend();

        XAxis chartXAxis = lineChart.getXAxis();
        YAxis chartLeftYAxis = lineChart.getAxisLeft();
        YAxis chartRightYAxis = lineChart.getAxisRight();

        // Both names must have text for the legend to show; otherwise placeholders are used.
        if (!TextUtils.isEmpty(chartName1) && !TextUtils.isEmpty(chartName2)) {
            chartLegend.setEnabled(true);
            chartLegend.setDrawInside(false);
            chartLegend.setHorizontalAlignment(horizontalAlignment);
            chartLegend.setXEntrySpace(10);
        } else {
            //不需要显示图例
            chartLegend.setEnabled(false);
            chartName1 = "DataSet 1";
            chartName2 = "DataSet 2";
        }

        // Up to 5 labels give exactly that many forced ticks, otherwise or for null 6.
        if (xValues != null && xValues.size() <= 5)
            chartXAxis.setLabelCount(xValues.size(), true);
        else
            chartXAxis.setLabelCount(6, true);

        //设置X轴在图表底部显示
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setDrawAxisLine(false);
        chartXAxis.setTextColor(getResources().getColor(R.color.third_text_color));

        chartXAxis.setValueFormatter(xAxisValueFormatter);

        chartLeftYAxis.setDrawGridLines(true);
        chartLeftYAxis.setDrawZeroLine(false);
        chartLeftYAxis.setTextColor(getResources().getColor(R.color.third_text_color));
        chartLeftYAxis.setGridColor(getResources().getColor(R.color.line_trader));
        chartLeftYAxis.setDrawAxisLine(false);
        chartLeftYAxis.setDrawLabels(true);

        // Only the first series decides the forced 5-label Y axis.
        if (checkListIsAllZero(chartYValues))
            chartLeftYAxis.setLabelCount(5, true);

        if (mYAxisValueFormatter != null)
            chartLeftYAxis.setValueFormatter(mYAxisValueFormatter);

        chartRightYAxis.setDrawGridLines(false);
        chartRightYAxis.setEnabled(false);

        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);

        // Labels used by the X formatter and both markers.
        xVals = (ArrayList<String>) xValues;
        ILineDataSet chartValues = null;

        ArrayList<Entry> yVal = new ArrayList<>();
        ArrayList<Entry> yVal1 = new ArrayList<>();

        // Minimum of the first series, starting from 0, shared by both fill formatters.
        float minYOriginValue = 0;
        for (int i = 0; i < chartYValues.size(); i++) {
            float yValue = chartYValues.get(i).floatValue();
            if (yValue < minYOriginValue)
                minYOriginValue = yValue;
            Entry yValEntry = new Entry(i, yValue);
            yVal.add(yValEntry);
            // Second-series entries are added only for indexes present and non-null, with x equal
            // to the index, so [4, null, 6] gives x=0 and x=2; values beyond the first list's
            // length are dropped.
            if(chartYValues1.size() > i){
                if (chartYValues1.get(i) != null) {
                    float yValue1 = chartYValues1.get(i).floatValue();
                    Entry yValEntry1 = new Entry(i, yValue1);
                    yVal1.add(yValEntry1);
                }
            }
        }

        //************** 第一条折线内容 start************//
        LineDataSet lineDataSet = new LineDataSet(yVal, chartName1);
        lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        // First series in color_69a3ff and second in main_color_orange, neither filled.
        lineDataSet.setColor(getResources().getColor(R.color.color_69a3ff));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(9f);

        lineDataSet.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_69a3ff));
        //不显示数值
        lineDataSet.setDrawValues(false);
        //设置高亮
        lineDataSet.setHighLightColor(getResources().getColor(R.color.color_69a3ff));
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_fade_orange));
        chartValues = lineDataSet;
        //************** 第一条折线内容 end************//

        //************** 第二条折线内容 start************//
        LineDataSet lineDataSet1 = new LineDataSet(yVal1, chartName2);
        lineDataSet1.setDrawPosition(Highlight.DrawPosition.SOURCE);
        lineDataSet1.enableDashedHighlightLine(10f, 5f, 0f);

        lineDataSet1.setColor(getResources().getColor(R.color.main_color_orange));

        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setValueTextSize(9f);

        lineDataSet1.setMode(mode);
        //设置曲线值的圆点是实心还是空心
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawCircleHole(false);
        //设置圆点的半径
        lineDataSet1.setCircleRadius(3f);
        //设置空心的颜色
        lineDataSet1.setCircleColorHole(Color.WHITE);
        //设置圆点的颜色
        lineDataSet1.setCircleColor(getResources().getColor(R.color.main_color_orange));
        //不显示数值
        lineDataSet1.setDrawValues(false);
        //设置高亮
        lineDataSet1.setHighLightColor(getResources().getColor(R.color.main_color_orange));
        lineDataSet1.setDrawHighlightIndicators(false);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setDrawVerticalHighlightIndicator(true);
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawFilled(false);
        //设置填充区域的基线
        lineDataSet1.setFillFormatter(new MaxcoCustomFillFormatter(minYOriginValue == 0 ? -1 : minYOriginValue));
        //************** 第二条折线内容 end************//

        //设置数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // First series is data set 0, second is data set 1.
        dataSets.add(chartValues);
        dataSets.add(lineDataSet1);
        LineData lineData = new LineData(dataSets);

        //设置选中数值时的线显示
        lineChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过点击高亮显示图表值。默认情况下true
        lineChart.setHighlightPerTapEnabled(true);
        //y轴显示方向
        lineChart.animateY(700, Easing.EasingOption.EaseInCubic);

        lineChart.setDrawMarkers(true);

        // Markers are installed without setChartView.
        MarkerView markerView = new MaxcoMyMarkerView(mContext, xVals);
        markerView.setPosition(IMarker.MarkerPosition.HIGHTLIGH);
        lineChart.setMarker(markerView);

        MaxcoLineBottomDataMarkerView lineBottomDataMarkerView = new MaxcoLineBottomDataMarkerView(mContext, xVals);
        lineBottomDataMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
        lineChart.setVerticalMarker(lineBottomDataMarkerView);

        // Data is attached after all configuration.
        lineChart.setData(lineData);
    }
    /**
     * 判断list 所有子元素是否都为0
     */
    private boolean checkListIsAllZero(List<Double> values) {
        // Returns true for an empty list, since no element can disprove it; -0.0 counts as zero
        // and NaN does not. A null element throws NullPointerException on unboxing.
        for (Double temp : values) {
            if (temp.doubleValue() != 0)
                return false;
        }
        return true;
    }

    /**
     * Y-axis formatter that prints the float with Java's default string form: 2.5 gives "2.5", 3
     * gives "3.0" and 1e7 gives "1.0E7".
     */
    public static class SimpleYAxisValueFormatter implements IAxisValueFormatter {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return value + "";
        }
    }

    /**
     * Only stored here; it reaches the axis on the next setData variant. Passing null stops later
     * calls from setting it, but leaves any formatter already on the axis in place.
     */
    public void setYAxisValueFormatter(SimpleYAxisValueFormatter yAxisValueFormatter) {
        mYAxisValueFormatter = yAxisValueFormatter;
    }

    /**
     * Only forwards to the superclass; the chart takes no action of its own on focus changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
