/*
 * Holds compile-time constants for the logging setup; LogService reads only the client token and
 * the prod environment name from here when building Datadog credentials.
 */
package com.selveria.basic_log

class DatadogConfig {

    companion object {
        const val clientToken = "<DATADOG_CLIENT_TOKEN>"

        const val debugEnv = "debug"
        /**
         * Passed by LogService as both environment and variant.
         */
        const val prodEnv = "prod"
        const val applicationId = "org.example.tradingapp"

        const val versionName = "1.0"
        const val versionCode = 1
        const val flavor = ""
        const val serviceName = ""
        const val sourceType = ""
        const val sdkVersion = ""
        const val rumApplicationId = ""
        const val remoteConfigUrl = ""
        const val envLabel = ""
        const val buildCommit = "cff7078d"
    }
}
