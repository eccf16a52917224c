/*
 * Keeps a single trading WebSocket through RxWebSocket, using a socket-only OkHttp client that is
 * set up once when the lazily created Manager singleton is first used. reconnect() calls
 * checkAndConnect(). That method refreshes margin state for a logged-in user, posts a progress
 * event, then either refreshes order data or calls connectSocket(). The shared state is the
 * WebSocketObserver in observer: its isConnected and isRepeated flags supply the connected and
 * connecting answers, and the subscribe and clear calls act on it. refreshSubscriptions only
 * subscribes while connected, so a connection must be open first.
 */
package com.solvator.basiclib.manager.socketio

import android.annotation.SuppressLint
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.event.MaxcoShowSocketConnectingProgressEvent
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.net.interceptor.CustomLoggingInterceptor
import com.solvator.basiclib.net.websocket.WebSocketObserver
import com.solvator.basiclib.net.websocket.rxwebsocket.Config
import com.solvator.basiclib.net.websocket.rxwebsocket.RxWebSocket
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.VersionUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

object NewAppSocket {
    class Manager private constructor() {
        // region singleton
        companion object {
            /**
             * SYNCHRONIZED makes the constructor run at most once, even when threads race on
             * instance, so RxWebSocket.setConfig is also applied only once.
             */
            private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                Manager()
            }
            val instance: Manager by lazyInstance

            //region interceptor
            private fun addCommonHeaders(chain: Interceptor.Chain): Response {
                // Adds the OS and App-Version headers to each socket request through
                // HttpManager.setHeader, then passes the rebuilt request on.
                val request = chain.request()
                val requestBuilder = request.newBuilder()
                HttpManager.setHeader(request, requestBuilder, "OS", "Android")
                HttpManager.setHeader(
                    request,
                    requestBuilder,
                    "App-Version",
                    VersionUtil.getVersionNameString(FollowMeApp.instance.getApp())
                )
                return chain.proceed(requestBuilder.build())
            }
            //endregion
        }
        // endregion

        var observer: WebSocketObserver? = null

        init {
            // 基于公共的 OkHttpClient 构建 socket 专用的 client，清空原有拦截器
            val client = if (HttpManager.okHttpClient != null) HttpManager.okHttpClient!! else OkHttpClient()
            // Uses a plain OkHttpClient when the shared one is null. newBuilder copies its
            // settings, so the changes below leave the shared client untouched.
            val builder = client.newBuilder().connectTimeout(5L, TimeUnit.SECONDS)
            // Both interceptor lists are cleared first, so only the header and logging
            // interceptors added below run on socket requests and none of the shared client's.
            builder.interceptors().clear()
            builder.networkInterceptors().clear()
            builder.readTimeout(5L, TimeUnit.SECONDS)
                .addInterceptor(Interceptor { chain -> addCommonHeaders(chain) })
                .addInterceptor(
                    CustomLoggingInterceptor().setLevel(
                        if (FollowMeApp.instance.isDebug) CustomLoggingInterceptor.Level.BODY
                        else CustomLoggingInterceptor.Level.NONE
                    )
                )
            // This config is global to RxWebSocket, so the client and the 2-second reconnect
            // interval apply to every later RxWebSocket.connect call.
            RxWebSocket.setConfig(
                Config.Builder()
                    .setShowLog(FollowMeApp.instance.isDebug, "NewAppSocket")
                    .setClient(builder.build())
                    .setReconnectInterval(2L, TimeUnit.SECONDS)
                    .build()
            )
        }

        /**
         * 已登录时刷新保证金状态；
         * 如果 Socket 已连接，则刷新订单数据，否则建立连接。
         */
        @SuppressLint("CheckResult")
        @Synchronized
        private fun checkAndConnect() {
            // The margin refresh needs a logged-in user with non-negative member and account ids.
            // The progress event and connect step run either way.
            if (UserManager.isLoggedIn &&
                UserManager.getMemberId() >= 0 &&
                UserManager.currentAccountId >= 0
            ) {
                UserMarginStateManager.refreshUserMarginState()
            }
            //通知显示 socket 连接中的进度
            EventBus.getDefault().post(MaxcoShowSocketConnectingProgressEvent())

            // When already connected, no new socket is opened and only order data is refreshed.
            if (isConnected()) {
                OnlineOrderDataManager.getInstance().refresh()
            } else {
                connectSocket()
            }
        }

        @Synchronized
        private fun connectSocket() {
            // Stops a second subscription while one is open or pending. isConnecting reads the
            // isRepeated flag that is set below.
            if (isConnecting() || isConnected()) {
                return
            }

            LogUtils.e("NewAppSocket-realGetSocket")
            // The observer is created once and reused by later connects.
            if (null == observer) {
                observer = WebSocketObserver()
            }
            // Cancels whatever the observer was bound to before it is subscribed to a new
            // connection.
            observer?.cancel()
            observer?.isRepeated = true

            observer?.let {
                val headers: MutableMap<String, String> = HashMap()
                // The env header is added only in the beta environment; otherwise headers stays
                // empty.
                if (com.solvator.basiclib.config.Config.BaseUrlManager.isBetaEnv()) {
                    headers["env"] = "beta" // beta 环境时带上 env 参数
                }
                RxWebSocket.connect(com.solvator.basiclib.config.Config.getWebTradeWsUrl(), headers).subscribe(it)
            }
        }

        /**
         * socket 连着的时候 先更新订阅，然后重连
         */
        fun refreshSubscriptions() {
            // Subscriptions are sent only while connected. reconnect() runs in both cases, and if
            // the socket is already open it only refreshes order data.
            if (isConnected()) {
                setIncludeDefault()

                // 订阅行情
                this.observer?.subscribeQuote(
                    UserManager.getUserType(),
                    UserManager.getTradeAccountId().toString()
                )

                this.observer?.subscribeSignal(
                    UserManager.getUserType(),
                    UserManager.getTradeAccountId().toString()
                )
            }
            reconnect()
        }

        /**
         * Defaults to false, which is the value refreshSubscriptions relies on before it
         * resubscribes.
         */
        fun setIncludeDefault(includeDefault: Boolean = false) {
            observer?.clearAccount(includeDefault)
        }

        /**
         * 关闭连接
         */
        fun disconnect() {
            observer?.cancel()
        }

        // region state
        /**
         * check if socket is neither connected nor connecting
         */
        fun isDisconnected(): Boolean {
            // Also true when observer is null, because both checks then return false.
            return !isConnected() && !isConnecting()
        }

        fun isConnected(): Boolean {
            return observer?.isConnected ?: false
        }

        fun isConnecting(): Boolean {
            return observer?.isRepeated ?: false
        }
        // endregion

        @Synchronized
        fun reconnect(logout: Boolean = false) {
            //region log
            ServiceBridgeManager.logBridge?.trackSocketLog(
                UserManager.getTradeAccountId().toString(), "reConnectSocket"
            )
            //endregion

            if (logout) {
                // Only a logout cancels the observer before checkAndConnect runs. Without logout,
                // an open connection is kept.
                disconnect()
            }
            checkAndConnect()
        }

        /**
         * Same effect as disconnect().
         */
        fun close() {
            disconnect()
        }
    }
}
