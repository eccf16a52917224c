/*
 * Gson model of one calendar group: the entries in Items plus the group's Key string.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KCalendarListBean {

    @SerializedName("Items")
    public List<KCalendarBean> items;
    @SerializedName("Key")
    public String key;
}
