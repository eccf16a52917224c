/*
 * Gson wrapper that holds a list of KAnnouncementBean read from the key Items into the capitalised
 * field Items.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KAnnouncementResponse {

  @SerializedName("Items")
  public List<KAnnouncementBean> Items;
}
