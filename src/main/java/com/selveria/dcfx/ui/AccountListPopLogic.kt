/*
 * Drives the account-switch popup. It builds one MaxcoFinalChangeAccountPop lazily and shows it
 * through XPopup with the cached account list. Each time the popup appears, it refreshes that list
 * from the server. When the user checks an account, the switch goes to
 * MainPresenter.switchAccount2, and the popup closes only if that switch succeeds.
 */
package com.selveria.dcfx.ui

import android.app.Activity
import android.content.Context
import android.widget.CheckBox
import android.widget.ProgressBar

import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoChangeAccountModel
import com.solvator.basiclib.utils.VibratorUtil
import com.solvator.basiclib.widget.popupwindow.MaxcoFinalChangeAccountPop
import com.solvator.basiclib.widget.popupwindow.xpop.SimpleCallback
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup

class AccountListPopLogic(private val context: Context
        , present: MainPresenter
) : MaxcoFinalChangeAccountPop.OnCheckedChangeListener {
    private val presenter: MainPresenter = present
    /**
     * The popup is created on first use and reused for every show, so its list, flags and listener
     * are set again on each showChangeAccountPop call. notifyNetValue also creates it if it was
     * never shown.
     */
    private val mChangeAccountPop: MaxcoFinalChangeAccountPop by lazy {
        MaxcoFinalChangeAccountPop(context)
    }

    private fun refreshAccountList(list: List<KAccountBean>) {
        // The refresh answer arrives later, so if the popup was closed in the meantime, the new
        // list is dropped.
        if (mChangeAccountPop.isShow) {
            mChangeAccountPop.setOriginList(list, true)
        }
    }

    fun notifyNetValue(netValue: Double, isSocketPush: Boolean) {
        mChangeAccountPop.notifyItemNetValue(netValue, isSocketPush)
    }

    fun showChangeAccountPop() {
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .setPopupCallback(object : SimpleCallback() {
                // The popup first shows the cached list from getAccountList, and this server
                // refresh replaces that list only when it succeeds.
                override fun onShow() {
                    AccountManager.refreshAccountList { data, isSuccess ->
                        if (isSuccess) {
                            refreshAccountList(data)
                        }
                    }
                }
            })
            .asCustom(mChangeAccountPop.isAddFooterOfCreateAccountView(false).isDropDemoAccount(false)
                .setOriginList(AccountManager.getAccountList())
                .setOnCheckedChangeListener(this)
            )
            .show()
    }

    override fun onDismiss() {
    }

    override fun onCheckedChanged(item: MaxcoChangeAccountModel, isChecked: Boolean, pbRefreshing: ProgressBar?, checkBox: CheckBox?) {
        // The flag is set before the request starts, so it stays set even if the switch fails.
        UserMarginStateManager.isStale = true
        presenter.switchAccount2(item.account, pbRefreshing, checkBox) { succeed ->
            VibratorUtil.Vibrate((context as Activity), 20);
            mChangeAccountPop.resetRefreshIndex()
             if (succeed) {
                mChangeAccountPop.dismiss()
            }
        }
    }
}
