/*
 * Drives two email verification round trips for a View: sendVerifyCode asks the server to send a
 * code to an address, and checkVerifyCode3 submits that address with the code the user typed. Each
 * method builds a request object, calls HttpManager.socialApi, subscribes through
 * subscribeIoObserveMainNullable and adds the subscription to compositeDisposable. Server replies
 * go to handlers that separate success from refusal, and stream errors go to separate handlers.
 * Every handler reaches the View only through the nullable view, so a detached View receives
 * nothing.
 */
package com.selveria.componentuser.presenter

import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.request.KCheckVerifyCodeRequest
import com.solvator.basiclib.net.model.kvb.request.KGetVerifyCodeRequest
import javax.inject.Inject

public class VerifyEmailPresenter @Inject constructor(private val mNetService: UserNetService) : WPresenter<VerifyEmailPresenter.View>() {

    /**
     * 验证邮箱
     */
    public fun checkVerifyCode3(email: String, verifyCode: String) {
        val verifyRequest = KCheckVerifyCodeRequest().apply {
            this.email = email
            this.verifyCode = verifyCode
        }

        // subscribeIoObserveMainNullable may return null; in that case nothing is subscribed,
        // observable stays null, and the safe-call addTo below is skipped.
        val observable = HttpManager.socialApi.checkVerifyCode(verifyRequest)
            .withViewLoadingDialog(view)
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                // On success the same email and code are handed back unchanged, so the View gets
                // the exact pair the server accepted.
                onVerifyCodeResult(this, email, verifyCode, it)
            }, {
                onVerifyCodeError(this, it)
            })
        observable?.addTo(compositeDisposable)
    }

    /**
     * Success is decided by response.isSuccess alone; a refusal forwards the server message, which
     * may be null, as verifyCodeFailed's nullable parameter allows.
     */
    private fun onVerifyCodeResult(presenter: VerifyEmailPresenter, email: String, verifyCode: String, response: Response<String>) {
        if (response.isSuccess) {
            presenter.view?.verifyCodeSuccess(email, verifyCode)
        } else {
            presenter.view?.verifyCodeFailed(response.message)
        }
    }

    private fun onVerifyCodeError(presenter: VerifyEmailPresenter, throwable: Throwable) {
        presenter.view?.verifyCodeFailed(throwable.message)
        throwable.printStackTrace()
    }

    /**
     * 发送邮箱验证码
     */
    public fun sendVerifyCode(email: String) {
        val codeRequest = KGetVerifyCodeRequest().apply {
            this.email = email
            // Every request from this presenter sends receiverType 2.
            receiverType = 2
        }

        val observable = HttpManager.socialApi.getVerifyCode(codeRequest)
            .withViewLoadingDialog(view)
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                onSendVerifyCodeResult(this, it)
            }, {
                onSendVerifyCodeError(this, it)
            })
        observable?.addTo(compositeDisposable)
    }

    private fun onSendVerifyCodeResult(presenter: VerifyEmailPresenter, response: Response<String>) {
        if (response.isSuccess) {
            presenter.view?.sendVerifyCodeSuccess()
        } else {
            presenter.view?.sendVerifyCodeFailed(response.message)
        }
    }

    /**
     * Stream errors reuse sendVerifyCodeFailed with the throwable's message, so the View cannot
     * tell them apart from server refusals by the callback alone.
     */
    private fun onSendVerifyCodeError(presenter: VerifyEmailPresenter, throwable: Throwable) {
        presenter.view?.sendVerifyCodeFailed(throwable.message)
        throwable.printStackTrace()
    }

    public interface View : IView {
        public fun verifyCodeSuccess(email: String, verifyCode: String)

        public fun verifyCodeFailed(message: String?)

        public fun sendVerifyCodeSuccess()

        public fun sendVerifyCodeFailed(message: String?)
    }
}
