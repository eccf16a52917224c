/*
 * A tree-node row model for a subscribed order's detail list. It carries display text, prices,
 * flags, and the order and position objects it was built from. It implements Parcelable so it can
 * be written to and rebuilt from a Parcel. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so a new field must take the same position in both. detailList
 * is neither written nor read, so it is null after restoring.
 */
package com.solvator.basiclib.data.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTraderOrderItem

class MaxcoSubscribeOrderDetailItemBean(
    var orderId: String
) : BaseNode(), Parcelable {
    var symbol: CharSequence? = ""
    var kChartNotEmpty: Boolean? = false
    var openPrice: Double = 0.0
    var closePrice: Double = 0.0
    var bound: Boolean? = false
    var isSelfBy: Boolean? = false
    var showUnBoundTip: Boolean? = false
    var openTime: CharSequence? = ""
    var closeTime: CharSequence? = ""
    var brokerId: Int? = null
    var orderItem = MaxcoTraderOrderItem()
    var tradePositionOrder = MaxcoOrderPositionResponse.TradePositionOrder()
    var isExpanding: Boolean? = false
    var sl: Double = 0.toDouble()
    var tp: Double = 0.toDouble()
    var detailList: List<Pair<CharSequence, CharSequence>>?=null
    /**
     * readString can return null, so the fallback keeps the non-null orderId set; orderId is read
     * first because it is written first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "") {
        symbol = parcel.readString()
        // Nullable flags go through writeValue/readValue, so a null survives the round trip; the
        // safe cast yields null if the value read is not a Boolean.
        kChartNotEmpty = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        openPrice = parcel.readDouble()
        closePrice = parcel.readDouble()
        bound = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSelfBy = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showUnBoundTip = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        openTime = parcel.readString()
        closeTime = parcel.readString()
        brokerId = parcel.readValue(Int::class.java.classLoader) as? Int
        // A null parcelable is replaced by a fresh default object, so orderItem and
        // tradePositionOrder stay non-null.
        orderItem = parcel.readParcelable(MaxcoTraderOrderItem::class.java.classLoader) ?: MaxcoTraderOrderItem()
        tradePositionOrder = parcel.readParcelable(MaxcoOrderPositionResponse.TradePositionOrder::class.java.classLoader) ?: MaxcoOrderPositionResponse.TradePositionOrder()
        isExpanding = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        sl = parcel.readDouble()
        tp = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        // CharSequence fields are stored as plain strings, so any span styling is lost after
        // restoring.
        parcel.writeString(symbol?.toString())
        parcel.writeValue(kChartNotEmpty)
        parcel.writeDouble(openPrice)
        parcel.writeDouble(closePrice)
        parcel.writeValue(bound)
        parcel.writeValue(isSelfBy)
        parcel.writeValue(showUnBoundTip)
        parcel.writeString(openTime?.toString())
        parcel.writeString(closeTime?.toString())
        parcel.writeValue(brokerId)
        parcel.writeParcelable(orderItem, flags)
        parcel.writeParcelable(tradePositionOrder, flags)
        parcel.writeValue(isExpanding)
        parcel.writeDouble(sl)
        parcel.writeDouble(tp)
    }

    /**
     * Zero means the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaxcoSubscribeOrderDetailItemBean> {
        const val TYPE_DETAIL_TIEM = 2

        override fun createFromParcel(parcel: Parcel): MaxcoSubscribeOrderDetailItemBean {
            return MaxcoSubscribeOrderDetailItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MaxcoSubscribeOrderDetailItemBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning null gives this node no children, so it is a leaf in the node tree whatever
     * isExpanding holds.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }
}
