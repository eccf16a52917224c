// Stand-in for MPAndroidChart (fork of 3.0.3): finds the entry nearest to a touch (by x in px, then by y) across data sets.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

public class ChartHighlighter {
    protected BarLineChartBase mChart;

    public ChartHighlighter(BarLineChartBase chart) {
        this.mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        ChartData data = mChart.getData();
        if (data == null) return null;
        MPPointD touchValue = mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        float xVal = (float) touchValue.x;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet set = data.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            Entry e = set.getEntryForXValue(xVal, Float.NaN, DataSet.Rounding.CLOSEST);
            if (e == null) continue;
            MPPointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float dx = Math.abs((float) px.x - x);
            float dy = Math.abs((float) px.y - y);
            if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
                best.setDraw((float) px.x, (float) px.y);
                best.setColor(set.getColor());
            }
        }
        // Unlike MPAndroidChart, this stub applies no maximum highlight distance, so it returns
        // the nearest entry however far from it the touch lies.
        return best;
    }
}
