/*
 * Implements a chart marker as an Android RelativeLayout. The constructor inflates a layout into
 * the marker and sizes it to its natural size. The marker is then painted onto the chart canvas,
 * centred horizontally on the left point's pixel position with its top edge at that point. Only
 * the left point is used for drawing and hit testing; the right point and both labels are just
 * stored and returned. Both hit tests use the marker's own pixel rectangle around the anchor.
 * Clicking toggles edit mode. refreshContent must run after the content changes so that the width
 * and height used for placement are current.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

/**
 * 使用该类需要保证左右值相等 只提供左值
 */
public class TextFreeMarker extends RelativeLayout implements IFreeMarker {
    /**
     * Backs getId and setId. These override View's methods without calling super, so the view's
     * own id stays unset.
     */
    public int markerId;
    private MPPointF leftPoint;
    private MPPointF rightPoint;

    private String leftXLabel;
    private String rightXLabel;

    /**
     * 是否是编辑状态
     */
    private boolean editEnable = true;


    public TextFreeMarker(Context context, int layoutId) {
        super(context);
        inflateLayout(layoutId);
    }

    /**
     * 加载布局并测量
     */
    private void inflateLayout(int layoutId) {
        // inflate with a non-null root attaches the layout to this marker and returns the marker
        // itself, so the params, measure and layout below apply to the marker.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Unspecified specs let the content take its natural size. layout then fixes getWidth and
        // getHeight; without it, both stay 0 and the marker would draw and hit-test with no size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }


    @Override
    public int getColor() {
        // The color is always white, whatever the inflated layout shows.
        return Color.WHITE;
    }


    @Override
    public FreeMarkerType getType() {
        return FreeMarkerType.Text;
    }

    @Override
    public void drawContent(Canvas c, Transformer trans) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) return;
        MPPointD leftPix = trans.getPixelForValues(leftPoint.x, leftPoint.y);
        // The canvas is saved and restored around the translate so later chart drawing is not
        // shifted. Because of integer division, a 121-pixel width gives a 60-pixel offset; at
        // pixel x 300 the view starts at x 240.
        int saveId = c.save();
        c.translate((float) leftPix.x - getWidth() / 2, (float) leftPix.y);
        draw(c);
        c.restoreToCount(saveId);
    }


    @Override
    public int getId() {
        return markerId;
    }

    @Override
    public void setId(int id) {
        markerId = id;
    }

    @Override
    public MPPointF getLeftPoint() {
        return leftPoint;
    }

    @Override
    public String getLeftXLabel() {
        return leftXLabel;
    }

    @Override
    public MPPointF getRightPoint() {
        return rightPoint;
    }

    @Override
    public String getRightXLabel() {
        return rightXLabel;
    }

    @Override
    public void setLeftPoint(MPPointF leftPoint) {
        this.leftPoint = leftPoint;
    }

    @Override
    public void setLeftXLabel(String leftXLabel) {
        this.leftXLabel = leftXLabel;
    }

    @Override
    public void setRightPoint(MPPointF rightPoint) {
        this.rightPoint = rightPoint;
    }

    @Override
    public void setRightXLabel(String rightXLabel) {
        this.rightXLabel = rightXLabel;
    }


    @Override
    public boolean isEditEnable() {
        return editEnable;
    }

    @Override
    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }


    @Override
    public boolean isInBound(float x, float y, Transformer trans) {

        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) return false;

        MPPointD leftPix = trans.getPixelForValues(leftPoint.x, leftPoint.y);
        // There is a 1-pixel tolerance horizontally but none vertically. For example, with the
        // anchor at (300,400), width 120 and height 50, hits are accepted for x from 239 to 361
        // and y from 400 to 450.
        if ((leftPix.x - getWidth() / 2 <= x + 1f) && (leftPix.x + getWidth() / 2 >= x - 1f) && (leftPix.y <= y) && (leftPix.y + getHeight() >= y)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer trans) {
        // There is only one anchor, so both end tests use the same rectangle as the whole-marker
        // test.
        return isInBound(x, y, trans);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer trans) {
        return isInBound(x, y, trans);
    }


    @Override
    public boolean onClick(float x, float y, Transformer trans) {
        // Every click toggles edit mode and always reports the click as handled.
        this.setEditEnable(!editEnable);
        return true;
    }

    @Override
    public void refreshContent() {
        // Re-measures and re-lays out the view so getWidth and getHeight match its current
        // content.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

}
