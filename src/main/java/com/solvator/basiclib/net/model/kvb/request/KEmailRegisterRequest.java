/*
 * Registration request body for Gson; several Java names differ from their JSON keys, e.g. country
 * goes out as PhoneArea, email as LoginName and loginType as QLoginType.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KEmailRegisterRequest {

    @SerializedName("PhoneArea")
    public String country;

    @SerializedName("LoginName")
    public String email;

    @SerializedName("AccountType")
    public int accountType;

    @SerializedName("QLoginType")
    public int loginType;

    @SerializedName("RegisterType")
    public int registerType;

    @SerializedName("Password")
    public String password;

    @SerializedName("VerifyCode")
    public String verifyCode;

}
