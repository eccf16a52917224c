/*
 * Turns account beans into wallet rows holding an account id and a balance, leaving out demo
 * accounts.
 */
package com.solvator.componenttrade.model.datamodel

import com.solvator.basiclib.net.model.kvb.response.KAccountBean

class WalletAccountDataModel {
    var accountId: String = ""
    var balance: Double = 0.0

    companion object {
        fun fromAccounts(list: List<KAccountBean>): List<WalletAccountDataModel> {
            return list.filter {
                it.isDemo.not()
            }.mapTo(ArrayList()) {
                WalletAccountDataModel().apply {
                    accountId = "${it.mTAccount}"
                    balance = it.balance
                }
            }
        }
    }
}
