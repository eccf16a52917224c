/*
 * Each subscription to the connect Observable builds a request from the url and headers and opens
 * a new socket on the Config's client. Listener callbacks become emissions on the thread OkHttp
 * uses for the listener. A server close completes the inner stream, and repeatWhen subscribes
 * again after the configured pause, which opens a fresh socket with the same request. A failure
 * ends the stream with an error and is not retried here. The Config is captured when connect is
 * called.
 */
package com.solvator.basiclib.net.websocket.rxwebsocket;

import android.util.Log;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * 把 OkHttp 的 WebSocket 包装成 WebSocketInfo 的 Observable：
 * 连接建立、文本、二进制与关闭各发出一个 WebSocketInfo；连接失败以 onError 结束；
 * 服务端正常关闭后按 Config 的间隔重新连接。取消订阅时关闭连接。
 */
public final class RxWebSocket {

    private static final int NORMAL_CLOSURE = 1000;

    /**
     * Shared by all later connect calls; it is replaced only through setConfig.
     */
    private static Config config = new Config.Builder().build();

    private RxWebSocket() {
    }

    public static void setConfig(Config config) {
        if (config != null) {
            RxWebSocket.config = config;
        }
    }

    public static Observable<WebSocketInfo> connect(String url, Map<String, String> headers) {
        // Captured once, so a later setConfig does not change an Observable that was already
        // returned.
        final Config current = config;
        return Observable.<WebSocketInfo>create(emitter -> {
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
            log(current, "connect " + url);
            WebSocket webSocket = current.getClient().newWebSocket(builder.build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    log(current, "onOpen " + url);
                    emitter.onNext(new WebSocketInfo(webSocket, true));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    log(current, "onMessage " + text);
                    emitter.onNext(new WebSocketInfo(webSocket, text));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    emitter.onNext(new WebSocketInfo(webSocket, bytes));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    // Answering with the same code and reason completes the closing handshake, so
                    // onClosed follows.
                    webSocket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    log(current, "onClosed " + code + " " + reason);
                    emitter.onNext(WebSocketInfo.ofClose());
                    emitter.onComplete();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    log(current, "onFailure " + t);
                    // tryOnError drops the error when the subscriber is already disposed, instead
                    // of sending it to the global RxJava handler.
                    emitter.tryOnError(t);
                }
            });
            // Disposing closes the socket with the normal-closure code, and disposing the outer
            // Observable also stops the reconnect loop.
            emitter.setCancellable(() -> webSocket.close(NORMAL_CLOSURE, null));
        }).repeatWhen(completed -> completed.delay(current.getReconnectInterval(),
                current.getReconnectIntervalUnit()));
    }

    private static void log(Config config, String message) {
        if (config.isShowLog()) {
            Log.d(config.getLogTag(), message);
        }
    }
}
