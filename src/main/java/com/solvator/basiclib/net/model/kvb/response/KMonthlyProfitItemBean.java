/*
 * Gson model of one monthly profit row: a long date, profit, loss and net profit, with the net
 * value stored as sent rather than computed.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KMonthlyProfitItemBean {

    @SerializedName("Date")
    public long date;
    @SerializedName("Profit")
    public double profit;
    @SerializedName("Loss")
    public double loss;
    @SerializedName("NetProfit")
    public double netProfit;
}
