/*
 * Wraps a MaxcoDataSpanViewModel, showing its span string tinted with its color and handing back
 * the same model as the bound data.
 */
package com.solvator.basiclib.data.viewmodel.span

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 用于数据绑定
 */
class MaxcoDataSpan(private val model: MaxcoDataSpanViewModel) : MaxcoDataBindingSpan<MaxcoDataSpanViewModel> {

    override fun spannedText(): Spannable {
        val string = SpannableString(model.span)
        // Tints the whole string from 0 to length; it is rebuilt per call, so model changes show
        // next time.
        string.setSpan(ForegroundColorSpan(model.color), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    override fun bindingData(): MaxcoDataSpanViewModel {
        return model
    }
}
