/*
 * Request body for changing the bound email or mobile, a field holder with getters and setters.
 * bindType picks which binding changes, and newBindInfo is the new address or number. nation goes
 * with a mobile number, and verificationCode is the code sent to newBindInfo.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Changes the bound email or mobile (bindType) to newBindInfo, checked with the verification code sent to it.
 */
public class UpdateBindInfoRequest {

    private int bindType;
    private String newBindInfo;
    /**
     * Goes with a mobile newBindInfo; left unset it is 0.
     */
    private int nation;
    private String verificationCode;

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getNewBindInfo() {
        return newBindInfo;
    }

    public void setNewBindInfo(String newBindInfo) {
        this.newBindInfo = newBindInfo;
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
}
