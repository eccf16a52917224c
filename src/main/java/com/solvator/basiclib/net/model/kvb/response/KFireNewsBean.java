/*
 * Gson model of one news flash item. Prev, Pred and Curr are ints, so fractional JSON values fail
 * to parse. The timestamps stay strings, and the three boolean flags default to false when absent.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KFireNewsBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("UpdateTime")
    public String updateTime;
    @SerializedName("FirstPubTime")
    public String firstPubTime;
    @SerializedName("StarLevel")
    public int starLevel;
    @SerializedName("Prev")
    public int prev;
    @SerializedName("Pred")
    public int pred;
    @SerializedName("Curr")
    public int curr;
    @SerializedName("IsPush")
    public boolean isPush;
    @SerializedName("IsEcoIndicator")
    public boolean isEcoIndicator;
    @SerializedName("IsTop")
    public boolean isTop;
    @SerializedName("Nation")
    public String nation;
    @SerializedName("NewsId")
    public String newsId;
    @SerializedName("Title")
    public String title;
    @SerializedName("KeyWords")
    public String keyWords;
    @SerializedName("Details")
    public String details;
    @SerializedName("GoodType")
    public String goodType;
}
