/*
 * Exposes display text as a Spannable together with its bound typed data.
 */
package com.solvator.basiclib.data.viewmodel.span

import android.text.Spannable

/**
 * 用于数据绑定统一接口
 */
interface MaxcoDataBindingSpan<T> {
    fun spannedText(): Spannable

    fun bindingData(): T
}
