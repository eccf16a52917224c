/*
 * Replaces the Y-axis limit-line drawing. For each enabled limit line it clips vertically to the
 * content area, grown by the line width, across the full canvas width. It then draws a horizontal
 * line, a rounded label box at the far left with the text rotated to read upward, and a filled
 * triangle pointing at the content's right edge. The one shared mLimitLinePaint is reconfigured
 * several times inside each iteration, so each step sets the style, color and width it needs
 * before drawing. Only the y value is transformed, and the x slot of the point buffer stays 0.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class FMYAxisRenderer extends YAxisRenderer {
    public FMYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
    /**
     * 绘制限制线
     */

    @Override
    public void renderLimitLines(Canvas c) {
        // Returns without drawing when the axis has no limit lines.
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0)
            return;

        // The shared buffer is reused; only pts[1] is read back after the transform, and it is
        // overwritten for each line.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);
            if (l.isEnabled()) {
                // The save count is kept so the clip set for this line is undone at the end of the
                // iteration.
                int clipRestoreCount = c.save();
                mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
                // A negative inset grows the rectangle up and down by the line width, so a thick
                // line at the content edge is not cut off.
                mLimitLineClippingRect.inset(0, -l.getLineWidth());
                c.clipRect(0f, mLimitLineClippingRect.top, c.getWidth(), mLimitLineClippingRect.bottom);
                // if drawing the limit-line is enabled
                // draw the limit-line
                mLimitLinePaint.setStyle(Paint.Style.STROKE);
                mLimitLinePaint.setColor(l.getLineColor());
                mLimitLinePaint.setStrokeWidth(l.getLineWidth());
                mLimitLinePaint.setPathEffect(l.getDashPathEffect());
                pts[1] = l.getLimit();
                // Converts the limit value to a pixel y in place.
                mTrans.pointValuesToPixel(pts);
                limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
                // The line stops 10 pixels short of the right edge, inside the triangle's 30-pixel
                // span, so the triangle covers its end.
                limitLinePath.lineTo(mViewPortHandler.contentRight()-10,
                        pts[1]);
                c.drawPath(limitLinePath, mLimitLinePaint);
                // The path is reset after each line so the next line's path does not redraw this
                // one.
                limitLinePath.reset();

                // 在限制线内部添加文本
                String label = l.getLabel();
                // Null or empty labels get no box and no text.
                if (label != null && !label.equals("")) {
                        mLimitLinePaint.setStyle(l.getTextStyle());
                    mLimitLinePaint.setPathEffect(null);
                    mLimitLinePaint.setColor(l.getTextColor());
                    mLimitLinePaint.setTypeface(l.getTypeface());
                    mLimitLinePaint.setStrokeWidth(0.5f);
                    mLimitLinePaint.setTextSize(l.getTextSize());
                    float textWidth = Utils.calcTextWidth(mLimitLinePaint, label);
                    float textHeight=Utils.calcTextHeight(mLimitLinePaint,label);
                    //自己画的 背景矩形
                    Paint bgPaint=new Paint();
                    bgPaint.setStyle(Paint.Style.FILL);
                    bgPaint.setColor(l.getLineColor());
                    // The box is sized for vertical text: its height is the text width plus 10,
                    // centred on the line, and its width runs from x 5 to the text height plus 15.
                    // For example, with text width 40, text height 12 and the line at y 300, the
                    // box is (5,275,27,325).
                    RectF labelRect=new RectF(5f,pts[1]-textWidth/2-5,15+textHeight,pts[1]+textWidth/2+5);
                    c.drawRoundRect(labelRect,2f,2f,bgPaint);

                    Paint.FontMetrics fm = mLimitLinePaint.getFontMetrics();
                    // This shifts the baseline so the text is centred vertically on the box
                    // centre. For example, with top -20 and bottom 5, the offset is 25/2 - 5 =
                    // 7.5.
                    float offset = (fm.bottom-fm.top) / 2f - fm.bottom;
                    c.save();
                    // Rotating -90 degrees around the box centre turns the text to read bottom to
                    // top inside the tall box. Subtracting half the text width centres it along
                    // the box.
                    c.rotate(-90f, labelRect.centerX(), labelRect.centerY());
                    c.drawText(label,labelRect.centerX()-textWidth/2,labelRect.centerY()+offset,mLimitLinePaint);
                    c.restore();
                }

            // 在限定线右侧画三角形
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setColor(l.getLineColor());
                // A new triangle path is built for each line: its tip is at the content's right
                // edge on the line, and its base is 30 pixels to the left and 30 pixels tall.
                Path trianglePath = new Path();
                trianglePath.moveTo(mViewPortHandler.contentRight(), pts[1]);
                trianglePath.lineTo(mViewPortHandler.contentRight()-30, pts[1]-15);
                trianglePath.lineTo(mViewPortHandler.contentRight()-30, pts[1]+15);
                c.drawPath(trianglePath, mLimitLinePaint);
                // Restores the clip set for this line before the next line is drawn.
                c.restoreToCount(clipRestoreCount);

            }
        }

    }


}
