/*
 * Carries the login fields: email, mobile, nation code, password, login type and verification
 * code. Each sits behind a plain getter and setter with no checks.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * desc: 登录_入参
 */
public class MaxcoLoginRequest {

    /**
     * Email : string
     * LoginType : 0
     * Mobile : string
     * Nation : 0
     * UserPassword : string
     * VerificationCode : 0
     */

    private String email;
    private int loginType;
    private String mobile;
    private int nation;
    private String userPassword;
    /**
     * An int here, not a string as in the registration and password reset requests, so the code is
     * held as a number and a leading zero is not kept: 012345 is held as 12345.
     */
    private int verificationCode;

    public String getEmail() {
        return email;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public int getVerificationCode() {
        return verificationCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setVerificationCode(int verificationCode) {
        this.verificationCode = verificationCode;
    }
}
