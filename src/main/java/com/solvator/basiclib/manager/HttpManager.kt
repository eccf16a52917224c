/*
 * Builds one shared OkHttpClient when the object is first used, then creates four Retrofit service
 * interfaces on it. Each service has Gson conversion, RxJava2 adapters scheduled on
 * RxUtils.getSchedulerIO(), and its own base URL from Config. Every request passes first through
 * addHeaders, which sets common headers, then through the logging and trade interceptors, then the
 * token and message network interceptors. Since the client is built during object initialisation,
 * FollowMeApp.instance and Utils.getApp() must already be available then. Calling initApis again
 * re-reads the Config URLs and replaces all four service fields.
 */
package com.solvator.basiclib.manager

import android.os.Build
import android.webkit.WebSettings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.config.Config.BaseUrlManager
import com.solvator.basiclib.net.api.CmsApi
import com.solvator.basiclib.net.api.JsApi
import com.solvator.basiclib.net.api.SocialApi
import com.solvator.basiclib.net.api.TradeApi
import com.solvator.basiclib.net.interceptor.CustomLoggingInterceptor
import com.solvator.basiclib.net.interceptor.MessageInterceptor
import com.solvator.basiclib.net.interceptor.TokenInterceptor
import com.solvator.basiclib.net.interceptor.TradeInterceptor
import com.solvator.basiclib.sdkwrap.PushWrap
import com.solvator.basiclib.utils.MaxcoMachineInfo
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.solvator.basiclib.utils.RxUtils
import com.solvator.basiclib.utils.VersionUtil
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

object HttpManager {
    // 超时时间 秒
    private val connectTimeout = 20L
    private val readTimeout = 20L

    lateinit var jsApi: JsApi

    /**
     * 获取设备的 Machine Code
     */
    private val machineCode2: String
        get() {
            return MaxcoMachineInfo.getMachineCode(FollowMeApp.instance)
        }

    /**
     * 获取 WebView 的 UserAgent
     *
     * @return Android的 User Agent
     */
    private val webUserAgent: String
        get() {
            val userAgent: String = try {
                // Falls back to the JVM "http.agent" property whenever asking WebView for its
                // default agent throws.
                WebSettings.getDefaultUserAgent(ActivityUtils.getTopActivity())
            } catch (e: Exception) {
                System.getProperty("http.agent")
            }

            val sb = StringBuffer()
            val len = userAgent.length
            for (i in 0 until len) {
                val c = userAgent[i]
                if (c.code > 31 && c.code < 127) {
                    sb.append(c)
                } else {
                    sb.append(String.format("\\u%04x", c.code))
                }
            }

            return sb.toString()
        }

    private var loggingInterceptor: CustomLoggingInterceptor = CustomLoggingInterceptor()
        .setLevel(
            if (FollowMeApp.instance.isDebug) {
                CustomLoggingInterceptor.Level.BODY
            } else {
                CustomLoggingInterceptor.Level.NONE
            }
        )

    private val tradeInterceptor: TradeInterceptor by lazy {
        TradeInterceptor()
    }
    private val tokenInterceptor: TokenInterceptor by lazy {
        TokenInterceptor()
    }
    private val messageInterceptor: MessageInterceptor by lazy {
        MessageInterceptor()
    }

    /**
     * Rewrites the outgoing request so these values replace any the caller set for the same header
     * names.
     */
    private fun addHeaders(chain: Interceptor.Chain): Response {
        val lang = MultiLanguageUtil.currentLanguage
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        //统一添加 header 参数
        setHeader(originalRequest, requestBuilder, "x-sdk-info", getSdkInfo())
        setHeader(originalRequest, requestBuilder, "Connection", "close")
        setHeader(originalRequest, requestBuilder, "lang", lang)
        setHeader(originalRequest, requestBuilder, "user-agent", webUserAgent)
        if (BaseUrlManager.isBetaEnv()) {
            setHeader(originalRequest, requestBuilder, "env", "beta")
        }

        // Sends an empty Authorization value only when the URL contains "trade/token" and no user
        // is logged in; every other request carries the current authorization header.
        val token = if (chain.request().url().toString().lowercase(Locale.getDefault()).contains("trade/token")
            && !UserManager.isLoggedIn
        ) {
            ""
        } else {
            UserManager.authorizationHeader
        }
        setHeader(originalRequest, requestBuilder, "Authorization", token)

        // A request counts as a NodeJs request when its full URL, lowercased, contains the
        // lowercased Config.getServerNodeJs() string.
        if (chain.request().url().toString().lowercase(Locale.getDefault())
                .contains(Config.getServerNodeJs().lowercase(Locale.getDefault()))
        ) {
            setHeader(originalRequest, requestBuilder, "OS", "Android")
            setHeader(
                originalRequest,
                requestBuilder,
                "App-Version",
                VersionUtil.getVersionNameString(FollowMeApp.instance.getApp())
            )

            val queryUid = originalRequest.url().queryParameter("uid")
            val queryIndex = originalRequest.url().queryParameter("index")
            // 查询当前账户是否过期
            if (queryUid == UserManager.memberId.toString() && queryIndex == UserManager.currentAccountId.toString()) {
                setHeader(
                    originalRequest,
                    requestBuilder,
                    "isDemoExpired",
                    UserManager.isTrialRestricted.toString()
                )
            }

            //添加cookie信息
            if (UserManager.isLoggedIn) {
                setHeader(
                    originalRequest,
                    requestBuilder,
                    "Cookie",
                    "USER_TOKEN=${UserManager.token}"
                )
            }
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    /**
     * Stays null until the init block below assigns it; the init*Api functions do nothing while it
     * is null.
     */
    var okHttpClient: OkHttpClient? = null
        private set

    lateinit var tradeApi: TradeApi
    lateinit var socialApi: SocialApi
    lateinit var cmsApi: CmsApi

    /**
     * Leaves the builder with a single value for key equal to value, whether or not the original
     * request already had that header.
     */
    fun setHeader(
        originalRequest: Request,
        newBuilder: Request.Builder,
        key: String,
        value: String
    ) {
        if (originalRequest.headers().names().contains(key)) {
            newBuilder.removeHeader(key)
            newBuilder.header(key, value)
        } else {
            newBuilder.header(key, value)
        }
    }

    /**
     * Returns part of the header set that addHeaders uses, as a map, but without user-agent and
     * with an empty Authorization whenever the user is logged out, regardless of URL.
     */
    fun getCommonHeaders(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
            .apply {
                put("x-sdk-info", getSdkInfo())
                put(
                    "Authorization",
                    if (UserManager.isLoggedIn) UserManager.authorizationHeader else ""
                )
                put("lang", MultiLanguageUtil.currentLanguage)
                put("Connection", "close")
            }
        if (BaseUrlManager.isBetaEnv()) {
            map["env"] = "beta"
        }
        return map
    }

    fun getAppUserAgent(): String {
        // Produces six semicolon-separated fields: version name, the constant 3, machine code,
        // device model, OS release and the literal "brand_app".
        return StringBuilder().run {
            append(VersionUtil.getVersionName(FollowMeApp.instance))
            append(";")
            append(3)
            append(";")
            append(machineCode2)
            append(";")
            append(Build.MODEL)
            append(";")
            append(Build.VERSION.RELEASE)
            append(";")
            append("brand_app")
            toString()
        }
    }

    fun getSdkInfo(): String {
        // Joins model, Android ID and push token with semicolons, in that order.
        return "${DeviceUtils.getModel()};${DeviceUtils.getAndroidID()};${PushWrap.getToken()}"
    }

    /**
     * Must stay below the okHttpClient declaration: Kotlin runs property initialisers and init
     * blocks in source order, so an init placed above it would have its client reset to null.
     */
    init {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)

            .apply {
                // Test and demo environments get no response cache; other environments get 10 *
                // 1024 * 1024 = 10485760 bytes in the app cache directory.
                if (!BaseUrlManager.isTestOrDemoEnv()) {
                    cache(
                        Cache(
                            Utils.getApp().cacheDir, 10 * 1024 * 1024L
                        )
                    )
                }
            }
            .addInterceptor(Interceptor { chain ->
                addHeaders(chain)
            })
            .addInterceptor(loggingInterceptor)
            .addInterceptor(tradeInterceptor)
            .addNetworkInterceptor(tokenInterceptor)
            .addNetworkInterceptor(messageInterceptor)
            .retryOnConnectionFailure(true)

        okHttpClient = builder.build()
        initApis()
    }

    fun initApis() {
        // Each initializer replaces its lateinit service. If the client is null, the field stays
        // unset and later reads throw UninitializedPropertyAccessException.
        initSocialApi()
        initTradeApi()
        initJsApi()
        initCmsApi()
    }

     fun initCmsApi() {
        okHttpClient?.also {
            cmsApi = Retrofit.Builder()
                .client(it)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(
                        RxUtils.getSchedulerIO()
                    )
                )
                .baseUrl(Config.getCmsUrl())
                .build().create(CmsApi::class.java)
        }
    }

     fun initJsApi() {
        okHttpClient?.also {
            jsApi = Retrofit.Builder()
                .client(it)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(
                        RxUtils.getSchedulerIO()
                    )
                )
                .baseUrl(Config.getHybridUrl2())
                .build().create(JsApi::class.java)
        }
    }

     fun initTradeApi() {
        okHttpClient?.also {
            tradeApi = Retrofit.Builder()
                .client(it)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(
                        RxUtils.getSchedulerIO()
                    )
                )
                .baseUrl(Config.getWebTradeUrl2())
                .build().create(TradeApi::class.java)
        }
    }

     fun initSocialApi() {
        okHttpClient?.also {
            socialApi = Retrofit.Builder()
                .client(it)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(
                        RxUtils.getSchedulerIO()
                    )
                )
                .baseUrl(Config.getServerNodeJs())
                .build().create(SocialApi::class.java)
        }
    }
}
