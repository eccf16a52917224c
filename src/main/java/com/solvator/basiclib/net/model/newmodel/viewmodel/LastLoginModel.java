/*
 * Mutable holder for the latest login's result: a verified flag, a token, the login name, the IP
 * address, a device id and an integer login type. Each field has a matching getter and setter, and
 * none of them validate. Until they are set, the strings are null, verified is false and loginType
 * is 0.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel;

public class LastLoginModel {


    /**
     * The getter for this flag is named getVerified, not isVerified.
     */
    boolean verified;
    String token;
    String loginName;
    String loginIp;
    String deviceId;
    int loginType;


    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLoginName() {
        return loginName;
    }


    public String getLoginIp() {
        return loginIp;
    }

    public boolean getVerified() {
        return verified;
    }

    public String getToken() {
        return token;
    }


    public void setVerified(boolean verified) {
        this.verified = verified;
    }


    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }


    public void setToken(String token) {
        this.token = token;
    }
}
