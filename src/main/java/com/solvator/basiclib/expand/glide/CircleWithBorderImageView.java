/*
 * Draws the image clipped to the largest circle centered in the view, then strokes a ring on top
 * of it. The ring uses borderPaint, and its width defaults to one density unit in pixels. The
 * setters change the ring's color or width and redraw the view.
 */
package com.solvator.basiclib.expand.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a circle with a thin border ring (1 dp, translucent white by default).
 */
public class CircleWithBorderImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private float borderWidth;

    public CircleWithBorderImageView(Context context) {
        this(context, null);
    }

    public CircleWithBorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWithBorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // density pixels equal 1 dp. For example, at density 3.0 the default ring is 3 px wide.
        borderWidth = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(Color.argb(40, 255, 255, 255));
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public int getBorderWidth() {
        // The width is stored as a float, so this truncates: 2.75 px returns 2.
        return (int) borderWidth;
    }

    public void setBorderWidth(int widthPx) {
        setBorderWidth((float) widthPx);
    }

    public void setBorderWidth(float widthPx) {
        borderWidth = widthPx;
        borderPaint.setStrokeWidth(widthPx);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius is half the shorter side. A 100 by 80 view gives center (50, 40) and radius 40.
        float radius = Math.min(cx, cy);
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        // save and restore keep the clip on the image only, so the ring drawn afterward is not
        // clipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // The ring is inset by half the stroke width, so it stays inside the circle. With
            // width 3 and radius 40, it is drawn at 38.5 and spans 37 to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
