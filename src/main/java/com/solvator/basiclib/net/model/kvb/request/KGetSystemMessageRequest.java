/*
 * Gson request body for system messages: time bounds as Strings, int type and status filters, and
 * paging under Pager.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KGetSystemMessageRequest {

    @SerializedName("BeginTime")
    public String beginTime;
    @SerializedName("EndTime")
    public String endTime;
    @SerializedName("Type")
    public int type;
    @SerializedName("Status")
    public int status;
    @SerializedName("Pager")
    public KPageBean pager;

}
