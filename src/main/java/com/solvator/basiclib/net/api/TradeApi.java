/*
 * Declares the Retrofit endpoints of the follow-trade backend: account summary, positions, pending
 * and history orders, opening, updating, closing, cancelling and batch-closing orders, login,
 * registration and password saving, symbol lists and groups, trading sessions, K-line history and
 * the saved symbol list. Most account-scoped calls identify the account by uid, mt4_account and
 * broker_id query parameters and put the operation details in a request body. Paths have no
 * leading slash, so Retrofit appends them to the base URL's path instead of replacing it. Each
 * method returns an RxJava Observable of a Response, ResponsePage or ResponseList wrapper.
 */
package com.solvator.basiclib.net.api;

import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.basemodel.ResponseList;
import com.solvator.basiclib.net.model.basemodel.ResponsePage;
import com.solvator.basiclib.net.model.kvb.request.KEmailRegisterRequest;
import com.solvator.basiclib.net.model.kvb.request.KLoginRequest;
import com.solvator.basiclib.net.model.kvb.request.KResetPasswordRequest;
import com.solvator.basiclib.net.model.kvb.request.KVerifyCodeLoginRequest;
import com.solvator.basiclib.net.model.kvb.response.KAccountListResponse;
import com.solvator.basiclib.net.model.kvb.response.KLoginResponse;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoBatchCloseRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoHistoryOrderRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoKlineRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoPendingOrderRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoSetOptionalSymbolRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOpenOrderRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderCloseRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderPositionRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderUpdateRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradePendingOrderRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeSingleOrderIdRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoUserOrderRequest;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountSummaryResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoNewSymbolItem;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOptionalSymbolListResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSymbolType;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTradeSessionsResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTradingViewDetailHistoryResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * All identifiers are plain int parameters, and their order differs between methods: uid,
 * mt4_account, broker_id for reads, but uid, broker_id, mt4_account for the trade actions. A
 * swapped argument therefore still compiles and sends the wrong value.
 */
public interface TradeApi {

    @GET("api/v3/followtrade/agent/account-info")
    Observable<Response<MaxcoAccountSummaryResponse>> getAccountInfo(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int brokerID);


    /**
     * Posts the position filter body; TradeBusinessImpl.getPositionOrderList fills it with page 1,
     * a page size of 10000 and the current-orders type.
     */
    @POST("api/v3/followtrade/agent/positions")
    Observable<Response<MaxcoOrderPositionResponse>> getPositions(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int brokerID,
            @Body MaxcoTradeOrderPositionRequest maxcoGetAccountIndex);

    /**
     * Takes broker_id before mt4_account, unlike getPositions, and posts to the orders history
     * path.
     */
    @POST("api/v3/followtrade/orders/history")
    Observable<Response<MaxcoOrderPositionResponse>> getHistoryOrder(
            @Query("uid") int uid,
            @Query("broker_id") int brokerID,
            @Query("mt4_account") int account,
            @Body MaxcoUserOrderRequest maxcoGetAccountIndex);

    /**
     * This overload is picked by its MaxcoHistoryOrderRequest body type. It posts to the same
     * agent/positions path as getPositions, with mt4_account before broker_id.
     */
    @POST("api/v3/followtrade/agent/positions")
    Observable<Response<MaxcoOrderPositionResponse>> getHistoryOrder(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int broker,
            @Body MaxcoHistoryOrderRequest maxcoGetAccountIndex);

    /**
     * TradeBusinessImpl.getPendingOrderList builds this body with the pending type and the same
     * large page size.
     */
    @POST("api/v3/followtrade/agent/pending")
    Observable<Response<MaxcoOrderPositionResponse>> getPenddingOrders(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int brokerID,
            @Body MaxcoPendingOrderRequest request);

    /**
     * Opening an order returns the single resulting TradePositionOrder rather than a list.
     */
    @POST("api/v3/followtrade/agent/trade/open")
    Observable<Response<MaxcoOrderPositionResponse.TradePositionOrder>> open(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int brokerID,
            @Body MaxcoTradeOpenOrderRequest maxcoGetAccountIndex);

    /**
     * Takes no parameters, so the request itself carries no uid or account.
     */
    @GET("api/v3/followtrade/user/setting-accounts")
    Observable<Response<KAccountListResponse>> getMineAccount();

    /**
     * The four account calls below send only a body; password saving returns a plain String as its
     * data, and the other three return a KLoginResponse.
     */
    @POST(("api/v3/followtrade/user/save-pwd"))
    Observable<Response<String>> resetPassword(@Body KResetPasswordRequest request);

    @POST(("api/v3/followtrade/user/login"))
    Observable<Response<KLoginResponse>> pwdLogin(@Body KLoginRequest request);

    @POST(("api/v3/followtrade/user/register"))
    Observable<Response<KLoginResponse>> emailRegister(@Body KEmailRegisterRequest request);

    @POST(("api/v3/followtrade/user/quick-login"))
    Observable<Response<KLoginResponse>> verifyCodeLogin(@Body KVerifyCodeLoginRequest request);

    /**
     * Live symbols are paged and need broker_id; the demo variant below drops it.
     */
    @GET("api/v3/followtrade/agent/symbols")
    Observable<ResponsePage<MaxcoNewSymbolItem>> getNewSymbolList(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int brokerId
    );

    @GET("api/v3/followtrade/agent/symbols/demo")
    Observable<ResponsePage<MaxcoNewSymbolItem>> getNewDemoSymbolList(
            @Query("uid") int uid,
            @Query("mt4_account") int account
    );

    /**
     * Symbol groups depend only on the MT4 account and come back as a ResponseList.
     */
    @GET("api/v3/followtrade/cfg/symbol-group")
    Observable<ResponseList<MaxcoSymbolType>> getSymbolTypeListNew(
            @Query("mt4_account") int account);

    /**
     * symbols is sent as one query value, so the caller must join a list of several symbols
     * itself.
     */
    @GET("api/v3/followtrade/agent/symbols/trade-sessions")
    Observable<Response<MaxcoTradeSessionsResponse>> getTradeSessions(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int broker,
            @Query("symbols") String symbols);



    /**
     * updateOrder and modifyPendingOrder share MaxcoTradeOrderUpdateRequest but post to different
     * paths, trade/update and trade/modify.
     */
    @POST("api/v3/followtrade/agent/trade/update")
    Observable<Response<MaxcoOrderPositionResponse.TradePositionOrder>> updateOrder(
            @Query("uid") int uid,
            @Query("broker_id") int broker,
            @Query("mt4_account") int account,
            @Body MaxcoTradeOrderUpdateRequest maxcoGetAccountIndex);

    @POST("api/v3/followtrade/agent/trade/close")
    Observable<Response<MaxcoOrderPositionResponse.TradePositionOrder>> closeOrder(
            @Query("uid") int uid,
            @Query("broker_id") int broker,
            @Query("mt4_account") int account,
            @Body MaxcoTradeOrderCloseRequest maxcoGetAccountIndex);

    /**
     * Cancelling needs only the order id body and, like the other trade actions, takes broker_id
     * before mt4_account.
     */
    @POST("api/v3/followtrade/agent/trade/cancel")
    Observable<Response<MaxcoOrderPositionResponse.TradePositionOrder>> cancelPending(
            @Query("uid") int uid,
            @Query("broker_id") int broker,
            @Query("mt4_account") int account,
            @Body MaxcoTradeSingleOrderIdRequest maxcoGetAccountIndex);

    /**
     * Batch close returns the whole MaxcoOrderPositionResponse, not one order.
     */
    @POST("api/v3/followtrade/agent/trade/batch-close")
    Observable<Response<MaxcoOrderPositionResponse>> batchCloseOrder(
            @Query("uid") int uid,
            @Query("broker_id") int broker,
            @Query("mt4_account") int account,
            @Body MaxcoBatchCloseRequest maxcoGetAccountIndex);

    @POST("api/v3/followtrade/agent/trade/pending")
    Observable<Response<MaxcoOrderPositionResponse.TradePositionOrder>> pending(
            @Query("uid") int uid,
            @Query("broker_id") int broker,
            @Query("mt4_account") int account,
            @Body MaxcoTradePendingOrderRequest maxcoGetAccountIndex);

    @POST("api/v3/followtrade/agent/trade/modify")
    Observable<Response<MaxcoOrderPositionResponse.TradePositionOrder>> modifyPendingOrder(
            @Query("uid") int uid,
            @Query("broker_id") int broker,
            @Query("mt4_account") int account,
            @Body MaxcoTradeOrderUpdateRequest maxcoGetAccountIndex);

    /**
     * Every K-line method in TradeBusinessImpl calls this; the body is built from a symbol, a
     * count string and start and end values divided by 1000.
     */
    @POST(("api/v3/followtrade/agent/klines"))
    Observable<Response<MaxcoTradingViewDetailHistoryResponse>> getTradingViewDetailHistory(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int broker,
            @Body MaxcoKlineRequest tradeModel);

    /**
     * Reads the saved symbol list, which setOptionalSymbols below replaces at the same profile
     * path using PUT.
     */
    @GET("api/v3/followtrade/profile")
    Observable<Response<MaxcoOptionalSymbolListResponse>> getOptionalSymbols(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int broker
    );

    /**
     * Declared with a raw Response, so the data type is unchecked at compile time.
     */
    @PUT("api/v3/followtrade/profile")
    Observable<Response> setOptionalSymbols(
            @Query("uid") int uid,
            @Query("mt4_account") int account,
            @Query("broker_id") int broker,
            @Body MaxcoSetOptionalSymbolRequest request
    );
}
