// Stand-in for MPAndroidChart (fork of 3.0.3): draws the parts of combined data in the chart's draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>(5);
    protected CombinedChart mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        createRenderers();
    }

    public void createRenderers() {
        mRenderers.clear();
        CombinedChart.DrawOrder[] orders = mChart.getDrawOrder();
        for (CombinedChart.DrawOrder order : orders) {
            switch (order) {
                case BAR:
                    // Each sub-renderer is added whether or not the chart has that kind of data,
                    // unlike MPAndroidChart, which adds one only when that data exists.
                    mRenderers.add(new BarChartRenderer(mChart, () -> mChart.getData() == null ? null : mChart.getData().getBarData(), mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    mRenderers.add(new CandleStickChartRenderer(mChart, () -> mChart.getData() == null ? null : mChart.getData().getCandleData(), mAnimator, mViewPortHandler));
                    break;
                case SCATTER:
                    mRenderers.add(new ScatterChartRenderer(mChart, () -> mChart.getData() == null ? null : mChart.getData().getScatterData(), mAnimator, mViewPortHandler));
                    break;
                // Bubble and any other draw order get no renderer in this stub, unlike
                // MPAndroidChart, which adds a BubbleChartRenderer when the chart has bubble data.
                default:
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) renderer.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawExtras(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (DataRenderer renderer : mRenderers) renderer.drawHighlighted(c, indices);
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }
}
