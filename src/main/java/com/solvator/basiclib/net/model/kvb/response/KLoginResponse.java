/*
 * Gson model of a login reply: tokens, token type and lifetime, account type, and four boxed
 * Boolean flags. These flags stay null when the server omits them, so unboxing one without a check
 * throws NullPointerException.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KLoginResponse {

    @SerializedName("AccessToken")
    public String accessToken;
    @SerializedName("RefreshToken")
    public String refreshToken;
    @SerializedName("TokenType")
    public String tokenType;
    /**
     * expiresIn is an int whose unit isn't stated here.
     */
    @SerializedName("ExpiresIn")
    public int expiresIn;
    @SerializedName("AccountType")
    public int accountType;
    @SerializedName("IsMultipleAccount")
    public Boolean isMultipleAccount;
    @SerializedName("IsDemo")
    public Boolean isDemo;
    @SerializedName("EnablePwdLogin")
    public Boolean enablePwdLogin;
    @SerializedName("IsMemberRegistered")
    public Boolean isMemberRegistered;
}
