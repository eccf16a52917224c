// Stand-in for MPAndroidChart (fork of 3.0.3): the x axis (position, label rotation, measured label size).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;
    protected float mLabelRotationAngle = 0f;
    private boolean mAvoidFirstLastClipping = false;
    private XAxisPosition mPosition = XAxisPosition.TOP;

    // fork-only flags (stored for callers; drawing does not use them)
    private boolean mForceFirstLastLabels = false;
    private boolean mDrawFirstLabel = true;
    private boolean mDrawLastLabel = true;
    private boolean mLabelInContent = false;

    public void setForceFirstLastLabels(boolean enabled) {
        mForceFirstLastLabels = enabled;
    }

    public boolean isForceFirstLastLabels() {
        return mForceFirstLastLabels;
    }

    public void setDrawFirstLabel(boolean enabled) {
        mDrawFirstLabel = enabled;
    }

    public void setDrawLastLabel(boolean enabled) {
        mDrawLastLabel = enabled;
    }

    public void setLabelInContent(boolean enabled) {
        mLabelInContent = enabled;
    }

    public XAxis() {
        super();
        mYOffset = Utils.convertDpToPixel(4.f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /** Keeps the data range, so that no label is asked past the first or last entry. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        mDataMin = dataMin;
        mDataMax = dataMax;
        super.calculate(dataMin, dataMax);
    }
}
