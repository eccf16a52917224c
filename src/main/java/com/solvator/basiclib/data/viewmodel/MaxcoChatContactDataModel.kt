/*
 * Carries the data for one chat contact entry as a Parcelable. The Parcel holds type, id, imageUrl
 * and text in that order, followed by paramsModel as a Serializable.
 */
package com.solvator.basiclib.data.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class MaxcoChatContactDataModel(
    var type: Int = 0,
    var id: String? = null,
    var imageUrl: String? = null,
    var text:String? = null
) : Parcelable {

    /**
     * paramsModel is declared outside the primary constructor, so the data-class equals, hashCode,
     * copy and toString ignore it.
     */
    var paramsModel: MaxcoParamModel? = null

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString()
    ){
        // This runs after the four primary reads, matching the last write in writeToParcel. A null
        // value that was written comes back as null through the nullable cast.
        paramsModel=source.readSerializable() as MaxcoParamModel?
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(text)
        dest.writeSerializable(paramsModel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaxcoChatContactDataModel> = object : Parcelable.Creator<MaxcoChatContactDataModel> {
            override fun createFromParcel(source: Parcel): MaxcoChatContactDataModel = MaxcoChatContactDataModel(source)

            override fun newArray(size: Int): Array<MaxcoChatContactDataModel?> = arrayOfNulls(size)
        }
    }

}
