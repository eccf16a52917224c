/*
 * Holds one group announcement: its content, title, owner id, name and avatar, group name, the
 * owner's member type and a read flag. It is Parcelable so it can be passed between Android
 * components. The parcel constructor and writeToParcel must use the same field order.
 */
package com.solvator.componentchat.newim.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import cn.wildfirechat.model.GroupMember

class AnnoucementDataModel() : Parcelable {
    var content: String? = ""
    var title: String? = ""
    var ownerId: String? = ""
    var ownerName: String? = ""
    var ownerAvatar: String? = ""
    var groupName: String? = ""
    /**
     * Defaults to the Normal group member type until it is set or read from a parcel.
     */
    var memberType: Int = GroupMember.GroupMemberType.Normal.value()
    var isRead: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them: ownerName, memberType,
     * groupName, title, ownerAvatar, ownerId, content, isRead. Adding or moving a field means
     * changing both methods the same way.
     */
    constructor(parcel: Parcel) : this() {
        ownerName = parcel.readString()
        memberType = parcel.readInt()
        groupName = parcel.readString()
        title = parcel.readString()
        ownerAvatar = parcel.readString()
        ownerId = parcel.readString()
        content = parcel.readString()
        // The Boolean is sent as a byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        isRead = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerName)
        parcel.writeInt(memberType)
        parcel.writeString(groupName)
        parcel.writeString(title)
        parcel.writeString(ownerAvatar)
        parcel.writeString(ownerId)
        parcel.writeString(content)
        parcel.writeByte(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnoucementDataModel> {
        override fun createFromParcel(parcel: Parcel): AnnoucementDataModel {
            return AnnoucementDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AnnoucementDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
