/*
 * Request body for registering with a mobile number, a field holder with getters and setters and
 * no checks of its own. The four values belong together: mobile and nation name the number,
 * verificationCode proves it, and userPassword carries the password.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Registers with a mobile number: the number with its nation code, the verification code and the encrypted password.
 */
public class MobileRegisterPasswordRequest {

    private String mobile;
    private int nation;
    private String verificationCode;
    /**
     * Set it to the already encrypted form; nothing in this class encrypts it.
     */
    private String userPassword;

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

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
