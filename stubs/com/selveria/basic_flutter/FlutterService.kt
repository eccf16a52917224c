// Stand-in for the app's Flutter module: the provider behind "/flutter/service" (FlutterBridge)
// and the Flutter engine it drives, neither of which is in the source. There is no Dart side: a
// page opens as the plain FlutterPageActivity naming the page and its arguments, events sent to a
// page are kept for it, and listeners registered by the native side are called by emit().
package com.selveria.basic_flutter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.bridge.flutter.FlutterBridge
import com.solvator.basiclib.bridge.flutter.FlutterEventCallBack

@Route(path = "/flutter/service", name = "Flutter服务")
class FlutterService : FlutterBridge {

    private var context: Context? = null
    private val listeners = HashMap<String, FlutterEventCallBack>()

    /** Events sent to each page, oldest first, as its Dart side would receive them. */
    val pageEvents = HashMap<String, MutableList<Map<Any, Any>>>()

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun flutterInit(application: Application) {
        // The real module warms up its engine here; the stand-in only keeps the application.
        context = application
    }

    override fun openFlutterPage(pageName: String, arguments: Map<String, Any>, requestCode: Int) {
        val context = context ?: return
        val intent = Intent(context, FlutterPageActivity::class.java)
            .putExtra(FlutterPageActivity.EXTRA_PAGE, pageName)
            .putExtra(FlutterPageActivity.EXTRA_ARGUMENTS, HashMap(arguments))
            .putExtra(FlutterPageActivity.EXTRA_REQUEST_CODE, requestCode)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** A scheme such as maxcoapp://member/deposit?x=1 opens page "member/deposit" with its query as arguments. */
    override fun handleScheme(scheme: String) {
        val uri = Uri.parse(scheme)
        var page = uri.host ?: ""
        val path = uri.path
        if (path != null && path.length > 1) page += path
        val arguments = LinkedHashMap<String, Any>()
        for (name in uri.queryParameterNames) arguments[name] = uri.getQueryParameter(name) ?: ""
        openFlutterPage(page, arguments, 0)
    }

    override fun sendEventToFlutter(pageName: String, arguments: Map<Any, Any>) {
        pageEvents.getOrPut(pageName) { ArrayList() }.add(arguments)
    }

    override fun addEventListener(eventName: String, callback: FlutterEventCallBack) {
        listeners[eventName] = callback
    }

    override fun removeListener(eventName: String) {
        listeners.remove(eventName)
    }

    /** Delivers an event from the (absent) Dart side to the listener registered under its name. */
    fun emit(eventName: String, args: Map<Any?, Any?>) {
        listeners[eventName]?.onEvent(eventName, args)
    }

    override fun initGlobalListener(context: Context) {
        this.context = context.applicationContext
    }

    override fun removeGlobalListener() {
    }
}
