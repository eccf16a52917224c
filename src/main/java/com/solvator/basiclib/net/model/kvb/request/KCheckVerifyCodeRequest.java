/*
 * Gson request body that sends the email field under the JSON key LoginName together with
 * VerifyCode.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KCheckVerifyCodeRequest {

    @SerializedName("LoginName")
    public String email;

    @SerializedName("VerifyCode")
    public String verifyCode;
}
