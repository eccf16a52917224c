/*
 * Captcha settings sent back with a verification-code request, held as three plain fields. Read
 * recaptchaType first: it is 0 when no captcha is needed, so recaptchaSecret, which holds the site
 * key, and action only matter for other values.
 */
package com.solvator.basiclib.net.model.newmodel.response;

/**
 * Captcha settings returned with a verification-code request: which captcha (recaptchaType, 0 for none needed), its site key and action.
 */
public class VerifyCodeExtend {

    private int recaptchaType;
    private String recaptchaSecret;
    private String action;

    public int getRecaptchaType() {
        return recaptchaType;
    }

    public void setRecaptchaType(int recaptchaType) {
        this.recaptchaType = recaptchaType;
    }

    public String getRecaptchaSecret() {
        return recaptchaSecret;
    }

    public void setRecaptchaSecret(String recaptchaSecret) {
        this.recaptchaSecret = recaptchaSecret;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
