/*
 * Carries the fields of the registration step where the password is entered: country code, email,
 * mobile, parent invite code, password and verification code. Each sits behind a plain getter and
 * setter with no checks.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * desc: 注册——填写密码
 */
public class MaxcoEmailRegisterPasswordRequest {

    /**
     * CountryCode : CN
     * Email : string
     * Mobile : string
     * ParentInviteCode : 0
     * UserPassword : string
     * VerificationCode : string
     */

    private String countryCode;
    private String email;
    private String mobile;
    /**
     * An int, so it reads 0 when no invite code is set, matching the sample value above; the other
     * five fields start as null strings.
     */
    private int parentInviteCode;
    private String userPassword;
    private String verificationCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public int getParentInviteCode() {
        return parentInviteCode;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParentInviteCode(int parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
