/*
 * Gson reads a wallet's UserId, Id and Balance, and missing keys leave zeros.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KWalletInfoResponse {

  @SerializedName("UserId")
  public int userId;
  @SerializedName("Id")
  public int id;
  @SerializedName("Balance")
  public double balance;
}
