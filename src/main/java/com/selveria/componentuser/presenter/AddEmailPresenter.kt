/*
 * Drives an email-binding screen through a check, send, then verify flow over UserNetService,
 * reporting back through the nested View interface. checkAccountAndSendCode first asks whether the
 * address already belongs to an account and only then requests a code. sendVerifyCodeWithRecaptcha
 * skips that check and passes a recaptcha result instead. Both share requestVerifyCode to build
 * the request. verifyEmailCode submits the typed code and hands the returned ticket to the view;
 * every chain runs on IO, observes on main and is added to compositeDisposable.
 */
package com.selveria.componentuser.presenter

import com.selveria.componentuser.R
import com.selveria.componentuser.manager.TicketManager
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.bridge.ServiceBridgeManager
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
import java.util.HashMap
import javax.inject.Inject

/*
  Page: 绑定邮箱
 */
class AddEmailPresenter @Inject constructor(private val netService: UserNetService) : WPresenter<AddEmailPresenter.View>() {

    // region 校验邮箱是否存在
    // 账号不存在时发送验证码
    fun checkAccountAndSendCode(target: String, nation: Int, twoCode: String, action: String, type: String = "text") {
        // Any failure inside flatMap, including the exceptions thrown here, skips the code request
        // and goes straight to the error handler below.
        netService.checkAccountExist2(target, "", nation)
            .flatMap { response ->
                if (!response.isSuccess() || response.data == null) {
                    // A failed or empty existence response reuses the server's code and message,
                    // so the error handler shows that message.
                    throw MaxcoException(response.code, response.message)
                }
                val accountExist = response.data as MaxcoAccountExistResponse
                // An address that already belongs to an account stops the flow with code 0 and a
                // localized text, and no code is sent.
                if (accountExist.exist) {
                    throw MaxcoException(0, ResUtils.getString(R.string.user_setting_login_info_change_email_exist))
                }
                requestVerifyCode(target, nation, type, action, twoCode, "", "")
            }
            .subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?.subscribe({ response ->
                if (response.isSuccess() && response.data != null && (response.data as MaxcoVerifyCodeResponse).isIsOk) {
                    // Success needs a successful response, non-null data and the isIsOk flag on
                    // it; missing any one of the three falls to the else branch.
                    view?.sendVerifySuccess()
                } else {
                    // On a rejected send, TicketManager inspects the response and, if it calls
                    // back, the view is asked to run a check labelled "Netease". The error text
                    // below is shown either way, and this step is skipped if the view or its
                    // context is gone.
                    view?.context?.let { context ->
                        TicketManager.ticketCheck(context, response) { validate ->
                            view?.onTickCheck(validate, "Netease")
                        }
                    }
                    view?.showNetError(response.message)
                }
            }, { throwable ->
                throwable.printStackTrace()
                // A MaxcoException's message is shown, falling back to the generic network text
                // when it is null; any other throwable always gets the generic text.
                if (throwable is MaxcoException) {
                    view?.showNetError(throwable.message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                } else {
                    view?.showNetError(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                }
            })?.addTo(compositeDisposable)
    }

    /**
     * The success callbacks mark the two steps of the flow: sendVerifySuccess after a code is
     * sent, and codeVerifySuccess with the ticket from verifyEmailCode.
     */
    interface View : IView {
        fun showNetError(message: String)
        fun onTickCheck(validate: String, recaptchaType: String)
        fun sendVerifySuccess()
        fun codeVerifySuccess(ticket: String)
    }

    /**
     * Uses the same send and result handling as checkAccountAndSendCode, but without the
     * account-existence check, and forwards the recaptcha token and its type.
     */
    fun sendVerifyCodeWithRecaptcha(target: String, nation: Int, type: String, action: String, twoCode: String, recaptcha: String, recaptchaType: String) {
        requestVerifyCode(target, nation, type, action, twoCode, recaptcha, recaptchaType)
            .subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?.subscribe({ response ->
                if (response.isSuccess() && response.data != null && (response.data as MaxcoVerifyCodeResponse).isIsOk) {
                    view?.sendVerifySuccess()
                } else {
                    view?.context?.let { context ->
                        TicketManager.ticketCheck(context, response) { validate ->
                            view?.onTickCheck(validate, "Netease")
                        }
                    }
                    view?.showNetError(response.message)
                }
            }, { throwable ->
                throwable.printStackTrace()
                if (throwable is MaxcoException) {
                    view?.showNetError(throwable.message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                } else {
                    view?.showNetError(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                }
            })?.addTo(compositeDisposable)
    }

    private fun requestVerifyCode(target: String, nation: Int, type: String, action: String, twoCode: String, recaptcha: String, recaptchaType: String): Observable<Response<MaxcoVerifyCodeResponse>> {
        // An analytics event tagged with the target address fires before each send, but only while
        // a view is attached.
        view?.let {
            val map = HashMap<String, String?>()
            map["event_label"] = target
            ServiceBridgeManager.trackBridge?.fireBaseTrackEvent(it.context, "signin_captcha_email", map)
        }
        // The clock is read once so the encrypted string and the plain timestamp in the body
        // always carry the same value.
        val timestamp = System.currentTimeMillis()
        val bodyData = MaxcoVerifyCodeBode().apply {
            z = EncryptUtils.encryptPasswordNew("$target::maxcocode::${HttpManager.getAppUserAgent()}::maxcocode::$timestamp")
            x = nation.toString()
            w = MaxcoAndroidWrapUtils.getSensorAnonymousId(FollowMeApp.appContext)
            u = timestamp.toString()
            t = type
            a = action
            s = "androidapp"
            v = Config.randomUuid
            this.twoCode = twoCode
        }
        // The request only runs when the returned Observable is subscribed, which both public send
        // methods do.
        return netService.sendVerifyCode2(target, bodyData, recaptcha, recaptchaType)
    }
    // endregion

    fun checkMobileEmail(mobile: String, nation: Int, email: String, countryCode: String) {
        // No loading dialog or view callback follows this call, and errors are only printed.
        netService.userLeads(mobile, nation, email, countryCode, 2, 0)
            .subscribeIoObserveMainNullable()
            ?.subscribe({ response ->
                response.isSuccess()
            }, { throwable ->
                throwable.printStackTrace()
            })?.addTo(compositeDisposable)
    }

    // 校验输入的验证码
    fun verifyEmailCode(target: String, nation: Int, code: String) {
        // The target is passed as both of the first two arguments.
        netService.codeVerify2(target, target, "", nation, code)
            .subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?.subscribe({ response ->
                if (response.isSuccess() && response.data != null && (response.data as FlagResponse).flag) {
                    // Verification succeeds only when the flag is true; any other outcome shows
                    // the fixed confirm_code_send_fail string rather than the server's message.
                    view?.codeVerifySuccess((response.data as FlagResponse).ticket)
                } else {
                    view?.showNetError(ResUtils.getString(R.string.confirm_code_send_fail))
                }
            }, { throwable ->
                throwable.printStackTrace()
                if (throwable is MaxcoException) {
                    view?.showNetError(throwable.message ?: ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                } else {
                    view?.showNetError(ResUtils.getString(com.solvator.basiclib.R.string.network_error_content))
                }
            })?.addTo(compositeDisposable)
    }

}
