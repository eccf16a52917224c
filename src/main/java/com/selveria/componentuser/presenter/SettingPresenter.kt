/*
 * Backs the settings screen. It checks the server for a newer app version, refreshes the stored
 * user from account info, and forwards logout to the view. Update and account results reach the
 * View only through view?. calls, and their subscriptions are added to compositeDisposable.
 */
package com.selveria.componentuser.presenter

import android.annotation.SuppressLint
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.manager.GetNoticeDialogManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.kvb.response.KCheckUpdateResponse
import javax.inject.Inject

class SettingPresenter @Inject constructor(private val mNetService: UserNetService) : WPresenter<SettingPresenter.View>() {

    interface View : IView {
        fun showUpdate(data: KCheckUpdateResponse, isForceUpdate: Boolean)
        fun noUpdate()
        fun logoutSuccess()
        fun refreshUser()
    }

    fun checkUpdate2() {
        HttpManager.socialApi.checkUpdate("kvbprime-cn", 1)
            .subscribeIoObserveMainNullable()
            ?.subscribe(
                {
                    if (it.isSuccess && it.data != null) {
                        // compareVersions returns two flags, and the second is passed on as
                        // isForceUpdate. So [true, false] shows an optional update, a pair with
                        // the second flag set forces it, and [false, false] falls through to
                        // noUpdate.
                        val result = GetNoticeDialogManager.compareVersions(it.data.latestVersion,it.data.lowestVersion)
                        if (result[0] || result[1]) {
                            view?.showUpdate(it.data, result[1])
                        } else {
                            view?.noUpdate()
                        }
                    } else {
                        // A failed or empty response and any error are all treated as no update.
                        view?.noUpdate()
                    }
                },
                {
                    view?.noUpdate()
                }
            )?.addTo(compositeDisposable)
    }

    fun loadAccountInfo() {
        HttpManager.socialApi.accountInfo
            .subscribeIoObserveMainNullable()
            ?.map {
                // Login state is written on the main thread. refreshUser is still called when the
                // response failed, because map only skips the login.
                if (it.isSuccess && it.data != null) {
                    UserManager.login(it.data)
                }
            }
            ?.subscribe(
                {
                    view?.refreshUser()
                },
                {
                    // Errors are only printed. refreshUser is not called, so the view keeps
                    // showing its old user.
                    it.printStackTrace()
                }
            )?.addTo(compositeDisposable)
    }


    /**
     * Logout makes no request here; it only tells the view.
     */
    @SuppressLint("CheckResult")
    fun onLogout() {
        view?.logoutSuccess()
    }
}
