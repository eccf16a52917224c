/*
 * Keeps account figures current: margin state is recomputed through UserMarginStateManager, and
 * the wallet balance is fetched and published through UserManager. The View declares no callbacks,
 * so results are written only to those shared managers.
 */
package com.solvator.componenttrade.ui.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import javax.inject.Inject

class OrderNewPresenter @Inject constructor() : WPresenter<OrderNewPresenter.View>() {

    fun refreshMarginState() {
        UserMarginStateManager.updateMarginState()
    }

    /**
     * Called once the socket has loaded its data; the margin state is rebuilt from it.
     */
    fun refreshData() {
        refreshMarginState()
    }

    fun loadWalletInfo() {
        HttpManager.socialApi
            .queryWalletInfo()
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                if (it.isSuccess && it.data != null) {
                    // Balance is posted only for a successful response with data; failures are
                    // just logged and no balance is posted.
                    UserManager.postBalance(it.data.balance)
                }
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }

    interface View : IView {
    }
}
