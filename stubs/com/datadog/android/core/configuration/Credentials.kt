// Stand-in for Datadog SDK v1's Credentials (com.datadog.android.core.configuration): the client
// token, environment, variant and RUM application id.
package com.datadog.android.core.configuration

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?
)
