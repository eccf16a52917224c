/*
 * The class adds no behavior: each of its three constructors only passes its arguments to
 * AppCompatTextView, so it lays out, draws and handles input exactly like that class.
 */
package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaxcoDefaultTextView extends AppCompatTextView {

    public MaxcoDefaultTextView(Context context) {
        super(context);
    }

    public MaxcoDefaultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxcoDefaultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
