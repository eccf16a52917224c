/*
 * Holds one main tab: its title, the fragment it shows and a title view built on first use. The
 * first read of pagerTitleView creates a single-line, centered 13sp TextView with horizontal
 * padding, stores it in titleText and wraps it in a CommonPagerTitleView. Later reads return the
 * same view.
 */
package com.selveria.componentsocial.model.datamodel

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SocialMainTabDataModel(val context: Context, var title: String, val fragment: Fragment) {
    val pagerTitleView: CommonPagerTitleView by lazy {
        val commonPagerTitleView = CommonPagerTitleView(context)

        titleText = TextView(commonPagerTitleView.context)

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        titleText?.setPadding(ResUtils.getDimension2(R.dimen.x20).toInt(),0, ResUtils.getDimension2(R.dimen.x20).toInt(),0)
        titleText?.gravity = Gravity.CENTER
        titleText?.layoutParams = layoutParams
        titleText?.isSingleLine = true
        titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        titleText?.text = title
        commonPagerTitleView.setContentView(titleText)

        commonPagerTitleView
    }

    /**
     * Null until pagerTitleView is first read; later changes to title do not reach it.
     */
    var titleText: TextView? = null
}
