/*
 * Holds user settings and list sort choices across several private preferences files. Toggles such
 * as quick close, trade sound, push, news reminders and the first-position flag, plus the chosen
 * server, live in "setting". Account risk tip flags live in "protocol_name". setSortBy and
 * getSortBy derive both a file name and a key from one logical key through getKeyOfShareprefName
 * and getKeyOfVersion, and getDefaultVaule supplies the fallback. setPush also forwards the choice
 * to PushWrap.
 */
package com.solvator.basiclib.data.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.sdkwrap.PushWrap;
import com.solvator.basiclib.utils.MultiLanguageUtil;

public class MaxcoSettingSharePrefernce {
    /**
     * shareprift名稱
     */
    private static final String TOKEN_SHAREPREF_NAME = "setting";
    /**
     * 协议
     */
    private static final String PROTOCOL_SHAREPREF_NAME = "protocol_name";

    /**
     * 查看跟单信号排序名称
     */
    public static final String SIGNAL_SORT_SHAREPREF_NAME = "sigal_sort_name";

    /**
     * 查看跟单信号分组名称
     */
    public static final String SIGNAL_GROUP_SHAREPREF_NAME = "sigal_group_name";

    /**
     * 查看跟单信号版本名称
     */
    public static final String SIGNAL_VERSION_SHAREPREF_NAME = "sigal_version_name";

    /**
     * 查看跟单信号versionKey
     */
    public static final String KEY_OF_VERSION = "version";

    /**
     * 查看跟单信号排序 key
     */
    public static final String KEY_OF_SORT = "sort_by";

    /**
     * 快速下单key
     */
    private static final String QUICK_TAKE_ORDER = "quick_take_order";

    /**
     * 快速平仓key
     */
    private static final String QUICK_POSITION = "quick_position";

    /**
     * 买卖提示音key
     */
    private static final String TRADER_SOUND = "trader_sound";

    /**
     * 消息推送key
     */
    private static final String PUSH = "push";

    /**
     * 新闻提醒
     */
    private static final String REMIND_NEWS = "remind_news";

    /**
     * 用户选择的服务器key
     */
    private static final String SERVER_NAME = "server_name";

    /**
     * 已选交易商响应信息
     */
    public static final String KEY_OF_ALL_BROKER_RESPONSE = "all_broker_response";

    /**
     * File used by the sort methods when the logical key is KEY_OF_BUZZ_CUT.
     */
    public static final String BUZZ_CUT_SHAREPREF_NAME = "buzz_cut_name";

    public static final String KEY_OF_BUZZ_CUT = "key_of_buzz_cut";

    /**
     * File used only for KEY_OF_HISTORY_ORDER; the profit and trade volume keys fall through to
     * sigal_version_name instead.
     */
    public static final String HISTORY_ORDER_SHAREPREF_NAME = "history_order_name";

    public static final String KEY_OF_HISTORY_ORDER = "key_of_history_order";
    /**
     * 历史持仓订单盈亏排序
     */
    public static final String KEY_OF_HISTORY_ORDER_PROFIT = "key_of_history_order_profit";
    /**
     * 历史持仓订单手数排序
     */
    public static final String KEY_OF_HISTORY_ORDER_TRADE_VOLUME = "key_of_history_order_trade_volume";

    /**
     * 对应的分组响应信息key
     */
    public static final String KEY_OF_GROUP = "signal_group";

    /**
     * 是否为第一次建仓
     */
    private static final String IS_FIRST_POSITION = "is_first_position";

    public static final String LAST_HAND = "last_hand";

    /**
     * 是否开启交易员提示音
     */
    private static final String IS_OPEN_SOUND = "is_open_sound";

    /**
     * A type number is appended when used; for example, type 1 gives the key
     * account_risk_protocol1, so each type has its own flag.
     */
    private static final String ACCOUNT_RISK_PROTOCOL = "account_risk_protocol";

    /**
     * Concatenates the prefix, member ID, type and current language; for example, member 42 with
     * type 1 gives all_broker_response421 followed by the language, so each user, type and
     * language has its own entry.
     */
    public static String getAllTraderKey(int type){
        return KEY_OF_ALL_BROKER_RESPONSE+ UserManager.getMemberId()+type+ MultiLanguageUtil.INSTANCE.getCurrentLanguage();
    }

    /**
     * 清理设置缓存
     */
    public static void clearCache() {
        // Clears only the "setting" file; the protocol and sort files stay as they are and are
        // cleared through clearSignalCache with their names.
        final SharedPreferences mSettings = Utils.getApp().getSharedPreferences(TOKEN_SHAREPREF_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = mSettings.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 清理指定名称的缓存
     */
    public static void clearSignalCache(String shareName) {
        // Accepts any file name; for example, passing SIGNAL_SORT_SHAREPREF_NAME makes getSortBy
        // return its default again.
        final SharedPreferences mSettings = Utils.getApp().getSharedPreferences(shareName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = mSettings.edit();
        editor.clear();
        editor.apply();
    }


    /**
     * 第一次建仓标示is_first_position
     */
    public static boolean isFirstPosition(Context context) {
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        // Defaults to true, so the first position is reported until setFirstPosition(false) is
        // called.
        return token.getBoolean(IS_FIRST_POSITION, true);
    }

    /**
     * 第一次建仓标示is_first_position
     */
    public static void setFirstPosition(Context context, boolean accesstoken) {
        final SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = token.edit();
        editor.putBoolean(IS_FIRST_POSITION, accesstoken);
        editor.apply();
    }

    /**
     * 是否开启交易提示音
     */
    public static boolean isOpenSound(Context context) {
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        // The trader sound is treated as on until it is explicitly turned off.
        return token.getBoolean(IS_OPEN_SOUND, true);
    }

    /**
     * 设置是否开启交易提示音
     */
    public static void setOpenSoundr(Context context, boolean is_open_sound) {
        final SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = token.edit();
        editor.putBoolean(IS_OPEN_SOUND, is_open_sound);
        editor.apply();
    }


    public static void setAccountRiskTipIsShow(Context context,boolean isShow,int type) {
        final SharedPreferences token = context.getSharedPreferences(PROTOCOL_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = token.edit();
        editor.putBoolean(ACCOUNT_RISK_PROTOCOL+type, isShow);
        editor.apply();
    }

    public static boolean getAccountRiskTipIsShow(Context context,int type) {
        final SharedPreferences token = context.getSharedPreferences(PROTOCOL_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        // Defaults to false for any type that was never set.
        return token.getBoolean(ACCOUNT_RISK_PROTOCOL + type, false);
    }


    /**
     * 用户选择的服务器
     *
     * @param context
     */
    public static void setServer(Context context, String server) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SERVER_NAME, server);
        editor.apply();
    }

    /**
     * 用户选择的服务器
     *
     * @param context
     */
    public static String getServer(Context context) {
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        // Returns null when no server has been chosen.
        return token.getString(SERVER_NAME, null);
    }

    /**
     * 设置排序方式
     *
     * @param context
     */
    public static void setSortBy(Context context, String key, String sortBy) {
        // Both the file and the key come from the logical key; for example, KEY_OF_GROUP writes
        // signal_group plus the member ID into sigal_group_name, keeping each member's group
        // separate.
        final SharedPreferences token = context.getSharedPreferences(getKeyOfShareprefName
                (key), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = token.edit();
        editor.putString(getKeyOfVersion(key), sortBy);
        editor.apply();
    }

    private static String getKeyOfShareprefName(String key) {
        // This is a string switch, so a null key throws NullPointerException. Every key not
        // listed, including the history profit and trade volume keys, maps to the
        // sigal_version_name file.
        switch (key) {
            case KEY_OF_SORT:
                return SIGNAL_SORT_SHAREPREF_NAME;
            case KEY_OF_BUZZ_CUT:
                return BUZZ_CUT_SHAREPREF_NAME;
            case KEY_OF_GROUP:
                return SIGNAL_GROUP_SHAREPREF_NAME;
            case KEY_OF_HISTORY_ORDER:
                return HISTORY_ORDER_SHAREPREF_NAME;
            default:
                return SIGNAL_VERSION_SHAREPREF_NAME;
        }

    }

    private static String getKeyOfVersion(String key) {
        // Only the group key is scoped per member. Any key not listed collapses to "version", so
        // different unlisted keys share one slot.
        switch (key) {
            case KEY_OF_GROUP:
                return KEY_OF_GROUP + UserManager.getMemberId();
            case KEY_OF_SORT:
                return KEY_OF_SORT;
            case KEY_OF_HISTORY_ORDER:
                return KEY_OF_HISTORY_ORDER;
            case KEY_OF_HISTORY_ORDER_PROFIT:
                return KEY_OF_HISTORY_ORDER_PROFIT;
            case KEY_OF_HISTORY_ORDER_TRADE_VOLUME:
                return KEY_OF_HISTORY_ORDER_TRADE_VOLUME;
            case KEY_OF_BUZZ_CUT:
                return KEY_OF_BUZZ_CUT;
            default:
                return KEY_OF_VERSION;
        }

    }

    /**
     * 获取排序方式
     *
     * @param context
     */
    public static String getSortBy(Context context, String key) {
        SharedPreferences token = context.getSharedPreferences(getKeyOfShareprefName
                (key), Context.MODE_PRIVATE);
        // Uses the same two mappings as setSortBy, so a read finds what was written under the same
        // logical key.
        return token.getString(getKeyOfVersion(key), getDefaultVaule
                (key));
    }

    private static String getDefaultVaule(String key){
        // The profit and trade volume keys default to "2" and everything else to "0"; for example,
        // getSortBy with KEY_OF_SORT and nothing saved returns "0".
        if (key.equals(KEY_OF_HISTORY_ORDER_PROFIT)||key.equals(KEY_OF_HISTORY_ORDER_TRADE_VOLUME)){
            return String.valueOf(2);
        }else {
            return String.valueOf(0);
        }
    }

    /**
     * 获取 sharePreference
     *
     * @param context
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        // Exposes the "setting" file directly; edits made through it share keys with the typed
        // accessors here.
        final SharedPreferences mSettings = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        return mSettings;
    }

    public static boolean isQuickPosition(Context context) {
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        // Quick close defaults to off, while trade sound, push and news reminders below default to
        // on.
        return token.getBoolean(QUICK_POSITION, false);
    }

    public static void setQuickPosition(Context context, boolean isQuickPosition) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(QUICK_POSITION, isQuickPosition);
        editor.apply();
    }


    public static boolean isTraderSound(Context context) {
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        return token.getBoolean(TRADER_SOUND, true);
    }

    public static void setTraderSound(Context context, boolean isquick) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TRADER_SOUND, isquick);
        editor.apply();
    }


    public static boolean isPush(Context context) {
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        return token.getBoolean(PUSH, true);
    }

    public static void setPush(Context context, boolean push) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PUSH, push);
        editor.apply();
        // Called after the preference is updated, on every call, even when the value has not
        // changed.
        PushWrap.enablePush(push);
    }

    public static boolean isRemindNews(Context context) {
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        return token.getBoolean(REMIND_NEWS, true);
    }

    /**
     * Unlike setPush, this only stores the flag and does not notify PushWrap.
     */
    public static void setRemindNews(Context context, boolean push) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(REMIND_NEWS, push);
        editor.apply();
    }

}
