/*
 * A plain view that shows only a colour, used as a separator line whose height defaults to one
 * pixel.
 */
package com.solvator.basiclib.widget.line;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin divider: a view filled with the divider colour, 1 px high unless the layout says
 * otherwise.
 */
public class MaxcoDividerLine extends View {

    /** Default divider colour: white at about 8% opacity, for the dark theme. */
    public static final int DEFAULT_COLOR = Color.argb(20, 255, 255, 255);

    public MaxcoDividerLine(Context context) {
        this(context, null);
    }

    public MaxcoDividerLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoDividerLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background set in the layout or by a style wins; only a view without one gets the
        // default colour.
        if (getBackground() == null) {
            setBackgroundColor(DEFAULT_COLOR);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Only an exact height spec is honoured, that is a fixed size or match_parent under a
        // parent of known height. Wrap_content and at-most specs give 1 px, so the line never
        // grows to fill space.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : 1;
        setMeasuredDimension(width, height);
    }
}
