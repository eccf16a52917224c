/*
 * Gson request body with an email and an int account type, keyed Email and AccountType.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KEmailExistRequest {
    @SerializedName("Email")
    public String email;
    @SerializedName("AccountType")
    public int accountType;
}
