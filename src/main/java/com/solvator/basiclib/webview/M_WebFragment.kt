/*
 * A base fragment hosts a WebView. initWebView stores the view and an optional loading dialog,
 * applies settings and wraps the caller's WebListener, so that page-finish, progress, error,
 * title, file-chooser and navigation events pass through fragment logic before reaching the
 * caller. A load error swaps the WebView for a retry view in the same parent, and hasLoadError
 * decides on the next finished page whether that view is removed. File-chooser callbacks are
 * stored, a runtime permission is requested, and the picked file reaches them in onActivityResult.
 * The presenter is exposed to JavaScript as "__fm_native__" only while the URL's host matches the
 * hybrid host from global config.
 */
package com.solvator.basiclib.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.R
import com.solvator.basiclib.base.WFragment
import com.solvator.basiclib.expand.kotlin.showNeverAskPermissionDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.mvp.base.WebPresenter
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.widget.webview.MaxcoLoadFailedView

abstract class M_WebFragment<P : IPresenter, B : ViewDataBinding> : WFragment<P, B>(), WebPresenter.View {

    /**
     * This is set by onReceivedError and cleared at every onPageFinished. A finish that comes
     * while it is true leaves the failure view in place.
     */
    private var hasLoadError = false

    /**
     * These hold the callbacks that onShowFileChooser receives. They are answered in
     * onActivityResult, or with null when the permission is denied.
     */
    private var filePathCallback: ValueCallback<Uri>? = null

    private var filePathCallbacks: ValueCallback<Array<Uri>>? = null

    /**
     * This view is created on the first load error and reused for later errors.
     */
    private var loadFailedView: MaxcoLoadFailedView? = null

    private var loadingDialog2: Dialog? = null

    private var webView: WebView? = null

    @SuppressLint("JavascriptInterface")
    fun initWebView(webView: WebView?, loadingDialog: Dialog? = null, listener: WebListener) {
        this.webView = webView
        this.loadingDialog2 = loadingDialog
        if (webView == null) {
            return
        }
        webView.configWebSettings()
        webView.bindWebListener(object : WebListener() {
            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                // 先移除加载失败的view
                if (!this@M_WebFragment.hasLoadError) {
                    (webView.parent as? ViewGroup)?.removeView(loadFailedView)
                }
                // The flag is cleared after the check. For example, an error followed by its
                // finish keeps the failure view, and the next error-free finish removes it.
                hasLoadError = false
                resetHook()
                listener.onPageFinished(url)
            }

            override fun onProgressChanged(newProgress: Int) {
                super.onProgressChanged(newProgress)
                // The dialog is dismissed once progress reaches half, not when the page finishes.
                if (newProgress >= 50) {
                    loadingDialog?.dismiss()
                }
                listener.onProgressChanged(newProgress)
            }

            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(errorCode, description, failingUrl)
                hasLoadError = true
                listener.onReceivedError(errorCode, description, failingUrl)
                // The caller is notified before the fragment shows its own failure view.
                showLoadFailedView(webView, this@M_WebFragment, listener)
            }

            override fun onReceivedTitle(title: String?) {
                super.onReceivedTitle(title)
                listener.onReceivedTitle(title)
            }

            override fun onShowFileChooser(
                filePathCallback: ValueCallback<Uri>?,
                filePathCallbacks: ValueCallback<Array<Uri>>?,
                fileChooserParams: Array<out String>?
            ): Boolean {
                super.onShowFileChooser(filePathCallback, filePathCallbacks, fileChooserParams)
                // Both callbacks are stored first, because the grant or denial arrives later
                // through the permission callback.
                this@M_WebFragment.filePathCallback = filePathCallback
                this@M_WebFragment.filePathCallbacks = filePathCallbacks
                return chooseFileWithPermissionCheck(fileChooserParams)
            }

            override fun shouldOverrideUrlLoading(context: Context, url: String?): Boolean {
                if (url == null) {
                    return false
                }
                // This records whether the navigation target is on the hybrid host. If parsing
                // throws, isLocalHost returns the previous value.
                this@M_WebFragment.shouldOverrideUrl = isLocalHost(url)
                // The bridge is added or removed before the caller's listener decides whether to
                // override the navigation.
                exposeBridgeFor(url)
                return listener.shouldOverrideUrlLoading(context, url)
            }
        })

        // The presenter is registered here whatever the URL is. exposeBridgeFor then adjusts it on
        // every navigation and on every loadWebUrl call.
        webView.addJavascriptInterface(presenter, "__fm_native__")
    }

    /**
     * 是否重写网络链接
     */
    protected var shouldOverrideUrl = true

    private fun resetHook() {}

    /**
     * This does nothing unless the WebView sits in a ViewGroup. The failure view copies the
     * WebView's layout params to take its place, and it is added only while it has no parent, so
     * repeated errors never add it twice. Retry only restores visibility and calls
     * listener.onRetry; reloading is left to the listener.
     */
    private fun showLoadFailedView(webView: WebView, webFragment: M_WebFragment<*, *>, listener: WebListener) {
        val parent = webView.parent
        if (parent is ViewGroup) {
            if (webFragment.loadFailedView == null) {
                webFragment.loadFailedView = MaxcoLoadFailedView(webFragment.mActivity)
                webFragment.loadFailedView?.setBackButtonVisible(View.GONE)
                webFragment.loadFailedView?.setRetryButtonClickListener {
                    webView.visibility = View.VISIBLE
                    webFragment.loadFailedView?.visibility = View.GONE
                    listener.onRetry()
                }
                webFragment.loadFailedView?.layoutParams = webView.layoutParams
            }
            if (webFragment.loadFailedView?.parent == null) {
                parent.addView(webFragment.loadFailedView)
            }
            webView.visibility = View.GONE
            webFragment.loadFailedView?.visibility = View.VISIBLE
        }
    }

    private val fileSizeLimit: Int = 128 * 1024 // 128Kb

    fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Only images are offered, under request code 1000, and the result comes back through
        // onActivityResult.
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 1000)
    }

    /**
     * acceptType is not read. On API 33 and above the media image and video permissions are
     * requested; older versions request the external storage pair. The method always returns true,
     * so the WebView treats the chooser as handled. On denial, both callbacks receive null, which
     * answers the page's pending chooser request.
     */
    protected fun chooseFileWithPermissionCheck(acceptType: Array<out String>?): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        } else {
            arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        }

        PermissionManager.getInstance().requestPermissions(
            getActivityInstance(),
            permissions,
            { granted ->
                if (granted) {
                    openFileChooser()
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallbacks?.onReceiveValue(null)
                    mActivity.showNeverAskPermissionDialog(
                        ResUtils.getString(R.string.permission_deny_message_photo),
                        false
                    )
                }
            },
            {
            },
            {
            }
        )
        return true
    }

    fun loadWebUrl(url: String) {
        webView?.let {
            // The bridge is set for the new URL before loading starts, so the first page already
            // sees the right state.
            exposeBridgeFor(url)
            it.loadUrlOrOpen(url, true)
        }
    }

    override fun loadUrl(info: String) {
        // The string is run as JavaScript, and its result is discarded.
        webView?.evaluateJavascript(info, null)
    }

    /**
     * 结果交给 presenter 和文件选择回调处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (presenter as? WebPresenter<*>)?.handleShareResult(requestCode, resultCode, data)
        // Exceptions from the file-chooser handling are printed and swallowed.
        try {
            webView?.let {
                it.handleFileChooserResult(
                    filePathCallback,
                    filePathCallbacks,
                    requestCode,
                    resultCode,
                    data
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.let {
            // The WebView is destroyed only after the fragment's own onDestroy has run.
            it.destroyWebView()
        }
    }

    override fun onPause() {
        super.onPause()
        // This forwards the pause to the WebView so that it pauses along with the fragment.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    /**
     * The hybrid host is read once, on first use. Later changes to the global config are not seen.
     */
    private val localHost: String by lazy { Uri.parse(GlobalConfigViewModel.get().getHybridUrl()).host ?: "" }

    /**
     * 是否是H5域名
     */
    protected fun isLocalHost(url: String): Boolean {
        // Hosts are compared as plain strings, so a subdomain of the hybrid host does not count as
        // local. If parsing throws, the current shouldOverrideUrl is returned.
        return try {
            localHost == Uri.parse(url)?.host
        } catch (e: Exception) {
            e.printStackTrace()
            shouldOverrideUrl
        }
    }

    /**
     * Only pages of the app's own (hybrid) host get the presenter as their native bridge.
     */
    protected open fun exposeBridgeFor(url: String) {
        if (isLocalHost(url)) webView?.addJavascriptInterface(presenter, "__fm_native__")
        else webView?.removeJavascriptInterface("__fm_native__")
    }

    override fun setMainTitle(title: String) {
    }

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    /**
     * Found views are cached by id. This cache is cleared in onDestroyView, so views from a
     * destroyed hierarchy are not returned.
     */
    internal val viewCache3 = mutableMapOf<Int, View?>()
    /**
     * 清除子view缓存
     */
     override fun clearViewCache() {
        viewCache3.clear()
    }

    override fun findCachedView(id: Int): View? =
        viewCache3.getOrPut(id) { view?.findViewById(id) }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
