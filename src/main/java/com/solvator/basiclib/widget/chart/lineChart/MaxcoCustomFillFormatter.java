/*
 * Fill formatter that makes a line data set's filled area end at a fixed y value given at
 * construction, whatever data set or chart asks for it.
 */
package com.solvator.basiclib.widget.chart.lineChart;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * 设置个性化填充
 *
 */
public class MaxcoCustomFillFormatter implements IFillFormatter {

    private float fillMin;

    public MaxcoCustomFillFormatter(float fillMin) {
        this.fillMin = fillMin;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return fillMin;
    }
}
