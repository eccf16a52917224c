// Stand-in for MPAndroidChart (fork of 3.0.3): draws scatter data sets as simple shapes.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

@SuppressWarnings("rawtypes")
public class ScatterChartRenderer extends XYDataRendererBase {
    /** Gives the renderer the scatter data. */
    public interface ScatterDataHolder {
        ScatterData getScatterData();
    }

    protected final ScatterDataHolder mHolder;

    public ScatterChartRenderer(BarLineChartBase chart, ScatterDataHolder holder, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.mHolder = holder;
    }

    @Override
    protected ChartData getRenderData() {
        return mHolder.getScatterData();
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mHolder.getScatterData();
        if (data == null) return;
        for (IScatterDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            float half = set.getScatterShapeSize() / 2f;
            for (int j = 0; j < visibleCount(set); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = toPixels(set, e.getX(), e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds(p[0], p[1])) continue;
                mRenderPaint.setColor(set.getColor(j));
                mRenderPaint.setStyle(Paint.Style.FILL);
                drawShape(c, set.getScatterShape(), p[0], p[1], half);
                if (set.getScatterShapeHoleRadius() > 0f) {
                    mRenderPaint.setColor(set.getScatterShapeHoleColor());
                    c.drawCircle(p[0], p[1], set.getScatterShapeHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    protected void drawShape(Canvas c, ScatterChart.ScatterShape shape, float x, float y, float half) {
        switch (shape) {
            case CIRCLE:
                c.drawCircle(x, y, half, mRenderPaint);
                break;
            case TRIANGLE:
                Path tri = new Path();
                tri.moveTo(x, y - half);
                tri.lineTo(x + half, y + half);
                tri.lineTo(x - half, y + half);
                tri.close();
                c.drawPath(tri, mRenderPaint);
                break;
            // X and both chevrons are drawn as the same upright cross as CROSS in this stub,
            // unlike MPAndroidChart, which draws diagonals for X and two slanted strokes for each
            // chevron.
            case CROSS:
            case X:
            case CHEVRON_UP:
            case CHEVRON_DOWN:
                mRenderPaint.setStyle(Paint.Style.STROKE);
                c.drawLine(x - half, y, x + half, y, mRenderPaint);
                c.drawLine(x, y - half, x, y + half, mRenderPaint);
                break;
            default:
                c.drawRect(x - half, y - half, x + half, y + half, mRenderPaint);
        }
    }
}
