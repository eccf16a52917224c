/*
 * A chart marker for MPAndroidChart that shows the highlighted value as a dollar label above the
 * touched point. Each highlight runs refreshContent, which sets the text, then picks a background
 * and triangle colour from the highlight colour and a left, centre or right layout from the
 * point's index in the label list. The index is stored in refreshPosition, and getOffset later
 * reads it to shift the marker left by none, half or all of its width. That keeps the marker's
 * pointer over the point and stops it spilling past either end of the chart.
 */
package com.solvator.basiclib.widget.chart.lineChart;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class MaxcoMyMarkerView extends MarkerView {

    private Context mContext;
    /**
     * One entry per x index: its size decides which index counts as last, and list.get(position)
     * throws if a highlight's x is outside 0 to size-1.
     */
    List<String> list;

    private TextView tvProfit;

    /**
     * Three pointer triangles; showGravity leaves exactly one of them visible per refresh.
     */
    private MaxcoTriangleView mMaxcoTriangleView;
    private MaxcoTriangleView mMaxcoTriangleViewCenter;
    private MaxcoTriangleView mMaxcoTriangleViewRight;

    private LinearLayout contentParent;

    public MaxcoMyMarkerView(Context context, List<String> list) {
        super(context, R.layout.view_mp_linechart_marker);
        this.mContext = context;
        tvProfit = (TextView) findViewById(R.id.tvProfit);
        mMaxcoTriangleView = (MaxcoTriangleView) findViewById(R.id.triangle_view);
        mMaxcoTriangleViewCenter = (MaxcoTriangleView) findViewById(R.id.triangle_view_center);
        mMaxcoTriangleViewRight = (MaxcoTriangleView) findViewById(R.id.triangle_view_right);
        contentParent = (LinearLayout) findViewById(R.id.content_parent);
        this.list = list;
    }

    /**
     * Shared between refreshContent (writer) and getXOffset (reader); at -1, before any refresh,
     * getXOffset falls into the half-width case.
     */
    private int refreshPosition = -1;

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries show the high price as its raw double text; other entries use "#.##", so
        // 3.14159 shows "$3.14" and 5.0 shows "$5" with no trailing zeros.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvProfit.setText("$" + ce.getHigh());
        } else {

            tvProfit.setText("$" + new DecimalFormat("#.##").format(e.getY()));
        }

        // The highlight x is truncated to an int and used as the list index, so x values must be
        // whole indices into list.
        int position = (int) highlight.getX();
        refreshPosition = position;
        String date = list.get(position);
        // The last-index test runs first, so with a one-item list index 0 takes this right-hand
        // branch; with five items, 4 goes here, 0 left and 2 centre.
        if (position == list.size() - 1) {//最后一个（右侧）
            mMaxcoTriangleView.setDirection(MaxcoTriangleView.DIRECTION_DOWN_RIGHT);
            // Compares the highlight's resolved colour int against each colour resource; the two
            // named colours use the same background whatever the position.
            if (highlight.getColor() == mContext.getResources().getColor(R.color.color_69a3ff)) {
                //如果点击点是蓝色

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_blue);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleView);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleViewRight);

            } else if (highlight.getColor() == mContext.getResources().getColor(R.color.color_00aa6d)) {
                //如果点击点是绿色

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_green);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleView);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleViewRight);
            } else {

                // Any other highlight colour gets color_f59149 triangles and a background chosen
                // by position.
                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_right);
                mMaxcoTriangleView.setColor(mContext.getResources().getColor(R.color.color_f59149));
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_f59149, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_f59149, mMaxcoTriangleViewRight);
            }
            // Only the right-hand triangle stays visible, matching getXOffset shifting the marker
            // fully left of the point.
            showGravity(false, false, true);

        } else if (position == 0) {//第一个（左侧）
            mMaxcoTriangleView.setDirection(MaxcoTriangleView.DIRECTION_DOWN_Left);
            if (highlight.getColor() == mContext.getResources().getColor(R.color.color_69a3ff)) {
                //如果点击点是蓝色

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_blue);
                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_blue);

                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleView);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleViewRight);

            } else if (highlight.getColor() == mContext.getResources().getColor(R.color.color_00aa6d)) {
                //如果点击点是绿色

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_green);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleView);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleViewRight);
            } else {

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_left);
                mMaxcoTriangleView.setColor(mContext.getResources().getColor(R.color.color_f59149));
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_f59149, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_f59149, mMaxcoTriangleViewRight);

            }
            // Only the first triangle shows, matching a zero x offset, so the marker starts at the
            // point.
            showGravity(true, false, false);

        } else {//中间

            mMaxcoTriangleView.setDirection(MaxcoTriangleView.DIRECTION_DOWN_CENTER);
            if (highlight.getColor() == mContext.getResources().getColor(R.color.color_69a3ff)) {
                //如果点击点是蓝色

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_blue);
                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_blue);

                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleView);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_69a3ff, mMaxcoTriangleViewRight);

            } else if (highlight.getColor() == mContext.getResources().getColor(R.color.color_00aa6d)) {
                //如果点击点是绿色

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight_green);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleView);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_00aa6d, mMaxcoTriangleViewRight);
            } else {

                contentParent.setBackgroundResource(R.drawable.shape_chart_highlight);
                mMaxcoTriangleView.setColor(mContext.getResources().getColor(R.color.color_f59149));
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_f59149, mMaxcoTriangleViewCenter);
                TriangleColorHelper.setColorFromResource(mContext, R.color.color_f59149, mMaxcoTriangleViewRight);

            }
            // Only the centre triangle shows, matching the half-width shift that centres the
            // marker on the point.
            showGravity(false, true, false);

        }

        // Must come after setText: MarkerView.refreshContent remeasures and lays out this view,
        // which updates the getWidth and getHeight that getOffset reads.
        super.refreshContent(e, highlight);
    }

    /**
     * For a marker 200 px wide: last index gives -200 so its right edge meets the point, index 0
     * gives 0, and any other index gives -100 to centre it.
     */
    private int getXOffset() {
        int offset = 0;

        if (list.size() - 1 == refreshPosition) {
            offset = getWidth();
        } else if (refreshPosition == 0) {
            // first point: marker starts at the point, no shift
        } else {
            offset = getWidth() / 2;
        }
        return -offset;
    }

    /**
     * A negative full height puts the marker's bottom edge, where the triangle sits, at the
     * touched point.
     */
    private int getYOffset() {
        return -getHeight();
    }

    /**
     * The chart calls this when drawing the marker; both parts use the size set by the last
     * refreshContent.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(getXOffset(), getYOffset());
    }

    /**
     * GONE rather than INVISIBLE, so hidden triangles take no space in the layout.
     */
    private void showGravity(Boolean left, Boolean center, Boolean right) {
        mMaxcoTriangleView.setVisibility(left ? View.VISIBLE : View.GONE);
        mMaxcoTriangleViewCenter.setVisibility(center ? View.VISIBLE : View.GONE);
        mMaxcoTriangleViewRight.setVisibility(right ? View.VISIBLE : View.GONE);
    }
}
