/*
 * Sets end truncation in the constructor, after the superclass has read the XML attributes, so an
 * ellipsize value from XML is replaced. A later setEllipsize call can still change it, and nothing
 * is cut unless the line count is limited.
 */
package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that ends with "…" when its text is cut by {@link #setMaxLines}.
 */
public class MaxcoEllipsizingTextView extends AppCompatTextView {

    public MaxcoEllipsizingTextView(Context context) {
        this(context, null);
    }

    public MaxcoEllipsizingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoEllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
