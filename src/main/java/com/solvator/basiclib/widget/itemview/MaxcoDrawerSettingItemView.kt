/*
 * Builds a drawer settings row from a plainly inflated layout, caching its title, icon, arrow,
 * content, dot and divider views in read-only fields before reading XML attributes. Callers then
 * update the row through showDot, setContent and setTitle. Unlike the data-bound variant, the
 * arrow is hidden by default and the divider is shown by default.
 */
package com.solvator.basiclib.widget.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue

/**
 * 通用的Item视图自定义控件,用于侧滑中的设置界面
 */

class MaxcoDrawerSettingItemView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val tvTitle: TextView
    val ivIcon: ImageView
    val rightArrow: ImageView
    val tvContent: TextView
    val redDot: View
    val divider: View
    init {
        LayoutInflater.from(context).inflate(R.layout.drawer_setting_item_view, this, true)
        background = ResUtils.getDrawable2(R.drawable.item_press_selector)
        // Each lookup is forced non-null, so construction throws if the inflated layout lacks any
        // of these ids. The fields must be assigned here because they are vals that are read later
        // in init.
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        ivIcon = findViewById<ImageView>(R.id.iv_icon)!!
        rightArrow = findViewById<ImageView>(R.id.iv_right_arrow)!!
        tvContent = findViewById<TextView>(R.id.tv_content)!!
        redDot = findViewById<View>(R.id.view_value_dot)!!
        divider = findViewById<View>(R.id.view_divider)!!
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawerSettingItemView, defStyleAttr, 0)
        // The title keeps the raw attribute text, or empty when unset, unless a nonzero resource
        // id resolves to a non-empty string through ResUtils.getString2.
        var title = typedArray.getString(R.styleable.DrawerSettingItemView_dsiv_title) ?: ""
        val titleResId = typedArray.getResourceId(R.styleable.DrawerSettingItemView_dsiv_title, 0)
        if (titleResId != 0) {
            if (ResUtils.getString2(titleResId).isNotEmpty()) {
                title = ResUtils.getString2(titleResId)
            }
        }
        val imageResId = typedArray.getResourceId(R.styleable.DrawerSettingItemView_dsiv_image, -1)
        val showArrow = typedArray.getBoolean(R.styleable.DrawerSettingItemView_dsiv_show_right_arrow, false)
        val showDivider = typedArray.getBoolean(R.styleable.DrawerSettingItemView_dsiv_show_divider, true)
        tvTitle.text = title
        ivIcon.setImageResource(imageResId)
        rightArrow.setVisibleIfTrue(showArrow)
        divider.setVisibleIfTrue(showDivider)
        typedArray.recycle()
    }

    fun showDot(show: Boolean = true) {
        redDot.setVisibleIfTrue(show)
    }

    fun setContent(content: CharSequence) {
        tvContent.text = content
        // Blank text hides the content view. For example, setContent("  ") clears and hides it,
        // while setContent("On") shows it.
        tvContent.setVisibleIfTrue(content.isNotBlank())
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }
}
