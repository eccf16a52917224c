/*
 * Holds a verification-code reply: three boolean flags, which stay false until set, plus an extend
 * object of type VerifyCodeExtend, which stays null until set. Each accessor only reads or
 * replaces one field.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoVerifyCodeResponse {

    private VerifyCodeExtend extend;
    private boolean isExist;
    private boolean isOk;
    private boolean isShowVoice;

    public VerifyCodeExtend getExtend() {
        return extend;
    }

    public boolean isIsExist() {
        return isExist;
    }

    public boolean isIsOk() {
        return isOk;
    }

    public boolean isIsShowVoice() {
        return isShowVoice;
    }

    public void setExtend(VerifyCodeExtend extend) {
        this.extend = extend;
    }

    public void setIsExist(boolean isExist) {
        this.isExist = isExist;
    }

    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }

    public void setIsShowVoice(boolean isShowVoice) {
        this.isShowVoice = isShowVoice;
    }
}
