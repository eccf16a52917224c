/*
 * Gson model of an app update check reply. Versions arrive as strings, so ordering them needs a
 * version-aware comparison rather than String.compareTo, under which "1.10" sorts below "1.9".
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KCheckUpdateResponse {

    @SerializedName("AppCode")
    public String appCode;
    @SerializedName("AppName")
    public String appName;
    @SerializedName("LatestVersion")
    public String latestVersion;
    @SerializedName("LatestPackageUrl")
    public String latestPackageUrl;
    @SerializedName("LowestVersion")
    public String lowestVersion;
    @SerializedName("ReleaseNotes")
    public String releaseNotes;
}
