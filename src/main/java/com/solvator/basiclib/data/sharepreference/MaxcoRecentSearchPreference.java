/*
 * Keeps recent search terms in the private preferences file "fm_recent_search". Each term is
 * stored as a value whose key is its insertion time in milliseconds. putString and deleteString
 * both read the current entries through getList first, either to skip a duplicate or to find every
 * entry with a matching name. getList turns the entries into MaxcoRecentSearchEntity objects and
 * sorts them by that class's ordering. Writes use commit(), so they are on disk when the call
 * returns.
 */
package com.solvator.basiclib.data.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.solvator.basiclib.data.viewmodel.MaxcoRecentSearchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MaxcoRecentSearchPreference {
    public static final String FILE_NAME = "fm_recent_search";

    /**
     * 清理缓存
     */
    public static void clearCache() {
        SharedPreferences mSettings = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.clear();
        editor.commit();
    }

    public static void deleteString(Context context, String name) {
        SharedPreferences mSettings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        List<MaxcoRecentSearchEntity> dbEntitys = getList(context);
        SharedPreferences.Editor editor = mSettings.edit();
        // Every entry whose name matches is removed, not only the first.
        for(MaxcoRecentSearchEntity mEntitiy : dbEntitys) {
            if(TextUtils.equals(mEntitiy.getName(), name)) {
                editor.remove(mEntitiy.getId() + "");
            }
        }
        editor.commit();
    }

    public static void putString(Context context, String name) {
        SharedPreferences mSettings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        List<MaxcoRecentSearchEntity> dbEntitys = getList(context);
        for(MaxcoRecentSearchEntity mEntitiy : dbEntitys) {
            if(TextUtils.equals(mEntitiy.getName(), name)) {
                // The term is already stored, so the call returns without refreshing its timestamp
                // key.
                return;
            }
        }
        SharedPreferences.Editor editor = mSettings.edit();
        // The current time becomes the key, and getList later parses it back as the entity id.
        editor.putString(System.currentTimeMillis() +"", name);
        editor.commit();
    }

    public static List<MaxcoRecentSearchEntity> getList(Context context) {
        List<MaxcoRecentSearchEntity> mEntities = new ArrayList<>();
        SharedPreferences mSettings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Iterator<? extends Map.Entry<String, ?>> iterator = mSettings.getAll().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ?> entry = iterator.next();
            // Long.parseLong requires every key in this file to be a decimal number; any other key
            // throws NumberFormatException here.
            long id = Long.parseLong(entry.getKey());
            String name = entry.getValue().toString();
            MaxcoRecentSearchEntity entity = new MaxcoRecentSearchEntity(id, name);
            mEntities.add(entity);
            iterator.remove();
        }
        Collections.sort(mEntities);
        return mEntities;
    }
}
