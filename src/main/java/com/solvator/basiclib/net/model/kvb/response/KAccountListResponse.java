/*
 * Gson model of an account list reply: a summary object plus the list of KAccountBean items;
 * either one stays null if its key is absent.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KAccountListResponse {

    @SerializedName("Summary")
    public KSummaryBean summary;
    @SerializedName("Items")
    public List<KAccountBean> items;
}
