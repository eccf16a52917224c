/*
 * Holds one head row of a multi-type list. The row is parcelable, so it can be passed through a
 * Parcel. Several values are stored twice: once as display text (number, profit, point, openPrice,
 * currentPrice) and once as a raw Double (originNumber, originProfit, originPoint,
 * originOpenPrice, originCurrentPrice). Nothing in this class keeps the two in step. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR calls that constructor, so the two sequences must always change together.
 */
package com.solvator.basiclib.data.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.R

class MaxcoCustomOrderHeadItemBean(var orderId: String) : MultiItemEntity, Parcelable {
    /**
     * This is a constant 1, so every instance is treated by the multi-type adapter as a head row.
     */
    override val itemType: Int get() {
        return TYPE_HEAD_TIEM
    }

    /**
     * orderId is read first because writeToParcel writes it first. A null string becomes "". Each
     * new field needs a read here at the same position as its write, or every later value is
     * misread.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        cmd = parcel.readInt()
        title = parcel.readString()
        symbol = parcel.readString()
        // readValue pairs with writeValue, which stores a type tag, so a null Boolean survives the
        // round trip. The as? cast turns any other type into null instead of throwing.
        isBuy = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        number = parcel.readString()
        originNumber = parcel.readDouble()
        ticket = parcel.readValue(Int::class.java.classLoader) as? Int
        chinese = parcel.readString()
        range = parcel.readString()
        profit = parcel.readString()
        originProfit = parcel.readDouble()
        profitColor = parcel.readInt()
        buyColor = parcel.readInt()
        // Booleans stored as bytes come back true for any nonzero value. writeToParcel only writes
        // 1 or 0.
        showBuy = parcel.readByte() != 0.toByte()
        buyBgRes = parcel.readInt()
        buyText = parcel.readString()
        point = parcel.readString()
        originPoint = parcel.readDouble()
        volume = parcel.readValue(Double::class.java.classLoader) as? Double
        currentPrice = parcel.readString()
        openPrice = parcel.readString()
        closePrice = parcel.readString()
        bound = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSelfBy = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        CMD = parcel.readString()
        hide = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showBoundImage = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isExpandEnable = parcel.readByte() != 0.toByte()
        // A null detailItem was written as a null marker and is read back as null.
        detailItem = parcel.readParcelable(MaxcoCustomOrderDetailItemBean::class.java.classLoader)
        sl = parcel.readDouble()
        tp = parcel.readDouble()
        digits = parcel.readInt()
        originOpenPrice = parcel.readDouble()
        originCurrentPrice = parcel.readDouble()
        ask = parcel.readString() ?: "0"
        bid = parcel.readString() ?: "0"
    }

    var cmd = 0
    var title: String? = ""
    var symbol: String? = ""
    var isBuy: Boolean? = null
    /**
     * This is a CharSequence so it can hold styled text. It is parcelled through toString, so any
     * styling comes back as a plain String.
     */
    var number: CharSequence? = ""
    var originNumber: Double = 0.0
    /**
     * This is nullable and written with writeValue, so a null ticket stays null after
     * unparcelling.
     */
    var ticket: Int? = 0
    var chinese: String? = ""
    var range: CharSequence? = ""
    var profit: CharSequence? = ""
    var originProfit: Double = 0.0
    var profitColor = -0xff0100
    var buyColor = -0x1
    var showBuy = true
    /**
     * This is a drawable resource id, and it is parcelled as a plain Int.
     */
    var buyBgRes = R.drawable.shape_trader_order_buy_icon_new
    var buyText: CharSequence? = ""
    var point: CharSequence? = ""
    var originPoint: Double = 0.0
    var volume: Double? = null
    var currentPrice: CharSequence? = ""
    var openPrice: CharSequence? = ""
    var closePrice: CharSequence? = ""

    var bound: Boolean? = false
    //是否是关注的订单
    var isSelfBy: Boolean? = false

    /**
     * This is independent of the Int cmd. Both are parcelled separately, and nothing here derives
     * one from the other.
     */
    var CMD: String? = ""
    var hide: Boolean? = false

    //决定需不需要显示绑定图标
    var showBoundImage: Boolean? = false
    // 是否能下拉展开
    var isExpandEnable = true

    var detailItem: MaxcoCustomOrderDetailItemBean? = null
    var sl: Double = 0.0
    var tp: Double = 0.0
    var digits = 0
    var originOpenPrice = 0.0
    var originCurrentPrice = 0.0

    var ask = "0"
    var bid = "0"
    /**
     * Every line must mirror the read order in the Parcel constructor. flags are passed on to the
     * nested detailItem.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(cmd)
        parcel.writeString(title)
        parcel.writeString(symbol)
        parcel.writeValue(isBuy)
        // A null CharSequence stays null. A non-null one loses any spans at this point.
        parcel.writeString(number?.toString())
        parcel.writeDouble(originNumber)
        parcel.writeValue(ticket)
        parcel.writeString(chinese)
        parcel.writeString(range?.toString())
        parcel.writeString(profit?.toString())
        parcel.writeDouble(originProfit)
        parcel.writeInt(profitColor)
        parcel.writeInt(buyColor)
        parcel.writeByte(if (showBuy) 1 else 0)
        parcel.writeInt(buyBgRes)
        parcel.writeString(buyText?.toString())
        parcel.writeString(point?.toString())
        parcel.writeDouble(originPoint)
        parcel.writeValue(volume)
        parcel.writeString(currentPrice?.toString())
        parcel.writeString(openPrice?.toString())
        parcel.writeString(closePrice?.toString())
        parcel.writeValue(bound)
        parcel.writeValue(isSelfBy)
        parcel.writeString(CMD)
        parcel.writeValue(hide)
        parcel.writeValue(showBoundImage)
        parcel.writeByte(if (isExpandEnable) 1 else 0)
        parcel.writeParcelable(detailItem, flags)
        parcel.writeDouble(sl)
        parcel.writeDouble(tp)
        parcel.writeInt(digits)
        parcel.writeDouble(originOpenPrice)
        parcel.writeDouble(originCurrentPrice)
        parcel.writeString(ask)
        parcel.writeString(bid)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up for
     * Parcelable types. It also hosts the item-type constant.
     */
    companion object CREATOR : Parcelable.Creator<MaxcoCustomOrderHeadItemBean> {
        override fun createFromParcel(parcel: Parcel): MaxcoCustomOrderHeadItemBean {
            return MaxcoCustomOrderHeadItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MaxcoCustomOrderHeadItemBean?> {
            return arrayOfNulls(size)
        }

        /**
         * This must stay distinct from the other item types, such as TYPE_DEP_WITHDRAWAL (3), so
         * the adapter can tell rows apart.
         */
        const val TYPE_HEAD_TIEM = 1
    }
}
