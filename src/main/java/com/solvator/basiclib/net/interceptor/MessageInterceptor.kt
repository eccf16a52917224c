/*
 * Intercepts each OkHttp response and reads its full body without consuming it. If the body is a
 * JSON object whose Code is nonzero, it returns a copy whose Message is replaced by the text
 * KResponseMessageCode gives for that code. Gzip bodies are inflated first, and blank, non-object,
 * Code-less or unparsable bodies pass through unchanged. A non-200 reply to a URL containing
 * "/test" is also logged through the service bridge.
 */
package com.solvator.basiclib.net.interceptor

import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode
import com.solvator.basiclib.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.GzipSource

/**
 * describe：解析网络返回数据，按 code 替换 Message
 */
class MessageInterceptor  : Interceptor {
    private val charset = Charset.forName("UTF-8")
    override fun intercept(chain: Interceptor.Chain): Response? {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            throw e
        }
        val string = chain.request().url().toString()
        // Logging is skipped silently when logBridge is null.
        if (response.code() != 200 && string.contains("/test")) {
            ServiceBridgeManager.logBridge?.log("API节点不可用：$string")
        }
        val headers = response.headers()
        val body = response.body() ?: return response
        val source: BufferedSource = body.source()
        val contentLength: Long = body.contentLength()
        // Buffers the whole body inside the source, so the untouched original can still be read
        // downstream when it is returned.
        source.request(Long.MAX_VALUE)
        var buffer: Buffer = source.buffer()
        // An unknown length (-1) is still parsed; only an explicit zero skips it.
        if (contentLength != 0L) {
            try {
                val contentEncoding: String? = headers.get("Content-Encoding")
                if ("gzip".equals(contentEncoding, ignoreCase = true)) {
                    // Inflates a clone, so the source's own buffer keeps the compressed bytes.
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }
                // Reads from a clone, because readString drains the buffer it reads.
                val cloneBuffer = buffer.clone()
                val jsonString = cloneBuffer.readString(charset)
                if (jsonString.isBlank()) {
                    return response
                }
                val jsonObject = JsonParser().parse(jsonString)
                try {
                    if (jsonObject.isJsonObject()) {
                        if ((jsonObject as JsonObject).get("Code") != null) {
                            val code = jsonObject.get("Code").getAsInt()
                            // Code 0 returns the original; Code 5 gets Message from
                            // getResponseMessage(5).
                            if (code != 0) {
                                jsonObject.remove("Message")
                                jsonObject.addProperty("Message", KResponseMessageCode.getResponseMessage(code))
                                val build = response.newBuilder()
                                    .removeHeader("Content-Encoding")
                                    .removeHeader("Content-Length")
                                val mediaType = response.body()?.contentType()
                                // The rebuilt body is plain JSON text, so the original encoding
                                // and length headers are dropped.
                                return build.body(ResponseBody.create(mediaType, Gson().toJson(jsonObject))).build()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any parse or JSON access failure is logged, and the original response is
                    // returned.
                    e.printStackTrace()
                    LogUtils.e("alex.chen 解析错误：${e.message}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("alex.chen 解析错误：${e.message}")
            }
        }
        return response
    }
}
