/*
 * Stacks three linked candlestick charts inside one layout and makes them act as one: a main price
 * chart with moving-average and Bollinger overlays, a MACD chart and an RSI chart. Data calls such
 * as initData, addAll and refresh go to all three charts, and the main chart's candle list is the
 * shared source of the prices reported through PriceCallBack. Gesture, highlight and touch-mode
 * listeners on each chart mirror scrolling, selection and drawing state onto the other two.
 * Markers the user draws are recorded on an undo stack, which touch-mode changes and text
 * deletions fill and onCancellation unwinds. Whether the drawing layer is shown is saved per
 * symbol and time range.
 */
package com.solvator.basiclib.widget.chart.kchart;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.solvator.basiclib.R;
import com.solvator.basiclib.data.sharepreference.MaxcoFirstFlagSharePreference;
import com.solvator.basiclib.data.viewmodel.MaxcoMoveModel;
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.event.MaxcoChangeScreenStatus;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.ChartDIYHelper;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoKlineRequest;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTradingViewDetailHistoryResponse;
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse;
import com.solvator.basiclib.utils.DisplayUtils;
import com.solvator.basiclib.utils.DoubleUtil;
import com.solvator.basiclib.utils.KTimeUtil;
import com.solvator.basiclib.utils.MaxcoHistoryResponseHelper;
import com.solvator.basiclib.utils.RxUtils;
import com.solvator.basiclib.widget.chart.kchart.listener.MaxcoChartLinkageListener;
import com.solvator.basiclib.widget.chart.markerView.MaxcoDrawTextMarker;
import com.solvator.basiclib.widget.popupwindow.KChartDrawTextPopupView;
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the drawing toolbar's click callbacks, so toolbar actions land in the override
 * methods near the end of the class. These actions are line drawing, text, colour, undo and
 * delete-all.
 */
public class KIndexChart extends RelativeLayout implements MaxcoChartOperateView.OnChartDIYItemClickListener {


    /**
     * Receives the candle values for a price header. In this class isLast is true when a
     * selection, or the clearing of one, reports a candle, and false when a live tick updates the
     * latest candle.
     */
    public interface PriceCallBack {
        void price(double high, double open, double low, double close, boolean isLast);
    }

    /**
     * Click events from the main chart's indicator header. initView relays each one to the
     * instance set through setIndicatorLineCallBack and drops it while none is set.
     */
    public interface IndicatorLineCallBack {
        void klineRefreshOnClick();

        void firstIconOnClick();

        void secondIconOnClick();

        void thirdIconOnClick(TextView textView);
    }

    /**
     * Whether user-drawn markers are drawn. It is loaded from and saved to preferences under the
     * key symbol + timeRange, and setChartDIYVisiable pushes it to all three charts.
     */
    private boolean isChartDIYVisiable = false;
    private Context mContext;
    /**
     * Graph id 1. Its kChartList is the candle list that selection, live refresh and history
     * fetches all read and change.
     */
    private MaxcoMaxcoKLineChartMaAndBoll kLineChart;
    /**
     * Graph id 3, the lowest chart in the constraint chain.
     */
    private MaxcoMaxcoKLineChartMacdAndRsi kLineChartRsi;
    /**
     * Graph id 2, laid out between the main chart and the RSI chart.
     */
    private MaxcoMaxcoKLineChartMacdAndRsi kLineChartMR;

    private ConstraintLayout constraintLayout;

    /**
     * Set by initData and concatenated into the preference key for drawing visibility. Before
     * initData both are null, so string concatenation yields the key "nullnull".
     */
    private String symbol, timeRange;
    /**
     * True while getKLineData's request is in flight. refresh returns early during that time, so
     * ticks cannot touch the list while its last two candles are taken out.
     */
    private boolean isLoadData = false;

    private MaxcoChartLinkageListener mMaMaxcoChartLinkageListener;
    private MaxcoChartLinkageListener mMrMaxcoChartLinkageListener;
    private MaxcoChartLinkageListener mRsiMaxcoChartLinkageListener;

    private MaxcoChartOperateView mMaxcoChartOperateView;

    /**
     * Undo history for drawn markers, newest entry on top. Each entry holds a graph id, a change
     * type and enough marker state for restoreMovehandle to reverse it.
     */
    public Stack<MaxcoMoveModel> mMoveStack = new Stack<>();

    /**
     * Holds the three-second timer that clears the highlight, so a new selection can cancel the
     * previous one.
     */
    private CompositeDisposable mCompositeDisposable = null;

    /**
     * True while any candle other than the last is selected. While it is set, refresh stops
     * overwriting the reported prices with live ticks.
     */
    private boolean onValueSelected = false;

    private PriceCallBack priceCallBack = null;

    private IndicatorLineCallBack lineCallBack = null;

    /**
     * Inflates the layout with no root and adds it filling this view, then wires the charts.
     * initView must run before any method touches the chart fields, since they are all looked up
     * there.
     */
    public KIndexChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.k_index_chart_layout, null);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(v, params);
        initView(v);
        initParamters();

    }

    public KIndexChart(Context context) {
        this(context, null);
    }

    /**
     * Delegates with a default style attribute of 0.
     */
    public KIndexChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void buildEidtTextDialog() {
    }

    /**
     * Builds a two-line, borderless text field limited to 20 characters. Its padding values are
     * given in dp and converted to pixels for the current display.
     */
    private EditText buildEditText() {
        final EditText mEditText = new EditText(mContext);
        mEditText.setBackground(null);
        mEditText.setTextSize(15);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mEditText.setHint(R.string.hint);
        mEditText.setLines(2);
        mEditText.setTextColor(ResUtils.getColor(R.color.color_e6e6e6));
        mEditText.setHintTextColor(mContext.getResources().getColor(R.color.color_808080));
        ResUtils.setCursorDrawableColor(mEditText);
        mEditText.setPadding(DisplayUtils.dp2px(mContext, 16), DisplayUtils.dp2px(mContext, 18), 0, DisplayUtils.dp2px(mContext, 60));
        return mEditText;
    }

    private void initParamters() {
    }

    /**
     * The last candle of the list fills the main chart's header values. All three charts then
     * receive the same list so their indexes line up. An empty list shows the main chart's empty
     * view and gives the main chart the whole height.
     */
    public void initData(List<MaxcoSymnbolKLineModel> list, String currentSymbol, String timeRange) {
        this.symbol = currentSymbol;
        this.timeRange = timeRange;
        if (!list.isEmpty()) {
            MaxcoSymnbolKLineModel kLineModel = list.get(list.size() - 1);
            kLineChart.setHolcValue(kLineModel.getDigits(), kLineModel.getOpeningQuotation(), kLineModel.getHighest(),
                    kLineModel.getMinimum());
        }
        kLineChart.initData(list, currentSymbol, timeRange);
        kLineChartMR.initData(list, currentSymbol, timeRange);
        kLineChartRsi.initData(list, currentSymbol, timeRange);
        kLineChart.setKlineEmpTyViewVisibility(list.isEmpty() ? VISIBLE : GONE);
        resetConstraintSet(list.isEmpty());
    }

    /**
     * The argument is true when the data is empty, because initData passes list.isEmpty(). In that
     * case the main chart gets weight 1 and the MACD and RSI charts 0. Otherwise the weights are
     * 3, 1 and 1 in that order.
     */
    public void resetConstraintSet(boolean isList) {
        if (isList) {
            setConstraintSet(1, 0, 0);
        } else {
            setConstraintSet(3, 1, 1);
        }
    }

    /**
     * Stacks the main chart, the MACD chart and the RSI chart vertically with the given weights.
     */
    private void setConstraintSet(int mainWeight, int macdWeight, int rsiWeight) {
        // The set is cloned from the layout's current constraints, so only the connections and
        // weights below change. If the layout was not found, nothing is applied.
        if (constraintLayout != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            int parentId = R.id.fl_parent;
            set.connect(parentId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            set.connect(parentId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            set.connect(parentId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            int macdId = R.id.k_chartMR;
            // Each view's bottom is tied to the next one's top and back again, which forms a
            // vertical chain. Vertical weights in ConstraintLayout only take effect within such a
            // chain.
            set.connect(parentId, ConstraintSet.BOTTOM, macdId, ConstraintSet.TOP);
            set.setVerticalWeight(parentId, mainWeight);
            set.connect(macdId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            set.connect(macdId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            set.connect(macdId, ConstraintSet.TOP, parentId, ConstraintSet.BOTTOM);
            int rsiId = R.id.k_chartRsi;
            set.connect(macdId, ConstraintSet.BOTTOM, rsiId, ConstraintSet.TOP);
            set.setVerticalWeight(macdId, macdWeight);
            set.connect(rsiId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            set.connect(rsiId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            set.connect(rsiId, ConstraintSet.TOP, macdId, ConstraintSet.BOTTOM);
            set.connect(rsiId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.setVerticalWeight(rsiId, rsiWeight);
            set.applyTo(constraintLayout);
        }
    }

    /**
     * For KMA and KMAANDBOLL, ma must hold at least five flags, read in order as MA5, MA10, MA14,
     * MA20 and MA60. KMA stays on while ischeck or any flag is set: for example, ischeck false
     * with ma {false, true, false, false, false} still shows MA10. With all flags false the
     * overlay turns off. MACD and RSI only show or hide their own chart. An unlisted type clears
     * the main overlay.
     */
    public void setType(MaxcoKBaseChart.KLineType lineType, boolean ischeck, boolean[] ma) {
        if (lineType == MaxcoKBaseChart.KLineType.KMA) {
            if (ischeck || ma[0] || ma[1] || ma[2] || ma[3] || ma[4]) {
                kLineChart.setShowMA5(ma[0]);
                kLineChart.setShowMA10(ma[1]);
                kLineChart.setShowMA14(ma[2]);
                kLineChart.setShowMA20(ma[3]);
                kLineChart.setShowMA60(ma[4]);
                kLineChart.setLineType(lineType);
            } else {
                kLineChart.setLineType(MaxcoKBaseChart.KLineType.NONE);
            }
        } else if (lineType == MaxcoKBaseChart.KLineType.KBOLL) {
            if (ischeck) {
                kLineChart.setLineType(MaxcoKBaseChart.KLineType.KBOLL);
            } else {
                kLineChart.setLineType(MaxcoKBaseChart.KLineType.NONE);
            }
        } else if (lineType == MaxcoKBaseChart.KLineType.KMAANDBOLL) {
            kLineChart.setShowMA5(ma[0]);
            kLineChart.setShowMA10(ma[1]);
            kLineChart.setShowMA14(ma[2]);
            kLineChart.setShowMA20(ma[3]);
            kLineChart.setShowMA60(ma[4]);
            kLineChart.setLineType(lineType);
        } else if (lineType == MaxcoKBaseChart.KLineType.MACD) {

            if (ischeck) {
                kLineChartMR.setVisibility(VISIBLE);
            } else {
                kLineChartMR.setVisibility(GONE);
            }
            kLineChart.registerKAndroidChart(false);
        } else if (lineType == MaxcoKBaseChart.KLineType.RSI) {
            if (ischeck) {
                kLineChartRsi.setVisibility(VISIBLE);
            } else {
                kLineChartRsi.setVisibility(GONE);
            }
            kLineChart.registerKAndroidChart(false);
        } else {
            kLineChart.setLineType(MaxcoKBaseChart.KLineType.NONE);
        }
        // Afterwards, x-axis labels are turned off on a chart that has a visible chart below it.
        // With MACD shown and RSI hidden, MACD draws them. With only RSI shown, RSI draws them
        // with 10 dp top padding. With neither shown, the main chart draws them.
        if (kLineChartMR.getVisibility() == VISIBLE) {
            kLineChart.xAxis.setDrawLabels(false);
            if (kLineChartRsi.getVisibility() == VISIBLE) {

                kLineChartMR.xAxis.setDrawLabels(false);
                kLineChartMR.setTopTextPadding(0, DisplayUtils.dp2px(mContext, 4), 0, 0);
                kLineChartRsi.setTopTextPadding(0, DisplayUtils.dp2px(mContext, 4), 0, 0);
            } else {
                kLineChartMR.xAxis.setDrawLabels(true);
                kLineChartMR.setTopTextPadding(0, DisplayUtils.dp2px(mContext, 4), 0, 0);
            }
        } else {
            if (kLineChartRsi.getVisibility() == VISIBLE) {
                kLineChart.xAxis.setDrawLabels(false);
                kLineChartRsi.xAxis.setDrawLabels(true);
                kLineChartRsi.setTopTextPadding(0, DisplayUtils.dp2px(mContext, 10), 0, 0);
            } else {
                kLineChart.xAxis.setDrawLabels(true);
            }
        }
    }

    private void initView(View v) {

        mCompositeDisposable = new CompositeDisposable();
        constraintLayout = v.findViewById(R.id.constraintlayout);
        kLineChart = v.findViewById(R.id.k_chart);
        kLineChartMR = v.findViewById(R.id.k_chartMR);
        kLineChartRsi = v.findViewById(R.id.k_chartRsi);
        // The RSI chart's line type is fixed here. The main chart's type changes later through
        // setType.
        kLineChartRsi.setLineType(MaxcoKBaseChart.KLineType.RSI);
        // restoreMovehandle and the touch-mode listeners use these ids, 1 for main, 2 for MACD and
        // 3 for RSI, to pick a chart.
        kLineChart.setGraphId(1);
        kLineChartMR.setGraphId(2);
        kLineChartRsi.setGraphId(3);
        // Header clicks are relayed through lineCallBack at click time, so a callback set after
        // construction still receives them.
        kLineChart.setIndicatorLineCallBack(new IndicatorLineCallBack() {
            @Override
            public void klineRefreshOnClick() {
                if (lineCallBack != null) {
                    lineCallBack.klineRefreshOnClick();
                }
            }

            @Override
            public void firstIconOnClick() {
                if (lineCallBack != null) {
                    lineCallBack.firstIconOnClick();
                }
            }

            @Override
            public void secondIconOnClick() {
                if (lineCallBack != null) {
                    lineCallBack.secondIconOnClick();
                }
            }

            @Override
            public void thirdIconOnClick(TextView textView) {
                if (lineCallBack != null) {
                    lineCallBack.thirdIconOnClick(textView);
                }
            }
        });
        // Each chart gets a linkage listener that has itself as source and the other two as
        // followers, so a gesture on any one of them moves all three.
        mMaMaxcoChartLinkageListener = new MaxcoChartLinkageListener(kLineChart.getChart(),
                new Chart[]{kLineChartMR.getChart(),
                kLineChartRsi.getChart()});
        kLineChart.setOnChartGestureListener(mMaMaxcoChartLinkageListener);

        mMrMaxcoChartLinkageListener = new MaxcoChartLinkageListener(kLineChartMR.getChart(),
                new Chart[]{kLineChart.getChart(),
                kLineChartRsi.getChart()});
        kLineChartMR.setOnChartGestureListener(mMrMaxcoChartLinkageListener);

        mRsiMaxcoChartLinkageListener = new MaxcoChartLinkageListener(kLineChartRsi.getChart(),
                new Chart[]{kLineChart.getChart(),
                kLineChartMR.getChart()});
        kLineChartRsi.setOnChartGestureListener(mRsiMaxcoChartLinkageListener);
        kLineChart.combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                try {
                    // The highlight is cloned with its marker hidden. The follower charts then
                    // show only the highlight at the same x, while the touched chart keeps its
                    // marker.
                    Highlight copy = (Highlight) h.clone();
                    copy.setShowMarker(false);
                    kLineChartMR.combinedChart.highlightValues(new Highlight[]{copy});
                    kLineChartRsi.combinedChart.highlightValues(new Highlight[]{copy});
                    // The candle index is the entry's x when an entry is given, otherwise the
                    // highlight's x, cut down to an int; for example, 12.0 selects candle 12.
                    int x = (int) (e != null ? e.getX() : copy.getX());
                    if (x < kLineChart.kChartList.size()) {
                        // Duplicates are removed from the shared list before indexing. The bound
                        // is then checked again, because that removal can shrink the list below x.
                        MaxcoHistoryResponseHelper.INSTANCE.distinctByKLineData(kLineChart.kChartList);
                        if (x < kLineChart.kChartList.size()) {
                            MaxcoSymnbolKLineModel kLineModel = kLineChart.kChartList.get(x);
                            // Selecting the last candle leaves live refresh free to keep updating
                            // the reported prices. Any earlier candle freezes them until the
                            // selection clears.
                            onValueSelected = x != kLineChart.kChartList.size() - 1;
                            kLineChart.setHolcValue(kLineModel.getDigits(),
                                    kLineModel.getOpeningQuotation(), kLineModel.getHighest(),
                                    kLineModel.getMinimum());
                            if (priceCallBack != null) {
                                priceCallBack.price(kLineModel.getHighest(),
                                        kLineModel.getOpeningQuotation(), kLineModel.getMinimum(),
                                        kLineModel.getClosingQuotation(), true);
                            }

                        }
                    }

                    // Clearing the set cancels the previous selection's timer, so the highlight
                    // lasts three seconds from the latest selection rather than from the first.
                    if (null != mCompositeDisposable) {
                        mCompositeDisposable.clear();
                    }
                    if (null != mCompositeDisposable) {
                        // clear the highlight again after three seconds
                        mCompositeDisposable.add(
                                Observable.timer(3, TimeUnit.SECONDS)
                                        .compose(RxUtils.applySchedulers())
                                        .subscribe(aLong ->
                                        clearHighlight(aLong), Throwable::printStackTrace)
                        );
                    }

                } catch (CloneNotSupportedException clone) {
                    clone.printStackTrace();
                }
            }

            // Runs when the timer fires. It removes the main chart's highlight and calls
            // onNothingSelected directly, so the follower charts and the header values reset as
            // well.
            private void clearHighlight(Long aLong) throws Exception {
                kLineChart.combinedChart.highlightValue(null);
                onNothingSelected();
            }

            @Override
            public void onNothingSelected() {
                kLineChartMR.combinedChart.highlightValues(null);
                kLineChartRsi.combinedChart.highlightValues(null);
                onValueSelected = false;
                // The header returns to the last candle only when a price callback is set and at
                // least two candles are loaded. Otherwise the values of the last selected candle
                // stay in place.
                if (priceCallBack != null && kLineChart.kChartList.size() > 1) {
                    MaxcoSymnbolKLineModel kLineModel = kLineChart.kChartList.get(kLineChart.kChartList.size() - 1);
                    kLineChart.setHolcValue(kLineModel.getDigits(), kLineModel.getOpeningQuotation(),
                            kLineModel.getHighest(), kLineModel.getMinimum());
                    priceCallBack.price(kLineModel.getHighest(), kLineModel.getOpeningQuotation(),
                            kLineModel.getMinimum(), kLineModel.getClosingQuotation(), true);
                }
            }
        });
        // A selection on the RSI chart mirrors its highlight onto the other two charts. It does
        // not report prices or start the clearing timer. The MACD listener below works the same
        // way.
        kLineChartRsi.combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    Highlight copy = (Highlight) h.clone();
                    copy.setShowMarker(false);
                    kLineChartMR.combinedChart.highlightValues(new Highlight[]{copy});
                    kLineChart.combinedChart.highlightValues(new Highlight[]{copy});
                } catch (CloneNotSupportedException clone) {
                    clone.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                kLineChartMR.combinedChart.highlightValues(null);
                kLineChart.combinedChart.highlightValues(null);
            }
        });
        kLineChartMR.combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                try {
                    Highlight copy = (Highlight) h.clone();
                    copy.setShowMarker(false);
                    kLineChart.combinedChart.highlightValues(new Highlight[]{copy});
                    kLineChartRsi.combinedChart.highlightValues(new Highlight[]{copy});
                } catch (CloneNotSupportedException clone) {
                    clone.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                kLineChart.combinedChart.highlightValues(null);
                kLineChartRsi.combinedChart.highlightValues(null);
            }
        });
        kLineChart.combinedChart.getOnTouchListener().setTouchModeChangeListener(new ChartTouchListener.TouchModeChangeListener() {

            @Override
            public void touchModeChange(int mTouchMode, IFreeMarker marker, boolean isCreated) {
                // Touch mode 0 together with isCreated is copied to the other two charts. The
                // first time, it also turns the drawing layer on and saves that choice for this
                // symbol and time range.
                if (mTouchMode == 0 && isCreated) {
                    kLineChartMR.combinedChart.getOnTouchListener().setTouchMode(mTouchMode);
                    kLineChartRsi.combinedChart.getOnTouchListener().setTouchMode(mTouchMode);
                    if (!isChartDIYVisiable) {
                        isChartDIYVisiable = true;
                        MaxcoFirstFlagSharePreference.putBoolean(mContext, symbol + timeRange,
                                isChartDIYVisiable);
                        setChartDIYVisiable();
                    }
                } else if (mTouchMode == 9) {
                    kLineChartMR.combinedChart.setOtherMarkersEditable(false);
                    kLineChartMR.combinedChart.setCurrentEditMarker(null);
                    kLineChartMR.combinedChart.invalidate();
                    kLineChartRsi.combinedChart.setOtherMarkersEditable(false);
                    kLineChartRsi.combinedChart.setCurrentEditMarker(null);
                    kLineChartRsi.combinedChart.invalidate();
                    addMoveHandle(marker,
                            isCreated ? MaxcoMoveModel.MoveType.ADD : MaxcoMoveModel.MoveType.MOVE,
                            1);

                }
            }

            @Override
            public void clickToEnediable(int mTouchMode, IFreeMarker freeMarker, boolean isClickToEnediable) {
            }

            @Override
            public void clickEmpty(float x, float y) {
                // Tapping empty space on any chart ends marker editing on all three.
                setAllMarkerToEnediable();

            }
        });
        // Mirrors the main chart's touch-mode listener, with the RSI chart as source and its undo
        // entries tagged with graph id 3.
        kLineChartRsi.combinedChart.getOnTouchListener().setTouchModeChangeListener(new ChartTouchListener.TouchModeChangeListener() {

            @Override
            public void touchModeChange(int mTouchMode, IFreeMarker marker, boolean isCreated) {
                if (mTouchMode == 0 && isCreated) {
                    kLineChartMR.combinedChart.getOnTouchListener().setTouchMode(mTouchMode);
                    kLineChart.combinedChart.getOnTouchListener().setTouchMode(mTouchMode);
                    if (!isChartDIYVisiable) {
                        isChartDIYVisiable = true;
                        MaxcoFirstFlagSharePreference.putBoolean(mContext, symbol + timeRange,
                                isChartDIYVisiable);
                        setChartDIYVisiable();
                    }
                } else if (mTouchMode == 9) {
                    kLineChartMR.combinedChart.setOtherMarkersEditable(false);
                    kLineChartMR.combinedChart.setCurrentEditMarker(null);
                    kLineChartMR.combinedChart.invalidate();
                    kLineChart.combinedChart.setOtherMarkersEditable(false);
                    kLineChart.combinedChart.setCurrentEditMarker(null);
                    kLineChart.combinedChart.invalidate();
                    addMoveHandle(marker,
                            isCreated ? MaxcoMoveModel.MoveType.ADD : MaxcoMoveModel.MoveType.MOVE,
                            3);
                }
            }

            @Override
            public void clickToEnediable(int mTouchMode, IFreeMarker freeMarker, boolean isClickToEnediable) {
            }

            @Override
            public void clickEmpty(float x, float y) {
                setAllMarkerToEnediable();
            }
        });
        // Mirrors the main chart's touch-mode listener, with the MACD chart as source and its undo
        // entries tagged with graph id 2.
        kLineChartMR.combinedChart.getOnTouchListener().setTouchModeChangeListener(new ChartTouchListener.TouchModeChangeListener() {

            @Override
            public void touchModeChange(int mTouchMode, IFreeMarker marker, boolean isCreated) {
                if (mTouchMode == 0 && isCreated) {
                    kLineChart.combinedChart.getOnTouchListener().setTouchMode(mTouchMode);
                    kLineChartRsi.combinedChart.getOnTouchListener().setTouchMode(mTouchMode);
                    if (!isChartDIYVisiable) {
                        isChartDIYVisiable = true;
                        MaxcoFirstFlagSharePreference.putBoolean(mContext, symbol + timeRange,
                                isChartDIYVisiable);
                        setChartDIYVisiable();
                    }
                } else if (mTouchMode == 9) {
                    kLineChart.combinedChart.setOtherMarkersEditable(false);
                    kLineChart.combinedChart.setCurrentEditMarker(null);
                    kLineChart.combinedChart.invalidate();
                    kLineChartRsi.combinedChart.setOtherMarkersEditable(false);
                    kLineChartRsi.combinedChart.setCurrentEditMarker(null);
                    kLineChartRsi.combinedChart.invalidate();
                    addMoveHandle(marker,
                            isCreated ? MaxcoMoveModel.MoveType.ADD : MaxcoMoveModel.MoveType.MOVE,
                            2);
                }

            }

            @Override
            public void clickToEnediable(int mTouchMode, IFreeMarker freeMarker, boolean isClickToEnediable) {
            }

            @Override
            public void clickEmpty(float x, float y) {
                setAllMarkerToEnediable();
            }
        });
    }

    /**
     * Records a group of markers with only a change type and no snapshot. restoreMovehandle's
     * CLEAR branch routes each of these markers back by its own id, not by the entry's graph id.
     */
    private void addMoveHandle(List<IFreeMarker> freeMarker, MaxcoMoveModel.MoveType type) {
        MaxcoMoveModel moveModel = new MaxcoMoveModel();
        moveModel.getFreeMarker().addAll(freeMarker);
        moveModel.setType(type);
        mMoveStack.push(moveModel);
    }

    /**
     * Snapshots the marker's edit flag, labels and both points at the time of the call. The points
     * are copied into new MPPointF objects, so later drags of the same marker do not change the
     * saved positions.
     */
    private void addMoveHandle(IFreeMarker freeMarker, MaxcoMoveModel.MoveType type, int graphId) {
        MaxcoMoveModel moveModel = new MaxcoMoveModel();
        moveModel.setGraphId(graphId);
        moveModel.getFreeMarker().add(freeMarker);
        moveModel.setEditEnable(freeMarker.isEditEnable());
        moveModel.setLeftLabel(freeMarker.getLeftXLabel());
        moveModel.setRightLabel(freeMarker.getRightXLabel());
        moveModel.setLeftPoint(new MPPointF(freeMarker.getLeftPoint().x, freeMarker.getLeftPoint().y));
        moveModel.setRightPoint(new MPPointF(freeMarker.getRightPoint().x, freeMarker.getRightPoint().y));
        moveModel.setType(type);
        mMoveStack.push(moveModel);
    }

    /**
     * Reverses one undo entry, working on the entry's first marker; an entry with no markers does
     * nothing. ADD removes the marker from its chart's list, MOVE writes the snapshot back, DELETE
     * adds the marker again, and CLEAR adds every stored marker again.
     */
    private void restoreMovehandle(MaxcoMoveModel moveModel) {
        if (moveModel.getFreeMarker().size() <= 0) {
            return;
        }
        IFreeMarker freeMarker = moveModel.getFreeMarker().get(0);
        List<IFreeMarker> kList = kLineChart.combinedChart.getOtherMarkers();
        List<IFreeMarker> kMrList = kLineChartMR.combinedChart.getOtherMarkers();
        List<IFreeMarker> kRsiList = kLineChartRsi.combinedChart.getOtherMarkers();
        if (moveModel.getType() == MaxcoMoveModel.MoveType.ADD) {
            if (moveModel.getGraphId() == 1) {
                kList.remove(freeMarker);
                kLineChart.combinedChart.invalidate();
            } else if (moveModel.getGraphId() == 2) {
                kMrList.remove(freeMarker);
                kLineChartMR.combinedChart.invalidate();
            } else if (moveModel.getGraphId() == 3) {
                kRsiList.remove(freeMarker);
                kLineChartRsi.combinedChart.invalidate();
            }
        } else if (moveModel.getType() == MaxcoMoveModel.MoveType.MOVE) {
            // The edit flag, both points and both labels are restored in place. The marker object
            // already in the chart's list changes without being removed and added again.
            freeMarker.setEditEnable(moveModel.isEditEnable());
            freeMarker.getLeftPoint().x = moveModel.getLeftPoint().x;
            freeMarker.getLeftPoint().y = moveModel.getLeftPoint().y;
            freeMarker.getRightPoint().x = moveModel.getRightPoint().x;
            freeMarker.getRightPoint().y = moveModel.getRightPoint().y;
            freeMarker.setRightXLabel(moveModel.getRightLabel());
            freeMarker.setLeftXLabel(moveModel.getLeftLabel());

            if (moveModel.getGraphId() == 1) {
                // If the restored marker was being edited, every marker on that chart is first
                // made non-editable. The flag is then set back to true, so this marker alone stays
                // editable and becomes the chart's current edit marker again.
                if (freeMarker.isEditEnable()) {
                    kLineChart.combinedChart.setOtherMarkersEditable(false);
                    freeMarker.setEditEnable(true);
                    kLineChart.combinedChart.setCurrentEditMarker(freeMarker);
                }
                kLineChart.combinedChart.invalidate();
            } else if (moveModel.getGraphId() == 2) {
                if (freeMarker.isEditEnable()) {
                    kLineChartMR.combinedChart.setOtherMarkersEditable(false);
                    freeMarker.setEditEnable(true);
                    kLineChartMR.combinedChart.setCurrentEditMarker(freeMarker);
                }
                kLineChartMR.combinedChart.invalidate();
            } else if (moveModel.getGraphId() == 3) {
                if (freeMarker.isEditEnable()) {
                    kLineChartRsi.combinedChart.setOtherMarkersEditable(false);
                    freeMarker.setEditEnable(true);
                    kLineChartRsi.combinedChart.setCurrentEditMarker(freeMarker);
                }
                kLineChartRsi.combinedChart.invalidate();
            }
        } else if (moveModel.getType() == MaxcoMoveModel.MoveType.DELETE) {
            // The deleted marker goes back into the list of the chart named by the entry's graph
            // id. Text markers deleted from the dialog always carry graph id 1.
            if (moveModel.getGraphId() == 1) {
                kList.add(freeMarker);
                if (freeMarker.isEditEnable()) {
                    kLineChart.combinedChart.setCurrentEditMarker(freeMarker);
                }
            } else if (moveModel.getGraphId() == 2) {
                kMrList.add(freeMarker);
                if (freeMarker.isEditEnable()) {
                    kLineChartMR.combinedChart.setCurrentEditMarker(freeMarker);
                }
            } else if (moveModel.getGraphId() == 3) {
                kRsiList.add(freeMarker);
                if (freeMarker.isEditEnable()) {
                    kLineChartRsi.combinedChart.setCurrentEditMarker(freeMarker);
                }
            }
            // A marker that was being edited when it was deleted comes back as the only editable
            // marker across all three charts.
            if (freeMarker.isEditEnable()) {
                kLineChart.combinedChart.setOtherMarkersEditable(false);
                kLineChartMR.combinedChart.setOtherMarkersEditable(false);
                kLineChartRsi.combinedChart.setOtherMarkersEditable(false);
                freeMarker.setEditEnable(true);
            }
            kLineChart.combinedChart.invalidate();
            kLineChartMR.combinedChart.invalidate();
            kLineChartRsi.combinedChart.invalidate();
        } else if (moveModel.getType() == MaxcoMoveModel.MoveType.CLEAR) {
            // Each stored marker returns to the main, MACD or RSI list when its id is 1, 2 or 3
            // respectively.
            for (IFreeMarker freeMarker1 : moveModel.getFreeMarker()) {
                if (freeMarker1.getId() == 1) {
                    kList.add(freeMarker1);
                } else if (freeMarker1.getId() == 2) {
                    kMrList.add(freeMarker1);
                } else if (freeMarker1.getId() == 3) {
                    kRsiList.add(freeMarker1);
                }
                freeMarker1.isEditEnable();
            }

            kLineChart.combinedChart.invalidate();
            kLineChartMR.combinedChart.invalidate();
            kLineChartRsi.combinedChart.invalidate();
        }

        // When no chart still has an editable current marker, the current-marker references on all
        // three charts are cleared together. This way none of them keeps pointing at a marker that
        // is no longer being edited.
        if ((kLineChart.combinedChart.getCurrentEditMarker() == null || !kLineChart.combinedChart.getCurrentEditMarker().isEditEnable()) && (kLineChartMR.combinedChart.getCurrentEditMarker() == null || !kLineChartMR.combinedChart.getCurrentEditMarker().isEditEnable()) && (kLineChartRsi.combinedChart.getCurrentEditMarker() == null || !kLineChartRsi.combinedChart.getCurrentEditMarker().isEditEnable())) {
            kLineChart.combinedChart.setCurrentEditMarker(null);
            kLineChartMR.combinedChart.setCurrentEditMarker(null);
            kLineChartRsi.combinedChart.setCurrentEditMarker(null);
        }
    }

    /**
     * Turns off editing on every marker of all three charts, drops each chart's current edit
     * marker and redraws.
     */
    private void setAllMarkerToEnediable() {
        kLineChart.combinedChart.setOtherMarkersEditable(false);
        kLineChart.combinedChart.setCurrentEditMarker(null);
        kLineChart.combinedChart.invalidate();
        kLineChartMR.combinedChart.setOtherMarkersEditable(false);
        kLineChartMR.combinedChart.setCurrentEditMarker(null);
        kLineChartMR.combinedChart.invalidate();
        kLineChartRsi.combinedChart.setOtherMarkersEditable(false);
        kLineChartRsi.combinedChart.setCurrentEditMarker(null);
        kLineChartRsi.combinedChart.invalidate();
    }

    public void setDrawChartCompleteListener(MaxcoKBaseChart.DrawChartCompleteListener listener) {
        kLineChart.setDrawChartCompleteListener(listener);
    }

    /**
     * Read from the main chart only, since the linkage listeners keep the three charts scrolled
     * together.
     */
    public float getLowestVisibleXIndex() {
        return kLineChart.getLowestVisibleXIndex();
    }

    /**
     * The same candles and position go to all three charts, so the indicator charts stay
     * index-aligned with the main chart.
     */
    public void addAll(List<MaxcoSymnbolKLineModel> kLineList, int where) {
        kLineChart.addAll(kLineList, where);
        kLineChartMR.addAll(kLineList, where);
        kLineChartRsi.addAll(kLineList, where);
    }

    /**
     * Only the main chart reports page requests.
     */
    public void setNextPageListener(MaxcoKBaseChart.NextPageListener listener) {
        kLineChart.setNextPageListener(listener);
    }

    public void moveToEnd() {
        kLineChart.moveToEnd();
        kLineChartMR.moveToEnd();
        kLineChartRsi.moveToEnd();
    }

    public void setKLineType(MaxcoKBaseChart.KLineType lineType) {
        kLineChart.setKLineType(lineType);
    }

    public void setClosePrice(double closePrice) {
        kLineChart.setClosePrice(closePrice);
    }

    public void setDigit(int digit) {
        kLineChart.setDigit(digit);
        kLineChartMR.setDigit(digit);
        kLineChartRsi.setDigit(digit);
    }

    public void setOpenPrice(double openPrice) {
        kLineChart.setOpenPrice(openPrice);
    }

    public void setFixedXVisible(boolean fixedXVisible) {
        kLineChart.setisFixedXVisible(fixedXVisible);
        kLineChartRsi.setisFixedXVisible(fixedXVisible);
        kLineChartMR.setisFixedXVisible(fixedXVisible);
    }

    /**
     * Applies a live price tick to the three charts and, unless a past candle is selected, reports
     * the latest candle with the bid as its close.
     */
    public void refresh(PriceEventResponse response, int digit) {
        // Synchronized on this view so ticks from different threads do not interleave their reads
        // and writes of the candle list.
        synchronized (KIndexChart.this) {
            // Ticks for another symbol, ticks that arrive during a history fetch, and ticks while
            // the main chart is in touch mode 9 are all ignored.
            if (!response.getOffersymb().equals(kLineChart.currentSymbol) || isLoadData) {
                return;
            }
            if (kLineChart.combinedChart.getOnTouchListener().getTouchMode() == 9) {
                return;
            }
            // When the main chart says a new candle is due and more than one candle exists, the
            // last candles are fetched again up to the tick's time. Otherwise all three charts
            // update the current candle in place.
            if (kLineChart.ifShouldDrawNew(response) && kLineChart.kChartList.size() > 1) {
                getKLineData(response.getLutime().longValue(), list -> {
                    // Fetched candles are appended to the shared list in the order received, and
                    // only the local list is reversed afterwards. For example, a fetch of [A, B,
                    // C] appends A, B, C to the chart data, list becomes [C, B, A], and C is
                    // reported.
                    kLineChart.kChartList.addAll(list);
                    if (list.size() > 1) {
                        Collections.reverse(list);
                    }
                    kLineChart.refresh(response, digit, list);
                    kLineChartMR.refresh(response, digit, list);
                    kLineChartRsi.refresh(response, digit, list);
                    if (priceCallBack != null && !onValueSelected) {
                        MaxcoSymnbolKLineModel kLineModel = list.get(0);
                        // The tick's bid is written into the candle model as its close, so the
                        // stored candle follows the latest tick as well as the reported value.
                        kLineModel.setClosingQuotation(DoubleUtil.parseDouble(response.getBid()));
                        priceCallBack.price(kLineModel.getHighest(), kLineModel.getOpeningQuotation(), kLineModel.getMinimum(),
                                kLineModel.getClosingQuotation(), false);
                        kLineChart.setHolcValue(kLineModel.getDigits(), kLineModel.getOpeningQuotation(),
                                kLineModel.getHighest(), kLineModel.getMinimum());
                    }
                    // Cleared here on success. getKLineData's error handler clears it on failure.
                    isLoadData = false;
                });
            } else {
                kLineChart.refresh(response, digit, null);
                kLineChartMR.refresh(response, digit, null);
                kLineChartRsi.refresh(response, digit, null);
                // Requires at least one candle, because it reads the last one from the shared
                // list.
                if (priceCallBack != null && !onValueSelected && kLineChart.kChartList.size() > 0) {
                    MaxcoSymnbolKLineModel kLineModel = kLineChart.kChartList.get(kLineChart.kChartList.size() - 1);
                    kLineModel.setClosingQuotation(DoubleUtil.parseDouble(response.getBid()));
                    priceCallBack.price(kLineModel.getHighest(), kLineModel.getOpeningQuotation(), kLineModel.getMinimum(),
                            kLineModel.getClosingQuotation(), false);
                    kLineChart.setHolcValue(kLineModel.getDigits(), kLineModel.getOpeningQuotation(),
                            kLineModel.getHighest(), kLineModel.getMinimum());

                }
            }
        }
    }

    /**
     * The main chart computes the granularity, and the same value goes to all three charts so
     * their x-axes stay in step.
     */
    public void saveXVisiable() {
        float granularity = kLineChart.saveXVisiable();
        kLineChart.setGranularity(granularity);
        kLineChartMR.setGranularity(granularity);
        kLineChartRsi.setGranularity(granularity);

    }

    public void stopDeceleration() {

        kLineChart.stopDeceleration();
        kLineChartMR.stopDeceleration();
        kLineChartRsi.stopDeceleration();


    }

    public void startDrag() {

        kLineChart.startDrag();
        kLineChartMR.startDrag();
        kLineChartRsi.startDrag();
    }

    public void stopDrag() {

        kLineChart.stopDrag();
        kLineChartMR.stopDrag();
        kLineChartRsi.stopDrag();
    }

    public void clear() {
        kLineChart.clear();
        kLineChartMR.clear();
        kLineChartRsi.clear();
    }

    public void onDestroy() {
        kLineChart.onDestroy();
        kLineChartMR.onDestroy();
        kLineChartRsi.onDestroy();
        // Also releases the helper registered for this context's class.
        ChartDIYHelper.fromContext(mContext).release(mContext.getClass());
    }

    public void onResume() {
        // A throw from any initRx call skips the remaining calls in the try block, but drawing
        // visibility is still reloaded afterwards.
        try {
            kLineChart.initRx();
            kLineChartMR.initRx();
            kLineChartRsi.initRx();
        } catch (Exception e) {
            e.printStackTrace();
        }
        upDataCHartDIYVisiable();

    }

    /**
     * Reloads the drawing-layer flag for the current symbol and time range and applies it to all
     * three charts.
     */
    public void upDataCHartDIYVisiable() {
        isChartDIYVisiable = MaxcoFirstFlagSharePreference.getBoolean(mContext, symbol + timeRange);
        setChartDIYVisiable();
    }

    public PriceCallBack getPriceCallBack() {
        return priceCallBack;
    }

    public void setPriceCallBack(PriceCallBack priceCallBack) {
        this.priceCallBack = priceCallBack;
    }

    public MaxcoMaxcoKLineChartMaAndBoll getkLineChart() {
        return kLineChart;
    }

    public void setOutOpenClosePrice(boolean flag) {
        kLineChart.setOutOpenClosePrice(flag);
    }

    /**
     * Returns the main chart's live list itself, so changes made by the caller affect what
     * selection and refresh read.
     */
    public List<MaxcoSymnbolKLineModel> getKLineDatas() {
        return kLineChart.kChartList;
    }

    /**
     * Fetches the newest candles from the trade API and hands them to consumer on the scheduler
     * chosen by RxUtils. It must only be called after initData has filled the list.
     */
    private void getKLineData(long lutime, Consumer<List<MaxcoSymnbolKLineModel>> consumer) {
        List<MaxcoSymnbolKLineModel> list = kLineChart.kChartList;
        if (list == null) {
            throw new RuntimeException("data is null，请在初始化数据之后调用");
        }
        // Set before anything else changes, so refresh stays out until the request completes or
        // fails.
        isLoadData = true;
        int size = list.size();
        final List<MaxcoSymnbolKLineModel> removed = new ArrayList<>();
        // With more than two candles, the last two are taken out so the request fetches them
        // again. Removing index size-1 before size-2 keeps the second index valid. For 100
        // candles, indexes 99 and 98 go, and index 97's time becomes the start of the request.
        if (size > 2) {
            removed.addAll(list.subList(size - 2, size));
            kLineChart.kChartList.remove(size - 1);
            kLineChart.kChartList.remove(size - 2);
        }


        // The request starts at the new last candle's timeRang, parsed as a long, and ends at the
        // tick's lutime.
        long beforeStrat = Long.parseLong(kLineChart.kChartList.get(kLineChart.kChartList.size() - 1).getTimeRang());
        MaxcoKlineRequest request = new MaxcoKlineRequest(kLineChart.currentSymbol, KTimeUtil.getBeforeStage(kLineChart.timeRange) + "", beforeStrat, lutime);
        HttpManager.tradeApi.getTradingViewDetailHistory(UserManager.getMemberId(), UserManager.getTradeAccountId(),
                UserManager.getUserType(), request)
                .map(response -> MaxcoTradingViewDetailHistoryResponse.convertMt4SymnbolKLineModels(response, kLineChart.kChartList))
                .compose(RxUtils.applySchedulers())
                .subscribe(consumer, throwable -> {
                    // On failure the removed candles return in their original order and loading
                    // ends. On success the consumer appends the fetched candles instead.
                    kLineChart.kChartList.addAll(removed);
                    isLoadData = false;
                });
    }

    public void setIndicatorLineCallBack(IndicatorLineCallBack lineCallBack) {
        this.lineCallBack = lineCallBack;
    }

    public void toWitchXIndex(int toWitchXIndex) {

        kLineChart.toWitchXIndex(toWitchXIndex);
        kLineChartMR.toWitchXIndex(toWitchXIndex);
        kLineChartRsi.toWitchXIndex(toWitchXIndex);
    }

    /**
     * Returns the main chart's target index, which the setter above passes to all three charts.
     */
    public int toWitchXIndex() {
        return kLineChart.toXIndex;
    }

    /**
     * The same outside listener sits behind all three linkage listeners, so it hears gestures from
     * whichever chart was touched.
     */
    public void setOnChartGestureListener(OnChartGestureListener onChartGestureListener) {
        mMaMaxcoChartLinkageListener.setOnChartGestureListener(onChartGestureListener);
        mMrMaxcoChartLinkageListener.setOnChartGestureListener(onChartGestureListener);
        mRsiMaxcoChartLinkageListener.setOnChartGestureListener(onChartGestureListener);
    }

    /**
     * A null toolbar is just stored. Otherwise its colours are reset, the main chart's marker line
     * takes the toolbar's current circle colour, and this view registers for the toolbar's clicks.
     */
    public void addOnChartDIYItemClickListener(MaxcoChartOperateView maxcoChartOperateView) {
        mMaxcoChartOperateView = maxcoChartOperateView;
        if (mMaxcoChartOperateView != null) {
            mMaxcoChartOperateView.resetColorType(getContext());
            kLineChart.setMarkerLine(mMaxcoChartOperateView.getCircleColor().getBackgroundColorRes());
            mMaxcoChartOperateView.addOnChartDIYItemClickListener(this);
        }
    }

    public void setChartActionToolsViewVisiable(boolean isVisiable) {
    }

    public void setIconVisGone() {


    }

    /**
     * The flag is flipped rather than taken from isVisiable, then applied to the charts and saved
     * for this symbol and time range.
     */
    @Override
    public void onChartDIYVisiable(boolean isVisiable) {
        isChartDIYVisiable = !isChartDIYVisiable;
        setChartDIYVisiable();
        MaxcoFirstFlagSharePreference.putBoolean(mContext, symbol + timeRange, isChartDIYVisiable);
    }

    void updataChartDIYVisiableState() {

    }

    @Override
    public void onShowChartDIRTools() {

    }

    /**
     * Closing the toolbar discards the undo history and ends editing, then each chart saves its
     * markers.
     */
    @Override
    public void onDismissChartDIRTools() {
        mMoveStack.clear();
        setAllMarkerToEnediable();
        kLineChart.saveFreeMark();
        kLineChartMR.saveFreeMark();
        kLineChartRsi.saveFreeMark();

    }

    @Override
    public void onShareChartDIY() {


    }

    /**
     * Pushes the current flag to all three charts and redraws them so markers appear or disappear
     * at once.
     */
    private void setChartDIYVisiable() {

        updataChartDIYVisiableState();

        kLineChart.combinedChart.setIsDrawOther(isChartDIYVisiable);
        kLineChartMR.combinedChart.setIsDrawOther(isChartDIYVisiable);
        kLineChartRsi.combinedChart.setIsDrawOther(isChartDIYVisiable);
        kLineChart.combinedChart.invalidate();
        kLineChartMR.combinedChart.invalidate();
        kLineChartRsi.combinedChart.invalidate();
    }

    /**
     * All three charts enter touch mode 8. The marker type changes only for the vertical,
     * horizontal and oblique line values, so null or any other value keeps the previous type.
     */
    @Override
    public void onDrawLine(@Nullable MaxcoChartOperateView.LineRes mLineRes) {
        this.kLineChart.setTouchMode(8);
        kLineChartMR.setTouchMode(8);
        kLineChartRsi.setTouchMode(8);
        IFreeMarker.FreeMarkerType freeMarkerType = null;
        if (mLineRes == MaxcoChartOperateView.LineRes.VERTICAL_LINE) {
            freeMarkerType = IFreeMarker.FreeMarkerType.Vertical;
            this.kLineChart.setMarkerType(freeMarkerType);
            kLineChartMR.setMarkerType(freeMarkerType);
            kLineChartRsi.setMarkerType(freeMarkerType);
        } else if (mLineRes == MaxcoChartOperateView.LineRes.HORIZONTAL_LINE) {
            freeMarkerType = IFreeMarker.FreeMarkerType.Horizontal;
            this.kLineChart.setMarkerType(freeMarkerType);
            kLineChartMR.setMarkerType(freeMarkerType);
            kLineChartRsi.setMarkerType(freeMarkerType);
        } else if (mLineRes == MaxcoChartOperateView.LineRes.OBLIQUE_LINE) {
            freeMarkerType = IFreeMarker.FreeMarkerType.Slash;
            this.kLineChart.setMarkerType(freeMarkerType);
            kLineChartMR.setMarkerType(freeMarkerType);
            kLineChartRsi.setMarkerType(freeMarkerType);
        }
    }

    /**
     * Only the main chart's marker colour changes.
     */
    @Override
    public void onChangeColor(@Nullable MaxcoChartOperateView.CircleColor mCircleColor) {
        this.kLineChart.setMarkerLine(mCircleColor.getBackgroundColorRes());
    }

    /**
     * Clears update mode so text confirmed in the dialog creates a new marker instead of rewriting
     * an old one.
     */
    @Override
    public void onDrawText() {
        isUpdateMarker = false;
        mUpdateMarker = null;
        showTextDialog("");
    }

    /**
     * When true, the next confirmed dialog text rewrites mUpdateMarker instead of adding a marker.
     */
    private boolean isUpdateMarker;
    private MaxcoDrawTextMarker mUpdateMarker;

    /**
     * Opens a text popup that the back key dismisses but an outside touch does not. The keyboard
     * opens automatically and the popup moves above it.
     */
    private void showTextDialog(String content) {
        new XPopup.Builder(mContext)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .asCustom(
                        new KChartDrawTextPopupView(mContext).setTitleContent(content).setOnShowListener(new KChartDrawTextPopupView.OnShowListener() {
                            @Override
                            public void onShow(@NotNull String content) {

                                // Empty text changes nothing, in both update and add mode.
                                if (!TextUtils.isEmpty(content)) {
                                    if (isUpdateMarker) {
                                        isUpdateMarker = false;
                                        if (mUpdateMarker != null) {
                                            mUpdateMarker.setStringText(content);
                                            kLineChart.combinedChart.invalidate();
                                            mUpdateMarker = null;
                                        }
                                    } else {

                                        // New text markers go on the main chart only. The click
                                        // listener captures this marker, so a later tap reopens
                                        // the dialog with the marker's text in update mode.
                                        MaxcoDrawTextMarker textMarker = kLineChart.addTextFreeMarker(content);
                                        textMarker.setOnClickTextListener(new MaxcoDrawTextMarker.OnClickTextListener() {
                                            @Override
                                            public void onClickText(String text) {
                                                isUpdateMarker = true;
                                                mUpdateMarker = textMarker;
                                                showTextDialog(text);

                                            }

                                            @Override
                                            public void onClickDelete(MaxcoDrawTextMarker freeMarker) {

                                                // Deletion records a DELETE entry with graph id 1,
                                                // so undo puts the marker back on the main chart.
                                                addMoveHandle(freeMarker,
                                                        MaxcoMoveModel.MoveType.DELETE,
                                                        1);
                                            }
                                        });
                                    }


                                }


                            }

                            @Override
                            public void onDismiss() {
                                // Dismissing the popup drops update mode, so the next dialog adds
                                // a marker unless a marker tap sets update mode again.
                                isUpdateMarker = false;
                            }
                        })
                )
                .show();
    }

    @Override
    public void onChartDIYDeleteALL() {
        // When any chart has markers, all markers are removed from every chart, the undo history
        // is cleared and each chart saves its empty state. A delete-all therefore cannot be
        // reversed through onCancellation.
        if (kLineChart.combinedChart.getOtherMarkers().size() > 0 || kLineChartMR.combinedChart.getOtherMarkers().size() > 0 || kLineChartRsi.combinedChart.getOtherMarkers().size() > 0) {

            List<IFreeMarker> freeMarkers = new ArrayList<>();
            if (kLineChart.combinedChart.getOtherMarkers().size() > 0) {
                freeMarkers.addAll(kLineChart.combinedChart.getOtherMarkers());
                kLineChart.combinedChart.getOtherMarkers().clear();

                kLineChart.combinedChart.invalidate();
            }
            if (kLineChartMR.combinedChart.getOtherMarkers().size() > 0) {
                freeMarkers.addAll(kLineChartMR.combinedChart.getOtherMarkers());
                kLineChartMR.combinedChart.getOtherMarkers().clear();
                kLineChartMR.combinedChart.invalidate();
            }
            if (kLineChartRsi.combinedChart.getOtherMarkers().size() > 0) {
                freeMarkers.addAll(kLineChartRsi.combinedChart.getOtherMarkers());
                kLineChartRsi.combinedChart.getOtherMarkers().clear();
                kLineChartRsi.combinedChart.invalidate();
            }
            mMoveStack.clear();
            kLineChart.saveFreeMark();
            kLineChartMR.saveFreeMark();
            kLineChartRsi.saveFreeMark();
        }
    }


    @Override
    public void onCancellation() {
        // Undo pops the newest entry and reverses it. An empty stack does nothing.
        if (mMoveStack.size() > 0) {
            MaxcoMoveModel model = mMoveStack.pop();
            restoreMovehandle(model);
        }

    }

    public void onChangeScreenStatus(MaxcoChangeScreenStatus changeScreenStatus) {


    }
}
