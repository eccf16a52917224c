/*
 * Gson model with one string read from value or Value. It does not extend BaseResponse, so it
 * carries no code or message.
 */
package com.solvator.basiclib.net.model.basemodel;

import com.google.gson.annotations.SerializedName;

/**
 * 只含一个字符串值的返回数据
 */
public class SimpleValueResponse {

    @SerializedName(value = "value", alternate = {"Value"})
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
