/*
 * Shows the price of a chart limit line as a label. When the chart calls refreshContent with a
 * line, the line's limit value is formatted with the stored digit count, a background is chosen by
 * chart type and direction, and the view is measured and laid out. getYOffset then uses the new
 * height to center the label vertically on the line.
 */
package com.solvator.basiclib.widget.chart.markerView;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.StringUtils;
import com.solvator.basiclib.widget.chart.kchart.MaxcoKBaseChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LimitLineMarkerView;

/**
 * @desc: k线上的点击数据线
 */
public class MaxcoLimitLinePriceMarkerView extends LimitLineMarkerView {
    private TextView tvContent;
    private boolean isIncrease;
    private int color;
    private MaxcoKBaseChart.KLineType lineType;

    private int digital;

    public MaxcoLimitLinePriceMarkerView(Context context,int color, int digital, MaxcoKBaseChart.KLineType lineType,boolean isIncrease) {
        super(context, R.layout.view_mp_real_price_marker);

        tvContent = findViewById(R.id.tvContent);
        this.color = color;
        this.digital = digital;
        this.lineType = lineType;
        this.isIncrease = isIncrease;
    }

    @Override
    public int getXOffset(float xpos) {
        // Places the label 3 px left of the given x position.
        return -3;
    }

    @Override
    public int getYOffset(float ypos) {
        // Half the measured height upward, so the label's middle lines up with the limit line.
        return -getHeight()/2;

    }

    @Override
    public void refreshContent(LimitLine limitLine) {
        // The limit value and the digit count are both handed to StringUtils.getStringByDigits.
        String value = StringUtils.getStringByDigits(limitLine.getLimit(),digital);
        tvContent.setText(value);
        // Polyline charts always use one fixed background; other chart types pick between two
        // drawables by isIncrease.
        if (lineType == MaxcoKBaseChart.KLineType.POLYLINE) {
            tvContent.setTextColor(ResUtils.getColor(R.color.white));
            tvContent.setBackground(ResUtils.getDrawable2(R.drawable.shape_243959_2));
        } else {
            tvContent.setTextColor(Color.WHITE);
            tvContent.setBackground(ResUtils.getDrawable2(isIncrease ? R.drawable.shape_00b397_2 : R.drawable.shape_f13645_2));
        }


        // Measuring with unspecified specs lets the view take the size its new text needs; the
        // layout at the origin then gives getHeight that size for the offset above.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(widthSpec,heightSpec);
        // 最终将使用以上尺寸对视图进行布局
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getDigital() {
        return digital;
    }

    public void setDigital(int digital) {
        this.digital = digital;
    }

    public boolean isIncrease() {
        return isIncrease;
    }

    public void setIncrease(boolean increase) {
        isIncrease = increase;
    }
}
