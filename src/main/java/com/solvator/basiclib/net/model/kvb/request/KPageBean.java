/*
 * Paging settings nested in several requests: page index, page size and an optional list of
 * KOrderByBean sort rules.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KPageBean {

    @SerializedName("PageIndex")
    public int pageIndex;
    @SerializedName("PageSize")
    public int pageSize;
    @SerializedName("OrderBy")
    public List<KOrderByBean> orderBy;

}
