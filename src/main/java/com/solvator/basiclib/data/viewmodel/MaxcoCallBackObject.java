/*
 * Pairs an int position with a Spannable text; both fields are package-private and set only by the
 * constructor.
 */
package com.solvator.basiclib.data.viewmodel;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class MaxcoCallBackObject {
    int position;
    Spannable spannable;

    public MaxcoCallBackObject(int position, SpannableStringBuilder spannable) {
        this.position = position;
        this.spannable = spannable;
    }
}
