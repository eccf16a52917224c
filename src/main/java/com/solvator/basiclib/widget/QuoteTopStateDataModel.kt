/*
 * Holds one banner state: visibility flags, title and body text, icon, button label and
 * background, and the click action.
 */
package com.solvator.basiclib.widget

import android.graphics.drawable.Drawable

data class QuoteTopStateDataModel(
    val show: Boolean = false,
    val title: CharSequence = "",
    val content: CharSequence = "",
    val showButton: Boolean = false,
    val drawable: Drawable?,
    val buttonTitle: CharSequence = "",
    val buttonDrawable: Drawable?,
    val listener: () -> Unit
)
