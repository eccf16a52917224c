/*
 * Draws a straight-segment chart marker between two points given in chart values, converting both
 * to pixels through the Transformer on every draw and every hit test. When editing is on, or when
 * the two points coincide, it draws three layers: a wide translucent band, then the line, then a
 * circle at each end. Otherwise only the line is drawn. Hit tests take touch positions in pixels
 * and accept touches near the segment or inside either endpoint circle. Each hit test overwrites
 * the inherited scratch points mTouchPoint and mTemporaryPoint, so their values only hold until
 * the next call.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;

public class SlashFreeMarker extends BaseLineFreeMarker {
    private Paint highlightPaint;
    private Paint pointPaint;
    private float strokeWidth;
    // 选择框是否可用
    private boolean highlightEnabled = false;
    // 是否显示端点
    private boolean showEndpoints = true;

    /**
     * Reused on every draw and reset first, so the band path does not collect old segments or
     * allocate a new Path per frame.
     */
    private Path highlightPath = new Path();
    /**
     * Used both as the drawn radius of the end circles and as the touch radius in isInLeftBound
     * and isInRightBound, so changing it changes the grab area too.
     */
    private float circleRadius = DEFAULT_RADIUS;

    // 默认半径
    private static final float DEFAULT_RADIUS = 10f;
    // 默认线宽
    private static final int DEFAULT_LINE_WIDTH = 3;

    /**
     * The marker type is fixed to Slash; the paints are set up after the base constructor has run.
     */
    public SlashFreeMarker(int markerId) {
        super(IFreeMarker.FreeMarkerType.Slash, markerId);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        // 设置默认线宽
        strokeWidth = DEFAULT_LINE_WIDTH;
        // The inherited line paint gets the default width of 3, set once here.
        mLinePaint.setStrokeWidth(strokeWidth);

        // 设置高亮事件画笔
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setColor(Color.parseColor("#1abbbbbb"));
        // A 50-pixel stroke makes the band reach about 25 pixels to each side of the line.
        highlightPaint.setStrokeWidth(50);

        // 设置端点画笔
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.parseColor("#cccccc"));
        pointPaint.setStrokeWidth(strokeWidth);
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public boolean isShowEndpoints() {
        return showEndpoints;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setShowEndpoints(boolean show) {
        this.showEndpoints = show;
    }

    @Override
    public void drawContent(Canvas c, Transformer trans) {
        // Both points are in chart value space, not pixels.
        MPPointF leftPoint = getLeftPoint();
        MPPointF rightPoint = getRightPoint();

        // Nothing is drawn until both ends have been set.
        if (leftPoint == null || rightPoint == null) {
            return;
        }

        // 获取像素坐标
        MPPointD leftPix = trans.getPixelForValues(leftPoint.x, leftPoint.y);
        MPPointD rightPix = trans.getPixelForValues(rightPoint.x, rightPoint.y);

        //在编辑状态或者点重合时画点
        if (isEditEnable() || PointUtils.isSamePoint(leftPoint, rightPoint)) {
            //绘制高亮区域
            highlightPath.reset();
            // The band is drawn first so the line and end circles paint over it.
            highlightPath.moveTo((float) leftPix.x, (float) leftPix.y);
            highlightPath.lineTo((float) rightPix.x, (float) rightPix.y);
            // Width and round cap are set again on every draw. The round cap also extends the band
            // about 25 pixels past each end.
            highlightPaint.setStrokeWidth(50);
            highlightPaint.setStrokeCap(Paint.Cap.ROUND);

            c.drawPath(highlightPath, highlightPaint);


            mPath.reset();
            mPath.moveTo((float) leftPix.x, (float) leftPix.y);
            mPath.lineTo((float) rightPix.x, (float) rightPix.y);
            c.drawPath(mPath, mLinePaint);


            // 绘制端点
                c.drawCircle((float) leftPix.x,
                        (float) leftPix.y,
                        circleRadius, pointPaint);

                // When both points coincide, the two circles land on the same spot and show as a
                // single dot.
                c.drawCircle((float) rightPix.x,
                        (float) rightPix.y,
                        circleRadius, pointPaint);

        } else {
            // 正常绘制
            mPath.reset();
            // Outside edit mode only the bare segment is drawn, with no band or circles.
            mPath.moveTo((float) leftPix.x, (float) leftPix.y);
            mPath.lineTo((float) rightPix.x, (float) rightPix.y);
            c.drawPath(mPath, mLinePaint);
        }


    }


    /**
     * Converts both stored points to pixels and returns true if the touch is near the segment or
     * inside either end circle. For example, with a radius of 10 and the left end at pixel
     * (100,200), a touch at (103,204) lies 5 pixels from the end and counts as a hit.
     */
    @Override
    public boolean isInBound(float x, float y, Transformer trans) {
        //在边界内 高亮才能显示出来
        if (mLeftPoint != null && mRightPoint != null) {
            mTouchPoint.x = x;
            mTouchPoint.y = y;
            MPPointD leftPoint = trans.getPixelForValues(mLeftPoint.x, mLeftPoint.y);
            MPPointD rightPoint = trans.getPixelForValues(mRightPoint.x, mRightPoint.y);
            // These two points are newly allocated on every call.
            MPPointF mP0 = new MPPointF((float) leftPoint.x, (float) leftPoint.y);
            MPPointF mP1 = new MPPointF((float) rightPoint.x, (float) rightPoint.y);

            //是否在直线比较近的位置
            if (PointUtils.isNearLine(mTouchPoint, mP0, mP1) || PointUtils.isNearLine(mTouchPoint, mP1, mP0) || isInLeftBound(x, y, trans) || isInRightBound(x, y, trans)) {
                // isNearLine is tried with the endpoints in both orders. The endpoint circle
                // checks also let a touch just past either end of the segment count as a hit.
                return true;
            }
        }
        return false;
    }

    /**
     * Tests whether the pixel touch lies within circleRadius of the left point's pixel position,
     * the same circle drawn in edit mode. Returns false while the left point is unset.
     */
    @Override
    public boolean isInLeftBound(float x, float y, Transformer trans) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) return false;

        MPPointD pixPointL = trans.getPixelForValues(leftPoint.x, leftPoint.y);
        mTouchPoint.x = x;
        mTouchPoint.y = y;
        mTemporaryPoint.x = (float) pixPointL.x;
        mTemporaryPoint.y = (float) pixPointL.y;

        return PointUtils.isInCircle(mTouchPoint, mTemporaryPoint, circleRadius);
    }

    /**
     * Works like isInLeftBound, but for the right point.
     */
    @Override
    public boolean isInRightBound(float x, float y, Transformer trans) {
        MPPointF rightPoint = getRightPoint();
        if (rightPoint == null) return false;

        MPPointD pixPointR = trans.getPixelForValues(rightPoint.x, rightPoint.y);
        mTouchPoint.x = x;
        mTouchPoint.y = y;
        mTemporaryPoint.x = (float) pixPointR.x;
        mTemporaryPoint.y = (float) pixPointR.y;

        return PointUtils.isInCircle(mTouchPoint, mTemporaryPoint, circleRadius);
    }


}
