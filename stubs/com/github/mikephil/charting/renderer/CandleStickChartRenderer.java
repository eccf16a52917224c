// Stand-in for MPAndroidChart (fork of 3.0.3): draws candles (shadow line from low to high, body from open to close).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

@SuppressWarnings("rawtypes")
public class CandleStickChartRenderer extends XYDataRendererBase {
    /** Gives the renderer the candle data. */
    public interface CandleDataHolder {
        CandleData getCandleData();
    }

    protected final CandleDataHolder mHolder;

    public CandleStickChartRenderer(BarLineChartBase chart, CandleDataHolder holder, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.mHolder = holder;
    }

    @Override
    protected ChartData getRenderData() {
        return mHolder.getCandleData();
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mHolder.getCandleData();
        if (data == null) return;
        float phaseY = mAnimator.getPhaseY();
        for (ICandleDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            float barSpace = set.getBarSpace();
            for (int j = 0; j < visibleCount(set); j++) {
                CandleEntry e = set.getEntryForIndex(j);
                float open = e.getOpen() * phaseY, close = e.getClose() * phaseY;
                float[] shadow = new float[]{e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY};
                trans(set).pointValuesToPixel(shadow);
                int color;
                Paint.Style style;
                if (open > close) {
                    color = set.getDecreasingColor() == ColorTemplate.COLOR_SKIP ? set.getColor(j) : set.getDecreasingColor();
                    style = set instanceof CandleDataSet ? ((CandleDataSet) set).getDecreasingPaintStyle() : Paint.Style.FILL;
                } else if (open < close) {
                    color = set.getIncreasingColor() == ColorTemplate.COLOR_SKIP ? set.getColor(j) : set.getIncreasingColor();
                    style = set instanceof CandleDataSet ? ((CandleDataSet) set).getIncreasingPaintStyle() : Paint.Style.STROKE;
                } else {
                    color = set.getNeutralColor() == ColorTemplate.COLOR_SKIP ? set.getColor(j) : set.getNeutralColor();
                    style = Paint.Style.STROKE;
                }
                int shadowColor = set.getShadowColor() == ColorTemplate.COLOR_SKIP ? color : set.getShadowColor();
                mRenderPaint.setColor(shadowColor);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
                // When the candle bar is hidden, only the shadow is drawn. MPAndroidChart instead
                // draws open and close ticks to the left and right of the high-low line.
                if (!(set instanceof CandleDataSet) || ((CandleDataSet) set).getShowCandleBar()) {
                    float[] body = new float[]{e.getX() - 0.5f + barSpace, close, e.getX() + 0.5f - barSpace, open};
                    trans(set).pointValuesToPixel(body);
                    mRenderPaint.setColor(color);
                    mRenderPaint.setStyle(style);
                    // An entry whose open equals its close gets a rectangle 1 pixel tall.
                    // MPAndroidChart draws a line across the body width instead.
                    c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]) + (open == close ? 1f : 0f), mRenderPaint);
                }
            }
        }
    }
}
