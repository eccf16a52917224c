/*
 * Starts background requests that load server time and remote configuration into shared state, and
 * separately loads localized error messages. init fires two independent requests, and each failure
 * handler only prints a stack trace. Config results are written both to GlobalConfigViewModel and
 * to the SPUtils keys its constructor reads, so the next launch starts from them. The announcement
 * request is nested inside the config success handler, so it runs only after the config loads with
 * isShowAnnounce set. getErrorCode replaces the contents of KResponseMessageCode.errorMap with the
 * map the server returns.
 */
package com.solvator.basiclib.utils.global

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.RetryObservable
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.kvb.response.KAnnouncementResponse
import com.solvator.basiclib.net.model.kvb.response.KConfigBean
import com.solvator.basiclib.net.model.kvb.response.KConfigModel
import com.solvator.basiclib.net.model.kvb.response.KMtTimeResponse
import com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode
import com.solvator.basiclib.net.model.viewmodel.UserViewModel
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Locale

object MaxcoGlobalConfig {

    @SuppressLint("CheckResult")
    fun init() {

        // If socialApi returns null, the safe calls below skip subscribing, so no request is made
        // and no callback runs.
        val observable: Observable<Response<KMtTimeResponse>>? =
            HttpManager.socialApi.getMtServerTime()

        observable?.subscribeOnIoNullable()?.subscribe(Consumer {
            if (it.data != null && it.isSuccess()) {
                // Multiplying by 1000 treats time as seconds and converts it to milliseconds, so
                // 1,700,000,000 becomes 1,700,000,000,000 before getHoursUntil.
                UserViewModel.instance.setMtTime(TimeUtils.getHoursUntil(it.data.time * 1000))
                // This saves the value read back from UserViewModel, which is whatever setMtTime
                // stored.
                SPUtils.getInstance()
                    .put("mt_time", UserViewModel.instance.getMtTime())
            }
        }, Consumer<Throwable> { it.printStackTrace() })

        var codeList = ArrayList<String>()
        // The codes are joined with commas, so with this one entry the query is just the single
        // code.
        codeList.add("double8_android_config")
        val configObservable: Observable<Response<KConfigModel>>? =
            HttpManager.socialApi.getGlobalConfig(codeList.joinToString(","))
        // Failures go through RetryObservable before they reach the error consumer.
        configObservable
            ?.retryWhen(RetryObservable(3, 0))
            ?.subscribe(Consumer {
                if (it.isSuccess && it.data != null) {

                    // The config field holds JSON text, which Gson parses into KConfigBean.
                    val modelConfig = Gson().fromJson(it.data.config, KConfigBean::class.java)

                    // Each flag updates both the in-memory view model and the preference key its
                    // constructor reads, which keeps the two in step.
                    GlobalConfigViewModel.get().tcEnable = modelConfig.isTcEnable
                    SPUtils.getInstance().put("tc_enable", modelConfig.isTcEnable)

                    // postValue is used because this callback is not guaranteed to run on the main
                    // thread.
                    GlobalConfigViewModel.get().isUnderReview.postValue(modelConfig.isUnderReview)
                    SPUtils.getInstance().put("under_review", modelConfig.isUnderReview)

                    if (modelConfig.isShowAnnounce) {
                        HttpManager.cmsApi
                            .getAnnouncementList(
                                "88cn_latest_announcement",
                                1,
                                1,
                                "7cb8c70c48a045e49566af9a49125069",
                                1,
                                1,
                                MultiLanguageUtil.getLanguageType()
                            )
                            .subscribe(Consumer<Response<KAnnouncementResponse>> {
                                if (it.isSuccess && it.data != null) {

                                    // Only the first item is shown, and an empty list opens
                                    // nothing.
                                    if (it.data.Items.isNotEmpty()) {
                                        val bean = it.data.Items[0]
                                        // If appBridge is null, no announcement screen opens.
                                        ServiceBridgeManager.appBridge
                                            ?.toSystemAnnounceActivity(bean.content)
                                    }
                                }
                            }, Consumer<Throwable> {
                                it.printStackTrace()
                            })
                    }

                }
            }, Consumer<Throwable> { it.printStackTrace() })
    }

    /**
     * 是否启用白名单域名
     */
    fun getWhiteHostEnable(): Boolean {
        // This returns a constant, independent of GlobalConfigViewModel.whiteHostEnable.
        return true
    }

    /**
     * 获取错误code提示语
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun getErrorCode() {
        var lang = MultiLanguageUtil.currentLanguage
        // "en-US" maps to "en-uk", then the code is lowercased, so "zh-CN" is requested as
        // "zh-cn".
        if (lang == "en-US") {
            lang = "en-uk"
        }
        val observable: Observable<Response<Any?>>? =
            HttpManager.jsApi?.getErrorCode(lang.lowercase(Locale.ROOT))
        observable?.subscribeOnIoNullable()?.subscribe(Consumer {
            // For a target type of Any, Gson deserializes JSON objects into LinkedTreeMap, which
            // is why data is cast to it.
            val responseMap = it.data as LinkedTreeMap<String, String>
            // Clearing first means codes missing from the new response do not keep their old
            // messages.
            KResponseMessageCode.errorMap.clear()
            for (entry in responseMap) {
                KResponseMessageCode.errorMap[entry.key] = entry.value
            }

        }, Consumer<Throwable> {
            it.printStackTrace()
        })
    }
}
