/*
 * Holds the shared state of an editable chart line marker: an id, left and right anchor points
 * with their axis label texts, a line color, a type, and a reusable path, paint and two scratch
 * points. Subclasses draw with mPath and mLinePaint, and they use mTouchPoint and mTemporaryPoint
 * as scratch buffers during hit tests. Those two points are overwritten on each test instead of
 * being allocated. The click handler only reports true, and drawing and the bound checks of the
 * interface are left to subclasses.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BaseLineFreeMarker implements IFreeMarker {

    /**
     * Defaults to 0 until setId is called.
     */
    public int id;

    /**
     * 左侧的Label的文字
     */
    public String mLeftLabel;

    /**
     * 右侧的Label的文字
     */
    public String mRightLabel;

    /**
     * 左侧Label的对应的point,
     * 主要用于判断点击的时候
     */
    public MPPointF mLeftPoint;

    /**
     * 右侧Label的对应的point,
     * 主要用于判断点击的时候
     */
    public MPPointF mRightPoint;

    public Paint mLinePaint;

    public int mLineColor;

    public FreeMarkerType mType;

    public Path mPath;

    /**
     * 触摸的点
     */
    public MPPointF mTouchPoint;

    /**
     * 触摸时，左侧点 or 右侧点
     */
    public MPPointF mTemporaryPoint;

    /**
     * 是否可以编辑
     */
    public boolean mEditEnable;

    /**
     * New markers start editable. The defaults written to mLineColor and mType are replaced by the
     * arguments before init runs, so the paint takes lineColor.
     */
    public BaseLineFreeMarker(FreeMarkerType mType,
                              int lineColor) {
        mEditEnable = true;
        mLineColor = Color.parseColor("#00ff38");
        mPath = new Path();
        this.mType = FreeMarkerType.Vertical;

        mTouchPoint = MPPointF.getInstance();
        mTemporaryPoint = MPPointF.getInstance();

        this.mType = mType;
        this.mLineColor = lineColor;

        init();
    }

    /**
     * Copies mLineColor into the paint, so it must run after that field holds its final value; a
     * later change to mLineColor does not reach the paint, although getColor would return the new
     * value.
     */
    private void init() {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(3);
    }

    @Override
    public void refreshContent() {

    }

    /**
     * Always reports the click as handled, without looking at the coordinates.
     */
    @Override
    public boolean onClick(float x, float y, Transformer transformer) {
        return true;
    }

    @Override
    public int getColor() {
        return mLineColor;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public MPPointF getLeftPoint() {
        return mLeftPoint;
    }

    @Override
    public String getLeftXLabel() {
        return mLeftLabel;
    }

    @Override
    public MPPointF getRightPoint() {
        return mRightPoint;
    }

    @Override
    public String getRightXLabel() {
        return mRightLabel;
    }

    @Override
    public FreeMarkerType getType() {
        return mType;
    }

    @Override
    public boolean isEditEnable() {
        return mEditEnable;
    }

    @Override
    public void setEditEnable(boolean enable) {
        this.mEditEnable = enable;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setLeftPoint(MPPointF point) {
        mLeftPoint = point;
    }

    @Override
    public void setLeftXLabel(String label) {
        mLeftLabel = label;
    }

    @Override
    public void setRightPoint(MPPointF point) {
        mRightPoint = point;
    }

    @Override
    public void setRightXLabel(String label) {
        mRightLabel = label;
    }
}
