/*
 * Gson request body with an account number and start and end bounds for a query; the units of the
 * two longs aren't fixed here.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KTradeTimeRequest {

    @SerializedName("MtAccount")
    public int mtAccount;

    /**
     * The Java names startTime and endTime differ from the JSON keys StartQueryDate and
     * EndQueryDate.
     */
    @SerializedName("StartQueryDate")
    public long startTime;

    @SerializedName("EndQueryDate")
    public long endTime;
}
