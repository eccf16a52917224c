/*
 * Gson model of performance totals for an account. The JSON keys LastestTradeTime and
 * TotalWithDrawal map to latestTradeTime and totalWithdrawal, so the JSON must keep that spelling.
 * trades is a double, while weeks is an int.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KPerformanceSummaryResponse {

  @SerializedName("AverageLoss")
  public double averageLoss;
  @SerializedName("AverageProfit")
  public double averageProfit;
  @SerializedName("Balance")
  public double balance;
  @SerializedName("Equity")
  public double equity;
  @SerializedName("LastestTradeTime")
  public long latestTradeTime;
  /**
   * serverTimeZone is a plain string and isn't parsed here.
   */
  @SerializedName("ServerTimeZone")
  public String serverTimeZone;
  @SerializedName("TotalDeposit")
  public double totalDeposit;
  @SerializedName("TotalFloatingProfit")
  public double totalFloatingProfit;
  @SerializedName("TotalProfit")
  public double totalProfit;
  @SerializedName("TotalWithDrawal")
  public double totalWithdrawal;
  @SerializedName("Trades")
  public double trades;
  @SerializedName("Weeks")
  public int weeks;
  @SerializedName("WinRate")
  public double winRate;
}
