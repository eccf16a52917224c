// Stand-in for MPAndroidChart (fork of 3.0.3): draws line data sets (straight or smoothed paths, fill, circles).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

@SuppressWarnings("rawtypes")
public class LineChartRenderer extends XYDataRendererBase {
    protected LineDataProvider mProvider;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super((BarLineChartBase) chart, animator, viewPortHandler);
        this.mProvider = chart;
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected ChartData getRenderData() {
        return mProvider.getLineData();
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mProvider.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        int count = visibleCount(set);
        if (count < 1) return;
        float phaseY = mAnimator.getPhaseY();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * phaseY;
        }
        trans(set).pointValuesToPixel(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        boolean smooth = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        for (int i = 1; i < count; i++) {
            float px = pts[(i - 1) * 2], py = pts[(i - 1) * 2 + 1];
            float x = pts[i * 2], y = pts[i * 2 + 1];
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else if (smooth) {
                float mid = px + (x - px) / 2f;
                path.cubicTo(mid, py, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            float fillY = set.getFillFormatter().getFillLinePosition(set, mProvider);
            float[] fill = new float[]{0f, fillY};
            trans(set).pointValuesToPixel(fill);
            Path fillPath = new Path(path);
            fillPath.lineTo(pts[(count - 1) * 2], fill[1]);
            fillPath.lineTo(pts[0], fill[1]);
            fillPath.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fillPath);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fillPath, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        // The whole line takes the set's first colour, unlike MPAndroidChart, which gives each
        // segment of a linear set with several colours its own colour.
        mRenderPaint.setColor(set.getColor());
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setPathEffect(null);
        // Circles are drawn here in drawData, not in drawExtras as in MPAndroidChart.
        if (set.isDrawCirclesEnabled()) {
            for (int i = 0; i < count; i++) {
                float x = pts[i * 2], y = pts[i * 2 + 1];
                if (!mViewPortHandler.isInBounds(x, y)) continue;
                mCirclePaint.setColor(set.getCircleColor(i));
                c.drawCircle(x, y, set.getCircleRadius(), mCirclePaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mCirclePaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(x, y, set.getCircleHoleRadius(), mCirclePaint);
                }
            }
        }
    }
}
