/*
 * Builds its badge look entirely in code in the constructor, so only setUnReadCount needs calling:
 * it switches visibility and writes the capped count text.
 */
package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red rounded badge with an unread count: hidden for 0, "99+" above 99.
 */
public class MaxcoUnReadCountTextView extends AppCompatTextView {

    public MaxcoUnReadCountTextView(Context context) {
        this(context, null);
    }

    public MaxcoUnReadCountTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoUnReadCountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Sizes are in dp, scaled by density and truncated: at density 2.75, the 4 dp padding
        // gives 11 px and the 16 dp minimum width gives 44 px, which keeps a single digit round.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // A radius far larger than the badge rounds the short ends into full semicircles whatever
        // the height.
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
    }

    /** Shows the count ("99+" above 99); a count of 0 or less hides the badge. */
    public void setUnReadCount(int count) {
        if (count <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // For example, 7 shows "7", 99 shows "99" and 100 shows "99+".
        setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
