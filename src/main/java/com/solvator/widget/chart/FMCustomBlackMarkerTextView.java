/*
 * A text view that paints its own rounded-rectangle background and, when given a chart, a downward
 * triangle beneath it pointing at the highlighted x position. The marker view sets the chart and
 * highlightX before each redraw. onDraw converts that position into the view's own width, draws
 * the shapes, then lets the superclass draw the text on top. The bottom padding leaves room for
 * the triangle.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solvator.widget.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.Utils;

public class FMCustomBlackMarkerTextView extends AppCompatTextView {

    private Paint paint;
    private int backgroundColor = Color.parseColor("#FF7241");
    /**
     * Triangle height in pixels from a dimension resource; the width is always twice this.
     */
    private int arrowHeight;
    private int arrowWidth;
    /**
     * X position of the arrow tip; -1 means unset, which onDraw turns into the view's center.
     */
    private int highlightX = -1;
    private Path path;
    private boolean drawArrow   = true;
    private Chart  chart;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isDrawArrow() {
        return drawArrow;
    }

    public void setHighlightX(int highlightX) {
        this.highlightX = highlightX;
    }

    public void setDrawArrow(boolean drawArrow) {
        this.drawArrow = drawArrow;
    }

    public void setChart(Chart chart) {
        this.chart = chart;
    }

    public void setMarkerBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        paint.setColor(backgroundColor);
    }

    private void initView(Context context) {
        // 设置marker的三角的宽高
        arrowHeight = getResources().getDimensionPixelOffset(R.dimen.x10);
        highlightX = -1;
        arrowWidth = 2 * arrowHeight;

        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);

        setTextColor(Color.WHITE);
        setTextSize(11);

        int padding = getResources().getDimensionPixelOffset(R.dimen.y11);
        int verPadding = getResources().getDimensionPixelOffset(R.dimen.x21);
        // Bottom padding adds arrowHeight so the text stays inside the rounded box above the
        // triangle.
        setPadding(padding, verPadding, padding, arrowHeight + verPadding);
    }

    public FMCustomBlackMarkerTextView(Context context) {
        super(context);
        initView(context);
    }

    public FMCustomBlackMarkerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FMCustomBlackMarkerTextView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight() - arrowHeight;
        canvas.drawRoundRect(0, 0, getWidth(), height, Utils.convertDpToPixel(9), Utils.convertDpToPixel(9),
                paint);
        if (chart != null) {
            // Converts the chart-space x into this view's space: with a 200 px marker on a 1000 px
            // chart, 60 stays 60, 950 becomes 950 - 1000 + 200 = 150, and 500 becomes the center,
            // 100. The reset clears the previous triangle.
            path.reset();
            // 根据选中点在图表中的位置调整三角的横坐标
            if (highlightX < getWidth() / 2) {
                setHighlightX(highlightX);
            } else if (highlightX > chart.getWidth() - getWidth() / 2) {
                setHighlightX(highlightX - chart.getWidth() + getWidth());
            } else {
                setHighlightX(getWidth() / 2);
            }

            // An unset -1 passes through the first branch unchanged and lands here as the center.
            if (highlightX == -1) {
                highlightX = getWidth() / 2;
            }

            if (drawArrow) {
                //绘制marker下方的三角
                int halfWidth = arrowWidth / 2;
                path.moveTo(highlightX -
                        halfWidth, height);
                path.lineTo(highlightX +
                        halfWidth, height);
                // The tip sits on the view's bottom edge, arrowHeight below the box.
                path.lineTo(highlightX, getHeight());
                path.lineTo(highlightX -
                        halfWidth, height);
                path.close();

                canvas.drawPath(path, paint);
            }
        }

        // Drawn last so the text appears over the background shapes.
        super.onDraw(canvas);
    }
}
