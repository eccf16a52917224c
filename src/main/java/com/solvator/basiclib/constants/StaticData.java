/*
 * Deep-link strings under the app's custom URI scheme, grouped by feature. Each constant spells
 * out the full prefix instead of concatenating schemePrefix, so changing the prefix means editing
 * every line.
 */
package com.solvator.basiclib.constants;

public class StaticData {

    public static final String schemePrefix = "maxcoapp://";
    public static final String openWebviewScheme = "maxcoapp://app-config/open-webview";
    public static final String mainScheme = "maxcoapp://main";
    public static final String accountManageScheme = "maxcoapp://accountmanage";
    public static final String tabbarScheme = "maxcoapp://tabbar";
    public static final String quotesScheme = "maxcoapp://quotes";
    public static final String fireNewsScheme = "maxcoapp://firenews";
    public static final String calendarScheme = "maxcoapp://calendar";
    public static final String settingLoginInfoScheme = "maxcoapp://setting/logininfo";

    /**
     * Matched exactly against the incoming link.
     */
    public static final String orderHistoryListScheme = "maxcoapp://order/historylist";

    public static final String notificationScheme = "maxcoapp://notification";

    // cms page
    public static final String cmsScheme = "maxcoapp://cms";

    public static final String memberMembershipScheme = "maxcoapp://member/membership";
    /**
     * This is a leading substring of the other member links, so a starts-with test on it also
     * accepts those; only an exact comparison keeps them apart.
     */
    public static final String memberScheme = "maxcoapp://member";
    public static final String memberHomeScheme = "maxcoapp://member/home";
    public static final String memberInviteDetailScheme = "maxcoapp://member/invite/detail";
    public static final String memberWithdrawRecordScheme = "maxcoapp://member/wallet/withdraw_record";
    public static final String memberMallScheme = "maxcoapp://member/mall";
    public static final String memberMallExchangeRecordScheme = "maxcoapp://member/mall/exchange_record";
    public static final String memberPointDetailScheme = "maxcoapp://member/point/detail";

}
