// Stand-in for MPAndroidChart (fork of 3.0.3): a scatter data set (shape, size, hole; fork: highlight/stroke options).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart.ScatterShape;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {
    private float mShapeSize = 15f;
    private ScatterShape mShape = ScatterShape.SQUARE;
    private float mScatterShapeHoleRadius = 0f;
    private int mScatterShapeHoleColor = 0x00112233;

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<Entry> copy() {
        List<Entry> entries = new ArrayList<>();
        for (Entry e : mValues) entries.add(e.copy());
        ScatterDataSet copied = new ScatterDataSet(entries, getLabel());
        copied.mColors = mColors;
        copied.mShapeSize = mShapeSize;
        copied.mShape = mShape;
        copied.mScatterShapeHoleRadius = mScatterShapeHoleRadius;
        copied.mScatterShapeHoleColor = mScatterShapeHoleColor;
        copied.mHighLightColor = mHighLightColor;
        return copied;
    }

    // fork-only highlight/stroke options (stored; the plain renderer fills shapes)
    private boolean mScatterShapeHighLight = true;
    private int mScatterShapeHighLightStrokeColor = -1;
    private int mScatterShapeHighLightHoleColor = 0;
    private boolean mShapeHighLightStrokeEnabled = false;
    private boolean mShapeStrokeEnabled = false;

    public void setScatterShapeHighLight(boolean enabled) {
        mScatterShapeHighLight = enabled;
    }

    public boolean isScatterShapeHighLight() {
        return mScatterShapeHighLight;
    }

    public void setGetScatterShapeHighLightStrokeColor(int color) {
        mScatterShapeHighLightStrokeColor = color;
    }

    public int getScatterShapeHighLightStrokeColor() {
        return mScatterShapeHighLightStrokeColor;
    }

    public void setScatterShapeHighLightHoleColor(int color) {
        mScatterShapeHighLightHoleColor = color;
    }

    public int getScatterShapeHighLightHoleColor() {
        return mScatterShapeHighLightHoleColor;
    }

    public void setShapeHighLightStrokeEnabled(boolean enabled) {
        mShapeHighLightStrokeEnabled = enabled;
    }

    public boolean isShapeHighLightStrokeEnabled() {
        return mShapeHighLightStrokeEnabled;
    }

    public void setShapeStrokeEnabled(boolean enabled) {
        mShapeStrokeEnabled = enabled;
    }

    public boolean isShapeStrokeEnabled() {
        return mShapeStrokeEnabled;
    }

    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setScatterShape(ScatterShape shape) {
        mShape = shape;
    }

    @Override
    public ScatterShape getScatterShape() {
        return mShape;
    }

    public void setScatterShapeHoleRadius(float holeRadius) {
        mScatterShapeHoleRadius = holeRadius;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return mScatterShapeHoleRadius;
    }

    public void setScatterShapeHoleColor(int holeColor) {
        mScatterShapeHoleColor = holeColor;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mScatterShapeHoleColor;
    }
}
