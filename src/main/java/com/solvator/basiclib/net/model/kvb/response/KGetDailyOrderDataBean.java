/*
 * Gson model of one day's order totals: the date as a long, plus commission, swap, profit and
 * volume as doubles that default to 0.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KGetDailyOrderDataBean {

    @SerializedName("Date")
    public long date;
    @SerializedName("Commission")
    public double commission;
    @SerializedName("Swap")
    public double swap;
    @SerializedName("Profit")
    public double profit;
    @SerializedName("Volume")
    public double volume;
}
