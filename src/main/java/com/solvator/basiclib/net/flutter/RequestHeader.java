/*
 * Holds request header values as a Serializable bean that Gson can map, and each field's JSON key
 * comes from its SerializedName rather than from its Java name.
 */
package com.solvator.basiclib.net.flutter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestHeader implements Serializable {

    /**
     * The keys mix styles (x_app_info, user-agent, App-Version), so renaming a Java field leaves
     * the JSON unchanged, but editing an annotation changes the key.
     */
    @SerializedName(value = "x_app_info")
    String appInfo = "";
    @SerializedName(value = "x_sdk_info")
    String sdkInfo = "";
    @SerializedName(value = "lang")
    String lang = "";
    @SerializedName(value = "user-agent")
    String userAgent = "";
    /**
     * Only connection and os start with non-empty defaults, "close" and "Android"; every other
     * field is an empty string until it is set.
     */
    @SerializedName(value = "Connection")
    String connection = "close";
    @SerializedName(value = "OS")
    String os = "Android";
    @SerializedName(value = "App-Version")
    String appVersion = "";

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getConnection() {
        return connection;
    }

    public String getLang() {
        return lang;
    }

    public String getSdkInfo() {
        return sdkInfo;
    }

    public String getOs() {
        return os;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
