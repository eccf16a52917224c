/*
 * Shared-preference key strings for flags that record whether guides, tips and pop-ups on the
 * login, security, home, trade and social screens have been shown, plus a few related entries such
 * as a filter name and a list of brand pop-up ids. The string values, not the constant names, are
 * what gets stored. Renaming a constant therefore leaves saved data intact, while editing a value
 * leaves data saved under the old string behind.
 */
package com.solvator.basiclib.constants;

public interface GuideSPKey {

    String socialInsertRecordOrOrder = "social_insert_record_or_order";

    String guide = "guide";
    //登录页是否显示
    String loginIsShown = "login_is_show";
    //安全中心是否显示
    String accountSecurityIsShown = "account_security_is_show";
    //主页是否显示
    String personalHomePageIsShown = "personal_home_page_is_show";

    String personalHomePageIsShownAlt = "personal_home_page_is_show";
    //交易账户是否显示
    String tradeAccountIsShown = "trade_account_is_show";
    // 首页注册引导

    String mainShowRegisterGuide = "main_show_resiter_guide";

    //点击notes的新增后 第一次提示
    String socialTradeNotesNewAddGuide = "social_tradenotes_newadd_guide";

    //用于判断关闭昵称修改后的弹窗是否需要显示的flag
    String changeNickName = "change_nick_name";

    //用于判断昵称修改弹窗是需要否需要awaysshow的flag
    String changeNickNameIsBegin = "change_nick_name_is_begin";

    // =============== 交易相关 ===============
    // 交易-账户切换引导
    String tradeChangeAccountGuide = "trade_change_account_guide";
    String showOrderTradeGuide = "show_order_trade_guide";
    String discussToTradeGuide = "discuss_to_trade_guide";
    String showHistoryOrderGuide = "show_history_order_guide";
    String tradeOrderUserGuide = "trade_order_user_guide";


    String socialHotChangeGuide = "social_hot_change_guide";

    // 社区-板块切换引导
    String socialThemeChangeGuide = "social_theme_change_guide";
    //标签关注弹窗
    String filterSpName = "filter_sp_name";
    //账户切换弹窗
    String userShowSwitchAccountTip = "user_show_switch_account_tip";
    String brandPopGuide = "brand_pop_guide";
    String filterSpKey = "filter_sp_key";
    String brandPopGuideIdList = "brand_pop_guide_id_list";
    String userShowSwitchPageTip = "user_show_switch_page_tip";
}
