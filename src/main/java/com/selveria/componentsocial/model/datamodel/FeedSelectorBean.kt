/*
 * Holds one feed filter option with a title and a type. Changing isSelected also restyles the
 * option, setting its typeface, background drawable and text color. Equality uses only the title
 * and the type.
 */
package com.selveria.componentsocial.model.datamodel

import android.graphics.Typeface
import android.graphics.drawable.Drawable

import com.selveria.componentsocial.R
import com.solvator.basiclib.expand.utils.ResUtils

class FeedSelectorBean constructor(
    var title: String = "",
    var type: Int = 0,
    isSelected: Boolean = false,
    val needMerge: Boolean = true,
) {

    var typeface: Typeface? = null

    var background: Drawable? = null

    var textColor: Int = 0

    /**
     * Each assignment sets all three style fields. True gives a bold typeface, the e0ffffff border
     * drawable and color_333333. False gives a normal typeface, the 75ffffff border drawable and
     * color_666666.
     */
    var isSelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                background = ResUtils.getDrawable2(R.drawable.shape_border_e0ffffff)
                textColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_333333)
            } else {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                background = ResUtils.getDrawable2(R.drawable.shape_border_75ffffff)
                textColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_666666)
            }
        }

    /**
     * The property initializer writes the backing field without calling the setter. This
     * assignment routes the constructor value through the setter, so the style fields are filled
     * when the object is created.
     */
    init {
        this.isSelected = isSelected
    }

    /**
     * Selection, needMerge and the style fields are ignored. Two beans that differ only in
     * selected state are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedSelectorBean) return false

        if (title != other.title) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Uses the same two fields as equals, which keeps hashing consistent with equality.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type
        return result
    }


}
