/*
 * Shows conversation members as avatars, where two special uid values turn a cell into an action
 * icon instead of a person. An entry with uid "-1" shows the add icon and one with "-2" shows the
 * delete icon. Every other uid loads its portrait as a circle image and hides the overlay icon.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.view.View
import android.widget.ImageView
import cn.wildfirechat.model.UserInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.view.loadCircleImage
import com.solvator.componentchat.R
import com.solvator.quickadapter.AdapterWrap

class ConversationMemberAdapter(members: List<UserInfo>) :
    AdapterWrap<UserInfo, BaseViewHolder>(R.layout.conversation_item_member_info, members) {
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val imageView = holder.getView<ImageView>(R.id.iv_member_image)
        val addMemberImageView = holder.getView<ImageView>(R.id.iv_add_member)

        when (item.uid) {
            "-1" -> {
                addMemberImageView.visibility = View.VISIBLE
                // The avatar is cleared for action cells because a recycled view may still hold an
                // earlier member's picture.
                imageView.setImageDrawable(null)
                addMemberImageView.setImageResource(R.mipmap.ic_add_member)
            }

            "-2" -> {
                addMemberImageView.visibility = View.VISIBLE
                imageView.setImageDrawable(null)
                addMemberImageView.setImageResource(R.mipmap.ic_delete_member)
            }

            else -> {
                // Hiding the overlay is needed because a recycled view may earlier have shown an
                // add or delete icon.
                addMemberImageView.visibility = View.GONE
                imageView.loadCircleImage(
                    item.portrait,
                    context
                )
            }
        }

    }

}
