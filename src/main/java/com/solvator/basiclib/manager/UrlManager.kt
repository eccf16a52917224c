/*
 * Builds web page URLs from link records stored by key in the local object store, and collects the
 * request URLs tied to each page for a single registered preload listener. A lookup reads the
 * record through SQLWrap and prefixes relative paths with the hybrid base URL. It then fills
 * parameters either by replacing "{{name}}" tokens or by appending query pairs, and always adds
 * the current language. Looking up a key also refills the shared requestUrls list and hands a copy
 * to the listener. A blank record starts a background fetch whose results syncUrls writes back
 * into the store, and only later lookups see them.
 */
package com.solvator.basiclib.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.data.objectbox.HostEntity
import com.solvator.basiclib.data.objectbox.RequestUrlEntity
import com.solvator.basiclib.data.objectbox.UrlEntity
import com.solvator.basiclib.data.objectbox.UrlEntity_
import com.solvator.basiclib.manager.url.PreRequestUrlLoadListener
import com.solvator.basiclib.net.model.newmodel.response.MaxcoUrlModel
import com.solvator.basiclib.sdkwrap.SQLWrap
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import io.objectbox.Box

object UrlManager {

    const val FM_NATIVE_TAG = "__fm_native__"

    /**
     * The one registered preload listener; setListener replaces it, and releaseListener clears it
     * only when the same listener asks.
     */
    private var listener: PreRequestUrlLoadListener? = null
    //预加载的request url
    private val requestUrls = mutableListOf<RequestUrlEntity>()

    /**
     * The equality check stops a listener that was replaced earlier from unregistering its
     * successor or dropping the successor's pending request URLs.
     */
    fun releaseListener(listenerTag: PreRequestUrlLoadListener) {
        if (listenerTag == listener) {
            requestUrls.clear()
            listener = null
        }
    }

    @JvmStatic
    fun getBrokerUrl(appId: Int, brokerId: Int): String {
        return ""
    }

    /**
     * Each constant holds the same key text that the accessors at the bottom of the object pass as
     * literals.
     */
    object Url {

        const val KEY_GOOGLE_CHECK = "ssr-broker-account.googleCheck"
        const val KEY_ABOUT_US = "ssr-broker-main.aboutUs"
        const val KEY_H5_PRELOAD = "ssr-broker-hub.h5Preload"
        const val KEY_WITHDRAWAL = "ssr-broker-account.withdrawal"
        const val KEY_DEPOSIT_LIST = "ssr-broker-account.depositList"
        const val KEY_DEPOSIT = "ssr-broker-account.deposit"
        const val KEY_WITHDRAWAL_LIST = "ssr-broker-account.withdrawalList"
        const val KEY_OPEN_ACCOUNT = "ssr-broker-account.openAccount"
        const val KEY_PROFILE = "ssr-broker-account.profile"
        const val KEY_BANK_ACCOUNT = "ssr-broker-account.bankAccount"
        const val KEY_TRADING = "ssr-broker-main.trading"
        const val KEY_PRIVACY_POLICY = "ssr-broker-main.privacyPolicy"
        const val KEY_ACCOUNT_INTRO = "ssr-broker-main.accountIntro"
        const val KEY_USER_AGREEMENT = "ssr-broker-main.userAgreement"
        const val KEY_ACCOUNT_SETTING = "ssr-broker-account.accountSetting"
        const val KEY_TRADING_PASSWORD = "ssr-broker-account.tradingPassword"
        const val KEY_HAVE_NO_ACCOUNT = "ssr-broker-account.haveNoAccount"
        const val KEY_OPEN_ACCOUNT_GUIDE = "ssr-broker-account.openAccountGuide"
        const val KEY_LIVE_DETAIL = "ssr-broker-content.liveDetail"
        const val KEY_ACCOUNT_STATEMENT = "ssr-broker-account.accountStatement"
        const val KEY_ACCOUNT_AGREEMENT = "ssr-broker-account.accountAgreement"
        const val KEY_ARTICLE_DETAIL = "ssr-broker-content.articleDetail"
        const val KEY_VIDEO_DETAIL = "ssr-broker-content.videoDetail"
        const val KEY_NEWSFLASH_DETAIL = "ssr-broker-content.newsflashDetail"
        const val KEY_LIVE_DETAIL_CHAT = "ssr-broker-content.liveDetailChat"
        const val KEY_SAVED = "ssr-broker-content.saved"
        const val KEY_MEMBER_BONUS_LIST = "ssr-broker-account.memberBonusList"
        const val KEY_HISTORY = "ssr-broker-content.history"
        const val KEY_MEMBER_WALLET_LIST = "ssr-broker-account.memberWalletList"
        const val KEY_MEMBER_WITHDRAWAL_LIST = "ssr-broker-account.memberWithdrawalList"
        const val KEY_NPWP = "ssr-broker-account.npwp"
        const val KEY_ABOUT_NEWS_DETAIL = "ssr-broker-main.aboutNewsDetail"
        const val KEY_IDENTIFICATION = "ssr-broker-account.identification"
        const val KEY_TRANSCATION = "ssr-broker-account.transcation"
        const val KEY_MEMBER_SHIP = "ssr-broker-main.memberShip"
        const val KEY_USDT_ACCOUNT = "ssr-broker-account.USDTAccount"
        const val KEY_WALLET_RECORD_BONUS = "ssr-broker-account.walletRecordBonus"
        const val KEY_FOLLOW_US = "ssr-broker-main.followUs"

        // The boxes of the store the app has now (read as SQLWrap reads it), not of the first one seen.
        private val urlBoxFor: Box<UrlEntity>?
            get() = FollowMeApp.boxStore?.boxFor(UrlEntity::class.java)

        /**
         * Same live lookup as above for host records; when the app has no store, every host write
         * below does nothing.
         */
        private val hostBoxFor: Box<HostEntity>?
            get() = FollowMeApp.boxStore?.boxFor(HostEntity::class.java)

        /**
         * 按key获取url，不带额外参数
         */
        @JvmStatic
        fun getUrl(key: String, isDeprecated: Boolean = true): String {
            // The default isDeprecated = true sends callers to getUrlWithParams, while the
            // accessors in UrlManager pass false to reach the placeholder-aware path in buildUrl.
            return buildUrl(key, mapOf<String, Any>(), isDeprecated)
        }

        /**
         * 是否显示标题
         */
        @JvmStatic
        fun isShowTitle(key: String):Boolean{
            // A key with no stored record is treated as not showing a title.
            return SQLWrap.getUrlEntity(key)?.showTitle ?: false
        }

        /**
         * 是否校验链接
         */
        @JvmStatic
        fun isVerifyLink(key: String):Boolean{
            // Unlike showTitle, a missing record defaults to verifying the link.
            return SQLWrap.getUrlEntity(key)?.verifyLink ?: true
        }


        @Deprecated("这个方法有坑，部分url拼接参数会出现问题，除了微博详情用旧版，其他，请用新的getUrl方法")
        @JvmStatic
        fun getUrlWithParams(key: String, params: Map<String, Any?> = mapOf()): String {
            // Each parameter is used twice here: the text "name}}" is regex-replaced with the
            // value, and name=value is also added or updated as a query pair through
            // appendParameter.
            var getUrl = SQLWrap.getUrlEntity(key)?.url ?: ""

            // For a blank record the result is also blank, because appendParameter returns a blank
            // URL unchanged. The refresh started by onEmptyUrl only helps later calls.
            if (getUrl.isNotBlank()) {
                // 加上domain前缀
                if (!getUrl.startsWith("http")) {
                    // startsWith("http") also matches "https", so only relative paths get the
                    // hybrid base prefixed.
                    getUrl = GlobalConfigViewModel.get().getHybridUrl() + getUrl
                }

                //加上参数
                if (params.isNotEmpty()) {
                    for (paramKey in params.keys) {
                        // toString() turns a null value into the text "null".
                        val value = params[paramKey].toString()
                        getUrl = getUrl.replace(Regex("$paramKey\\}\\}"), value)
                        getUrl = appendParameter(getUrl, paramKey, value)
                    }
                }
            } else {
                onEmptyUrl()
            }

            // 检测要预请求的接口
            loadRequestUrlsWithParams(key, params)

            // The old appender replaces an existing lang pair or adds one, so the language is
            // always the last step.
            return appendParameter(getUrl, "lang", MultiLanguageUtil.currentLanguage)
        }

        @JvmStatic
        fun buildUrl(key: String, params: Map<String, Any?> = mapOf(), isDeprecated: Boolean = true): String {
            // With isDeprecated true nothing below runs; the whole result comes from
            // getUrlWithParams.
            if (isDeprecated) {
                return getUrlWithParams(key, params)
            }
            var getUrl = SQLWrap.getUrlEntity(key)?.url ?: ""

            if (getUrl.isNotBlank()) {
                // 加上domain前缀
                if (!getUrl.startsWith("http")) {
                    getUrl = GlobalConfigViewModel.get().getHybridUrl() + getUrl
                }

                //加上参数, 排除_code参数
                if (params.isNotEmpty()) {
                    for (paramKey in params.keys) {
                        // The "_code" entry is never written into the URL, whether as a token or
                        // as a query pair.
                        if (TextUtils.equals("_code", paramKey)) {
                            continue
                        }
                        val isStatic = !(getUrl.contains("{{$paramKey}}"))
                        getUrl = addOrUpdateParameter(
                            getUrl,
                            if (isStatic) paramKey else "{{${paramKey}}}",
                            params[paramKey].toString(), isStatic, false
                        )
                    }
                }
            } else {
                // The same background refresh as in getUrlWithParams; this call still returns a
                // blank result.
                onEmptyUrl()
            }

            // 检测要预请求的接口
            loadRequestUrls(key)

            return addOrUpdateParameter(getUrl, "lang", MultiLanguageUtil.currentLanguage, true, false)
        }

        /**
         * 获得RawUrl
         */
        @JvmStatic
        fun getRawUrl(key: String): String {
            // Returns the stored text as is, without the base prefix, parameters or language, and
            // without touching the preload list.
            return SQLWrap.getUrlEntity(key)?.url ?: ""
        }

        /**
         * 获取提前设置的背景值
         */
        @JvmStatic
        fun getBackground(key: String): String {
            return SQLWrap.getUrlEntity(key)?.background ?: ""
        }

        /**
         * 覆盖保存host列表，缺少默认host时补上
         */
        @JvmStatic
        fun updateHosts(hostList: List<String>) {
            // The host table is replaced in full by the given list. The fixed ".maxco" entry is
            // added at the end only when the list did not already contain it. Duplicates in the
            // list are stored as given.
            var hasEmpty = false
            hostBoxFor?.removeAll()
            for (host in hostList) {
                if (TextUtils.equals(host, ".maxco")) {
                    hasEmpty = true
                }
                hostBoxFor?.put(HostEntity().apply { this.host = host })
            }
            if (!hasEmpty) {
                hostBoxFor?.put(HostEntity().apply { this.host = ".maxco" })
            }
        }

        /**
         * Duplicates are skipped using RequestUrlEntity's equals. The list is cleared first, so it
         * only ever reflects the most recent key.
         */
        private fun loadRequestUrls(key: String) {
            requestUrls.clear()
            val entity = SQLWrap.getUrlEntity(key)
            entity?.requestUrl?.forEach {
                if (!requestUrls.contains(it)) {
                    requestUrls.add(it)
                }
            }

            notifyListener()
        }

        /**
         * The substituted string is written back into each entity object's url field before it is
         * queued, so the same object carries the filled-in URL afterwards.
         */
        private fun loadRequestUrlsWithParams(key: String, params: Map<String, Any?>) {
            requestUrls.clear()
            val entity = SQLWrap.getUrlEntity(key)
            entity?.requestUrl?.forEach { requestUrl ->
                var urlStr: String = requestUrl.url
                if (params.isNotEmpty()) {
                    for (paramKey in params.keys) {
                        urlStr = urlStr.replace(Regex("$paramKey\\}\\}"), params[paramKey].toString())
                    }
                }
                requestUrl.url = urlStr
                if (!requestUrls.contains(requestUrl)) {
                    requestUrls.add(requestUrl)
                }
            }

            notifyListener()
        }

        /**
         * The listener gets a separate copy, so clearing the shared list right after does not
         * empty what it received. With no listener, the entries stay in the list until the next
         * lookup or release.
         */
        fun notifyListener() {
            if (listener != null) {
                val newRequestUrls = mutableListOf<RequestUrlEntity>()
                newRequestUrls.addAll(requestUrls)
                listener?.urlLoad(newRequestUrls)
                requestUrls.clear()
            }
        }

        @JvmStatic
        @SuppressLint("CheckResult")
        fun onEmptyUrl() {
            // The request is subscribed to and not kept, so it cannot be cancelled. Failures are
            // only printed, and a response without success or data changes nothing.
            HttpManager.jsApi.getWebUrls().subscribe({
                if (it.isSuccess && it.data != null) syncUrls(it.data)
            }, { it.printStackTrace() })
        }

        /**
         * Records are upserted by code: an existing record with the same code is reused and
         * overwritten, otherwise a new one is made. Codes missing from urlModels keep their old
         * records. When no store is available, the records are built but not saved.
         */
        fun syncUrls(urlModels: List<MaxcoUrlModel>) {
            Log.d("UrlManager", "syn web url success! ")
            for (webUrl in urlModels) {
                val getUrlEntity =
                    urlBoxFor?.query()?.equal(UrlEntity_.code, webUrl.code)?.build()?.findFirst()
                val url = getUrlEntity ?: UrlEntity()
                url.code = webUrl.code
                url.url = normalizeUrl(webUrl.url, webUrl.isShowTitle, true)
                url.showTitle = webUrl.isShowTitle
                url.msg = webUrl.msg
                url.background = webUrl.background

                // 关联到box后才能操作requestUrl
                urlBoxFor?.attach(url)

                // Clearing before adding makes the incoming request URLs replace the old children
                // instead of adding to them.
                url.requestUrl.clear()
                webUrl.requestUrl?.forEach {
                    val requestUrlObject = RequestUrlEntity()
                    requestUrlObject.url = it.urlX
                    requestUrlObject.name = it.name

                    url.requestUrl.add(requestUrlObject)
                }

                urlBoxFor?.put(url)
            }
        }

        /**
         * 目前原样返回url
         */
        @JvmStatic
        fun normalizeUrl(originUrl: String, isShowTitle: Boolean, needAddTitle: Boolean): String = originUrl

    }

    /**
     * Setting a listener does not hand over request URLs that are already pending; they reach it
     * on the next notifyListener call.
     */
    fun setListener(listenerTag: PreRequestUrlLoadListener) {
        listener = listenerTag
    }

    // 已有"?"结尾时直接追加，否则用"&"连接
    private fun StringBuilder.appendQuery(content: String): StringBuilder {
        if (endsWith("?")) {
            append(content)
        } else {
            append("&$content")
        }
        return this
    }

    @Deprecated("这个方法有坑，请用新的addOrUpdateParameter")
    @JvmStatic
    fun appendParameter(url: String, key: String, value: String): String {
        var urlLink = url.trim()
        if (urlLink.isBlank()) {
            return url
        }

        if (!urlLink.contains('?')) {
            return "$url?$key=$value"
        } else {
            if (urlLink.endsWith('?')) {
                return "$url$key=$value"
            }
            val params = urlLink.split('?')
            var hasExistCode = false

            var index = 0
            for (item in params) {
                val contents = item.split('&')
                if (index > 0) {
                    for (content in contents) {
                        if (content.contains('=')) {
                            val exists = content.split('=')
                            if (hasExistCode == false &&
                                (exists.isNotEmpty() && exists[0] == key.orEmpty())
                            ) {
                                hasExistCode = true
                            }
                            if (exists.size == 2) {
                                if (key.orEmpty() == exists[0]) {
                                    // String.replace swaps every place where this exact pair text
                                    // appears in the URL, not only the one being checked.
                                    urlLink = urlLink.orEmpty()
                                        .replace(content, exists[0] + "=" + value)
                                }
                            } else {
                                continue
                            }
                        }
                    }
                }
                index++
            }
            if (!hasExistCode) {
                urlLink += "&$key=$value"
            }
        }
        return urlLink
    }

    @JvmStatic
    fun addOrUpdateParameter(
        url: String,
        key: String,
        value: String,
        isDefaultParams: Boolean = false,
        isDeprecated: Boolean = true
    ): String {
        // Callers that omit isDeprecated get the old appendParameter behaviour; buildUrl always
        // passes false.
        if (isDeprecated) {
            @Suppress("DEPRECATION")
            return appendParameter(url, key, value)
        }

        var realUrl = url.trim()

        if (realUrl.isBlank()) {
            return url
        }

        // The presence check looks for the exact key=value text, so only an identical pair counts
        // as already there and skips the append.
        if (isDefaultParams) { //需要addOrUpdate
            val keyValue = "&$key=$value"
            if (!realUrl.contains("$key=$value")) {
                var pureUrl = url
                var jumpTag = ""
                var result: String

                if (pureUrl.contains("?")) {
                    //对跳转链接处理
                    if (pureUrl.contains("#")) {
                        jumpTag = pureUrl.substring(pureUrl.indexOf("#"))
                        pureUrl = pureUrl.substring(0, pureUrl.indexOf("#"))
                    }
                    result = pureUrl + keyValue
                } else {
                    result = "$pureUrl?$key=$value"
                }

                result += jumpTag
                realUrl = result
            }
        } else {
            // In this mode key is plain text to replace, and every occurrence is replaced;
            // buildUrl passes "{{name}}" here.
            realUrl = url.replace(key, value)
        }

        return realUrl
    }

    @JvmStatic
    fun removeParameter(url: String, key: String): String {
        var urlLink = url.trim()
        if (urlLink.contains('?') && urlLink.contains(key)) {
            val builder = StringBuilder(urlLink.substring(0, urlLink.indexOf("?") + 1))
            var extra = ""
            //对跳转链接处理
            if (urlLink.contains("#")) {
                extra = urlLink.substring(urlLink.indexOf("#"))
                urlLink = urlLink.substring(0, urlLink.indexOf("#"))
            }

            val params = urlLink.split('?')
            val contents = params[1].split('&')

            val alContents = ArrayList<String>()
            for (i in contents) {
                if (i.contains('=')) {
                    alContents.add(i)
                }
            }

            //移除一个参数，然后拼接
            for (content in alContents) {
                val exists = content.split('=')
                if (exists.size == 2) {
                    if (key != exists[0]) {
                        builder.append(exists[0]).append('=').append(exists[1]).append('&')
                    }
                }
            }
            urlLink = builder.toString().substring(0, builder.length - 1)
            urlLink += extra
            return urlLink
        }

        return url
    }


    @JvmStatic
    fun removeShowTitle(url: String): String {
        return removeParameter(url, "isShowTitle")
    }

    /**
     * 准备调用listener的接口合集
     */
    fun getRequestUrls() = requestUrls

    /**
     * Each read of this property, like the other getters below, builds the URL again. It also
     * refills the preload list and notifies the listener.
     */
    @JvmStatic
    val FOLLOW_US: String
        get() = Url.getUrl("ssr-broker-main.followUs", false)

    /**
     * 开户相关
     */
    @JvmStatic
    fun getOpenAccountKey(): String {
        return if (UserManager.userResponse?.mobile.isNullOrEmpty()
            || UserManager.userResponse?.email.isNullOrEmpty()
        ) "ssr-broker-account.openAccountGuide" else "ssr-broker-account.openAccount"
    }

    @JvmStatic
    fun isShowTitle(key: String): Boolean {
        return Url.isShowTitle(key)
    }

    @JvmStatic
    val PRIVACY_POLICY: String
        get() = Url.buildUrl("ssr-broker-main.privacyPolicy", isDeprecated = false)

    @JvmStatic
    val OPEN_ACCOUNT: String
        get() = if (UserManager.userResponse?.mobile.isNullOrEmpty()
            || UserManager.userResponse?.email.isNullOrEmpty()
        ) Url.buildUrl("ssr-broker-account.openAccountGuide", isDeprecated = false)
        else Url.buildUrl("ssr-broker-account.openAccount", isDeprecated = false)

    @JvmStatic
    fun GOOGLE_CHECK(siteKey: String, action: String) = Url.buildUrl("ssr-broker-account.googleCheck", hashMapOf(
        "siteKey" to siteKey,"action" to action), false)


    @JvmStatic
    val ACCOUNT_INTRO: String
        get() = Url.buildUrl("ssr-broker-main.accountIntro", isDeprecated = false)

    @JvmStatic
    val BANK_ACCOUNT: String
        get() = Url.buildUrl("ssr-broker-account.bankAccount", isDeprecated = false)

    @JvmStatic
    val TRADING: String
        get() = Url.buildUrl("ssr-broker-main.trading", isDeprecated = false)

    @JvmStatic
    val PROFILE: String
        get() = Url.buildUrl("ssr-broker-account.profile", isDeprecated = false)



    @JvmStatic
    val USER_AGREEMENT: String
        get() = Url.buildUrl("ssr-broker-main.userAgreement", isDeprecated = false)

    @JvmStatic
    fun getAccountAgreementUrl(account: String) = Url.buildUrl("ssr-broker-account.accountAgreement", hashMapOf(
        "account" to account), false)

    @JvmStatic
    fun getAboutNewsDetailUrl(id: Long) = Url.buildUrl("ssr-broker-main.aboutNewsDetail", hashMapOf("" to id), false)

    @JvmStatic
    fun getVideoDetailUrl(id: Long) = Url.buildUrl("ssr-broker-content.videoDetail", hashMapOf("" to id), false)

    /**
     * An empty map behaves like passing no parameters, so only the base prefix and the language
     * are applied.
     */
    @JvmStatic
    fun getTransactionUrl() = Url.buildUrl("ssr-broker-account.transcation", mapOf(), false)

    @JvmStatic
    fun getAboutUsUrl() = Url.getUrl("ssr-broker-main.aboutUs", false)

    @JvmStatic
    fun getArticleDetailUrl(id: Long) = Url.buildUrl("ssr-broker-content.articleDetail", hashMapOf("" to id), false)

    @JvmStatic
    fun getLiveDetailChatUrl(id: Long) = Url.buildUrl("ssr-broker-content.liveDetailChat", hashMapOf("" to id), false)

    @JvmStatic
    fun getSavedContentUrl() = Url.buildUrl("ssr-broker-content.saved", mapOf(), false)

    @JvmStatic
    fun getHistoryUrl() = Url.buildUrl("ssr-broker-content.history", mapOf(), false)

    @JvmStatic
    fun getIdentificationUrl() = Url.buildUrl("ssr-broker-account.identification", mapOf(), false)

    /**
     * The Boolean becomes the text "true" or "false" through toString().
     */
    @JvmStatic
    fun getWalletRecordBonusUrl(isFirstOpen: Boolean) = Url.buildUrl("ssr-broker-account.walletRecordBonus", hashMapOf(
        "isFirstOpen" to isFirstOpen), false)

    @JvmStatic
    fun getMemberShipUrl() = Url.buildUrl("ssr-broker-main.memberShip", mapOf(), false)

    /**
     * The Int index is written as its decimal text, either as a query pair or in place of
     * "{{accountIndex}}".
     */
    @JvmStatic
    fun getWithdrawalUrl(accountIndex: Int) = Url.buildUrl("ssr-broker-account.withdrawal", hashMapOf(
        "accountIndex" to accountIndex), false)

    @JvmStatic
    fun getDepositUrl(accountIndex: Int) = Url.buildUrl("ssr-broker-account.deposit", hashMapOf(
        "accountIndex" to accountIndex), false)

    @JvmStatic
    fun getUsdtAccountUrl() = Url.buildUrl("ssr-broker-account.USDTAccount", mapOf(), false)

    @JvmStatic
    fun getHaveNoAccountUrl() = Url.buildUrl("ssr-broker-account.haveNoAccount", isDeprecated = false)

    @JvmStatic
    fun getTradingPasswordUrl(account: String) = Url.buildUrl("ssr-broker-account.tradingPassword", hashMapOf(
        "account" to account), false)

    @JvmStatic
    fun getWithdrawalListUrl(account: String) = Url.buildUrl("ssr-broker-account.withdrawalList", hashMapOf(
        "account" to account), false)

    @JvmStatic
    fun getDepositListUrl(account: String) = Url.buildUrl("ssr-broker-account.depositList", hashMapOf(
        "account" to account), false)

    @JvmStatic
    fun getMemberBonusListUrl(currency: String) = Url.buildUrl("ssr-broker-account.memberBonusList", hashMapOf(
        "currency" to currency), false)

    @JvmStatic
    fun getMemberWalletListUrl(currency: String) = Url.buildUrl("ssr-broker-account.memberWalletList", hashMapOf(
        "currency" to currency), false)

    @JvmStatic
    fun getMemberWithdrawalListUrl(currency: String) = Url.buildUrl("ssr-broker-account.memberWithdrawalList", hashMapOf(
        "currency" to currency), false)

    @JvmStatic
    fun getAccountStatementUrl(account: String) = Url.buildUrl("ssr-broker-account.accountStatement", hashMapOf(
        "account" to account), false)

    @JvmStatic
    fun getNewsflashDetailUrl(id: Long) = Url.buildUrl("ssr-broker-content.newsflashDetail", hashMapOf("" to id), false)

    @JvmStatic
    fun getNpwpUrl() = Url.buildUrl("ssr-broker-account.npwp", mapOf(), false)

    @JvmStatic
    fun getAccountSettingUrl() = Url.buildUrl("ssr-broker-account.accountSetting", isDeprecated = false)

    @JvmStatic
    fun getLiveDetailUrl(id: Long) = Url.buildUrl("ssr-broker-content.liveDetail", hashMapOf("" to id), false)

    /**
     * Goes through getUrl with isDeprecated false, which is the same as buildUrl with no
     * parameters.
     */
    @JvmStatic
    fun getH5PreloadUrl() = Url.getUrl("ssr-broker-hub.h5Preload", false)

}
