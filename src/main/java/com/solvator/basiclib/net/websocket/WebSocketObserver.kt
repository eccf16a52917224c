/*
 * Handles a price websocket: each text frame is parsed as a typed envelope, and quote and signal
 * payloads go to handlers that drop anything not addressed to the current trade account and broker
 * type. Quotes update the matching symbol's ask, bid and their changes, are cached per symbol in
 * priceCache and posted on EventBus. Signals are posted as TradeSignalResponse. Each lifecycle
 * callback (open, closed, finish, error) logs through the log bridge, clears priceCache and,
 * except finish, posts a connection event. onOpen also subscribes the quote and signal streams.
 */
package com.solvator.basiclib.net.websocket

import android.annotation.SuppressLint

import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.event.MaxcoShowSocketConnectingProgressEvent
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.event.MaxcoSocketOnDisconnectEvent
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.newmodel.response.MaxcoNewSocketSignalResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoNewSymbolSocketPriceResponse
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionErrorResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse
import com.solvator.basiclib.net.model.oldmodel.mt4.TradeSignalResponse
import com.solvator.basiclib.net.model.socketmodel.MaxcoMessageType
import com.solvator.basiclib.net.model.socketmodel.MaxcoWebSocketResponse
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.StringUtils
import com.google.gson.Gson

import io.reactivex.Observable

import java.util.concurrent.ConcurrentHashMap

import okhttp3.WebSocket

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

class WebSocketObserver : FMWebSocketSubscriber() {
    /**
     * Set by NewAppSocket before subscribing, so a socket being connected counts as connecting;
     * the subscriber clears it on open, cancel, finish and error.
     */
    var isRepeated: Boolean
        @JvmName("isRepeatedNow") get() = repeated
        @JvmName("setRepeatedNow")
        set(value) {
            repeated = value
        }

    /** True from onOpen until the socket is closed, cancelled, finished or fails. */
    val isConnected: Boolean
        get() = isOpen

    /**
     * Subscribes the quotes of these symbols for the current trade account, the same identity
     * NewAppSocket uses for its quote subscription; an empty list stops the pushes.
     */
    override fun subscribe(symbolList: List<String>) {
        subscribePriceSymbols(UserManager.getUserType(), UserManager.getTradeAccountId().toString(), symbolList)
    }

    override fun onFinish() {
        super.onFinish()
        ServiceBridgeManager.logBridge
            ?.trackSocketLog(
                UserManager.getCurrentTradeAccountId()
                    .toString(),
                "Price关闭"
            )

        // Cached prices belong to the ended connection, so they are dropped rather than served as
        // current.
        priceCache.clear()
    }

    @SuppressLint("CheckResult")
    override fun onText(text: String) {
        super.onText(text)
        // Observable.just with no scheduler runs handleMessage synchronously on the socket's
        // thread. Any exception thrown while parsing or updating symbols is routed to logError
        // instead of escaping onText.
        Observable.just(text)
            .subscribe({ data -> handleMessage(this, data) }, { logError(it) })
    }

    companion object {
        private fun logError(it: Throwable) {
            it.printStackTrace()
        }

        private fun handleMessage(
            observer: WebSocketObserver,
            data: String
        ) {
            // An empty frame makes fromJson return null, and the following access throws into
            // logError. The payload is turned back into JSON so each handler can parse it into its
            // own model.
            val webSocketResponse =
                observer.gson.fromJson(
                    data,
                    MaxcoWebSocketResponse::class.java
                )
            val dataStr =
                observer.gson.toJson(
                    webSocketResponse.data
                )
            // Status frames and unknown types are accepted and ignored.
            when (webSocketResponse.type) {
                MaxcoMessageType.MessageType_Quote.value -> {
                    observer.handleQuote(dataStr)
                }

                MaxcoMessageType.MessageType_Signal.value -> {
                    observer.handleSignal(dataStr)
                }

                MaxcoMessageType.MessageType_Status.value -> {}
                else -> {}
            }
        }
    }

    override fun onOpen(webSocket: WebSocket) {
        super.onOpen(webSocket)
        ServiceBridgeManager.logBridge
            ?.trackSocketLog(
                UserManager.getCurrentTradeAccountId()
                    .toString(),
                "Price连接成功"
            )

        // The cache is cleared before subscribing, so it only ever holds quotes pushed on this
        // connection.
        priceCache.clear()

        // Subscriptions are sent only after the socket is open. They use the same account and user
        // type that handleQuote and handleSignal later filter on.
        subscribeQuote(
            UserManager.getUserType(),
            UserManager.getCurrentTradeAccountId()
                .toString()
        )
        subscribeSignal(
            UserManager.getUserType(),

            UserManager.getCurrentTradeAccountId()
                .toString()
        )

        EventBus.getDefault()
            .post(MaxcoSocketOnConnectEvent())
    }

    override fun onClosed() {
        super.onClosed()
        ServiceBridgeManager.logBridge
            ?.trackSocketLog(
                UserManager.getCurrentTradeAccountId()
                    .toString(),
                "Price重连"
            )

        // A closed socket is reported as reconnecting, not as disconnected. Only onError posts the
        // disconnect event.
        priceCache.clear()

        EventBus.getDefault()
            .post(MaxcoShowSocketConnectingProgressEvent())
    }

    private fun handleQuote(dataStr: String) {
        val symbolSocketPriceResponse =
            gson.fromJson(
                dataStr,
                MaxcoNewSymbolSocketPriceResponse::class.java
            )

        // Both the account string and brokerID must match. Pushes still arriving for a previous
        // account after a switch are dropped, and a payload that parses to null fails the first
        // check.
        if (symbolSocketPriceResponse?.identity?.account == UserManager.getCurrentTradeAccountId()
                .toString() && symbolSocketPriceResponse.identity?.brokerID == UserManager.getUserType()
        ) {
            updateQuotes(symbolSocketPriceResponse)
        }
    }

    private fun handleSignal(dataStr: String) {
        val signalResponse =
            gson.fromJson(
                dataStr,
                MaxcoNewSocketSignalResponse::class.java
            )

        if (signalResponse?.identity?.account == UserManager.getCurrentTradeAccountId()
                .toString(
                ) && signalResponse.identity?.brokerID == UserManager.getUserType()
        ) {
            val tradeSignal = signalResponse.tradeSignal
            // A signal without a tradeSignal body produces no event.
            if (tradeSignal != null) {
                val tradeSignalResponseData =
                    TradeSignalResponse(tradeSignal.action)
                EventBus.getDefault().post(tradeSignalResponseData)
            }
        }
    }

    /**
     * Holds the latest PriceEventResponse per symbol name. It is a concurrent map because it is
     * written from the socket thread and may be read elsewhere, and it is emptied on every open,
     * close, finish and error.
     */
    var priceCache = ConcurrentHashMap<String, PriceEventResponse>()
    private fun updateQuotes(symbolSocketPriceResponse: MaxcoNewSymbolSocketPriceResponse) {

        symbolSocketPriceResponse.quotes.forEach { quote ->
            val priceEventResponse = PriceEventResponse()
            priceEventResponse.apply {
                ask = quote.ask.toString()
                bid = quote.bid.toString()
                lutime = quote.time
                offersymb = quote.symbol
            }

            // Symbols missing from the map are not updated, but their quote is still cached and
            // posted below.
            val symbol =
                OnlineOrderDataManager.getInstance()
                    .getSymbolMap()[priceEventResponse.offersymb] as MaxcoMT4Symbol?

            if (symbol != null) {

                symbol.apply {

                    // The change is taken against the stored price before it is overwritten. For
                    // example, a stored ask of 1.1000 and a pushed ask of 1.1005 give an askChange
                    // of about 0.0005. The stored value is then rounded to the symbol's digits.
                    askChange = priceEventResponse.ask.toDouble() - this.getAsk().toDouble()
                    setAsk(StringUtils.getStringByDigits(priceEventResponse.ask, digits))

                    bidChange = priceEventResponse.bid.toDouble() - this.getBid().toDouble()
                    setBid(StringUtils.getStringByDigits(priceEventResponse.bid, digits))
                }
            }

            // A later quote for the same symbol replaces the earlier entry.
            priceCache[priceEventResponse.offersymb] = priceEventResponse

            EventBus.getDefault()
                .post(priceEventResponse)
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        LogUtils.e("NewAppSocket-onError===${e.message}")
        ServiceBridgeManager.logBridge
            ?.trackSocketLog(
                UserManager.getCurrentTradeAccountId()
                    .toString(), "Price异常:${e.message}"
            )

        priceCache.clear()

        // Listeners are told of the disconnect before any HTTP error body is read, so parsing
        // failures below cannot suppress the event.
        EventBus.getDefault()
            .post(MaxcoSocketOnDisconnectEvent())

        if (e is HttpException) {
            // A missing error body leaves the model null, and reading its fields then throws. That
            // exception, like malformed JSON, is caught and only printed.
            try {
                // 直接将错误信息转换成自定义的模型
                val mT4PositionErrorResponse =
                    Gson().fromJson(
                        e.response()?.errorBody()?.string(),
                        MaxcoOrderPositionErrorResponse::class.java
                    )

                ServiceBridgeManager.logBridge
                    ?.trackSocketLog(
                        UserManager.getCurrentTradeAccountId()
                            .toString(),
                        "Price异常code==${mT4PositionErrorResponse.code}==${mT4PositionErrorResponse.status}==${mT4PositionErrorResponse.detail}"
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
