// Stand-in for Datadog SDK v1's Configuration (com.datadog.android.core.configuration), as
// LogService builds it: which features are on, the first-party hosts, interaction tracking and
// the long-task threshold. The stand-in only keeps the values.
package com.datadog.android.core.configuration

class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val firstPartyHosts: List<String>,
    val trackInteractions: Boolean,
    val longTaskThresholdMs: Long
) {

    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var firstPartyHosts: List<String> = emptyList()
        private var trackInteractions = false
        private var longTaskThresholdMs = 0L

        fun setFirstPartyHosts(hosts: List<String>): Builder {
            firstPartyHosts = hosts
            return this
        }

        fun trackInteractions(): Builder {
            trackInteractions = true
            return this
        }

        fun trackLongTasks(longTaskThresholdMs: Long): Builder {
            this.longTaskThresholdMs = longTaskThresholdMs
            return this
        }

        fun build(): Configuration = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled,
            firstPartyHosts, trackInteractions, longTaskThresholdMs
        )
    }
}
