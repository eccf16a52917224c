/*
 * Binds announcements as plain list rows with title and publish time. A null holder or item leaves
 * the row untouched, and the time shows as its raw string, without the relative formatting that
 * AnnounceAdapter applies.
 */
package com.selveria.componenthome.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenthome.R
import com.selveria.componenthome.model.datamodel.HomeAnnouncementModel
import com.solvator.quickadapter.AdapterWrap

class AnnounceListAdapter (items: MutableList<HomeAnnouncementModel>):
    AdapterWrap<HomeAnnouncementModel, BaseViewHolder>(R.layout.home_item_announce_item, items),
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder?, item: HomeAnnouncementModel?) {
        item?.let {
            holder?.setText(R.id.tv_title, it.title)
            holder?.setText(R.id.tv_time, it.publishTime)
        }
    }

}
