/*
 * Gson-mapped envelope for responses. code and message also accept the alternate JSON key
 * spellings, and subclasses add the data payload.
 */
package com.solvator.basiclib.net.model.basemodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 接口返回的基础消息体：code 为 0 表示成功，message 为服务端的提示
 */
public class BaseResponse implements Serializable {

    @SerializedName(value = "code", alternate = {"Code"})
    private int code;

    @SerializedName(value = "message", alternate = {"Message", "msg"})
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A response without any code key deserializes with code 0 and therefore reports success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
