/*
 * Holds the event-name strings passed to analytics tracking, plus a source-only marker annotation
 * and a nested interface of parameter keys for values attached to events.
 */
package com.solvator.basiclib.bridge.track;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

public interface AnalyticEvent {
    String signUp = "sign_up";
    String login = "login";

    String addToCart = "af_add_to_cart";
    String purchase = "af_purchase";
    String listView = "af_list_view";
    String addToWishlist = "af_add_to_wishlist";
    String contentView = "af_content_view";
    String firstTradingUser = "first_trading_user";
    String ftd = "FTD";

    String signinCaptchaMobile = "signin_captcha_mobile";
    String signinCaptchaEmail = "signin_captcha_email";

    /**
     * Retained only in source, so the marker is gone from compiled classes and cannot be read at
     * run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @interface EventType {}

    interface ValueKey {
        /**
         * These are keys for values attached to an event, not event names.
         */
        String afContentList = "af_content_list";
        String afContent = "af_content";

    }

}
