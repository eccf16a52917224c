/*
 * Describes one expandable order row in a multi-type list adapter and lets it travel through a
 * Parcel. The secondary constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR builds instances through that constructor, so both sequences must change together.
 * Nullable Booleans and brokerId go through writeValue/readValue so a null survives the trip,
 * while CharSequence fields are flattened to String.
 */
package com.solvator.basiclib.data.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTraderOrderItem

class MaxcoCustomOrderDetailItemBean(var orderId: String) : MultiItemEntity, Parcelable{

    //交易品种
    var symbol : CharSequence? = ""
    //是否显示折线
    var kChartNotEmpty : Boolean?= false
    //开仓价
    var openPrice : Double = 0.0
    //平仓价
    var closePrice : Double = 0.0
    //是否为绑定订单
    var bound : Boolean?= false
    //是否为最新下单的
    var isSelfBy : Boolean?= false
    //是否显示未绑定提示
    var showUnBoundTip: Boolean? = false

    var openTime : CharSequence?= ""

    var closeTime : CharSequence?= ""
    var brokerId : Int? = null
    var orderItem: MaxcoTraderOrderItem = MaxcoTraderOrderItem()
    var tradePositionOrder : MaxcoOrderPositionResponse.TradePositionOrder = MaxcoOrderPositionResponse.TradePositionOrder()
    //是否展开
    var isExpanding : Boolean ?=false
    //展开的内容
    var detailList: MutableList<Pair<CharSequence,CharSequence>>? = null

    var sl = 0.0
    var tp = 0.0

    /**
     * Reads orderId first to feed the primary constructor, with a null string becoming empty.
     * Absent nested parcelables fall back to fresh empty objects, so the non-null properties stay
     * non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        symbol = parcel.readString()
        // The safe cast turns a null marker or an unexpected type into null instead of throwing.
        kChartNotEmpty = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        openPrice = parcel.readDouble()
        closePrice = parcel.readDouble()
        bound = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSelfBy = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showUnBoundTip = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        openTime = parcel.readString()
        closeTime = parcel.readString()
        brokerId = parcel.readValue(Int::class.java.classLoader) as? Int
        orderItem = parcel.readParcelable(MaxcoTraderOrderItem::class.java.classLoader) ?: MaxcoTraderOrderItem()
        tradePositionOrder = parcel.readParcelable(MaxcoOrderPositionResponse.TradePositionOrder::class.java.classLoader) ?: MaxcoOrderPositionResponse.TradePositionOrder()
        isExpanding = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        sl = parcel.readDouble()
        tp = parcel.readDouble()
    }

    /**
     * Always 2, the key the adapter uses to choose this row's layout.
     */
    override val itemType: Int
        get() = TYPE_DETAIL_TIEM

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        // Symbol may hold styled text, but toString drops any spans, so after a round trip it
        // comes back as a plain String.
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
     * Returns 0, meaning no file descriptors are in the flattened content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field that Parcelable
     * requires. It also holds the item type constant.
     */
    companion object CREATOR : Parcelable.Creator<MaxcoCustomOrderDetailItemBean> {
        const val TYPE_DETAIL_TIEM = 2
        override fun createFromParcel(parcel: Parcel): MaxcoCustomOrderDetailItemBean {
            return MaxcoCustomOrderDetailItemBean(parcel)
        }

        /**
         * Returns empty slots, which Parcel fills when reading typed arrays.
         */
        override fun newArray(size: Int): Array<MaxcoCustomOrderDetailItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
