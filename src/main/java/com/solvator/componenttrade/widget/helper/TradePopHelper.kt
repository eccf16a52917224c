/*
 * Builds one TradeBuyOrSellPopViewModel from a title and value and appends it to a list the caller
 * owns.
 */
package com.solvator.componenttrade.widget.helper

import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componenttrade.model.viewmodel.TradeBuyOrSellPopViewModel

class TradePopHelper {
    companion object {
        fun addPopModel(
            list: ArrayList<TradeBuyOrSellPopViewModel>,
            title: String,
            value: String,
            isNumberType: Boolean = false,
            isChangeColor: Boolean = false,
            valueColor: Int = ResUtils.getColor(R.color.color_e6e6e6)
        ) {
            // The flags and color are stored in fields with other names: isNumberType goes into
            // sell, isChangeColor into buy, and the color int into quantity. Whatever reads these
            // rows must read them from those fields.
            val model = TradeBuyOrSellPopViewModel()
            model.title = title
            model.content = value
            model.sell = isNumberType
            model.buy = isChangeColor
            model.quantity = valueColor
            list.add(model)
        }
    }
}
