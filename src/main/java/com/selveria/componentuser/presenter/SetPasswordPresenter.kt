/*
 * Finishes account creation or password recovery by sending the email, password and verification
 * code gathered earlier to the trading API. Registration is a chain of steps: register, store the
 * returned access token, fetch the account info and log in with it, then load the user's accounts.
 * A step that gets a failed or empty response throws, which ends the chain in the error callback.
 * Errors reach the view only as showNetError text.
 */
package com.selveria.componentuser.presenter

import com.solvator.basiclib.R
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.MaxcoException
import com.solvator.basiclib.net.model.kvb.request.KEmailRegisterRequest
import com.solvator.basiclib.net.model.kvb.request.KResetPasswordRequest
import com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode
import javax.inject.Inject

class SetPasswordPresenter @Inject constructor() : WPresenter<SetPasswordPresenter.View>() {

    interface View : IView {
        fun showNetError(errorContent: String)
        fun loginSuccess()
        fun resetPasswordSuccess()
    }

    /**
     * 邮箱注册后登录
     */
    fun registerByEmail(
        email: String,
        password: String,
        verifyCode: String,
        country: String) {
        // All three type fields are fixed at 2 here. Only the email, password, code and country
        // come from the caller.
        KEmailRegisterRequest().apply {
            this.email = email
            this.password = password
            this.verifyCode = verifyCode
            this.registerType = 2
            this.accountType = 2
            this.loginType = 2
            this.country = country
        }.let { HttpManager.tradeApi.emailRegister(it) }
            .flatMap {
                if (!it.isSuccess || it.data == null) {
                    throw MaxcoException(it.code, it.message)
                }
                // The token is stored before this step returns the account info request, so it is
                // already saved when that request is subscribed.
                UserManager.saveUserToken(it.data.accessToken)
                return@flatMap HttpManager.socialApi.accountInfo
            }
            .flatMap {
                if (!it.isSuccess || it.data == null) {
                    throw MaxcoException(it.code, it.message)
                }
                // UserManager.login runs before the accounts are loaded. The user stays logged in
                // even if that last request fails.
                UserManager.login(it.data)
                return@flatMap AccountManager.getNetService().getMineAccounts()
            }.subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?.subscribe(
                {
                    // An empty account list is reported as a network error, even though
                    // registration and login have already gone through.
                    if (it.isNotEmpty()) {
                        view?.loginSuccess()
                    }else{
                        view?.showNetError(ResUtils.getString2(R.string.network_error_content))
                    }
                },
                {
                    // A failure thrown in the chain carries the response code, which is mapped to
                    // a message. For example, a failed register step with code c shows
                    // getResponseMessage(c), while any other throwable shows the generic text.
                    if (it is MaxcoException) {
                        view?.showNetError(KResponseMessageCode.getResponseMessage(it.code))
                    } else {
                        view?.showNetError(ResUtils.getString2(R.string.network_error_content))
                    }
                }
            )?.addTo(compositeDisposable)
    }

    fun resetPassword2(email: String, password: String, verifyCode: String) {
        KResetPasswordRequest().apply {
            this.email = email
            this.password = password
            this.verifyCode = verifyCode
        }.let { HttpManager.tradeApi.resetPassword(it) }
            .subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?.subscribe(
                {
                    // Every reset failure, whether an unsuccessful response or an error, shows the
                    // same generic network message. The server's own message is not shown.
                    if (it.isSuccess) {
                        view?.resetPasswordSuccess()
                    } else {
                        view?.showNetError(ResUtils.getString2(R.string.network_error_content))
                    }
                },
                {
                    view?.showNetError(ResUtils.getString2(R.string.network_error_content))
                }
            )?.addTo(compositeDisposable)
    }
}
