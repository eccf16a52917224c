/*
 * Gson top-level news reply; the JSON Items array maps to the field list.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KFireNewsResponse {

    @SerializedName("Items")
    public List<KFireNewsListBean> list;
}
