// Stand-in for MPAndroidChart (fork of 3.0.3): shared helpers of the x/y data renderers (values to px, cross-hair highlight lines).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

@SuppressWarnings({"rawtypes", "unchecked"})
abstract class XYDataRendererBase extends DataRenderer {
    protected BarLineChartBase mChart;

    XYDataRendererBase(BarLineChartBase chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    protected Transformer trans(IDataSet set) {
        return mChart.getTransformer(set.getAxisDependency());
    }

    protected float[] toPixels(IDataSet set, float x, float y) {
        float[] p = new float[]{x, y};
        trans(set).pointValuesToPixel(p);
        return p;
    }

    /** Index range of entries to draw, limited by the animation phase. */
    protected int visibleCount(IDataSet set) {
        // Counting always starts at the first entry and ignores the visible x range, unlike
        // MPAndroidChart, which limits drawing to the entries inside the view's x bounds.
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    protected boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** The data holding the sets this renderer draws (the chart data, or part of combined data). */
    protected abstract ChartData getRenderData();

    /**
     * Sets each highlight's draw position from its x/y and draws the cross-hair lines; with the
     * fork's DrawPosition.ALL, every line set draws its line at that x.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ChartData data = getRenderData();
        if (data == null) return;
        for (Highlight high : indices) {
            IDataSet set = mChart.getData().getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !data.getDataSets().contains(set) || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            MPPointD pix = trans(set).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            if (set instanceof ILineScatterCandleRadarDataSet && set.isHighlightLineEnabled()) {
                drawHighlightLines(c, (float) pix.x, (float) pix.y, (ILineScatterCandleRadarDataSet) set);
            }
            if (set.getDrawPosition() == Highlight.DrawPosition.ALL) {
                for (Object o : data.getDataSets()) {
                    IDataSet other = (IDataSet) o;
                    if (other == set || !(other instanceof ILineScatterCandleRadarDataSet)) continue;
                    Entry oe = other.getEntryForXValue(high.getX(), Float.NaN);
                    if (oe == null || oe.getX() != e.getX()) continue;
                    MPPointD op = trans(other).getPixelForValues(oe.getX(), oe.getY() * mAnimator.getPhaseY());
                    drawHighlightLines(c, (float) op.x, (float) op.y, (ILineScatterCandleRadarDataSet) other);
                }
            }
        }
    }

    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        mHighlightPaint.setColor(((IBarLineScatterCandleBubbleDataSet) set).getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        Path path = new Path();
        if (set.isVerticalHighlightIndicatorEnabled()) {
            path.moveTo(x, mViewPortHandler.contentTop());
            path.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(path, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            path.reset();
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(path, mHighlightPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ChartData data = getRenderData();
        if (data == null || !isDrawingValuesAllowed(mChart)) return;
        for (Object o : data.getDataSets()) {
            IDataSet set = (IDataSet) o;
            // Sets with values turned off are skipped and icons are never drawn, unlike
            // MPAndroidChart, which draws entry icons when icons are enabled.
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            int dataSetIndex = mChart.getData().getIndexOfDataSet(set);
            // Values sit 0.6 times the text size above the point, unlike MPAndroidChart's line
            // renderer, which offsets them by 1.75 circle radii, or half that without circles.
            float offset = mValuePaint.getTextSize() * 0.6f;
            for (int j = 0; j < visibleCount(set); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = toPixels(set, e.getX(), e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds(p[0], p[1])) continue;
                drawValue(c, set.getValueFormatter(), e.getY(), e, dataSetIndex, p[0], p[1] - offset,
                        set.isAutoLabelColor() ? set.getColor(j) : set.getValueTextColor(j));
            }
        }
    }
}
