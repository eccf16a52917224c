/*
 * Draws a straight marker across the chart's content area and hit-tests touches against it. Only
 * the left point places the line. Its value is converted to pixels, and a Vertical marker spans
 * contentTop to contentBottom at that x, while a Horizontal one spans contentLeft to contentRight
 * at that y. While editing is enabled, a grey circle handle is drawn at the middle of the line.
 * Touch tests write into the inherited scratch points, so consecutive tests share that state. A
 * type other than Vertical or Horizontal leaves the path empty and draws no handle.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;

public class LineFreeMarker extends BaseLineFreeMarker {
    /**
     * Handle radius in pixels; it is used both to draw the circle and as the hit distance in the
     * end point tests.
     */
    private final static float DEFAULT_RADIUS = 10.0f;

    /**
     * Stroke width in pixels, reapplied to the line paint after the base init and also set on the
     * circle paint.
     */
    private final static int DEFAULT_STROKE_WIDTH = 3;

    private Paint circlePaint;

    private Chart chart;

    private float radius;

    private float strokeWidth;


    public LineFreeMarker(Chart chart, FreeMarkerType type, int lineColor) {
        super(type, lineColor);
        this.chart = chart;

        radius = DEFAULT_RADIUS;

        initPaint();
    }

    /**
     * Runs after the superclass constructor, so mLinePaint already exists here.
     */
    private void initPaint(){
        strokeWidth = DEFAULT_STROKE_WIDTH;
        mLinePaint.setStrokeWidth(strokeWidth);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#cccccc"));
        circlePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void drawContent(Canvas canvas, Transformer transformer) {
        MPPointF leftPoint = getLeftPoint();
        MPPointF rightPoint = getRightPoint();

        // Both anchors must be set before anything is drawn, even though only the left one places
        // the line.
        if (leftPoint == null || rightPoint == null) {
            return;
        }

        MPPointD leftValue = transformer.getPixelForValues(leftPoint.x, leftPoint.y);
        transformer.getPixelForValues(rightPoint.x, rightPoint.y);

        // The shared path is cleared on each draw so that the previous segment does not
        // accumulate.
        mPath.reset();

        if (mType == FreeMarkerType.Vertical) {
            mPath.moveTo((float)leftValue.x, chart.getViewPortHandler().contentTop());

            mPath.lineTo((float)leftValue.x, chart.getViewPortHandler().contentBottom());
        }
        else if (mType == FreeMarkerType.Horizontal) {
            mPath.moveTo(chart.getViewPortHandler().contentLeft(), (float)leftValue.y);

            mPath.lineTo(chart.getViewPortHandler().contentRight(), (float)leftValue.y);
        }
        canvas.drawPath(mPath, mLinePaint);

        //画中间的圆圈
        if (isEditEnable()) {
            // The handle sits at the midpoint of the content extent. For example, contentTop 20
            // and contentBottom 420 put a Vertical handle at y 220, computed as 10 plus 210.
            if (mType == FreeMarkerType.Vertical) {
                canvas.drawCircle((float)leftValue.x,
                        chart.getViewPortHandler().contentTop() / 2.0f +
                        chart.getViewPortHandler().contentBottom() / 2.0f,
                        radius, circlePaint);
            }
            else if (mType == FreeMarkerType.Horizontal) {
                canvas.drawCircle(chart.getViewPortHandler().contentLeft() / 2.0f +
                        chart.getViewPortHandler().contentRight() / 2.0f,
                        (float)leftValue.y,
                        radius, circlePaint);
            }
        }
    }

    @Override
    public boolean isInBound(float x, float y, Transformer transformer) {
        // Same precondition as drawing: without both anchors, nothing can be hit.
        if (mLeftPoint == null || mRightPoint == null) {
            return false;
        }

        MPPointF point = mTouchPoint;
        point.x = x;
        point.y = y;

        MPPointD highPoint = null;
        MPPointD lowPoint = null;
        // Only the converted x (Vertical) or y (Horizontal) of the left point is kept. The other
        // coordinate is then pinned to the content edges, giving the pixel end points of the drawn
        // line.
        if (mType == FreeMarkerType.Vertical) {
            highPoint = transformer.getPixelForValues(mLeftPoint.x, chart.getViewPortHandler().contentTop());
            lowPoint = transformer.getPixelForValues(mLeftPoint.x, chart.getViewPortHandler().contentBottom());

            highPoint.y = chart.getViewPortHandler().contentTop();
            lowPoint.y = chart.getViewPortHandler().contentBottom();

        } else if (mType == FreeMarkerType.Horizontal) {
            highPoint = transformer.getPixelForValues(chart.getViewPortHandler().contentLeft(), mLeftPoint.y);
            lowPoint = transformer.getPixelForValues(chart.getViewPortHandler().contentRight(), mLeftPoint.y);

            highPoint.x = chart.getViewPortHandler().contentLeft();
            lowPoint.x = chart.getViewPortHandler().contentRight();
        }

        MPPointF highPointF = new MPPointF((float)highPoint.x, (float)highPoint.y);
        MPPointF lowPointF = new MPPointF((float)lowPoint.x, (float)lowPoint.y);
        // The touch counts if PointUtils.isNearLine accepts it with the segment taken in either
        // direction, or if it falls in either end point's hit area.
        boolean isInBound = PointUtils.isNearLine(mTouchPoint, highPointF, lowPointF) ||
                            PointUtils.isNearLine(mTouchPoint, lowPointF, highPointF) ||
                            isInLeftBound(x, y, transformer) ||
                            isInRightBound(x, y, transformer);

        return isInBound;
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer transformer) {
        MPPointF leftPoint = getLeftPoint();

        if (leftPoint == null) {
            return  false;
        }

        // A Vertical marker's left end is at the top content edge and a Horizontal one's is at the
        // left content edge, so the hit centre is placed on that edge.
        MPPointD leftValue = null;
        if (mType == FreeMarkerType.Vertical) {
            leftValue = transformer.getPixelForValues(leftPoint.x, chart.getViewPortHandler().contentTop());
            leftValue.y = chart.getViewPortHandler().contentTop();
        } else if (mType == FreeMarkerType.Horizontal) {
            leftValue = transformer.getPixelForValues(chart.getViewPortHandler().contentLeft(), mLeftPoint.y);
            leftValue.x = chart.getViewPortHandler().contentLeft();
        }


        MPPointF point = mTouchPoint;
        point.x = x;
        point.y = y;

        // The centre is written into the shared mTemporaryPoint and then passed with the touch and
        // the handle radius to PointUtils.isInCircle.
        MPPointF pointF = mTemporaryPoint;
        pointF.x = (float)leftValue.x;
        pointF.y = (float)leftValue.y;

        boolean isInBound = PointUtils.isInCircle(point, pointF, radius);

        return isInBound;
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer transformer) {
        MPPointF rightPoint = getRightPoint();

        if (rightPoint == null) {
            return  false;
        }

        MPPointD rightValue = null;
        // Mirrors isInLeftBound, with the bottom or right content edge as the hit centre.
        if (mType == FreeMarkerType.Vertical) {
            rightValue = transformer.getPixelForValues(rightPoint.x, chart.getViewPortHandler().contentBottom());
            rightValue.y = chart.getViewPortHandler().contentBottom();
        } else if (mType == FreeMarkerType.Horizontal) {
            rightValue = transformer.getPixelForValues(chart.getViewPortHandler().contentRight(), mLeftPoint.y);
            rightValue.x = chart.getViewPortHandler().contentRight();
        }

        MPPointF point = mTouchPoint;
        point.x = x;
        point.y = y;

        MPPointF pointF = mTemporaryPoint;
        pointF.x = (float)rightValue.x;
        pointF.y = (float)rightValue.y;

        boolean isInBound = PointUtils.isInCircle(point, pointF, radius);

        return isInBound;
    }
}
