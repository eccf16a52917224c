// Stand-in for MPAndroidChart (fork of 3.0.3): a pie chart (slices by value share, hole, centre text, tap to highlight).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends PieRadarChartBase<PieData> {
    private RectF mCircleBox = new RectF();
    private boolean mDrawEntryLabels = true;
    private float[] mDrawAngles = new float[1];
    private float[] mAbsoluteAngles = new float[1];
    private boolean mDrawHole = true;
    private boolean mUsePercentValues = false;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    protected float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mMaxAngle = 360f;
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mCenterTextPaint;
    private Paint mEntryLabelsPaint;
    private GestureDetector mTapDetector;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mTapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!isHighlightPerTapEnabled()) return false;
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                if (h == null || h.equalTo(valuesToHighlight() ? mIndicesToHighlight[0] : null)) {
                    highlightValue(null, true);
                } else {
                    highlightValue(h, true);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        // Only single taps reach the detector, so dragging never rotates the pie even when
        // rotation is enabled, unlike MPAndroidChart, whose touch listener rotates it.
        mTapDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void calculateOffsets() {
        super.calculateOffsets();
        if (mData == null) return;
        float diameter = mViewPortHandler.getSmallestContentExtension();
        float radius = diameter / 2f;
        MPPointF c = getCenterOffsets();
        float shift = mData.getDataSet().getSelectionShift();
        mCircleBox.set(c.x - radius + shift, c.y - radius + shift, c.x + radius - shift, c.y + radius - shift);
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        IPieDataSet set = mData.getDataSet();
        int entryCount = set.getEntryCount();
        mDrawAngles = new float[entryCount];
        mAbsoluteAngles = new float[entryCount];
        float yValueSum = mData.getYValueSum();
        for (int j = 0; j < entryCount; j++) {
            PieEntry e = set.getEntryForIndex(j);
            mDrawAngles[j] = yValueSum == 0f ? 0f : Math.abs(e.getY()) / yValueSum * mMaxAngle;
            mAbsoluteAngles[j] = j == 0 ? mDrawAngles[j] : mAbsoluteAngles[j - 1] + mDrawAngles[j];
        }
    }

    /**
     * No entry labels or values are drawn here, so mDrawEntryLabels and mEntryLabelsPaint change
     * nothing, unlike MPAndroidChart, whose renderer draws them; the centre text is one unwrapped
     * line, not a laid-out block.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        IPieDataSet set = mData.getDataSet();
        float angle = getRotationAngle();
        float phase = mAnimator.getPhaseY();
        for (int j = 0; j < set.getEntryCount() && j < mDrawAngles.length; j++) {
            float sweep = mDrawAngles[j] * phase;
            RectF box = mCircleBox;
            if (isHighlighted(j)) {
                float shift = set.getSelectionShift();
                box = new RectF(mCircleBox.left - shift, mCircleBox.top - shift, mCircleBox.right + shift, mCircleBox.bottom + shift);
            }
            mSlicePaint.setColor(set.getColor(j));
            canvas.drawArc(box, angle + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, mSlicePaint);
            angle += sweep;
        }
        float radius = mCircleBox.width() / 2f;
        MPPointF c = getCenterOffsets();
        if (mDrawHole) {
            // Both circles are drawn whenever the hole is on, while MPAndroidChart skips the
            // transparent circle when its alpha is 0 or its radius is not larger than the hole's.
            canvas.drawCircle(c.x, c.y, radius * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            canvas.drawCircle(c.x, c.y, radius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
            canvas.drawText(mCenterText.toString(), c.x, c.y + mCenterTextPaint.getTextSize() / 3f, mCenterTextPaint);
        }
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    /** The slice under the touch (x of the highlight is the slice index). */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float distance = distanceToCenter(x, y);
        if (distance > mCircleBox.width() / 2f + mData.getDataSet().getSelectionShift()) return null;
        float angle = getAngleForPoint(x, y);
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) {
                PieEntry e = mData.getDataSet().getEntryForIndex(i);
                Highlight h = new Highlight(i, e.getY(), 0);
                float[] pos = getMarkerPosition(h);
                h.setDraw(pos[0], pos[1]);
                return h;
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        MPPointF center = getCenterOffsets();
        float r = mCircleBox.width() / 2f;
        float off = r / 10f * 3.6f;
        if (mDrawHole) off = (r - (r / 100f * mHoleRadiusPercent)) / 2f;
        r -= off;
        int index = (int) highlight.getX();
        float sliceAngle = index < mDrawAngles.length ? mDrawAngles[index] : 0f;
        float offset = index < mAbsoluteAngles.length ? mAbsoluteAngles[index] - sliceAngle / 2f : 0f;
        double rad = Math.toRadians(getRotationAngle() + offset * mAnimator.getPhaseY());
        return new float[]{(float) (r * Math.cos(rad) + center.x), (float) (r * Math.sin(rad) + center.y)};
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelsPaint.setColor(color);
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    /**
     * Both flags are only stored and no drawing here reads them, while MPAndroidChart's renderer
     * uses them to draw slices under the hole and rounded slice ends.
     */
    private boolean mDrawSlicesUnderHole = false;
    private boolean mDrawRoundedSlices = false;

    public void setDrawSlicesUnderHole(boolean enable) {
        mDrawSlicesUnderHole = enable;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        mDrawRoundedSlices = enabled;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return mDrawRoundedSlices;
    }

    /**
     * Only stored: nothing here formats values, so unlike MPAndroidChart it changes no drawn text.
     */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setMaxAngle(float maxangle) {
        if (maxangle > 360) maxangle = 360f;
        if (maxangle < 90) maxangle = 90f;
        this.mMaxAngle = maxangle;
    }
}
