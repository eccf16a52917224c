/*
 * Shows a row of four icons, one highlighted for the current pager page, and serves as the
 * indicator of a MagicIndicator CommonNavigator. The constructor reads the selected and unselected
 * icon resources from XML, falling back to built-in mipmaps, then inflates the layout and caches
 * the four image views. After that, only onPageScrolled changes the display: it paints the icon
 * for the reported position with the selected drawable and the other three with the unselected
 * one. The other indicator callbacks do nothing, so the highlight depends on scroll callbacks
 * reaching this view.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.componentuser.R
import com.solvator.basiclib.expand.utils.ResUtils
import kotlin.jvm.JvmOverloads
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class IconIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPagerIndicator {

    /**
     * These drawable resource IDs are applied as backgrounds. They are public and can be changed
     * after construction, and a change shows on the next scroll callback.
     */
    var selectIcon = 0
    var unselectIcon = 0
    var indicator1: ImageView? = null
    var indicator2: ImageView? = null
    var indicator3: ImageView? = null
    var indicator4: ImageView? = null

    init {
        selectIcon = R.mipmap.icon_guide_select
        unselectIcon = R.mipmap.icon_guide_unselect
        val typedArray = context.obtainStyledAttributes(attrs, com.solvator.basiclib.R.styleable.iconIndicator)
        // keep the built-in icons when the attributes are not set
        selectIcon =
            typedArray.getResourceId(com.solvator.basiclib.R.styleable.iconIndicator_icon_select, selectIcon)
        unselectIcon =
            typedArray.getResourceId(com.solvator.basiclib.R.styleable.iconIndicator_icon_unselect, unselectIcon)
        typedArray.recycle()
        // Inflating with this as the parent attaches the layout's children to this view and
        // returns this, so the lookups below search the inflated icons.
        val root = LayoutInflater.from(context).inflate(R.layout.user_widget_icon_indicator, this)
        indicator1 = root.findViewById(R.id.iv_indicator_1)
        indicator2 = root.findViewById(R.id.iv_indicator_2)
        indicator3 = root.findViewById(R.id.iv_indicator_3)
        indicator4 = root.findViewById(R.id.iv_indicator_4)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Only positions 0 to 3 are handled; any other position leaves the backgrounds unchanged.
        // positionOffset is ignored, so the highlight switches only at whole positions. For
        // example, position 2 gives the third icon the selected drawable and the first, second and
        // fourth icons the unselected one.
        if (position == 0) {
            indicator1?.background = ResUtils.getDrawable2(selectIcon)
            indicator2?.background = ResUtils.getDrawable2(unselectIcon)
            indicator3?.background = ResUtils.getDrawable2(unselectIcon)
            indicator4?.background = ResUtils.getDrawable2(unselectIcon)
        } else if (position == 1) {
            indicator2?.background = ResUtils.getDrawable2(selectIcon)
            indicator1?.background = ResUtils.getDrawable2(unselectIcon)
            indicator3?.background = ResUtils.getDrawable2(unselectIcon)
            indicator4?.background = ResUtils.getDrawable2(unselectIcon)
        } else if (position == 2) {
            indicator3?.background = ResUtils.getDrawable2(selectIcon)
            indicator1?.background = ResUtils.getDrawable2(unselectIcon)
            indicator2?.background = ResUtils.getDrawable2(unselectIcon)
            indicator4?.background = ResUtils.getDrawable2(unselectIcon)
        } else if (position == 3) {
            indicator4?.background = ResUtils.getDrawable2(selectIcon)
            indicator1?.background = ResUtils.getDrawable2(unselectIcon)
            indicator2?.background = ResUtils.getDrawable2(unselectIcon)
            indicator3?.background = ResUtils.getDrawable2(unselectIcon)
        }
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {

    }
}
