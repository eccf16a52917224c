/*
 * Carries the parameters for opening a blog article screen, so they can travel in an Intent or
 * Bundle as a Parcelable. writeToParcel writes the eight properties in constructor order, and the
 * secondary constructor reads them back in exactly that order. CREATOR gives Android the entry
 * point for rebuilding an instance from a Parcel.
 */
package com.solvator.basiclib.data.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.solvator.basiclib.net.model.newmodel.request.MaxcoBlogToWebRequest

data class MaxcoBlogDetailModel(

    var blogId:Int,

    var sourceId:Int = 0,

    var pageSource:String = "",

    var comment: Boolean = false,

    var title:String = "",

    var isNewTask :Boolean= false, // 是否需要创建新的任务栈

    var isShowTitleBar :Boolean= false, // 是否需要显示title
    var blogInfo : MaxcoBlogToWebRequest? = null   //需要传递的文章详情参数
) :Parcelable {

    /**
     * Reads must match writeToParcel's order exactly, or later fields would be read from the wrong
     * slot. Booleans come back as 1 == int, and a null string falls back to "".
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readString()?:"",
        1 == source.readInt(),
        source.readString()?:"",
        1 == source.readInt(),
        1 == source.readInt(),
        source.readParcelable(MaxcoBlogToWebRequest::class.java.classLoader)
    )

    override fun describeContents(): Int  = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(blogId)
        dest.writeInt(sourceId)
        dest.writeString(pageSource)
        dest.writeInt(if (comment) 1 else 0)
        dest.writeString(title)
        dest.writeInt(if (isNewTask) 1 else 0)
        dest.writeInt(if (isShowTitleBar) 1 else 0)
        // blogInfo may be null: writeParcelable records a null marker, and readParcelable returns
        // null for it. The class loader of MaxcoBlogToWebRequest is used to find the nested type
        // when reading.
        dest.writeParcelable(blogInfo,0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaxcoBlogDetailModel> = object : Parcelable.Creator<MaxcoBlogDetailModel> {
            override fun createFromParcel(source: Parcel): MaxcoBlogDetailModel = MaxcoBlogDetailModel(source)

            override fun newArray(size: Int): Array<MaxcoBlogDetailModel?> = arrayOfNulls(size)
        }
    }
}
