package com.solvator.basiclib.bridge.flutter

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface FlutterBridge : IProvider {

    /**
     * The requestCode is passed through so the caller can match the returned result.
     */
    fun openFlutterPage(pageName: String, arguments: Map<String, Any>, requestCode: Int)

    fun sendEventToFlutter(pageName: String, arguments: Map<Any, Any>)

    fun handleScheme(scheme: String)

    fun removeListener(eventName: String)

    /**
     * Callbacks are keyed by eventName, so removeListener takes the same name.
     */
    fun addEventListener(eventName: String, callback: FlutterEventCallBack)

    /**
     * Pair with removeGlobalListener so the context is not held afterwards.
     */
    fun initGlobalListener(context: Context)

    fun removeGlobalListener()

    fun flutterInit(application: Application)

}
