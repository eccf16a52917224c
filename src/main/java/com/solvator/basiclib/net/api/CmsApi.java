/*
 * Declares Retrofit GET endpoints for content feeds: article lists by category, financial calendar
 * entries for a timestamp and language, paged flash news filtered by star level, and paged analyst
 * views per language, product and ticker. Each method returns an RxJava Observable of the server's
 * wrapper type, and Retrofit builds the request from the annotations when the Observable is
 * subscribed.
 */
package com.solvator.basiclib.net.api;

import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.basemodel.ResponsePage;
import com.solvator.basiclib.net.model.kvb.response.KAnalystViewResponse;
import com.solvator.basiclib.net.model.kvb.response.KAnnouncementResponse;
import com.solvator.basiclib.net.model.kvb.response.KCalendarResponse;
import com.solvator.basiclib.net.model.kvb.response.KFireNewsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * ignores any path the base URL has. The article and analyst calls send the app identifier as an
 * AppID header, not as a query parameter.
 */
public interface CmsApi {

    /**
     * 获取资讯列表
     */
    @GET("/api/Article/category/{key}")
    Observable<Response<KAnnouncementResponse>> getAnnouncementList(
            @Path("key") String key,
            @Query("index") int index,
            @Query("size") int size,
            @Header("AppID") String appId,
            @Query("platformType") int platformType,
            @Query("customerType") int customerType,
            @Query("languageType") int languageType);

    /**
     * 获取日历新闻列表
     *
     * @param dateTime 时间戳
     */
    @GET("/fs/api/v3/social/tool/financialCalendars")
    Observable<Response<KCalendarResponse>> getCalendarNews(@Query("dateTime") long dateTime,
                                                                   @Query("lang") String lang);

    /**
     * 获取火信快讯
     */
    @GET("/fs/api/v3/social/tool/firewireCouriers")
    Observable<Response<KFireNewsResponse>> getFireNews(@Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("starLevel") int starLevel);


    /**
     * 获取大师观点新闻列表
     *
     * @param lang    语言
     * @param pageIndex 页码
     * @param pageSize 页大小
     * @param appId    应用类型
     */
    @GET("/api/TradingCentral/query/{lang}/{product}")
    Observable<ResponsePage<KAnalystViewResponse>> getTradingCentralQuery(
            @Path("lang") String lang, @Path("product") String product,
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
            @Query(value = "ticker") String ticker, @Header(value = "AppID") String appId);
}
