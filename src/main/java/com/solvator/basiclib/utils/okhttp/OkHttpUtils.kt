/*
 * Sends asynchronous GET requests for paths relative to the node server base URL, using the app's
 * shared OkHttp client. Each call is enqueued through Firebase Performance, so the request is
 * timed, and the Call is returned so the caller can cancel it. One overload hands back the body
 * text, or null on failure; the other sends the request and discards the response. A separate
 * lazily built client keeps the shared client's settings but replaces all of its interceptors with
 * a single logging interceptor.
 */
package com.solvator.basiclib.utils.okhttp

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.net.interceptor.CustomLoggingInterceptor
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 本地写的OKhttp工具类
 */
object OkHttpUtils {

    /**
     * Read once, when the object is first used; a client assigned to HttpManager after that is not
     * seen here.
     */
    private val okHttpClient: OkHttpClient? = HttpManager.okHttpClient

    // 去掉原有拦截器、只带日志拦截器的okHttpClient
    val okHttpClientEmpty by lazy {
        // newBuilder copies the interceptor lists, so clearing them below does not change the
        // shared client.
        val builder = HttpManager.okHttpClient!!.newBuilder()
        // 清空原有拦截器
        builder.interceptors().clear()
        builder.networkInterceptors().clear()
        // The log level is fixed when this lazy value is first created.
        val loggingInterceptor = CustomLoggingInterceptor().setLevel(
            if (FollowMeApp.instance.isLogEnabled()) {
                CustomLoggingInterceptor.Level.BODY
            } else {
                CustomLoggingInterceptor.Level.NONE
            }
        )
        builder.addInterceptor(loggingInterceptor)
        builder.build()
    }


    ///异步get请求
    fun doGet(url: String, requestTimeCallback: (build: String) -> Unit, callback: (result: String?) -> Unit): Call {
        val startTime = System.currentTimeMillis()
        // The path is appended to the base as given; no separator is added between them.
        val finalityUrl = GlobalConfigViewModel.get().getNodeServerUrlPreLoad() + url
        val request = Request.Builder()
            .url(finalityUrl)
            .get()    //请求方式GET
            .build()
        val call = okHttpClient!!.newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Callbacks run on OkHttp's background thread, not on the main thread.
                callback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.body() != null) {
                    if (FollowMeApp.instance.isLogEnabled()) {
                        // The time covers the span from before the request is built until the
                        // response arrives, and is reported only when logging is enabled.
                        requestTimeCallback("$url->${System.currentTimeMillis() - startTime}ms")
                    }
                    // string() reads the whole body and closes it.
                    callback(response.body()?.string())
                } else {
                    callback(null)
                }
            }
        })
        return call
    }

    ///异步get请求
    fun doGet(url: String): Call {
        val finalityUrl = GlobalConfigViewModel.get().getNodeServerUrlPreLoad() + url
        val request = Request.Builder()
            .url(finalityUrl)
            .get()    //请求方式GET
            .build()
        val call = okHttpClient!!.newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                // Closing the response releases the connection, since this overload never reads
                // the body.
                response.close()
            }
        })
        return call
    }
}
