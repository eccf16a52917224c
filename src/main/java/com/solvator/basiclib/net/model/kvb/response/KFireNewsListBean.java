/*
 * Gson model of one news group: its items, a Key, and TotalCount kept as a String that must be
 * parsed before any arithmetic.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KFireNewsListBean {

    @SerializedName("Items")
    public List<KFireNewsBean> items;
    @SerializedName("Key")
    public String key;
    @SerializedName("TotalCount")
    public String totalCount;
}
