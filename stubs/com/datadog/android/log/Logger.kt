// Stand-in for Datadog SDK v1's Logger (com.datadog.android.log), as LogService uses it: d, i and
// e with an optional throwable and attributes. Nothing is sent to Datadog (see Datadog); with
// logcat logs enabled, messages go to logcat under the service name.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    private val serviceName: String,
    private val logcatEnabled: Boolean
) {

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.DEBUG, message, throwable, attributes)
    }

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.INFO, message, throwable, attributes)
    }

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.ERROR, message, throwable, attributes)
    }

    private fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (!logcatEnabled) return
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, serviceName, if (throwable != null) text + "\n" + Log.getStackTraceString(throwable) else text)
    }

    class Builder {
        private var serviceName = "android"
        private var logcatLogsEnabled = false
        private var networkInfoEnabled = false
        private var datadogLogsEnabled = true

        fun setNetworkInfoEnabled(enabled: Boolean): Builder {
            networkInfoEnabled = enabled
            return this
        }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder {
            logcatLogsEnabled = enabled
            return this
        }

        fun setDatadogLogsEnabled(enabled: Boolean): Builder {
            datadogLogsEnabled = enabled
            return this
        }

        fun setServiceName(serviceName: String): Builder {
            this.serviceName = serviceName
            return this
        }

        /**
         * setDatadogLogsEnabled and setNetworkInfoEnabled have no effect here; the real Logger
         * sends logs to Datadog when Datadog logs are on and can attach network info.
         */
        fun build(): Logger = Logger(serviceName, logcatLogsEnabled)
    }
}
