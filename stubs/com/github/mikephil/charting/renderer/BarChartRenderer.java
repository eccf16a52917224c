// Stand-in for MPAndroidChart (fork of 3.0.3): draws bar data sets (vertical, or horizontal for HorizontalBarChart) and bar highlights.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

@SuppressWarnings("rawtypes")
public class BarChartRenderer extends XYDataRendererBase {
    protected final BarDataHolder mHolder;
    protected final RectF mBarRect = new RectF();

    /** Gives the renderer the bar data (a BarChart's data, or the bar part of combined data). */
    public interface BarDataHolder {
        BarData getBarData();
    }

    public BarChartRenderer(BarLineChartBase chart, BarDataHolder holder, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.mHolder = holder;
    }

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this(chart, chart::getBarData, animator, viewPortHandler);
    }

    @Override
    protected ChartData getRenderData() {
        return mHolder.getBarData();
    }

    private boolean horizontal() {
        return mChart instanceof HorizontalBarChart;
    }

    /** Pixel rectangle of a bar from x - w/2 to x + w/2 and from 0 (or the stack base) to y. */
    protected void barRect(IBarDataSet set, float x, float y1, float y2, float barWidth) {
        float half = barWidth / 2f;
        if (horizontal()) {
            mBarRect.set(Math.min(y1, y2), x + half, Math.max(y1, y2), x - half);
        } else {
            mBarRect.set(x - half, Math.max(y1, y2), x + half, Math.min(y1, y2));
        }
        trans(set).rectValueToPixel(mBarRect);
        mBarRect.sort();
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mHolder.getBarData();
        if (data == null) return;
        float phaseY = mAnimator.getPhaseY();
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            // The border width is used as the stroke of the bar itself, and getBarBorderColor is
            // never read. MPAndroidChart fills the bar and then draws a separate border in the
            // border colour when the width is above 0. It also draws bar shadows when the chart
            // enables them, which never happens here.
            mRenderPaint.setStyle(set.isFillBar() ? Paint.Style.FILL : Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getBarBorderWidth() > 0 ? set.getBarBorderWidth() : 2f);
            for (int j = 0; j < visibleCount(set); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] vals = e.getYVals();
                if (vals == null) {
                    barRect(set, e.getX(), 0f, e.getY() * phaseY, data.getBarWidth());
                    mRenderPaint.setColor(set.getColor(j));
                    c.drawRect(mBarRect, mRenderPaint);
                } else {
                    float pos = 0f, neg = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        float v = vals[k];
                        float from, to;
                        if (v >= 0) {
                            from = pos;
                            to = pos + v;
                            pos = to;
                        } else {
                            from = neg;
                            to = neg + v;
                            neg = to;
                        }
                        barRect(set, e.getX(), from * phaseY, to * phaseY, data.getBarWidth());
                        mRenderPaint.setColor(set.getColor(k));
                        c.drawRect(mBarRect, mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mHolder.getBarData();
        if (data == null) return;
        for (Highlight high : indices) {
            IDataSet raw = mChart.getData().getDataSetByIndex(high.getDataSetIndex());
            if (!(raw instanceof IBarDataSet) || !data.getDataSets().contains(raw) || !raw.isHighlightEnabled()) continue;
            IBarDataSet set = (IBarDataSet) raw;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            // The highlight always runs from 0 to the entry's y. MPAndroidChart highlights only
            // the touched segment of a stacked bar, or the full positive and negative sums when
            // full-bar highlighting is on.
            barRect(set, e.getX(), 0f, e.getY() * mAnimator.getPhaseY(), data.getBarWidth());
            // MPAndroidChart sets the draw point to the bar's top centre, or to (centerY, right)
            // for a horizontal bar. Here a horizontal bar gives its centre, and a negative
            // vertical bar gives its bottom.
            high.setDraw(mBarRect.centerX(), horizontal() ? mBarRect.centerY() : (e.getY() >= 0 ? mBarRect.top : mBarRect.bottom));
            List<Integer> colors = set.getHighLightColors();
            int index = set.getEntryIndex(e);
            if (colors != null && !colors.isEmpty()) {
                mHighlightPaint.setColor(colors.get(Math.max(0, index) % colors.size()));
            } else {
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
            }
            mHighlightPaint.setStyle(Paint.Style.FILL);
            c.drawRect(mBarRect, mHighlightPaint);
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setAlpha(255);
            if (set.isHighlightLineEnabled() && set instanceof BarDataSet) {
                BarDataSet bds = (BarDataSet) set;
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setStrokeWidth(bds.getHighlightLineWidth());
                mHighlightPaint.setPathEffect(bds.getDashPathEffectHighlight());
                Path line = new Path();
                line.moveTo(mBarRect.centerX(), mViewPortHandler.contentTop());
                line.lineTo(mBarRect.centerX(), mViewPortHandler.contentBottom());
                c.drawPath(line, mHighlightPaint);
                mHighlightPaint.setPathEffect(null);
            }
        }
    }
}
