/*
 * Plain mutable row model whose itemType returns type, so the list adapter picks each row's layout
 * from it; a fresh row has type 0, empty strings and icon 0.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the chart symbol pop. Type 1 rows are periods and indicators (name and icon, from
 * loadChartSymbols); type 2 rows are trade symbols (name and title). isSelect marks the checked
 * rows.
 */
class MaxcoChartSymbolModel : MultiItemEntity {

    var type: Int = 0

    var name: String = ""

    var title: String = ""

    var icon: Int = 0

    var isSelect: Boolean = false

    override val itemType: Int
        get() = type
}
