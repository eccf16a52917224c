/*
 * Builds hybrid page URLs from Config.getHybridUrl2(), a page path, and a fixed query tail made of
 * time and lang-time from GlobalConfigViewModel plus the current language. Every path passed to
 * buildUrl ends in "?" or "&", because the tail is appended straight after it. For example,
 * getRecordUrl("x") yields "<hybrid>/record?type=x&time=…&lang=…&lang-time=…".
 */
package com.solvator.basiclib.manager

import com.solvator.basiclib.config.Config
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.solvator.basiclib.utils.global.GlobalConfigViewModel

object KUrlManager {
    /**
     * Reads the time values and language on every call, so each URL reflects the global config at
     * the moment it is built.
     */
    fun buildUrl(url: String): String {
        return Config.getHybridUrl2() + "/" + url + "time=${GlobalConfigViewModel.get().upTime}&lang=${MultiLanguageUtil.currentLanguage}&lang-time=${GlobalConfigViewModel.get().langTime}"
    }

    @JvmStatic
    fun getBindUsdtUrl() = buildUrl("bind/usdt?")

    @JvmStatic
    fun getBindBankUrl() = buildUrl("bind/bank?")

    @JvmStatic
    fun getCryptoWalletBindUrl() = buildUrl("bind/crypto-wallet?")

    @JvmStatic
    fun getWithdrawMethodUrl() = buildUrl("withdraw/withdraw-method?")

    @JvmStatic
    fun getDepositMethodUrl() = buildUrl("deposit/deposit-method?")

    @JvmStatic
    fun getTransferUrl(account: String) = buildUrl("transfer?account=$account&")

    @JvmStatic
    fun getReloadUrl() = buildUrl("re-load?")

    @JvmStatic
    fun getRecordUrl(type: String) = buildUrl("record?type=$type&")

    @JvmStatic
    fun getAccountInfoUrl(account: String, status: Int) =
        buildUrl("account-info?account=$account&status=${status}&")

    @JvmStatic
    fun getOpenAccountUrl(): String {
        // Picks the add-account path when AccountManager reports a demo account, and the plain
        // open-account path otherwise.
        return if (AccountManager.hasDemoAccount()) {
            buildUrl("open-account/add-account?")
        } else {
            buildUrl("open-account?")
        }
    }

    @JvmStatic
    fun getPersonalUrl() = buildUrl("profile/personal?")

    @JvmStatic
    fun getModifyPhoneUrl() = buildUrl("profile/modify-phone?")

    @JvmStatic
    fun getAboutUrl() = buildUrl("about?")

    @JvmStatic
    fun getActivityDetailsUrl(activityId: String, articleId: String) =
        buildUrl("activity/details?activityId=$activityId&articleId=$articleId&")
}
