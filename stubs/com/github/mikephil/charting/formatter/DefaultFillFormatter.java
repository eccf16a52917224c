// Stand-in for MPAndroidChart (fork of 3.0.3): fills down to 0, or to the axis edge when all values lie on one side.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        float chartMax = dataProvider.getYChartMax();
        float chartMin = dataProvider.getYChartMin();
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) return 0f;
        // When every value of the set is zero or above, this stub fills to the chart minimum;
        // MPAndroidChart fills to 0 instead if the whole line data goes below zero.
        if (dataSet.getYMin() >= 0) return chartMin;
        return chartMax;
    }
}
