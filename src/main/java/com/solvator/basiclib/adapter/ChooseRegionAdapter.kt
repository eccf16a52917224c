/*
 * Binds one country row of a region list. A selected entry gets a bold label in color_2962fe and
 * any other entry a normal label in white_90. The label shows highName, or enName when highName is
 * empty. The first-letter header group is visible only when isShowFirstLetter is set.
 */
package com.solvator.basiclib.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.quickadapter.AdapterWrap

class ChooseRegionAdapter : AdapterWrap<MaxcoCountriesBean,BaseViewHolder>(R.layout.user_item_choose_region){
    override fun convert(holder: BaseViewHolder?, item: MaxcoCountriesBean?) {
        // When item is null the row is left as it was bound before.
        item?.run {
            if (isSelected){
                holder?.setTextColor(R.id.tv_country,ResUtils.getColor(R.color.color_2962fe))
                holder?.getView<TextView>(R.id.tv_country)?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            }else{
                holder?.setTextColor(R.id.tv_country,ResUtils.getColor(R.color.white_90))
                holder?.getView<TextView>(R.id.tv_country)?.setTypeface(Typeface.SANS_SERIF,Typeface.NORMAL)
            }
            // A null highName counts as length 0, so a null or empty highName falls back to
            // enName.
            holder?.setText(R.id.tv_country,if ((highName?.length ?: 0) > 0) highName else enName)
            holder?.getView<Group>(R.id.group)?.setVisibility(if (isShowFirstLetter) View.VISIBLE else View.GONE)
            holder?.setText(R.id.tvLetter,firstLetter)
        }
    }

}
