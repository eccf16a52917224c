/*
 * Shows contacts as checkbox rows for picking group members, with two row types that share one
 * layout and differ only in how the relation label is filled. Both types end in bindContact, which
 * draws the avatar and name and wires the checkbox. Toggling the checkbox writes isMarked back
 * into the row's ContactDataModel and then notifies onCheckedChangeListener. items points at the
 * list passed to the constructor.
 */
package com.solvator.componentchat.newim.ui.adpter

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import cn.wildfirechat.model.GroupMember
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.loadCircleImage
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.ContactDataModel
import com.solvator.quickadapter.MultiAdapterWrap

class AddGroupMemberAdapter(dataList: MutableList<MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList) {
    /**
     * The host sets this to hear each checkbox toggle; when it is null, toggles still update
     * isMarked on the model.
     */
    var onCheckedChangeListener: AddGroupMemberAdapter.OnCheckedChangeListener? = null
    var items: MutableList<MultiItemEntity> = dataList
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        // Rows of any other type, or rows whose object is not a ContactDataModel, are left
        // unbound.
        when (item?.itemType) {
            1 -> {
                val contactDataModel = item as? ContactDataModel
                if (contactDataModel != null) {
                    // Type 1 shows relationText only when it is non-empty, and hides the label
                    // otherwise so a recycled row does not keep an older value.
                    if (!TextUtils.isEmpty(contactDataModel.relationText)) {
                        holder?.setText(R.id.tv_relation, contactDataModel.relationText)
                        holder?.setVisible(R.id.tv_relation, true)
                    } else {
                        holder?.setGone(R.id.tv_relation, true)
                    }
                    bindContact(holder, contactDataModel)
                }
            }
            2 -> {
                val contactDataModel = item as? ContactDataModel
                if (contactDataModel != null) {
                    // A selected type 2 row shows a role label instead of its relation: a
                    // sourceType equal to the owner value gives the owner string, the manager
                    // value gives the manager string, and any other value hides the label. The
                    // relationText written just below is therefore always replaced or hidden. An
                    // unselected row always hides the label.
                    if (contactDataModel.isSelected) {
                        holder?.setText(R.id.tv_relation, contactDataModel.relationText)
                        holder?.setVisible(R.id.tv_relation, true)
                        val type: Int = contactDataModel.sourceType
                        if (type == GroupMember.GroupMemberType.Owner.value()) {
                            holder?.setText(
                                R.id.tv_relation,
                                ResUtils.getString2(com.solvator.basiclib.R.string.im_uikit_revokenick_owner)
                            )
                        } else if (type == GroupMember.GroupMemberType.Manager.value()) {
                            holder?.setText(
                                R.id.tv_relation,
                                ResUtils.getString2(com.solvator.basiclib.R.string.im_uikit_revokenick_manager)
                            )
                        } else {
                            holder?.setGone(R.id.tv_relation, true)
                        }
                    } else {
                        holder?.setGone(R.id.tv_relation, true)
                    }
                    bindContact(holder, contactDataModel)
                }
            }
        }
    }

    private fun bindContact(holder: BaseViewHolder?, contactDataModel: ContactDataModel) {
        holder?.getView<ImageView>(R.id.iv_avatar)?.loadCircleImage(contactDataModel.avatar, context)
        holder?.setText(R.id.tv_name, contactDataModel.displayName)
        val cb = holder?.getView<CheckBox>(R.id.switchbutton)
        // The old listener is cleared before isChecked is set because views are recycled;
        // otherwise the listener left from a previous row would fire and write this row's state
        // into that row's model.
        cb?.setOnCheckedChangeListener(null)
        // Rows already marked as selected show their check state but cannot be toggled.
        cb?.isEnabled = !contactDataModel.isSelected
        cb?.isChecked = contactDataModel.isMarked
        cb?.setOnCheckedChangeListener { buttonView, isChecked ->
            contactDataModel.isMarked = isChecked
            onCheckedChangeListener?.onCheckedChanged(contactDataModel, isChecked)
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: MultiItemEntity?, isChecked: Boolean)
    }

    /**
     * Both types use the same layout, so the type only changes how convert fills tv_relation.
     */
    init {
        addItemType(1, R.layout.chat_item_add_group_member)
        addItemType(2, R.layout.chat_item_add_group_member)
    }
}
