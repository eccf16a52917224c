/*
 * Records which feature guides have been shown, as boolean flags in the private preferences file
 * "GUIDE_MESSAGE" keyed by the GUIDE_* constants. setGuideInfo marks a key as shown, getGuideInfo
 * reads it back as false until then, and clearCache resets all of them at once.
 */
package com.solvator.basiclib.data.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 功能引导是否已显示
 */
public class MaxcoGuideMsgSharePre {

    public static final String TOKEN_SHAREPREF_NAME = "GUIDE_MESSAGE";

    public static final String GUIDE_FOLLOW = "GUIDE_FOLLOW";

    public static final String GUIDE_MINE = "GUIDE_MINE";

    public static final String GUIDE_TRADE = "GUIDE_TRADE";

    public static final String GUIDE_TRADE_0 = "GUIDE_TRADE_0";

    public static final String GUIDE_TRADE_1 = "GUIDE_TRADE_1";

    public static boolean getGuideInfo(Context context,String key, String defaultValue){
        SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
       // The flag is read with false as its default; the defaultValue argument plays no part in
       // the result.
       return token.getBoolean(key,false);
    }

    public static void setGuideInfo(Context context,String key, String value) {
        final SharedPreferences token = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = token.edit();
        // Writes true whatever value is passed, so a guide can only be marked unshown again
        // through clearCache.
        editor.putBoolean(key,true);
        editor.apply();
    }

    /**
     * 清理缓存
     */
    public static void clearCache() {
        final SharedPreferences mSettings = Utils.getApp().getSharedPreferences(TOKEN_SHAREPREF_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = mSettings.edit();
        editor.clear();
        editor.apply();
    }
}
