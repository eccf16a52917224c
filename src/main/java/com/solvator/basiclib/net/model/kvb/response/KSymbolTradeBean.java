/*
 * Gson maps one symbol's profit and its buy and sell volumes; a missing numeric key leaves its
 * boxed Double null.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KSymbolTradeBean {
  @SerializedName("StdSymbol")
  public String stdSymbol;

  @SerializedName("Profit")
  public Double profit;

  @SerializedName("VolumesBuy")
  public Double volumesBuy;

  @SerializedName("VolumesSell")
  public Double volumesSell;
}
