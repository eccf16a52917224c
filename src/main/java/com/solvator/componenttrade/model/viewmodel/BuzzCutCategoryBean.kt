/*
 * Holds one row of a multi-type trading list as a bag of mutable fields that callers fill in
 * before handing it to an adapter. Numbers start at zero, flags at false and texts at empty, while
 * the three colours and the icon start from fixed resources.
 */
package com.solvator.componenttrade.model.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.MaxcoBuzzCutChildBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse

class BuzzCutCategoryBean : MultiItemEntity {

    var viewType: Int = 0

    var spanSize = 0

    var openPrice = 0.0

    var closePrice = 0.0

    var volume = 0.0

    var visible = false

    var stopLoss = 0.0

    var selected = false

    var category = 0

    var profit = 0.0

    var swap = 0.0

    var commission = 0.0

    var margin = 0.0

    /**
     * Quote change since the stored price, as set by the adapter on each socket tick.
     */
    var exChange = 0.0

    var title = ""

    /**
     * 方向 1：多单；其他：空单
     */
    var direction = 1

    var subTitle: String? = ""

    var desc: String? = ""

    var tagText: CharSequence? = ""

    var priceText: CharSequence? = ""

    var lotText: CharSequence? = ""

    /**
     * Read through ResUtils when the bean is built, as are textColor and colorSecondary.
     */
    var colorPrimary = ResUtils.getColor(R.color.color_00b397)

    var labelText: CharSequence? = ""

    var colorSecondary = ResUtils.getColor(R.color.color_00b397)

    var children: MutableList<MaxcoBuzzCutChildBean> = mutableListOf()

    var placeholder: CharSequence? = ""

    var textColor = ResUtils.getColor(R.color.color_00b397)

    var iconRes = R.drawable.shape_trader_order_buy_icon_new

    var order: MaxcoOrderPositionResponse.TradePositionOrder =
        MaxcoOrderPositionResponse.TradePositionOrder()

    var selectedIds: ArrayList<Int> = arrayListOf()

    var subText: CharSequence? = ""

    var emptyText: CharSequence? = ""

    /**
     * Typed as a read-only List, so callers swap in a new list rather than add to this one.
     */
    var orders: List<MaxcoOrderPositionResponse.TradePositionOrder> = mutableListOf()

    /**
     * 排序
     */
    var sortOrder = "0"

    /**
     * 分组字段
     */
    var groupKey = "0"

    /**
     * Returns viewType unchanged, so the adapter's layout choice follows whatever viewType was set
     * to.
     */
    override val itemType: Int
        get() = viewType

}
