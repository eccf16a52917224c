/*
 * Gson model that holds the server's MtServerTime as a long in the field time.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KMtTimeResponse {

    @SerializedName("MtServerTime")
    public long time;
}
