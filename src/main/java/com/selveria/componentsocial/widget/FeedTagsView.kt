/*
 * Provides a horizontal row view that rebuilds one TextView per non-blank text each time setTags
 * is called.
 */
package com.selveria.componentsocial.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue

/**
 * One row of short texts under a feed item: its tags, followed by its labels when showLabels is
 * true. Blank entries are skipped, and the row hides itself when nothing is left to show.
 */
class FeedTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setTags(tags: List<String>?, labels: List<String>?, showLabels: Boolean) {
        // Each call starts from an empty row, so binding a recycled item again never stacks old
        // texts.
        removeAllViews()
        // Null lists count as empty, and tags come first. Example: tags a and blank, with label b,
        // give a then b, or only a when showLabels is false, because the blank entry is filtered
        // out next.
        val texts = tags.orEmpty() + if (showLabels) labels.orEmpty() else emptyList()
        texts.filter { it.isNotBlank() }.forEach { text ->
            val textView = TextView(context)
            textView.text = text
            textView.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666))
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.marginEnd = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x12)
            addView(textView, params)
        }
        // With zero children the row hides itself.
        setVisibleIfTrue(childCount > 0)
    }
}
