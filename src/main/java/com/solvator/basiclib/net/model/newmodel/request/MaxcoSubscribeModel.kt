/*
 * Holds the details of a follow subscription between a trader account and a follower account, and
 * makes them Parcelable so they can be written to a Parcel and rebuilt from it. The Parcel
 * constructor and writeToParcel are a pair: one writes all twenty fields in a fixed order that
 * differs from the declaration order, and the other reads them back in that same order. CREATOR
 * calls the Parcel constructor when the framework rebuilds an instance.
 */
package com.solvator.basiclib.net.model.newmodel.request

import android.os.Parcel
import android.os.Parcelable

class MaxcoSubscribeModel() : Parcelable {
    var traderNickName: String? = ""
    var account: String? = ""
    var traderAccount: String? = ""
    var followerAccount: String? = ""
    var followerBrokerName: String? = ""
    var traderAccountIndex = 0
    var equityProtectValue = 0.0
    var followTotalPosition = 0.0
    var maxFollowPostion = 0.0
    var equity = 0.0
    var brokerId = 0
    var accountIndex = 0
    var traderUserId = 0
    var traderBrokerId = 0
    var isReNew = false
    var firstCharge = false
    var isNewSetFollowEnterInt = false
    var subId = 0
    var price = 0.0
    var followerAccountIndex = 0

    /**
     * Reads each value in exactly the order writeToParcel writes it, because a Parcel holds no
     * field names. Adding, removing or reordering a field on one side only would move every later
     * read onto the wrong value. The string fields are nullable to match readString, which can
     * return null.
     */
    constructor(parcel: Parcel) : this() {
        traderNickName = parcel.readString()
        traderAccountIndex = parcel.readInt()
        equityProtectValue = parcel.readDouble()
        followTotalPosition = parcel.readDouble()
        maxFollowPostion = parcel.readDouble()
        equity = parcel.readDouble()
        account = parcel.readString()
        brokerId = parcel.readInt()
        accountIndex = parcel.readInt()
        traderUserId = parcel.readInt()
        traderAccount = parcel.readString()
        traderBrokerId = parcel.readInt()
        // Each flag takes one byte: writeToParcel stores 1 or 0, and any nonzero byte reads back
        // as true.
        isReNew = parcel.readByte() != 0.toByte()
        firstCharge = parcel.readByte() != 0.toByte()
        isNewSetFollowEnterInt = parcel.readByte() != 0.toByte()
        subId = parcel.readInt()
        price = parcel.readDouble()
        followerAccountIndex = parcel.readInt()
        followerAccount = parcel.readString()
        followerBrokerName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(traderNickName)
        parcel.writeInt(traderAccountIndex)
        parcel.writeDouble(equityProtectValue)
        parcel.writeDouble(followTotalPosition)
        parcel.writeDouble(maxFollowPostion)
        parcel.writeDouble(equity)
        parcel.writeString(account)
        parcel.writeInt(brokerId)
        parcel.writeInt(accountIndex)
        parcel.writeInt(traderUserId)
        parcel.writeString(traderAccount)
        parcel.writeInt(traderBrokerId)
        parcel.writeByte(if (isReNew) 1 else 0)
        parcel.writeByte(if (firstCharge) 1 else 0)
        parcel.writeByte(if (isNewSetFollowEnterInt) 1 else 0)
        parcel.writeInt(subId)
        parcel.writeDouble(price)
        parcel.writeInt(followerAccountIndex)
        parcel.writeString(followerAccount)
        parcel.writeString(followerBrokerName)
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value can report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that the
     * Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<MaxcoSubscribeModel> {
        override fun createFromParcel(parcel: Parcel): MaxcoSubscribeModel {
            return MaxcoSubscribeModel(parcel)
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MaxcoSubscribeModel?> {
            return arrayOfNulls(size)
        }
    }
}
