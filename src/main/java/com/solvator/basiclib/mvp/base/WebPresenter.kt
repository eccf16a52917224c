/*
 * Links a web page and native code. Incoming JSON is parsed into a CallBackModel by
 * createWebInfoObserver and given a result. sendCallback then wraps it with JsonBuilder, and
 * callJsMethod hands a javascript: URL to the attached view. On a separate path, preRequestUrls
 * starts GET requests through OkHttpUtils and stores their bodies in preRequestResults under each
 * entity's name. It also keeps every Call, so that onDestroy can cancel the unfinished ones
 * through cancelRequests. The map and the call list live on the presenter and are shared by all
 * pre-requests.
 */
package com.solvator.basiclib.mvp.base

import android.content.Intent
import com.solvator.basiclib.base.BaseView
import com.solvator.basiclib.data.objectbox.RequestUrlEntity
import com.solvator.basiclib.sdkwrap.ShareWrap
import com.solvator.basiclib.utils.okhttp.OkHttpUtils
import com.google.gson.Gson
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import okhttp3.Call
import org.json.JSONObject

/**
 * Presenter of the web pages: it answers the page's JS bridge calls (added as "__fm_native__") by
 * calling back window.<callBackName>(...) through the view.
 */
open class WebPresenter<V : WebPresenter.View>(val mGson: Gson) : WPresenter<V>() {

    /** Results of the pre-requested urls, by the name the page asks for them with. */
    val preRequestResults = mutableMapOf<String, String?>()

    /**
     * Holds every Call started by preRequestUrls. cancelRequests cancels them and empties the
     * list, and onDestroy calls it before the base teardown.
     */
    private val preRequestCalls = mutableListOf<Call>()

    interface View : IView, BaseView {
        /** Runs a javascript: statement in the page. */
        fun loadUrl(jsFunction: String)

        fun setMainTitle(title: String) {}

        fun preventDefault(preventDefault: Boolean) {}
    }

    /** One call from the page: whom to answer, with what, and whether the call ends with it. */
    class CallBackModel {
        var callBackName: String? = null
        var json: String? = null
        var result: String? = null
        var shouldClose = true
    }

    /** Builds the JSON object sent back to the page. */
    class JsonBuilder {
        private val jsonObject = JSONObject()

        fun putString(key: String, value: String?): JsonBuilder {
            // A null value becomes an empty string, so the key is always present as text.
            jsonObject.put(key, value ?: "")
            return this
        }

        fun putObject(key: String, value: Any?): JsonBuilder {
            // Null is mapped to JSONObject.NULL because JSONObject.put with a null value removes
            // the key instead of writing it.
            jsonObject.put(key, value ?: JSONObject.NULL)
            return this
        }

        fun toJsonString(): String = jsonObject.toString()
    }

    override fun onDestroy() {
        cancelRequests()
        super.onDestroy()
    }

    /** Parses the bridge argument into a CallBackModel; a missing callBackName fails the stream. */
    protected fun createWebInfoObserver(json: String): Observable<CallBackModel> {
        return Observable.just(json)
            .map {
                // Text that is not a JSON object makes JSONObject throw, and map turns that into
                // onError.
                val jsonObject = JSONObject(it)
                CallBackModel().apply {
                    this.json = it
                    this.callBackName = getCallbackName(jsonObject, true)
                }
            }
    }

    /**
     * The name of the page function to answer. When [required] is true a missing name throws,
     * otherwise it is returned empty.
     */
    fun getCallbackName(jsonObject: JSONObject, required: Boolean): String {
        // getString throws JSONException when the key is absent, while optString returns an empty
        // string instead.
        return if (required) jsonObject.getString("callBackName") else jsonObject.optString("callBackName")
    }

    /** Calls window.[callbackName] with [json] (already JSON text) as its argument. */
    fun callJsMethod(callbackName: String, json: String?) {
        // An empty name, for example from a null callBackName in sendCallback, is dropped and
        // nothing is sent.
        if (callbackName.isEmpty()) {
            return
        }
        // A null json is sent as {}. For example, name onPay and json {"a":1} give
        // javascript:window.onPay({"a":1}); and nothing runs while no view is attached.
        view?.loadUrl("javascript:window.$callbackName(${json ?: "{}"});")
    }

    /** Answers the call in [model]: its result, and whether the page may close the call. */
    fun sendCallback(model: CallBackModel) {
        // result must itself be JSON object text, since it is parsed and nested rather than
        // quoted, and other text throws. For example, result {"ok":1} with shouldClose true yields
        // result:{"ok":1} and shouldClose:true, while a null result yields result:null.
        val json = JsonBuilder()
            .putObject("result", model.result?.let { JSONObject(it) })
            .putObject("shouldClose", model.shouldClose)
            .toJsonString()
        callJsMethod(model.callBackName ?: "", json)
    }

    /**
     * Requests the urls the page will ask for, before it asks; each answer is kept under the
     * entity's name. With logging on, the time of each request is collected and shown once all
     * have reported.
     */
    fun preRequestUrls(urls: MutableList<RequestUrlEntity>) {
        // The Ref holders let every PreRequestLogCallback share one log text and one counter. Each
        // callback also receives the whole url list.
        val log = Ref.ObjectRef<String>().apply { element = "" }
        val count = Ref.IntRef()
        urls.forEach { entity ->
            val url = entity.url ?: return@forEach
            val name = entity.name ?: url
            preRequestCalls.add(OkHttpUtils.doGet(url, PreRequestLogCallback(log, count, urls)) {
                // A later entity with the same name overwrites the earlier answer.
                preRequestResults[name] = it
            })
        }
    }

    /** Passes a share screen's result on to the share SDK. */
    fun handleShareResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ShareWrap.onActivityResult(requestCode, resultCode, data)
    }

    /** Cancels the pre-requests still running. */
    fun cancelRequests() {
        // Cancelling an OkHttp Call that has already finished has no effect. Clearing the list
        // lets a later preRequestUrls start from an empty list.
        preRequestCalls.forEach { it.cancel() }
        preRequestCalls.clear()
    }
}
