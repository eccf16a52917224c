/*
 * Gson request body sending the email under LoginName with an int ReceiverType.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

public class KGetVerifyCodeRequest {

    @SerializedName("LoginName")
    public String email;

    @SerializedName("ReceiverType")
    public int receiverType;
}
