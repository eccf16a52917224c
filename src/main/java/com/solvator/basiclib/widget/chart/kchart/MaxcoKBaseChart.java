/*
 * Base RelativeLayout for candlestick charts drawn on a CombinedChart. It holds the K-line list
 * and the axis formatters, computes indicator values (average, Bollinger bands, EMA, DEA, MACD,
 * RSI), folds live bid ticks into candles, and stores the visible zoom and drawn markers. initData
 * saves the old markers, replaces the data and restores the zoom, then initRx loads the stored
 * markers and runs beforDraw, reallyDraw and afterDraw unless another page is first requested.
 * Subclasses must create combinedChart, the axes and data before most methods run. mScaleX is
 * static, so the zoom is shared by every instance in the process.
 */
package com.solvator.basiclib.widget.chart.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.data.realm.MaxcoRealmBusiness;
import com.solvator.basiclib.data.sharepreference.MaxcoCacheSharePreference;
import com.solvator.basiclib.data.viewmodel.MaxcoChartMarkerModel;
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel;
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.expand.ChartHelperKt;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse;
import com.solvator.basiclib.utils.DateUtils;
import com.solvator.basiclib.utils.DisplayUtils;
import com.solvator.basiclib.utils.MaxcoFreeMarkerToModelUtil;
import com.solvator.basiclib.utils.MaxcoHistoryResponseHelper;
import com.solvator.basiclib.utils.StringUtils;
import com.solvator.basiclib.widget.chart.markerView.MaxcoDrawTextMarker;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 图表的相同配置和公共方法
 */

public abstract class MaxcoKBaseChart extends RelativeLayout {

    /**
     * Divisor for dp heights: the right axis label count is height in dp times DEFAULTHEIGHTNUMBER
     * over 100.
     */
    protected static final int UNTIHEIGHT = 100;
    /**
     * Divisor for dp widths: the counts below are entries per 100 dp, so a 360 dp chart shows 360
     * * 18 / 100 = 64.8 entries by default.
     */
    protected static final int UNTIWIDTH = 100;
    protected Context mContext;
    /**
     * Default visible entries per 100 dp, used to derive mScaleX and to scale the granularity.
     */
    protected static final int DEFAULRCOUNT = 18;
    /**
     * Minimum and maximum visible entries per 100 dp; for 360 dp these give zoom bounds of 14.4
     * and 144 entries.
     */
    protected static final int MINCOUNT = 4;
    protected static final int MAXCOUNT = 40;
    /**
     * Granularity per DEFAULRCOUNT entries: a visible range of 54 gives 54 / 18 * 6 = 18.
     */
    protected static final float DEFAULTGRANULARITY = 6;//默认细粒度
    /**
     * Right axis labels per 100 dp of height: 500 dp gives 13, plus an extra count.
     */
    protected static final float DEFAULTHEIGHTNUMBER = 2.6f;//默认高度系数
    /**
     * Preference key under which onDestroy stores mScaleX and initScaleX reads it back.
     */
    protected static final String SCALEXSTRING = "scalex_string";
    protected KLineType lineType;
    protected DrawChartCompleteListener drawChartCompleteListener;
    protected NextPageListener nextPageListener;


    /**
     * 上一次缩放的scalx
     */
    private static float mScaleX = -1;
    /**
     * charts的对象
     */
    protected CombinedChart combinedChart;
    /**
     * 坐标轴对象
     */
    protected YAxis leftAxis;
    /**
     * When isCaculateYLables is set, its label count is recomputed from the measured height in
     * registerKAndroidChart.
     */
    protected YAxis rightAxis;
    /**
     * Must be assigned by the subclass before setGranularity or resetDefaultMaxXCount run, since
     * both dereference it.
     */
    protected XAxis xAxis;
    /**
     * 图表的数据
     */
    protected CombinedData data;
    /**
     * 周期
     */
    protected String timeRange;
    /**
     * 图表的宽高
     */
    protected int height;
    /**
     * Width in pixels; stays 0 until a layout is measured, and resetDefaultMaxXCount falls back to
     * the chart's measured width while it is not positive.
     */
    protected int width;

    //蜡烛图影线的颜色
    protected int candleShadowColor = getResources().getColor(R.color.color_737375);
    //蜡烛图上涨的颜色
    protected int candleIncreaseColor = getResources().getColor(R.color.color_00b397);
    //蜡烛图下跌的颜色
    protected int candleDecreaseColor = getResources().getColor(R.color.color_eb4654);
    //蜡烛图网格的颜色
    protected int candleGridColor = getResources().getColor(R.color.color_363638);

    //x轴的数据
    protected List<String> xAxisValue = new ArrayList<>();
    //x轴修正后的数据
    protected List<String> chartXValue = new ArrayList<>();
    //初始化的数据
    protected List<MaxcoSymnbolKLineModel> kChartList = new ArrayList<>();
    //价格的精确位数
    protected int digit = 2;
    //先去往的index值
    protected int toXIndex = -1;
    //外面传入的id
    protected int graphId;
    //价格开盘价，收盘价，最高价，最低价
    private double open = -1, close = -1, minimum = -1, highest = -1;
    /**
     * When true, resetDefaultMaxXCount shows every entry at once and the layout listener detaches
     * without measuring.
     */
    protected boolean isFixedXVisible = false;
    //自定义的画线工具
    protected String mMarkerText;
    /**
     * Set to Text by addTextFreeMarker before it creates a marker.
     */
    protected IFreeMarker.FreeMarkerType markerType;
    protected int markerLineColor = ResUtils.getColor(R.color.color_d94952);


    //当前的symbol
    protected String currentSymbol;
    /**
     * Marks that the visible range must be reapplied; set by initData, addAll and the first sized
     * layout, cleared once resetDefaultMaxXCount applies it.
     */
    private boolean isSevXVisiable;
    /**
     * Set by initData so the next resetMatrix resets zoom and pan exactly once.
     */
    private boolean isChangeSymbol;
    /**
     * Enables the right axis label recount in the layout listener.
     */
    private boolean isCaculateYLables;

    /**
     * Draws the chart from kChartList; full loads call beforDraw, this, then afterDraw, while live
     * ticks call only this and afterDraw.
     */
    protected abstract void reallyDraw();

    protected abstract void afterDraw();

    protected abstract void beforDraw();

    /**
     * Delegates to the three-argument constructor, where the storage identity is chosen.
     */
    public MaxcoKBaseChart(Context context) {
        this(context, null);
    }

    public MaxcoKBaseChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Storage identity, captured once at construction; a later login does not change it, so
     * markers keep the keys of the state at creation.
     */
    private String userId ;
    private String brokerId  ;
    /**
     * A logged-in user is keyed by member id and user type; otherwise by the shared no-login
     * string, with a null brokerId so that key is left out of marker queries.
     */
    public MaxcoKBaseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        if(UserManager.isLoggedIn()) {
            userId = String.valueOf(UserManager.getMemberId());
            brokerId = String.valueOf(UserManager.getUserType());
        }else {
            userId = MaxcoChartMarkerModel.getsNoLoginString() ;
            brokerId = null;
        }

    }

    /**
     * 从配置文件中设置咯scalex
     */
    private void initScaleX() {
        // Loads only while no usable scale exists (below 1): first from preferences, else from
        // width, e.g. 360 dp gives 64.8; with width still 0 this yields 0, which stays below 1 and
        // is recomputed later.
        if (mScaleX < 1) {
            String scalexString = MaxcoCacheSharePreference.getString(mContext, SCALEXSTRING);
            if (scalexString != null) {
                // A malformed stored string makes parseFloat throw NumberFormatException.
                mScaleX = Float.parseFloat(scalexString);
            } else {
                mScaleX = DisplayUtils.px2dp(mContext, width) * DEFAULRCOUNT / UNTIWIDTH;
            }
        }

    }

    /**
     * Takes the current visible span as the new mScaleX and returns it scaled to a granularity,
     * e.g. 54 gives 18; the string NaN test catches a chart with no computed range, and then the
     * stored mScaleX is returned unscaled.
     */
    public float saveXVisiable() {
        if (combinedChart != null) {
            if (!String.valueOf(combinedChart.getHighestVisibleX() - combinedChart.getLowestVisibleX()).equals("NaN")) {
                mScaleX = combinedChart.getHighestVisibleX() - combinedChart.getLowestVisibleX();
                return mScaleX / DEFAULRCOUNT * DEFAULTGRANULARITY;
            }
        }
        return mScaleX;
    }

    /**
     * 标签显示改变
     *
     * @param labelCount       标签的数量
     * @param forceLabelNumber 当大于这个值时候显示几个
     */
    private void invalidateWithLabelCounts(int labelCount, int forceLabelNumber) {
        // With labelCount 12 and forceLabelNumber 5, three evenly spaced labels are forced; with
        // 4, four labels; the first and last are always drawn.
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setForceFirstLastLabels(true);
        if (labelCount > forceLabelNumber) {
            xAxis.setLabelCount(3, true);
        } else {
            xAxis.setLabelCount(labelCount, true);
        }
        // Equal minimum and maximum lock the zoom so exactly labelCount entries fill the width.
        combinedChart.setVisibleXRange(labelCount, labelCount);
        combinedChart.notifyDataSetChanged();
    }

    /**
     * 修正XAXIS 上面的值
     */
    protected IAxisValueFormatter xAxisValueFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Indexes outside the x list or a missing period give a blank label; the float is
            // truncated, so 3.7 reads entry 3.
            if (xAxisValue.size() <= value || value < 0 || TextUtils.isEmpty(timeRange)) {
                return "";
            }
            // The stored date string is normalised to yyyy/MM/dd HH:mm:ss and parsed to
            // milliseconds for formatTime.
            long yyyyMMddHHmmss = TimeUtils.string2Millis(DateUtils.formatDataYYYYMMDDHHmmss(xAxisValue.get((int) value)),
                    "yyyy/MM/dd HH:mm:ss");

            try {
                // Minute periods show date and time with the current year removed; D, W and M show
                // the date with its year; any other period uses DateUtils.formatData5 on the raw
                // value.
                switch (timeRange) {
                    case "1":
                    case "5":
                    case "10":
                    case "15":
                    case "20":
                    case "30":
                    case "60":
                    case "240":
                        return formatTime(yyyyMMddHHmmss, "dd MMM yyyy HH:mm",true);
                    case "D":
                    case "W":
                    case "M":
                        return formatTime(yyyyMMddHHmmss, "dd MMM yyyy", false);
                    default:
                        return DateUtils.formatData5(xAxisValue.get((int) value));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    };

    /**
     * Reads digit on each call, so setDigit takes effect on the next redraw.
     */
    protected IAxisValueFormatter yAxisValueFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            return StringUtils.getStringByDigits(value, digit);
        }
    };

    private String formatTime(long yyyyMMddHHmmss, String simplePattern, boolean isDelCruue) {
        // The zone offset comes from the first candle and is 0 when no data is loaded; the helper
        // converts from the device zone through UTC using it.
        int timezone = kChartList.size() > 0 ? kChartList.get(0).getTimezone() : 0;
        String s = com.solvator.basiclib.expand.utils.TimeUtils.INSTANCE.formatDateInZone(
                TimeUtils.millis2Date(yyyyMMddHHmmss),
                TimeZone.getDefault(),
                TimeZone.getTimeZone("UTC"),
                timezone, simplePattern);
        String year = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy");
        // Removes the current year wherever that text appears in the result, leaving the spaces
        // around it; D, W and M pass false and keep it.
        if (isDelCruue && s.contains(year)) {
            s = s.replace(year, "");
        }
        return s;
    }


    /**
     * 设置走向的哪一个Index
     *
     * @param xIndex
     */
    public void toWitchXIndex(int xIndex) {
        // Stored only here; refreshWithData sets it after a new candle, and subclasses read it to
        // decide where to scroll.
        this.toXIndex = xIndex;
    }

    /**
     * 获取收盘价的平均数
     *
     * @param begin
     * @param end
     */
    public float getAverage(int begin, int end) {
        // Averages closing prices over the inclusive range, e.g. closes 1, 2, 3 with begin 0 and
        // end 2 give 6 / 3 = 2; both indexes must lie within kChartList.
        if (kChartList == null) {
            throw new RuntimeException("data is null，请在初始化数据之后调用");
        } else {
            float ctotle = 0;
            for (int i = begin; i <= end; i++) {
                ctotle += kChartList.get(i).getClosingQuotation();
            }
            return ctotle / ((end - begin) + 1);
        }
    }

    /**
     * 根据公方差计算数据
     *
     * @param begin 起点
     * @param end   末尾的值还是从0开始
     */
    public float standardDiviation(int begin, int end) {
        // Population standard deviation: for closes 1, 2, 3 the mean is 2, the squared deviations
        // sum to 2, 2 / 3 = 0.667, and its root is about 0.816.
        float clost = getAverage(begin, end);
        float sum = 0;
        for (int i = begin; i <= end; i++) {
            sum += (kChartList.get(i).getClosingQuotation() - clost) * (kChartList.get(i).getClosingQuotation() - clost);
        }
        sum = sum / ((end - begin) + 1);
        sum = (float) Math.sqrt(sum);
        return sum;
    }

    /**
     * 获取布林带的上线
     *
     * @param begin 起点
     * @param end   截至为止
     */
    public float getBollUp(int begin, int end) {
        if (kChartList == null) {
            throw new RuntimeException("data is null，请在初始化数据之后调用");
        } else {
            float clost = getAverage(begin, end);
            // Mean plus two deviations; for closes 1, 2, 3 this is 2 + 1.633 = 3.633.
            return clost + standardDiviation(begin, end) * 2;
        }
    }

    /**
     * 获取布林带的下线
     *
     * @param begin 起点
     * @param end   截至为止
     */
    public float getBollDown(int begin, int end) {
        if (kChartList == null) {
            throw new RuntimeException("data is null，请在初始化数据之后调用");
        } else {
            float clost = getAverage(begin, end);
            // Mean minus two deviations; for closes 1, 2, 3 this is 2 - 1.633 = 0.367.
            return clost - standardDiviation(begin, end) * 2;
        }
    }

    /**
     * 获取指数平均
     *
     * @param begin  起点
     * @param number 间隔
     */
    public double getEMA(int begin, int number, double ema) {
        // Index 0 seeds with its own close; after that, weight 2 / (number + 1) goes to the close
        // and the rest to the previous ema the caller passes, e.g. number 12, close 10, ema 8
        // gives (20 + 88) / 13 = 8.31, so callers must walk indexes in order.
        if (begin == 0) {
            return kChartList.get(begin).getClosingQuotation();
        } else {
            return 2 * kChartList.get(begin).getClosingQuotation() / (number + 1) + (number - 1) * ema / (number + 1);
        }
    }

    /**
     * 计算离散异同平均数
     */
    public double getDEA(int begin, int number, double dif, double dea) {
        // Same smoothing applied to dif, starting from 0 at index 0; the caller passes the
        // previous dea.
        if (begin == 0) {
            return 0;
        } else {
            return 2 * dif / (number + 1) + (number - 1) * dea / (number + 1);
        }
    }

    /**
     * 获取macd的值
     */
    public double getMACD(double dif, double dea) {
        // Doubles the gap, e.g. dif 0.5 and dea 0.3 give 0.4.
        return 2 * (dif - dea);
    }

    /**
     * 获取rsi的值
     */
    public double getRSI(int begin, int number) {
        // At begin == number the averages are seeded as plain means of the first number changes
        // and stored on that candle; each later index smooths from the values stored on begin - 1,
        // so calls must run in increasing order from number.
        double avagerGain = 0;
        double avagerLoss = 0;
        if (kChartList == null) {
            throw new RuntimeException("data is null，请在初始化数据之后调用");
        } else {
            if (begin == number) {
                double closingQuotation = 0;
                for (int j = 0; j <= number; j++) {
                    MaxcoSymnbolKLineModel mt4KLinModel = kChartList.get(j);
                    // Index 0 has no previous close and is skipped; a zero change takes the gain
                    // branch and adds nothing.
                    if (j>0 && mt4KLinModel.getClosingQuotation() - closingQuotation >= 0) {
                        avagerGain += mt4KLinModel.getClosingQuotation() - closingQuotation;
                    } else if(j>0){
                        avagerLoss += closingQuotation - mt4KLinModel.getClosingQuotation();
                    }
                    closingQuotation = mt4KLinModel.getClosingQuotation();
                }
                // Both sums are divided by number, e.g. 14 changes totalling 7 of gains give an
                // average gain of 0.5.
                avagerGain = avagerGain / number;
                avagerLoss = avagerLoss / number;
                kChartList.get(number).setAvagerGain(avagerGain);
                kChartList.get(number).setAvagerLoss(avagerLoss);
            } else {
                // addLoss holds the size of a rise and feeds the gain average; addGain holds the
                // size of a drop and feeds the loss average.
                double closingQuotation = kChartList.get(begin).getClosingQuotation()
                        - kChartList.get(begin - 1).getClosingQuotation();
                avagerGain = kChartList.get(begin - 1).getAvagerGain();
                avagerLoss = kChartList.get(begin - 1).getAvagerLoss();
                double addLoss = closingQuotation > 0 ? closingQuotation : 0;
                double addGain = closingQuotation > 0 ? 0 : Math.abs(closingQuotation);
                // Wilder smoothing: previous gain 1, number 14 and a rise of 0.5 give (13 + 0.5) /
                // 14 = 0.964.
                avagerGain = (avagerGain * (number - 1) + addLoss) / number;
                avagerLoss = (avagerLoss * (number - 1) + addGain) / number;
                kChartList.get(begin).setAvagerGain(avagerGain);
                kChartList.get(begin).setAvagerLoss(avagerLoss);

            }

        }
        // RSI = 100 - 100 / (1 + gain / loss); gain 1 and loss 0.5 give 66.67, a zero loss gives
        // infinity and so 100, and both zero give NaN.
        return 100 - 100 / (1 + avagerGain / avagerLoss);
    }

    /**
     * 刷新仅有的最后一条数据
     *
     * @param realtime  类型
     * @param isHaveNew 是否有最新的数据
     * @param list      最新的数据
     */
    public abstract void refreshLast(MaxcoSymnbolKLineModel realtime, boolean isHaveNew, List<MaxcoSymnbolKLineModel> list) ;

    /**
     * 刷新的方法
     */
    public void refresh(final PriceEventResponse priceEventResponse, int digit, List<MaxcoSymnbolKLineModel> list) {
        // Ticks for other symbols are dropped; the bid is parsed as a float and a malformed string
        // throws.
        if (!priceEventResponse.getOffersymb().equals(currentSymbol)) {
            return;
        }
        float bid = Float.parseFloat(priceEventResponse.getBid());
        // A previous candle is taken only when more than one is loaded; with one or none the tick
        // follows the running-values path below.
        last = null;
        if (kChartList.size() > 1) {
            last = kChartList.get(kChartList.size() - 1);
        }
        boolean isHaveNew = list != null && list.size() > 0;
        if (last != null) {
            // With several new rows, the new model takes the first row's time, the loaded last
            // candle is overwritten by the row whose time matches it, and the new candle's open,
            // low and high start at the first row's close.
            if (isHaveNew) {
                symnbolKLineModel = new MaxcoSymnbolKLineModel();
                if (list.size() > 1) {
                    symnbolKLineModel.setTimeRang(list.get(0).getTimeRang());
                    MaxcoSymnbolKLineModel meetConditionModel = MaxcoHistoryResponseHelper.INSTANCE.findMeetConditionModel(list, last.getTimeRang());
                    if (meetConditionModel != null) {
                        last.setClosingQuotation(meetConditionModel.getClosingQuotation());
                        last.setHighest(meetConditionModel.getHighest());
                        last.setOpeningQuotation(meetConditionModel.getOpeningQuotation());
                        last.setMinimum(meetConditionModel.getMinimum());
                        last.setTimeRang(meetConditionModel.getTimeRang());
                    }
                    open = list.get(0).getClosingQuotation();
                    minimum = list.get(0).getClosingQuotation();
                    highest = list.get(0).getClosingQuotation();

                } else {
                    // With one new row, the new model takes the last candle's old time before that
                    // candle is overwritten by the row, whose open, low and high then seed the
                    // values.
                    symnbolKLineModel.setTimeRang(last.getTimeRang());
                    last.setClosingQuotation(list.get(0).getClosingQuotation());
                    last.setHighest(list.get(0).getHighest());
                    last.setOpeningQuotation(list.get(0).getOpeningQuotation());
                    last.setMinimum(list.get(0).getMinimum());
                    last.setTimeRang(list.get(0).getTimeRang());
                    open = last.getOpeningQuotation();
                    minimum = last.getMinimum();
                    highest = last.getHighest();
                }

            } else {
                // No new rows: the last candle itself is updated in place and its range widened by
                // the bid, e.g. high 1.2, low 1.1 and bid 1.25 give high 1.25.
                symnbolKLineModel = last;
                symnbolKLineModel.setTimeRang(last.getTimeRang());
                minimum = last.getMinimum();
                highest = last.getHighest();
                if (minimum > bid) {
                    minimum = bid;
                }
                if (highest < bid) {
                    highest = bid;
                }
                open = last.getOpeningQuotation();
            }

        } else {
            // Without a usable last candle the values accumulate across ticks, with -1 meaning
            // unset; a highest of -1 is replaced by the first positive bid.
            symnbolKLineModel = new MaxcoSymnbolKLineModel();
            if (open == -1) {
                open = bid;
            }
            if (minimum == -1) {
                minimum = bid;
            }
            if (minimum > bid) {
                minimum = bid;
            }
            if(highest<bid){
                highest = bid;
            }
        }
        // Close is always the latest bid; volume and digits come from the last candle, or an empty
        // string and 2 without one.
        close = bid;
        refresh(symnbolKLineModel, isHaveNew, last == null ? "" : last.getVolume(), last == null ? 2 : last.getDigits(), list);
    }

    /**
     * Shared between refresh calls; reset to null at the start of each public refresh.
     */
    private MaxcoSymnbolKLineModel last = null;
    private MaxcoSymnbolKLineModel symnbolKLineModel ;

    /**
     * 最后的刷新
     *
     * @param mt4kLinModel
     * @param isHaveNew
     * @param volume
     * @param digits
     * @param list
     */
    private void refresh(MaxcoSymnbolKLineModel mt4kLinModel, boolean isHaveNew, String volume, int digits,
                         List<MaxcoSymnbolKLineModel> list) {
        // Writes the computed open, close, high and low onto the model before handing it to
        // refreshLast.
        mt4kLinModel.setOpeningQuotation(open);
        mt4kLinModel.setClosingQuotation(close);
        mt4kLinModel.setHighest(highest);
        mt4kLinModel.setMinimum(minimum);
        mt4kLinModel.setVolume(volume);
        mt4kLinModel.setDigits(digits);
        refreshWithData(mt4kLinModel, isHaveNew, list);
    }

    /**
     * 刷新数字
     *
     * @param mt4kLinModel 原始数据
     * @param isHaveNew    是否是最新的数据
     * @param list
     */
    private void refreshWithData(MaxcoSymnbolKLineModel mt4kLinModel, boolean isHaveNew,
                                 List<MaxcoSymnbolKLineModel> list) {
        // The flag is passed through unchanged to the subclass, which decides whether to append or
        // replace.
        if (isHaveNew) {
            refreshLast(mt4kLinModel, true, list);
        } else {
            refreshLast(mt4kLinModel, false, list);
        }
        if (isHaveNew) {
            // After a new candle the scroll target is the list size as read after refreshLast has
            // run.
            toWitchXIndex(kChartList.size());
        }
        // Live updates redraw without beforDraw, which only full loads run.
        reallyDraw();
        afterDraw();

    }

    /**
     * 获取最高值
     */
    public double getHighest() {
        // Values read -1 until the first tick after initialisation or setCurrentSymbol.
        return highest;
    }

    /**
     * 获取最低值
     */
    public double getMinimum() {
        return minimum;
    }

    /**
     * 获取开始值
     */
    public double getOpen() {
        return open;
    }

    /**
     * 获取关闭值
     */
    public double getClose() {
        return close;
    }

    /**
     * 设置精度
     *
     * @param digit
     */
    public void setDigit(int digit) {
        // Read by yAxisValueFormatter on each label.
        this.digit = digit;
    }

    /**
     * 获取group Id
     */
    public int getGraphId() {
        return graphId;
    }

    /**
     * 设置group Id
     *
     * @param graphId
     */
    public void setGraphId(int graphId) {
        this.graphId = graphId;
    }

    /*是否是固定大小*/
    public void setisFixedXVisible(boolean isFixedXVisible) {
        // Needs combinedChart to exist; also sets a drag offset of 5 on every call.
        combinedChart.setDragOffsetX(5);
        this.isFixedXVisible = isFixedXVisible;
    }

    /**
     * 重置一下
     */
    public void resetMatrix() {
        // One-shot: only the first call after initData resets the viewport, later calls keep the
        // user's zoom.
        if (isChangeSymbol) {
            combinedChart.getViewPortHandler().resetMatrix(false, combinedChart);
            isChangeSymbol = false;
        }
    }

    /**
     * 这次间隔要设别为多少
     *
     * @param granularity
     */
    public void setGranularity(float granularity) {
        // Sets xAxis granularity directly; resetDefaultMaxXCount sets it again on its next pass.
        xAxis.setGranularity(granularity);
    }

    /**
     * 初始化数据
     *
     * @param kLinModels        K线数据
     * @param currentSymbol     当前symbol
     * @param timeRange         周期
     */
    public void initData(List<MaxcoSymnbolKLineModel> kLinModels, final String currentSymbol, String timeRange) {
        // Markers are saved under the old symbol and period before those fields change, then
        // cleared; reversing the order would file them under the new keys.
        saveFreeMark();
        clearFreeMark();
        isChangeSymbol = true;
        isSevXVisiable = true;
        this.currentSymbol = currentSymbol;
        this.timeRange = timeRange;
        // A null or empty list leaves the chart with no data, yet initRx still loads markers and
        // draws.
        kChartList.clear();
        if (kLinModels != null && kLinModels.size() > 0) {
            kChartList.addAll(kLinModels);
        }
        // The scale is loaded before initRx so its page check compares against a real visible
        // count.
        initScaleX();
        initRx();
    }

    /**
     * 初始化数据
     */
    public void initRx() {
        // Same key set as saveFreeMark, so markers come back only for the same symbol, period,
        // graph and user.
        HashMap<String, String> map = new HashMap<>();
        map.put("symbol", currentSymbol);
        map.put("timeRange", timeRange);
        map.put("graphId", String.valueOf(graphId));
        map.put("userId", userId);
        if(brokerId!=null) {
            map.put("brokerId", brokerId);
        }
        MaxcoRealmBusiness.getInstance().findDataForAndRX(map, MaxcoChartMarkerModel.class, new Observer<List<MaxcoChartMarkerModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MaxcoChartMarkerModel> marks) {
                // Each stored marker is rebuilt and added; an editable one becomes the current
                // edit marker and the touch listener is told mode 9.
                for (MaxcoChartMarkerModel mark : marks) {
                    IFreeMarker freeMarker = MaxcoFreeMarkerToModelUtil.modelToFreeMarker(mContext, combinedChart, mark);
                    combinedChart.addFreeMarker(freeMarker);
                    if (freeMarker.isEditEnable()) {
                        combinedChart.setCurrentEditMarker(freeMarker);
                        if (combinedChart.getOnTouchListener().getTouchModeChangeListener() != null) {
                            combinedChart.getOnTouchListener().getTouchModeChangeListener().clickToEnediable(9, freeMarker, true);
                        }
                    }
                }
                // If the visible count is not below the loaded candle count and more pages exist,
                // another page is requested and drawing waits for addAll, e.g. mScaleX 64.8 with
                // 50 candles.
                if (mScaleX >= kChartList.size()) {
                    if (nextPageListener != null && nextPageListener.isHaveNext()) {
                        nextPageListener.getNextPage();
                        return;
                    }
                }
                beforDraw();
                reallyDraw();
                afterDraw();
            }

            @Override
            public void onError(Throwable e) {
                // A storage error takes the same page check and draw path, so the chart still
                // draws without markers.
                if (mScaleX >= kChartList.size()) {
                    if (nextPageListener != null && nextPageListener.isHaveNext()) {
                        nextPageListener.getNextPage();
                        return;
                    }
                }
                beforDraw();
                reallyDraw();
                afterDraw();

            }

            @Override
            public void onComplete() {

            }
        });



    }

    /**
     * 添加了数据
     */
    public void addAll(List<MaxcoSymnbolKLineModel> kLinModels, int index) {
        // Inserts at index, so older pages can be prepended; the page check may chain requests
        // until enough candles exist or no page remains.
        isSevXVisiable = true;
        kChartList.addAll(index, kLinModels);
        initScaleX();
        if (mScaleX >= kChartList.size()) {
            if (nextPageListener != null && nextPageListener.isHaveNext()) {
                nextPageListener.getNextPage();
                return;
            }
        }
        beforDraw();
        reallyDraw();
        afterDraw();
    }

    /**
     * 回复原始值
     */
    public void resetDefaultMaxXCount() {
        // Applies the one-shot matrix reset, then reapplies the visible range once per data load.
        resetMatrix();
        if (isSevXVisiable) {
            if (isFixedXVisible) {
                // Shows all entries; more than 5 forces three labels. Requires data to be set.
                invalidateWithLabelCounts(data.getEntryCount(), 5);
            } else {
                // 更新数据源的时候更改框框大小
                if (width <= 0) {
                    width = combinedChart.getMeasuredWidth();
                }
                if (mScaleX < 1) {
                    mScaleX = DisplayUtils.px2dp(mContext, width) * DEFAULRCOUNT / UNTIWIDTH;
                }
                // Granularity scales with the visible count: 64.8 / 18 * 6 = 21.6, truncated to
                // 21.
                xAxis.setGranularity((int) (mScaleX / DEFAULRCOUNT * DEFAULTGRANULARITY));
                // Pinning both bounds to mScaleX forces the current zoom to that span; the next
                // call only widens the limits the user may zoom within, e.g. 14.4 to 144 entries
                // for 360 dp.
                combinedChart.setVisibleXRange(mScaleX, mScaleX);
                float maxScaleX = DisplayUtils.px2dp(mContext, width) * MAXCOUNT / UNTIWIDTH;
                float minScaleX = DisplayUtils.px2dp(mContext, width) * MINCOUNT / UNTIWIDTH;
                combinedChart.setVisibleXRange(minScaleX, maxScaleX);
            }
            isSevXVisiable = false;
        }
    }

    /**
     * 监听布局变化，宽高改变后重新计算
     *
     * @param isMoveToEnd 布局完成后是否移动到最后
     */
    @Deprecated
    public void registerKAndroidChart(final boolean isMoveToEnd) {
        // Runs on each layout until a height in (0, 10000] is measured, then removes itself; in
        // fixed mode it removes itself at once.
        combinedChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFixedXVisible) {
                    combinedChart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                int measuredHeight = combinedChart.getMeasuredHeight();
                int measuredWidth = combinedChart.getMeasuredWidth();
                if (measuredHeight <= 10000 && measuredHeight > 0) {
                    if (measuredHeight != height || measuredWidth != width) {
                        // The first sized layout with data present redraws, since an earlier draw
                        // ran with zero size.
                        if (kChartList != null && kChartList.size() > 0 && (width == 0 || height == 0)) {
                            isSevXVisiable = true;
                            height = measuredHeight;
                            width = measuredWidth;
                            reallyDraw();
                            afterDraw();
                        } else {
                            height = measuredHeight;
                            width = measuredWidth;
                        }
                        if (rightAxis != null && isCaculateYLables) {
                            List<MaxcoChartSymbolModel> symbolModels = ChartHelperKt.loadChartSymbols(mContext);
                            // One extra label, or two when at least two symbols are loaded and
                            // neither of the first two is selected; 500 dp then gives 13 + 1 or 13
                            // + 2 labels.
                            int extraCount = symbolModels.size() > 1 && !symbolModels.get(0).isSelect()
                                    && !symbolModels.get(1).isSelect() ? 2 : 1;
                            rightAxis.setLabelCount((int) (DisplayUtils.px2dp(mContext, height) * DEFAULTHEIGHTNUMBER
                                    / UNTIHEIGHT) + extraCount, true);
                            combinedChart.notifyDataSetChanged();
                        }
                        if (isMoveToEnd) {
                            moveToEnd();
                        }
                    }
                    combinedChart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Adds nothing to the parent draw; the chart child draws itself.
        super.onDraw(canvas);
    }

    /**
     * 获取当前symbol
     */
    public String getCurrentSymbol() {
        return currentSymbol;
    }

    /**
     * 设置当前symbol并重置价格
     *
     * @param currentSymbol
     */
    public void setCurrentSymbol(String currentSymbol) {
        // Resetting to -1 lets the next tick without a usable last candle seed open, low and high
        // from its bid.
        this.currentSymbol = currentSymbol;
        open = -1;
        close = -1;
        highest = -1;
        minimum = -1;
    }

    /**
     * 数据的大小
     */
    public int getDataSize() {
        return kChartList.size();
    }

    /**
     * 获取最低的x值
     */
    public float getLowestVisibleXIndex() {
        // Reads the chart's current lowest visible x, which tracks scrolling and zoom.
        return combinedChart.getLowestVisibleX();
    }

    //绘制完成
    protected void drawComplete() {
        // Subclasses call this after drawing; it does nothing when no listener is set.
        if (drawChartCompleteListener != null) {
            drawChartCompleteListener.chartCompete();
        }
    }

    /**
     * chart
     */
    public Chart getChart() {
        return combinedChart;
    }

    /**
     * 移动到最后
     */
    public void moveToEnd() {
        // Fling momentum is stopped first so it cannot carry the view off the last candle after
        // the move.
        if (kChartList != null && kChartList.size() > 0) {
            stopDeceleration();
            combinedChart.moveViewToX(kChartList.size()-1);
        }
    }

    /**
     * 是否计算Y轴lables的数量
     */
    public boolean isCaculateYLables() {
        return isCaculateYLables;
    }

    /**
     * 是否计算 Y轴lables的数量
     *
     * @param caculateYLables
     */
    public void setCaculateYLables(boolean caculateYLables) {
        isCaculateYLables = caculateYLables;
    }

    /**
     * 移动到的时候有一个偏移的量
     */
    public void moveViewTox(boolean isDecignX, float x, float xPacentage, float yPacentage) {
        // 从像素值获取x值
        float[] position = new float[]{x, 0};
        // Converts the value x to pixels on the left axis, adds the pixel offsets, then translates
        // a copy of the touch matrix so that point lands at the content's top-left; isDecignX is
        // passed on to the refresh.
        combinedChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(position);
        position[0] = position[0] + xPacentage;
        position[1] = position[1] + yPacentage;
        Matrix itemMatrix = new Matrix();
        itemMatrix.set(combinedChart.getViewPortHandler().getMatrixTouch());
        itemMatrix.postTranslate(-(position[0] - combinedChart.getViewPortHandler().offsetLeft()),
                -(position[1] - combinedChart.getViewPortHandler().offsetTop()));
        combinedChart.getViewPortHandler().refresh(itemMatrix, combinedChart, isDecignX);
    }

    /**
     * 添加自定义的画线工具
     *
     * @param markText
     */
    public MaxcoDrawTextMarker addTextFreeMarker(String markText) {
        // Creates the marker in touch mode 8 at a point computed from the content box, e.g. left
        // 20 and right 1000 give x = 20 + 500 = 520, then returns to mode 0.
        mMarkerText = markText;
        setTouchMode(8);
        setMarkerType(IFreeMarker.FreeMarkerType.Text);
        float winCount = combinedChart.getViewPortHandler().contentLeft();
        winCount = winCount + combinedChart.getViewPortHandler().contentRight() / 2;
        float highestCount = combinedChart.getViewPortHandler().contentTop();
        highestCount = highestCount + combinedChart.getViewPortHandler().contentBottom() / 2;
        // The cast relies on the chart returning a MaxcoDrawTextMarker for the Text type just set.
        MaxcoDrawTextMarker freeMarkerByTouchPoint =
                (MaxcoDrawTextMarker) combinedChart.addFreeMarkerByTouchPoint(winCount, highestCount);
        freeMarkerByTouchPoint.setId(graphId);
        // Only one marker stays editable: the previous edit marker is disabled before the new one
        // takes over.
        if (combinedChart.getCurrentEditMarker() != null) {
            combinedChart.getCurrentEditMarker().setEditEnable(false);
        }
        combinedChart.setCurrentEditMarker(freeMarkerByTouchPoint);
        combinedChart.invalidate();
        setTouchMode(0);
        //画完之后调用落点事件
        if (combinedChart.getOnTouchListener().getTouchModeChangeListener() != null) {
            combinedChart.getOnTouchListener().getTouchModeChangeListener()
                    .touchModeChange(0, freeMarkerByTouchPoint, true);
            combinedChart.getOnTouchListener().getTouchModeChangeListener()
                    .touchModeChange(9, freeMarkerByTouchPoint, true);
        }
        return freeMarkerByTouchPoint;
    }

    /**
     * 制定自定义画线工具的modeType
     *
     * @param markerType
     */
    public void setMarkerType(IFreeMarker.FreeMarkerType markerType) {
        this.markerType = markerType;
    }

    /**
     * 设置当前的modeType
     *
     * @param touchMode
     */
    public void setTouchMode(int touchMode) {
        // Needs combinedChart and its touch listener to exist.
        combinedChart.getOnTouchListener().setTouchMode(touchMode);
    }

    /**
     * 清楚所有的Marker
     */
    public void clearFreeMark() {
        // Clears markers only in the chart; stored copies remain until the next saveFreeMark.
        combinedChart.clearOtherMarkers();
    }

    public void clear() {
        // Markers are removed before the chart data is cleared.
        clearFreeMark();
        combinedChart.clear();
    }

    /**
     * 设置画线工具线条的颜色
     *
     * @param markerLineColor
     */
    public void setMarkerLine(int markerLineColor) {
        this.markerLineColor = markerLineColor;
    }

    /**
     * 保存我们的画线工具
     */
    public void saveFreeMark() {
        // Both keys are needed; all stored markers for the key are deleted and the current set is
        // written, so markers removed on screen also leave storage, and an empty set deletes only.
        if (TextUtils.isEmpty(currentSymbol) || TextUtils.isEmpty(timeRange)) {
            return;
        }
        List<IFreeMarker> otherMarkers = combinedChart.getOtherMarkers();
        HashMap<String, String> map = new HashMap<>();
        map.put("symbol", currentSymbol);
        map.put("timeRange", timeRange);
        map.put("graphId", String.valueOf(graphId));
        map.put("userId", userId);
        if(brokerId!=null) {
            map.put("brokerId", brokerId);
        }
        //删除之前的数据
        MaxcoRealmBusiness.getInstance().delete(map, MaxcoChartMarkerModel.class);
        List<MaxcoChartMarkerModel> markerModels = new ArrayList<>();
        for (IFreeMarker freeMarker : otherMarkers) {
            MaxcoChartMarkerModel model = MaxcoFreeMarkerToModelUtil.freeMarkerToModel(freeMarker, currentSymbol,
                    timeRange, userId,brokerId);
            markerModels.add(model);
        }
        MaxcoRealmBusiness.getInstance().saveChartMarkers(markerModels);

    }

    /**
     * 配置文件中保存scalX
     */
    public void onDestroy() {
        // Only a usable scale of 1 or more is stored, so an unset 0 or -1 never reaches
        // preferences.
        if (mScaleX >= 1) {
            MaxcoCacheSharePreference.putString(mContext, SCALEXSTRING, mScaleX + "");
        }
        saveFreeMark();
    }

    /**
     * 开始拖动
     */
    public void startDrag() {
        // Only a BarLineChartNewTouchListener is switched; any other listener is left as it is.
        ChartTouchListener listenter = combinedChart.getOnTouchListener();
        if (listenter instanceof BarLineChartNewTouchListener) {
            ((BarLineChartNewTouchListener) listenter).setTouchEnabled(true);
        }
    }

    /**
     * 停止拖动
     */
    public void stopDrag() {
        // Disables touch on the same listener type that startDrag enables.
        ChartTouchListener listenter = combinedChart.getOnTouchListener();
        if (listenter instanceof BarLineChartNewTouchListener) {
            ((BarLineChartNewTouchListener) listenter).setTouchEnabled(false);
        }
    }

    /**
     * 停止惯性滑动
     */
    public void stopDeceleration() {
        // Clears the fling velocity so moveToEnd's jump is not followed by leftover scrolling.
        ChartTouchListener listenter = combinedChart.getOnTouchListener();
        if (listenter instanceof BarLineChartNewTouchListener) {
            ((BarLineChartNewTouchListener) listenter).resetVelocity();
        }
    }

    public CombinedChart getCombinedChart() {
        return combinedChart;
    }

    /**
     * 添加手势监听
     *
     * @param l
     */
    public void setOnChartGestureListener(OnChartGestureListener l) {
        combinedChart.setOnChartGestureListener(l);
    }

    public void setDrawChartCompleteListener(DrawChartCompleteListener drawChartCompleteListener) {
        this.drawChartCompleteListener = drawChartCompleteListener;
    }

    public void setNextPageListener(NextPageListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * 添加回调的接口
     */
    public interface DrawChartCompleteListener {
        /**
         * Called by drawComplete once a subclass finishes drawing.
         */
        void chartCompete();
    }

    /**
     * 下一条数据
     */
    public interface NextPageListener {
        /**
         * Checked before every getNextPage call; getNextPage should lead to addAll so drawing
         * resumes.
         */
        boolean isHaveNext();

        void getNextPage();
    }

    /**
     * Indicator modes a subclass can hold in lineType.
     */
    public enum KLineType {
        NONE, KMA, KBOLL, KMAANDBOLL, MACD, RSI, POLYLINE
    }

    /**
     * An empty list always asks for a new candle; otherwise the tick time in seconds and the last
     * candle's time string in seconds are both turned into milliseconds.
     */
    public boolean ifShouldDrawNew(PriceEventResponse priceEventResponse) {
        int length = kChartList.size();
        if (length <= 0) {
            return true;
        }
        // A fractional time is truncated when cast to whole milliseconds.
        long currentPrice = (long) (priceEventResponse.getLutime() * 1000);
        long lastPriceTime = Long.parseLong(kChartList.get(kChartList.size() - 1).getTimeRang()) * 1000;
        // A new candle is needed when the gap exceeds the period, e.g. period 15 with the last
        // candle at 1000 s and a tick at 1950 s gives 950 s > 900 s; M uses a fixed 30 days.
        switch (timeRange) {
            case "M":
                long temp = 30L * 24 * 60 * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            case "60":
                temp = 60L * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            case "15":
                temp = 15L * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            case "240":
                temp = 240L * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            case "D":
                temp = 24L * 60 * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            case "W":
                temp = 7L * 24 * 60 * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            case "5":
                temp = 5L * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            case "30":
                temp = 30L * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
            // Periods without their own case, such as 1, 10 and 20, use a one-minute span.
            default:
                temp = 1L * 60 * 1000;
                if (currentPrice - lastPriceTime > temp) {
                    return true;
                }
                break;
        }
        return false;
    }

}
