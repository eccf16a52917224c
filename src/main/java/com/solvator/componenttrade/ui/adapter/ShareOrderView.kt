/*
 * A LinearLayout that inflates one fixed order layout into itself in each constructor and fills
 * that layout's text views from a share-order view model. updateOrder and bindOrder both end in
 * bindOrderFields, which writes every field by view id. When given null, it leaves the views as
 * they are. Separately, findCachedView and clearViewCache manage an id-to-view map that the
 * binding path never reads.
 */
package com.solvator.componenttrade.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoShareOrderViewModel
import com.solvator.componenttrade.R

class ShareOrderView : LinearLayout {

    /**
     * Filled lazily by findCachedView and emptied only by clearViewCache, so entries stay in place
     * across order bindings.
     */
    private val viewCache = mutableMapOf<Int, View>()
    var hostContext: Context? = null

    /**
     * Because inflate is given this view as parent, the layout is attached as children and the
     * call returns this view itself, so lookups through rootView search this view's own children.
     */
    private val rootView: View

    @SuppressLint("SetTextI18n")
    private fun bindOrderFields(orderItem: MaxcoShareOrderViewModel?) {
        // A null order skips every assignment, so the views keep whatever text they showed before.
        orderItem?.also {
            rootView.findViewById<TextView>(R.id.order_id)?.text = it.orderId2.toString()
            rootView.findViewById<TextView>(R.id.pinzhong)?.text = it.title2
            rootView.findViewById<TextView>(R.id.leibie)?.text = it.cmd2
            // A null volume is shown as "0" rather than as an empty field.
            rootView.findViewById<TextView>(R.id.shoushu)?.text = (it.volume2 ?: 0).toString()
            rootView.findViewById<TextView>(R.id.kaicangshijian)?.text = it.openTime2
            rootView.findViewById<TextView>(R.id.pingcangshijian)?.text = it.closeTime2
            rootView.findViewById<TextView>(R.id.kaicangjia)?.text = it.openPrice2
            rootView.findViewById<TextView>(R.id.pingcangjia)?.text = it.closePrice2
            rootView.findViewById<TextView>(R.id.zhiying)?.text = it.tp2
            rootView.findViewById<TextView>(R.id.zhisun)?.text = it.sl2
            rootView.findViewById<TextView>(R.id.profit)?.text = it.profit2
            rootView.findViewById<TextView>(R.id.dianshu)?.text = it.point2
            rootView.findViewById<TextView>(R.id.geyelixi)?.text = it.swps2
            rootView.findViewById<TextView>(R.id.shouxufei)?.text = it.commission2
            rootView.findViewById<TextView>(R.id.jiaoyiyuan)?.text = it.nickname2
        }
    }

    var shareOrder: MaxcoShareOrderViewModel? = null
        private set

    /**
     * Same as bindOrder, but it only accepts a non-null order.
     */
    fun updateOrder(orderItem: MaxcoShareOrderViewModel) {
        bindOrder(orderItem)
    }

    fun bindOrder(orderItem: MaxcoShareOrderViewModel?) {
        bindOrderFields(orderItem)
    }

    constructor(context: Context?) : super(context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.trade_item_orders_content_one, this)
        hostContext = context
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.trade_item_orders_content_one, this)
        hostContext = context
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        rootView = LayoutInflater.from(context).inflate(R.layout.trade_item_orders_content_one, this)
        hostContext = context
    }

    fun clearViewCache() = viewCache.clear()

    /**
     * Only non-null lookups are stored, so an id with no matching view is searched again on each
     * call. Call clearViewCache if the children are replaced, or stale views are returned.
     */
    fun findCachedView(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

}
