/*
 * Gson request body carrying one MT account number under the JSON key MtAccount.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KSwitchAccountRequest {
    @SerializedName("MtAccount")
    public int mtAccount;
}
