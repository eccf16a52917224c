/*
 * Picks the hosts that the app's HTTP APIs will use and sets those APIs up during app startup.
 * create builds one OkHttpClient. If all three hosts saved from an earlier start are present, it
 * sets up the APIs at once. Otherwise it fetches backup config documents whose node lists are
 * probed in the background for api, webapp and api-td hosts. The first probe that succeeds for
 * each kind wins: it writes the shared @Volatile host field and the "start_up" preferences, sets
 * up that API group and cancels its other probes.
 */
package com.solvator.basiclib.application.startup

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.net.interceptor.MessageInterceptor
import com.solvator.basiclib.net.model.kvb.response.KAppInfoResponse
import com.solvator.basiclib.utils.Base64Utils
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.utils.global.MaxcoGlobalConfig
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

/**
 * Runs off the main thread after InitStartup and HwkStartup while the main thread waits, but
 * create returns once requests are enqueued, so probed hosts may still be empty when the main
 * thread resumes.
 */
class NetWorkStartup : AndroidStartup<Unit>() {

    @Volatile
    var hybridHost: String = SPUtils.getInstance("start_up").getString("Hybrid_Host")

    @Volatile
    var apiHost: String = SPUtils.getInstance("start_up").getString("Api_Host")

    @Volatile
    var tradeHost: String = SPUtils.getInstance("start_up").getString("Trade_Host")

    //0正式 1测试
    private val type: Int = SPUtils.getInstance().getInt("url_type", 1)

    //orkHttp3
    private var httpClient: OkHttpClient? = null

    /**
     * 网络请求库，放到线程池中去完成初始化
     */
    override fun create(context: Context) {
        // Both timeouts are one second, so a slow node fails its probe and leaves the slot for a
        // faster one.
        httpClient =
            OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.SECONDS)
                .readTimeout(1, TimeUnit.SECONDS)
                .addInterceptor(MessageInterceptor())
                .build()

        // All three hosts came from the last start, so no probing or config fetch happens in this
        // branch.
        if (hybridHost.isNotEmpty()
            && apiHost.isNotEmpty()
            && tradeHost.isNotEmpty()
        ) {
            LogUtils.e("tom.lee 缓存接口可用，继续初始化")
            HttpManager.initApis()
            MaxcoGlobalConfig.init()
            MaxcoGlobalConfig.getErrorCode()
        } else {
            LogUtils.e("tom.lee 接口挂壁，获取新域名")
            // The probes below set up only a host that is still empty, so the APIs on a host
            // kept from the last start are set up here.
            if (apiHost.isNotEmpty()) {
                initApiHost()
            }
            if (hybridHost.isNotEmpty()) {
                initHybridHost()
            }
            if (tradeHost.isNotEmpty()) {
                initTradeHost()
            }
            // Runs even when some hosts are known, since the probes only fill hosts that are still
            // empty.
            findBackupJson()
        }

        // Runs straight away without waiting for any asynchronous probe.
        initBaseHost()
    }

    override fun dependencies(): MutableList<Class<out Startup<*>>>? {
        return mutableListOf(
            InitStartup::class.java,
            HwkStartup::class.java
        )
    }

    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = true

    /**
     * Fixed once at construction. With logging on and type left at its default 1, the first list
     * is used, and in any other case the second.
     */
    private val jsonList = if (FollowMeApp.instance.isLogEnabled() &&
        type != 0
    ) {
        arrayListOf(
            "https://webapp.test-node.example/api/info",
            "https://gitee.com/sample-user/app-config/raw/dev/info.json",
            "https://gitcode.net/sample-org/app-config/-/raw/dev/info.json",
        )
    } else {
        arrayListOf(
            "https://sample-org.github.io/app-info.json",
            "https://app-one.example/api/info",
            "https://app-two.example/api/info",
            "https://app-three.example/api/info",
        )
    }

    /**
     * Requests every config URL in parallel. Each reply that doRequest accepts probes every node,
     * so several replies can each rewrite upTime and langTime and enqueue their own probes.
     */
    private fun findBackupJson() {
        jsonList.forEach { url ->
            doRequest(url, { json ->
                val kAppInfoResponse: KAppInfoResponse
                // Responses from URLs containing "git" wrap the config in a Base64 "Data" field
                // that is decoded and then passed through EncodeUtils.urlDecode. Other URLs return a
                // Response envelope whose data field holds the config.
                if (url.contains("git")) {
                    val decodeToString = EncodeUtils.urlDecode(
                        Base64Utils.decodeToString(
                            json["Data"].asString
                        )
                    )
                    kAppInfoResponse =
                        Gson().fromJson<KAppInfoResponse>(
                            decodeToString,
                            KAppInfoResponse::class.java
                        )
                } else {
                    // The anonymous TypeToken keeps the generic argument KAppInfoResponse, which a
                    // plain class literal would lose to erasure.
                    val response =
                        Gson().fromJson<com.solvator.basiclib.net.model.basemodel.Response<KAppInfoResponse>>(
                            json,
                            object : TypeToken<com.solvator.basiclib.net.model.basemodel.Response<KAppInfoResponse>>() {}.type
                        )
                    kAppInfoResponse = response.data
                }
                LogUtils.e("tom.lee 解析成功的备用配置：" + url)

                //版本更新时间
                GlobalConfigViewModel.get().upTime = kAppInfoResponse.upTime
                SPUtils.getInstance().put("uptime", kAppInfoResponse.upTime)
                //国际化更新时间
                GlobalConfigViewModel.get().langTime = kAppInfoResponse.langTime
                SPUtils.getInstance().put("lang_time", kAppInfoResponse.langTime)

                // Each node enqueues three probes, so a list of 3 nodes starts 9 requests.
                kAppInfoResponse.nodeList.forEach { host ->
                    getApiHost(host)
                    getHybridHost(host)
                    getTradeHost(host)
                }
                // Checked right after enqueueing, so this sees only hosts set by probes from
                // earlier replies or by the last start. When it is true, the remaining config
                // fetches are cancelled by substring.
                if (!TextUtils.isEmpty(hybridHost)
                    && !TextUtils.isEmpty(apiHost)
                    && !TextUtils.isEmpty(tradeHost)
                ) {
                    cancelRequest("api/info", false)
                    cancelRequest("info.json", false)
                }
            }, { url, msgWrong ->
                LogUtils.e("tom.lee 域名校验失败：${url} $msgWrong")
            })
        }
    }

    /**
     * With logging disabled the environment is forced to 0 whatever url_type holds.
     */
    private fun initBaseHost() {
        if (FollowMeApp.instance.isLogEnabled()) {
            Config.BaseUrlManager.setEnv(type)
        } else {
            Config.BaseUrlManager.setEnv(0)
        }
    }

    fun initApiHost() {
        LogUtils.e("tom.lee 最终域名：apihost= " + "$apiHost  ")
        val apiDomain = "https://api.${apiHost}"
        GlobalConfigViewModel.get().apiDomain = apiDomain
        SPUtils.getInstance().put("api_domain", apiDomain)
        val cmsDomain = "https://cmsapi.${apiHost}"
        GlobalConfigViewModel.get().cmsDomain = cmsDomain
        SPUtils.getInstance().put("cms_domain", cmsDomain)

        HttpManager.initSocialApi()
        HttpManager.initCmsApi()

        MaxcoGlobalConfig.init()
    }

    fun initHybridHost() {
        LogUtils.e("tom.lee 最终域名：hybridHost=" + "$hybridHost ")
        val webDomain = "https://webapp.${hybridHost}"
        GlobalConfigViewModel.get().webDomain = webDomain
        SPUtils.getInstance().put("web_domain", webDomain)

        HttpManager.initJsApi()

        MaxcoGlobalConfig.getErrorCode()
    }

    fun initTradeHost() {
        LogUtils.e("tom.lee 最终域名：tradeHost= " + tradeHost)
        val webTradeDomain = "https://api-td.${tradeHost}"
        GlobalConfigViewModel.get().webTradeDomain = webTradeDomain
        SPUtils.getInstance().put("webtrade_domain", webTradeDomain)

        HttpManager.initTradeApi()
    }

    /**
     * Only the first successful probe sets apiHost. Later successes find it non-empty and only
     * cancel, so the preference and API setup happen once per start.
     */
    internal fun getApiHost(host: String) {
        LogUtils.e("tom.lee 准备apiHost：${host}  " + apiHost)
        checkHost("https://api.${host}/test", {
            if (TextUtils.isEmpty(apiHost)) {
                apiHost = host
                //网络域名 host 记录
                SPUtils.getInstance("start_up").put("Api_Host", host)
                initApiHost()
            }
            cancelRequest("https://api.")
        })
    }

    internal fun getHybridHost(host: String) {
        LogUtils.e("tom.lee 准备HybridHost：${host}   " + hybridHost)
        // This probe hits the bare webapp root rather than a /test path.
        checkHost("https://webapp.${host}", {
            if (TextUtils.isEmpty(hybridHost)) {
                hybridHost = host
                //网络域名 host 记录
                SPUtils.getInstance("start_up").put("Hybrid_Host", host)
                initHybridHost()
            }
            cancelRequest("https://webapp.")
        })
    }

    internal fun getTradeHost(host: String) {
        LogUtils.e("tom.lee 准备tradeHost：${host}  " + tradeHost)
        checkHost("https://api-td.${host}/test", {
            if (TextUtils.isEmpty(tradeHost)) {
                tradeHost = host
                //网络域名 host 记录
                SPUtils.getInstance("start_up").put("Trade_Host", host)
                initTradeHost()
            }
            // The prefix has no trailing dot, so it only matches api-td probes.
            cancelRequest("https://api-td")
        })
    }

    /**确认域名是否可用*/
    private fun checkHost(url: String, callback: (String) -> kotlin.Unit = {}) {
        // A host counts as available only on a non-null body with status 200. Failures, including
        // cancelled calls, are only logged. If create has not built the client yet, nothing is
        // sent.
        val request = Request
            .Builder()
            .url(url)
            .get()
            .build()

        httpClient?.newCall(request)?.let {
            FirebasePerfOkHttpClient.enqueue(it, object : Callback {
                override fun onFailure(call: Call, e: java.io.IOException) {
                    LogUtils.e("tom.lee checkHost报错：${url} ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.body() != null && response.code() == 200) {
                        callback(url)
                    }
                }
            })
        }
    }

    /**
     * Calls onJson only for a JSON object whose "Code" is 0. Any other outcome reaches onError
     * with a reason; for example {"Code":3} reports code 3, and a JSON array reports a parse
     * failure.
     */
    private fun doRequest(
        url: String,
        onJson: (jsonObject: JsonObject) -> Unit = {},
        onError: (String, String) -> Unit = { _, _ -> }
    ) {
        val request =
            Request
                .Builder()
                .url(url)
                .get()
                .build()

        httpClient?.newCall(request)?.let {
            FirebasePerfOkHttpClient.enqueue(it, object : Callback {
                override fun onFailure(call: Call, e: java.io.IOException) {
                    onError(url, "请求失败：${e.localizedMessage}")
                }

                override fun onResponse(call: Call, response: Response) {
                    response.body()?.let { responseBody ->
                        val bufferedSource = responseBody.source()
                        val contentLength = responseBody.contentLength()
                        // Loads the whole body into the source's buffer so it can be cloned and
                        // read below.
                        bufferedSource.request(Long.MAX_VALUE) // Buffer the entire body.
                        var buffer = bufferedSource.buffer()
                        try {
                            // An unknown length (-1) passes; only an explicit 0 is rejected.
                            if (contentLength != 0L) {
                                if ("gzip".equals(response.headers()["Content-Encoding"], true)) {
                                    // Decompresses from a clone and then replaces buffer with the
                                    // inflated bytes, leaving the source buffer untouched.
                                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                                        buffer = Buffer()
                                        buffer.writeAll(gzippedResponseBody)
                                    }
                                }
                                // Reading from a clone leaves buffer's bytes in place.
                                val string = buffer.clone().readString(Charset.forName("UTF-8"))
                                if (string.isNotBlank()) {
                                    val ob = JsonParser().parse(string)
                                    if (ob is JsonObject && ob["Code"] != null) {
                                        if (ob["Code"].asInt == 0) {
                                            onJson(ob)
                                        } else {
                                            onError(url, "code不为空，失败：${ob["Code"].asInt}")
                                        }
                                    } else {
                                        onError(url, "ob解析失败：$ob")
                                    }
                                } else {
                                    onError(url, "buffer result 为空")
                                }
                            } else {
                                onError(url, "contentLength为0")
                            }
                        } catch (e: Exception) {
                            onError(url, "解析异常：${e.localizedMessage}")
                        }
                    } ?: run {
                        onError(url, "响应体为空")
                    }
                }
            })
        }
    }

    /**取消请求，指定请求 url*/
    internal fun cancelRequest(url: String, isStart: Boolean = true) {
        // With isStart true the URL must start with the argument, otherwise it only has to contain
        // it. Running calls are checked first, then queued ones, and each cancelled call ends in
        // its callback's onFailure.
        httpClient?.dispatcher()?.runningCalls()?.forEach { call ->
            if (isStart) {
                if (call.request().url().toString().startsWith(url)) {
                    call.cancel()
                }
            } else {
                if (call.request().url().toString().contains(url)) {
                    call.cancel()
                }
            }

        }
        httpClient?.dispatcher()?.queuedCalls()?.forEach { call ->
            if (isStart) {
                if (call.request().url().toString().startsWith(url)) {
                    call.cancel()
                }
            } else {
                if (call.request().url().toString().contains(url)) {
                    call.cancel()
                }
            }
        }
    }

}
