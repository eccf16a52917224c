/*
 * Shows the highlighted chart value as text in a small box whose background takes the first color
 * for data set index 0 and the second color for any other index, with the number formatted to
 * `digital` decimals through StringUtils; the setters change color and decimals for later
 * highlights.
 */
package com.solvator.basiclib.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.StringUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MaxcoRealPriceMarkerView extends MarkerView {
    private int dataSet1Color;
    private int dataSet2Color;
    private int digital;
    /**
     * Field initializers run after the super constructor has inflated the marker layout, so this
     * lookup finds the text view inside it.
     */
    private TextView tvContent= findViewById(R.id.tvContent);

    public MaxcoRealPriceMarkerView(Context context, int dataSet1Color, int dataSet2Color,int digital) {
        super(context, R.layout.view_mp_real_price_marker);
        this.dataSet1Color = dataSet1Color;
        this.dataSet2Color = dataSet2Color;
        this.digital = digital;
    }

    public int getDataSet1Color() {
        return dataSet1Color;
    }

    public int getDataSet2Color() {
        return dataSet2Color;
    }

    public int getDigital() {
        return digital;
    }

    @Override
    public MPPointF getOffset() {
        // The y offset of minus half the view height centers the marker vertically on the
        // highlighted point, with its left edge at the point's x.
        return new MPPointF(0, -getHeight() / 2f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int dataSetIndex = highlight.getDataSetIndex();
        int lineColor = dataSetIndex == 0 ? dataSet1Color : dataSet2Color;
        tvContent.setBackgroundColor(lineColor);

        // When no entry is passed, the highlight's own y value is shown instead.
        String text = StringUtils.getStringByDigits(e != null ? e.getY() : highlight.getY(), digital);
        tvContent.setText(text);
        // The base class re-measures and lays out the view so the box fits the new text.
        super.refreshContent(e, highlight);
    }

    public void setDataSet1Color(int dataSet1Color) {
        this.dataSet1Color = dataSet1Color;
    }

    public void setDataSet2Color(int dataSet2Color) {
        this.dataSet2Color = dataSet2Color;
    }

    public void setDigital(int digital) {
        this.digital = digital;
    }
}
