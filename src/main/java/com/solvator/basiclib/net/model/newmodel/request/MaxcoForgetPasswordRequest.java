/*
 * Carries the fields for resetting a forgotten password: email, mobile, nation code, new password
 * and verification code. Each sits behind a plain getter and setter with no checks.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoForgetPasswordRequest {

    /**
     * Email : string
     * Mobile : string
     * Nation : 0
     * NewPassword : string
     * VerificationCode : string
     */

    private String email;
    private String mobile;
    /**
     * An int that reads 0 until setNation is called, while the four strings start null.
     */
    private int nation;
    private String newPassword;
    private String verificationCode;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
