/*
 * Sends app logs to the Datadog SDK behind the LogBridge interface. initDataDog must run first: it
 * starts the SDK, then builds the shared logger. Until then logger is null, so every logging
 * method does nothing. Network, trade and socket events share that logger and are told apart by a
 * log_tag attribute.
 */
package com.selveria.basic_log

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.solvator.basiclib.bridge.log.LogBridge
import com.solvator.basiclib.manager.UserManager

@Route(path = "/log/service", name = "未读数服务")
class LogService : LogBridge {

    companion object {
        /**
         * Requests to these hosts are treated as first-party by Datadog tracing.
         */
        private val allowedHosts = listOf("datadoghq.com", "127.0.0.1")
    }

    /**
     * Every log call goes through this with ?., so calls made before initLogger are dropped.
     */
    private var logger: Logger? = null

    private fun createConfiguration(): Configuration {
        // The four flags enable logs, traces, crash reports and RUM; long tasks over 250 ms are
        // reported.
        return Configuration.Builder(
            true,
            true,
            true,
            true
        ).setFirstPartyHosts(
            allowedHosts
        ).trackInteractions()
            .trackLongTasks(250)
            .build()
    }

    private fun createCredentials(): Credentials {
        // The prod name fills both environment and variant, so builds always report as prod.
        return Credentials(
            DatadogConfig.clientToken,
            DatadogConfig.prodEnv,
            DatadogConfig.prodEnv,
            ""
        )
    }

    override fun initLogger() {
        logger = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setDatadogLogsEnabled(true)
            .setServiceName(loggerServiceName)
            .build()
    }

    override fun init(context: Context?) {
    }

    override fun dataDogE(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>
    ) {
        logger?.e(message, throwable, attributes)
    }

    override fun initDataDog(context: Context) {
        val credentials = createCredentials()
        val configuration = createConfiguration()
        // PENDING consent holds collected data back until setTrackingConsent grants it.
        Datadog.initialize(context, credentials, configuration, TrackingConsent.PENDING)
        Datadog.setVerbosity(Log.VERBOSE)
        initLogger()
    }

    override fun logNetResponse(
        host: String,
        path: String,
        statusCode: Int,
        serverCode: Int,
        msg: String
    ) {
        // Debug level, tagged Request; logTradeRequest sends the same fields at info level, tagged
        // Trading.
        logger?.d("message:$msg", throwable = null, attributes = mapOf<String, Any>(
            "http.host" to host,
            "http.url" to path,
            "http.status_code" to statusCode,
            "http.server_code" to serverCode,
            "log_tag" to "Request"
        ))
    }

    override fun logTradeRequest(
        host: String,
        path: String,
        statusCode: Int,
        serverCode: Int,
        msg: String
    ) {
        logger?.i(msg, throwable = null, attributes = mapOf<String, Any>(
            "http.host" to host,
            "http.url" to path,
            "http.status_code" to statusCode,
            "http.server_code" to serverCode,
            "log_tag" to "Trading"
        ))

    }

    override fun setTrackingConsent() {
        Datadog.setTrackingConsent(TrackingConsent.GRANTED)
    }

    override fun setUserInfo(account: String) {
        // Id, name and email come from UserManager; the account is an extra attribute, and isDemo
        // is sent as 1 or 0.
        Datadog.setUserInfo(
            UserManager.memberId.toString(),
            UserManager.getMemberName(),
            UserManager.getEmail(),
            mapOf("account" to account, "isDemo" to if (UserManager.isDemoUser) 1 else 0)
        )
    }

    override fun trackSocketLog(account: String, message: String) {
        // The account goes into the message text, not an attribute.
        logger?.i(message = "account:$account,message:$message", throwable = null, attributes = mapOf<String, Any>(
            "log_tag" to "Socket"
        ))
    }
}
