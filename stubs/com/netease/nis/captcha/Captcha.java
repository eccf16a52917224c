// Stand-in for the Yidun captcha SDK's Captcha (com.netease.nis.captcha). The captcha service
// cannot be reached from here, so validate() never passes: on the main thread it reports an error
// to the listener and then that the captcha was closed.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {

    /**
     * Only TIP_CLOSE is defined here, the one close this stub ever reports; the Yidun SDK's
     * CloseType also has values for a close by the user and a close after a passed check.
     */
    public enum CloseType {
        /** Closed after an error was shown. */
        TIP_CLOSE
    }

    /** The error code reported when the captcha service cannot be reached. */
    static final int ERROR_UNAVAILABLE = -1;

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration == null) {
            throw new IllegalStateException("Captcha.init must be called before validate");
        }
        final CaptchaListener listener = configuration.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onError(ERROR_UNAVAILABLE, "captcha service unavailable");
            listener.onClose(CloseType.TIP_CLOSE);
        });
    }
}
