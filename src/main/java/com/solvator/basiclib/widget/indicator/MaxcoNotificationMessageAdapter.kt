/*
 * Supplies MagicIndicator's common navigator with one coloured text tab per title and a single
 * underline indicator. The navigator calls getCount, then getTitleView for each index and
 * getIndicator once. Every option is read from the constructor values, so changing a style means
 * building a new adapter.
 */
package com.solvator.basiclib.widget.indicator

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.solvator.basiclib.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Text tabs with an underline. Each title view has the id `R.id.tv_title` (pages look it up to
 * append a message count). Zero/false arguments mean the defaults:
 *
 * @param titles tab texts
 * @param textSize title size in sp (0: 15 sp)
 * @param lineHeight underline height in dp (0: 2 dp)
 * @param lineWidth underline width in dp (0: as wide as the title text)
 * @param boldSelected draw the selected title in bold
 * @param normalColor colour resource of unselected titles (0: 50% white)
 * @param focusedColor colour resource of the selected title and the underline
 * @param roundLine round the underline ends
 * @param clickCallBack called with the index of a tapped tab
 */
open class MaxcoNotificationMessageAdapter(
    private val titles: List<CharSequence>,
    private val textSize: Int = 0,
    private val lineHeight: Float = 0f,
    private val lineWidth: Int = 0,
    private val boldSelected: Boolean = false,
    private val normalColor: Int = 0,
    private val focusedColor: Int = R.color.white,
    private val roundLine: Boolean = false,
    private val clickCallBack: ((Int) -> Unit)? = null
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = object : ColorTransitionPagerTitleView(context) {
            // Bold is switched on at selection and off at deselection only when boldSelected is
            // set; otherwise the typeface stays as the view created it.
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                if (boldSelected) typeface = Typeface.DEFAULT_BOLD
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                if (boldSelected) typeface = Typeface.DEFAULT
            }
        }
        // Every tab gets the same id, so a lookup by id finds the right title only when it
        // searches within that tab's own view.
        titleView.id = R.id.tv_title
        titleView.text = titles[index]
        // A non-positive textSize falls back to 15 sp; for example 0 gives 15 sp and 18 gives 18
        // sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (textSize > 0) textSize.toFloat() else 15f)
        // normalColor is a colour resource id. When it is 0, the literal ARGB value (alpha 0x80
        // over white) is used, turned from a Kotlin Long literal into an Int by toInt().
        titleView.setNormalColor(
            if (normalColor != 0) ContextCompat.getColor(titleView.context, normalColor) else 0x80FFFFFF.toInt()
        )
        // focusedColor must be a valid colour resource id; getIndicator also uses it for the
        // underline.
        titleView.setSelectedColor(ContextCompat.getColor(titleView.context, focusedColor))
        // The lambda captures this tab's index; with no callback, a tap does nothing here.
        titleView.setOnClickListener { clickCallBack?.invoke(index) }
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // A positive lineWidth fixes the underline width in dp; otherwise the underline follows
        // the width of the title text.
        if (lineWidth > 0) {
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = UIUtil.dip2px(context, lineWidth.toDouble()).toFloat()
        } else {
            indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        }
        // Converted from dp to px. For example, lineHeight 0 gives 2 dp, which is 6 px at density
        // 3; roundLine then uses a 3 px radius, so the ends become semicircles.
        indicator.lineHeight = UIUtil.dip2px(context, if (lineHeight > 0f) lineHeight.toDouble() else 2.0).toFloat()
        if (roundLine) indicator.setRoundRadius(indicator.lineHeight / 2f)
        // Without a context the colour resource cannot be resolved, so the indicator keeps its own
        // colours.
        if (context != null) indicator.setColors(ContextCompat.getColor(context, focusedColor))
        return indicator
    }
}
