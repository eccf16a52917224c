/*
 * Runs the change-email flow for a view: it requests a verification code for a new address, then
 * checks the entered code and rebinds the account. checkAccountExist confirms the target is unused
 * before chaining into buildVerifyCodeRequest. getVerifyCodeByRecaptcha sends that same request
 * with a challenge token. bindEmail exchanges the code for a ticket and passes the ticket to
 * updateBindInfo2. Each chain shows a loading dialog, reports through the View callbacks, and adds
 * its subscription to the inherited compositeDisposable.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.manager.TicketManager
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.MaxcoException
import com.solvator.basiclib.net.model.basemodel.FlagResponse
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.newmodel.request.MaxcoVerifyCodeBode
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountExistResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoVerifyCodeResponse
import com.solvator.basiclib.utils.EncryptUtils
import com.solvator.basiclib.utils.MaxcoAndroidWrapUtils
import io.reactivex.Observable
import javax.inject.Inject

class ChangeEmailPresenter @Inject constructor(private val mNetService: UserNetService) :
        WPresenter<ChangeEmailPresenter.View>() {

    /**
     * Callbacks that receive the results. The presenter always calls them through the nullable
     * view, so a detached view gets no result.
     */
    interface View : IView {
        fun sendVerifySuccess()
        fun bindSuccess()
        fun onTickCheck(validate: String, recaptchaType: String)
        fun showFailed(message: String)
    }

    /**
     * The type parameter defaults to "text". If the address is already registered, data.exist is
     * true and a MaxcoException with code 0 is thrown, so no code is requested. The error handler
     * then shows that localized message.
     */
    fun checkAccountExist(target: String, nation: Int, twoCode: String, action: String, type: String = "text") {
        mNetService.checkAccountExist2(target, "", nation)
                .flatMap { response ->
                    if (response.isSuccess() && response.data != null) {
                        // A throw inside flatMap becomes an onError signal, so it reaches the
                        // second subscribe lambda instead of crashing.
                        if (response.data.exist) throw MaxcoException(0, ResUtils.getString(R.string.user_setting_login_info_change_email_exist))
                        // Empty recaptcha values are passed because no challenge has been solved
                        // on this first attempt.
                        buildVerifyCodeRequest(target, nation, type, action, twoCode, "", "")
                    } else throw MaxcoException(response.code, response.message)
                }
                .subscribeIoObserveMainNullable()
                ?.run { withViewLoadingDialog(this@ChangeEmailPresenter.view)?.subscribe({ response ->
                    if (response.isSuccess && response.data != null && response.data.isIsOk)
                        // A successful response also needs data.isIsOk to be true; a success with
                        // isIsOk false falls into the failure branch.
                        view?.sendVerifySuccess()
                    else {
                        // The whole response goes to TicketManager.ticketCheck. If it yields a
                        // validate string, the view receives it through onTickCheck. showFailed
                        // runs right after in any case.
                        view?.context?.let { context ->
                            TicketManager.ticketCheck(context, response) { validate -> view?.onTickCheck(validate, "Netease") }
                        }
                        view?.showFailed(response.message)
                    }
                }, {
                    it.printStackTrace()
                    // A MaxcoException shows its own message and falls back to the network error
                    // text only when that message is null. Any other throwable always shows the
                    // network error text.
                    if (it is MaxcoException) view?.showFailed(it.message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                    else view?.showFailed(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                })?.addTo(compositeDisposable) }
    }

    /**
     * The bind step runs only if codeVerify returns flag true and a non-empty ticket. Otherwise it
     * fails with confirm_code_send_fail, or with the server's code and message when the call
     * itself is unsuccessful.
     */
    fun bindEmail(target: String, email: String, mobile: String, nation: Int, code: String, bindType: Int) {
        mNetService.codeVerify(target, email, mobile, nation, code)
                .flatMap { response ->
                    if (response.isSuccess() && response.data != null) {
                        if (response.data.flag && !TextUtils.isEmpty(response.data.ticket))
                            mNetService.updateBindInfo2(bindType, target, nation, response.data.ticket)
                        else throw MaxcoException(0, ResUtils.getString(R.string.confirm_code_send_fail))
                    } else throw MaxcoException(response.code, response.message)
                }
                .subscribeIoObserveMainNullable()
                ?.run { withViewLoadingDialog(this@ChangeEmailPresenter.view)?.subscribe({ response ->
                    if (response.isSuccess) view?.bindSuccess()
                    else view?.showFailed(response.message)
                }, {
                    it.printStackTrace()
                    if (it is MaxcoException) view?.showFailed(it.message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                    else view?.showFailed(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                })?.addTo(compositeDisposable) }
    }

    /**
     * Uses the same success and failure handling as checkAccountExist, so a failed retry can start
     * another ticket check.
     */
    fun getVerifyCodeByRecaptcha(target: String, nation: Int, type: String,
                                 action: String, twoCode: String, recaptcha: String, recaptchaType: String) {
        // Unlike checkAccountExist, this path skips the account existence check.
        buildVerifyCodeRequest(target, nation, type, action, twoCode, recaptcha, recaptchaType)
                .subscribeIoObserveMainNullable()
                ?.run { withViewLoadingDialog(view)?.subscribe({ response ->
                    if (response.isSuccess && response.data != null && response.data.isIsOk)
                        view?.sendVerifySuccess()
                    else {
                        view?.context?.let { context ->
                            TicketManager.ticketCheck(context, response) { validate -> view?.onTickCheck(validate, "Netease") }
                        }
                        view?.showFailed(response.message)
                    }
                }, {
                    it.printStackTrace()
                    if (it is MaxcoException) view?.showFailed(it.message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                    else view?.showFailed(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                })?.addTo(compositeDisposable) }
    }

    /**
     * Only fills the request body and returns the Observable from sendVerifyCode2. Subscribing is
     * left to the caller.
     */
    private fun buildVerifyCodeRequest(target: String, nation: Int, type: String, action: String, twoCode: String,
                                       recaptcha: String, recaptchaType: String): Observable<Response<MaxcoVerifyCodeResponse>> {
        // A single timestamp is read once, so bode.u and the encrypted input below carry an
        // identical value.
        val requestTime = System.currentTimeMillis()
        val bode = MaxcoVerifyCodeBode()
        bode.a = action
        bode.s = "androidapp"
        bode.t = type
        bode.u = requestTime.toString()
        bode.v = Config.randomUuid
        bode.w = MaxcoAndroidWrapUtils.getSensorAnonymousId(FollowMeApp.appContext)
        bode.x = nation.toString()
        // Joins the target, the app user agent and requestTime with a fixed separator, then
        // encrypts the result with EncryptUtils.encryptPasswordNew.
        bode.z = EncryptUtils.encryptPasswordNew(target + "::maxcocode::" + HttpManager.getAppUserAgent() + "::maxcocode::" + requestTime)
        bode.twoCode = twoCode
        return mNetService.sendVerifyCode2(target, bode, recaptcha, recaptchaType)
    }
}
