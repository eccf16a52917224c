// Stand-in for Datadog SDK v1's TrackingConsent (com.datadog.android.privacy): whether collected
// data may be sent.
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
