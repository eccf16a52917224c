/*
 * Builds a sectioned list of followed contacts from four row types: section titles, subtitles,
 * contact rows with a relation label, and search-result contact rows without one. Types 1 and 2
 * expect a FollowingTitleDataModel and types 3 and 4 expect a ContactDataModel. When a row's
 * object does not match its type, that part of the binding is skipped. Types 3 and 4 share one
 * layout and differ only in whether tv_relation is hidden. LoadMoreModule adds the library's
 * load-more support.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.ContactDataModel
import com.solvator.componentchat.newim.model.datamodel.FollowingTitleDataModel
import com.solvator.quickadapter.MultiAdapterWrap

class FollowingAdapter(dataList: MutableList<MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList),
    LoadMoreModule {
    var items: MutableList<MultiItemEntity> = dataList
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            //标题
            1 -> {
                val model = item as? FollowingTitleDataModel
                if (model != null) {
                    holder?.setText(R.id.tv_title, model.title)
                }
            }

            //子标题
            2 -> {
                val model = item as? FollowingTitleDataModel
                // The divider above a subtitle is hidden when the row directly before it is a
                // title (type 1) and shown otherwise. For example, title then subtitle gives no
                // divider, while contact then subtitle gives one. indexOf returns the first equal
                // item's position. At index 0, or at -1 when the item is not found, the divider is
                // not touched.
                val index = data.indexOf(item)
                if (index - 1 >= 0) {
                    val previousItem = data[index - 1]
                    if (previousItem.itemType == 1) {
                        holder?.setGone(R.id.view_divider, true)
                    } else {
                        holder?.setVisible(R.id.view_divider, true)
                    }
                }
                if (model != null) {
                    holder?.setText(R.id.tv_subtitle, model.title)
                }
            }

            //关注条目
            3 -> {
                val model = item as? ContactDataModel
                if (model != null) {
                    holder?.getView<MaxcoAvatarViewPlusMaxco>(R.id.iv_avatar)
                        ?.setAvatarUrl(model.avatar)
                    holder?.setText(R.id.tv_name, model.displayName)
                    // A type 3 row shows relationText only when it is non-empty, and hides the
                    // label otherwise so a recycled row does not keep an older value.
                    if (!TextUtils.isEmpty(model.relationText)) {
                        holder?.setText(R.id.tv_relation, model.relationText)
                        holder?.setVisible(R.id.tv_relation, true)
                    } else {
                        holder?.setGone(R.id.tv_relation, true)
                    }
                }
            }

            //搜索条目
            4 -> {
                val model = item as? ContactDataModel
                if (model != null) {
                    holder?.getView<MaxcoAvatarViewPlusMaxco>(R.id.iv_avatar)
                        ?.setAvatarUrl(model.avatar)
                    holder?.setText(R.id.tv_name, model.displayName)
                    // Search rows always hide the relation label, even when the model has
                    // relationText.
                    holder?.setGone(R.id.tv_relation, true)
                }
            }
        }
    }

    init {
        addItemType(1, R.layout.chat_item_followint_title)
        addItemType(2, R.layout.chat_item_followint_subtitle)
        addItemType(3, R.layout.chat_item_search_following)
        addItemType(4, R.layout.chat_item_search_following)
    }
}
