/*
 * Gson request body for logging in with a login name and verification code, plus two integer type
 * values.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KVerifyCodeLoginRequest {
    /**
     * The field is named email, but it is sent under the key LoginName.
     */
    @SerializedName("LoginName")
    public String email;
    @SerializedName("VerifyCode")
    public String verifyCode;
    @SerializedName("AccountType")
    public int accountType;
    @SerializedName("QLoginType")
    public int loginType;
}
