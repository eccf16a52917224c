/*
 * Chooses the display locale for a Context from a saved language choice, falling back to the
 * system locale, and applies it. wrapContext picks by API level: from Android N it returns a new
 * configuration Context, and before that it updates the shared Resources and returns the same
 * Context. Both paths get the locale from getSavedLocale.
 */
package com.zhihu.matisse;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LanguageUtil {

    private static final String LANGUAGE_PREF_KEY = "follow me language";

    /**
     * Codes 0 to 2 match getSavedLocale's switch; any other stored int, including the -1 default,
     * means follow the system.
     */
    private static final int LANGUAGE_ZH_CN = 0; // 简体中文
    private static final int LANGUAGE_ZH_TW = 1; // 繁体中文
    private static final int LANGUAGE_EN = 2; // 英文

    /**
     * Callers must use the returned Context, since on N and later the passed one is left
     * unchanged.
     */
    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(context);
        } else {
            return updateLocaleLegacy(context);
        }
    }

    private static int getSavedLanguage(Context context) {
        SharedPreferences sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        // Gives -1 when nothing has been saved.
        return sp.getInt(LANGUAGE_PREF_KEY, -1);
    }

    private static Locale getSavedLocale(Context context) {
        Locale locale;

        switch (getSavedLanguage(context)) {
            case LANGUAGE_ZH_CN:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case LANGUAGE_ZH_TW:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case LANGUAGE_EN:
                locale = Locale.ENGLISH;
                break;
            default:
                // No saved choice or an unknown code, so the system locale is mapped onto the
                // three supported ones.
                locale = getSystemLocale();
        }

        return locale;
    }

    private static String getSystemLanguageTag() {
        Locale systemLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = LocaleList.getDefault().get(0);
        } else {
            systemLocale = Locale.getDefault();
        }
        // Gives e.g. "zh-CN"; a locale with no country gives "zh-", which getSystemLocale maps to
        // English.
        return systemLocale.getLanguage() + "-" + systemLocale.getCountry();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context) {
        Locale locale = getSavedLocale(context);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static Locale getSystemLocale() {
        String systemLanguageTag = getSystemLanguageTag();
        Locale locale;
        switch (systemLanguageTag) {
            case "zh-TW":
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case "zh-CN":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            default:
                // Any other tag, such as "fr-FR" or "zh-HK", falls back to English.
                locale = Locale.ENGLISH;
        }

        return locale;
    }

    private static Context updateLocaleLegacy(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getSavedLocale(context));
        // Before N the shared Resources is updated in place, so the same Context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    
}
