/*
 * Extension functions that set up, drive and tear down a WebView. bindWebListener sends
 * page-finished, main-frame error and URL-override events to a WebListener and picks a chrome
 * client by context type. configWebSettings enables JavaScript, storage and cookies, and clears
 * the stored cookies. loadUrlOrOpen loads a URL with common headers, the file-chooser functions
 * pass picked URIs back to the page's callback, and destroyWebView tears the view down.
 */
@file:JvmName("WebViewHelperKt")

package com.solvator.basiclib.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.PathUtils
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.widget.webview.MaxcoWebViewClient

/**
 * 绑定 WebView 的监听事件
 */
fun WebView.bindWebListener(webListener: WebListener?) {
    // The client is replaced whole on each call, so binding again drops the previous listener.
    this.webViewClient = object : MaxcoWebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (webListener != null) {
                webListener.onPageFinished(url)
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // With no listener the elvis falls back to the base client's decision; with a
            // listener, its answer is final.
            return webListener?.shouldOverrideUrlLoading(view.context, request.url.toString()) ?: super.shouldOverrideUrlLoading(view, request)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures reach the listener; errors for images, scripts and other
            // subresources are not passed on.
            if (request.isForMainFrame) {
                webListener?.onReceivedError(error.errorCode, error.description.toString(), request.url.toString())
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return webListener?.shouldOverrideUrlLoading(view.context, url) ?: super.shouldOverrideUrlLoading(view, url)
        }
    }

    // FmWebCustomViewChromeClient takes an Activity, so it is used only when the context is one;
    // any other context gets FmWebChromeClient with the listener alone.
    val webChromeClient = if (context is Activity) {
        FmWebCustomViewChromeClient(context as Activity, webListener)
    } else {
        FmWebChromeClient(webListener)
    }

    this.webChromeClient = webChromeClient
}

/**
 * 配置 WebView 的 Setting
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.configWebSettings() {
    val ws = this.settings
    // 启用支持宽视口meta tag的javascript。
    ws.useWideViewPort = true
    // 使WebView加载到屏幕宽度。
    ws.loadWithOverviewMode = true
    ws.domStorageEnabled = true
    ws.databaseEnabled = true
    this.isHorizontalScrollBarEnabled = false
    //默认使用缓存
    ws.cacheMode = WebSettings.LOAD_DEFAULT
    ws.javaScriptEnabled = true
    ws.allowFileAccess = true
    ws.setSupportZoom(false)
    ws.builtInZoomControls = false
    ws.javaScriptCanOpenWindowsAutomatically = true
    ws.cacheMode = WebSettings.LOAD_DEFAULT
    ws.domStorageEnabled = true
    ws.databaseEnabled = true
    ws.databasePath = PathUtils.getExternalAppCachePath() + "/dcfx/database"
    ws.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    // The marker is appended rather than substituted, so the platform's user agent stays intact in
    // front of it.
    ws.userAgentString = ws.userAgentString + " kvbPrime"
    // 设置cookie
    CookieManager.getInstance().setAcceptCookie(true)
    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
    // CookieManager is shared across the app, so these calls clear cookies for every WebView in
    // the process, not just this one.
    CookieManager.getInstance().removeSessionCookie()
    CookieManager.getInstance().removeAllCookie()
}

/**
 * 判断手机是否开启WLAN、移动网络
 */
@Suppress("DEPRECATION")
private fun isNetworkConnected(contexts: Context): Boolean {
    val mConnectivityManager = contexts.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mNetworkInfo = mConnectivityManager.activeNetworkInfo
    // No active network, or one that is not yet connected, yields false.
    return mNetworkInfo?.isConnected ?: false
}

/**
 * 加载 URL 或者 打开外部链接
 */
fun WebView.loadUrlOrOpen(url: String, isFragment: Boolean = false) {
    if (WebViewHelper.isWebUrl(url)) {
        // 本地加载
        val url_ = UrlManager.Url.normalizeUrl(url, false, false)
        this.loadUrl(url_, HttpManager.getCommonHeaders())
    } else {
        // 解析打开外部浏览器
        val context = this.context
        WebViewHelper.openExternal(context, url)
        // Unlike handleUrl, this branch closes the activity without checking whether the main
        // activity is shown.
        if (!isFragment && context is Activity) {
            if (!TextUtils.equals(context.javaClass.simpleName, "MainActivity") &&
                !TextUtils.equals(context.javaClass.simpleName, "SplashActivity")
            ) {
                context.finish()
            }
        }
    }
}

fun WebView.handleFileChooserResult(
    uploadMessage: ValueCallback<Uri>?,
    uploadMessageAboveL: ValueCallback<Array<Uri>>?,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
) {
    if (uploadMessage == null && uploadMessageAboveL == null) return
    // result is a single URI, used only by the single-URI callback; a cancelled pick or an intent
    // with no data gives null.
    val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
    // When both callbacks are set, the array callback is used and the single one is not called.
    if (uploadMessageAboveL != null) {
        extractFileUris(uploadMessage, uploadMessageAboveL, requestCode, resultCode, data)
    } else if (uploadMessage != null) {
        uploadMessage.onReceiveValue(result)
    }
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun WebView.extractFileUris(
    uploadMessage: ValueCallback<Uri>?,
    uploadMessageAboveL: ValueCallback<Array<Uri>>?,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
) {
    var results: Array<Uri>? = null
    if (resultCode == Activity.RESULT_OK && data != null) {
        val dataString = data.dataString
        val clipData = data.clipData
        if (clipData != null) {
            results = Array(clipData.itemCount) { i ->
                val item = clipData.getItemAt(i)
                item.uri
            }
        }
        // A single picked file arrives as data and several arrive as clipData; a non-null
        // dataString replaces the clipData list. A cancelled pick or a null intent sends null,
        // which still answers the pending chooser request.
        if (dataString != null) results = arrayOf(Uri.parse(dataString))
    }
    uploadMessageAboveL?.onReceiveValue(results)
}

fun WebView.destroyWebView() {
    val webView = this
    // 先从父布局移除，再停止加载并销毁
    val parent = webView.parent
    // Removing the view from its parent first detaches it from the window, so stopLoading and
    // destroy run on a view that is no longer drawn.
    if (parent != null) {
        (parent as ViewGroup).removeView(webView)
    }
    webView.stopLoading()
    webView.settings.javaScriptEnabled = false
    webView.clearHistory()
    webView.removeAllViews()
    webView.destroy()
}
