/*
 * Gson reads three account totals from capitalized keys, and each boxed Double stays null when its
 * key is missing.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KSummaryBean {
  @SerializedName("TotalEquity")
  public Double totalEquity;

  @SerializedName("TotalBalance")
  public Double totalBalance;

  @SerializedName("TotalFreeMargin")
  public Double totalFreeMargin;

}
