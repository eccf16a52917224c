/*
 * Runs sign-in for the login screen. Password login and email-code login each build their request
 * and pass the resulting observable to afterLogin, which stores the token, loads the user and then
 * loads the accounts before it tells the view. sendVerifyCode asks for a code for the email and
 * reports the reply. Every chain goes through subscribeIoObserveMainNullable and the view's
 * loading dialog and is added to compositeDisposable; a null result there means nothing is
 * subscribed. The companion functions run after a successful login, and they must be called with
 * the activity that should be finished.
 */
package com.selveria.componentuser.presenter

import android.app.Activity
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.model.MaxcoException
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.request.KGetVerifyCodeRequest
import com.solvator.basiclib.net.model.kvb.request.KVerifyCodeLoginRequest
import com.solvator.basiclib.net.model.kvb.response.KLoginResponse
import com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode
import com.solvator.basiclib.sdkwrap.PushWrap
import com.solvator.basiclib.utils.ActivityFinishUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 登录：密码登录 / 邮箱验证码登录
 */
class LoginPresenter @Inject constructor() : WPresenter<LoginPresenter.View>() {

    /**
     * The presenter calls these on the bound screen through the nullable view, so a result that
     * arrives while view is null is dropped.
     */
    interface View : IView {
        fun showNetError(errorContent: String)
        fun loginSuccess()
        fun sendVerifyCodeSuccess()
        fun sendVerifyCodeFailed(message: String?)
    }

    /**
     * 密码登录
     */
    fun login(email: String, password: String) {
        afterLogin(AccountManager.getNetService().pwdLogin2(email, password))
    }

    /**
     * 验证码登录
     */
    fun verifyCodeLogin(email: String, verifyCode: String) {
        KVerifyCodeLoginRequest().apply {
            this.email = email
            this.verifyCode = verifyCode
            // accountType and loginType are both 2 for a code login, and sendVerifyCode uses
            // receiverType 2 for the same email.
            accountType = 2
            loginType = 2
        }.let { HttpManager.tradeApi.verifyCodeLogin(it) }
            .let { afterLogin(it) }
    }

    /**
     * 发送登录验证码
     */
    fun sendVerifyCode(email: String) {
        KGetVerifyCodeRequest().apply {
            this.email = email
            receiverType = 2
        }.let { HttpManager.socialApi.getVerifyCode(it) }
            .subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?.subscribe({
                // A reply counts as sent only when isSuccess is set. Otherwise the server message,
                // which may be null, goes to the view.
                if (it.isSuccess) view?.sendVerifyCodeSuccess()
                else view?.sendVerifyCodeFailed(it.message)
            }, {
                it.printStackTrace()
                // A transport failure shows the generic network error text instead of a server
                // message.
                view?.sendVerifyCodeFailed(ResUtils.getString2(R.string.network_error_content))
            })?.addTo(compositeDisposable)
    }

    /**
     * Stores the token, loads the user and then the accounts; each step runs only when the one
     * before succeeded, the same order as the email registration in SetPasswordPresenter.
     */
    private fun afterLogin(loginObservable: Observable<Response<KLoginResponse>>) {
        loginObservable
            .flatMap {
                // Throwing inside flatMap ends the chain and sends the error to the second
                // subscribe lambda, where the exception's code picks the text to show.
                if (!it.isSuccess || it.data == null) {
                    throw MaxcoException(it.code, it.message)
                }
                // The token is stored before the account-info request is returned, so it is
                // already held when that request runs. A failure in a later step leaves the stored
                // token in place.
                UserManager.saveUserToken(it.data.accessToken)
                return@flatMap HttpManager.socialApi.accountInfo
            }
            .flatMap {
                if (!it.isSuccess || it.data == null) {
                    throw MaxcoException(it.code, it.message)
                }
                // The user is stored only after the account-info reply passes the same success and
                // non-null check.
                UserManager.login(it.data)
                return@flatMap AccountManager.getNetService().getMineAccounts()
            }.subscribeIoObserveMainNullable()
            ?.withViewLoadingDialog(view)
            ?.subscribe(
                {
                    // An empty account list is treated as a failure and shows the generic network
                    // text, so loginSuccess fires only when at least one account comes back.
                    if (it.isNotEmpty()) {
                        view?.loginSuccess()
                    } else {
                        view?.showNetError(ResUtils.getString2(R.string.network_error_content))
                    }
                },
                {
                    if (it is MaxcoException) {
                        // Server rejections turn their code into text through
                        // KResponseMessageCode. Any other error, such as a network failure, gets
                        // the generic text.
                        view?.showNetError(KResponseMessageCode.getResponseMessage(it.code))
                    } else {
                        view?.showNetError(ResUtils.getString2(R.string.network_error_content))
                    }
                }
            )?.addTo(compositeDisposable)
    }

    companion object {

        /**
         * 登录成功：上报登录事件后进入首页，并关闭其它登录页
         */
        @JvmStatic
        fun loginSuccessAndDealWithAdjust(activity: Activity, eventType: String) {
            // open runs first, so the main tab is started and this activity finished before the
            // other activities are closed.
            open(activity, eventType)
            ActivityFinishUtils.finishOtherActivities(ActivityFinishUtils.MAIN_ACTIVITY)
        }

        /**
         * 上报事件（"login" / "sign_up"），为登录的用户注册推送token，并打开首页
         */
        @JvmStatic
        fun open(activity: Activity, eventType: String) {
            PushWrap.syncToken(true, null)
            // The symbols and favourites held were loaded for whoever was signed in before (or no
            // one); the lists load again for this user.
            OnlineOrderDataManager.getInstance().refresh()
            // Both tracking calls are skipped when trackBridge is null, and eventType, such as
            // "login", is passed on unchanged.
            ServiceBridgeManager.trackBridge?.appsFlyerTrackEvent(activity, eventType)
            ServiceBridgeManager.trackBridge?.fireBaseTrackEvent(activity, eventType)
            ActivityRouterHelper.openMainTab(activity, 0)
            activity.finish()
        }
    }
}
