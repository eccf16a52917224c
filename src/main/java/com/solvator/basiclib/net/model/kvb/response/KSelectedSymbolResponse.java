/*
 * Gson fills the WatchList and Account keys, and each entry pairs a Symbol with its StdSymbol;
 * account stays null when its key is absent.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** @Description: KVB获取用户交易产品 */
public class KSelectedSymbolResponse {
  @SerializedName("WatchList")
  public List<WatchListBean> watchList;

  @SerializedName("Account")
  public Integer account;

  public static class WatchListBean {
    @SerializedName("Symbol")
    public String symbol;

    @SerializedName("StdSymbol")
    public String stdSymbol;
  }
}
