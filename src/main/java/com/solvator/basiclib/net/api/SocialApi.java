package com.solvator.basiclib.net.api;

import com.solvator.basiclib.data.objectbox.ContactEntity;
import com.solvator.basiclib.data.viewmodel.MaxcoLoginResponse;
import com.solvator.basiclib.data.viewmodel.MaxcoUserModel;
import com.solvator.basiclib.net.model.basemodel.BaseResponse;
import com.solvator.basiclib.net.model.basemodel.FlagResponse;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.basemodel.ResponsePage;
import com.solvator.basiclib.net.model.basemodel.ResponsePage2;
import com.solvator.basiclib.net.model.basemodel.ResponsePageCommon;
import com.solvator.basiclib.net.model.basemodel.SimpleValueResponse;
import com.solvator.basiclib.net.model.kvb.request.KActivityListRequest;
import com.solvator.basiclib.net.model.kvb.request.KCheckVerifyCodeRequest;
import com.solvator.basiclib.net.model.kvb.request.KEmailExistRequest;
import com.solvator.basiclib.net.model.kvb.request.KEmailRegisterRequest;
import com.solvator.basiclib.net.model.kvb.request.KGetSystemMessageRequest;
import com.solvator.basiclib.net.model.kvb.request.KGetVerifyCodeRequest;
import com.solvator.basiclib.net.model.kvb.request.KLoginRequest;
import com.solvator.basiclib.net.model.kvb.request.KResetPasswordRequest;
import com.solvator.basiclib.net.model.kvb.request.KSelectedSymbolRequest;
import com.solvator.basiclib.net.model.kvb.request.KSwitchAccountRequest;
import com.solvator.basiclib.net.model.kvb.request.KTradeTimeRequest;
import com.solvator.basiclib.net.model.kvb.request.KUpdateSelectedSymbolRequest;
import com.solvator.basiclib.net.model.kvb.request.KUpdateUnreadRequest;
import com.solvator.basiclib.net.model.kvb.request.KVerifyCodeLoginRequest;
import com.solvator.basiclib.net.model.kvb.response.KAccountListResponse;
import com.solvator.basiclib.net.model.kvb.response.KActivityListResponse;
import com.solvator.basiclib.net.model.kvb.response.KCheckUpdateResponse;
import com.solvator.basiclib.net.model.kvb.response.KConfigModel;
import com.solvator.basiclib.net.model.kvb.response.KGetDailyOrderDataResponse;
import com.solvator.basiclib.net.model.kvb.response.KLoginResponse;
import com.solvator.basiclib.net.model.kvb.response.KMarginStateResponse;
import com.solvator.basiclib.net.model.kvb.response.KMonthlyProfitItemBean;
import com.solvator.basiclib.net.model.kvb.response.KMtTimeResponse;
import com.solvator.basiclib.net.model.kvb.response.KPerformanceSummaryResponse;
import com.solvator.basiclib.net.model.kvb.response.KSelectedSymbolResponse;
import com.solvator.basiclib.net.model.kvb.response.KSymbolTradeBean;
import com.solvator.basiclib.net.model.kvb.response.KSymbolsResponse;
import com.solvator.basiclib.net.model.kvb.response.KSystemMessageBean;
import com.solvator.basiclib.net.model.kvb.response.KUserResponse;
import com.solvator.basiclib.net.model.kvb.response.KWalletInfoResponse;
import com.solvator.basiclib.net.model.newmodel.request.FeedArticleRequest;
import com.solvator.basiclib.net.model.newmodel.request.FeedLiveNoticeRequest;
import com.solvator.basiclib.net.model.newmodel.request.FeedRecommendRequest;
import com.solvator.basiclib.net.model.newmodel.request.FeedSearchRequest;
import com.solvator.basiclib.net.model.newmodel.request.FeedSignalRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoBrandQrCodeBody;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoCheckExistRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoCodeVerifyRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoEmailRegisterPasswordRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoForgetPasswordRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetAccountIndex;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetUserInfo;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoGetUserInfoWithReturnUserModel;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoLoginRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoMultyAdRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoPushTokenRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoPushTrackRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoRegisterRequestBody;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoSetNickNameRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoUnreadMessageRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoUpdatePasswordRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoVerifyCodeBode;
import com.solvator.basiclib.net.model.newmodel.request.MobileRegisterPasswordRequest;
import com.solvator.basiclib.net.model.newmodel.request.RegisterNewRequest;
import com.solvator.basiclib.net.model.newmodel.request.ShortLinkRequest;
import com.solvator.basiclib.net.model.newmodel.request.SignalReportRequest;
import com.solvator.basiclib.net.model.newmodel.request.UpdateBindInfoRequest;
import com.solvator.basiclib.net.model.newmodel.request.UserLeadsRequest;
import com.solvator.basiclib.net.model.newmodel.request.im.ImDelaySendRequest;
import com.solvator.basiclib.net.model.newmodel.request.im.MaxcoImReportRequest;
import com.solvator.basiclib.net.model.newmodel.request.im.MaxcoImTokenRequest;
import com.solvator.basiclib.net.model.newmodel.response.AnalystViewsResponse;
import com.solvator.basiclib.net.model.newmodel.response.HomeTopInfoResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountExistResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountOtherListModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoAvatarUploadResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoBrandShareQrCodeResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoDayAccountMoneyAndEquityResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoFCoinsStatusResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoFinancialCalendarDataModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoFirewireNewsModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoFollowTraderOrderItemV2;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoGetEquityResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoLanguageResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoPersonalInfoBean;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoRegionModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSingleFileUploadSocialResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSubscriptionDetailBillModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSymbolRateResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTeamInfoModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTradeAdResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTraderOrderItem;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUpdateVersionModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUploadImgResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUserBankModel;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUserShowOverviewResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoVerifyCodeResponse;
import com.solvator.basiclib.net.model.newmodel.response.ProfileStatusResponse;
import com.solvator.basiclib.net.model.newmodel.response.PromotionListResponse;
import com.solvator.basiclib.net.model.newmodel.response.RegionResponse;
import com.solvator.basiclib.net.model.newmodel.response.TradeTrackResponse;
import com.solvator.basiclib.net.model.newmodel.response.ad.MaxcoAdInfoModel;
import com.solvator.basiclib.net.model.newmodel.response.ad.MaxcoMultyAdvertiseModel;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoBalanceEquityResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoMarketListResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoMarketLotsResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoMonthChartResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoOrderProfitChartResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoPositionTimeResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoTradeCloseOpenResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoTradeCountChartResponse;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoTradeSymbols;
import com.solvator.basiclib.net.model.newmodel.response.chart.MaxcoUserShowProfitChartResponse;
import com.solvator.basiclib.net.model.newmodel.response.feed.CategoryResponse;
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleResponse;
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleSearchResponse;
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedArticleSumResponse;
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedSignalBarChartResponse;
import com.solvator.basiclib.net.model.newmodel.response.feed.FeedSignalResponse;
import com.solvator.basiclib.net.model.newmodel.response.feed.LivePreviewResponse;
import com.solvator.basiclib.net.model.newmodel.response.im.ImSalesMessageModel;
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoImTokenResponse;
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoSystemMessageResponse;
import com.solvator.basiclib.net.model.newmodel.response.im.MaxcoUnreadMessageResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <pre>
 *     @desc   : 社区所有相关业务接口
 * </pre>
 */
public interface SocialApi {
    /**
     * Sends the request object as the POST body, serialized by the converter configured on the
     * Retrofit instance, and expects a Response whose payload is a plain String. The path starts
     * with a slash, so it is resolved from the host root and ignores any path in the base URL.
     * Nothing is sent when this method is called; the request goes out when the returned
     * Observable is subscribed, and subscribing twice posts the same body twice. Repeating the
     * subscription therefore repeats the submission on the server side.
     */
    @POST("/api/v1/pro/user/userleads")
    Observable<Response<String>> userleads(@Body UserLeadsRequest request);

    /**
     * This GET takes no arguments, so no parameter names the user whose data comes back. The
     * request differs from a bare GET only by what the Retrofit and OkHttp setup behind this
     * interface adds to every call. The payload is deserialized straight into MaxcoUserModel, the
     * same model type that register returns further down. Because the method is parameterless,
     * anything that changes which user is returned has to be changed in that shared client setup,
     * not in this signature.
     */
    @GET("/api/v1/pro/user/userInfo")
    Observable<Response<MaxcoUserModel>> getMeInfo();

    /**
     * 忘记密码
     */
    @POST("/api/v1/pro/user/forgetPassword")
    Observable<Response<FlagResponse>>  forgetPassword(@Header("riv") String header,@Body MaxcoForgetPasswordRequest request);

    /**
     * 密码登录
     */
    @POST("/api/v1/pro/user/login")
    Observable<Response<MaxcoLoginResponse>> passwordLogin(@Header("riv") String header,@Body MaxcoLoginRequest request);

    /**
     * 注册
     */
    @POST("/api/v1/pro/user/register")
    Observable<Response<MaxcoLoginResponse>> registerNew(@Header("riv") String header,@Body RegisterNewRequest request);

    // ---------------------------------  社区新增-------------------------------

    /**
     * 检验验证码
     */
    @POST("/api/v1/auth/action/code/verify")
    Observable<Response<FlagResponse>> codeVerify(@Query("m") String m, @Body MaxcoCodeVerifyRequest request);

    /**
     * 注销
     */
    @POST("/api/v1/pro/user/logout")
    Observable<Response<FlagResponse>>  logout();

    /**
     * 获取历史账号
     */
    @GET("api/v1-app/account/index")
    Observable<Response<MaxcoGetAccountIndex>>  getAccountIndex(@QueryMap Map<String,String> params);

    /**
     * 获取多个进行中的广告
     */
    @GET("/api/v1/pro/social/business/config")
    Observable<Response<List<MaxcoMultyAdvertiseModel>>>  getMultyAd(@Query("key") String key);

    /**
     * 获取单个广告
     */
    @GET("api/v1/business/contents/single")
    Observable<Response<MaxcoAdInfoModel>>  getSingleAd(@Query("code") String code,@Query("visitedUserId") int visitedUserId);

    /**
     * 广告统计
     */
    @POST("api/v1/business/contents/statistic")
    Observable<BaseResponse>  multyAdStatistic(@Body List<MaxcoMultyAdRequest> request);

    /**
     * 利润分布
     */
    @GET("/api/v1/nds/chart/total/profit")
    Observable<Response<MaxcoUserShowProfitChartResponse>> getTotalProfitChart(@Query("uid") int brokerId,
                                                                               @Query("index") int index,
                                                                               @Query("timeAt") int timeAt);
    /**
     * 每月账号资金和权益列表
     */
    @GET("api/v1-app/statistic/{userId}_{index}/equity/income")
    Observable<Response<MaxcoDayAccountMoneyAndEquityResponse>> getDayAccountMoneyAndEquityList(@Path("userId") String userId,
                                                                                                @Path("index") int index,
                                                                                                @Query("startTime") long startTime,
                                                                                                @Query("endTime") long endTime);
    /**
     * 获取下载奖励
     */
    @GET("api/v1-app/fcoin/applications/downloaded/reward")
    Observable<Response> getDownloadAppReward(@Query("applicationId") String applicationId);

    /**
     * 获取盈利曲线图
     */
    @GET("/api/v1/nds/chart/month/analysis-report")
    Observable<Response<MaxcoMonthChartResponse>> getMonthChart(@Query("uid") int brokerId,
                                                                @Query("index") int index,
                                                                @Query("onlyCharts") int onlyCharts);
    /**
     * 获取账户信息
     */
    @GET("api/v1-app/account/users/{userId}_{index}")
    Observable<Response<MaxcoGetUserInfo>> getUserInfo(@Path("userId") String userId,
                                                                @Path("index") String index);
    /**
     * 获取账户信息2,用于获取品牌信息
     */
    @GET("api/v1-app/account/users/{userId}_{index}")
    Observable<Response<MaxcoGetUserInfoWithReturnUserModel>> getUserInfoStyle2(@Path("userId") String userId,
                                                                                @Path("index") String index);

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("api/v1-app/fcoin/users/share-blog")
    Observable<Response<String>> shareBlog(@Field("shareTo") String shareTo,@Field("Id") String BrokerId);
    // 直播间添加

    /**
     * 获取直播间列表（基础list）
     */
    @GET("/api/v1/pro/cms2/column/list")
    Observable<Response> getColumnList();

    /**
     * 获取栏目下的直播预告
     */
    @GET("/api/v1/pro/cms2/live/preview/list/{columnId}")
    Observable<Response<List<LivePreviewResponse>>> livePreview(@Path("columnId") int columnId);

    /**
     * Posts a FeedLiveNoticeRequest body and declares the raw Response type with no type argument.
     * That gives the converter no concrete type for the envelope's payload, so code using the
     * result can only depend on envelope fields that don't depend on the type argument. If a
     * caller needs the payload, the return type has to be given an argument here, and that changes
     * how the converter builds the object for every caller of this method.
     */
    @POST("/api/v1/pro/cms2/notice/live")
    Observable<Response> liveNotice(@Body FeedLiveNoticeRequest request);

    /**
     * 推送相关
     */
    @POST("api/v1/push/app/token")
    Observable<BaseResponse> pushTokenRegister(@Body MaxcoPushTokenRequest request);

    /**
     * Takes the same MaxcoPushTokenRequest type as pushTokenRegister above, so a caller can build
     * one request object and pass it to either call. The result is a BaseResponse rather than a
     * typed Response, so only the envelope fields of BaseResponse are available to whoever
     * subscribes. The path has no leading slash, so unlike most endpoints here it is appended to
     * the base URL's path. Adding a leading slash would send the request to a different URL
     * whenever that base URL has a non-empty path.
     */
    @POST("api/v1/push/app/canceltoken")
    Observable<BaseResponse> pushTokenCancel(@Body MaxcoPushTokenRequest request);

    /**
     * Like the two push-token calls just above, this path has no leading slash and is resolved
     * relative to the base URL's path, and the reply is read as a BaseResponse. The body is
     * whatever MaxcoPushTrackRequest serializes to through the configured converter. Because the
     * Observable is cold, the request goes out only when a caller subscribes. A caller that never
     * subscribes sends nothing, and one that subscribes twice sends the same request twice.
     */
    @POST("api/v1/push/app/track")
    Observable<BaseResponse> pushTrack(@Body MaxcoPushTrackRequest request);

    /**
     * 设置国别
     */
    @POST("/api/v1/pro/user/setCountry")
    Observable<Response<FlagResponse>>  setCountry(@Query("countryCode") String countrys);
    /**
     * 进入当局
     */
    @GET("/api/v3/auth/action/region")
    Observable<Response<MaxcoRegionModel>> getRegionData(@Query("code") String ipCountry);
    /**
     * 根据IP获取地区信息
     */
    @GET("api/v1/pro/social/region/getRegionInfoDetailByIp")
    Observable<Response<RegionResponse>> getIp2Region();
    /**
     * 获取语言列表
     */
    @GET("/api/v3/auth/action/language-config")
    Observable<Response<MaxcoLanguageResponse>> getLanguageList();

    /**
     * 设置昵称头像
     */
    @POST("/api/v3/auth/users/nickname-avatar")
    Observable<Response<FlagResponse>> setNickAndAvatar(@Body MaxcoSetNickNameRequest request);


    @POST("/api/v1/pro/user/updatePassword")
    Observable<Response<FlagResponse>> updatePassword(@Header("riv") String header,@Body MaxcoUpdatePasswordRequest request);

    /**
     * 发送验证码
     */
    @POST("/api/v1/auth/action/code")
    Observable<Response<MaxcoVerifyCodeResponse>> sendVerifyCode(@Query("m") String m,
                                                                 @Body MaxcoVerifyCodeBode request,
                                                                 @Header("x-recaptcha-token") String recaptchaToken,
                                                                 @Header("x-recaptcha-type") String recaptchaType);

    /**
     * 注册(邮箱)
     */
    @POST("/api/v1/pro/user/registerByEmail")
    Observable<Response<MaxcoLoginResponse>> setEmailRegisterPassword(@Header("riv") String riv,
                                                                      @Body MaxcoEmailRegisterPasswordRequest request);

    /**
     * 注册(手机号)
     */
    @POST("/api/v1/pro/user/registerByMobile")
    Observable<Response<MaxcoLoginResponse>> setMobileRegisterPassword(@Header("riv") String riv,
                                                                       @Body MobileRegisterPasswordRequest request);

    /**
     * 检验参数是否已经存在
     */
    @POST("/api/v1/pro/user/existUser")
    Observable<Response<MaxcoAccountExistResponse>> checkAccountExist(@Body MaxcoCheckExistRequest request);

    /**
     * 更新绑定的email/mobile
     */
    @POST("/api/v1/pro/user/updateBindInfo")
    Observable<Response<FlagResponse>> updateBindInfo(@Body UpdateBindInfoRequest request);

    /**
     * 上传文件
     */
    @POST("/api/v1/pro/filegateway/upload")
    Observable<Response<MaxcoSingleFileUploadSocialResponse>> fileUpload(@Body RequestBody request);

    /**
     * 上传头像
     */
    @POST("/api/v1/pro/filegateway/uploadAvatar")
    Observable<Response<MaxcoAvatarUploadResponse>> avatarUpload(@Body RequestBody request);

    /**
     * 获取短链接
     */
    @POST("/api/v1/pro/cms2/config/shortlink")
    Observable<Response<String>> shortLink(@Body ShortLinkRequest request);
    /**
     * 获取IM的Token
     */
    @POST("api/v1/cs-im/token/get")
    Observable<Response<MaxcoImTokenResponse>> getNewImToken(@Body MaxcoImTokenRequest request);
    /**
     * 获取交易追踪集团号
     */
    @GET("/api/v1/pro/finance/deposit/af/markup")
    Observable<Response<TradeTrackResponse>> getTradeTrack();
    /**
     * 获取品种持仓比例
     */
    @GET("/api/v1/nds/chart/symbol/holding-rate")
    Observable<Response<MaxcoSymbolRateResponse>> getSymbolDcRate(@Query("symbol") String symbol);
    // -------------------------------- 导航头部模块start--------------------------------

    /**
     * M 获取用户资料的完善状态（用户头像）
     */
    @GET("/api/v1/pro/account/profile/status")
    Observable<Response<ProfileStatusResponse>> getProfileStatus(@Query("needContent") Boolean needContent);

    /**
     * M 获取客服团队最后一条消息
     */
    @GET("/api/v1/cs-im/prochat/lastmessage")
    Observable<Response<ImSalesMessageModel>> getSalesLastMessage(@Query("userId") int userId);

    /**
     * M 获取app的消息数量
     */
    @GET("/api/v1/push/notification/msg")
    Observable<ResponsePage2<MaxcoSystemMessageResponse>> getNewSystemMsg(@Query("PageIndex") int pageIndex,
                                                                          @Query("PageSize") int pageSize,@Query("Categories") String Categories);

    /**
     * M 用于获取头像框状态
     */
    @GET("api/v1-app/fcoin/users/reward-pool")
    Observable<Response<MaxcoFCoinsStatusResponse>> getFcoinRewardPoolInfo();
    /**
     * M 获取未读消息
     */
    @POST("/api/v1/push/notification/unread")
    Observable<ResponsePage2<MaxcoUnreadMessageResponse>> getUnreadMessage(@Body MaxcoUnreadMessageRequest request);

    /**
     * M 更新用户头像
     */
    @POST("/api/v1/pro/user/setAvatarUrl")
    Observable<Response<MaxcoUploadImgResponse.ResultBean>> updateUserAvatar(@Query("avatarUrl") String avatarUrl);

    /**
     * M 获取账号资金权益数据
     */
    @GET("/api/v1/nds/chart/overview")
    Observable<Response<MaxcoUserShowOverviewResponse>> getOverview(@Query("uid") int uid, @Query("index") int index);
    /**
     * M 获取用户个人信息
     */
    @GET("api/v1-app/me/personal")
    Observable<Response<MaxcoPersonalInfoBean>> getPersonalInfo();

    /**
     * M 获取用户银行卡
     */
    @GET("api/v1-app/me/user/bankcard")
    Observable<Response<MaxcoUserBankModel>> getBankCardByUser();
    // -------------------------------- ↑↑↑导航头部模块 END↑↑↑--------------------------------

    // -------------------------------- 交易员模块start--------------------------------
    /**
     * 获取历史交易/当前持仓订单列表
     */
    @GET("api/v1-app/trade/orders")
    Observable<ResponsePage<MaxcoTraderOrderItem>> getOrders(@Query("pageSize") int pageSize,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("view") String view,
                                                             @QueryMap Map<String, String> options);
    /**
     * 获取持仓/历史订单
     */
    @GET("api/v1-app/trade/orders")
    Observable<ResponsePageCommon<MaxcoFollowTraderOrderItemV2>> getOrdersFollower(@Query("pageSize") int pageSize,
                                                                                   @Query("pageIndex") int pageIndex,
                                                                                   @QueryMap Map<String, String> options);
    /**
     * 获取交易账号列表
     */
    @GET("api/v3/account/common/show/{uid}")
    Observable<Response<MaxcoAccountOtherListModel>> getOtherAccount(@Path("uid") int uid);

    /**
     * 月度信息
     */
    @GET("/api/v1/nds/chart/day/profit")
    Observable<Response<MaxcoOrderProfitChartResponse>> getOrderProfit(@Query("uid") int uid,
                                                                       @Query("index") int index,
                                                                       @Query("timeAt") int timeAt);
    /**
     * 交易次数
     */
    @GET("/api/v1/nds/chart/tradinglots")
    Observable<Response<MaxcoTradeCountChartResponse>> getTradingLotsChart(@Query("uid") int uid,
                                                                           @Query("index") int index,
                                                                           @Query("timeAt") int timeAt,
                                                                           @Query("symbolType") String symbolType);
    /**
     * M 胜率
     */
    @GET("/api/v1/nds/chart/close-open/profit")
    Observable<Response<MaxcoTradeCloseOpenResponse>> getTradeCloseOpenProfit(@Query("uid") int uid,
                                                                              @Query("index") int index,
                                                                              @Query("timeAt") int timeAt);
    /**
     * M 饼图
     */
    @GET("/api/v1/nds/chart/symbol/lots")
    Observable<Response<MaxcoMarketLotsResponse>> getPieLots(@Query("uid") int uid,
                                                             @Query("index") int index,
                                                             @Query("timeAt") int timeAt);
    /**
     * M 余额净值
     */
    @GET("/api/v1/nds/chart/balance-equity")
    Observable<Response<MaxcoBalanceEquityResponse>> getBalanceEquityChart(@Query("uid") int uid,
                                                                           @Query("index") int index,
                                                                           @Query("timeAt") int timeAt);

    /**
     * 交易时间
     */
    @GET("/api/v1/nds/chart/position/time")
    Observable<Response<MaxcoPositionTimeResponse>> getPositionTime(@Query("uid") int uid,
                                                                    @Query("index") int index,
                                                                    @Query("timeAt") int timeAt);
    /**
     * 交易品种方法1
     */
    @GET("/api/v1/nds/chart/symbol/profit")
    Observable<Response<MaxcoMarketListResponse>> getSymbolProfit(@Query("uid") int uid,
                                                                  @Query("index") int index,
                                                                  @Query("timeAt") int timeAt,
                                                                  @Query("sort") String sort,
                                                                  @Query("orderBy") String orderBy,
                                                                  @Query("limit") int limit);
    /**
     * 交易品种方法2
     */
    @GET("/api/v1/nds/chart/symbols")
    Observable<Response<MaxcoTradeSymbols>> getTradeSymbolsList(@Query("index") int index);


    /**
     * M 首页资讯列表
     */
    @POST("/api/v1/pro/cms2/article/list")
    Observable<Response<FeedArticleSumResponse>> getArticleList(@Body FeedArticleRequest request);

    /**
     * 资讯推荐
     */
    @POST("/api/v1/pro/cms2/article/recommend")
    Observable<ResponsePage<FeedArticleResponse>> getRecommendArticle(@Body FeedRecommendRequest request);
    /**
     * 各个栏目顶部资讯
     */
    @GET("/api/v1/pro/cms2/article/top/{columnId}")
    Observable<Response<List<FeedArticleResponse>>> getTopArticle(@Path("columnId") int columnId);

    /**
     * 利润分布日志
     */
    @POST("/api/v1/pro/cms2/signal/report")
    Observable<Response<FeedSignalBarChartResponse>> signalReport(@Body SignalReportRequest request);

    /**
     * 首页信号列表
     */
    @POST("/api/v1/pro/cms2/signal/list")
    Observable<ResponsePage<FeedSignalResponse>> signalList(@Body FeedSignalRequest request);

    /**
     * 历史信号列表
     */
    @POST("/api/v1/pro/cms2/signal/history/list")
    Observable<ResponsePage<FeedSignalResponse>> signalHistoryList(@Body FeedSignalRequest request);

    /**
     * 用户输入搜索得到的 资讯栏目下的 搜索列表
     */
    @POST("/api/v1/pro/cms2/article/list/static")
    Observable<Response<FeedArticleSearchResponse>> getStaticArticle(@Body FeedSearchRequest request);

    /**
     * 获取栏目下的所有分类
     */
    @POST("/api/v1/pro/cms2/category/list/{columnId}")
    Observable<Response<List<CategoryResponse>>> getCategories(@Path("columnId") int columnId);

    /**
     * 收藏资讯
     */
    @POST("/api/v1/pro/cms2/article/collect/{articleId}")
    Observable<Response> collectArticle(@Path("articleId") long articleId);
    /**
     * 取消收藏资讯
     */
    @POST("/api/v1/pro/cms2/article/uncollect/{articleId}")
    Observable<Response> uncollectArticle(@Path("articleId") long articleId);

    /**
     * 查询是否收藏资讯
     */
    @GET("/api/v1/pro/cms2/article/issave/{articleId}")
    Observable<Response<Boolean>> isSaveArticle(@Path("articleId") long articleId);

    /**
     * 获取收藏资讯
     */
    @POST("/api/v1/pro/cms2/article/list/collect")
    Observable<ResponsePage<FeedArticleSumResponse>> getCollectArticle(@Body FeedArticleRequest request);
    /**
     * 获取资讯浏览历史
     */
    @POST("/api/v1/pro/cms2/article/list/history")
    Observable<Response<FeedArticleSumResponse>> getHistory(@Body FeedArticleRequest request);
    /**
     * 主页防火墙新闻
     */
    @GET("/api/v1/pro/social/news/firewireCouriersByBase")
    Observable<ResponsePageCommon<MaxcoFirewireNewsModel>> getFirenews(@Query("pageIndex") int pageIndex,
                                                                                    @Query("pageSize") int pageSize,
                                                                                    @Query("starLevel") int starLevel,
                                                                                    @Query("area") String area);
    /**
     * 获取财经日历列表
     */
    @GET("/api/v1/pro/social/news/calendar/query")
    Observable<ResponsePage<MaxcoFinancialCalendarDataModel>> getFinancenews(@Query("startTime") long startTime,
                                                                             @Query("endTime") long endTime,
                                                                             @Query("dateTime") long dateTime,
                                                                             @Query("publish") int publish,
                                                                             @Query("countryCode") String countryCode,
                                                                             @Query("weightiness") String weightiness,
                                                                             @Query("area") String area);

    /**
     * M 获取用户新手活动优惠券
     */
    @GET("/api/v1/pro/activity/promotion/list")
    Observable<ResponsePage<PromotionListResponse>> getPromotionList(@Query("pageIndex") int pageIndex,
                                                                     @Query("pageSize") int pageSize);
    /**
     * 抢单
     */
    @FormUrlEncoded
    @POST("api/v1-app/im/help/msg/answer")
    Observable<Response<SimpleValueResponse>> helpMessageAnswer(@Field("qId") String qId);

    /**
     * M 获取分析师观点详情
     */
    @GET("/api/v1/pro/social/analyst/details/{id}")
    Observable<Response<AnalystViewsResponse>> getAnalystDetail(@Path("id") int id);

    /**
     * M 获取分析师观点列表
     */
    @GET("/api/v1/pro/social/analyst/list")
    Observable<ResponsePage<AnalystViewsResponse>> getAnalystViews(@Query("offset") int offset,
                                                                   @Query("count") int count,
                                                                   @Query("symbol") String symbol,
                                                                   @Query("isall") boolean isall);
    /**
     * 下载应用程序标记
     */
    @FormUrlEncoded
    @POST("api/v1-app/social2/tracker")
    Observable<BaseResponse> markApp(@Field("Actions") String Actions);

    /**
     * ME_ASSET 获取首页头部资产信息
     */
    @GET("/api/v1/pro/aggregate/app/home/top")
    Observable<Response<HomeTopInfoResponse>> getHomeTopInfo();

    /**
     *  获取图表分享二维码图片
     */
    @POST("/api/v2/qrcode/link/new")
    Observable<Response<MaxcoBrandShareQrCodeResponse>> getBrandQrCode(@Body MaxcoBrandQrCodeBody brandQrCodeBody);
    /*** 会话聊天上报 */
    @POST("/api/v1/cs-im/chat/report")
    Observable<Response<Integer>> chatReport(@Body MaxcoImReportRequest recReport);

    // IM聊天基础接口服务
    /**
     * 拉取联系人列表
     */
    @GET("api/v1/cs-im/chat/contacts")
    Observable<ResponsePage2<ContactEntity>> getContactList();
    /**
     * 获取群详情
     */
    @GET("api/v1/cs-im/group/info/{id}")
    Observable<Response<MaxcoTeamInfoModel>>  getGroupInfo(@Path("id") String id);
    /**
     * 扫码进群
     */
    @GET("/api/v1/cs-im/group/qrcode/{id}")
    Observable<Response<MaxcoTeamInfoModel>>  qrcodeGroup(@Path("id") String id);
    /**
     * 获取客服账号的userid
     */
    @GET("api/v1/cs-im/token/getmarketinguserid")
    Observable<Response<Integer>> getMarketingUserid();
    /***  客服消息存储*/
    @POST("/api/v1/cs-im/prochat/delaysendmessage")
    Observable<Response<Object>> delaySendMessage(@Body ImDelaySendRequest request);
    /***  设置头像 */
    @FormUrlEncoded
    @PUT("api/v1-app/account/avatar")
    Observable<Response<FlagResponse>> setAvatar(@Field("url")String url);
    /**
     * 注册
     */
    @POST("api/v1-app/auth/register")
    Observable<Response<MaxcoUserModel>> register(@Body MaxcoRegisterRequestBody requestBody);
    /**
     * 订阅的账户
     */
    @GET("api/v2/strategy/subscription/detail/orders/{myAccountIndex}")
    Observable<ResponsePage<MaxcoSubscriptionDetailBillModel>> getAccountSubscriptionOrders(@Path("myAccountIndex") int myAccountIndex,
                                                                                            @Query("pageSize") int pageSize,
                                                                                            @Query("pageIndex") int pageIndex,
                                                                                            @Query("id") int id);
    /**
     * 交易页面广告
     */
    @GET("api/v1-app/other/ad")
    Observable<Response<MaxcoTradeAdResponse>> getTradeAd();
    /**
     * 资金账户真实账户
     */
    @GET("api/v1-app/trade/settings/{account}/protected/equity")
    Observable<Response<MaxcoGetEquityResponse>> getEquity(@Path("account") String account);
    /**
     * 是否是交易员
     */
    @GET("api/v1-app/social2/is/trader")
    Observable<Response<FlagResponse>> isTrader();

    /**
     * 获取版本更新数据
     */
    @GET("/api/v1/pro/appconfig/version")
    Observable<Response<MaxcoUpdateVersionModel>> updateAppVersion(@Query("version") String version,
                                                                   @Query("pkg") String pkg,
                                                                   @Query("channel") String channel);
    /*上报通知*/
    @POST("/api/v1/push/notification/report/{id}")
    Observable<BaseResponse> reportNotification(@Path("id") int id);


    /*** 查询账户信息 */
    @GET("/api/Account/GetAccountInfo")
    Observable<Response<KUserResponse>> getAccountInfo();

    /*** 重置密码 */
    @POST("/api/MulAccountUpgradeControlller/SaveUserPwdLogin")
    Observable<Response<String>> resetPassword(@Body KResetPasswordRequest request);

    /*** 获取验证码 */
    @POST("/api/Verification/GetVerifyCode")
    Observable<Response<String>> getVerifyCode(@Body KGetVerifyCodeRequest request);
    /*** 验证验证码 */
    @POST("/api/Verification/CheckVerifyCode")
    Observable<Response<String>> checkVerifyCode(@Body KCheckVerifyCodeRequest request);

    /***  app升级*/
    @GET("/api/AppUpdate/QueryAppUpdateInfo/{appCode}")
    Observable<Response<KCheckUpdateResponse>> checkUpdate(@Path("appCode") String appCode, @Query("systemType") int systemType);

    /***  根据登录名分组列表*/
    @GET("/api/MulAccountUpgradeControlller/GetSettingMt4AccountList")
    Observable<Response<KAccountListResponse>> getMineAccount();

    /***  创建模拟账号*/
    @POST("/api/v1/pro/account/demo/create")
    Observable<Response> createDemoAccount();

    /*** 登录 */
    @POST("/api/Account/Login")
    Observable<Response<KLoginResponse>> pwdLogin(@Body KLoginRequest request);

    /*** 邮箱注册 */
    @POST("/api/Account/Register")
    Observable<Response<KLoginResponse>> emailRegister(@Body KEmailRegisterRequest request);


    /*** 获取邮箱是否被占用 */
    @POST("/api/Account/CheckEmailExist")
    Observable<Response<Boolean>> checkEmailExist(@Body KEmailExistRequest request);

    /*** 查询公告 */
    @POST("api/SystemMessage/GetMessages")
    Observable<ResponsePage<KSystemMessageBean>> getSystemMessage(@Body KGetSystemMessageRequest request);
    /*** 更新消息已读未读 */
    @POST("api/SystemMessage/UpdateMessages")
    Observable<Response<String>> updateUnread(@Body KUpdateUnreadRequest request);

    /*** 切换账户 */
    @POST("/api/MulAccountUpgradeControlller/SwitchUsingMtAccount")
    Observable<Response<Object>> switchAccount(@Body KSwitchAccountRequest request);

    /*** 验证码登录 */
    @POST("/api/Account/QuickLogin")
    Observable<Response<KLoginResponse>> verifyCodeLogin(@Body KVerifyCodeLoginRequest request);

    /*** 钱包信息 */
    @GET("api/Wallet/QueryWalletInfo")
    Observable<Response<KWalletInfoResponse>> queryWalletInfo();

    /*** 获取自选品种 */
    @POST("/api/Favors/GetUserFavors")
    Observable<Response<KSelectedSymbolResponse>> getSelectedSymbol(@Body KSelectedSymbolRequest request);
    /*** 修改自选品种 */
    @POST("/api/Favors/ModifyUserFavors")
    Observable<Response<Object>> updateSelectedSymbol(@Body KUpdateSelectedSymbolRequest request);

    /**
     * The Java parameter is named key, but it is sent as the "keys" query parameter, and Retrofit
     * URL-encodes the value before adding it to the query string. A null argument makes Retrofit
     * leave out the query parameter completely. An empty string is still sent, as "keys=" with no
     * value. The path shares the /api/v1/pro/appconfig prefix with updateAppVersion, but the
     * payload is read into KConfigModel, one of the K-prefixed response types used by the
     * endpoints around it.
     */
    @GET("/api/v1/pro/appconfig/getValue")
    Observable<Response<KConfigModel>> getGlobalConfig(@Query("keys") String key);

    /*** 获取日订单盈利情况 */
    @POST("/api/AppTrade/GetAppDailyOrderStats")
    Observable<Response<KGetDailyOrderDataResponse>> getDailyOrderData(@Body KTradeTimeRequest request);

    /*** 获取月度盈利情况 */
    @POST("/api/AppTrade/GetAppMonthlyProfitStats")
    Observable<ResponsePage<KMonthlyProfitItemBean>> getMonthlyProfit(@Body KTradeTimeRequest request);

    /*** 获取品种统计情况 */
    @POST("/api/AppTrade/GetAppSymbolTradeStats")
    Observable<ResponsePage<KSymbolTradeBean>> getSymbolTrade(@Body KTradeTimeRequest request);

    /*** 获取综合表现数据 */
    @POST("/api/AppTrade/GetAppPerformanceSummary")
    Observable<Response<KPerformanceSummaryResponse>> getPerformanceSummary(@Body KTradeTimeRequest request);

    /*** 活动列表 */
    @POST("/api/activity/ActivityOfUC/GetAppActivityInfos")
    Observable<ResponsePage<KActivityListResponse>> getActivityList(@Body KActivityListRequest request);
    /*** 品种名称换成MT4的品种名称接口 */
    @GET("api/Symbol/GetAllAvaliableSymbols")
    Observable<Response<KSymbolsResponse>> getAllAvaliableSymbols(@Query("mt4Account") int mt4Account, @Query("dataSource") int dataSource);

    /*** 保证金 */
    @GET("api/Trade/GetMarginState")
    Observable<Response<KMarginStateResponse>> getMarginState(@Query("account") int account);

    /*** 获取MT4时间 */
    @GET("api/Trade/GetMtServerTime")
    Observable<Response<KMtTimeResponse>> getMtServerTime();
}
