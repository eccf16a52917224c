/*
 * Request body for the account-existence check, a plain holder with getters and setters and no
 * logic. Fill either email, or mobile together with nation. Because nation is a primitive int, it
 * stays 0 when unset, so an email-only request carries nation 0.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Asks whether an account exists for the email, or for the mobile number with its nation code.
 */
public class MaxcoCheckExistRequest {

    private String email;
    private String mobile;
    private int nation;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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
}
