/*
 * Draws a rounded dark card inside the padding, with a blurred black shadow spreading into that
 * padding, and then lets the children draw on top of it.
 */
package com.solvator.basiclib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout drawn as a rounded card with a soft shadow around it (the shadow uses the padding
 * area, 6 dp by default).
 */
public class MaxcoFpShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadowRadius;

    public MaxcoFpShadowLayout(Context context) {
        this(context, null);
    }

    public MaxcoFpShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoFpShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowRadius = 6 * density;
        // A ViewGroup skips onDraw unless this is cleared, and then no card would appear.
        setWillNotDraw(false);
        // A shadow layer on shapes, as opposed to text, is only drawn by software rendering on
        // older platform versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        fillPaint.setColor(Color.rgb(0x2D, 0x2D, 0x2E));
        shadowPaint.setColor(Color.rgb(0x2D, 0x2D, 0x2E));
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, Color.argb(90, 0, 0, 0));
        // Default padding is added only when none was set; at density 3 the shadow takes 18 px on
        // each side. Any explicit padding is kept, even if it is smaller than the shadow.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int p = (int) shadowRadius;
            setPadding(p, p, p, p);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        super.onDraw(canvas);
    }
}
