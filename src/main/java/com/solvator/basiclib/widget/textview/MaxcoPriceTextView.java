/*
 * Loads the number typeface from the app's assets once into a static field shared by every
 * instance, and applies it in the constructor.
 */
package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for prices and amounts, drawn with the app's DIN number typeface
 * (assets/fonts/dinot_medium_ttf.ttf, the same font as ViewHelperKt's setDinTypeface).
 */
public class MaxcoPriceTextView extends AppCompatTextView {

    private static final String FONT_PATH = "fonts/dinot_medium_ttf.ttf";
    /**
     * Loaded through the application context so the cached typeface holds no activity. It stays
     * null after a failed load, so the next instance tries again.
     */
    private static Typeface dinTypeface;

    public MaxcoPriceTextView(Context context) {
        this(context, null);
    }

    public MaxcoPriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoPriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout editor preview skips loading the asset and keeps the default typeface.
        if (!isInEditMode()) {
            try {
                if (dinTypeface == null) {
                    dinTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
                }
                setTypeface(dinTypeface);
            } catch (Exception e) {
                // the font asset is missing: keep the default typeface
            }
        }
    }
}
