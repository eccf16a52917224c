/*
 * Gson model of one financial calendar entry. Every field, including the values, date, time and
 * weightiness, is a String. Comparing or sorting by them is therefore textual unless the caller
 * parses them first; for example, "10" sorts before "9".
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KCalendarBean {

    @SerializedName("ColumnCode")
    public String columnCode;
    @SerializedName("Content")
    public String content;
    @SerializedName("CountryCode")
    public String countryCode;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("CurrencyCode")
    public String currencyCode;
    @SerializedName("CurrentValue")
    public String currentValue;
    @SerializedName("DataType")
    public String dataType;
    @SerializedName("DataTypeName")
    public String dataTypeName;
    @SerializedName("Date")
    public String date;
    @SerializedName("Id")
    public String id;
    @SerializedName("Predict")
    public String predict;
    @SerializedName("Previous")
    public String previous;
    @SerializedName("Revised")
    public String revised;
    @SerializedName("Time")
    public String time;
    @SerializedName("Weightiness")
    public String weightiness;
}
