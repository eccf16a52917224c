/*
 * Gson request body pairing a language type (JSON key LangType) with paging settings under Pager.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KActivityListRequest {

    @SerializedName("LangType")
    public int langType;
    @SerializedName("Pager")
    public KPageBean pager;

}
