/*
 * Handles phone code sending and code checking for a View: sendVerifyCode asks mNetService to send
 * a code, and codeVerify2 checks a code and returns a ticket on success. Both methods chain
 * subscribeIoObserveMainNullable and then withViewLoadingDialog, and add the subscription to
 * compositeDisposable. If that chain yields null, they return early without sending any request.
 * Before sending, sendVerifyCode builds a MaxcoVerifyCodeBode that holds a hashed token, a
 * timestamp, device identifiers and the caller's action. When a send is refused, a TicketManager
 * check may run, and its result reaches the View through onTickCheck with a fixed recaptchaType
 * label.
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
import com.solvator.basiclib.net.model.basemodel.FlagResponse
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.newmodel.request.MaxcoVerifyCodeBode
import com.solvator.basiclib.net.model.newmodel.response.MaxcoVerifyCodeResponse
import com.solvator.basiclib.utils.EncryptUtils
import com.solvator.basiclib.utils.MaxcoAndroidWrapUtils
import io.reactivex.Observable
import javax.inject.Inject

public class VerifyPhonePresenter @Inject constructor(private val mNetService: UserNetService) : WPresenter<VerifyPhonePresenter.View>() {

    /**
     * code验证
     */
    public fun codeVerify2(target: String, email: String, mobile: String, nation: Int, code: String) {
        // If the helper chain yields null, the elvis return exits codeVerify2 without subscribing,
        // so the View gets no callback at all.
        val observable: Observable<Response<FlagResponse>> = mNetService.codeVerify2(target, email, mobile, nation, code)
            .subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?: return
        observable.subscribe({
            onCodeVerifyResult(this, it)
        }, {
            onCodeVerifyError(this, it)
        })?.addTo(compositeDisposable)
    }

    private fun onCodeVerifyResult(presenter: VerifyPhonePresenter, response: Response<FlagResponse>) {
        // All four checks must pass. For example, isSuccess true with flag false, or flag true
        // with an empty ticket, both take the else branch and show the fixed
        // confirm_code_send_fail string instead of the server message.
        if (response.isSuccess && response.data != null && response.data.flag && !TextUtils.isEmpty(response.data.ticket)) {
            presenter.view?.codeVerifySuccess(response.data.ticket)
        } else {
            presenter.view?.showFailed(ResUtils.getString(R.string.confirm_code_send_fail))
        }
    }

    /**
     * Any error from the stream is logged and shown to the user as the shared
     * network_error_content string.
     */
    private fun onCodeVerifyError(presenter: VerifyPhonePresenter, throwable: Throwable) {
        throwable.printStackTrace()
        presenter.view?.showFailed(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
    }

    /**
     * 发送验证码
     */
    public fun sendVerifyCode(target: String, nation: String, twoCode: String,
                              action: String, recaptcha: String, recaptchaType: String,
                              type: String = "text") {
        // One timestamp feeds both the hashed token z and the plain field u, so the two always
        // match within a request.
        val currentTimeMillis = System.currentTimeMillis()
        val bode = MaxcoVerifyCodeBode().apply {
            // The token input joins target, the app user agent and the timestamp with a fixed
            // separator; for example, target "123" at time 1000 becomes
            // "123::maxcocode::<agent>::maxcocode::1000" before encryptPasswordNew is applied.
            z = EncryptUtils.encryptPasswordNew(target + "::maxcocode::" + HttpManager.getAppUserAgent() + "::maxcocode::" + currentTimeMillis)
            x = nation
            w = MaxcoAndroidWrapUtils.getSensorAnonymousId(FollowMeApp.appContext)
            u = currentTimeMillis.toString()
            t = type
            a = action
            s = "androidapp"
            v = Config.randomUuid
            this.twoCode = twoCode
        }

        // target, recaptcha and recaptchaType are passed to sendVerifyCode2 alongside the body,
        // not inside it.
        val observable: Observable<Response<MaxcoVerifyCodeResponse>> = mNetService.sendVerifyCode2(target, bode,
            recaptcha, recaptchaType)
            .subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?: return
        observable.subscribe({
            onSendVerifyResult(this, it)
        }, {
            onSendVerifyError(this, it)
        })?.addTo(compositeDisposable)
    }

    private fun onSendVerifyResult(presenter: VerifyPhonePresenter, response: Response<MaxcoVerifyCodeResponse>) {
        // Success needs isSuccess, non-null data and isIsOk together; anything else takes the
        // failure branch.
        if (response.isSuccess && response.data != null && response.data.isIsOk) {
            presenter.view?.sendVerifySuccess()
        } else {
            presenter.view?.apply {
                (context)?.let {
                    // The ticket check runs only while the View and its context are present.
                    // showFailed is still called right afterwards with the server message, whether
                    // or not the check calls back.
                    TicketManager.ticketCheck(it, response) { validate ->
                        presenter.view?.onTickCheck(validate, "Netease")
                    }
                }
            }
            presenter.view?.showFailed(response.message)
        }
    }

    private fun onSendVerifyError(presenter: VerifyPhonePresenter, throwable: Throwable) {
        throwable.printStackTrace()
        presenter.view?.showFailed(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
    }

    public interface View : IView {
        public fun sendVerifySuccess()
        public fun codeVerifySuccess(ticket: String)
        public fun showFailed(message: String)
        public fun onTickCheck(validate: String, recaptchaType: String)
    }
}
