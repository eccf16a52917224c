/*
 * Lets the page ask for a phone area code and answers once one is chosen.
 * selectInternationalTelephoneAreaCode opens the chooser through the view, then waits on an
 * observable whose emitter is kept in emitter. emitCountryCode pushes the chosen code into that
 * emitter. The code is wrapped as JSON under countryCode and sent to the page's callback through
 * callJsMethod.
 */
package com.solvator.basiclib.mvp.base

import android.webkit.JavascriptInterface
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeOnMainThread
import com.google.gson.Gson
import io.reactivex.Emitter
import io.reactivex.Observable
import javax.inject.Inject
import org.json.JSONObject

class NormalWebPresenter @Inject constructor(
    mGson: Gson
): WebPresenter<NormalWebPresenter.View>(mGson) {

    interface View : WebPresenter.View {
        fun toChooseAreaCode()
    }

    /**
     * Emitter of the newest pending request. Each new request replaces it, so codes reach only the
     * newest one.
     */
    private var emitter: Emitter<String>? = null

    /**
     * Does nothing when no request is pending. Each call sends one more answer, because the inner
     * observable never completes.
     */
    fun emitCountryCode(code: String) {
        emitter?.onNext(code)
    }

    @JavascriptInterface
    fun selectInternationalTelephoneAreaCode(json: String) {
        Observable.just(json)
                .subscribeOnMainThread()
                .doOnNext {
                    viewIWeak?.toChooseAreaCode()
                }
                // waits for the code passed in through emitCountryCode
                .flatMap { Observable.create<String> {
                    // The emitter is stored only after toChooseAreaCode returns, so a code must
                    // arrive later than that. The subscription stays open until
                    // compositeDisposable is disposed.
                    emitter = it
                } }
                .map {
                    JsonBuilder()
                            .putString("countryCode", it)
                            .toJsonString()
                }
                .subscribe({
                    // The request JSON is parsed again for each code. Malformed JSON throws here,
                    // and the error callback prints it.
                    val jsonObject = JSONObject(json)
                    val callbackName = getCallbackName(jsonObject, true)
                    callJsMethod(callbackName, it)
                },{
                    it.printStackTrace()
                }).addTo(compositeDisposable)
    }
}
