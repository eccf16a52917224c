/*
 * Holds domain overrides and feature flags that are read from SPUtils preferences once, when the
 * view model is built, and turns them into base URLs. Each URL getter prefers a stored domain and
 * falls back to Config.BaseUrlManager when that domain is empty. Callers get the instance through
 * the companion get(), which asks FollowMeApp for it. Writing a field changes only memory, so the
 * preferences stay as they were unless the caller saves them too.
 */
package com.solvator.basiclib.utils.global

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config

/**
 * desc   : 存需要显示或保存到sp中的配置
 */
class GlobalConfigViewModel : ViewModel() {

    /**
     * An empty default means there is no override, so the matching getter below returns the
     * Config.BaseUrlManager URL instead.
     */
    var webDomain: String = SPUtils.getInstance().getString("web_domain", "")
    var apiDomain: String = SPUtils.getInstance().getString("api_domain", "")
    var webTradeDomain: String = SPUtils.getInstance().getString("webtrade_domain", "")

    var cmsDomain: String = SPUtils.getInstance().getString("cms_domain", "")

    /**
     * This is read once, with 0 when the key is missing, and nothing in this class writes it back.
     */
    var upTime: Long = SPUtils.getInstance().getLong("uptime", 0)

    var langTime: Long = SPUtils.getInstance().getLong("lang_time", 0)

    /**
     * This defaults to true when the key was never stored.
     */
    var tcEnable: Boolean = SPUtils.getInstance().getBoolean("tc_enable", true)

    /**
     * LiveData lets observers react when it changes, and postValue lets background threads update
     * it.
     */
    var isUnderReview: MutableLiveData<Boolean> = MutableLiveData<Boolean>(
        SPUtils.getInstance().getBoolean(
            "under_review",
            false
        )
    )

    // 是否启用白名单域名
    var whiteHostEnable: Boolean = true

    fun getHybridUrl(): String {
        // TextUtils.isEmpty treats null and "" alike, so a stored "" brings back the default URL.
        return if (TextUtils.isEmpty(webDomain)) {
            Config.BaseUrlManager.getHybridUrl()
        } else {
            webDomain
        }
    }

    fun getNodeServerUrl(): String {
        return if (TextUtils.isEmpty(apiDomain)) {
            Config.BaseUrlManager.getNodeServerUrl()
        } else {
            apiDomain
        }
    }

    fun getNodeServerUrlPreLoad(): String {
        // Both node-server getters read apiDomain, so one override replaces the normal URL and the
        // preload URL alike.
        return if (TextUtils.isEmpty(apiDomain)) {
            Config.BaseUrlManager.getNodeServerUrlPreLoad()
        } else {
            apiDomain
        }
    }

    fun getCMSUrl(): String {
        return if (TextUtils.isEmpty(cmsDomain)) {
            Config.BaseUrlManager.getCMSUrl()
        } else {
            cmsDomain
        }
    }

    fun getWebTradeUrl(): String {
        return if (TextUtils.isEmpty(webTradeDomain)) {
            Config.BaseUrlManager.getWebtradeUrl()
        } else {
            webTradeDomain
        }
    }

    companion object {
        fun get(): GlobalConfigViewModel {
            // Writers such as MaxcoGlobalConfig go through this method, so the instance returned
            // here is the one their updates reach.
            return FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
        }
    }

}
