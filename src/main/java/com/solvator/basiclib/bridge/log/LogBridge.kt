package com.solvator.basiclib.bridge.log

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.solvator.basiclib.manager.AccountManager

interface LogBridge : IProvider {

    fun initDataDog(context: Context)

    fun setTrackingConsent()

    /**
     * The default reads the current account id at each call, not once.
     */
    fun setUserInfo(account: String = AccountManager.getCurrentAccountId().toString())

    /**
     * Throwable and attributes are optional; an empty map adds no attributes.
     */
    fun dataDogE(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap())

    fun trackSocketLog(account: String, message: String)

    /**
     * Builds the remote logger; initDataDog must have run first.
     */
    fun initLogger()

    /**
     * A plain message, such as an unreachable API node; by default it goes out as an error log.
     */
    fun log(message: String) = dataDogE(message)

    /**
     * statusCode is the HTTP status and serverCode the code in the response body.
     */
    fun logNetResponse(host: String, path: String, statusCode: Int, serverCode: Int, msg: String)

    fun logTradeRequest(host: String, path: String, statusCode: Int, serverCode: Int, msg: String)
}
