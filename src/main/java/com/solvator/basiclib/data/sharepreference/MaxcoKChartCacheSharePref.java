/*
 * Remembers the last chosen symbol and K-line interval, plus a separate interval for each symbol,
 * scoped to the member ID or to "DEMO" when no user is logged in. saveSymbol writes the latest
 * pair to "KChartCacheSharePref" and the per-symbol interval to "saveKey". getKey reads that
 * per-symbol value back.
 */
package com.solvator.basiclib.data.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.solvator.basiclib.manager.UserManager;

public class MaxcoKChartCacheSharePref {

    /**
     * shareprif name
     */
    public static final String TOKEN_SHAREPREF_NAME = "KChartCacheSharePref";

    public static final String DATA_NAME = "last_symbol";

    public static final String LAST_K = "last_K";

    public static final String KEY_OF_KLINE_CHART = "key_of_kline_chart";


    /**
     * Builds the key as "key" + symbol + owner: symbol EURUSD while logged out gives
     * keyEURUSDDEMO, and member 42 gives keyEURUSD42. Returns "5" when no interval has been saved
     * for that pair.
     */
    public static String getKey(String symbol){
        String type;
        /**
         * 未登录时用 DEMO，否则用会员 ID
         */
        String userInfo = null;
        if (UserManager.getUserResponse()==null){
            type = "DEMO";
        }else {
            userInfo = UserManager.getMemberId()+"";
            type = userInfo;
        }

        // Reads through the application context, yet it hits the same "saveKey" file that
        // saveSymbol writes through the caller's context.
        final SharedPreferences token = Utils.getApp().getSharedPreferences("saveKey", Context.MODE_PRIVATE);
        return token.getString("key"+symbol+type,"5");
    }

    /**
     * 保存最后选择的品种和K线周期
     *
     * @param context
     */
    public static void saveSymbol(Context context,String symbol,String kInte) {

        // A null context returns before either file is written.
        if(context==null){
            return;
        }

        String type;
        /**
         * 未登录时用 DEMO，否则用会员 ID
         */
        String userInfo = null;
        if (UserManager.getUserResponse()==null){
            type = "DEMO";
        }else {
            userInfo = UserManager.getMemberId()+"";
            type = userInfo;
        }

        final SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_SHAREPREF_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // These two keys are overwritten on every save and are not scoped to a user, so they hold
        // only the most recent choice.
        editor.putString(DATA_NAME, symbol);
        editor.putString(LAST_K, kInte);
        editor.apply();

        //保存symbol对应的k线
        SharedPreferences token = context.getSharedPreferences("saveKey",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = token.edit();
        // Must match the key built in getKey, or the saved interval will not be found there.
        editor1.putString("key"+symbol+type, kInte);
        editor1.apply();

    }

}
