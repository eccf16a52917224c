/*
 * Keeps the splash-screen data in one private SharedPreferences file named by SPLASH_SP: four
 * strings that are written together and read back as a fixed-position array, plus a separate
 * boolean flag. Every method opens that same file. clearCache reaches it through the application
 * context from Utils, while the other methods use the Context the caller passes in. Writes go
 * through apply, so new values can be read in memory at once while the disk write finishes later.
 */
package com.solvator.basiclib.data.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 存储启动页需要显示的数据
 */
public class MaxcoSplashSharePrefrence {

    private static final String SPLASH_SP = "Splash_sp";
    private static final String SPLASH_IMAGE_URL = "splashImageUrl";
    private static final String SPLASH_END_DATE = "splashEndDate";
    private static final String SPLASH_CLICK_URL = "splashClickUrl";
    private static final String SPLASH_ID = "splashId";
    private static final String SPLASH_SAVE_SUCCEED = "splashSaveSucceed";

    /**
     * Removes every key in the file, including the saved-succeed flag, so isSplashSavedSucceed
     * returns false afterwards.
     */
    public static void clearCache() {
        SharedPreferences sp = Utils.getApp().getSharedPreferences(SPLASH_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.apply();
    }

    public static String[] getSplashInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SPLASH_SP, Context.MODE_PRIVATE);
        // Callers depend on positions: 0 is the image URL, 1 the end date, 2 the click URL and 3
        // the id. A missing key yields "" rather than null.
        String[] splashInfo = new String[4];
        splashInfo[0] = sp.getString(SPLASH_IMAGE_URL, "");
        splashInfo[1] = sp.getString(SPLASH_END_DATE, "");
        splashInfo[2] = sp.getString(SPLASH_CLICK_URL, "");
        splashInfo[3] = sp.getString(SPLASH_ID, "");
        return splashInfo;
    }

    public static void saveSplashInfo(Context context, String imgUrl, String endDate, String clickUrl, String id) {
        SharedPreferences sp = context.getSharedPreferences(SPLASH_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(SPLASH_IMAGE_URL, imgUrl);
        edit.putString(SPLASH_END_DATE, endDate);
        edit.putString(SPLASH_CLICK_URL, clickUrl);
        edit.putString(SPLASH_ID, id);
        // All four keys are committed in one edit, so readers see either all old values or all new
        // ones.
        edit.apply();

    }

    public static void setSplashSavedIsSucceed(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(SPLASH_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(SPLASH_SAVE_SUCCEED, value);
        edit.apply();

    }

    /**
     * Returns false when the flag was never set or has been cleared.
     */
    public static boolean isSplashSavedSucceed(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SPLASH_SP, Context.MODE_PRIVATE);
        return sp.getBoolean(SPLASH_SAVE_SUCCEED, false);
    }
}
