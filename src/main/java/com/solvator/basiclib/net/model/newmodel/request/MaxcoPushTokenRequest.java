/*
 * Carries a push token with its platform code and device id, behind plain getters and setters.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * 推送token参数
 */
public class MaxcoPushTokenRequest {

    private String token;
    private int platform;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public String toString() {
        // The output is labelled RegDeviceTokenRequest rather than with this class's name and
        // includes the token value itself, e.g. RegDeviceTokenRequest{token='abc', platform=1,
        // deviceId='d1'}.
        return "RegDeviceTokenRequest{" +
                "token='" + token + '\'' +
                ", platform=" + platform +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
