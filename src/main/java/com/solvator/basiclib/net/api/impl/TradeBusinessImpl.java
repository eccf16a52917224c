/*
 * Implements trade data calls over HttpManager's Retrofit services: account index and user info
 * through socialApi, position and pending order lists, and K-line history through
 * tradeApi.getTradingViewDetailHistory. Each K-line method runs one chain: Observable.just("")
 * triggers a map that gets a start and end pair from KTimeUtil, a flatMap sends a
 * MaxcoKlineRequest with both divided by 1000, a non-zero response code becomes an error, and a
 * converter yields MaxcoSymnbolKLineModel lists, all under RxUtils.applySchedulers. Identifiers
 * come from UserManager unless passed in; lifecycle-bound calls use bindWithSchedulers or
 * requestWithLifecycle from BaseBusinessImpl.
 */
package com.solvator.basiclib.net.api.impl;

import android.text.TextUtils;

import com.solvator.basiclib.base.BaseBusinessImpl;
import com.solvator.basiclib.callback.ResponseCallback;
import com.solvator.basiclib.constants.Constants;
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.api.inter.TradeBusiness;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetAccountIndex;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetUserInfo;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetUserInfoWithReturnUserModel;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoKlineRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoPendingOrderRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderPositionRequest;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTradingViewDetailHistoryResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUserInfo;
import com.solvator.basiclib.utils.KTimeUtil;
import com.solvator.basiclib.utils.LogUtils;
import com.solvator.basiclib.utils.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeBusinessImpl extends BaseBusinessImpl implements TradeBusiness {
    @Override
    public Observable<Response<MaxcoGetAccountIndex>> getAccountIndex(LifecycleProvider life, String nik
            , String accountid) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(accountid)) {
            // The strings "-1" and "0" count as no account, so accountId is sent only for other
            // non-empty values; for example, "-1" leaves the map without accountId.
            if (!accountid.equals("-1") && !accountid.equals("0")) {
                map.put("accountId", accountid);
            }
        }
        // With both inputs empty the map stays empty and the request carries neither key.
        if (!TextUtils.isEmpty(nik)) {
            map.put("nickname", nik);
        }
        // passThrough leaves each response unchanged, and the base class's bindWithSchedulers
        // transformer is then applied for the given lifecycle.
        return HttpManager.socialApi.getAccountIndex(map)
                .map(TradeBusinessImpl::passThrough)
                .compose(bindWithSchedulers(life));
    }

    private static <T> Response<T> passThrough(Response<T> resp) throws Exception {
        return resp;
    }

    @Override
    public Observable<List<MaxcoSymnbolKLineModel>> getKLineDataForSignal(String type, String key, int count, int mt4, int userId, List<MaxcoSymnbolKLineModel> kLineDataBeanList) {
        LogUtils.e("getKLineDataForTrading====");
        // The empty string only triggers one emission; getStartTimeForSignal ignores it and
        // derives the window from count alone.
        return Observable.just("")
                .map(s -> getStartTimeForSignal(count, s))
                .flatMap(rep -> requestKLineForSignal(type, key, mt4, userId, rep))
                .map(TradeBusinessImpl::checkResponseCode)
                .map(resp -> convertKLineModels(kLineDataBeanList, resp))
                .compose(RxUtils.applySchedulers());
    }

    private static long[] getStartTimeForSignal(int count, String s) throws Exception {
        long[] time = KTimeUtil.getStartTimeForSignal(count);
        return time;
    }

    private static ObservableSource<Response<MaxcoTradingViewDetailHistoryResponse>> requestKLineForSignal(String type, String key, int mt4, int userId, long[] rep) throws Exception {
        LogUtils.e("getKLineDataForTrading==== flatMap");
        // Both window ends are divided by 1000 before sending, so a pair of 120000 and 180000
        // becomes 120 and 180; the count is getBeforeStage(key) as a string.
        MaxcoKlineRequest maxcoKlineRequest =
                new MaxcoKlineRequest(type, "" + KTimeUtil.getBeforeStage(key), rep[0] / 1000, rep[1] / 1000);
        LogUtils.e("getKLineDataForTrading==== flatMap getTradingViewDetailHistory");
        // The arguments fill the uid, mt4_account and broker_id slots in that order with mt4,
        // userId and UserManager's user type.
        return HttpManager.tradeApi.getTradingViewDetailHistory(mt4, userId, UserManager.getUserType(), maxcoKlineRequest);
    }

    private static Response<MaxcoTradingViewDetailHistoryResponse> checkResponseCode(Response<MaxcoTradingViewDetailHistoryResponse> resp) throws Exception {
        // Any non-zero code is thrown with the code as its message, so subscribers see it in
        // onError and the converter never runs; code 0 passes the response on.
        if (resp.getCode() != 0) {
            throw new RuntimeException("" + resp.getCode());
        }
        return resp;
    }

    private static List<MaxcoSymnbolKLineModel> convertKLineModels(List<MaxcoSymnbolKLineModel> kLineDataBeanList, Response<MaxcoTradingViewDetailHistoryResponse> resp) throws Exception {
        return MaxcoTradingViewDetailHistoryResponse.convertMt4SymnbolKLineModels(resp, kLineDataBeanList);
    }

    @Override
    public Observable<List<MaxcoSymnbolKLineModel>> getKLineDataForTrading(String type, String key, Boolean needOld, List<MaxcoSymnbolKLineModel> newData,
                                                                           int showCount, List<MaxcoSymnbolKLineModel> oldData) {
        // One-element arrays let the flatMap lambda store the chosen window, since locals captured
        // by a lambda must be effectively final.
        final long[] start = {0};
        final long[] end = {0};
        return Observable.just("")
                .map(s -> getStartTime(key, showCount, 1, s))
                .flatMap(rep -> requestKLineForTrading(start, end, newData, needOld, key, showCount, oldData, type, rep))
                .map(TradeBusinessImpl::checkTradingResponse)
                .map(tr -> setSymbolAndConvert(type, newData, tr))
                .compose(RxUtils.applySchedulers());
    }

    private static long[] getStartTime(String stage, int showCount, int unkn, String s) throws Exception {
        long[] time = KTimeUtil.getStartTime(stage, showCount, unkn);
        return time;
    }

    private static ObservableSource<Response<MaxcoTradingViewDetailHistoryResponse>> requestKLineForTrading(final long[] start, final long[] end, List<MaxcoSymnbolKLineModel> newData
            , Boolean needOld, String key, int showCount, List<MaxcoSymnbolKLineModel> oldData, String type, long[] rep) throws Exception {
        {
            // The KTimeUtil window is the default, used when neither list gives an anchor.
            start[0] = rep[0];
            end[0] = rep[1];
            // Paging back: when newData has bars and needOld is true, the window ends at the first
            // bar of newData and reaches showCount stages earlier. needOld is unboxed only here,
            // so a null with non-empty newData throws NullPointerException.
            if (newData.size() > 0 && needOld) {
                // getTimeRang is parsed as seconds and scaled to milliseconds, so "3600" becomes
                // 3600000; a non-numeric value throws NumberFormatException and ends the stream
                // with an error.
                start[0] = KTimeUtil.getBeforeStage(key, Long.parseLong(newData.get(0).getTimeRang()) * 1000, showCount);
                end[0] = Long.parseLong(newData.get(0).getTimeRang()) * 1000;
            } else if (showCount > 0 && oldData.size() > 0) {
                // Reached only when showCount is positive and oldData is non-empty. With several
                // bars the window runs from showCount stages before the first bar to the last bar;
                // with one bar it ends at that bar.
                if (oldData.size() > 1) {
                    start[0] = KTimeUtil.getBeforeStage(key, Long.parseLong(oldData.get(0).getTimeRang()) * 1000, showCount);
                    if (start[0] <= 0) {
                        start[0] = 0;
                    }
                    end[0] = Long.parseLong(oldData.get(oldData.size() - 1).getTimeRang()) * 1000;

                } else {
                    start[0] = KTimeUtil.getBeforeStage(key, Long.parseLong(oldData.get(0).getTimeRang()) * 1000, showCount);
                    if (start[0] <= 0) {
                        start[0] = 0;
                    }
                    end[0] = Long.parseLong(oldData.get(0).getTimeRang()) * 1000;
                }
            }

            String count = KTimeUtil.getBeforeStage(key) + "";

            // The end is padded by getBeforeStage(key) * 60 seconds; if that returns 5, an end of
            // 180000 is sent as 180 + 300 = 480.
            MaxcoKlineRequest maxcoKlineRequest =
                    new MaxcoKlineRequest(type, count, start[0] / 1000, end[0] / 1000 + KTimeUtil.getBeforeStage(key) * 60);
            // Unlike the signal and day variants, the identifiers come from UserManager: member
            // id, trade account id and user type.
            return HttpManager.tradeApi.getTradingViewDetailHistory(UserManager.getMemberId(), UserManager.getTradeAccountId()
                    , UserManager.getUserType(), maxcoKlineRequest);
        }
    }

    private static Response<MaxcoTradingViewDetailHistoryResponse> checkTradingResponse(Response<MaxcoTradingViewDetailHistoryResponse> tr) throws Exception {
        // Same rule as checkResponseCode: only code 0 lets the response through.
        if (0 == tr.getCode()) {
            // 成功
        } else {
            throw new RuntimeException("" + tr.getCode());
        }
        return tr;
    }

    private static List<MaxcoSymnbolKLineModel> setSymbolAndConvert(String type, List<MaxcoSymnbolKLineModel> newData, Response<MaxcoTradingViewDetailHistoryResponse> tr) throws Exception {
        // Before conversion, the response data gets the requested symbol and UserManager's user
        // level as its timezone. getData() is used unchecked, so a success with no data ends in a
        // NullPointerException error.
        tr.getData().setSymbol(type);
        tr.getData().setTimezone(UserManager.getUserLevel());
        return MaxcoTradingViewDetailHistoryResponse.convertMt4SymnbolKLineModels(tr, newData);
    }

    @Override
    public Observable<List<MaxcoSymnbolKLineModel>> getKLineDataFroDayLineLast(String type, int mt4Account, int userid) {
        final long[] start = {0};
        final long[] end = {0};
        // Day-line variant: the stage key is fixed to "D", KTimeUtil.getStartTimeFroDay supplies
        // the window and no existing bars shift it.
        return Observable.just("")
                .map(s -> getDayStartTime("D", s))
                .flatMap(rep -> requestKLineForDay(start, end, type, "D", mt4Account, userid, rep))
                .map(TradeBusinessImpl::checkDayResponse)
                .map(resp -> convertDayKLines(type, resp))
                .compose(RxUtils.applySchedulers());
    }

    private static long[] getDayStartTime(String key, String s) throws Exception {
        long[] time = KTimeUtil.getStartTimeFroDay(key, 1, 1);
        return time;
    }

    private static ObservableSource<Response<MaxcoTradingViewDetailHistoryResponse>> requestKLineForDay(final long[] start, final long[] end, String type, String key, int mt4Account, int userid, long[] rep) throws Exception {
        {
            start[0] = rep[0];
            end[0] = rep[1];

            String count = "" + KTimeUtil.getBeforeStage(key);

            MaxcoKlineRequest maxcoKlineRequest =
                    new MaxcoKlineRequest(type, count, start[0] / 1000, end[0] / 1000 + KTimeUtil.getBeforeStage(key) * 60);
            // As in the signal variant, mt4Account fills the uid slot and userid fills the
            // mt4_account slot.
            return HttpManager.tradeApi.getTradingViewDetailHistory(mt4Account, userid, UserManager.getUserType(), maxcoKlineRequest);
        }
    }

    private static Response<MaxcoTradingViewDetailHistoryResponse> checkDayResponse(Response<MaxcoTradingViewDetailHistoryResponse> date) throws Exception {
        if (0 == date.getCode()) {
            // 成功
        } else {
            throw new RuntimeException("" + date.getCode());
        }
        return date;
    }

    private static List<MaxcoSymnbolKLineModel> convertDayKLines(String type, Response<MaxcoTradingViewDetailHistoryResponse> resp) throws Exception {
        resp.getData().setSymbol(type);
        resp.getData().setTimezone(UserManager.getUserLevel());
        // A fresh empty list goes to the converter, so the result does not depend on any list the
        // caller holds.
        return MaxcoTradingViewDetailHistoryResponse.convertMt4SymnbolKLineModels(resp, new ArrayList<>());
    }

    @Override
    public Observable<Response<MaxcoOrderPositionResponse>> getPositionOrderList() {
        // One request for page 1 with a page size of 10000 returns at most 10000 current
        // positions, sorted by open time descending, with the ALL filter and the All command.
        MaxcoTradeOrderPositionRequest request = new MaxcoTradeOrderPositionRequest();
        request.setPageIndex(1);
        request.setOrderField(Constants.OrdersOfFollowTrade.OrderField.OpenTime.getValue());
        request.setOrderFilter(Constants.OrdersOfFollowTrade.OrderFilter.ALL.getValue());
        request.setCmd(Constants.OrdersOfFollowTrade.TradeRequestCmd.All.getValue());
        request.setOrderBy(Constants.OrdersOfFollowTrade.OrderBy.DESC.getValue());
        request.setPageSize(10000);
        request.setBrokerID(UserManager.getUserType());
        request.setAccount(String.valueOf(UserManager.getTradeAccountId()));
        request.setType(Constants.OrdersOfFollowTrade.TradeRequestType.Current.getValue());
        // No lifecycle binding or schedulers are applied here, so the caller chooses threads and
        // disposal.
        return HttpManager.tradeApi
                .getPositions(UserManager.getMemberId(), UserManager.getTradeAccountId(), UserManager.getUserType()
                        , request);
    }

    @Override
    public Observable<Response<MaxcoOrderPositionResponse>> getPendingOrderList() {
        // Uses the same paging as the position list but with the pending type; cmd and orderBy
        // both take OrderField.Default's value.
        MaxcoPendingOrderRequest request = new MaxcoPendingOrderRequest();
        request.setPageIndex(1);
        request.setOrderField(Constants.OrdersOfFollowTrade.OrderField.OpenTime.getValue());
        request.setCmd(Constants.OrdersOfFollowTrade.OrderField.Default.getValue());
        request.setOrderBy(Constants.OrdersOfFollowTrade.OrderField.Default.getValue());
        request.setPageSize(10000);
        request.setBrokerID(UserManager.getUserType());
        request.setAccount(String.valueOf(UserManager.getTradeAccountId()));
        request.setType(Constants.OrdersOfFollowTrade.TradeRequestType.Pending.getValue());
        return HttpManager.tradeApi
                .getPenddingOrders(UserManager.getMemberId(), UserManager.getTradeAccountId(), UserManager.getUserType()
                        , request);
    }


    @Override
    public void getUserInfo(LifecycleProvider lifecycleProvider, String userId, int style, ResponseCallback<MaxcoGetUserInfoWithReturnUserModel> callback) {
        // style is sent as a string, and requestWithLifecycle from the base class delivers the
        // result to callback.
        requestWithLifecycle(lifecycleProvider, HttpManager.socialApi.getUserInfoStyle2(userId, String.valueOf(style)), callback);
    }

    @Override
    public Observable<MaxcoUserInfo> getUserInfo(LifecycleProvider lifecycle, String userId, String style) {
        // extractUser reduces the response to its user. RxJava 2 turns a null from map into a
        // NullPointerException, so a missing user reaches subscribers as onError.
        return HttpManager.socialApi.getUserInfo(userId, style)
                .map(TradeBusinessImpl::extractUser)
                .compose(bindWithSchedulers(lifecycle));

    }

    private static MaxcoUserInfo extractUser(Response<MaxcoGetUserInfo> resp) throws Exception {
        // Returns null when the response, its data or the user is absent.
        if (null != resp && null != resp.getData()) {
            return (null == resp.getData().getUser()) ? null : resp.getData().getUser();
        } else {
            return null;
        }
    }
}
