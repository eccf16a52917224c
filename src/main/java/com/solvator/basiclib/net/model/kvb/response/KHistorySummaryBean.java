/*
 * Gson model of history totals for volume, commission, interest or swap, and profit.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KHistorySummaryBean {
    @SerializedName("TotalVolume")
    public double totalVolume;
    @SerializedName("TotalVolumeBuy")
    public double totalVolumeBuy;
    @SerializedName("TotalVolumeSell")
    public double totalVolumeSell;
    @SerializedName("TotalCommission")
    public double totalCommission;
    /**
     * Gson fills this from TotalInterest or TotalSwap, whichever key is present; if both appear,
     * the last one read wins.
     */
    @SerializedName(value = "TotalInterest",alternate = "TotalSwap")
    public double totalInterest;
    @SerializedName("TotalProfit")
    public double totalProfit;
}
