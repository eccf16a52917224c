/*
 * Mutable text, data and colour holder; the colour defaults to a resource colour via ResUtils.
 */
package com.solvator.basiclib.data.viewmodel.span

import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils

/**
 * 用于数据绑定
 */
class MaxcoDataSpanViewModel {
    var span: String = ""
    var data: String = ""
    var color: Int = ResUtils.getColor(R.color.color_456199)
}
