/*
 * Gson model of one analyst view. It holds text fields, a pivot with three support and three
 * resistance levels, two expected moves each given as pips, absolute and percent, and a list of
 * attached media. The price levels are primitive doubles, so absent keys read as 0.0 rather than
 * as missing.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KAnalystViewResponse {

    @SerializedName("Id")
    public int id;
    @SerializedName("TcId")
    public int tcId;
    @SerializedName("Name")
    public String name;
    @SerializedName("Title")
    public String title;
    @SerializedName("Content")
    public String content;
    @SerializedName("Lang")
    public String lang;
    /**
     * Opinion and delta values arrive as strings, not numbers, so any arithmetic on them needs
     * parsing first.
     */
    @SerializedName("OpinionST")
    public String opinionST;
    @SerializedName("OpinionMT")
    public String opinionMT;
    @SerializedName("DeltaST")
    public String deltaST;
    @SerializedName("DeltaMT")
    public String deltaMT;
    @SerializedName("Keywords")
    public String keywords;
    @SerializedName("Summary")
    public String summary;
    @SerializedName("Type")
    public String type;
    @SerializedName("Author")
    public String author;
    @SerializedName("Pivot")
    public double pivot;
    @SerializedName("Support1")
    public double support1;
    @SerializedName("Support2")
    public double support2;
    @SerializedName("Support3")
    public double support3;
    @SerializedName("Resistance1")
    public double resistance1;
    @SerializedName("Resistance2")
    public double resistance2;
    @SerializedName("Resistance3")
    public double resistance3;
    /**
     * These keys spell Expectedmove with a lowercase m, and Gson matches keys case-sensitively, so
     * the JSON must use exactly this spelling.
     */
    @SerializedName("Expectedmove1Pips")
    public double expectedmove1Pips;
    @SerializedName("Expectedmove1Absolute")
    public double expectedmove1Absolute;
    @SerializedName("Expectedmove1Percent")
    public double expectedmove1Percent;
    @SerializedName("Expectedmove2Pips")
    public double expectedmove2Pips;
    @SerializedName("Expectedmove2Absolute")
    public double expectedmove2Absolute;
    @SerializedName("Expectedmove2Percent")
    public double expectedmove2Percent;
    @SerializedName("Last")
    public double last;
    @SerializedName("Currency")
    public String currency;
    @SerializedName("Country")
    public String country;
    @SerializedName("Ticker")
    public String ticker;
    @SerializedName("Product")
    public String product;
    @SerializedName("RIC")
    public String rIC;
    /**
     * publishDate is an int whose unit and epoch aren't defined in this class.
     */
    @SerializedName("PublishDate")
    public int publishDate;
    @SerializedName("Term")
    public String term;
    /**
     * Each element is a KAnalystMediaResponse, and the list is null if the key is missing.
     */
    @SerializedName("TradingCentralMedias")
    public List<KAnalystMediaResponse> mediaList;
}
