/*
 * Route path strings used to open screens, fragments and service providers by path instead of by
 * class. Each path begins with a group segment such as /user or /trade. The Javadoc headers sort
 * the constants by module, though a few paths carry a different group from their header. A path
 * must match the string the target registers character for character, capitals included, so a
 * value changed here alone no longer reaches its target.
 */
package com.solvator.basiclib.constants;

public class RouterConstants {

    /**
     * base
     */
    public static final String normalWebRoute = "/base/normalWebActivity";
    /**
     * Differs from webActivityRoute only by the trailing /detail, so the two paths name separate
     * targets.
     */
    public static final String webDetailRoute = "/base/activity/web/detail";
    public static final String webActivityRoute = "/base/activity/web";

    /**
     * app
     */
    public static final String screenshotRoute = "/app/screenshot";
    public static final String mainActivityRoute = "/app/mainActivity";
    public static final String announceRoute = "/app/system/announce";
    public static final String splashActivityRoute = "/app/splashActivity";


    /**
     * home
     */
    public static final String activityListRoute = "/home/activity/activity/list";
    public static final String announcementListRoute = "/home/activity/announcement/list";

    /**
     * trade
     */
    public static final String quoteRoute = "/trade/quote";
    public static final String newOrderRoute = "/trade/neworder";
    public static final String symbolOrderRoute = "/trade/symbol_order";
    public static final String buzzOrderDetailRoute="/trade/buzz_order_detail";

    public static final String historyOrderRoute = "/trade/history_order";
    public static final String symbolTradeRoute = "/trade/symbol_trade";
    /**
     * Differs from symbolTradeRoute only by a slash in place of the underscore; the two are
     * distinct paths.
     */
    public static final String symbolTradeAltRoute = "/trade/symbol/trade";

    public static final String accountDetailRoute = "/trade/account_detail";
    public static final String accountMoreRoute = "/trade/account/more";
    public static final String symbolInstrumentDetailRoute = "/trade/symbol_instrument_detail";
    public static final String accountPerformanceRoute = "/trade/account/performance";
    public static final String walletManageRoute = "/trade/account/wallet/manage";

    /**
     * These four paths lead to fragments rather than activities and sit under a fragment segment
     * within the trade group.
     */
    public static final String limitTransactionFragmentRoute = "/trade/fragment/limit_transaction";
    public static final String marketTransactionFragmentRoute = "/trade/fragment/market_transaction";
    public static final String tradeMarketFragmentRoute = "/trade/fragment/trade_market_fragment";
    public static final String tradeLimitFragmentRoute = "/trade/fragment/trade_limit_fragment";


    /**
     * social
     */
    public static final String traderDetailRoute = "/followtraders/traderdetail";
    public static final String analystViewsRoute = "/social/analyst_views";
    public static final String topicGatherRoute = "/social/topicgather";
    public static final String socialDetailWebRoute = "/social/detailWebActivity";
    public static final String searchActivityRoute = "/social/search_activity";
    public static final String tagActivityRoute = "/social/tag_activity";
    public static final String savedActivityRoute = "/social/saved_activity";

    public static final String historyActivityRoute = "/social/history_activity";


    /**
     * chat
     */
    public static final String chatRoute = "/chat/chat";
    public static final String chatMessageRoute = "/chat/messagea_ctivity";


    /**
     * followtraders
     */
    public static final String followDetailRoute = "/followtraders/follow_detail";
    public static final String setFollowRoute = "/followtraders/setFollow";
    /**
     * user
     */
    public static final String suggestionFeedbackRoute = "/user/suggestionfeedback";

    /**
     * Sits in the user group although its name refers to followstar; the first path segment, not
     * the Javadoc header, sets the group.
     */
    public static final String followStarHomeRoute = "/user/followstar/home";
    public static final String registerRoute = "/user/register";
    public static final String changePhoneRoute = "/user/change_phone";
    public static final String verifyWebRoute = "/user/verify_web";
    public static final String addEmailRoute = "/user/add_email";
    public static final String verifyPhoneRoute = "/user/verify_phone";
    public static final String verifyEmailRoute = "/user/verify_email";
    public static final String changeEmailRoute = "/user/change_email";
    public static final String verifyRoute = "/user/verify";
    public static final String chooseUrlRoute = "/user/choose_url";
    public static final String openAccountWebRoute = "/user/open_account_web";
    /**
     * From here on the final segments use class-style capitals such as LoginActivity, unlike the
     * lowercase paths above.
     */
    public static final String loginActivityRoute = "/user/LoginActivity";
    public static final String chooseRegionActivityRoute = "/user/ChooseRegionActivity";
    public static final String setPasswordActivityRoute = "/user/SetPasswordActivity";
    public static final String settingActivityRoute="/user/SettingActivity";
    public static final String chooseLanguageActivityRoute="/user/ChooseLanguageActivity";
    public static final String messageSettingActivityRoute="/user/MessageSettingActivity";


    public static final String lastLoginActivityRoute="/user/LastLoginActivity";
    public static final String applyAccountActivityRoute="/user/ApplyAccountActivity";
    public static final String loginInfoActivityRoute="/user/LoginInfoActivity";
    public static final String contactDetailActivityRoute="/user/ContactDetailActivity";

    public static final String pdfPreviewActivityRoute="/user/PDFPreviewActivity";


    /**
     * Belongs to the flutter group although it sits among the user routes.
     */
    public static final String flutterServiceRoute="/flutter/service";
    public static final String guideActivityRoute = "/user/guideActivity";
    /**
     * provider
     */
    public static final String trackServiceRoute = "/track/service";

    public static final String imServiceRoute = "/im/service";

    public static final String socialServiceRoute = "/social/service";
    public static final String chatServiceRoute = "/chat/service";

    public static final String appServiceRoute = "/app/service";

    public static final String photoServiceRoute = "/photo/service";

    public static final String logServiceRoute = "/log/service";

}
