/*
 * Plain mutable holder for one user's sort type, profit, equity, ids, nickname and display value;
 * ids default to -1.
 */
package com.solvator.componenttrade.model.tradeaccount

import androidx.lifecycle.ViewModel

import java.io.Serializable

class UserViewModel : ViewModel(), Serializable {
    var sortType = 0
    var profit = 0.0
    var equity = 0.0
    var accountId = -1
    var memberId = -1
    var groupId = -1
    var nickname = ""
    var displayValue: CharSequence = "0"
}
