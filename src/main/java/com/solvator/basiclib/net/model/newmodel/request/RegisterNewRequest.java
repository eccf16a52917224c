/*
 * Request body for registration, holding the fields of both routes with plain getters and setters.
 * A mobile registration fills mobile, nation and verificationCode, and an email registration fills
 * email and emailVerificationCode. Both send userPassword, countryCode and parentInviteString. The
 * class does not check which route is filled, so fields of the unused route stay null, or 0 for
 * nation.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Registration: mobile (with nation) or email, each with its verification code, the encrypted password, the country and the inviter's code.
 */
public class RegisterNewRequest {

    private String mobile;
    private int nation;
    private String userPassword;
    /**
     * Code for the mobile route; the email route uses emailVerificationCode instead.
     */
    private String verificationCode;
    /**
     * The inviter's code; it stays null if no inviter code is set.
     */
    private String parentInviteString;
    private String countryCode;
    private String email;
    private String emailVerificationCode;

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

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getParentInviteString() {
        return parentInviteString;
    }

    public void setParentInviteString(String parentInviteString) {
        this.parentInviteString = parentInviteString;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailVerificationCode() {
        return emailVerificationCode;
    }

    public void setEmailVerificationCode(String emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }
}
