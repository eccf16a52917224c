/*
 * Loads a per-language strings.xml from the app data directory into the application's shared
 * dynamicStrings store, gated by a flag kept in private shared preferences. loadLocalStrings asks
 * getFileInputStream for a stream, which is opened only when the file exists and isNeedUpdate
 * reads the flag as "true". If no stream comes back, the store is cleared instead. putIsNeedUpdate
 * writes the flag that isNeedUpdate later reads, so the flag must be "true" before a load has any
 * effect.
 */
package com.solvator.basiclib.utils.dynamic.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.solvator.basiclib.utils.MultiLanguageUtil;
import com.solvator.basiclib.utils.dynamic.DynamicStringsApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DynamicStringsUtils {

    public static final String SHARED_PREFERENCES_NAME = "dynamic_shared_preferences_name";
    /**
     * Evaluated once when the class loads, so every later path uses this same base directory.
     */
    public static final String SAVE_DYNAMIC_PATH = PathUtils.getAppDataPathExternalFirst();
    public static String FILES_NAME = "strings.xml";
    /**
     * Format template: the first argument is the language and the second is the hash.
     */
    public static String DYNAMIC_STRING_URL = "https://translate.app.example/api/v2/translate/action/hotupdate/android?projectId=53&language=%1$s&hash=%2$s";
    public static String IS_UPDATE_DYNAMIC_STRING = "is_update_dynamic_string";


    /**
     * The path follows the current language; for example, if getCurrentFilePath returns "en", the
     * result is SAVE_DYNAMIC_PATH/DynamicString/en.
     */
    public static String getDynamicStringRootPath() {
        String currentLanguage = MultiLanguageUtil.INSTANCE.getCurrentFilePath();
        return SAVE_DYNAMIC_PATH + "/DynamicString/" + currentLanguage;
    }

    public static void loadLocalStrings(Context context) {
        FileInputStream inputStream = getFileInputStream(context);
        if (null != inputStream) {
            try {
                DynamicStringsApplication.getInstance().dynamicStrings.loadStrings(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no file or the flag off, clearing drops any strings loaded earlier, so stale
            // text from another language is not kept.
            DynamicStringsApplication.getInstance().dynamicStrings.clearStrings();
        }
    }


    public static FileInputStream getFileInputStream(Context context) {
        String fileRootPath = getDynamicStringRootPath();
        String filePath = fileRootPath + File.separator + FILES_NAME;
        FileInputStream stream = null;
        try {
            // Any exception is printed and swallowed, and null is returned; a non-null stream must
            // be closed by the caller.
            if (FileUtils.isFileExists(filePath) && isNeedUpdate(context)) {
                stream = new FileInputStream(FileUtils.getFileByPath(filePath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stream;

    }

    /**
     * 动态语言文件更新
     */
    public static boolean isNeedUpdate(Context context) {

        SharedPreferences share = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A missing key defaults to "false", and any stored value other than exactly "true" reads
        // as false.
        return share.getString(IS_UPDATE_DYNAMIC_STRING, "false").equals("true");
    }

    public static void putIsNeedUpdate(Context context, String isNeedUpdate) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(IS_UPDATE_DYNAMIC_STRING, isNeedUpdate);
        // apply writes in the background, but the in-memory preferences show the new value to
        // reads right away.
        editor.apply();
    }
}
