/*
 * Binds each SideBarDataModel to a row showing its letter. The view's selected state and its oval
 * background both follow the model's selected flag.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.SideBarDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * Index letters of the contact side bar; the selected letter gets the round highlight. Same shape
 * as basiclib's country SideBarAdapter, over this module's SideBarDataModel.
 */
class SideBarAdapter(dataList: MutableList<SideBarDataModel>) :
    AdapterWrap<SideBarDataModel, BaseViewHolder>(R.layout.chat_item_side_bar, dataList) {

    override fun convert(holder: BaseViewHolder?, item: SideBarDataModel?) {
        holder?.setText(R.id.tv_index, item?.letter)
        val indexView = holder?.getView<TextView>(R.id.tv_index)
        // Selection and background are reset on every bind, as recycled rows keep the last ones.
        indexView?.isSelected = item?.selected == true
        // A null item counts as not selected, so its row gets no highlight and a null background.
        if (item?.selected == true) {
            indexView?.background = ResUtils.getDrawable2(com.solvator.basiclib.R.drawable.shape_oval_2962fe)
        } else {
            indexView?.background = null
        }
    }
}
