/*
 * Shows a trading symbol as one round image, as a pair of images, or as its first letter in text,
 * chosen by how many URLs reach setIcons. The views come from a data-bound layout inflated into
 * this ConstraintLayout, and setCustomSize resizes the image views whichever group is visible.
 */
package com.solvator.basiclib.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.LayoutCustomSymbolImageviewBinding
import com.solvator.basiclib.expand.view.loadCenterCrop

class MaxcoCustomSymbolImageView : ConstraintLayout {

    var mBinding: LayoutCustomSymbolImageviewBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true makes the layout's views children of this view, and
        // every later method reaches them only through mBinding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_symbol_imageview, this, true)
    }

    /**
     * 自定多种组合的大小边框
     */
    fun setCustomSize(groupOneSize: Int, groupTwoSize: Int, margin: Int) {
        // groupOneSize sizes singleIcon and groupOneIconTwo, and groupTwoSize sizes both pair
        // icons; params are edited and reassigned so each view requests a new layout.
        val layoutParams1 = mBinding?.singleIcon?.layoutParams as? LayoutParams
        layoutParams1?.height = groupOneSize
        layoutParams1?.width = groupOneSize
        mBinding?.singleIcon?.layoutParams = layoutParams1

        val layoutParams2 = mBinding?.groupOneIconTwo?.layoutParams as? LayoutParams
        layoutParams2?.height = groupOneSize
        layoutParams2?.width = groupOneSize
        mBinding?.groupOneIconTwo?.layoutParams = layoutParams2

        val layoutParams3 = mBinding?.groupTwoIconOne?.layoutParams as? LayoutParams
        layoutParams3?.height = groupTwoSize
        layoutParams3?.width = groupTwoSize
        mBinding?.groupTwoIconOne?.layoutParams = layoutParams3

        val layoutParams4 = mBinding?.groupTwoIconTwo?.layoutParams as? LayoutParams
        layoutParams4?.height = groupTwoSize
        layoutParams4?.width = groupTwoSize
        // Only the second pair icon gets a left and top margin, shifting it right and down by
        // margin pixels while its right and bottom margins become zero.
        layoutParams4?.setMargins(margin, margin, 0, 0)
        mBinding?.groupTwoIconTwo?.layoutParams = layoutParams4
    }

    /**
     * icon 的展示的
     * borderWidth 用来设置border宽度
     */
    fun setIcons(urls: List<String>?, standardSymbolName: String? = "", borderWidth: Int = 2) {
        // A null list has a null size and falls to the else branch, as do empty lists and lists of
        // three or more, so only one or two URLs show images; INVISIBLE keeps hidden groups'
        // space.
        when (urls?.size) {
            1 -> {
                mBinding?.singleIcon?.visibility = VISIBLE
                mBinding?.textGroup?.visibility = INVISIBLE
                mBinding?.iconPairGroup?.visibility = INVISIBLE

                mBinding?.singleIcon?.borderWidth = borderWidth
                mBinding?.singleIcon?.loadCenterCrop(
                    urls[0]!!, context,
                    placeholder = R.drawable.shape_circle_454647
                )
            }
            2 -> {
                mBinding?.textGroup?.visibility = INVISIBLE
                mBinding?.iconPairGroup?.visibility = VISIBLE
                mBinding?.singleIcon?.visibility = INVISIBLE

                mBinding?.groupTwoIconOne?.borderWidth = borderWidth
                mBinding?.groupTwoIconTwo?.borderWidth = borderWidth

                mBinding?.groupTwoIconOne?.loadCenterCrop(
                    urls[0]!!, context,
                    placeholder = R.drawable.shape_circle_454647
                )
                mBinding?.groupTwoIconTwo?.loadCenterCrop(
                    urls[1]!!, context,
                    placeholder = R.drawable.shape_circle_454647
                )
            }
            else -> {
                mBinding?.singleIcon?.visibility = INVISIBLE
                mBinding?.textGroup?.visibility = VISIBLE
                mBinding?.iconPairGroup?.visibility = INVISIBLE
                // Shows only the first character, so "EURUSD" becomes "E"; a null or empty name
                // gives empty text.
                mBinding?.symbolText?.text =
                    if (standardSymbolName.isNullOrEmpty()) "" else standardSymbolName[0].toString()
            }
        }
    }
}
