/*
 * Login request body for Gson; the password field goes out under the JSON key Pwd, and account is
 * a String.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KLoginRequest {

    @SerializedName("Account")
    public String account;

    @SerializedName("Pwd")
    public String pwd;

    @SerializedName("AccountType")
    public int accountType;

    @SerializedName("TerminalType")
    public int terminalType;
}
