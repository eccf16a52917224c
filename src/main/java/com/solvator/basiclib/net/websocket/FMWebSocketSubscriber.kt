/*
 * Tracks which broker and account pairs are subscribed to quote and signal streams over one OkHttp
 * WebSocket, and sends Gson-serialized MaxcoWebSocketRequest messages for them. The lifecycle
 * callbacks (onOpen, onCancel, onClosed, onFinish, onError) set the isOpen and repeated flags,
 * clear or seed the accounts set, and start or stop a status-check timer. The subscribe, pause and
 * unsubscribe methods update accounts first and then post a request through sendMessage on the IO
 * scheduler. Every five minutes the timer sends the whole accounts set, so that set must mirror
 * what was requested. The socket is only stored in onOpen, so the sending methods expect onOpen to
 * have run.
 */
package com.solvator.basiclib.net.websocket

import android.annotation.SuppressLint

import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionErrorResponse
import com.solvator.basiclib.net.model.socketmodel.MaxcoActionType
import com.solvator.basiclib.net.model.socketmodel.MaxcoWebSocketRequest
import com.solvator.basiclib.net.websocket.rxwebsocket.WebSocketSubscriber
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.RxUtils
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import okhttp3.WebSocket

import retrofit2.HttpException

open class FMWebSocketSubscriber : WebSocketSubscriber() {

    /**
     * True only between onOpen and the next closing callback, whether that is onCancel, onClosed,
     * onFinish or onError.
     */
    var isOpen = false
    /**
     * Only onClosed sets this to true. Every other lifecycle callback resets it to false.
     */
    var repeated = false
    protected val gson = Gson()
    /**
     * Assigned in onOpen and never set back to null, so after a close it still refers to the last
     * connection.
     */
    private var socket: WebSocket? = null
    private var statusCheckTimer: Disposable? = null
    /**
     * Read by the status-check timer on the IO scheduler and changed by the public methods on the
     * callers' threads. Whether repeated entries collapse depends on the equality of Mt4Account.
     */
    private val accounts = mutableSetOf<MaxcoWebSocketRequest.Mt4Account>()

    override fun onOpen(webSocket: WebSocket) {
        super.onOpen(webSocket)
        isOpen = true
        repeated = false
        socket = webSocket

        // Seeds the set with the current user's own account, so the first status check already
        // covers it before any subscribe call.
        accounts.add(
            MaxcoWebSocketRequest.Mt4Account(
                UserManager.getUserType(),
                UserManager.getTradeAccountId().toString()
            )
        )

        ServiceBridgeManager.logBridge
            ?.trackSocketLog(UserManager.getTradeAccountId().toString(), "Socket Connect Success")

        // Started after the account is added, so the immediate first tick finds a non-empty set.
        startStatusCheck()
    }

    @SuppressLint("CheckResult")
    override fun onCancel() {
        super.onCancel()
        // Sends an empty text frame on the IO scheduler. If no socket was ever opened, the safe
        // call sends nothing.
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({ socket?.send(it) }, { it.printStackTrace() })

        cancelStatusCheck()

        isOpen = false
        repeated = false
        accounts.clear()
    }

    @SuppressLint("CheckResult")
    fun sendCloseMessage() {
        // Only sends the literal text "close". The flags, the accounts set and the timer are left
        // unchanged.
        Observable.just("close")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({ socket?.send(it) }, { it.printStackTrace() })
    }

    override fun onClosed() {
        super.onClosed()
        cancelStatusCheck()

        isOpen = false
        // This is the only path that marks the connection as repeated, and it logs that state
        // through the bridge.
        repeated = true
        accounts.clear()
        ServiceBridgeManager.logBridge
            ?.trackSocketLog(UserManager.getTradeAccountId().toString(), "Socket Connect Repeat")
    }

    override fun onFinish() {
        super.onFinish()
        cancelStatusCheck()

        isOpen = false
        repeated = false
        accounts.clear()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        cancelStatusCheck()

        isOpen = false
        repeated = false
        accounts.clear()
        // An exception with a null or empty message is not logged here.
        if (!e.message.isNullOrEmpty()) {
            ServiceBridgeManager.logBridge
                ?.trackSocketLog(UserManager.getTradeAccountId().toString(), "Socket Error:" + e.message)
        }
        if (e is HttpException) {
            try {
                // Any failure while reading or parsing the body, including a null parse result,
                // lands in the catch block below.
                val errorBody = e.response()?.errorBody()?.string() ?: ""
                val errorResponse = Gson().fromJson(errorBody, MaxcoOrderPositionErrorResponse::class.java)
                ServiceBridgeManager.logBridge
                    ?.trackSocketLog(
                        UserManager.getTradeAccountId().toString(),
                        "Socket Error: Res Code = ${errorResponse.code},Res Status : ${errorResponse.detail}"
                    )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun subscribeQuote(brokerId: Int, mT4Account: String) {
        // A blank account is ignored, so nothing is recorded and nothing is sent. The pause and
        // unsubscribe methods have no such check.
        if (mT4Account.isBlank()) {
            return
        }
        val mt4Account = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        // The account is recorded before the send is posted, so status checks include it even if
        // that send later fails.
        accounts.add(mt4Account)

        val request = MaxcoWebSocketRequest().apply {
            type = MaxcoActionType.ACTION_TYPE_QUOTE_ACTIVE.value
            identity = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        }
        sendMessage(gson.toJson(request))
    }

    fun subscribeSignal(brokerId: Int, mT4Account: String) {
        if (mT4Account.isBlank()) {
            return
        }
        val mt4Account = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        accounts.add(mt4Account)

        val request = MaxcoWebSocketRequest().apply {
            type = MaxcoActionType.ACTION_TYPE_SIGNAL_ACTIVE.value
            identity = mt4Account
        }
        sendMessage(gson.toJson(request))
    }

    /**
     * Pausing adds the account to the set instead of removing it, so a paused account is still
     * reported in status checks.
     */
    fun pauseQuote(brokerId: Int, mT4Account: String) {
        val mt4Account = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        accounts.add(mt4Account)

        val pauseQuote = MaxcoWebSocketRequest().apply {
            type = MaxcoActionType.ACTION_TYPE_QUOTE_PAUSE.value
            identity = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        }
        sendMessage(gson.toJson(pauseQuote))
    }

    fun pauseSignal(brokerId: Int, mT4Account: String) {
        val mt4Account = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        accounts.add(mt4Account)

        val pauseSignal = MaxcoWebSocketRequest().apply {
            type = MaxcoActionType.ACTION_TYPE_SIGNAL_PAUSE.value
            identity = mt4Account
        }
        sendMessage(gson.toJson(pauseSignal))
    }

    fun unsubscribeQuote(brokerId: Int, mT4Account: String) {
        val mt4Account = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        // The account is removed locally first. The delete request is sent whether or not the
        // account was in the set.
        accounts.remove(mt4Account)

        val unsubscribeQuote = MaxcoWebSocketRequest().apply {
            type = MaxcoActionType.ACTION_TYPE_QUOTE_DELETE.value
            identity = mt4Account
        }
        sendMessage(gson.toJson(unsubscribeQuote))
    }

    fun unsubscribeSignal(brokerId: Int, mT4Account: String) {
        val mt4Account = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
        accounts.remove(mt4Account)

        val unsubscribeSignal = MaxcoWebSocketRequest().apply {
            type = MaxcoActionType.ACTION_TYPE_SIGNAL_DELETE.value
            identity = mt4Account
        }
        sendMessage(gson.toJson(unsubscribeSignal))
    }

    fun clearAccount(includeDefault: Boolean = false) {
        // Example: the set holds the current user's account and (2, "123"), and includeDefault is
        // false. Only (2, "123") gets quote and signal delete messages. The set still ends empty,
        // so the user's account also drops out of status checks.
        val tempSet = mutableSetOf<MaxcoWebSocketRequest.Mt4Account>()
        // The set is copied because unsubscribeQuote and unsubscribeSignal remove entries from
        // accounts while the loop runs.
        tempSet.addAll(accounts)
        accounts.clear()
        // The current user's own account is only unsubscribed when includeDefault is set
        tempSet.toList().filter {
            includeDefault || it.brokerID != UserManager.getUserType()
                    || it.account != UserManager.getTradeAccountId().toString()
        }.forEach {
            unsubscribeQuote(it.brokerID, it.account)
            unsubscribeSignal(it.brokerID, it.account)
        }
    }

    /**
     * Activates the account's quotes, then sends its priority symbol list once the activation was sent.
     */
    @SuppressLint("CheckResult")
    fun subscribePrioritySymbols(brokerId: Int, mT4Account: String, symbolList: List<String>) {
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                // Unlike subscribeQuote, this path never adds the account to the set the status
                // check reports.
                val activateRequest = MaxcoWebSocketRequest().apply {
                    type = MaxcoActionType.ACTION_TYPE_QUOTE_ACTIVE.value
                    identity = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
                }
                val activateMessage = gson.toJson(activateRequest)
                // Both messages are sent in one IO task, so the priority list always follows its
                // activation. OkHttp's send returns false when the socket is closing or its queue
                // is full, and in that case neither the list nor the log entry is sent.
                if (socket!!.send(activateMessage)) {
                    val symbolRequest = MaxcoWebSocketRequest().apply {
                        type = MaxcoActionType.ACTION_TYPE_QUOTE_SYMBOL_PRIORITY.value
                        identity = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
                        data = symbolList
                    }
                    val symbolMessage = gson.toJson(symbolRequest)
                    socket!!.send(symbolMessage)
                    LogUtils.e("sendDataToSocket===== sendSymbolPriceRequest $activateMessage ----->  $symbolMessage")
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun subscribePriceSymbols(brokerId: Int, mT4Account: String, symbolList: List<String>) {
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                // This matches subscribePrioritySymbols except that the second request uses the
                // symbol-position action type.
                val activateRequest = MaxcoWebSocketRequest().apply {
                    type = MaxcoActionType.ACTION_TYPE_QUOTE_ACTIVE.value
                    identity = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
                }

                val activateMessage = gson.toJson(activateRequest)
                if (socket!!.send(activateMessage)) {

                    val symbolRequest = MaxcoWebSocketRequest().apply {
                        type = MaxcoActionType.ACTION_TYPE_QUOTE_SYMBOL_POSITION.value
                        identity = MaxcoWebSocketRequest.Mt4Account(brokerId, mT4Account)
                        data = symbolList
                    }
                    val symbolMessage = gson.toJson(symbolRequest)
                    socket!!.send(symbolMessage)
                    LogUtils.e("sendDataToSocket=====$activateMessage ----->  $symbolMessage")
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Asks for the prices of symbolList for the current trade account, the first symbols first.
     */
    open fun subscribe(symbolList: List<String>) =
        subscribePrioritySymbols(UserManager.getUserType(), UserManager.getTradeAccountId().toString(), symbolList)

    @SuppressLint("CheckResult")
    protected fun sendMessage(content: String) {
        // Each message runs as its own one-item Observable. If the socket is null, the exception
        // goes to the error handler, which prints it and logs it through the bridge. The Boolean
        // result of send is ignored.
        Observable.just(content)
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                socket!!.send(content)
                LogUtils.e("sendDataToSocket===== $content")
            }, {
                it.printStackTrace()
                ServiceBridgeManager.logBridge
                    ?.trackSocketLog(
                        UserManager.getTradeAccountId().toString(),
                        "发送报价socket数据失败" + it.message
                    )
            })
    }

    /**
     * Replaces the current account's priority quote list with symbolList; an empty list pauses
     * the quotes until the next call.
     */
    fun subscribeSymbols(symbolList: List<String>) {
        // Has the same effect as subscribe, but cannot be overridden.
        subscribePrioritySymbols(UserManager.getUserType(), UserManager.getTradeAccountId().toString(), symbolList)
    }

    fun resumeSymbolSocket(symbolList: List<String>, brokerId: Int = UserManager.getUserType(),
                           mT4Account: String = UserManager.getTradeAccountId().toString(),) {
        // Sends through the observer held by NewAppSocket's manager, not necessarily this
        // instance. If that observer is null, nothing is sent.
        NewAppSocket.Manager.instance.observer?.subscribePrioritySymbols(brokerId, mT4Account, symbolList)
    }

    fun resumeOrderPriceSocket(symbolList: List<String>, brokerId: Int = UserManager.getUserType(),
                               mT4Account: String = UserManager.getTradeAccountId().toString(),) {
        // Targets the manager's observer like resumeSymbolSocket, but uses the symbol-position
        // request.
        NewAppSocket.Manager.instance.observer?.subscribePriceSymbols(brokerId, mT4Account, symbolList)
    }

    private fun startStatusCheck() {
        // Ticks first at once and then every five minutes. The Disposable is kept so that every
        // closing callback can stop it.
        statusCheckTimer = Observable.interval(0, 5, TimeUnit.MINUTES)
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe(
                {
                    // While the set is empty, a tick sends nothing, and the timer keeps running.
                    if (accounts.isNotEmpty()) {
                        val request = MaxcoWebSocketRequest().apply {
                            type = MaxcoActionType.ACTION_TYPE_STATUS_CHECK.value
                            // The set is copied into a list, so the request carries every recorded
                            // account at tick time.
                            data = accounts.toList()
                        }
                        socket!!.send(gson.toJson(request))
                    }
                }, {
                    it.printStackTrace()
                })
    }

    @SuppressLint("CheckResult")
    private fun cancelStatusCheck() {
        // The safe call does nothing if the timer was never started. Disposing stops further ticks
        // until onOpen starts a new timer.
        statusCheckTimer?.dispose()
    }
}
