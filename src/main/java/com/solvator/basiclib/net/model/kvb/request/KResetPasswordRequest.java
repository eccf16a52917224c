/*
 * Password reset body for Gson: email goes out as Receiver and password as NewPassword, alongside
 * VerifyCode.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KResetPasswordRequest {

    @SerializedName("Receiver")
    public String email;


    @SerializedName("VerifyCode")
    public String verifyCode;

    @SerializedName("NewPassword")
    public String password;
}
