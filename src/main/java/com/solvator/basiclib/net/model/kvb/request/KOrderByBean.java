/*
 * One sort rule for paging: a Field name and an int Type.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KOrderByBean {

    @SerializedName("Type")
    public int type;
    @SerializedName("Field")
    public String field;

}
