/*
 * Text view that draws a pill-shaped background with a blurred shadow behind its text. The
 * constructors read colors and sizes from the BlurMaskFilterView attributes, with defaults, and
 * then build two paints: one with an outer blur mask for the shadow, one for the fill. Each draw
 * builds a rounded path inset by the padding and paints it twice before the text is drawn on top.
 */
package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.DisplayUtils;

/**
 * description: 阴影控件
 */

public class MaxcoBlurMaskFilterView extends AppCompatTextView {

    private int blurColor;
    private int fillColor;

    /**
     * Radius in px of the rounded ends. The end arcs sit in boxes 2*radius wide and as tall as the
     * inset height, so the ends are true semicircles only when height minus 2*padding equals
     * 2*radius. With the defaults (17dp radius, 5dp padding) that means a 44dp-tall view.
     */
    private int radius;
    /**
     * Inset on all four sides, which leaves room for the blur drawn outside the path.
     */
    private int blurMaskPadding;
    /**
     * Its default of 50 is used as raw px, while the other size defaults are converted from dp.
     */
    private int blurRadius;
    /**
     * With FILL_AND_STROKE, the fill grows outward by half this width past the path.
     */
    private int strokeWidth;

    private Paint mPaint;
    private Paint backGroundPaint;

    private Path path;
    private RectF rectF;


    public MaxcoBlurMaskFilterView(Context context) {
        super(context);
        init(null);
    }

    public MaxcoBlurMaskFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaxcoBlurMaskFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * attrs is null for the one-argument constructor, in which case every default below applies.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BlurMaskFilterView);
        blurColor = typedArray.getColor(R.styleable.BlurMaskFilterView_bmfv_blur_color,
                ResUtils.getColor(R.color.color_d3d3d3));
        fillColor = typedArray.getColor(R.styleable.BlurMaskFilterView_bmfv_fill_color,
                ResUtils.getColor(R.color.white));
        radius = typedArray.getDimensionPixelOffset(R.styleable.BlurMaskFilterView_bmfv_radius,
                DisplayUtils.dip2px(getContext(), 17.0f));
        blurMaskPadding = typedArray.getDimensionPixelOffset(R.styleable.BlurMaskFilterView_bmfv_blur_mask_padding,
                DisplayUtils.dip2px(getContext(), 5.0f));
        blurRadius = typedArray.getDimensionPixelOffset(R.styleable.BlurMaskFilterView_bmfv_blur_radius,
                50);
        strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.BlurMaskFilterView_bmfv_stroke_width,
                DisplayUtils.dip2px(getContext(), 1.0f));
        typedArray.recycle();
        // The paints copy the field values when they are built, so this must run after the
        // attributes are read, and later field changes do not reach the paints.
        init();
    }


    private void init() {
        // BlurMaskFilter needs software rendering on many platform versions, so the whole view is
        // drawn on a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint = new Paint();
        mPaint.setColor(blurColor);
        // OUTER blurs only outside the shape's edge, producing a halo that the fill then sits
        // inside.
        mPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
        backGroundPaint = new Paint();
        backGroundPaint.setColor(fillColor);
        backGroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundPaint.setStrokeWidth(strokeWidth);

        path = new Path();
        rectF = new RectF();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The shape is skipped unless the view is VISIBLE, but super still draws the text.
        if (getVisibility() == VISIBLE) {
            int padding = blurMaskPadding;
            path.reset();
            // The path starts at the left end of the straight top edge and runs clockwise.
            path.moveTo(radius + padding, padding);
            path.lineTo(getWidth() - radius - padding, padding);
            //画有半圆弧的右边
            rectF.set(getWidth() - radius * 2 - padding, padding, getWidth() - padding, getHeight() - padding);
            // arcTo joins the current point with a line and sweeps from the top (-90) clockwise to
            // the bottom of the right end.
            path.arcTo(rectF, -90, 180);
            //有直线构成的下边
            path.lineTo(radius + padding, getHeight() - padding);
            //画有半圆弧构成的左边
            rectF.set(padding, padding, radius * 2 + padding, getHeight() - padding);
            // The arc from the bottom (90) back to the top ends at the start point; filling closes
            // the path implicitly.
            path.arcTo(rectF, 90, 180);
            // The shadow is drawn first so the fill covers its inner part, leaving only the outer
            // halo visible.
            canvas.drawPath(path, mPaint);
            canvas.drawPath(path, backGroundPaint);
        }

        // The text is drawn last, over the shape.
        super.onDraw(canvas);
    }
}
