// Stand-in for MPAndroidChart (fork of 3.0.3): a scatter chart data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.ScatterChart;

public interface IScatterDataSet extends ILineScatterCandleRadarDataSet<Entry> {
    float getScatterShapeSize();

    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();

    ScatterChart.ScatterShape getScatterShape();
}
