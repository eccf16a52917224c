/*
 * Empty-result view that shows an image and a message, both of which can be set from XML
 * attributes or later through its setters.
 */
package com.selveria.componentsocial.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.ViewSearchEmptyBinding
import com.solvator.basiclib.expand.utils.ResUtils

class SearchEmptyView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    val binding:ViewSearchEmptyBinding = ViewSearchEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.viewSearchEmpty)
        // The text comes from the attribute string, or from social_no_data_display when the
        // attribute is unset; if the attribute is a resource reference whose string is non-empty,
        // that resolved string is used instead.
        var noDataText = obtainStyledAttributes.getString(R.styleable.viewSearchEmpty_search_empty_no_data)?:ResUtils.getString2(R.string.social_no_data_display)
        val textResource = obtainStyledAttributes.getResourceId(R.styleable.viewSearchEmpty_search_empty_no_data,0)
        if (textResource!=0&&!TextUtils.isEmpty(ResUtils.getString2(textResource))){
            noDataText = ResUtils.getString2(textResource)
        }

        val imageResId = obtainStyledAttributes.getResourceId(R.styleable.viewSearchEmpty_search_empty_image,R.mipmap.icon_social_search_empty)

        setNoDataText(noDataText)
        setImageResId(imageResId)

        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // afterwards.
        obtainStyledAttributes.recycle()
    }

    fun setImageResId(resId:Int){
        binding.ivEmpty.setImageResource(resId)
    }

    /**
     * If ResUtils.format gives an empty result for str, the current text stays; otherwise the
     * unformatted str is what gets shown.
     */
    fun setNoDataText(str:String){
        if (!TextUtils.isEmpty(ResUtils.format(str))){
            binding.tvNoData.text = str
        }
    }
}
