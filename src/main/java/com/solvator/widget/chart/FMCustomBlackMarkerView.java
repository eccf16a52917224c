/*
 * A chart marker that inflates a layout holding the custom marker text view. On each highlight it
 * asks a listener for the text and hands the text view the chart and the highlight's draw x, so
 * the view can place its arrow.
 */
package com.solvator.widget.chart;

import android.content.Context;

import com.solvator.widget.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class FMCustomBlackMarkerView extends MarkerView {

    private OnSetTextListener listener;

    public OnSetTextListener getOnSetTextListener() {
        return listener;
    }

    public void setArrowVisible(boolean visible) {
        contentView.setDrawArrow(visible);
    }

    public void setOnSetTextListener(OnSetTextListener listener) {
        this.listener = listener;
    }

    private FMCustomBlackMarkerTextView contentView;

    //**使用我们定义的布局**//
    public FMCustomBlackMarkerView(Context context) {
        super(context, R.layout.markerview_fm_custom_black);
        contentView = findViewById(R.id.content_textV);
    }

    //**偏移的位置**//
    @Override
    public MPPointF getOffset() {
        // Centers the marker over the point and lifts its bottom 20 px above it.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 20);
    }

    //**自己设置选中显示值**//
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // With no listener set, the text view keeps its previous text and arrow position.
        if (contentView != null && listener != null) {
            contentView.setText(listener.onSetText(e, highlight));
            contentView.setChart(getChartView());
            contentView.setHighlightX((int) highlight.getDrawX());
            contentView.invalidate();
        }
    }

    public interface OnSetTextListener {

        CharSequence onSetText(Entry entry, Highlight highlight);

    }
}
