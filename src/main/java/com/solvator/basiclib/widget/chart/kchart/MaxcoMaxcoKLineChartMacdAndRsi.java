/*
 * Draws a MACD or RSI sub-chart for a list of K-line bars on one combined bar-and-line chart, with
 * lineType choosing which. beforDraw rebuilds every entry list and the running EMA/DEA state from
 * kChartList. reallyDraw then attaches the data objects to the chart and sets up the markers.
 * Between full rebuilds, refreshLast patches or appends only the last bar. The running state is
 * kept twice, for the newest bar and for the bar before it, so the newest bar can be recomputed as
 * its price changes; setLineType and setDigit adjust axes, limit lines and label formats for the
 * chosen indicator.
 */
package com.solvator.basiclib.widget.chart.kchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.expand.ChartHelperKt;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.utils.DateUtils;
import com.solvator.basiclib.utils.MaxcoHistoryResponseHelper;
import com.solvator.basiclib.utils.StringUtils;
import com.solvator.basiclib.widget.chart.MaxcoRealPriceMarkerView;
import com.solvator.basiclib.widget.chart.markerView.MaxcoDrawTextMarker;
import com.solvator.basiclib.widget.chart.markerView.MaxcoTimeMarkerView;
import com.solvator.widget.chart.FMCustomCombinedChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.ITouchToBeMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LineFreeMarker;
import com.github.mikephil.charting.components.SlashFreeMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * kChartList, xAxisValue, chartXValue, lineType, digit, the axes and the color fields come from
 * MaxcoKBaseChart; this class fills them together with the chart objects declared below.
 */
public class MaxcoMaxcoKLineChartMacdAndRsi extends MaxcoKBaseChart {

    /**
     * Kept from the constructor for the marker color lookup in the touch-to-marker listener.
     */
    private Context context;
    private LineData lineData;
    /**
     * lineDataSetTop shows the short-minus-long EMA difference in MACD mode and the RSI in RSI
     * mode; lineDataSetBot shows the DEA line and is part of lineData only in MACD mode.
     */
    private LineDataSet lineDataSetBot, lineDataSetTop;
    /**
     * Backing lists of the line data sets; entry i sits at x = i, the index of its bar in
     * kChartList.
     */
    private List<Entry> lineEntriesBot = new ArrayList<>();
    private List<Entry> lineEntriesTop = new ArrayList<>();
    private BarData barData;
    private BarDataSet barDataSet;
    /**
     * MACD bar entries, one per bar, backing barDataSet; RSI mode leaves this list empty after a
     * rebuild.
     */
    private ArrayList<BarEntry> lastEntries = new ArrayList<>();
    /**
     * Both markers are created once, on the first reallyDraw, and reused afterwards.
     */
    private MaxcoTimeMarkerView mMaxcoTimeMarkerView;
    private MaxcoRealPriceMarkerView mMaxcoRealPriceMarkerView;
    /**
     * MACD的计算
     */
    private static final int EDADAY = 9; //dea线的计算 默认9日
    private static final int EMALONG = 26;//长线默认时长
    private static final int EMASHORT = 12;//短期默认时长
    private static final int RSIDAY = 14; //RSI计算周期
    /**
     * Shows the indicator name and parameters, set on each reallyDraw from lineType.
     */
    private TextView indexTop;

    /**
     * Running state after the newest bar; each value is fed back as the previous value into the
     * next getEMA or getDEA call.
     */
    private double lastEMAShort;
    private double lastEMALong;
    private double lastDEA;
    private double lastMACD;
    /**
     * The same state as of the bar before the newest one, so refreshLast can recompute the newest
     * bar from its predecessor instead of applying an update on top of itself.
     */
    private double lastEMAShort2;
    private double lastEMALong2;
    private double lastDEA2;
    private double lastMACD2;
    /**
     * Bar colors parallel to lastEntries: candleIncreaseColor when that bar's MACD is zero or
     * above, candleDecreaseColor otherwise.
     */
    private List<Integer> colors = new ArrayList<>();

    /**
     * 按当前品种报价的长度补零或截断格式化后的数值
     */
    private StringBuilder getNewFormatValue(StringBuilder value) {
        // The target is the total character length of the symbol's current BID string, not its
        // number of decimals; e.g. a BID of "1.23456" is 7 characters, so "0.12" becomes "0.12000"
        // and "12.345678" becomes "12.3456".
        try {
            //拿最后一位报价的小数点位数
            String bid = OnlineOrderDataManager.getInstance().getSymbolInfo(currentSymbol).getBID();
            //获取其长度
            int length = bid.length();
            //获取当前实时数据的长度
            int valueLength = String.valueOf(value).length();
            // A positive remainder pads with zeros, a negative one truncates, and an equal length
            // returns the value unchanged.
            int remainder = length - valueLength;
            if (remainder > 0) {
                for (int i = 0; i < remainder; i++) {
                    value.append("0");
                }
            } else if (remainder < 0) {
                // Truncation returns a new builder, while padding appends to the caller's builder
                // and returns that same object.
                String substring = String.valueOf(value).substring(0, length);
                return new StringBuilder(substring);
            }
        } catch (Exception e) {
            // Any failure while reading the symbol info or its BID leaves the value exactly as
            // passed in.
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Changes y in place; the data sets were built over these entry lists, so the chart shows the
     * new value once reallyDraw notifies them.
     */
    private void resetLastEntry(Entry entry, float value) {
        entry.setY(value);
    }

    /**
     * Draws dashed RSI reference lines at 70 and 30 on the right axis, clearing earlier limit
     * lines first so repeated calls from setDigit and setLineType don't stack them; labels go
     * through getNewFormatValue to match the axis label length.
     */
    private void setLimitLines() {
        rightAxis.removeAllLimitLines();
        //设置70
        LimitLine limitLine70 = new LimitLine(70f, getNewFormatValue(new StringBuilder("70.00")).toString());
        limitLine70.setLineWidth(1f);
        limitLine70.enableDashedLine(10f, 5f, 0f);
        limitLine70.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
        limitLine70.setTextSize(10f);
        limitLine70.setTextStyle(Paint.Style.FILL);
        limitLine70.setTextColor(ResUtils.getColor(R.color.color_999999));
        limitLine70.setLineColor(candleGridColor);
        rightAxis.addLimitLine(limitLine70);

        //设置30
        LimitLine limitLine30 = new LimitLine(30f, getNewFormatValue(new StringBuilder("30.00")).toString());
        limitLine30.setLineWidth(1f);
        limitLine30.enableDashedLine(10f, 5f, 0f);
        limitLine30.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
        limitLine30.setTextSize(10f);
        limitLine30.setTextStyle(Paint.Style.FILL);
        limitLine30.setTextColor(ResUtils.getColor(R.color.color_999999));
        limitLine30.setLineColor(candleGridColor);
        rightAxis.addLimitLine(limitLine30);
    }

    @Override
    protected void afterDraw() {

    }

    @Override
    protected void beforDraw() {
        // With a null or empty list nothing is rebuilt and the previous entries and colors stay as
        // they were.
        if (null != kChartList && kChartList.size() > 0) {
            // Duplicate bars are dropped first so each loop index maps to exactly one bar and one
            // entry.
            MaxcoHistoryResponseHelper.INSTANCE.distinctByKLineData(kChartList);
            lastEntries.clear();
            xAxisValue.clear();
            lineEntriesTop.clear();
            lineEntriesBot.clear();
            int kLineSize = kChartList.size();
            // State restarts from zero on each pass, so the first bar's values come from getEMA
            // and getDEA with a zero previous value.
            lastEMAShort = 0;//短周期
            lastEMALong = 0;//长周期
            lastDEA = 0;
            lastMACD = 0;
            lastEMAShort2 = 0;//短周期
            lastEMALong2 = 0;//长周期
            lastDEA2 = 0;
            lastMACD2 = 0;
            colors.clear();
            for (int i = 0; i < kLineSize; i++) {
                MaxcoSymnbolKLineModel kLineModel = kChartList.get(i);
                xAxisValue.add(DateUtils.formatDateTime(new Date(Long.parseLong(kLineModel.getTimeRang()) * 1000)));
                chartXValue.add(kLineModel.getTimeRang());

                // Before bar i is computed, the state after bar i-1 is saved into the
                // lastEMAShort2 group; after the loop that group describes the next-to-last bar,
                // which refreshLast relies on.
                lastEMAShort2 = lastEMAShort;
                lastEMALong2 = lastEMALong;
                lastDEA2 = lastDEA;
                lastMACD2 = lastMACD;
                lastEMAShort = getEMA(i, EMASHORT, lastEMAShort);
                lastEMALong = getEMA(i, EMALONG, lastEMALong);
                // DEA is fed this bar's short-minus-long difference and the previous DEA; the MACD
                // bar then comes from that difference and the new DEA.
                lastDEA = getDEA(i, EDADAY, lastEMAShort - lastEMALong, lastDEA);
                lastMACD = getMACD(lastEMAShort - lastEMALong, lastDEA);
                // Colors are computed in both modes, so the list always holds one color per bar,
                // even though RSI mode adds no bars.
                if (lastMACD >= 0) {
                    colors.add(candleIncreaseColor);
                } else {
                    colors.add(candleDecreaseColor);
                }
                if (lineType == KLineType.MACD) {
                    lastEntries.add(new BarEntry(i, (float) lastMACD));
                    lineEntriesBot.add(new Entry(i, (float) lastDEA));
                    lineEntriesTop.add(new Entry(i, (float) (lastEMAShort - lastEMALong)));  //上下两条线
                } else {
                    // The first RSIDAY indexes (0 to 13) get a placeholder at y 0 with false as
                    // the third argument, keeping x positions aligned; e.g. 20 bars give
                    // placeholders at 0–13 and getRSI values at 14–19.
                    if (i >= RSIDAY) {
                        lineEntriesTop.add(new Entry(i, (float) getRSI(i, RSIDAY)));
                    } else {
                        lineEntriesTop.add(new Entry(i, 0, false));
                    }
                }
            }
            // Restores the DEA data set that setLineType removes for RSI, and picks the top line
            // color per mode.
            if (lineType == KLineType.MACD) {
                setLineDataSetAttr(lineDataSetTop, getResources().getColor(R.color.color_ccd25400));
                if (!lineData.getDataSets().contains(lineDataSetBot)) {
                    lineData.addDataSet(lineDataSetBot);
                }
            } else {
                setLineDataSetAttr(lineDataSetTop, getResources().getColor(R.color.color_e8bd10));
            }
            // The colors are handed to the bar set again after each rebuild, one per bar.
            barDataSet.setColors(colors);
        }
    }

    @Override
    public Chart getChart() {
        return combinedChart;
    }

    /**
     * Synchronized so that two draw passes can't interleave their changes to the shared chart data
     * objects.
     */
    @Override
    protected synchronized void reallyDraw() {

        // The three data sets were changed in place by beforDraw or refreshLast, so they recompute
        // their bounds before the chart data is notified.
        barDataSet.notifyDataSetChanged();
        lineDataSetTop.notifyDataSetChanged();
        lineDataSetBot.notifyDataSetChanged();

        // The CombinedData is built only once. The bar data is attached the first time the type
        // is MACD, so switching from RSI to MACD later also adds the bars.
        if (data == null) {
            data = new CombinedData();
            data.setData(lineData);
        }
        if (lineType == KLineType.MACD && data.getBarData() == null) {
            data.setData(barData);
        }
        // chartXValue holds the raw bar times, in the same order as the entries' x indexes.
        combinedChart.setXAxisValue(chartXValue);
        if (lineType == KLineType.MACD) {
            indexTop.setText("MACD(12,26,9)");
        } else {
            indexTop.setText("RSI(14)");
        }
        // 显示实时数据
        if (mMaxcoRealPriceMarkerView == null) {
            // Created with the digit current at that moment; a later setDigit passes the new
            // precision on through setDigital.
            mMaxcoRealPriceMarkerView = new MaxcoRealPriceMarkerView(this.getContext(), getResources().getColor(R.color.color_585858), getResources().getColor(R.color.color_585858), digit);
            mMaxcoRealPriceMarkerView.setPosition(IMarker.MarkerPosition.RIGHT);
            combinedChart.setMarker(mMaxcoRealPriceMarkerView);
        }

        // The time marker keeps the xAxisValue and kChartList lists and the lineType given at
        // creation; later draws only refresh its time range.
        if (mMaxcoTimeMarkerView == null) {
            mMaxcoTimeMarkerView = new MaxcoTimeMarkerView(getContext(), xAxisValue, kChartList, lineType);
            mMaxcoTimeMarkerView.setChartView(combinedChart);
            mMaxcoTimeMarkerView.setPosition(IMarker.MarkerPosition.BOTTOM);
            combinedChart.setVerticalMarker(mMaxcoTimeMarkerView);
        }
        if (mMaxcoTimeMarkerView != null) {
            mMaxcoTimeMarkerView.setTimeRange(timeRange);
        }
        // The data objects are notified before data.getXMax() is read for the axis maximum below.
        lineData.notifyDataChanged();
        data.notifyDataChanged();
        //x轴最大值在最后一根K线右侧多留一个位置
        xAxis.setAxisMaximum(data.getXMax() + 1);
        // The second argument is true only while the chart has no data yet.
        combinedChart.setData(data, combinedChart.getData() == null);
        resetDefaultMaxXCount();

        // toXIndex is a pending scroll target: a value above 0 moves the view there once, then -1
        // clears it, so index 0 itself never triggers a move.
        if (toXIndex > 0) {
            stopDeceleration();
            moveViewTox(false, toXIndex, 0f, 0f);
            toXIndex = -1;
        }
        combinedChart.invalidate();
    }

    @Override
    public void refreshLast(MaxcoSymnbolKLineModel kLineModel, boolean isNew, List<MaxcoSymnbolKLineModel> kChartList) {
        // With an empty kChartList the call is ignored, so a first bar can't be added through
        // here; beforDraw must have built the series first (initData fills kChartList before it
        // draws, once the stored markers are read, so xAxisValue tells whether it has).
        if (this.kChartList.size() < 1 || xAxisValue.isEmpty()) {
            return;
        }
        // For an update of the current bar, its model and time label are swapped before the last
        // indicators are recomputed.
        if (!isNew) {
            // 修改最后一个item
            this.kChartList.remove(this.kChartList.size() - 1);
            this.kChartList.add(kLineModel);
            xAxisValue.remove(xAxisValue.size() - 1);
            xAxisValue.add(DateUtils.formatDateTime(new Date(Long.parseLong(kLineModel.getTimeRang()) * 1000)));
        }
        // The last bar is recomputed from the lastEMAShort2 group, i.e. from the bar before it;
        // e.g. with 50 bars that group holds the state after bar 48, and the result covers bar 49
        // at its latest price. This runs for isNew too, closing the current bar before the next
        // one is appended.
        int endIndex = this.kChartList.size() - 1;
        lastEMAShort = getEMA(endIndex, EMASHORT, lastEMAShort2);
        lastEMALong = getEMA(endIndex, EMALONG, lastEMALong2);
        lastDEA = getDEA(endIndex, EDADAY, lastEMAShort - lastEMALong, lastDEA2);
        lastMACD = getMACD(lastEMAShort - lastEMALong, lastDEA);
        // The last color is replaced rather than added, keeping one color per bar.
        colors.remove(colors.size() - 1);
        if (lastMACD >= 0) {
            colors.add(candleIncreaseColor);
        } else {
            colors.add(candleDecreaseColor);
        }
        if (lineType == KLineType.MACD) {
            // Entries are updated in place rather than replaced, since the data sets hold these
            // objects.
            lastEntries.get(lastEntries.size() - 1).setY((float) lastMACD);
            resetLastEntry(lineEntriesBot.get(lineEntriesBot.size() - 1), (float) lastDEA);
            resetLastEntry(lineEntriesTop.get(lineEntriesTop.size() - 1), (float) (lastEMAShort - lastEMALong)); //上下线条的设置
        } else {
            // RSI is recomputed only once the list holds at least RSIDAY (14) bars; before that
            // the last entry keeps its current value.
            if (this.kChartList.size() >= RSIDAY) {
                resetLastEntry(lineEntriesTop.get(lineEntriesTop.size() - 1), (float) getRSI(endIndex, RSIDAY));
            }
        }
        // Appending shifts the state exactly like one loop step of beforDraw: the just-closed bar
        // becomes the lastEMAShort2 group, then the new bar at index size-1 is computed from it.
        if (isNew) {
            this.kChartList.add(kLineModel);
            xAxisValue.add(DateUtils.formatDateTime(new Date(Long.parseLong(kLineModel.getTimeRang()) * 1000)));
            // i is the new size, so i - 1 is the new bar's index and x value.
            int i = this.kChartList.size();
            lastEMAShort2 = lastEMAShort;
            lastEMALong2 = lastEMALong;
            lastDEA2 = lastDEA;
            lastMACD2 = lastMACD;
            lastEMAShort = getEMA(this.kChartList.size() - 1, EMASHORT, lastEMAShort);
            lastEMALong = getEMA(this.kChartList.size() - 1, EMALONG, lastEMALong);
            lastDEA = getDEA(this.kChartList.size() - 1, EDADAY, lastEMAShort - lastEMALong, lastDEA);
            lastMACD = getMACD(lastEMAShort - lastEMALong, lastDEA);
            if (lastMACD >= 0) {
                colors.add(candleIncreaseColor);
            } else {
                colors.add(candleDecreaseColor);
            }
            if (lineType == KLineType.MACD) {
                lastEntries.add(new BarEntry(i - 1, (float) lastMACD));
                lineEntriesBot.add(new Entry(i - 1, (float) lastDEA));
                lineEntriesTop.add(new Entry(i - 1, (float) (lastEMAShort - lastEMALong)));
            } else {
                // In RSI mode an entry is appended only from 14 bars on, unlike beforDraw, which
                // puts a placeholder at every early index.
                if (this.kChartList.size() >= RSIDAY) {
                    lineEntriesTop.add(new Entry(i - 1, (float) getRSI(i - 1, RSIDAY)));
                }
            }
        }
    }

    public MaxcoMaxcoKLineChartMacdAndRsi(Context context) {
        this(context, null);
    }


    public MaxcoMaxcoKLineChartMacdAndRsi(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * MACD is the default type; the layout must be inflated and combinedChart found before
     * setupSettingParameter, which configures the chart and creates the data sets.
     */
    public MaxcoMaxcoKLineChartMacdAndRsi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        lineType = KLineType.MACD;
        LayoutInflater.from(mContext).inflate(R.layout.view_k_bar_chart2, this);
        combinedChart = (FMCustomCombinedChart) findViewById(R.id.combined_chart);
        indexTop = (TextView) findViewById(R.id.index_top);
        setupSettingParameter();
        registerKAndroidChart(true);
    }

    /**
     * Precision follows the lineType current at this call: RSI always shows 2 decimals and MACD
     * one more than the symbol, e.g. digit 5 gives 6. A later setLineType keeps whatever value was
     * set here.
     */
    @Override
    public void setDigit(int digit) {
        super.setDigit(digit);
        if (lineType == KLineType.RSI) {
            this.digit = 2;
        } else {
            this.digit = digit + 1;
        }
        // Keeps the real-price marker in step if reallyDraw has already created it.
        if (mMaxcoRealPriceMarkerView != null) {
            mMaxcoRealPriceMarkerView.setDigital(this.digit);
        }
        if (lineType == KLineType.RSI) {
            setLimitLines();
            // The formatter reads this.digit each time a label is drawn, then fits the text to the
            // BID length via getNewFormatValue.
            yAxisValueFormatter = (value, axis) -> {
                StringBuilder stringByDigits = new StringBuilder(StringUtils.getStringByDigits(value, MaxcoMaxcoKLineChartMacdAndRsi
                        .this.digit));
                return getNewFormatValue(stringByDigits).toString();
            };
        } else {
            //加一位显示
            yAxisValueFormatter = (value, axis) -> {
                StringBuilder stringByDigits = new StringBuilder(StringUtils.getStringByDigits(value, MaxcoMaxcoKLineChartMacdAndRsi
                        .this.digit));
                return getNewFormatValue(stringByDigits).toString();
            };
        }
        rightAxis.setValueFormatter(yAxisValueFormatter);
        combinedChart.invalidate();
    }

    /**
     * Adjusts only the axes, limit lines and which line data sets take part; the entry lists are
     * refilled for the new type on the next beforDraw pass.
     */
    public void setLineType(KLineType chartType) {
        lineType = chartType;
        if (lineType == KLineType.RSI) {
            // RSI values lie between 0 and 100, so the axis is fixed to that range with two forced
            // labels at its ends.
            rightAxis.setAxisMaximum(100);
            rightAxis.setAxisMinimum(0);
            rightAxis.setDrawTopYLabelEntry(false);
            // The DEA line has no use in RSI mode; beforDraw adds it back when the type is MACD.
            lineData.removeDataSet(lineDataSetBot);
            yAxisValueFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    StringBuilder stringByDigits = new StringBuilder((StringUtils.getStringByDigits(value, MaxcoMaxcoKLineChartMacdAndRsi
                            .this.digit)));
                    return getNewFormatValue(stringByDigits).toString();
                }
            };
            rightAxis.setValueFormatter(yAxisValueFormatter);
            rightAxis.setLabelCount(2, true);//设置y轴两个刻度
            setLimitLines();
        } else {
            if (!lineData.getDataSets().contains(lineDataSetBot)) {
                lineData.removeDataSet(lineDataSetBot);
            }
            // MACD goes back to auto-scaled bounds without the 70/30 lines.
            rightAxis.resetAxisMaximum();
            rightAxis.resetAxisMinimum();
            rightAxis.setDrawTopYLabelEntry(true);
            rightAxis.removeAllLimitLines();
        }
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener gestureListener) {
        combinedChart.setOnChartGestureListener(gestureListener);
    }

    /**
     * Shared line style for both lines: thin cubic-bezier curves without circles or value labels.
     */
    private void setLineDataSetAttr(LineDataSet lineDataSet, int color) {
        lineDataSet.setColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(ResUtils.getColor(R.color.transparent));
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setFillColor(Color.rgb(240, 238, 70));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
    }

    public void setTopTextPadding(int left, int top, int right, int bottom) {
        indexTop.setPadding(left, top, right, bottom);
    }


    /**
     * Must run once, after combinedChart is bound; it creates the axes references and data objects
     * that beforDraw, reallyDraw and setLineType work on.
     */
    protected void setupSettingParameter() {
        yAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                StringBuilder stringByDigits = new StringBuilder(StringUtils.getStringByDigits(value, MaxcoMaxcoKLineChartMacdAndRsi.this.digit));
                return getNewFormatValue(stringByDigits).toString();
            }
        };
        combinedChart.setDescription(null); //设置描述
        combinedChart.setLogEnabled(false); //是否打印日志
        combinedChart.getLegend().setEnabled(false); //设置是否启用图例（标签）
        combinedChart.setDrawMarkers(true); //在触摸时是否绘制标记
        combinedChart.setScaleYEnabled(false); //设置是否可以缩放y轴上的图表
        combinedChart.setScaleXEnabled(true);

        combinedChart.setClickable(true);
        combinedChart.setExtraTopOffset(0f);
        combinedChart.setNoDataText("");

        combinedChart.setAutoScaleMinMaxEnabled(true);//设置在视图窗口更改时是否应自动调整轴的最小值和最大值
        combinedChart.setDrawMarkerViews(true);//设置是否应将MarkerView的绘图委托给此图表

        combinedChart.setDoubleTapToZoomEnabled(false);
        //是否可以通过捏合手势缩放图表
        combinedChart.setPinchZoom(false);
        combinedChart.setDragYEnabled(false);

        //设置点击时是否高亮
        combinedChart.setHighlightPerTapEnabled(false);
        //启用/禁用拖动高亮
        combinedChart.setHighlightPerDragEnabled(true);
        //设置图表的最小偏移量
        combinedChart.setMinOffset(0f);
        combinedChart.setExtraBottomOffset(5f);

        //设置如何绘制非覆盖数据集。
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
        // Builds a new free-drawn marker on each call, picked by markerType, tagged with graphId
        // and tied to the right axis like every data set here.
        combinedChart.setTouchToBeMarkerListener(new ITouchToBeMarker() {
            @Override
            public YAxis.AxisDependency getAxisDependency() {
                return YAxis.AxisDependency.RIGHT; //轴的位置
            }

            @Override
            public IFreeMarker getMarker() {
                // The line color is read again on each call, so every new marker takes the color
                // current at that time.
                markerLineColor = ChartHelperKt.getColorForType(ChartHelperKt.getCircleColor(context, 3));
                IFreeMarker marker = null;
                if (markerType == IFreeMarker.FreeMarkerType.Text) {
                    marker = new MaxcoDrawTextMarker(mContext, combinedChart, markerLineColor, mMarkerText);
                } else if (markerType == IFreeMarker.FreeMarkerType.Slash) {
                    marker = new SlashFreeMarker(markerLineColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Vertical) {
                    marker = new LineFreeMarker(combinedChart, IFreeMarker.FreeMarkerType.Vertical, markerLineColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Horizontal) {
                    marker = new LineFreeMarker(combinedChart, IFreeMarker.FreeMarkerType.Horizontal, markerLineColor);
                }
                marker.setId(graphId);
                return marker;
            }
        });
        combinedChart.setIsDrawOther(false);
        // Every data set depends on the right axis, so only this axis carries labels and grid; the
        // left axis is disabled below.
        rightAxis = combinedChart.getAxisRight();//返回y轴右边的轴对象。
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridColor(candleGridColor);
        rightAxis.setDrawGridLines(true);//设置是否绘制此轴的网格线
        rightAxis.setLabelCount(2, true);//设置y轴两个刻度
        rightAxis.setTextColor(ResUtils.getColor(R.color.white_36));//设置y轴右边文字颜色
        rightAxis.setDrawLabels(true);//绘制此轴的标签
        rightAxis.setInverted(false);//启用反转轴后，最大值将显示在底部，最小值将显示在顶部
        rightAxis.setValueFormatter(yAxisValueFormatter);
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGranularity(1);//设置可接受轴处理的最小间隔
        rightAxis.setMinWidth(60);//设置轴的最小宽度
        rightAxis.setDrawTopYLabelEntry(true);//设置是否要在图表顶部绘制Y轴标签条目值。
        rightAxis.enableGridDashedLine(10f, 5f, 0f);//启用y轴上的网格网格虚线
        // The zero line marks where MACD bars switch between the increase and decrease colors.
        rightAxis.setDrawZeroLine(true);//设置是否应绘制零线（在%0 y位置的线）。
        rightAxis.setTextSize(10);//设置y轴文字大小
        //不显示左侧Y轴
        leftAxis = combinedChart.getAxisLeft();//返回y轴左边的轴对象。
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(candleGridColor);
        leftAxis.setDrawGridLines(false);//设置是否绘制此轴的网格线
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ResUtils.getColor(R.color.white_36));//设置y轴左边文字颜色
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGranularity(1);//设置可接受轴处理的最小间隔
        leftAxis.setEnabled(false);

        xAxis = combinedChart.getXAxis();//返回x轴对象。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴所在位置，
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ResUtils.getColor(R.color.white_36));
        xAxis.setDrawAxisLine(true);//是否绘制坐标轴线。
        xAxis.setGridColor(candleGridColor);//设置网格线的颜色
        xAxis.setGranularity(1);//设置可接受轴处理的最小间隔
        xAxis.setAxisLineWidth(1f); //设置x轴线条的宽度
        xAxis.setValueFormatter(xAxisValueFormatter);
        xAxis.setAvoidFirstLastClipping(false);//设置第一个和最后一个标签条目是否应该被截断。
        xAxis.setLabelInContent(true);
        xAxis.setDrawGridLines(true);//设置是否绘制此轴的网格线
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.enableGridDashedLine(10f, 5f, 0f);//启用虚线模式用于绘制网格线
        // With the minimum at -1 and reallyDraw setting the maximum to the last x plus 1, one
        // empty slot is left on each side of the bars.
        xAxis.setAxisMinimum(-1f);


        xAxis.setAvoidFirstLastClipping(true);//设置第一个和最后一个标签条目是否应该被截断。

        // 图表设置
        lineData = new LineData();

        // The top line is in lineData from the start; the bottom line joins it only through
        // beforDraw in MACD mode.
        lineDataSetTop = new LineDataSet(lineEntriesTop, "line-data5"); //线条的设置
        lineDataSetTop.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(lineDataSetTop);
        lineDataSetBot = new LineDataSet(lineEntriesBot, "line-data20");
        lineDataSetBot.setAxisDependency(YAxis.AxisDependency.RIGHT);


        // 设置BarData的样式
        barData = new BarData();
        // Bar width is in x units, so each bar fills 0.55 of the one-unit gap between bar indexes.
        barData.setBarWidth(0.55f);
        barDataSet = new BarDataSet(lastEntries, "Bar");
        barData.addDataSet(barDataSet);
        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        barDataSet.setDrawValues(false);
        barDataSet.setHighLightAlpha(255);

        // Only the top line highlights on drag, with a dashed highlight line; the bars and the DEA
        // line never highlight.
        barData.setHighlightEnabled(false);
        barDataSet.setHighlightEnabled(false);
        // 设置线1
        lineDataSetTop.setDrawHorizontalHighlightIndicator(true);//启用绘制水平高亮指示器
        lineDataSetTop.setHighLightColor(candleGridColor);
        lineDataSetTop.setHighlightEnabled(true);//启用/禁用此数据集的突出显示指示器

        lineDataSetTop.setHighLightColor(getResources().getColor(R.color.color_585858));
        lineData.setHighlightEnabled(true);
        lineDataSetTop.setHighlightLineWidth(1f);
        lineDataSetTop.enableDashedHighlightLine(10f, 5f, 0f);//启用高亮线与虚线

        barDataSet.setHighlightEnabled(false);
        barData.setHighlightEnabled(false);
        lineDataSetBot.setHighlightEnabled(false);
        // Initial colors only; beforDraw recolors the top line for each mode.
        setLineDataSetAttr(lineDataSetTop, getResources().getColor(R.color.color_FFA763));
        setLineDataSetAttr(lineDataSetBot, getResources().getColor(R.color.color_0092FF));
    }
}
