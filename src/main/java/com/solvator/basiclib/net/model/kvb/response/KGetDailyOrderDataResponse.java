/*
 * Gson reply that pairs a KHistorySummaryBean of totals with the per-day KGetDailyOrderDataBean
 * items.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KGetDailyOrderDataResponse {
    @SerializedName("Summary")
    public KHistorySummaryBean summary;
    @SerializedName("Items")
    public List<KGetDailyOrderDataBean> items;
}
