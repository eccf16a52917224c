/*
 * Gson top-level calendar reply, holding the list of groups read from FinancialCalendarGroupData.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KCalendarResponse {

    @SerializedName("FinancialCalendarGroupData")
    public List<KCalendarListBean> groupData;
}
