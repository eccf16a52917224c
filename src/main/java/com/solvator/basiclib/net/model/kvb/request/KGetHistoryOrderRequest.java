/*
 * Gson request body for history orders of one MT account over a start and end time, with paging.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KGetHistoryOrderRequest {

    @SerializedName("MtAccount")
    public int mtAccount;
    @SerializedName("StartQueryTime")
    public long startTime;
    @SerializedName("EndQueryTime")
    public long endTime;
    /**
     * isDemo is a boxed Boolean, so it can be null, and Gson omits null fields by default.
     */
    @SerializedName("IsDemo")
    public Boolean isDemo;
    @SerializedName("Pager")
    public KPageBean pager;

}
