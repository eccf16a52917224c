/*
 * Draws a right Y axis's limit lines as a stroke across the chart content, ending in a filled box
 * in the line's color placed over the right axis label column, with the label right-aligned
 * inside. The box's right edge is contentRight plus the axis x offset plus the width of the axis's
 * longest label, so it spans the axis label area. Disabled lines and those with a null or empty
 * label are skipped entirely, and the shared path is reset after each stroke.
 */
package com.solvator.basiclib.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class MaxcoYAxisRightRenderer extends YAxisRenderer {
    public MaxcoYAxisRightRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0f;
        pts[1] = 0f;

        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            String label = l.getLabel();

            if (label == null || label.equals(""))
                continue;

            pts[1] = l.getLimit();

            mTrans.pointValuesToPixel(pts);

            mAxisLabelPaint.setStyle(l.getTextStyle());
            mAxisLabelPaint.setPathEffect(null);
            mAxisLabelPaint.setColor(l.getTextColor());
            mAxisLabelPaint.setTypeface(l.getTypeface());
            mAxisLabelPaint.setStrokeWidth(0.5f);
            mAxisLabelPaint.setTextSize(l.getTextSize());
            mAxisLabelPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);

            // The label area's right end, for example contentRight 900 plus offset 10 plus a 60px
            // longest label, gives 970; textWidth holds that x coordinate, not a width.
            float xOffset = mViewPortHandler.contentRight() + mYAxis.getXOffset();
            float labelWidth = mAxisLabelPaint.measureText(mYAxis.getLongestLabel(mAxisLabelPaint));
            float textWidth = xOffset + labelWidth;
            // The width of "A" serves as the text height estimate for vertical centering.
            float height = Utils.calcTextWidth(mAxisLabelPaint, "A");

            float txtOffsetY = height / 2.5f + mYAxis.getYOffset();

            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePaint.setTypeface(l.getTypeface());

            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            // The stroke stops where the label text would begin; the box starts 30px further left
            // and is drawn afterwards, so it covers the stroke's last stretch.
            limitLinePath.lineTo(textWidth - mAxisLabelPaint.measureText(label), pts[1]);

            c.drawPath(limitLinePath, mLimitLinePaint);
            limitLinePath.reset();

            // Filled label box drawn over the right axis area
            Rect rect = new Rect();
            mAxisLabelPaint.getTextBounds(label, 0, label.length(), rect);
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);
            p.setColor(l.getLineColor());
            // rect.height()/2 is integer division, so a 15px text height gives 7, and the box
            // reaches 17px above and below the line.
            RectF rectF = new RectF(textWidth - mAxisLabelPaint.measureText(label) - 30f, pts[1] - rect.height()/2 - 10f, textWidth, pts[1] + rect.height()/2 + 10f);
            c.drawRect(rectF, p);
            // With right alignment the text ends 25px inside the box's right edge, while the box's
            // left edge sits 30px before the text start, leaving 5px of padding on the left.
            c.drawText(label, textWidth - 25f, pts[1] + txtOffsetY, mAxisLabelPaint);

        }
    }
}
