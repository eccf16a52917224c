package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Price text that toggles its selected state when tapped (used in chart markers).
 */
public class MaxcoSimpleSelectTextView extends MaxcoPriceTextView {

    public MaxcoSimpleSelectTextView(Context context) {
        this(context, null);
    }

    public MaxcoSimpleSelectTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoSimpleSelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        setSelected(!isSelected());
        return super.performClick();
    }
}
