/*
 * Builds a drawer settings row by inflating a data-bound layout into this FrameLayout, then
 * filling its title, subtitle, icon and arrow from XML attributes in the init block. After
 * construction, callers change the row through showDot, setTitle and setSubTitle, which all write
 * to views reached through the nullable mBinding.
 */
package com.solvator.basiclib.widget.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.DrawerSettingItemNewViewBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue

/**
 * 通用的Item视图自定义控件,用于侧滑中的设置界面
 */

class DrawerSettingItemNewView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the binding returned when the layout is inflated with attachToParent true, so its
     * views become children of this row; every access to it uses safe calls.
     */
    var mBinding : DrawerSettingItemNewViewBinding?
    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drawer_setting_item_new_view, this, true)
        background = ResUtils.getDrawable2(R.drawable.layerlist_f5f6f7_selectable)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawerSettingItemNewView, defStyleAttr, 0)
        // The title starts as the raw attribute text, or empty when the attribute is unset. A
        // nonzero resource id whose string from ResUtils.getString2 is non-empty overrides it, and
        // the subtitle below follows the same rule.
        var title = typedArray.getString(R.styleable.DrawerSettingItemNewView_dsinv_title) ?: ""
        val titleResId = typedArray.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_title, 0)
        if (titleResId != 0) {
            if (ResUtils.getString2(titleResId).isNotEmpty()) {
                title = ResUtils.getString2(titleResId)
            }
        }
         var subTitle = typedArray.getString(R.styleable.DrawerSettingItemNewView_dsinv_sub_title) ?: ""
        val subTitleResId = typedArray.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_sub_title, 0)
        if (subTitleResId != 0) {
            if (ResUtils.getString2(subTitleResId).isNotEmpty()) {
                subTitle = ResUtils.getString2(subTitleResId)
            }
        }
        // A missing icon attribute yields -1, which is still passed to setImageResource. The arrow
        // is shown unless the attribute is explicitly false.
        val imageResId = typedArray.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_image, -1)
        val showRightArrow = typedArray.getBoolean(R.styleable.DrawerSettingItemNewView_dsinv_show_right_arrow, true)
        mBinding?.titleText?.text = title
        mBinding?.subTitleText?.text = subTitle
        mBinding?.iconImage?.setImageResource(imageResId)
        mBinding?.rightArrowImage?.setVisibleIfTrue(showRightArrow)
        // Recycling comes after the last attribute read, because a TypedArray must not be read
        // once recycled.
        typedArray.recycle()
    }

    fun showDot(show: Boolean = true) {
        mBinding?.redDot?.setVisibleIfTrue(show)
    }

    fun setTitle(title: CharSequence?) {
        mBinding?.titleText?.text = title
    }

    fun setSubTitle(sub: CharSequence) {
        mBinding?.subTitleText?.text = sub
    }
}
