/*
 * Builds the entries of an account menu, each with a title, an icon and a click callback, through
 * the companion's convert. Which entries appear depends on whether the given account is a demo
 * account and on the marketEnable flag. Titles and icons are resolved from resources when the list
 * is built, but each callback does its work only when invoked.
 */
package com.solvator.componenttrade.model.datamodel

import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.componenttrade.R

class AccountGeneralDataModel {
    var title: CharSequence = ""
    var iconResId: Int = 0
    /**
     * The callback receives the entry it belongs to; it stays null on the padding entry.
     */
    var action: ((AccountGeneralDataModel) -> Unit)? = null

    companion object {
        fun convert(model: KAccountBean?, marketEnable: Boolean): MutableList<AccountGeneralDataModel> {
            val list = mutableListOf<AccountGeneralDataModel>()
            list.add(AccountGeneralDataModel().apply {
                title = ResUtils.getString(R.string.trade_account_information)
                iconResId = R.mipmap.trade_icon_account_information
                // Reads the current account at click time rather than the model passed to convert;
                // demo accounts send "0" instead of their account number, and nothing opens when
                // there is no current account.
                action = {
                    AccountManager.getCurrentAccount()?.also { account ->
                        ActivityRouterHelper.openWebPage(KUrlManager.getAccountInfoUrl(
                                if (account.isDemo) "0" else "${account.mTAccount}", account.status))
                    }
                }
            })
            // A null model counts as a live account, so the performance entry is still added.
            if (model == null || !model.isDemo) {
                list.add(AccountGeneralDataModel().apply {
                    title = ResUtils.getString(R.string.trade_account_performance)
                    iconResId = R.mipmap.trade_icon_account_performance
                    action = {
                        ActivityRouterHelper.openAccountPerformance()
                    }
                })
            }
            if (model == null || !model.isDemo) {
                // Deposit and withdrawal records need both a non-demo account and marketEnable.
                if (marketEnable) {
                    list.add(AccountGeneralDataModel().apply {
                        title = ResUtils.getString(R.string.trade_account_deposit_details)
                        iconResId = R.mipmap.trade_icon_deposit_detail
                        action = {
                            ActivityRouterHelper.openWebPage(KUrlManager.getRecordUrl("deposit"))
                        }
                    })
                    list.add(AccountGeneralDataModel().apply {
                        title = ResUtils.getString(R.string.trade_account_withdrawal_details)
                        iconResId = R.mipmap.trade_icon_withdrawal_detail
                        action = {
                            ActivityRouterHelper.openWebPage(KUrlManager.getRecordUrl("withdraw"))
                        }
                    })
                }
            }
            list.add(AccountGeneralDataModel().apply {
                title = ResUtils.getString(R.string.trade_account_closed_orders)
                iconResId = R.mipmap.trade_icon_close_order
                action = {
                    ActivityRouterHelper.openHistoryOrders()
                }
            })
            // 保证数目为偶数，不足时补一个空项
            if (list.size % 2 != 0) {
                // The padding entry keeps an empty title, icon 0 and no action; a live account
                // with marketEnable false yields three entries, padded to four, while a demo
                // account yields two with no padding.
                list.add(AccountGeneralDataModel())
            }
            return list
        }
    }
}
