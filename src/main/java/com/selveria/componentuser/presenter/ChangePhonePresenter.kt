/*
 * Drives the change-phone flow: it sends verification codes, checks a code and rebinds the
 * account, and looks up a default region from the caller's IP. Each request is an Rx chain that
 * runs through subscribeIoObserveMainNullable, reports to the View interface, and is added to
 * compositeDisposable. checkAccountAndSendCode first checks whether the number already exists,
 * while getVerifyCode sends the code directly with the captcha values it is given. Both build the
 * request through buildVerifyCodeRequest and handle the result the same way. verifyCodeAndBind
 * chains the code check into the bind call through a ticket.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.manager.TicketManager
import com.solvator.basiclib.R as BasicR
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.kotlin.addTo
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
import com.solvator.basiclib.net.model.newmodel.response.MaxcoVerifyCodeResponse
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.utils.EncryptUtils
import com.solvator.basiclib.utils.MaxcoAndroidWrapUtils
import com.solvator.basiclib.utils.RxUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 变更手机号
 */
class ChangePhonePresenter @Inject
/**
 * netService handles the code, verify, bind and account-check calls, while fetchRegion uses
 * HttpManager instead.
 */
constructor(private val netService: UserNetService) : WPresenter<ChangePhonePresenter.View>() {

    /**
     * 表单里面的验证码
     */
    fun getVerifyCode(target: String, nation: Int, type: String, action: String, twoCode: String, recaptcha: String, recaptchaType: String) {
        // Unlike checkAccountAndSendCode, this makes no existence check first, and recaptcha and
        // recaptchaType are forwarded exactly as given.
        buildVerifyCodeRequest(target, nation, type, action, twoCode, recaptcha, recaptchaType).subscribeIoObserveMainNullable()?.withViewLoadingDialog(
            view
        )?.subscribe({
            // Success needs three things: a successful response, non-null data and its isIsOk
            // flag. A successful response whose flag is false still takes the failure branch.
            if (it.isSuccess && it.data != null && it.data!!.isIsOk) {
                view?.sendVerifySuccess()
            } else {
                // On failure the response goes to TicketManager.ticketCheck, whose callback hands
                // the validate string and a fixed type to onTickCheck. This only runs while the
                // view and its context are non-null, and showFailed below is called either way.
                view?.context?.let { context ->
                    TicketManager.ticketCheck(context, it) { validate ->
                        view?.onTickCheck(validate, "Netease")
                    }
                }
                view?.showFailed(it.message)
            }

        }, {
            it.printStackTrace()
            // A MaxcoException carries a server or local message, and a null message falls back to
            // the generic network error text. Any other throwable gets that generic text too.
            if (it is MaxcoException) {
                view?.showFailed(it.message ?: ResUtils.getString2(BasicR.string.network_error_content))
            } else {
                view?.showFailed(ResUtils.getString2(BasicR.string.network_error_content))
            }
        })
            ?.addTo(compositeDisposable)
    }


    /**
     * 校验验证码是否有效，提交修改手机号
     */
    fun verifyCodeAndBind(
            target: String, email: String, mobile: String, nation: Int, code: String, bindType: Int) {
        // Two requests run in sequence: codeVerify checks the code, and only the ticket it returns
        // lets updateBindInfo2 bind target for bindType.
        netService.codeVerify(
                target, email, mobile,
                nation, code)
                .flatMap {
                    if (it.isSuccess && it.data != null) {
                        // A successful response still fails when flag is false or the ticket is
                        // null or empty. The thrown MaxcoException skips updateBindInfo2 and
                        // reaches the error handler below with the send-failure text.
                        if (it.data!!.flag && !TextUtils.isEmpty(it.data?.ticket)) {
                            val ticket = it.data!!.ticket
                            netService.updateBindInfo2(bindType, target, nation, ticket)
                        } else {
                            throw MaxcoException(0, ResUtils.getString2(R.string.confirm_code_send_fail))
                        }
                    } else {
                        // An unsuccessful verify keeps the server's code and message, so
                        // showFailed displays that message.
                        throw MaxcoException(it.code, it.message)
                    }
                }
                .subscribeIoObserveMainNullable()
                ?.withViewLoadingDialog(view)
                ?.subscribe({
                    // At this point it is the updateBindInfo2 response, and only its isSuccess
                    // decides the outcome.
                    if (it.isSuccess) {
                        view?.bindSuccess()
                    } else {
                        view?.showFailed(it.message)
                    }
                },
                        {
                            it.printStackTrace()
                            if (it is MaxcoException) {
                                view?.showFailed(it.message ?: ResUtils.getString2(BasicR.string.network_error_content))
                            } else {
                                view?.showFailed(ResUtils.getString2(BasicR.string.network_error_content))
                            }
                        })
                ?.addTo(compositeDisposable)

    }

    fun fetchRegion() {

        // Runs with no loading dialog and a 3 second timeout, so a slow lookup ends in the error
        // handler.
        HttpManager.socialApi.getIp2Region()
                .subscribeOn(RxUtils.Schedulers_io())
                .timeout(3, TimeUnit.SECONDS)
                .subscribeIoObserveMainNullable()
                ?.subscribe({
                    if (it.isSuccess && it.data != null) {
                        // The returned country is passed to the view as the default region.
                        AreaCodeUtil.getCountryByTwoCode(it.data!!.twoCode)?.let { country ->
                            view?.getDefaultData(country)
                        }
                    }
                },
                        {
                            // Failures and timeouts are only logged, and the view gets no default
                            // region.
                            it.printStackTrace()
                        })
                ?.addTo(compositeDisposable)
    }

    /**
     * 构建发送验证码的请求
     */
    private fun buildVerifyCodeRequest(
        target: String,
        nation: Int,
        type: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String
    ): Observable<Response<MaxcoVerifyCodeResponse>> {
        // One timestamp is used both inside the hashed text and as its own field, so the two
        // always match. Reading the clock twice could make them differ.
        val time = System.currentTimeMillis()
        val data = MaxcoVerifyCodeBode()
        // Joins target, the app user agent and the time with a fixed separator before encrypting.
        val text = "$target::maxcocode::${HttpManager.getAppUserAgent()}::maxcocode::$time"
        data.z = EncryptUtils.encryptPasswordNew(text)
        data.x = "$nation"
        data.w = MaxcoAndroidWrapUtils.getSensorAnonymousId(FollowMeApp.appContext)
        data.u = "$time"
        data.t = type
        data.a = action
        data.s = "androidapp"
        data.v = Config.randomUuid
        data.twoCode = twoCode
        return netService.sendVerifyCode2(target, data, recaptcha, recaptchaType)
    }

    /**
     * 校验手机号是否已存在，不存在则发送验证码
     */
    fun checkAccountAndSendCode(
            target: String,
            nation: Int,
            twoCode: String,
            action: String,
            type: String = "text"
    ) {
        // The first argument is an empty string and target is the second. The flatMap either
        // throws or switches to the send request, so the subscriber below only ever sees a
        // send-code response.
        netService.checkAccountExist2("", target, nation)
                .flatMap {
                    if (it.isSuccess && it.data != null) {
                        // An existing account stops the chain with the already-exists message, so
                        // no code is sent. Otherwise the code is sent with empty recaptcha values.
                        return@flatMap if (it.data!!.exist) {
                            throw MaxcoException(0, ResUtils.getString2(R.string.user_setting_login_info_change_phone_exist))
                        } else {
                            buildVerifyCodeRequest(target, nation, type, action, twoCode, "", "")
                        }
                    }
                    // Reached only when the check itself failed or returned no data, keeping the
                    // server's code and message.
                    throw MaxcoException(it.code, it.message)
                }.subscribeIoObserveMainNullable()
                ?.withViewLoadingDialog(view)
                ?.subscribe(
                        {
                            // Same handling as getVerifyCode: a failed send may trigger the ticket
                            // check and always shows the response message.
                            if (it.isSuccess && it.data != null && it.data!!.isIsOk) {
                                view?.sendVerifySuccess()
                            } else {
                                view?.context?.let { context ->
                                    TicketManager.ticketCheck(context, it) { validate ->
                                        view?.onTickCheck(validate, "Netease")
                                    }
                                }
                                view?.showFailed(it.message)
                            }
                        },
                        {
                            it.printStackTrace()
                            if (it is MaxcoException) {
                                view?.showFailed(it.message ?: ResUtils.getString2(BasicR.string.network_error_content))
                            } else {
                                view?.showFailed(ResUtils.getString2(BasicR.string.network_error_content))
                            }
                        }
                )?.addTo(compositeDisposable)

    }

    interface View : IView {

        /**
         * Called by fetchRegion with the country matched from the lookup's two-letter code.
         */
        fun getDefaultData(bean: MaxcoCountriesBean)

        /**
         * 发送验证码成功
         */
        fun sendVerifySuccess()

        /**
         * 绑定成功
         */
        fun bindSuccess()

        /**
         * Receives the validate string from TicketManager's callback together with a fixed type
         * string.
         */
        fun onTickCheck(validate: String, recaptchaType: String)

        fun showFailed(message: String)

    }
}
