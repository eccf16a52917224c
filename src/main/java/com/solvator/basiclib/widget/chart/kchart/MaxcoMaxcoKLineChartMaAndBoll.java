/*
 * Draws a candlestick price chart on a CombinedChart, with optional moving-average lines, three
 * Bollinger lines, or a single close-price polyline, all plotted against the right Y axis. A full
 * redraw runs beforDraw, then reallyDraw, then afterDraw. beforDraw rebuilds the candle, label and
 * line entry lists from kChartList. reallyDraw chooses which line sets go into the CombinedData by
 * line type, bar count and show flags, then places a last-price line or open/close lines.
 * afterDraw updates the indicator legend. refreshLast instead patches the last bar and the tail of
 * each line list in place for live ticks or corrections, and the data sets built in
 * setupSettingParameter wrap those same lists, which are cleared and refilled rather than
 * reassigned.
 */
package com.solvator.basiclib.widget.chart.kchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.SpanUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.data.sharepreference.MaxcoKChartCacheSharePref;
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel;
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.expand.ChartHelperKt;
import com.solvator.basiclib.expand.qmui.KChartTools;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.expand.view.ViewHelperKt;
import com.solvator.basiclib.utils.DateUtils;
import com.solvator.basiclib.utils.DoubleUtil;
import com.solvator.basiclib.utils.MaxcoHistoryResponseHelper;
import com.solvator.basiclib.utils.StringUtils;
import com.solvator.basiclib.widget.chart.MaxcoRealPriceMarkerView;
import com.solvator.basiclib.widget.chart.MaxcoYAxisRightRenderer;
import com.solvator.basiclib.widget.chart.markerView.MaxcoDrawTextMarker;
import com.solvator.basiclib.widget.chart.markerView.MaxcoLimitLinePriceMarkerView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.ITouchToBeMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LineFreeMarker;
import com.github.mikephil.charting.components.SlashFreeMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fields used here but not declared in this class, such as kChartList, lineType, digit, data,
 * xAxis, rightAxis, toXIndex and the candle colors, are inherited from MaxcoKBaseChart. The view
 * also serves as the click listener for its own header icons and the empty-state refresh text.
 */
public class MaxcoMaxcoKLineChartMaAndBoll extends MaxcoKBaseChart implements View.OnClickListener {

    /**
     * Each value is a period minus one, so it serves both as the first bar index that gets a point
     * and as the distance back from that bar passed to getAverage, getBollUp or getBollDown. For
     * example MA5 = 4: the first MA-5 point sits at index 4 and uses the index pair (0, 4). BOLLN
     * = 19 pairs with the BOLL-20 legend and MA66 = 65 with MA-66.
     */
    private static int BOLLN = 19;
    private static int MA10 = 9;
    private static int MA14 = 13;
    private static int MA20 = 19;
    private static int MA5 = 4;
    private static int MA66 = 65;
    private static final String SP_CIRCLECOLOR = "SP_CIRCLECOLOR";
    /**
     * 收盘价
     */
    private double closePrice;
    /**
     * 柱状图数据
     */
    private CandleDataSet set;
    /**
     * 折线图数据
     */
    private LineData lineData;
    /**
     * 蜡烛图数据
     */
    private CandleData candleData;
    /**
     * 收盘价线
     */
    private LimitLine priceLimitLine;
    /**
     * 开盘价线
     */
    private LimitLine openPriceLimitLine;
    /**
     * 是否显示开仓价和收盘价
     */
    private boolean outOpenClosePrice = false;
    /**
     * 开仓价
     */
    private double openPrice;
    /**
     * Close prices, one point per bar at the bar's index, filled only while lineType is POLYLINE.
     */
    private List<Entry> polyLineEntries = new ArrayList<>();
    /**
     * Each list is wrapped by the matching LineDataSet made in setupSettingParameter, so beforDraw
     * and the refresh methods clear, append to and edit these very lists. A point's x is its bar
     * index in kChartList, which is why these lists start late (MA-5 at 4, BOLL at 19) and hold
     * fewer points than there are bars.
     */
    private List<Entry> lineEntriesMa5 = new ArrayList<>();
    private List<Entry> lineEntriesMa10 = new ArrayList<>();
    private List<Entry> lineEntriesMa14 = new ArrayList<>();
    private List<Entry> lineEntriesMa20 = new ArrayList<>();
    private List<Entry> lineEntriesMa66 = new ArrayList<>();
    private List<Entry> lineEntriesTopBoll = new ArrayList<>();
    private List<Entry> lineEntriesMidBoll = new ArrayList<>();
    private List<Entry> lineEntriesBotBoll = new ArrayList<>();
    /**
     * Candle entries wrapped by set; each carries its bar's raw time string through setTimetang,
     * which refreshLast and resetLastCandleEntry compare to decide between updating the last
     * candle and appending a new one.
     */
    private ArrayList<CandleEntry> lastEntries = new ArrayList<>();
    private LineDataSet polyLineDataSet;
    private LineDataSet lineDataSetMa5;
    private LineDataSet lineDataSetMa10;
    private LineDataSet lineDataSetMa14;
    private LineDataSet lineDataSetMa20;
    /**
     * Wraps lineEntriesMa66, the 66-bar average list, and is shown under the showMA60 flag.
     */
    private LineDataSet lineDataSetMa60;
    private LineDataSet lineDataSetTopBoll;
    private LineDataSet lineDataSetMidBoll;
    private LineDataSet lineDataSetBotBoll;
    private Group mKlineGroupRefresh;
    private TextView mKlineRefresh;
    private Context context;
    private MaxcoRealPriceMarkerView mMaxcoRealPriceMarkerView;
    private MaxcoLimitLinePriceMarkerView mMaxcoLimitLinePriceMarkerView;
    /**
     * Size of the entry list currently being refreshed; every refresh helper overwrites it on
     * entry, so its value only has meaning inside one call.
     */
    private int lineSize;

    private ImageView mFirstIconView;
    private ImageView mSecondIconView;
    private TextView mThirdIconView;
    private ImageView mIvEmptyView;
    /**
     * Receiver for the three header icon taps and the empty-state refresh tap; while it is null,
     * onClick does nothing at all, not even hiding the refresh group.
     */
    private KIndexChart.IndicatorLineCallBack mLineCallBack;
    /**
     * Read only in reallyDraw when MA sets are chosen; all start false, so no MA line appears
     * until a setter turns one on and a redraw follows.
     */
    private boolean showMA5, showMA10, showMA14, showMA20, showMA60;
    //切换线型后强制重新设置图表数据
    private boolean isChangeDataSet;


    /**
     * Code-only constructor; it chains to the three-argument form with no attributes and style 0.
     */
    public MaxcoMaxcoKLineChartMaAndBoll(Context context) {
        this(context, null);
    }

    public MaxcoMaxcoKLineChartMaAndBoll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before initView because initView looks up its
     * children, and setupSettingParameter in turn needs the combinedChart found there. Calling
     * them in another order would leave combinedChart null when the axes and sets are configured.
     */
    public MaxcoMaxcoKLineChartMaAndBoll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_k_bar_chart, this, true);
        initView();
        setupSettingParameter();
        // Starting at NONE means reallyDraw attaches only the candle data until a line type is
        // chosen.
        lineType = KLineType.NONE;
        setCaculateYLables(true);
        registerKAndroidChart(true);
    }


    /**
     * mHolcValue is the price header filled by setHolcValue; indexTop shows the colored legend
     * built in setIndexInfo.
     */
    private TextView mHolcValue;
    private TextView indexTop;

    /**
     * Binds the chart, the empty-state views, the legend and the three header icons, and routes
     * every tap to onClick. It must run before anything reads combinedChart.
     */
    private void initView() {
        combinedChart = findViewById(R.id.combined_chart);
        mKlineGroupRefresh = findViewById(R.id.group_of_refresh);
        mKlineRefresh = findViewById(R.id.tv_empty_refresh);
        mIvEmptyView = findViewById(R.id.iv_empty);

        indexTop = findViewById(R.id.index_top);
        mHolcValue = findViewById(R.id.current_symbol_price);


        mFirstIconView = findViewById(R.id.iv_draw_chart);
        mSecondIconView = findViewById(R.id.iv_chart_type);
        mThirdIconView = findViewById(R.id.tv_chart_time);

        mFirstIconView.setOnClickListener(this);
        mSecondIconView.setOnClickListener(this);
        mThirdIconView.setOnClickListener(this);
        mKlineRefresh.setOnClickListener(this);

        // The period label comes from the preference stored under key_of_kline_chart, turned into
        // display text by KChartTools.toChartPeriod.
        String stype = MaxcoKChartCacheSharePref.getKey("key_of_kline_chart");
        mThirdIconView.setText(KChartTools.toChartPeriod(stype));
    }

    /**
     * Rebuilds every derived list from kChartList in one pass; a null or empty list leaves all
     * lists untouched, so the previous chart content stays. Only the current family is cleared: in
     * POLYLINE mode the MA and BOLL lists keep their old points, and in the other modes
     * polyLineEntries keeps its own.
     */
    @Override
    protected void beforDraw() {
        if (kChartList != null && kChartList.size() > 0) {
            lastEntries.clear();
            xAxisValue.clear();
            chartXValue.clear();
            if (lineType == KLineType.POLYLINE) {
                polyLineEntries.clear();
            } else {
                lineEntriesMa5.clear();
                lineEntriesMa10.clear();
                lineEntriesMa14.clear();
                lineEntriesMa20.clear();
                lineEntriesMa66.clear();
                lineEntriesTopBoll.clear();
                lineEntriesMidBoll.clear();
                lineEntriesBotBoll.clear();
            }

            int size = kChartList.size();
            for (int i = 0; i < size; i++) {
                MaxcoSymnbolKLineModel entity = kChartList.get(i);

                try {
                    long timspan = Long.parseLong(entity.getTimeRang());

                    // Bar times are Unix seconds, so they are scaled to milliseconds for Date. A
                    // time that fails to parse is printed and its label is skipped, while the raw
                    // string and the candle below are still added for that bar.
                    Date date = new Date(timspan * 1000);
                    //将xValue的时间转换成字符串
                    String xTime = DateUtils.formatDateTime(date);
                    xAxisValue.add(xTime);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                chartXValue.add(entity.getTimeRang());

                // CandleEntry takes x, high, low, open and close in that order. x is the bar index
                // i, the same x the line points built below use, which keeps candles and lines
                // aligned.
                CandleEntry candleEntry = new CandleEntry(i, (float) entity.getHighest(), (float) entity.getMinimum(), (float) entity.getOpeningQuotation(), (float) entity.getClosingQuotation());
                candleEntry.setTimetang(entity.getTimeRang());
                lastEntries.add(candleEntry);
                if (lineType == KLineType.POLYLINE) {
                    polyLineEntries.add(new Entry(i, (float) entity.getClosingQuotation()));
                } else {
                    // A point is added only once i reaches the offset, so the index pair passed to
                    // getAverage never starts below 0. With 30 bars, MA-5 gets points at x 4
                    // through 29 (26 points) and MA-66 gets none.
                    if ((i >= MA5)) {
                        lineEntriesMa5.add(new Entry(i, getAverage(i - MA5, i)));
                    }
                    if ((i >= MA10)) {
                        lineEntriesMa10.add(new Entry(i, getAverage(i - MA10, i)));
                    }
                    if ((i >= MA14)) {
                        lineEntriesMa14.add(new Entry(i, getAverage(i - MA14, i)));
                    }
                    if ((i >= MA20)) {
                        lineEntriesMa20.add(new Entry(i, getAverage(i - MA20, i)));
                    }
                    if ((i >= MA66)) {
                        lineEntriesMa66.add(new Entry(i, getAverage(i - MA66, i)));
                    }
                    // The three Bollinger lines share offset BOLLN and the same x; the middle line
                    // is getAverage over the same range, and the middle and lower entries also
                    // carry i as their data object.
                    if ((i >= BOLLN)) {
                        lineEntriesTopBoll.add(new Entry(i, getBollUp(i - BOLLN, i)));
                        lineEntriesMidBoll.add(new Entry(i, getAverage(i - BOLLN, i), i));
                        lineEntriesBotBoll.add(new Entry(i, getBollDown(i - BOLLN, i), i));
                    }
                }
            }
        }
    }

    /**
     * setIndexInfo reads the entry lists filled by beforDraw, so it has to run after the data pass
     * and the draw.
     */
    @Override
    protected void afterDraw() {
        drawComplete();
        setIndexInfo();
    }

    /**
     * Maps each header view id to one callback method; the period TextView itself is passed on so
     * the receiver can change its text.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_draw_chart) {
            if (mLineCallBack != null) {
                mLineCallBack.firstIconOnClick();
            }
        } else if (v.getId() == R.id.iv_chart_type) {
            if (mLineCallBack != null) {
                mLineCallBack.secondIconOnClick();
            }
        } else if (v.getId() == R.id.tv_chart_time) {
            if (mLineCallBack != null) {
                mLineCallBack.thirdIconOnClick((TextView) v);
            }
        } else if (v.getId() == R.id.tv_empty_refresh) {
            // For the empty-state refresh, the refresh group is hidden before the callback asks
            // for new data.
            if (mLineCallBack != null) {
                if (mKlineGroupRefresh != null)
                    mKlineGroupRefresh.setVisibility(GONE);
                mLineCallBack.klineRefreshOnClick();
            }
        }
    }


    /**
     * Pushes the current entry lists into the chart. The candle and line sets are told their
     * entries changed, the line sets for the current type are swapped into lineData, and a price
     * line is set. The chart is then given the data and redrawn. Being synchronized, it does not
     * overlap other synchronized calls on the same view.
     */
    @Override
    protected synchronized void reallyDraw() {

        // Clearing any fixed axis range lets the chart fit the new data; the open/close branch
        // further down sets a fixed range again when that mode is on.
        rightAxis.resetAxisMinimum();
        rightAxis.resetAxisMaximum();

        // The sets wrap lists that beforDraw or refreshLast edited in place, so each must
        // recompute its bounds and counts before the chart reads them.
        set.notifyDataSetChanged();
        if (lineType == KLineType.POLYLINE) {
            polyLineDataSet.notifyDataSetChanged();
        } else {
            lineDataSetMa5.notifyDataSetChanged();
            lineDataSetMa10.notifyDataSetChanged();
            lineDataSetMa14.notifyDataSetChanged();
            lineDataSetMa20.notifyDataSetChanged();
            lineDataSetMa60.notifyDataSetChanged();
            lineDataSetTopBoll.notifyDataSetChanged();
            lineDataSetMidBoll.notifyDataSetChanged();
            lineDataSetBotBoll.notifyDataSetChanged();
        }
        // The CombinedData is created once, holding the candle data, and reused by every later
        // call.
        if (null == data) {
            data = new CombinedData();
            data.setData(candleData);
        }

        combinedChart.setXAxisValue(chartXValue);
        int countValue = kChartList.size();

        // All line sets are dropped from lineData and from data, and then only those allowed now
        // are added back, so a line from an earlier type or flag setting does not carry over.
        lineData.clearValues();

        if (lineType == KLineType.POLYLINE) {
            data.removeDataSet(polyLineDataSet);
        } else {
            data.removeDataSet(lineDataSetTopBoll);
            data.removeDataSet(lineDataSetMidBoll);
            data.removeDataSet(lineDataSetBotBoll);

            data.removeDataSet(lineDataSetMa5);
            data.removeDataSet(lineDataSetMa10);
            data.removeDataSet(lineDataSetMa14);
            data.removeDataSet(lineDataSetMa20);
            data.removeDataSet(lineDataSetMa60);
        }
        // With n bars, the MA sets allowed are: all five when n >= 65, up to MA-20 for 19 to 64,
        // up to MA-14 for 13 to 18, up to MA-10 for 9 to 12, and only MA-5 for 4 to 8. Each
        // allowed set is then added only if its show flag is on. For example, n = 30 with every
        // flag on gives MA-5, MA-10, MA-14 and MA-20. The contains checks keep a set from being
        // added twice.
        if (lineType == KLineType.KMA || lineType == KLineType.KMAANDBOLL) {
            if (countValue >= MA66) {
                if (!lineData.getDataSets().contains(lineDataSetMa5) && showMA5)
                    lineData.addDataSet(lineDataSetMa5);
                if (!lineData.getDataSets().contains(lineDataSetMa10) && showMA10)
                    lineData.addDataSet(lineDataSetMa10);
                if (!lineData.getDataSets().contains(lineDataSetMa14) && showMA14)
                    lineData.addDataSet(lineDataSetMa14);
                if (!lineData.getDataSets().contains(lineDataSetMa20) && showMA20)
                    lineData.addDataSet(lineDataSetMa20);
                if (!lineData.getDataSets().contains(lineDataSetMa60) && showMA60)
                    lineData.addDataSet(lineDataSetMa60);
            } else if (countValue >= MA20 && countValue < MA66) {
                if (!lineData.getDataSets().contains(lineDataSetMa5) && showMA5)
                    lineData.addDataSet(lineDataSetMa5);
                if (!lineData.getDataSets().contains(lineDataSetMa10) && showMA10)
                    lineData.addDataSet(lineDataSetMa10);
                if (!lineData.getDataSets().contains(lineDataSetMa14) && showMA14)
                    lineData.addDataSet(lineDataSetMa14);
                if (!lineData.getDataSets().contains(lineDataSetMa20) && showMA20)
                    lineData.addDataSet(lineDataSetMa20);
            } else if (countValue >= MA14 && countValue < MA20) {
                if (!lineData.getDataSets().contains(lineDataSetMa5) && showMA5)
                    lineData.addDataSet(lineDataSetMa5);
                if (!lineData.getDataSets().contains(lineDataSetMa10) && showMA10)
                    lineData.addDataSet(lineDataSetMa10);
                if (!lineData.getDataSets().contains(lineDataSetMa14) && showMA14)
                    lineData.addDataSet(lineDataSetMa14);
            } else if (countValue >= MA10 && countValue < MA14) {
                if (!lineData.getDataSets().contains(lineDataSetMa5) && showMA5)
                    lineData.addDataSet(lineDataSetMa5);
                if (!lineData.getDataSets().contains(lineDataSetMa10) && showMA10)
                    lineData.addDataSet(lineDataSetMa10);
            } else if (countValue >= MA5 && countValue < MA10) {
                if (!lineData.getDataSets().contains(lineDataSetMa5) && showMA5)
                    lineData.addDataSet(lineDataSetMa5);
            }
        }
        // The three Bollinger sets go in together once there are at least 19 bars; unlike the MA
        // sets, they have no per-line show flag.
        if (lineType == KLineType.KBOLL || lineType == KLineType.KMAANDBOLL) {
            if (countValue >= BOLLN) {
                if (!lineData.getDataSets().contains(lineDataSetTopBoll)) {
                    lineData.addDataSet(lineDataSetTopBoll);
                }
                if (!lineData.getDataSets().contains(lineDataSetMidBoll)) {
                    lineData.addDataSet(lineDataSetMidBoll);
                }
                if (!lineData.getDataSets().contains(lineDataSetBotBoll)) {
                    lineData.addDataSet(lineDataSetBotBoll);
                }
            }
        }
        // POLYLINE mode uses the close-price line only.
        if (lineType == KLineType.POLYLINE && !lineData.getDataSets().contains(polyLineDataSet)) {//分时图添加数据
            lineData.addDataSet(polyLineDataSet);
        }
        lineData.notifyDataChanged();
        // With NONE the line data is not attached, so only candles are drawn.
        if (lineType != KLineType.NONE) {
            data.setData(lineData);
        }
        // The touch price marker is built once, using the digit count at that moment; setDigit
        // keeps it in step afterwards.
        if (mMaxcoRealPriceMarkerView == null) {
            mMaxcoRealPriceMarkerView = new MaxcoRealPriceMarkerView(getContext(), getResources().getColor(R.color.color_585858), getResources().getColor(R.color.color_585858), digit);
            mMaxcoRealPriceMarkerView.setPosition(IMarker.MarkerPosition.RIGHT);
            combinedChart.setMarker(mMaxcoRealPriceMarkerView);
        }
        if (kChartList.size() > 0) {
            // Draws either the open and close lines for a position, or a single last-price line
            // colored by the last bar's direction.
            if (outOpenClosePrice) {
                setOpenCloseLimit();
            } else {
                boolean isIncrease = true;
                int color = candleIncreaseColor;
                MaxcoSymnbolKLineModel klineModel = kChartList.get(kChartList.size() - 1);
                // The last bar's close and open are each rounded to the bar's own digit count
                // through string formatting, then subtracted, and the difference is rounded again,
                // so the sign is judged at that precision. For example, with 4 digits, open 1.2345
                // and close 1.2340 give -0.0005, which picks the decrease color. An exact 0 keeps
                // the increase color.
                double pricel = DoubleUtil.parseDouble(StringUtils.getStringByDigits(DoubleUtil.parseDouble(StringUtils.getStringByDigits(klineModel.getClosingQuotation(), klineModel.getDigits())) - DoubleUtil.parseDouble(StringUtils.getStringByDigits(klineModel.getOpeningQuotation(), klineModel.getDigits())), klineModel.getDigits()));
                if (pricel < 0) {
                    color = candleDecreaseColor;
                    isIncrease = false;
                }
                setHighLight(color, isIncrease);
            }
        }

        // data must recompute its bounds before getXMax is read. Adding 1 leaves one empty slot
        // after the last bar, matching the -1 minimum set on the x axis in setupSettingParameter.
        data.notifyDataChanged();
        xAxis.setAxisMaximum(data.getXMax() + 1);

        // The second argument is true on the first load and after a line type switch through
        // setLineType, and false for ordinary refreshes.
        combinedChart.setData(data, (combinedChart.getData() == null || isChangeDataSet));
        // 只显示开平仓线时边距处理
        if (outOpenClosePrice) {
            // The axis range is widened to hold both position prices as well as the data, then
            // padded by a tenth of the span on each side. For example, open 100, close 110 and a
            // data range of 95 to 108 give top 110, bottom 95 and a pad of 1.5, so the axis runs
            // from 93.5 to 111.5.
            float open = (float) Math.max(openPrice, closePrice);
            float close = (float) Math.min(openPrice, closePrice);
            open = Math.max(open, data.getYMax());
            close = Math.min(close, data.getYMin());
            float offset = Math.abs(open - close) / 10f;
            rightAxis.setAxisMaximum(open + offset);
            rightAxis.setAxisMinimum(close - offset);
        }
        resetDefaultMaxXCount();
        //定位到X轴的index
        if (toXIndex > 0) {
            // A pending jump to a bar index happens once: any fling is stopped first so it does
            // not move the view afterwards, then toXIndex is set to -1. An index of 0 is never
            // treated as pending.
            stopDeceleration();
            moveViewTox(false, toXIndex, 0, 0);
            toXIndex = -1;
        }

        if (lineType == KLineType.POLYLINE) {
            // In POLYLINE mode the candles stay in the data but are drawn fully transparent, with
            // no body and no shadow. Touch highlighting still works through the candle set while
            // only the line shows.
            set.setHighlightLineWidth(0.5f);
            set.setHighLightColor(ResUtils.getColor(R.color.color_7C7C7C));
            set.setDecreasingColor(ResUtils.getColor(R.color.transparent));
            set.setIncreasingColor(ResUtils.getColor(R.color.transparent));
            set.setNeutralColor(ResUtils.getColor(R.color.transparent));
            set.disableDashedHighlightLine();
            set.setShowCandleBar(false);
            set.setShadowWidth(0f);
        }

        combinedChart.invalidate();
    }

    /**
     * One-time chart setup: interaction and offsets, the free-marker factory, both Y axes and the
     * X axis, then the candle set and the nine line sets with their styles. Every other method
     * uses the sets and axes made here, so this must run before any draw.
     */
    protected void setupSettingParameter() {
        // 不显示右下角的描述
        combinedChart.setDescription(null);
        combinedChart.setLogEnabled(false);
        // 不显示图例
        combinedChart.getLegend().setEnabled(false);
        // 是否在拖拽时，顶部显示高亮的数值
        combinedChart.setDrawMarkers(true);

        //不允许Y轴缩放
        combinedChart.setScaleYEnabled(false);
        //允许X轴缩放
        combinedChart.setScaleXEnabled(true);

        // 能够触摸
        combinedChart.setClickable(true);
        // 顶部额外偏移
        combinedChart.setExtraTopOffset(0);
        //没有数据的时候不显示文字
        combinedChart.setNoDataText("");
        // 点击图表中的一个Y载荷，将突出显示。
        combinedChart.setHighlightPerTapEnabled(true);
        // 拖拽突出视图
        combinedChart.setHighlightPerDragEnabled(true);
        // 当图表完成拖拽和缩放时，自动设置最小最大Y值
        combinedChart.setAutoScaleMinMaxEnabled(true);
        // 为每个最后一个条目设置绘图标记视图（高亮标记）（可拖动的）
        combinedChart.setDrawMarkerViews(true);
        // 设置它是否应该被可视化执行多个缩放
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setPinchZoom(false);

        // 不允许Y轴拖动
        combinedChart.setDragYEnabled(false);
        combinedChart.setMinOffset(0);
        combinedChart.setExtraBottomOffset(5);
        // Candles are drawn first, so the MA, BOLL and polyline lines are painted on top of them.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.SCATTER});
        // Supplies a new free marker each time the user draws on the chart. The type, text and id
        // come from base-class state at that moment, and the color is fetched fresh from
        // ChartHelperKt.getCircleColor(context, 3) on every call.
        combinedChart.setTouchToBeMarkerListener(new ITouchToBeMarker() {
            @Override
            public YAxis.AxisDependency getAxisDependency() {
                // Free markers are placed against the right axis, the axis every data set here
                // depends on.
                return YAxis.AxisDependency.RIGHT;
            }

            @Override
            public IFreeMarker getMarker() {
                markerLineColor = ChartHelperKt.getColorForType
                        (ChartHelperKt.getCircleColor(context, 3));
                IFreeMarker freeMarker = null;
                if (markerType == IFreeMarker.FreeMarkerType.Text) {
                    freeMarker = new MaxcoDrawTextMarker(mContext, combinedChart, markerLineColor, mMarkerText);
                } else if (markerType == IFreeMarker.FreeMarkerType.Slash) {
                    freeMarker = new SlashFreeMarker(markerLineColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Vertical) {
                    freeMarker = new LineFreeMarker(combinedChart, IFreeMarker.FreeMarkerType.Vertical, markerLineColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Horizontal) {
                    freeMarker = new LineFreeMarker(combinedChart, IFreeMarker.FreeMarkerType.Horizontal, markerLineColor);
                }
                freeMarker.setId(graphId);
                return freeMarker;
            }
        });

        combinedChart.setIsDrawOther(false);

        /**----------Y轴-------------*/
        //获取右边的轴线
        rightAxis = combinedChart.getAxisRight();

        // The price axis draws labels outside the chart with a dashed grid, and setLabelCount(6,
        // true) forces exactly six evenly spaced labels whatever the range.
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(candleGridColor);
        rightAxis.setDrawLabels(true);
        // 设置Y轴的刻度数量  (数量，强制)
        rightAxis.setLabelCount(6, true);
        //设置轴标签的颜色
        rightAxis.setTextColor(ResUtils.getColor(R.color.white_36));

        rightAxis.setInverted(false);
        rightAxis.setStartAtZero(false);
        //设置格式化高数
        rightAxis.setValueFormatter(yAxisValueFormatter);
        // yAxisValueFormatter is swapped for a digit-aware formatter in setDigit.
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(1f);
        // In MPAndroidChart these spaces are percentages of the axis range, so the top value
        // reserves more room above the data than below it.
        rightAxis.setSpaceBottom(20);
        rightAxis.setSpaceTop(60);
        rightAxis.enableGridDashedLine(10f, 5f, 0f);
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setTextSize(10f);

        /**-------------左边Y轴-----------------**/
        //获取左边y轴
        leftAxis = combinedChart.getAxisLeft();
        // The left axis is kept hidden and unused; all sets are bound to the right axis instead.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(candleGridColor);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ResUtils.getColor(R.color.white_36));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setEnabled(false);

        /**-------------X轴-----------------**/
        xAxis = combinedChart.getXAxis();
        //设置轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ResUtils.getColor(R.color.color_999999));
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(candleGridColor);
        xAxis.setGridLineWidth(1f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setValueFormatter(xAxisValueFormatter);
        // Starting at -1 leaves one empty slot before bar 0; reallyDraw sets the maximum to the
        // last x plus 1 for the same gap at the far end.
        xAxis.setAxisMinimum(-1f);
        xAxis.setDrawLastLabel(true);
        xAxis.setLabelInContent(false);
        xAxis.enableGridDashedLine(10f, 5f, 0f);

        //数据集数据
        candleData = new CandleData();
        //装载数据
        set = new CandleDataSet(lastEntries, "");
        set.setShadowColorSameAsCandle(true);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // The candle set wraps lastEntries itself, so later edits to that list show up after
        // set.notifyDataSetChanged.
        candleData.addDataSet(set);

        // lineData starts empty; reallyDraw decides which of the line sets below it holds for each
        // draw.
        lineData = new LineData();
        polyLineDataSet = new LineDataSet(polyLineEntries, "line-data5");
        polyLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSetMa5 = new LineDataSet(lineEntriesMa5, "line-data5");
        lineDataSetMa5.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSetTopBoll = new LineDataSet(lineEntriesTopBoll, "line-bolltop");
        lineDataSetTopBoll.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSetMa10 = new LineDataSet(lineEntriesMa10, "line-data10");
        lineDataSetMa10.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSetMa14 = new LineDataSet(lineEntriesMa14, "line-data14");
        lineDataSetMa14.setAxisDependency(YAxis.AxisDependency.RIGHT);

        lineDataSetMa20 = new LineDataSet(lineEntriesMa20, "line-data20");
        lineDataSetMa20.setAxisDependency(YAxis.AxisDependency.RIGHT);

        lineDataSetMidBoll = new LineDataSet(lineEntriesMidBoll, "line-bollmid");
        lineDataSetMidBoll.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // The MA-66 set wraps lineEntriesMa66, the list filled with offset MA66.
        lineDataSetMa60 = new LineDataSet(lineEntriesMa66, "line-data20");
        lineDataSetMa60.setAxisDependency(YAxis.AxisDependency.RIGHT);

        lineDataSetBotBoll = new LineDataSet(lineEntriesBotBoll, "line-bollbot");
        lineDataSetBotBoll.setAxisDependency(YAxis.AxisDependency.RIGHT);


        /**-------------对柱状图表的设置-----------------**/
        set.setColor(Color.rgb(80, 80, 80));
        //设置柱状图上面的数值是不显示
        set.setValueTextSize(10f);
        set.setDrawValues(false);
        set.setShadowColor(candleShadowColor);
        set.setShowCandleBar(true);
        set.setShadowWidth(1f);
        set.setDecreasingColor(candleDecreaseColor);
        set.setIncreasingColor(candleIncreaseColor);
        set.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setNeutralColor(candleIncreaseColor);
        //拖动时是否显示高亮线框(即高光处起点终点的那条横线)
        set.setDrawHorizontalHighlightIndicator(true);
        //拖动时是否显示高亮线框(即高光处起点终点的那条竖线)
        set.setDrawVerticalHighlightIndicator(true);
        set.setHighlightEnabled(true);
        //设置高亮线宽
        set.setHighlightLineWidth(1f);
        //barSpace条bar的宽度，1的时候就只有bar,没有空格的灰色区域
        set.setBarSpace(0.2f);
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setHighLightColor(getResources().getColor(R.color.color_585858));

        // Each line gets a fixed color; the five MA colors are the same ones setIndexInfo uses for
        // the legend text, so a label matches its line.
        setPolyLineDataSetAttr(polyLineDataSet, getResources().getColor(R.color.color_243959));
        setLineDataSetAttr(lineDataSetMa5, getResources().getColor(R.color.color_e0e73333));
        setLineDataSetAttr(lineDataSetMa10, getResources().getColor(R.color.color_e0ca2973));
        setLineDataSetAttr(lineDataSetMa14, getResources().getColor(R.color.color_e0006900));
        setLineDataSetAttr(lineDataSetMa20, getResources().getColor(R.color.color_e0625cb7));
        setLineDataSetAttr(lineDataSetMa60, getResources().getColor(R.color.color_e061105e));

        setLineDataSetAttr(lineDataSetTopBoll, getResources().getColor(R.color.color_1b75bb));
        setLineDataSetAttr(lineDataSetMidBoll, getResources().getColor(R.color.color_e022bffa));
        setLineDataSetAttr(lineDataSetBotBoll, getResources().getColor(R.color.color_e0349999));
    }

    /**
     * Thin cubic-bezier style with no circles, value labels or highlight, so a touch highlights
     * only the candle set.
     */
    private void setLineDataSetAttr(LineDataSet lineDataSet, int color) {
        lineDataSet.setColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(ResUtils.getColor(R.color.transparent));
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setFillColor(Color.rgb(240, 238, 70));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(false);
    }

    /**
     * Places or moves the last-price line on the right axis, with a marker view showing its value;
     * with no bars it does nothing. The marker and the line are created once and then only
     * updated, so repeated redraws do not stack lines on the axis.
     */
    private void setHighLight(int textcolor, boolean isIncrease) {
        if (kChartList == null || kChartList.size() < 1) {
            return;
        }
        if (mMaxcoLimitLinePriceMarkerView == null) {
            mMaxcoLimitLinePriceMarkerView = new MaxcoLimitLinePriceMarkerView(getContext(), textcolor, digit, lineType, isIncrease);
        } else {
            mMaxcoLimitLinePriceMarkerView.setColor(textcolor);
        }
        mMaxcoLimitLinePriceMarkerView.setIncrease(isIncrease);
        mMaxcoLimitLinePriceMarkerView.setDigital(digit);
        // The line sits at the last bar's closing price.
        float openPriceValue = (float) kChartList.get(kChartList.size() - 1).getClosingQuotation();
        if (priceLimitLine == null) {
            priceLimitLine = new LimitLine(openPriceValue, String.valueOf(openPriceValue));
            priceLimitLine.setLineWidth(1f);
            priceLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
            priceLimitLine.setTextSize(10f);
            priceLimitLine.setTextStyle(Paint.Style.FILL);
            priceLimitLine.setMarkerView(mMaxcoLimitLinePriceMarkerView);
            rightAxis.addLimitLine(priceLimitLine);
        } else {
            priceLimitLine.setLimit(openPriceValue);
            priceLimitLine.setLabel(String.valueOf(openPriceValue));
        }
        // POLYLINE gets a dashed line in a fixed color; the candle modes get a solid line in the
        // trend color passed in.
        if (lineType == KLineType.POLYLINE) {
            priceLimitLine.enableDashedLine(10f, 5f, 0f);
            priceLimitLine.setLineColor(ResUtils.getColor(R.color.color_213452));
        } else {
            priceLimitLine.disableDashedLine();
            priceLimitLine.setLineColor(textcolor);
        }
    }

    /**
     * 设置开仓线和平仓线
     */
    private void setOpenCloseLimit() {
        // Reuses priceLimitLine as the close line, so in this mode the last-price line becomes the
        // close line. Both lines are created once and added to the right axis, then only moved and
        // relabeled. Each label is the price at the current digit count followed by a string
        // resource.
        if (kChartList == null || kChartList.size() < 1) {
            return;
        }
        int color = ResUtils.getColor(R.color.color_9f9f9f);
        float closePriceFloat = (float) closePrice;
        if (priceLimitLine == null) {
            priceLimitLine = new LimitLine(closePriceFloat, StringUtils.getStringByDigits(closePrice, digit) + ResUtils.getString2(R.string.pingcang));// 创建限制线
            priceLimitLine.setLineWidth(1.0f);
            priceLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
            priceLimitLine.setTextSize(10f);
            priceLimitLine.setTextStyle(Paint.Style.FILL);
            priceLimitLine.setTextColor(color);
            priceLimitLine.setTypeface(Typeface.DEFAULT_BOLD);
            rightAxis.addLimitLine(priceLimitLine);
        } else {
            priceLimitLine.setLimit(closePriceFloat);
            priceLimitLine.setLabel(StringUtils.getStringByDigits(closePrice, digit) + ResUtils.getString2(R.string.pingcang));
        }
        priceLimitLine.setLineColor(color);

        int color2 = ResUtils.getColor(R.color.color_ff7241);
        float openPriceFloat = (float) openPrice;
        if (openPriceLimitLine == null) {
            openPriceLimitLine = new LimitLine(openPriceFloat, StringUtils.getStringByDigits(openPrice, digit) + ResUtils.getString2(R.string.kaicang));// 创建限制线
            openPriceLimitLine.setLineWidth(1.0f);
            openPriceLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
            openPriceLimitLine.setTextSize(10f);
            openPriceLimitLine.setTextColor(color2);
            openPriceLimitLine.setTextStyle(Paint.Style.FILL);
            openPriceLimitLine.setTypeface(Typeface.DEFAULT_BOLD);
            rightAxis.addLimitLine(openPriceLimitLine);
        } else {
            openPriceLimitLine.setLimit(openPriceFloat);
            openPriceLimitLine.setLabel(StringUtils.getStringByDigits(openPrice, digit) + ResUtils.getString2(R.string.kaicang));
        }

        openPriceLimitLine.setLineColor(color2);
    }

    /**
     * Polyline style: a horizontal bezier line whose area below is filled with the polyline_chart
     * drawable, with no circles, value labels or highlight.
     */
    private void setPolyLineDataSetAttr(LineDataSet lineDataSet, int color) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(ResUtils.getColor(R.color.color_7C7C7C));
        lineDataSet.setCircleRadius(2.5f);
        // 设置线条模式为贝塞尔曲线
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // 填充曲线下方区域
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(ResUtils.getDrawable2(R.drawable.polyline_chart));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(false);
    }

    public double getClosePrice() {
        return closePrice;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public boolean isOutOpenClosePrice() {
        return outOpenClosePrice;
    }

    /**
     * Turning the mode on installs MaxcoYAxisRightRenderer for the right axis; turning it off only
     * clears the flag and leaves the renderer in place. On the next reallyDraw this flag decides
     * between the open/close lines and the last-price line.
     */
    public void setOutOpenClosePrice(boolean outOpenClosePrice) {
        this.outOpenClosePrice = outOpenClosePrice;
        if (outOpenClosePrice) {
            combinedChart.setRendererRightYAxis(new MaxcoYAxisRightRenderer(combinedChart.getViewPortHandler(), combinedChart.getAxisRight(), combinedChart.getTransformer(YAxis.AxisDependency.RIGHT)));
        }
    }

    /**
     * Builds the colored legend from the chart symbol models. An MA label appears only if that
     * average has points and the model at its slot (3 to 7) is selected, while BOLL-20 depends
     * only on the model at slot 2. The size checks keep a short model list from throwing, and the
     * view is hidden when no label was appended.
     */
    private void setIndexInfo() {
        SpanUtils spanUtils = new SpanUtils();
        List<MaxcoChartSymbolModel> models = ChartHelperKt.loadChartSymbols(mContext);
        if (lineEntriesMa5.size() > 0 && models.size() > 3 && models.get(3).isSelect())
            spanUtils.append("MA-5  ").setForegroundColor(ResUtils.getColor(R.color.color_e0e73333));
        if (lineEntriesMa10.size() > 0 && models.size() > 4 && models.get(4).isSelect())
            spanUtils.append("MA-10  ").setForegroundColor(ResUtils.getColor(R.color.color_e0ca2973));
        if (lineEntriesMa14.size() > 0 && models.size() > 5 && models.get(5).isSelect())
            spanUtils.append("MA-14  ").setForegroundColor(ResUtils.getColor(R.color.color_e0006900));
        if (lineEntriesMa20.size() > 0 && models.size() > 6 && models.get(6).isSelect())
            spanUtils.append("MA-20  ").setForegroundColor(ResUtils.getColor(R.color.color_e0625cb7));
        if (lineEntriesMa66.size() > 0 && models.size() > 7 && models.get(7).isSelect())
            spanUtils.append("MA-66  ").setForegroundColor(ResUtils.getColor(R.color.color_e061105e));
        if (models.size() > 2 && models.get(2).isSelect())
            spanUtils.append("BOLL-20").setForegroundColor(ResUtils.getColor(R.color.color_999999));

        indexTop.setText(spanUtils.create());
        indexTop.setVisibility(spanUtils.create().toString().isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Keeps the tail of one MA list in step after refreshLast, only in KMA or KMAANDBOLL mode. In
     * real time it first moves the current last point to bar n-2 and recomputes it, then appends a
     * point for bar n-1. Otherwise it only recomputes the last point at bar n-1. For example, with
     * MA-5 and n = 30 in real time, the last point becomes x 28 using getAverage(24, 28), and a
     * new point is added at x 29 using getAverage(25, 29).
     */
    private void refreshLineEntries(List<Entry> entryList, boolean isRealTime, int DATA_LENGTH) {
        lineSize = entryList.size();
        if (lineType == KLineType.KMA || lineType == KLineType.KMAANDBOLL) {
            if (isRealTime) {
                if (kChartList.size() > 1 && lineSize > 0) {
                    Entry entry = entryList.get(lineSize - 1);
                    entry.setX(kChartList.size() - 2);
                    entry.setY(getAverage(kChartList.size() - 2 - DATA_LENGTH, kChartList.size() - 2));
                }
                if (kChartList.size() > 0) {
                    if (lineSize > 0) {//最后一根柱线不为空,在MA点后插入一个值
                        entryList.add(new Entry(kChartList.size() - 1, getAverage(kChartList.size() - 1 - DATA_LENGTH, kChartList.size() - 1)));
                    } else {//最后一根柱线为空,在MA点后插入一个值
                        // An empty list gets its first point at x DATA_LENGTH with the average of bars
                        // 0..DATA_LENGTH, only when more bars exist than the offset.
                        if (kChartList.size() > DATA_LENGTH)
                            entryList.add(new Entry(DATA_LENGTH, getAverage(0, DATA_LENGTH)));
                    }
                }
            } else {
                if (kChartList.size() > 0 && lineSize > 0) {
                    Entry entry = entryList.get(lineSize - 1);
                    entry.setX(kChartList.size() - 1);
                    entry.setY(getAverage(kChartList.size() - 1 - DATA_LENGTH, kChartList.size() - 1));
                }
            }
        }
    }

    /**
     * Does the same tail update for one Bollinger list, in KBOLL or KMAANDBOLL mode. The list is
     * identified by reference to choose the upper, middle or lower formula, and when a point is
     * appended to a non-empty list, any list other than the top and middle ones gets the
     * lower-band value. The non-real-time branch needs at least two bars, one more than the MA
     * version.
     */
    private void refreshLineEntriesBoll(List<Entry> entryList, boolean isRealTime) {
        lineSize = entryList.size();
        if (lineType == KLineType.KBOLL || lineType == KLineType.KMAANDBOLL) {
            if (isRealTime) {
                if (kChartList.size() > 1 && lineSize > 0) {
                    Entry entry = entryList.get(lineSize - 1);
                    entry.setX(kChartList.size() - 2);
                    if (entryList == lineEntriesTopBoll) {
                        entry.setY(getBollUp(kChartList.size() - 2 - BOLLN, kChartList.size() - 2));
                    } else if (entryList == lineEntriesMidBoll) {
                        entry.setY(getAverage(kChartList.size() - 2 - BOLLN, kChartList.size() - 2));
                    } else if (entryList == lineEntriesBotBoll) {
                        entry.setY(getBollDown(kChartList.size() - 2 - BOLLN, kChartList.size() - 2));
                    }
                }
                if (kChartList.size() > 0) {
                    if (lineSize > 0) {//最后一根柱线不为空,在MA点后插入一个值
                        if (entryList == lineEntriesTopBoll) {
                            entryList.add(new Entry(kChartList.size() - 1, getBollUp(kChartList.size() - 1 - BOLLN, kChartList.size() - 1)));
                        } else if (entryList == lineEntriesMidBoll) {
                            entryList.add(new Entry(kChartList.size() - 1, getAverage(kChartList.size() - 1 - BOLLN, kChartList.size() - 1)));
                        } else {
                            entryList.add(new Entry(kChartList.size() - 1, getBollDown(kChartList.size() - 1 - BOLLN, kChartList.size() - 1)));
                        }
                    } else {//最后一根柱线为空,在MA点后插入一个值
                        // An empty band list gets its first point at x 19 from the index pair (0,
                        // 19), and only once more than 19 bars exist.
                        if (kChartList.size() > BOLLN) {
                            if (entryList == lineEntriesTopBoll) {
                                entryList.add(new Entry(BOLLN, getBollUp(0, BOLLN)));
                            } else if (entryList == lineEntriesMidBoll) {
                                entryList.add(new Entry(BOLLN, getAverage(0, BOLLN)));
                            } else if (entryList == lineEntriesBotBoll) {
                                entryList.add(new Entry(BOLLN, getBollDown(0, BOLLN)));
                            }
                        }
                    }
                }
            } else {
                if (kChartList.size() > 1 && lineSize > 0) {
                    Entry entry = entryList.get(lineSize - 1);
                    entry.setX(kChartList.size() - 1);
                    if (entryList == lineEntriesTopBoll) {
                        entry.setY(getBollUp(kChartList.size() - 1 - BOLLN, kChartList.size() - 1));
                    } else if (entryList == lineEntriesMidBoll) {
                        entry.setY(getAverage(kChartList.size() - 1 - BOLLN, kChartList.size() - 1));
                    } else if (entryList == lineEntriesBotBoll) {
                        entry.setY(getBollDown(kChartList.size() - 1 - BOLLN, kChartList.size() - 1));
                    }
                }
            }
        }
    }

    /**
     * Polyline counterpart, using raw closes instead of averages. In real time the last point
     * moves to bar n-2 with that bar's close, and a point with bar n-1's close is appended if the
     * list had points. Otherwise the last point takes bar n-1's position and close.
     */
    private void refreshPolyLineEntries(List<Entry> entryList, boolean isRealTime) {
        lineSize = entryList.size();
        if (lineType == KLineType.POLYLINE) {
            if (isRealTime) {
                if (kChartList.size() > 1) {
                    Entry entry = entryList.get(lineSize - 1);
                    entry.setX(kChartList.size() - 2);
                    entry.setY((float) kChartList.get(kChartList.size() - 2).getClosingQuotation());
                }
                if (kChartList.size() > 0) {
                    if (lineSize > 0) {
                        entryList.add(new Entry(kChartList.size() - 1, (float) kChartList.get(kChartList.size() - 1).getClosingQuotation()));
                    }
                }
            } else {
                if (kChartList.size() > 0) {
                    Entry entry = entryList.get(lineSize - 1);
                    entry.setX(kChartList.size() - 1);
                    entry.setY((float) kChartList.get(kChartList.size() - 1).getClosingQuotation());
                }
            }
        }
    }

    /**
     * Overwrites the last candle's high, low, open and close only when its stored time equals the
     * bar's time; a different time leaves the candle unchanged. size must be lastEntries.size()
     * and at least 1.
     */
    private void resetLastCandleEntry(int size, MaxcoSymnbolKLineModel symnbolKLineModel) {
        CandleEntry candleEntry1 = lastEntries.get(size - 1);
        if (candleEntry1.getTimetang().equals(symnbolKLineModel.getTimeRang())) {
            candleEntry1.setX(size - 1);
            candleEntry1.setShadowHigh((float) symnbolKLineModel.getHighest());
            candleEntry1.setShadowLow((float) symnbolKLineModel.getMinimum());
            candleEntry1.setOpen((float) symnbolKLineModel.getOpeningQuotation());
            candleEntry1.setClose((float) symnbolKLineModel.getClosingQuotation());
        }
    }

    /**
     * Applies one bar update without a full rebuild. With isRealTime true, the bar is a live tick:
     * the last bar is updated if the times match, otherwise it is appended along with its labels.
     * With false, the bar is a correction that replaces the last bar only when the times match.
     * The candle list and the current type's line lists are then brought in step, but nothing is
     * redrawn here, so reallyDraw must follow.
     */
    @Override
    public void refreshLast(MaxcoSymnbolKLineModel symnbolKLineModel, boolean isRealTime, List<MaxcoSymnbolKLineModel> kLineRefreshData) {
        // With no bars there is nothing to match against, so updates are ignored until a full load
        // fills kChartList.
        if (kChartList.size() <= 0) return;
        MaxcoSymnbolKLineModel lastKLineModel = kChartList.get(kChartList.size() - 1);
        if (isRealTime) {
            // A matching time updates the stored model in place, so kChartList keeps its length;
            // only high, open, low and close are copied.
            if (lastKLineModel.getTimeRang().equals(symnbolKLineModel.getTimeRang())) {
                lastKLineModel.setHighest(symnbolKLineModel.getHighest());
                lastKLineModel.setOpeningQuotation(symnbolKLineModel.getOpeningQuotation());
                lastKLineModel.setMinimum(symnbolKLineModel.getMinimum());
                lastKLineModel.setClosingQuotation(symnbolKLineModel.getClosingQuotation());
            } else {
                kChartList.add(symnbolKLineModel);
            }
            // Unlike beforDraw, a non-numeric time throws NumberFormatException out of this
            // method. The label and raw time are appended only when they differ from the current
            // last ones, so a same-bar tick adds neither.
            String klxValue = DateUtils.formatDateTime(new Date(Long.parseLong(symnbolKLineModel.getTimeRang()) * 1000));
            if (!xAxisValue.get(xAxisValue.size() - 1).equals(klxValue)) {
                xAxisValue.add(klxValue);
            }
            String klxValue2 = symnbolKLineModel.getTimeRang();
            if (!chartXValue.get(chartXValue.size() - 1).equals(klxValue2)) {
                chartXValue.add(klxValue2);
            }
        } else {
            // A correction swaps in the new model object only when the times match; otherwise
            // kChartList is left as it is.
            if (lastKLineModel.getTimeRang().equals(symnbolKLineModel.getTimeRang())) {
                kChartList.remove(kChartList.size() - 1);
                kChartList.add(symnbolKLineModel);
            }
            String klxValue = DateUtils.formatDateTime(new Date(Long.parseLong(symnbolKLineModel.getTimeRang()) * 1000));
            if (xAxisValue.get(xAxisValue.size() - 1).equals(klxValue)) {
                xAxisValue.remove(xAxisValue.size() - 1);
                xAxisValue.add(DateUtils.formatDateTime(new Date(Long.parseLong(symnbolKLineModel.getTimeRang()) * 1000)));
            }
            if (chartXValue.get(chartXValue.size() - 1).equals(symnbolKLineModel.getTimeRang())) {
                chartXValue.remove(chartXValue.size() - 1);
                chartXValue.add(symnbolKLineModel.getTimeRang());
            }
        }
        MaxcoHistoryResponseHelper.INSTANCE.toDealStringList(xAxisValue);
        MaxcoHistoryResponseHelper.INSTANCE.toDealStringList(chartXValue);

        // In real time, each refresh bar is passed to reviewEntryList together with the candle
        // list before the last candle is handled.
        if (isRealTime) {
            for (int i = 0; i < kLineRefreshData.size(); i++) {
                MaxcoHistoryResponseHelper.INSTANCE.reviewEntryList(lastEntries, kLineRefreshData.get(i));
            }
        }

        // With candles present, a live tick updates the last candle when its stored time matches,
        // or appends a new candle at x = size, the next index. A correction goes through
        // resetLastCandleEntry. With no candles, the bar becomes the first candle at x 0.
        if (lastEntries.size() > 0) {
            int size = lastEntries.size();
            if (isRealTime) {
                CandleEntry candleEntry = lastEntries.get(size - 1);
                if (candleEntry.getTimetang().equals(symnbolKLineModel.getTimeRang())) {
                    candleEntry.setHigh((float) symnbolKLineModel.getHighest());
                    candleEntry.setOpen((float) symnbolKLineModel.getOpeningQuotation());
                    candleEntry.setLow((float) symnbolKLineModel.getMinimum());
                    candleEntry.setClose((float) symnbolKLineModel.getClosingQuotation());
                } else {
                    CandleEntry candleEntry1 = new CandleEntry(size, (float) symnbolKLineModel.getHighest(), (float) symnbolKLineModel.getMinimum(), (float) symnbolKLineModel.getOpeningQuotation(), (float) symnbolKLineModel.getClosingQuotation());
                    candleEntry1.setTimetang(symnbolKLineModel.getTimeRang());
                    lastEntries.add(candleEntry1);
                }
            } else {
                resetLastCandleEntry(size, symnbolKLineModel);
            }
        } else {
            CandleEntry candleEntry = new CandleEntry(0f, (float) symnbolKLineModel.getHighest(), (float) symnbolKLineModel.getMinimum(), (float) symnbolKLineModel.getOpeningQuotation(), (float) symnbolKLineModel.getClosingQuotation());
            candleEntry.setTimetang(symnbolKLineModel.getTimeRang());
            lastEntries.add(candleEntry);
        }
        MaxcoHistoryResponseHelper.INSTANCE.toDealStringList(lastEntries);

        // Only the line family of the current type is refreshed, and each helper checks the type
        // again. So in KBOLL mode the MA calls change nothing, and in KMA mode the BOLL calls
        // change nothing.
        if (lineType == KLineType.POLYLINE) {
            refreshPolyLineEntries(polyLineEntries, isRealTime);
        } else {
            refreshLineEntries(lineEntriesMa5, isRealTime, MA5);
            refreshLineEntries(lineEntriesMa10, isRealTime, MA10);
            refreshLineEntries(lineEntriesMa14, isRealTime, MA14);
            refreshLineEntries(lineEntriesMa20, isRealTime, MA20);
            refreshLineEntries(lineEntriesMa66, isRealTime, MA66);
            refreshLineEntriesBoll(lineEntriesTopBoll, isRealTime);
            refreshLineEntriesBoll(lineEntriesMidBoll, isRealTime);
            refreshLineEntriesBoll(lineEntriesBotBoll, isRealTime);
        }
    }

    /**
     * Changes the type without redrawing or forcing a data reset; setLineType is the variant that
     * rebuilds at once.
     */
    public void setKLineType(KLineType kLineType) {
        lineType = kLineType;
    }

    /**
     * Shows or hides the empty-state refresh group and image together, giving both the same
     * visibility value.
     */
    public void setKlineEmpTyViewVisibility(int visibility) {

        if (mKlineGroupRefresh != null) {
            mKlineGroupRefresh.setVisibility(visibility);
        }

        if (mIvEmptyView != null) {
            mIvEmptyView.setVisibility(visibility);
        }

    }

    /**
     * Applies a new price precision to the touch marker and the Y axis labels, then repaints.
     */
    @Override
    public void setDigit(int digit) {
        super.setDigit(digit);
        if (mMaxcoRealPriceMarkerView != null)
            mMaxcoRealPriceMarkerView.setDigital(digit);
        // The lambda reads this.digit each time it formats a label, so it always uses the field's
        // current value rather than the argument captured here.
        IAxisValueFormatter formatter = (value, axis) -> StringUtils.getStringByDigits(value, this.digit);
        yAxisValueFormatter = formatter;
        rightAxis.setValueFormatter(yAxisValueFormatter);
        combinedChart.invalidate();
    }

    /**
     * Switches type and, when bars exist, runs beforDraw, reallyDraw and afterDraw at once with
     * isChangeDataSet set, so setData is told to reset. With no bars the flag stays true, so the
     * next reallyDraw also passes true.
     */
    public void setLineType(KLineType lineType) {
        this.lineType = lineType;
        isChangeDataSet = true;
        if (kChartList != null && kChartList.size() != 0) {
            beforDraw();
            reallyDraw();
            afterDraw();
            isChangeDataSet = false;
        }
    }

    /**
     * Fills the price header through ViewHelperKt.setPriceSpans, only when the header view was
     * found in the layout.
     */
    public void setHolcValue(int scale, double price, double newPrice, double change) {
        if (mHolcValue != null) {
            ViewHelperKt.setPriceSpans(mHolcValue, scale, price, newPrice, change);
        }
    }

    public void setIndicatorLineCallBack(KIndexChart.IndicatorLineCallBack lineCallBack) {
        this.mLineCallBack = lineCallBack;
    }

    public boolean isShowMA5() {
        return showMA5;
    }

    /**
     * Like the other show setters, this changes nothing on screen until the next reallyDraw
     * chooses the MA sets.
     */
    public void setShowMA5(boolean showMA5) {
        this.showMA5 = showMA5;
    }

    public boolean isShowMA10() {
        return showMA10;
    }

    public void setShowMA10(boolean showMA10) {
        this.showMA10 = showMA10;
    }

    public boolean isShowMA14() {
        return showMA14;
    }

    public void setShowMA14(boolean showMA14) {
        this.showMA14 = showMA14;
    }

    public boolean isShowMA20() {
        return showMA20;
    }

    public void setShowMA20(boolean showMA20) {
        this.showMA20 = showMA20;
    }

    public boolean isShowMA60() {
        return showMA60;
    }

    public void setShowMA60(boolean showMA60) {
        this.showMA60 = showMA60;
    }
}
