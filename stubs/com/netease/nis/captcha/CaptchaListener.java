// Stand-in for the Yidun captcha SDK's CaptchaListener (com.netease.nis.captcha): the results of a
// captcha check.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    /** result is "true" when the check passed; validate is then the token. */
    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
