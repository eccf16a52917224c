/*
 * Span that draws its text range in the TextPaint's link color, with underlining turned off.
 */
package com.solvator.basiclib.widget.span;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * description: 使用链接颜色且不带下划线的span
 */

public class MaxcoNoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(tp.linkColor);
        tp.setUnderlineText(false);
    }
}
