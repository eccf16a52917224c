// Stand-in for MPAndroidChart (fork of 3.0.3): a bar data set (stacks, shadow, highlight alpha; fork: fill flag).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0.0f;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private int mEntryCountStacks = 0;
    private String[] mStackLabels = new String[]{"Stack"};
    private boolean mFillBar = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mHighLightColor = Color.rgb(0, 0, 0);
        // Only the stack size is worked out here, so getEntryCountStacks always stays 0 in this
        // stub, unlike MPAndroidChart, which also counts the entries, each stack value counting as
        // one.
        calcStackSize(yVals);
    }

    @Override
    public DataSet<BarEntry> copy() {
        List<BarEntry> entries = new ArrayList<>();
        for (BarEntry e : mValues) entries.add(e.copy());
        BarDataSet copied = new BarDataSet(entries, getLabel());
        copied.mColors = mColors;
        copied.mStackSize = mStackSize;
        copied.mBarShadowColor = mBarShadowColor;
        copied.mStackLabels = mStackLabels;
        copied.mHighLightColor = mHighLightColor;
        copied.mHighLightAlpha = mHighLightAlpha;
        return copied;
    }

    private void calcStackSize(List<BarEntry> yVals) {
        if (yVals == null) return;
        for (BarEntry e : yVals) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) mStackSize = vals.length;
        }
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        if (e != null && !Float.isNaN(e.getY())) {
            if (e.getYVals() == null) {
                if (e.getY() < mYMin) mYMin = e.getY();
                if (e.getY() > mYMax) mYMax = e.getY();
            } else {
                if (-e.getNegativeSum() < mYMin) mYMin = -e.getNegativeSum();
                if (e.getPositiveSum() > mYMax) mYMax = e.getPositiveSum();
            }
            calcMinMaxX(e);
        }
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    public int getEntryCountStacks() {
        return mEntryCountStacks;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }

    // fork: bars can draw a (dashed) vertical highlight line
    private float mHighlightLineWidth = 1f;
    private android.graphics.DashPathEffect mHighlightDashPathEffect;

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = com.github.mikephil.charting.utils.Utils.convertDpToPixel(width);
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new android.graphics.DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public android.graphics.DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    public void setFillBar(boolean fillBar) {
        mFillBar = fillBar;
    }

    @Override
    public boolean isFillBar() {
        return mFillBar;
    }
}
