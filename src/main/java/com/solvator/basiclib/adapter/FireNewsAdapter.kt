package com.solvator.basiclib.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.net.model.newmodel.datamodel.FireNewsDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 　包 名：com.solvator.basiclib.adapter
 * 　功能描述: 快讯 adapter
 */
class FireNewsAdapter(data: MutableList<FireNewsDataModel>) :
        AdapterWrap<FireNewsDataModel, BaseViewHolder>(R.layout.social_item_firenews_detail,
               data
        ), LoadMoreModule {
    /**
     * Implement this method and use the holder to adapt the view to the given item.
     *
     * @param holder A fully initialized holder.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: BaseViewHolder?, item: FireNewsDataModel?) {
        // A null item skips binding, so the recycled row keeps whatever title and time it showed
        // before.
        item?.apply {
            // Title and update time are shown as given, with no formatting or null fallback here.
            holder?.setText(R.id.child_tv_title,title)
            holder?.setText(R.id.child_tv_time,updateTime)
        }
    }


}
