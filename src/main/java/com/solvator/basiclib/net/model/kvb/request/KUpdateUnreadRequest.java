/*
 * Gson request body carrying one status value and the list of ids it is meant for.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KUpdateUnreadRequest {

  @SerializedName("NewStatus")
  public int status;

  @SerializedName("Ids")
  public List<Integer> list;
}
