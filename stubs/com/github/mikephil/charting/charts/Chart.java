// Stand-in for MPAndroidChart (fork of 3.0.3): base chart view (data, highlights, markers, legend, description, touch); the fork adds free-drawn markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.ITouchToBeMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup implements ChartInterface {
    public static final String LOG_TAG = "MPAndroidChart";

    protected boolean mLogEnabled = false;
    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ChartTouchListener mChartTouchListener;
    private String mNoDataText = "No chart data available.";
    private OnChartGestureListener mGestureListener;
    protected LegendRenderer mLegendRenderer;
    protected DataRenderer mRenderer;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    private float mExtraTopOffset = 0.f, mExtraRightOffset = 0.f, mExtraBottomOffset = 0.f, mExtraLeftOffset = 0.f;
    private boolean mOffsetsCalculated = false;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected boolean mDrawMarkers = true;
    protected IMarker mMarker;

    // fork-only: free-drawn markers and friends
    protected List<IFreeMarker> mOtherMarkers = new ArrayList<>();
    protected IFreeMarker mCurrentEditMarker;
    protected ITouchToBeMarker mTouchToBeMarkerListener;
    protected IMarker mVerticalMarker;
    protected boolean mIsDrawOther = true;
    protected boolean mOverflowCoordinateLine = false;
    protected List<String> mXAxisValues;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        Utils.init(getContext());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mLegendRenderer = new LegendRenderer(mViewPortHandler, mLegend);
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        if (data == null) return;
        // MPAndroidChart first sets up a default value formatter from the data's y range and gives
        // it to the data sets that need one. This stub skips that step and goes straight to
        // notifyDataSetChanged.
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        // MPAndroidChart also resets the touch listener's last highlight to null here. This stub
        // leaves the touch listener's last highlight as it was.
        invalidate();
    }

    public void clearValues() {
        if (mData != null) mData.clearValues();
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    protected abstract void calcMinMax();

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                MPPointF c = getCenter();
                canvas.drawText(mNoDataText, c.x, c.y, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription != null && mDescription.isEnabled()) {
            MPPointF position = mDescription.getPosition();
            mDescPaint.setTypeface(mDescription.getTypeface());
            mDescPaint.setTextSize(mDescription.getTextSize());
            mDescPaint.setColor(mDescription.getTextColor());
            mDescPaint.setTextAlign(mDescription.getTextAlign());
            float x, y;
            if (position == null) {
                x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
                y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
            } else {
                x = position.x;
                y = position.y;
            }
            c.drawText(mDescription.getText(), x, y, mDescPaint);
        }
    }

    // highlighting

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    public void setMaxHighlightDistance(float distDp) {
        mMaxHighlightDistance = Utils.convertDpToPixel(distDp);
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    protected void setLastHighlighted(Highlight[] highs) {
        // MPAndroidChart calls the touch listener here without a null check. In this stub, a chart
        // with no touch listener simply skips the update.
        if (mChartTouchListener == null) return;
        if (highs == null || highs.length <= 0 || highs[0] == null) mChartTouchListener.setLastHighlighted(null);
        else mChartTouchListener.setLastHighlighted(highs[0]);
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        setLastHighlighted(highs);
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightValue(x, Float.NaN, dataSetIndex, callListener);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null) {
            mIndicesToHighlight = null;
        } else {
            // MPAndroidChart reads the entry from mData without a null check, so it throws when no
            // data is set. This stub instead treats that case as an entry that was not found and
            // clears the highlight.
            e = mData == null ? null : mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        setLastHighlighted(mIndicesToHighlight);
        if (callListener && mSelectionListener != null) {
            if (!valuesToHighlight()) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        // This stub always returns null. MPAndroidChart returns null only when no data is set;
        // otherwise it asks the chart's highlighter for the highlight closest to the touch point.
        return null;
    }

    public void setOnTouchListener(ChartTouchListener l) {
        this.mChartTouchListener = l;
    }

    public ChartTouchListener getOnTouchListener() {
        return mChartTouchListener;
    }

    // markers

    protected void drawMarkers(Canvas canvas) {
        if (mData == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(highlight);
            if (set == null || e == null) continue;
            int entryIndex = set.getEntryIndex(e);
            if (entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]) && !mOverflowCoordinateLine) continue;
            if (mMarker != null) {
                mMarker.refreshContent(e, highlight);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
            if (mVerticalMarker != null) {
                mVerticalMarker.refreshContent(e, highlight);
                mVerticalMarker.draw(canvas, pos[0], mViewPortHandler.contentBottom());
            }
        }
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarkerView(IMarker v) {
        setMarker(v);
    }

    public IMarker getMarkerView() {
        return getMarker();
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setDrawMarkerViews(boolean enabled) {
        setDrawMarkers(enabled);
    }

    // animation

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        mAnimator.animateX(durationMillis, Easing.getEasingFunctionFromOption(easing));
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mAnimator.animateY(durationMillis, Easing.getEasingFunctionFromOption(easing));
    }

    // getters and setters

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        if (newValue < 0.f) newValue = 0.f;
        if (newValue >= 1f) newValue = 0.999f;
        mDragDecelerationFrictionCoef = newValue;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public float getXRange() {
        return mXAxis.mAxisRange;
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        this.mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public float getYMax() {
        return mData.getYMax();
    }

    public float getYMin() {
        return mData.getYMin();
    }

    public float getXChartMaxValue() {
        return mXAxis.mAxisMaximum;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        this.mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LegendRenderer getLegendRenderer() {
        return mLegendRenderer;
    }

    @Override
    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    public void enableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    @Override
    public T getData() {
        return mData;
    }

    public Bitmap getChartBitmap() {
        // Here a zero width or height gives a 1-pixel bitmap, whereas Android's
        // Bitmap.createBitmap throws on a zero size. This stub also always fills the bitmap white,
        // while MPAndroidChart draws the view's background drawable when one is set.
        Bitmap returnedBitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return returnedBitmap;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
        }
        // After this refresh, MPAndroidChart also posts the view-port jobs that were queued before
        // the chart had a size, then clears that queue. This stub keeps no such queue.
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    // fork-only: free-drawn markers

    /** Transformer used for the free markers (the axis named by the touch-to-be-marker listener). */
    protected Transformer getFreeMarkerTransformer() {
        return null;
    }

    public List<IFreeMarker> getOtherMarkers() {
        return mOtherMarkers;
    }

    public void addFreeMarker(IFreeMarker marker) {
        if (marker != null) mOtherMarkers.add(marker);
    }

    public void clearOtherMarkers() {
        mOtherMarkers.clear();
        mCurrentEditMarker = null;
        invalidate();
    }

    /** Fork: the x axis' label texts by x index (used for free-marker labels). */
    public void setXAxisValue(List<String> xValues) {
        mXAxisValues = xValues;
    }

    public List<String> getXAxisValue() {
        return mXAxisValues;
    }

    public void removeFreeMarker(IFreeMarker marker) {
        mOtherMarkers.remove(marker);
        if (mCurrentEditMarker == marker) mCurrentEditMarker = null;
    }

    public IFreeMarker getCurrentEditMarker() {
        return mCurrentEditMarker;
    }

    public void setCurrentEditMarker(IFreeMarker marker) {
        mCurrentEditMarker = marker;
    }

    public void setOtherMarkersEditable(boolean editable) {
        for (IFreeMarker marker : mOtherMarkers) marker.setEditEnable(editable);
    }

    public ITouchToBeMarker getTouchToBeMarkerListener() {
        return mTouchToBeMarkerListener;
    }

    public void setTouchToBeMarkerListener(ITouchToBeMarker listener) {
        mTouchToBeMarkerListener = listener;
    }

    public void setIsDrawOther(boolean drawOther) {
        mIsDrawOther = drawOther;
        invalidate();
    }

    public boolean isDrawOther() {
        return mIsDrawOther;
    }

    public void setVerticalMarker(IMarker marker) {
        mVerticalMarker = marker;
    }

    public IMarker getVerticalMarker() {
        return mVerticalMarker;
    }

    /** Fork: lets highlight lines and markers reach outside the content area. */
    public void setOverflowCoordinateLine(boolean overflow) {
        mOverflowCoordinateLine = overflow;
    }

    public boolean isOverflowCoordinateLine() {
        return mOverflowCoordinateLine;
    }

    /**
     * Creates the listener's next marker at the touched pixel position, adds it and returns it.
     * A slash marker gets its right end 60dp to the right of and above the left one.
     */
    public IFreeMarker addFreeMarkerByTouchPoint(float x, float y) {
        if (mTouchToBeMarkerListener == null) return null;
        IFreeMarker marker = mTouchToBeMarkerListener.getMarker();
        if (marker == null) return null;
        setMarkValueByTouchPoint(x, y, marker, IFreeMarker.PointType.Left);
        if (marker.getType() == IFreeMarker.FreeMarkerType.Slash) {
            float d = Utils.convertDpToPixel(60f);
            setMarkValueByTouchPoint(x + d, y - d, marker, IFreeMarker.PointType.Right);
        } else {
            setMarkValueByTouchPoint(x, y, marker, IFreeMarker.PointType.Right);
        }
        addFreeMarker(marker);
        if (mCurrentEditMarker != null && mCurrentEditMarker != marker) mCurrentEditMarker.setEditEnable(false);
        marker.setEditEnable(true);
        mCurrentEditMarker = marker;
        invalidate();
        return marker;
    }

    /** Sets one end of the marker to the chart value under the pixel position (x, y). */
    public void setMarkValueByTouchPoint(float x, float y, IFreeMarker marker, IFreeMarker.PointType pointType) {
        Transformer trans = getFreeMarkerTransformer();
        if (trans == null || marker == null) return;
        MPPointD value = trans.getValuesByTouchPoint(x, y);
        MPPointF point = new MPPointF((float) value.x, (float) value.y);
        String label;
        int index = Math.round(point.x);
        if (mXAxisValues != null && index >= 0 && index < mXAxisValues.size()) {
            label = mXAxisValues.get(index);
        } else {
            label = mXAxis.getValueFormatter().getFormattedValue(point.x, mXAxis);
        }
        if (pointType == IFreeMarker.PointType.Left) {
            marker.setLeftPoint(point);
            marker.setLeftXLabel(label);
        } else {
            marker.setRightPoint(point);
            marker.setRightXLabel(label);
        }
        invalidate();
    }

    protected void drawOtherMarkers(Canvas canvas) {
        Transformer trans = getFreeMarkerTransformer();
        if (!mIsDrawOther || trans == null) return;
        for (IFreeMarker marker : mOtherMarkers) marker.drawContent(canvas, trans);
    }

    protected YAxis.AxisDependency getFreeMarkerAxis() {
        return mTouchToBeMarkerListener != null ? mTouchToBeMarkerListener.getAxisDependency() : YAxis.AxisDependency.LEFT;
    }
}
