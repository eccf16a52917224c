/*
 * Wraps one account object for a multi-type list, with display and statistics fields filled in
 * after construction; the adapter reads type through itemType to pick the row layout.
 */
package com.solvator.basiclib.widget.dialog.accountdialog

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class MaxcoChangeAccountItemViewModel<T>(val original: T) : Serializable, MultiItemEntity {

    companion object {
        const val NORMAL_ACCOUNT = 1
        const val DEMO_ACCOUNT = 0
    }
    var title: CharSequence = ""

    var isNormalAccount = true

    //是否选中
    var isSelected = false
    var type = 0
    var brokerName: CharSequence = ""
    var brokerId = 3
    var userType = 0
    var userId = 0

    var startTime: Long = 0
    var gradeScore: CharSequence = ""
    var endTime: Long = 0
    var roi = 0.0
    var Profit = 0.0
    var Equity = 0.0
    var followRoi = 0.0
    var followMoney = 0.0

    var MT4Account: CharSequence = ""
    var id = ""
    var isTrader = false
    var IsPTA = false
    var index = 0
    var accountType = 0

    //是否是担保账户
    var guarantee = false

    /**
     * type defaults to 0, so an item whose type is never set reports 0 as its view type.
     */
    override val itemType: Int get() {
        return type
    }
}
