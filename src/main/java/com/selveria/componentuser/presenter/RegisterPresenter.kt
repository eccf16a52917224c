/*
 * Drives the email steps of sign-up and reports every outcome to the attached View through view?.
 * calls. Before sending a code or checking one, it asks the server whether the email is already
 * taken. If the email is taken, or that check fails, the chain stops and the failure goes to the
 * error callback. Otherwise it moves on to the code request. It also looks up a country from the
 * client IP. Each subscription is added to compositeDisposable.
 */
package com.selveria.componentuser.presenter

import com.selveria.componentuser.R
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.MaxcoException
import com.solvator.basiclib.net.model.kvb.request.KCheckVerifyCodeRequest
import com.solvator.basiclib.net.model.kvb.request.KEmailExistRequest
import com.solvator.basiclib.net.model.kvb.request.KGetVerifyCodeRequest
import com.solvator.basiclib.utils.AreaCodeUtil
import javax.inject.Inject

class RegisterPresenter @Inject constructor() : WPresenter<RegisterPresenter.View>() {

    /**
     * Callbacks this presenter reports to. The verify pair answers checkVerifyCode2 and the send
     * pair answers sendVerifyCode. onCountryResult answers requestCountryByIp and gets null when
     * no country is found.
     */
    interface View : IView {
        fun verifyCodeSuccess(email: String, verifyCode: String)
        fun verifyCodeFailed(message: String?)
        fun onCountryResult(countriesBean: MaxcoCountriesBean?)
        fun sendVerifyCodeSuccess()
        fun sendVerifyCodeFailed(message: String?)
    }

    /**
     * Confirms the email is unused, then checks the code. On success the same email and code are
     * handed back, so the view can carry them into the next step.
     */
    fun checkVerifyCode2(email: String, verifyCode: String) {
        KEmailExistRequest().apply {
            this.email = email
            this.accountType = 2
        }.let { HttpManager.socialApi.checkEmailExist(it) }
            .withViewLoadingDialog(view)
            .flatMap {
                // A failed or empty existence response becomes an exception. flatMap then skips
                // the code check, and the error callback below reports it.
                if (!it.isSuccess||it.data==null) {
                    throw MaxcoException(it.code, it.message)
                }
                // True data means the email is already registered. That case is treated as an
                // error with code 0 and a localized message.
                if (it.data) {
                    throw MaxcoException(0, ResUtils.getString2(R.string.user_setting_login_info_change_email_exist))
                }
                return@flatMap KCheckVerifyCodeRequest().apply {
                    this.email = email
                    this.verifyCode = verifyCode
                }.let { HttpManager.socialApi.checkVerifyCode(it) }
            }.subscribeIoObserveMainNullable()
            ?.subscribe(
                {
                    if (it.isSuccess) {
                        view?.verifyCodeSuccess(email,verifyCode)
                    } else {
                        view?.verifyCodeFailed(it.message)
                    }
                },
                {
                    // Both the exceptions thrown inside flatMap and network errors end up here.
                    view?.verifyCodeFailed(it.message)
                    it.printStackTrace()
                }
            )?.addTo(compositeDisposable)
    }

    fun requestCountryByIp() {
        HttpManager.jsApi.ip
            .subscribe(
                {
                    // A missing or unsuccessful response, like an error, yields
                    // onCountryResult(null), so the view still gets a callback.
                    if (it != null && it.isSuccess) {
                        view?.onCountryResult(AreaCodeUtil.getCountryByTwoCode(it.data.countryCode))
                    } else {
                        view?.onCountryResult(null)
                    }
                },
                {
                    it.printStackTrace()
                    view?.onCountryResult(null)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Runs the same existence check as checkVerifyCode2. The second request then asks the server
     * to send a code to the email, with receiverType fixed at 2.
     */
    fun sendVerifyCode(email: String) {
        KEmailExistRequest().apply {
            this.email = email
            this.accountType = 2
        }.let { HttpManager.socialApi.checkEmailExist(it) }
            .withViewLoadingDialog(view)
            .flatMap {
                if (!it.isSuccess||it.data==null) {
                    throw MaxcoException(it.code, it.message)
                }
                if (it.data) {
                    throw MaxcoException(0, ResUtils.getString2(R.string.user_setting_login_info_change_email_exist))
                }
                return@flatMap KGetVerifyCodeRequest().apply {
                    this.email = email
                    this.receiverType = 2
                }.let { HttpManager.socialApi.getVerifyCode(it) }
            }.subscribeIoObserveMainNullable()
            ?.subscribe(
                {
                    if (it.isSuccess) {
                        view?.sendVerifyCodeSuccess()
                    } else {
                        view?.sendVerifyCodeFailed(it.message)
                    }
                },
                {
                    view?.sendVerifyCodeFailed(it.message)
                    it.printStackTrace()
                }
            )?.addTo(compositeDisposable)
    }
}
