/*
 * Marker view that shows the label for a highlighted point, taken from a list indexed by the
 * highlight's x value. refreshContent records that index and picks a background by the highlight
 * colour. getOffset then uses the recorded index to keep the marker inside the chart at both ends,
 * so refreshContent must run before the offset is read.
 */
package com.solvator.basiclib.widget.chart.lineChart;

import android.content.Context;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.DisplayUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * MPAndroidChart 底部线性图形的底部日期显示
 *
 */
public class MaxcoLineBottomDataMarkerView extends MarkerView {

    private TextView textView;
    //计算颜色所用
    private Context mContext;
    private List<String> list;
    //记录刷新的位置
    private int refreshPosition;

    public MaxcoLineBottomDataMarkerView(Context context, List<String> list) {
        super(context, R.layout.view_mp_linechart_bottom_date_marker);
        this.mContext = context;
        textView = (TextView) findViewById(R.id.text);
        this.list = list;
    }

    /**
     * With a 120 px wide marker and 10 labels, index 9 gives -120 so the marker ends at the point,
     * index 0 gives 0 so it starts there, and any other index gives -60 to center it; with a
     * one-item list the last-item case wins.
     */
    private int getXOffset() {
        int offset;
        if (list.size() - 1 == refreshPosition) {
            offset = -(getWidth());
        } else if (refreshPosition == 0) {
            offset = 0;
        } else {
            offset = -(getWidth() / 2);
        }
        return offset;
    }

    /**
     * Lifts the marker by its full height, then lowers it 15 dp, so its bottom edge sits 15 dp
     * below the point.
     */
    private int getYOffset() {
        return -getHeight() + DisplayUtils.dip2px(getContext(), 15);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(getXOffset(), getYOffset());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // The highlight x is truncated to an int and used as a list index, so x values must be
        // whole indices within list.
        refreshPosition = (int) highlight.getX();
        textView.setText(list.get(refreshPosition));
        // The background is chosen by exact match against two palette colours, with the default
        // shape for any other colour.
        if (highlight.getColor() == mContext.getResources().getColor(R.color.color_69a3ff)) {
            textView.setBackgroundResource(R.drawable.shape_chart_highlight_blue);
        } else if (highlight.getColor() == mContext.getResources().getColor(R.color.color_00aa6d)) {
            textView.setBackgroundResource(R.drawable.shape_chart_highlight_green);
        } else {
            textView.setBackgroundResource(R.drawable.shape_chart_highlight);
        }
        super.refreshContent(e, highlight);
    }
}
