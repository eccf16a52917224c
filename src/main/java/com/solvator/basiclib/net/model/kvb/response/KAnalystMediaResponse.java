/*
 * Gson model of one media item attached to an analyst view, with size, type, theme and a path
 * string; isDefault is boxed and may be null.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KAnalystMediaResponse {

    @SerializedName("Height")
    public int height;
    @SerializedName("Id")
    public int id;
    @SerializedName("IsDefault")
    public Boolean isDefault;
    @SerializedName("MediaType")
    public int mediaType;
    @SerializedName("Path")
    public String path;
    @SerializedName("Theme")
    public int theme;
    @SerializedName("Width")
    public int width;
}
