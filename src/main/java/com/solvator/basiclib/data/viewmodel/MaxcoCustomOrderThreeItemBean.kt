/*
 * Holds a parcelable list row of item type 3 that carries only a cmd code, an integer OpenTime and
 * a Profit amount. Its fields are written in the order OpenTime, Profit, cmd, and the Parcel
 * constructor reads them in that same order.
 */
package com.solvator.basiclib.data.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.constants.Constants

class MaxcoCustomOrderThreeItemBean() : MultiItemEntity, Parcelable {
    override val itemType: Int get() {
        return TYPE_DEP_WITHDRAWAL
    }

    /**
     * This defaults to the balance command constant and is overwritten when unparcelled.
     */
    var cmd = Constants.OrdersOfFollowTrade.TradeReply.Balance.balanceCmd

    //入金和出金需要显示的
    var OpenTime = 0

    var Profit = 0.0

    /**
     * The read order must match writeToParcel, or the Int and Double values are misread.
     */
    constructor(parcel: Parcel) : this() {
        OpenTime = parcel.readInt()
        Profit = parcel.readDouble()
        cmd = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(OpenTime)
        parcel.writeDouble(Profit)
        parcel.writeInt(cmd)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaxcoCustomOrderThreeItemBean> {
        override fun createFromParcel(parcel: Parcel): MaxcoCustomOrderThreeItemBean {
            return MaxcoCustomOrderThreeItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MaxcoCustomOrderThreeItemBean?> {
            return arrayOfNulls(size)
        }

        const val TYPE_DEP_WITHDRAWAL = 3
    }
}
