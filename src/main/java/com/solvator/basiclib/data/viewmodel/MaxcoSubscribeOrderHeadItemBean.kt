/*
 * Holds one order row as an expandable tree node, with children taken from childList. Formatted
 * text fields for display sit beside origin-prefixed raw numbers. The object is Parcelable:
 * writeToParcel and the Parcel constructor walk the same fields in the same order, so both must
 * change together. Nested detail data travels as the Parcelable detailItem, and every new node
 * starts collapsed.
 */
package com.solvator.basiclib.data.viewmodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solvator.basiclib.R

class MaxcoSubscribeOrderHeadItemBean(var orderId: String) : BaseExpandNode(), Parcelable {

    var cmd = 0
    var title: String? = ""
    var symbol: String? = ""
    var isBuy: Boolean? = null
    var number: CharSequence? = ""
    var originNumber = 0.0
    var ticket: Int? = 0
    var chinese: String? = ""
    var range: CharSequence? = ""
    var profit: CharSequence? = ""
    var originProfit = 0.0
    var profitColor = Color.GREEN        //持仓订单属性
    var buyColor = Color.WHITE
    var showBuy = true
    var buyBgRes = R.drawable.shape_trader_order_buy_icon_new
    var buyText: CharSequence? = ""
    var point: CharSequence? = ""
    var originPoint = 0.0
    var volume: Double? = null
    var currentPrice: CharSequence? = ""
    var openPrice: CharSequence? = ""
    var closePrice: CharSequence? = ""
    var bound: Boolean? = false
    var isSelfBy: Boolean? = false
    var CMD: String? = ""
    var hide: Boolean? = false
    var showDelete: Boolean? = false
    var showBoundImage: Boolean? = false //是否显示关联开仓订单标识


    //第二个item的实例
    var isExpandEnable = true
    var detailItem: MaxcoCustomOrderDetailItemBean? = null
    /**
     * Returned directly as childNode, so adding to or removing from this list changes the node's
     * children.
     */
    var childList: MutableList<BaseNode> = ArrayList()

    //止盈止损
    var sl = 0.0 //订单止损
    var tp = 0.0 //订单止盈
    var digits = 0

    //辅助字段
    var originOpenPrice = 0.0
    var originCurrentPrice = 0.0

    //Bid Ask
    var ask = "0"
    var bid = "0"



    override val childNode: MutableList<BaseNode>
        get() = childList

    /**
     * The order of writes here is the parcel format. The Parcel constructor reads in exactly this
     * sequence with matching types, so adding, removing or reordering a write without the same
     * change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(cmd)
        parcel.writeString(title)
        parcel.writeString(symbol)
        // writeValue tags the value with its type, so a null Boolean is kept and read back as null
        // rather than false.
        parcel.writeValue(isBuy)
        // CharSequence fields are flattened with toString, so any styled spans are dropped and the
        // fields come back as plain String.
        parcel.writeString(number?.toString())
        parcel.writeDouble(originNumber)
        parcel.writeValue(ticket)
        parcel.writeString(chinese)
        parcel.writeString(range?.toString())
        parcel.writeString(profit?.toString())
        parcel.writeDouble(originProfit)
        parcel.writeInt(profitColor)
        parcel.writeInt(buyColor)
        // Non-null Booleans are written as one byte, 1 or 0. The reader treats any non-zero byte
        // as true.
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
        parcel.writeValue(showDelete)
        parcel.writeValue(showBoundImage)
        parcel.writeByte(if (isExpandEnable) 1 else 0)
        // detailItem may be null here, and the matching readParcelable then returns null.
        parcel.writeParcelable(detailItem, flags)
        parcel.writeDouble(sl)
        parcel.writeDouble(tp)
        parcel.writeInt(digits)
        parcel.writeDouble(originOpenPrice)
        parcel.writeDouble(originCurrentPrice)
        parcel.writeString(ask)
        parcel.writeString(bid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This block runs as part of the primary constructor, so it also runs before the Parcel
     * constructor's body. Both ways of building the node leave it collapsed.
     */
    init {
        isExpanded = false
    }

    /**
     * A null orderId in the parcel becomes an empty string, because the primary constructor takes
     * a non-null String.
     */
    constructor(parcel: Parcel) : this(parcel.readString()?:"") {
        cmd = parcel.readInt()
        title = parcel.readString()
        symbol = parcel.readString()
        // The safe cast turns a stored null, or a value of any other type, into null instead of
        // throwing.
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
        showDelete = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showBoundImage = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isExpandEnable = parcel.readByte() != 0.toByte()
        // Passes the detail class's class loader so the nested Parcelable's creator can be found.
        detailItem = parcel.readParcelable(MaxcoCustomOrderDetailItemBean::class.java.classLoader)
        sl = parcel.readDouble()
        tp = parcel.readDouble()
        digits = parcel.readInt()
        originOpenPrice = parcel.readDouble()
        originCurrentPrice = parcel.readDouble()
        // Falls back to "0", the field default, when the stored string is null.
        ask = parcel.readString()?:"0"
        bid = parcel.readString()?:"0"
    }


    /**
     * The companion is named CREATOR, so the Parcelable framework finds it as the creator. It also
     * holds TYPE_HEAD_TIEM.
     */
    companion object CREATOR : Parcelable.Creator<MaxcoSubscribeOrderHeadItemBean> {
        //持仓item
        const val TYPE_HEAD_TIEM = 1

        override fun createFromParcel(parcel: Parcel): MaxcoSubscribeOrderHeadItemBean {
            return MaxcoSubscribeOrderHeadItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MaxcoSubscribeOrderHeadItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
