/*
 * Inspects every HTTP response from an OkHttp chain and returns it unchanged. intercept forwards
 * the request and then branches on the status. On 401 it calls
 * ActivityRouterHelper.setAppSetting(true). On 2xx or 304 it buffers the body, un-gzips a copy if
 * needed and checks a numeric code in the JSON. On any other status it hands the exchange to
 * logFailedResponse, which builds a text dump for the log bridge and uses formatBody to
 * pretty-print the request body. Every path that reaches the end of intercept then lets
 * saveTokenFromCookies store a user token from the Set-Cookie headers.
 */
package com.solvator.basiclib.net.interceptor

import android.text.TextUtils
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
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TokenInterceptor : Interceptor {

    /**
     * Decodes the buffered response body in intercept.
     */
    private val utf8Charset: Charset = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        val responseCode = response.code()
        // A 304 counts as success alongside 200–299, so a 302 or a 404 goes to the final else and
        // is logged with the HTTP status as its code.
        if (responseCode == 401) {
            ActivityRouterHelper.setAppSetting(true)
        } else if (responseCode >= 200 && (responseCode <= 299 || responseCode == 304)) {
            //获取返回的header头
            val headers = response.headers()
            val responseBody = response.body()
            //返回body为空的话，不处理
            if (responseBody == null)
                // Returning here also skips the cookie check at the end of intercept.
                return response
            val source = responseBody.source()
            val contentLength = responseBody.contentLength()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            // Later reads use clones of this buffer, so the bytes stay in the source and the
            // caller still gets a readable body.
            var buffer = source.buffer()
            //判断是否内容是否为空
            if (contentLength != 0L) {
                // contentLength is -1 when the length is unknown, so only an explicit zero skips
                // parsing. Any exception in here, such as malformed JSON or a non-numeric code, is
                // swallowed, and processing continues to the cookie check.
                try {
                    //判断内容是否是gzip
                    if ("gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)) {
                        var gzipSource: GzipSource? = null
                        try {
                            // Only a clone is decompressed, into a fresh Buffer; the response
                            // source keeps its compressed bytes.
                            gzipSource = GzipSource(buffer.clone())
                            buffer = Buffer()
                            buffer.writeAll(gzipSource)
                        } finally {
                            gzipSource?.close()
                        }
                    }
                    val jsonString = buffer.clone().readString(utf8Charset)
                    if (jsonString.isBlank()) {
                        // Returning here, like the null-body case, skips the cookie check.
                        return response
                    }

                    //解析body，判断是否是token失效
                    val element = JsonParser().parse(jsonString)
                    if (element is JsonObject) {
                        // Lowercase "code" wins; "Code" is read only when "code" is absent, and a
                        // body with neither is left alone.
                        val logCode: JsonElement? = element.get("code") ?: element.get("Code")
                        if (logCode != null) {
                            val code: Int = logCode.asInt
                            //APP运行中token失效
                            if (FollowMeApp.isOnMainPage && 2010013 == code && UserManager.isLoggedIn) {
                                // All three conditions must hold; otherwise 2010013 is logged like
                                // any other non-zero code. A code of 0 is neither acted on nor
                                // logged.
                                ActivityRouterHelper.setAppSetting(true)
                            } else if (code != 0) {
                                //非正常返回，记录日志
                                logFailedResponse(chain, response, code)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            //非正常请求，记录请求信息，方便排查错误
            logFailedResponse(chain, response, responseCode)
        }

        //保存cookie中token
        saveTokenFromCookies(response)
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

        // Text starting with { or [ is re-serialized with a three-space indent, and anything else,
        // including JSON with leading whitespace, passes through. On a JSONException the
        // assignment and the slash replacement are skipped, so the input is returned as given.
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
            // Turns each escaped \/ back into a plain /.
            json = json.replace("\\/", "/")
        } catch (e: JSONException) {
        }

        return json
    }

    /**
     * log 数据
     */
    @Throws(IOException::class)
    private fun logFailedResponse(chain: Interceptor.Chain, response: Response, code: Int) {
        // Dumps the URL, the method, each header as a quoted pair, the request body and the
        // response body. It then sends the dump with the URL, encoded path, HTTP status and code
        // to the log bridge. The code is the JSON code on the success path and the HTTP status on
        // the failure path.
        val request = chain.request()
        val builder = StringBuilder("Network Request Failure: {\n")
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
                    // The body is written into a fresh Buffer and read back as UTF-8; an
                    // IOException while writing is recorded in the dump rather than thrown.
                    newRequest.body()?.writeTo(buffer)
                    stringBody = buffer.readUtf8()
                    builder.append("  RequestBody: " + formatBody(stringBody) + "\n")
                }
            } catch (e: IOException) {
                builder.append("  RequestBody: {\"err\": \"${e.message} + \"}\n")
            }
        }

        val resultSource: BufferedSource? = response.body()?.source()
        // Buffers the whole body and reads a clone, so logging does not consume it; a missing body
        // shows as NULL.
        resultSource?.request(java.lang.Long.MAX_VALUE)
        val resultBuffer = resultSource?.buffer()
        val returnString = StringBuilder("    ")
                .append(resultBuffer?.clone()
                        ?.readString(Charset.forName("UTF-8"))
                        ?: "NULL")
                .append(";\n")
                .toString()

        val result: String = builder.append("  Response: {\n")
                .append(returnString)
                .append("  }\n")
                .append("}")
                .toString()

        val logBridge: LogBridge? = ServiceBridgeManager.logBridge
        // Nothing is logged when no log bridge is set.
        logBridge?.logNetResponse(
                request.url().uri().toString(),
                request.url().encodedPath(),
                response.code(),
                code,
                result
        )
    }

    private fun saveTokenFromCookies(response: Response?) {
        // Runs only while no authorization header is stored. The first ;-separated segment
        // containing USER_TOKEN decides: "USER_TOKEN=abc; Path=/" yields "abc", which is saved and
        // ends the search. The test is a substring match, so any segment containing that text is
        // taken.
        if (response != null && UserManager.authorizationHeader.isEmpty()) {
            val cookies = response.headers("Set-Cookie")
            if (cookies.isNotEmpty()) {
                val cookiesList: List<String> = response.headers("Set-Cookie") ?: return
                for (cookie in cookiesList) {
                    val cookieVals = cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    for (cookieVal in cookieVals) {
                        if (cookieVal.contains("USER_TOKEN")) {
                            val userToken = cookieVal.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()

                            // Only the first "=" separates name from value; "USER_TOKEN=" with
                            // nothing after it stops the whole search.
                            if (userToken.size != 2) {
                                return
                            }

                            val tokenValue = userToken[1]
                            if (!TextUtils.isEmpty(tokenValue)) {
                                UserManager.saveUserToken(tokenValue)
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
