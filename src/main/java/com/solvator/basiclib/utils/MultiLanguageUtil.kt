/*
 * Holds the app's current display language as a singleton, chosen on first access from the stored
 * "dcfx_language" preference or the system locale, and applies its Locale to contexts and to the
 * application's resources. init normalizes the stored code by its prefix and matches it against
 * languageList, falling back to the list's first entry. attachBaseContext wraps an activity's base
 * context so its configuration carries that locale, while updateLanguage saves a new code and
 * pushes the locale into the application resources. The other members map the current entry to
 * display names, locales, resource folder names and numeric or short codes.
 */
package com.solvator.basiclib.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.net.model.newmodel.response.MaxcoLanguageResponse
import java.util.Locale

object MultiLanguageUtil {

    const val LANGUAGE_CHINESE_SIMPLIFIED = "zh-CN" // 简体中文
    const val LANGUAGE_CHINESE_TRADITIONAL = "zh-TW" // 繁体中文
    const val LANGUAGE_EN = "en-US" // 英文-美国
    const val LANGUAGE_SPECIAL = "zu-ZA" // 特殊语言
    const val LANGUAGE_VIETNAMESE = "vi-VN" // 越南语-越南
    const val LANGUAGE_MELAYU = "ms-MY" // 马来语-马来西亚
    const val LANGUAGE_BAHASA = "id-ID" // 印尼语
    const val LANGUAGE_KOREA = "ko-KR" // 韩语 no

    /**
     * Of these codes, only zh-CN, en-US, vi-VN, id-ID and zu-ZA have entries in languageList, so
     * the others can never become currentLanguage.
     */
    const val LANGUAGE_THAI = "th-TH" //泰语 no
    const val LANGUAGE_JAPAN = "ja-JP" //日语 no

    /**
     * Always one of the languageList entries: init assigns it before any other member can run, and
     * only updateLanguage replaces it, with a list entry.
     */
    private var appLanguage: LocaleBean

    /**
     * Order matters: index 0 (simplified Chinese) is the fallback when no entry matches, and
     * getLanguageList returns entries in this order.
     */
    private val languageList = listOf(
        LocaleBean(
            LANGUAGE_CHINESE_SIMPLIFIED,
            Locale.SIMPLIFIED_CHINESE,
            MaxcoLanguageResponse.LanguageBean("简体中文", LANGUAGE_CHINESE_SIMPLIFIED),
            "value"
        ),
        LocaleBean(
            LANGUAGE_EN,
            Locale.ENGLISH,
            MaxcoLanguageResponse.LanguageBean("English", LANGUAGE_EN),
            "value-en"
        ),
        LocaleBean(
            LANGUAGE_VIETNAMESE,
            Locale("vi", "VN"),
            MaxcoLanguageResponse.LanguageBean("Tiếng Việt", LANGUAGE_VIETNAMESE),
            "value-vi-rVN"
        ),
        LocaleBean(LANGUAGE_BAHASA,
            Locale("id", "ID"),
            MaxcoLanguageResponse.LanguageBean("Bahasa Indonesia",
                LANGUAGE_BAHASA),
            "value-id-rID"
        )
    ).toMutableList()

    /**
     * Runs on first access to the object, so FollowMeApp's instance must already exist by then.
     */
    init {
        if (FollowMeApp.getInstance().isLogEnabled()) {
            // The zu-ZA entry is appended only when logging is enabled, so it is never the index-0
            // fallback.
            languageList.add(
                LocaleBean(LANGUAGE_SPECIAL,
                    Locale("zu", "ZA"),
                    MaxcoLanguageResponse.LanguageBean("zu-ZA",
                        "zu-ZA"), "value-zu")
            )
        }

        val defaultLanguage = SPUtils.getInstance().getString("dcfx_language", getSystemLanguage())
        val languageBean = languageList[0]

        // 按语言前缀归一化为支持的语言代码，找不到时使用列表第一项
        val realLanguage = kotlin.run {
            // The prefix decides the entry: "en-GB" becomes "en-US", "in-ID" becomes "id-ID", and
            // "zh-CN" passes through unchanged. "ms-MY" is normalized but has no list entry, so it
            // falls back to index 0.
            val split = defaultLanguage.split("-")

            if (split.isNotEmpty()) {
                val languagePrefix = split[0]

                when {
                    languagePrefix.startsWith("en", true) -> {
                        "en-US"
                    }
                    languagePrefix.startsWith("vi", true) -> {
                        "vi-VN"
                    }
                    languagePrefix.startsWith("ms", true) -> {
                        "ms-MY"
                    }
                    languagePrefix.startsWith("id", true) || languagePrefix.equals("in", true) -> {
                        "id-ID"
                    }
                    else -> defaultLanguage
                }
            } else {
                defaultLanguage
            }
        }

        // Matching ignores case; any code with no entry, such as "fr-FR", selects languageList[0].
        appLanguage = languageList.find { it.languageName.equals(realLanguage, true) } ?: languageBean

    }

    /**
     * Returns a new context carrying the locale and leaves the application's resources alone.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private fun createConfigurationResources(context: Context): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(appLanguage.locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun getSysLanguage(): Locale {
        val myLocale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            myLocale = Resources.getSystem().configuration.locales[0]
        } else myLocale = Locale.getDefault()
        return myLocale
    }

    /**
     * Pushes the locale into the application context's resources through updateConfiguration, for
     * API levels below N and after updateLanguage.
     */
    private fun setConfiguration() {
        val locale = appLanguage.locale
        val resources = FollowMeApp.instance.getApp().applicationContext.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        FollowMeApp.instance.getApp().applicationContext.resources
            .updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * 注意，这里的主题一定多要统一，
     */
    fun attachBaseContext(context: Context): Context {
        var baseContext = context
        val configuration: Configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            baseContext = createConfigurationResources(baseContext)
            configuration = baseContext.resources.configuration
        } else {
            setConfiguration()
            configuration = baseContext.resources.configuration
        }
        // AppCompat may later call applyOverrideConfiguration with its own configuration; copying
        // the captured one over it keeps the chosen locale from being replaced.
        return object : ContextThemeWrapper(baseContext, R.style.Theme_AppCompat_Empty) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
                // setTo copies every field, so all values AppCompat passed in are overwritten, not
                // only the locale.
                overrideConfiguration.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }

    fun getLanguageList(): List<MaxcoLanguageResponse.LanguageBean> {
        return languageList.map { it.languageBean }
    }

    fun getLanguageName(): String {
        return appLanguage.languageBean.name
    }

    val currentFilePath: String
        get() = appLanguage.filePath

    fun getCurrentLocale(): Locale {
        return appLanguage.locale
    }

    val currentLanguage: String
        get() = appLanguage.languageName

    /**
     * Builds a code such as "en-US"; a locale with no country yields "en-".
     */
    fun getSystemLanguage(): String {
        return getSysLanguage().language + "-" + getSysLanguage().country
    }

    fun isSimplifiedOrTraditional(): Boolean {
        return currentLanguage.startsWith("zh")
    }

    fun isEnglish(): Boolean {
        // zu-ZA counts as English here.
        return currentLanguage == LANGUAGE_EN || currentLanguage == LANGUAGE_SPECIAL
    }

    /**
     * The raw code is stored even when no entry matches; on the next launch, init normalizes it by
     * prefix.
     */
    fun updateLanguage(languageType: String) {
        SPUtils.getInstance().put("dcfx_language", languageType)

        // Unlike init, this match is case-sensitive, and a miss keeps the current language for
        // this session.
        val find = languageList.find { it.languageName == languageType }

        if (find != null) {
            appLanguage = find
        }

        setConfiguration()
    }

    /**
     * Values are powers of two; any other code, including zu-ZA, maps to 1.
     */
    fun getLanguageType(): Int {
        return when (currentLanguage) {
            "zh-CN" -> 1
            "en-US" -> 2
            "vi-VN" -> 4
            "ms-MY" -> 8
            "id-ID" -> 16
            "th-TH" -> 32
            "zh-TW" -> 64
            else -> 1
        }
    }

    /**
     * Unlisted codes map to "en".
     */
    fun getSimpleCurrentLanguage(): String {
        return when (currentLanguage) {
            "zh-CN" -> "cn"
            "en-US" -> "en"
            "vi-VN" -> "vi-VN"
            "ms-MY" -> "ms-MY"
            "id-ID" -> "id"
            "th-TH" -> "th-TH"
            "zh-TW" -> "tw"
            "ja-JP" -> "ja-JP"
            "ko-KR" -> "ko-KR"
            "zu-ZA" -> "zu-ZA"

            else -> "en"
        }
    }

    /**
     * Only the two Chinese codes get their own values; every other language maps to "EN".
     */
    fun getAnalystLanguage(): String {
        return when (currentLanguage) {
            "zh-CN" -> "ZH_CN"
            "en-US" -> "EN"
            "zh-TW" -> "ZH_TW"

            else -> "EN"
        }
    }

    /**
     * One supported language: its code, the Locale applied to resources, the display bean from
     * getLanguageList, and the path exposed through currentFilePath.
     */
    class LocaleBean(
        val languageName: String,
        val locale: Locale,
        val languageBean: MaxcoLanguageResponse.LanguageBean,
        val filePath: String,
    )
}
