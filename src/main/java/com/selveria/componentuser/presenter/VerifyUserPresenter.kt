/*
 * Drives the registration verification flow: it confirms the account exists, asks the server to
 * send a verification code, and later checks the code the user types in. Each public method builds
 * an Rx chain on UserNetService, shows the view's loading dialog while it runs, and adds the
 * subscription to compositeDisposable. Results go back through the nested View callbacks. If the
 * server's response to a send request is not ok, TicketManager is asked to run a ticket check. Its
 * result reaches the view through onTickCheck, and the view can then retry with
 * sendVerifyCodeWithRecaptcha.
 */
package com.selveria.componentuser.presenter

import com.selveria.componentuser.R
import com.selveria.componentuser.manager.TicketManager
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.observeOnIo
import com.solvator.basiclib.expand.kotlin.observeOnMainThread
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.MaxcoException
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.newmodel.request.MaxcoVerifyCodeBode
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountExistResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoVerifyCodeResponse
import com.solvator.basiclib.utils.EncryptUtils
import com.solvator.basiclib.utils.MaxcoAndroidWrapUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * description :注册时校验账户的状况
 */
class VerifyUserPresenter @Inject constructor(
        private val mNetService: UserNetService) : WPresenter<VerifyUserPresenter.View>() {


    /**
     * 校验账户并发送验证码
     */
    fun checkAccountAndSendVerifyCode(
            isEmailLogin: Boolean,
            email: String, mobile: String, nation: Int, action: String) {
        // The existence check runs on the main thread through map, and observeOnIo then moves the
        // flatMap to IO. A failed check throws inside map, so the chain goes straight to the error
        // handler and no code request is sent.
        mNetService.checkAccountExist2(email, "", nation)
                .observeOnMainThread()
                .map { response ->
                    return@map checkAccountExist(isEmailLogin, response)
                }
                .observeOnIo()
                .flatMap {
                    //发送验证码
                    requestVerifyCode(email, isEmailLogin, mobile, nation, action, "", "")
                }
                .subscribeIoObserveMainNullable()
                ?.withViewLoadingDialog(view)
                ?.subscribe({ response ->
                    if(response.isSuccess && response.data != null && response.data?.isIsOk == true){
                        view?.sendVerifyCodeSuccess()
                    }else{
                        // The ticket check receives the failed response, and its callback may fire
                        // later. sendVerifyCodeFailed below runs straight away either way, so the
                        // view gets both the failure and, possibly later, onTickCheck tagged
                        // "Netease".
                        view?.context?.let { TicketManager.ticketCheck(it,response){ validate ->
                            view?.onTickCheck(validate, "Netease")

                        } }
                        view?.sendVerifyCodeFailed(response.message)
                    }
                }, {
                    it.printStackTrace()
                    // MaxcoException covers both the errors thrown by checkAccountExist and server
                    // errors, so their message is shown. Any other throwable gets the generic
                    // network text.
                    if (it is MaxcoException) {
                        view?.showError(it.message)
                    } else {
                        view?.showError(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                    }
                })?.addTo(compositeDisposable)
    }

    /**
     * Passes the response through only when it succeeded and says the account exists. Example: a
     * successful response with exist=false and isEmailLogin=true throws code 0 with
     * user_login_account_error. A failed response throws using the server's own code and message.
     */
    private fun checkAccountExist(isEmailLogin: Boolean, response: Response<out MaxcoAccountExistResponse?>): Response<MaxcoAccountExistResponse> {
        if (response.isSuccess && response.data != null) {
            if (response.data?.exist == true) {
                // This unchecked cast is sound only because data was checked for non-null just
                // above.
                return response as Response<MaxcoAccountExistResponse>
            }
            throw MaxcoException(0, if (isEmailLogin) ResUtils.getString(R.string.user_login_account_error) else ResUtils.getString(R.string.user_login_phone_do_not_exist))
        }
        throw MaxcoException(response.code, response.message)

    }


    private fun requestVerifyCode(
            email: String,
            isEmailLogin: Boolean,
            mobile: String,
            nation: Int,
            action: String,
            recaptcha: String,
            recaptchaType: String): Observable<Response<MaxcoVerifyCodeResponse>> {

        // The same timestamp goes into the encrypted string and into u, so both carry an identical
        // value.
        val timestamp = System.currentTimeMillis()
        val verifyCodeBode = MaxcoVerifyCodeBode()

        val z = "$email::maxcocode::${HttpManager.getAppUserAgent()}::maxcocode::$timestamp"
        verifyCodeBode.z = EncryptUtils.encryptPasswordNew(z)
        verifyCodeBode.x = nation.toString()
        verifyCodeBode.w = MaxcoAndroidWrapUtils.getSensorAnonymousId(FollowMeApp.instance)
        verifyCodeBode.u = timestamp.toString()
        verifyCodeBode.t = "text"
        verifyCodeBode.a = action
        verifyCodeBode.s = "androidapp"
        verifyCodeBode.v = Config.randomUuid
        verifyCodeBode.twoCode = "0"

        // recaptcha is sent as Verifyticket and recaptchaType as Randomstr. The first send in
        // checkAccountAndSendVerifyCode passes empty strings for both.
        return mNetService.sendVerifyCode2(
                email = email,
                sendVerifyCodeBodyBode = verifyCodeBode,
                Verifyticket = recaptcha,
                Randomstr = recaptchaType
        )

    }

    /**
     * 校验验证码
     */
    fun verifyCode(
            target: String,
            email: String,
            mobile: String,
            nation: Int,
            code: String
    ) {
        // The result is null-safe through the whole chain, because subscribeIoObserveMainNullable
        // returns a nullable value.
        mNetService.codeVerify2(
                target, email, mobile, nation, code
        )
                .subscribeIoObserveMainNullable()
                ?.withViewLoadingDialog(view)
                ?.subscribe({ response ->
                    if (response.isSuccess&& response.data != null && response.data.flag) {
                        // The view gets the ticket only when the request succeeded, data is
                        // present and flag is true.
                        view?.codeVerifySuccess(response.data.ticket)
                    } else {
                        // The server's message is not used here; every unsuccessful or flag-false
                        // reply shows the same fixed text.
                        view?.codeVerifyFailed(ResUtils.getString(R.string.confirm_code_send_fail))
                    }
                }, {
                    it.printStackTrace()
                    // Unlike the account check, this handler does not separate out MaxcoException,
                    // so every error shows the network message.
                    view?.showError(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                })?.addTo(compositeDisposable)
    }

    /**
     * 带图形验证码验证时调用
     */
    fun sendVerifyCodeWithRecaptcha(
            email: String,
            isEmailLogin: Boolean,
            mobile: String,
            nation: Int,
            action: String,
            recaptcha: String,
            recaptchaType: String) {
        // Called again after a recaptcha check, skipping the account-exist step; errors show the
        // generic network message.
        requestVerifyCode(
                email, isEmailLogin, mobile, nation, action, recaptcha, recaptchaType
        ).subscribeIoObserveMainNullable()?.withViewLoadingDialog(view)
                ?.subscribe({ response ->
                    if (response.isSuccess&&response.data != null && response.data?.isIsOk == true) {
                        view?.sendVerifyCodeSuccess()
                    } else {
                        // This mirrors the failure branch of checkAccountAndSendVerifyCode, so a
                        // retry that still fails can start another ticket check.
                        view?.context?.let { TicketManager.ticketCheck(it,response){ validate ->
                            view?.onTickCheck(validate, "Netease")
                        } }
                        view?.sendVerifyCodeFailed(response.message)
                    }
                }, {
                    it.printStackTrace()
                    view?.showError(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                })
                ?.addTo(compositeDisposable)
    }

    /**
     * Every callback is called through the nullable view, so results that arrive after the view
     * has detached are dropped without error.
     */
    interface View : IView {

        fun getAreaCodeList(): MutableList<MaxcoCountriesBean>

        /**
         * 显示错误信息
         */
        fun showError(message: String?)

        /**
         * 验证结果发生变化
         */
        fun onTickCheck(validate: String, recaptchaType: String)

        /**
         * 发送验证码成功
         */
        fun sendVerifyCodeSuccess()

        /**
         * 发送验证码失败
         */
        fun sendVerifyCodeFailed(message: String?)

        /**
         * 校验验证码成功
         */
        fun codeVerifySuccess(message: String)

        /**
         * 校验验证码失败
         */
        fun codeVerifyFailed(message: String)
    }
}
