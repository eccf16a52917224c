/*
 * Span that only turns off underlining for its text range, leaving the paint's color unchanged.
 */
package com.solvator.basiclib.widget.span;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * description:  不带下划线的span
 */

public class MaxcoNoUnderlineColorSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false);
    }
}
