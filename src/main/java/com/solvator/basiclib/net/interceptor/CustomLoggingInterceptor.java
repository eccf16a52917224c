/*
 * OkHttp interceptor that writes one debug log entry before sending a request and one after its
 * response, adding more detail as the level rises. intercept reads the volatile level once, so a
 * setLevel made during a call does not mix levels within it. A request body is copied by writing
 * it into a separate buffer. A response body is fully buffered and then cloned, so the caller can
 * still read it. Bodies are logged only when isText accepts their type, and they are decoded with
 * charsetOf.
 */
package com.solvator.basiclib.net.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络日志拦截器：按 Level 输出请求与响应的行、头和正文
 */
public class CustomLoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        /** 不输出 */
        NONE,
        /** 只输出请求行与响应行 */
        BASIC,
        /** 另外输出请求与响应的头 */
        HEADERS,
        /** 另外输出请求与响应的正文 */
        BODY
    }

    /**
     * Starts at NONE, so nothing is logged until setLevel is called.
     */
    private volatile Level level = Level.NONE;

    public CustomLoggingInterceptor setLevel(Level level) {
        // Null is treated as NONE, so the level is never null.
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            // NONE passes the request through with no logging and no timing.
            return chain.proceed(request);
        }

        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        StringBuilder log = new StringBuilder();
        log.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        if (logHeaders) {
            appendHeaders(log, request.headers());
        }
        RequestBody requestBody = request.body();
        if (logBody && requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log.append(buffer.readString(charsetOf(requestBody.contentType()))).append('\n');
        }
        log(log.toString());

        // Timing covers only chain.proceed, meaning the later interceptors and the network, and
        // excludes the logging above.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            // The failure is logged and the same IOException is rethrown to the caller.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        log = new StringBuilder();
        log.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)\n");
        if (logHeaders) {
            appendHeaders(log, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null && isText(responseBody.contentType())) {
            // 读取正文的副本，不消耗响应
            BufferedSource source = responseBody.source();
            // Asks for every byte, so the entire body is loaded into memory before it is logged.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            log.append(buffer.clone().readString(charsetOf(responseBody.contentType()))).append('\n');
        }
        log(log.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder log, Headers headers) {
        // A repeated header name appears on one line per value.
        for (int i = 0, count = headers.size(); i < count; i++) {
            log.append(headers.name(i)).append(": ").append(headers.value(i)).append('\n');
        }
    }

    private static boolean isText(MediaType contentType) {
        if (contentType == null) {
            // A body without a content type counts as text and is logged.
            return true;
        }
        String subtype = contentType.subtype();
        // The checks match substrings, so application/problem+json and application/xhtml+xml pass
        // while image/png does not.
        return "text".equals(contentType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("html");
    }

    private static Charset charsetOf(MediaType contentType) {
        // Uses the declared charset, or UTF-8 when the content type is null or declares none.
        Charset charset = contentType == null ? null : contentType.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }

    private static void log(String message) {
        // Every entry goes to logcat at debug level under the tag OkHttp.
        Log.d(TAG, message);
    }
}
