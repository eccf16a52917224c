/*
 * Envelope whose payload is a list read from data or Data. The list is null, not empty, when
 * neither key is present.
 */
package com.solvator.basiclib.net.model.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data 为列表的消息体
 */
public class ResponseList<T> extends BaseResponse {

    @SerializedName(value = "data", alternate = {"Data"})
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
