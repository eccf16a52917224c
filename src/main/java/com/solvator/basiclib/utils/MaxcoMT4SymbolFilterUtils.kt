/*
 * Returns a new list, in the original order, with only symbols that have both isTradeEnable and
 * isMissEnable true and a trade value above zero.
 */
package com.solvator.basiclib.utils

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol

// 过滤已屏蔽品种
fun List<MaxcoMT4Symbol>.filterSymbol(): List<MaxcoMT4Symbol> {
    val list = mutableListOf<MaxcoMT4Symbol>()
    for (mt4Symbol in this) {
        if (mt4Symbol.isTradeEnable && mt4Symbol.trade > 0 && mt4Symbol.isMissEnable) {
            list.add(mt4Symbol)
        }
    }
    return list
}
