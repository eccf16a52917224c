/*
 * Lists group members with an avatar, a display name taken from the group and a role label. Each
 * name is looked up through ChatManagerHolder using groupInfo's target and the member's uid. The
 * target passed is null whenever groupInfo is null. groupInfo and members are public vars that
 * start with the constructor's arguments.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.widget.ImageView
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.loadCircleImage
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.MemberListDataModel
import com.solvator.quickadapter.AdapterWrap

class GroupMemberListAdapter(groupInfo: GroupInfo?, members: MutableList<MemberListDataModel>) :
    AdapterWrap<MemberListDataModel, BaseViewHolder>(
        R.layout.chat_item_member_list,
        members
    ) {
    var groupInfo: GroupInfo? = groupInfo
    var members: MutableList<MemberListDataModel> = members
    override fun convert(holder: BaseViewHolder, item: MemberListDataModel) {
        holder.getView<ImageView>(R.id.iv_avatar).loadCircleImage(
            item.userInfo?.portrait,
            context
        )
        holder.setText(
            R.id.tv_name, ChatManagerHolder.getMemberDisplayName(
                groupInfo?.target,
                item.userInfo?.uid ?: ""
            )
        )
        // The label is made visible first. It then gets the owner or manager string by comparing
        // memberType with the GroupMemberType values, or is hidden for any other type. For
        // example, a plain member's memberType matches neither value, so the label is gone.
        holder.setVisible(R.id.tv_relation_group, true)
        val type: Int = item.memberType
        if (type == GroupMember.GroupMemberType.Owner.value()) {
            holder.setText(
                R.id.tv_relation_group,
                ResUtils.getString2(com.solvator.basiclib.R.string.im_uikit_revokenick_owner)
            )
        } else if (type == GroupMember.GroupMemberType.Manager.value()) {
            holder.setText(
                R.id.tv_relation_group,
                ResUtils.getString2(com.solvator.basiclib.R.string.im_uikit_revokenick_manager)
            )
        } else {
            holder.setGone(R.id.tv_relation_group, true)
        }
    }
}
