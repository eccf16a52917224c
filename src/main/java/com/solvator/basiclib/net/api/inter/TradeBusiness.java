/*
 * Declares the trade-side network calls: k-line data loads, position and pending order lists, the
 * account index and user info. Six of the seven methods return an Observable for the caller to
 * subscribe to, while one getUserInfo overload reports through a ResponseCallback instead.
 */
package com.solvator.basiclib.net.api.inter;

import com.solvator.basiclib.callback.ResponseCallback;
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetAccountIndex;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetUserInfoWithReturnUserModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUserInfo;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

import java.util.List;

public interface TradeBusiness {
    Observable<List<MaxcoSymnbolKLineModel>> getKLineDataForSignal(String authorization, String contentType, int symbolId, int timeFrameId, int startIndex, List<MaxcoSymnbolKLineModel> klineList);

    /**
     * Both k-line loaders take existing lists along with their request values; this one also takes
     * a cached list, a count and a nullable Boolean prev10.
     */
    Observable<List<MaxcoSymnbolKLineModel>> getKLineDataForTrading(String authorization, String contentType, Boolean prev10, List<MaxcoSymnbolKLineModel> klineList, int klineCount, List<MaxcoSymnbolKLineModel> cachedList);

    Observable<List<MaxcoSymnbolKLineModel>> getKLineDataFroDayLineLast(String authorization, int fromTime, int toTime);

    /**
     * Neither order-list call takes a LifecycleProvider, unlike the account index and user info
     * calls.
     */
    Observable<Response<MaxcoOrderPositionResponse>> getPositionOrderList();

    Observable<Response<MaxcoOrderPositionResponse>> getPendingOrderList();

    Observable<Response<MaxcoGetAccountIndex>> getAccountIndex(LifecycleProvider provider, String authorization, String contentType);

    Observable<MaxcoUserInfo> getUserInfo(LifecycleProvider provider, String authorization, String contentType);

    /**
     * This overload takes a clientId and an int, returns nothing and delivers its result to
     * responseCallback.
     */
    void getUserInfo(LifecycleProvider lifecycleProvider, String clientId, int intValue, ResponseCallback<MaxcoGetUserInfoWithReturnUserModel> responseCallback);
}
