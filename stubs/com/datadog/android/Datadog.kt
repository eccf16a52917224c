// Stand-in for Datadog SDK v1's Datadog entry point (com.datadog.android). The Datadog service
// cannot be reached from here, so nothing is uploaded: the stand-in keeps the setup, consent,
// verbosity and user info, and Logger writes to logcat only.
package com.datadog.android

import android.content.Context
import android.util.Log
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {

    @Volatile
    private var initialized = false

    @Volatile
    private var verbosity = Int.MAX_VALUE

    @Volatile
    private var consent = TrackingConsent.PENDING

    @Volatile
    private var userInfo: Map<String, Any?> = emptyMap()

    /**
     * The credentials and configuration are ignored and no feature starts, while the real SDK sets
     * up the enabled features and uploads to Datadog.
     */
    @JvmStatic
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent
    ) {
        if (initialized) {
            Log.w("Datadog", "The Datadog library has already been initialized.")
            return
        }
        consent = trackingConsent
        initialized = true
    }

    /** The SDK's own log level (an android.util.Log priority); the stand-in only keeps it. */
    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) {
        this.consent = consent
    }

    @JvmStatic
    fun setUserInfo(
        id: String? = null,
        name: String? = null,
        email: String? = null,
        extraInfo: Map<String, Any?> = emptyMap()
    ) {
        userInfo = mapOf("id" to id, "name" to name, "email" to email) + extraInfo
    }
}
