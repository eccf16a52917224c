/*
 * Top-level constants; loggerServiceName becomes the service name of LogService's logger.
 */
package com.selveria.basic_log

const val loggerServiceName = "88-Android"

const val packageName = "org.example.tradingapp"
