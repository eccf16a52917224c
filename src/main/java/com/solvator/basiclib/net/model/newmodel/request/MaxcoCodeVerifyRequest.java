package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Checks a verification code sent to the email.
 */
public class MaxcoCodeVerifyRequest {

    private String email;
    private String code;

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
