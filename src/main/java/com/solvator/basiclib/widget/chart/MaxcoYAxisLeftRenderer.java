/*
 * Draws a left Y axis's limit lines as a filled box in the line's color at the left, holding the
 * label, with the line running from the box's right edge to the right edge of the chart content.
 * It reuses the base renderer's point buffer and path, resetting the path after every line, and
 * restyles the shared axis label paint for each line's text. Disabled lines and lines with a null
 * or empty label are skipped entirely, so neither box nor line is drawn for them.
 */
package com.solvator.basiclib.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class MaxcoYAxisLeftRenderer extends YAxisRenderer {
    public MaxcoYAxisLeftRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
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

            // An unlabeled line is skipped, so it gets no stroke either.
            if (label == null || label.equals(""))
                continue;
            Utils.calcTextWidth(mLimitLinePaint, label);

            float addOffset = l.getXOffset();
            // The start x is measured from the view's left edge (pixel 0), not from the content
            // area, and adds the line's own x offset to the axis offset.
            float xOffset = mAxis.getXOffset() + addOffset;

            pts[1] = l.getLimit();

            // Converts the limit value to a pixel y in place; only pts[1] is read afterwards.
            mTrans.pointValuesToPixel(pts);

            mAxisLabelPaint.setStyle(l.getTextStyle());
            mAxisLabelPaint.setPathEffect(null);
            mAxisLabelPaint.setColor(l.getTextColor());
            mAxisLabelPaint.setTypeface(l.getTypeface());
            mAxisLabelPaint.setStrokeWidth(0.5f);
            mAxisLabelPaint.setTextSize(l.getTextSize());
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);


            Rect bounds = new Rect();
            float marginT = Utils.convertDpToPixel(2f);
            float marginL = Utils.convertDpToPixel(5f);
            mAxisLabelPaint.getTextBounds(label, 0, label.length(), bounds);

            // Filled label box at the left edge, the line continues to the right of it
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);
            p.setTypeface(Typeface.DEFAULT_BOLD);
            p.setColor(l.getLineColor());
            // The box is two horizontal margins plus the text width wide and the text bound height
            // plus 2dp top and bottom tall, centered on the line; for example, with a 20px text
            // height, 4px margins and line y 300, it spans from 286 to 314.
            RectF rectF = new RectF(xOffset, pts[1] - bounds.height() / 2f - marginT, xOffset + marginL + mAxisLabelPaint.measureText(label) + marginL, pts[1] + bounds.height() / 2f + marginT);
            c.drawRect(rectF, p);
            // The baseline sits half the text height below the line, so the glyphs sit roughly
            // centered in the box, 5dp in from its left edge.
            c.drawText(label, xOffset + marginL, pts[1] + bounds.height() / 2f, mAxisLabelPaint);



            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePaint.setTypeface(l.getTypeface());

            // xOffset plus the box width is the box's right edge, so the stroke starts where the
            // box ends.
            limitLinePath.moveTo(xOffset + rectF.width(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, mLimitLinePaint);

            // Clearing the path keeps the next iteration from redrawing this segment.
            limitLinePath.reset();
        }
    }
}
