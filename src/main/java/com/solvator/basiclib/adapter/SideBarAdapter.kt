/*
 * Binds one side-bar index letter. The selected entry is marked both through the TextView's
 * selected state and with an oval background. Any other entry has its background cleared, so a
 * recycled row does not keep the oval.
 */
package com.solvator.basiclib.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.datamodel.SideBarDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 　简述：侧边栏适配器
 */
class SideBarAdapter(dataList: MutableList<SideBarDataModel>) : AdapterWrap<SideBarDataModel, BaseViewHolder>(R.layout.country_item_side_bar, dataList){

    /**
     * Refers to the dataList given to the constructor.
     */
    var items = dataList

    override fun convert(holder: BaseViewHolder?, item: SideBarDataModel?) {
        holder?.setText(R.id.tv_index, item?.letter)
        // A null item, or a null selected value, counts as not selected.
        holder?.getView<TextView>(R.id.tv_index)?.setSelected(item?.selected == true)
        if (item?.selected == true) {
            holder?.getView<TextView>(R.id.tv_index)?.setBackground(ResUtils.getDrawable2(R.drawable.shape_oval_2962fe))
        } else {
            holder?.getView<TextView>(R.id.tv_index)?.setBackground(null)
        }
    }

}
