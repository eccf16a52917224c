/*
 * Declares Retrofit GET endpoints, returned as RxJava Observables, for the client IP, a
 * per-language error-code table and the list of web page addresses keyed by code.
 */
package com.solvator.basiclib.net.api;

import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.kvb.response.KIpResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUrlModel;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JsApi {

    /**
     * js 获取IP
     */
    @GET("/api/get-ip")
    Observable<Response<KIpResponse>> getIp();

    /**
     * The data is typed Object, so callers must inspect its shape themselves.
     */
    @GET("/api/error-code")
    Observable<Response<Object>> getErrorCode(
            @Query("lang") String lang
    );

    /**
     * H5页面地址列表（按code），存入本地供 UrlManager.Url 查找
     */
    @GET("/api/web-url")
    Observable<Response<List<MaxcoUrlModel>>> getWebUrls();

}
