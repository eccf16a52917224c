/*
 * Keys for values kept in shared preferences, ranging from session data such as the user token,
 * refresh token and login status to stored domains, UI flags and timestamps. The string values are
 * what gets written to storage, so changing a value leaves earlier saved data under the old key.
 * Constants ending in an underscore are prefixes that form a full key only with a suffix.
 */
package com.solvator.basiclib.constants;

/**
 * SharePreference Key 集合
 */
public interface SPKey {
    //用户信息
    String userInfo = "user_info";
    //地址栏类型
    String urlType = "url_type";
    //flutter Socket代理地址
    String flutterProxy = "flutter_proxy";
    //个人node服务地址
    String personalNodeUrl = "url_personal_node";
    //个人混合服务地址
    String personalHybridUrl = "url_personal_hybrid";
    //版本名
    String versionName = "version_name";
    //切换语言标识
    String language = "dcfx_language";
    String lastAutoOrderNotiTime = "last_noti_time_auto_order";
    /**
     * In an interface, public static final is implied, so these lines behave exactly like the
     * plain String declarations around them.
     */
    public static final String isFirstInstall = "is_first_install";
    public static final String userListInfoPrefix = "user_list_info_";
    public static final String avatarChangeDate = "avatar_change_date";
    //上次app升级时间
    public static final String lastAppUpdateTime = "last_app_update_time";
    public static final String customSymbolsList = "custom_symbols_list";
    public static final String customListSymbolArray = "custom_list_symbol_array";
    public static final String customSymbolsType = "custom_symbols_type";
    //是否显示过followstar首页
    public static final String hasShownFollowStarSplash = "has_show_followstar_splash_page";
    //野火IM Chat Id
    String imWildfireChatId = "im_wildfirechat_id";
    //是否显示隐私弹框
    String isShowPrivacyPolicy = "is_show_privacy_policy";
    String imWildfireChatToken = "im_wildfirechat_token";
    String historyOrderProfitTime = "history_order_profit_time";
    //日历筛选标签
    String calendarImpact = "calendar_impact";
    //野火IM被禁用的UID
    String imWildfireChatTokenDisabledUids = "im_wildfirechat_token_disable_uids";
    //日历筛选地区
    String calendarRegion = "calendar_region";
    //新人开户引导弹框：上次弹出时间
    String openLiveAccountPopLastTime="show_open_live_account_pop_last_time";
    //私信提示
    String innerImNotification = "inner_im_notification";
    String historyOrderVolumeTime = "history_order_volume_time";
    String unreadCount = "unread_count";
    //是否完成首次交易
    String finishedFirstTradePrefix = "is_finished_first_trade_";
    //是否完成首次入金
    String finishedFirstDepositPrefix = "is_finished_first_deposit_";
    //登录状态
    String loginStatus = "login_status";

    String userToken = "user_token";
    String cmsDomain = "cms_domain";
    String mtTime = "mt_time";



    String refreshToken = "refresh_token";
    String accountIndex = "account_index";
    String uptime = "uptime";
    String langTime = "lang_time";
    String analystViews = "analyst_views";
    String tradeDomain = "trade_domain";

    //web 模块首页的地址
    String webDomain = "web_domain";

    //trade demo 域名
    String tradeDemoDomain = "trade_demo_domain";

    String apiDomain = "api_domain";

    String symbolType = "symbol_type";

    String activityPop = "activity_pop";

    //url type web交易模块的域名
    String webTradeDomain = "webtrade_domain";
    String tcEnable = "tc_enable";
    String underReview = "under_review";

}
