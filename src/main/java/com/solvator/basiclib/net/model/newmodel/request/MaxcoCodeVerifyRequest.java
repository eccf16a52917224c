/*
 * Request body for checking a verification code, holding only fields with their getters and
 * setters. Set code together with either email, or mobile plus nation. An unset nation is the int
 * default 0, and unset strings stay null.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Checks a verification code sent to the email, or to the mobile with its nation code.
 */
public class MaxcoCodeVerifyRequest {

    private String email;
    /**
     * The code the user typed, compared with the one sent to the email or mobile.
     */
    private String code;
    private String mobile;
    private int nation;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getNation() {
        return nation;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
