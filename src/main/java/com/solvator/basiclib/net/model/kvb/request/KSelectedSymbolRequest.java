/*
 * Gson request body carrying just an int account under the JSON key Account.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KSelectedSymbolRequest {

    @SerializedName("Account")
    public int account;
}
