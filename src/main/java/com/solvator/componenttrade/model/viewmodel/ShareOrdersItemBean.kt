/*
 * Holds one row of a share-order list for a multi-type adapter and lets it pass through a Parcel.
 * The adapter reads the row's type through itemType, the parcel constructor rebuilds what
 * writeToParcel writes, and equality looks only at the wrapped order's orderId2.
 */
package com.solvator.componenttrade.model.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTraderOrderItem
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoShareOrderViewModel
import kotlin.jvm.JvmField

data class ShareOrdersItemBean(
    var type: Int = DEFAULT_ITEM_TYPE,//The item type
    var title: String = "",
    var isBuy: Boolean? = false,//Is it buy or not
    var number: String = "",
    var range: String = "",
    var profit: String = "",//Profit and loss
    var profitColor: Int = 0,//Profit and loss color
    var point: String = "",//Number of points
    var isSelected: Boolean = false,//Currently selected
    var orderItem: MaxcoShareOrderViewModel? = null
) : Parcelable, MultiItemEntity {

    //The adapter's item type is the bean's type
    override val itemType: Int
        get() = type

    //Distinguish item types
    companion object {
        /**
         * itemType returns these values, so the adapter can tell order rows from default rows.
         */
        const val ITEM_TYPE_ORDER = 4096
        const val DEFAULT_ITEM_TYPE = 8192

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareOrdersItemBean> {
            override fun createFromParcel(source: Parcel): ShareOrdersItemBean =
                ShareOrdersItemBean(source)

            override fun newArray(size: Int): Array<ShareOrdersItemBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so a change to one must be made in
     * both; null strings come back as empty.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: "",
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: "",
        1 == source.readInt(),
        source.readParcelable<MaxcoShareOrderViewModel>(MaxcoTraderOrderItem::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(itemType)
        writeString(title)
        // writeValue keeps a null isBuy, and the nullable cast on read restores it.
        writeValue(isBuy)
        writeString(number)
        writeString(range)
        writeString(profit)
        writeInt(profitColor)
        writeString(point)
        // Stored as 1 or 0; reading treats only 1 as true.
        writeInt((if (isSelected) 1 else 0))
        writeParcelable(orderItem, 0)
    }

    /**
     * Two beans match when their orders share orderId2, so two beans with no order are equal;
     * other objects fall back to identity.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ShareOrdersItemBean -> (orderItem?.orderId2 == other.orderItem?.orderId2)
            else -> super.equals(other)
        }
    }
}
