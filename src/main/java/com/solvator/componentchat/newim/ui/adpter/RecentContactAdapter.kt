/*
 * Binds contact rows for three item types, all of which use the same search-following layout, and
 * sets the avatar and display name for each. Types 3 and 5 show the relation label when
 * relationText is non-empty and hide it otherwise, while type 4 always hides it. Items of any
 * other type, or items that are not ContactDataModel, are left unbound.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.ContactDataModel
import com.solvator.quickadapter.MultiAdapterWrap

class RecentContactAdapter(dataList: MutableList<MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList) {

    /**
     * Keeps the constructor's list reference alongside the one given to the superclass; nothing in
     * this class reads it.
     */
    var dataList: MutableList<MultiItemEntity> = dataList

    init {
        addItemType(3, R.layout.chat_item_search_following)
        addItemType(4, R.layout.chat_item_search_following)
        addItemType(5, R.layout.chat_item_search_following)
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            3, 5 -> {
                val contactDataModel = item as? ContactDataModel
                contactDataModel?.let {
                    holder?.getView<MaxcoAvatarViewPlusMaxco>(R.id.iv_avatar)?.apply {
                        setAvatarUrl(it.avatar)
                    }
                    holder?.setText(R.id.tv_name,it.displayName)


                    // Both branches set the label's visibility because row views are reused.
                    // Without setVisible, a row previously bound with no relation would stay gone.
                    if (!TextUtils.isEmpty(it.relationText)) {
                        holder?.setText(R.id.tv_relation,contactDataModel.relationText)
                        holder?.setVisible(R.id.tv_relation,true)
                    } else {
                        holder?.setGone(R.id.tv_relation,true)
                    }
                }
            }

            4 -> {
                val contactDataModel = item as? ContactDataModel
                contactDataModel?.let {
                    holder?.getView<MaxcoAvatarViewPlusMaxco>(R.id.iv_avatar)?.apply {
                        setAvatarUrl(it.avatar)
                    }
                    holder?.setText(R.id.tv_name,it.displayName)
                    holder?.setGone(R.id.tv_relation,true)
                }
            }
        }
    }

}
