/*
 * Adds a generic payload read from data or Data. The concrete T comes from the type that Gson is
 * given.
 */
package com.solvator.basiclib.net.model.basemodel;

import com.google.gson.annotations.SerializedName;

/**
 * 带数据的消息体
 */
public class Response<T> extends BaseResponse {

    @SerializedName(value = "data", alternate = {"Data"})
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
