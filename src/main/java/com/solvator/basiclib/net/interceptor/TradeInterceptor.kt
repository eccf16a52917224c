/*
 * Records successful trade calls passing through an OkHttp chain without altering them. intercept
 * forwards the request and returns at once for any URL that does not contain the followtrade agent
 * trade path. For matching URLs it buffers the body, un-gzips a copy if needed and reads a numeric
 * code from the JSON, whatever the HTTP status. Code 2010013 on the main page for a logged-in user
 * calls ActivityRouterHelper.setAppSetting(true). Code 0 sends a dump, built by logTradeExchange
 * with formatBody, to the log bridge.
 */
package com.solvator.basiclib.net.interceptor

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.bridge.log.LogBridge
import com.solvator.basiclib.manager.UserManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.Util
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TradeInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response
        response = chain.proceed(chain.request())
        // The try covers everything after proceed and catches Throwable, so any failure while
        // inspecting still returns the response untouched.
        try {
            //获取请求地址
            val url = chain.request().url().toString()
            if (!url.contains("api/v3/followtrade/agent/trade/")) {
                return response
            }
            //获取返回的header头
            val headers = response.headers()
            val responseBody = response.body()
            //返回body为空的话，不处理
            if (responseBody == null)
                return response
            val source = responseBody.source()
            val contentLength = responseBody.contentLength()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            // Reads go through clones of this buffer, so the caller can still read the body.
            var buffer = source.buffer()
            //判断是否内容是否为空
            if (contentLength != 0L) {
                //判断内容是否是gzip
                if ("gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)) {
                    var gzipSource: GzipSource? = null
                    try {
                        // Only a clone is decompressed; the response keeps its compressed bytes.
                        gzipSource = GzipSource(buffer.clone())
                        buffer = Buffer()
                        buffer.writeAll(gzipSource)
                    } finally {
                        gzipSource?.close()
                    }
                }
                val jsonString: String = buffer.clone().readString(Charsets.UTF_8)
                if (jsonString.isBlank()) {
                    return response
                }

                //解析body，判断是否是token失效
                val element = JsonParser().parse(jsonString)
                if (element is JsonObject) {
                    // Lowercase "code" is preferred; "Code" is read only when it is absent.
                    val logCode: JsonElement? = element.get("code") ?: element.get("Code")
                    if (logCode != null) {
                        val code: Int = logCode.asInt
                        //APP运行中token失效
                        if (FollowMeApp.isOnMainPage && 2010013 == code && UserManager.isLoggedIn) {
                            // Non-zero codes outside this case are neither handled nor logged
                            // here.
                            ActivityRouterHelper.setAppSetting(true)
                        } else if (code == 0) {
                            //正常返回，记录交易日志
                            logTradeExchange(chain.request(), response, code)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
        return response
    }

    /**
     * 格式化 请求结果
     */
    private fun formatBody(msg: String): String {
        var json = msg
        if (json.isBlank()) {
            return ""
        }

        // Text starting with { or [ is re-serialized with a three-space indent and escaped slashes
        // are restored. On a JSONException the input is returned as it was.
        try {
            json = if (json.startsWith("{")) {
                val jsonObject = JSONObject(json)
                jsonObject.toString(3)
            } else if (json.startsWith("[")) {
                val jsonArray = JSONArray(json)
                jsonArray.toString(3)
            } else {
                json
            }
            json = json.replace("\\/", "/")
        } catch (e: JSONException) {
        }

        return json
    }

    /**
     * log 交易数据
     */
    @Throws(IOException::class)
    private fun logTradeExchange(request: Request, response: Response, code: Int) {

        // The dump lists the URL, the method and each header. The request and response bodies are
        // added only inside the request-body check, so a request without a body, such as a typical
        // GET, is logged without its response.
        val builder = StringBuilder("Trade Network Request: {\n")
        builder.append("  URL: ${request.url()}" + '\n')
        builder.append("  Method: ${request.method()}\n")
        builder.append("  Headers: {\n")
        val headerCount = request.headers().size()
        for (i in 0 until headerCount) {
            builder.append("   \"${request.headers().name(i)}\" : \"${request.headers().value(i)}\",\n")
        }
        builder.append("  }\n")

        if (request.body() != null) {
            var stringBody: String
            try {
                val newRequest = request.newBuilder().build()
                val buffer = Buffer()
                if (newRequest.body() == null) {
                    builder.append("  RequestBody: NULL\n")
                } else {
                    // writeTo fills a fresh Buffer that is read back as UTF-8; an IOException is
                    // written into the dump instead of propagating.
                    newRequest.body()?.writeTo(buffer)
                    stringBody = buffer.readUtf8()
                    builder.append("  RequestBody: " + formatBody(stringBody) + "\n")
                }
            } catch (e: IOException) {
                builder.append("  RequestBody: {\"err\": \"${e.message} + \"}\n")
            }

            builder.append("  Response: {\n")

            val resultSource: BufferedSource? = response.body()?.source()
            // Reading a clone of the fully buffered body leaves the response readable for the
            // caller.
            resultSource?.request(java.lang.Long.MAX_VALUE)
            val resultBuffer = resultSource?.buffer()
            val returnString = StringBuilder("    ")
                    .append(resultBuffer?.clone()
                            ?.readString(Charset.forName("UTF-8"))
                            ?: "NULL")
                    .append(";\n")
                    .toString()

            builder.append(returnString)
            builder.append("  }\n")
            builder.append("}")
        }
        val logBridge: LogBridge? = ServiceBridgeManager.logBridge
        // The code passed here is always 0, because intercept calls this method only for code 0.
        logBridge?.logTradeRequest(
                request.url().uri().toString(),
                request.url().encodedPath(),
                response.code(),
                code,
                builder.toString()
        )
    }


}
