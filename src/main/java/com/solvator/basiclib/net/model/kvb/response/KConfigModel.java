/*
 * Gson model that keeps the double8_android_config value as one raw String.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KConfigModel {
    @SerializedName("double8_android_config")
    public  String config;
}
