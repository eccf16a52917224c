/*
 * Bridges JavaScript calls from a web page to a native view. Each @JavascriptInterface method
 * takes the JSON string the page sends, parses it in createWebInfoObserver into a
 * WebCallbackModel, and subscribes with a handler and an error callback. Each subscription is
 * added to compositeDisposable, so onDestroy in WPresenter disposes any that are still pending.
 * Handlers reach the view through viewIWeak with safe calls, so a request that arrives with no
 * view attached does nothing. Answers go back to the page through executeCallback, which loads a
 * javascript: URL into the view.
 */
package com.solvator.basiclib.mvp.base

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.observeOnMainThread
import com.solvator.basiclib.sdkwrap.ShareWrap
import com.solvator.basiclib.webview.WebViewHelper
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import org.json.JSONObject

class KWebPresenter @Inject constructor(
    val mGson: Gson
) : WPresenter<KWebPresenter.View>() {

    /**
     * Response envelope written by hand as JSON text: code 0, Message "ok" and Data "{}" give
     * {"Code":0,"Message":"ok","Data":{}}. Data is inserted unquoted, so it must already be a
     * valid JSON value or the whole result is not valid JSON.
     */
    class WebResponse(var code: Int, var Message: String, var Data: String) {
        fun toJson(): String {
            // Message is quoted and escaped; Data is already raw JSON
            return "{\"Code\":$code,\"Message\":${JSONObject.quote(Message)},\"Data\":$Data}"
        }
    }

    /**
     * Carries one page request: callBackName names the page function to answer, json keeps the
     * whole original request so each handler can read its own fields, and data is the argument
     * that executeCallback passes back.
     */
    class WebCallbackModel{
        var callBackName: String? = null
        var json: String? = null
        var data: String? = null
    }

    /**
     * Native actions the page can trigger, each called from a handler below once the request has
     * been parsed.
     */
    interface View : IView {
        fun loadUrl(url: String)

        fun toLiveChat()

        fun openAccountFinish()

        fun showToast(success: Int, title: String, message: String)

        fun selectArea(callback: WebCallbackModel)

        fun closeWebView()

        fun updateUserInfo()

        fun walletRefresh()
    }

    /**
     * Observable.just emits only when subscribed, so parsing happens inside the chain. A malformed
     * string or a missing callBackName makes JSONObject or getString throw JSONException, which
     * goes to the caller's error callback instead of the handler. Every request must therefore
     * carry callBackName, even for actions that never answer.
     */
    private fun createWebInfoObserver(json: String):
            Observable<WebCallbackModel> {
        return Observable.just(json)
            .map {
                val jsonObject = JSONObject(it)
                val callBackName = jsonObject.getString("callBackName")
                WebCallbackModel().apply {
                    this.json = json
                    this.callBackName = callBackName
                }
            }
    }

    fun executeCallback(webCallbackModel: WebCallbackModel) {
        // data is written into the script as it stands, and a null data becomes the text null. For
        // example, callBackName "onArea" with data {"code":"86"} loads
        // javascript:window.onArea({"code":"86"});.
        val url = "javascript:window.${webCallbackModel.callBackName}(${webCallbackModel.data});"

        LogUtils.e( "回调Url：$url")
        viewIWeak?.loadUrl(url)
    }

    @JavascriptInterface
    fun walletRefresh(json: String) {
        // Android calls JavascriptInterface methods off the main thread. The handler is subscribed
        // after observeOnMainThread, and the disposable is kept so that onDestroy can cancel a
        // delivery that has not run yet.
        createWebInfoObserver(json)
            .observeOnMainThread()
            .subscribe({
                handleWalletRefresh(
                    this,
                    it
                )
            },{
                // With RxJava 2's lambda subscribe, an exception thrown inside the handler is also
                // passed here. A missing or mistyped field in the request therefore ends up
                // printed rather than thrown, and the same holds for every action below.
                walletRefreshError(
                    it
                )
            }).addTo(compositeDisposable)
    }

    private fun handleWalletRefresh(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        // The model is not read; only the fact of the call matters. The same applies to the live
        // chat, close, account and user info handlers.
        presenter.viewIWeak?.walletRefresh()
    }

    private fun walletRefreshError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun livechat(json: String) {
        createWebInfoObserver(json)
                .observeOnMainThread()
                .subscribe({
                    handleLiveChat(
                        this,
                        it
                    )
                },{
                    liveChatError(
                        it
                    )
                }).addTo(compositeDisposable)
    }

    private fun handleLiveChat(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        presenter.viewIWeak?.toLiveChat()
    }

    private fun liveChatError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun closeWebview(json: String) {
        createWebInfoObserver(json)
            .observeOnMainThread()
            .subscribe({
                handleCloseWebview(
                    this,
                    it
                )
            },{ closeWebviewError(it) }).addTo(compositeDisposable)
    }

    private fun handleCloseWebview(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        presenter.viewIWeak?.closeWebView()
    }

    private fun closeWebviewError(e: Throwable) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun openAccountFinished(json: String) {
        createWebInfoObserver(json)
            .observeOnMainThread()
            .subscribe({
                handleOpenAccountFinished(
                    this,
                    it
                )
            },{
                openAccountFinishedError(
                    it
                )
            }).addTo(compositeDisposable)
    }

    private fun handleOpenAccountFinished(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        presenter.viewIWeak?.openAccountFinish()
    }

    private fun openAccountFinishedError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun showTip(json: String) {
        createWebInfoObserver(json)
                .observeOnMainThread()
                .subscribe({
                    handleShowTip(
                        this,
                        it
                    )
                },{
                    showTipError(
                        it
                    )
                }).addTo(compositeDisposable)
    }

    private fun handleShowTip(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        // createWebInfoObserver sets json on every model handled here, so the empty-string
        // fallback is not reached; JSONObject("") would throw.
        val jsonObject = JSONObject(model.json ?: "")
        // getInt accepts a number or a numeric string and throws if isSuccess is absent or not
        // numeric. title and message must be present as well, or no toast is shown.
        val isSuccess = jsonObject.getInt("isSuccess")
        val title = jsonObject.getString("title")
        val message = jsonObject.getString("message")
        presenter.viewIWeak?.showToast(isSuccess, title, message)
    }

    private fun showTipError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun openPDF(json: String) {
        createWebInfoObserver(json)
                .observeOnMainThread()
                .subscribe({
                    handleOpenPdf(
                        this,
                        it
                    )
                },{
                    openPdfError(
                        it
                    )
                }).addTo(compositeDisposable)
    }

    private fun handleOpenPdf(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        val jsonObject = JSONObject(model.json ?: "")
        val url = jsonObject.getString("url")
        // The context is only checked, not passed on. The preview is opened through
        // ActivityRouterHelper with just the url, and only while the view reports a context.
        if (presenter.viewIWeak?.getContext() != null) {
            ActivityRouterHelper.openPdfPreview(url)
        }
    }

    private fun openPdfError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun openUrl(json: String) {
        createWebInfoObserver(json)
                .observeOnMainThread()
                .subscribe({
                    handleOpenUrl(
                        this,
                        it
                    )
                },{
                    openUrlError(it)
                }).addTo(compositeDisposable)
    }

    private fun handleOpenUrl(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        val jsonObject = JSONObject(model.json ?: "")
        val url = jsonObject.getString("url")
        // With no view or no context nothing is opened. As with the other actions here, the page
        // gets no answer either way.
        presenter.viewIWeak?.getContext()?.let {
            WebViewHelper.openExternal(it, url)
        }
    }

    private fun openUrlError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun selectPhoneAreaCode(json: String) {
        createWebInfoObserver(json)
                .observeOnMainThread()
                .subscribe({
                    handleSelectPhoneAreaCode(
                        this,
                        it
                    )
                },{
                    selectPhoneAreaCodeError(
                        it
                    )
                }).addTo(compositeDisposable)
    }

    private fun handleSelectPhoneAreaCode(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        // The whole model is passed, so the view keeps callBackName, which executeCallback needs
        // if the view answers the page.
        presenter.viewIWeak?.selectArea(model)
    }

    private fun selectPhoneAreaCodeError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun share(json: String) {
        createWebInfoObserver(json)
                .observeOnMainThread()
                .subscribe({
                    handleShare(
                        this,
                        it
                    )
                },{
                    shareError(
                        it
                    )
                }).addTo(compositeDisposable)
    }

    private fun handleShare(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        val jsonObject = JSONObject(model.json ?: "")
        // content is required; a missing key throws, and the share is skipped through shareError.
        val content = jsonObject.getString("content")
        presenter.viewIWeak?.getContext()?.let {
            ShareWrap.shareText(it, "", "", content)
        }
    }

    private fun shareError(
        e: Throwable
    ) {
        e.printStackTrace()
    }

    @JavascriptInterface
    fun userInfoUpdated(json: String) {
        createWebInfoObserver(json)
                .observeOnMainThread()
                .subscribe({
                    handleUserInfoUpdated(
                        this,
                        it
                    )
                },{
                    userInfoUpdatedError(
                        it
                    )
                }).addTo(compositeDisposable)
    }

    private fun handleUserInfoUpdated(
        presenter: KWebPresenter,
        model: WebCallbackModel
    ) {
        presenter.viewIWeak?.updateUserInfo()
    }

    private fun userInfoUpdatedError(
        e: Throwable
    ) {
        e.printStackTrace()
    }
}
