/*
 * Base activity that wires a WebView into a hybrid page host: initWebView attaches a progress bar,
 * settings and a listener wrapper, then forwards every page event to the caller's WebListener. The
 * wrapper tracks load failure to swap in a failure view, and on each navigation recomputes
 * backEnabled and whether the presenter is exposed as the "__fm_native__" JavaScript bridge, based
 * on the URL's host matching the hybrid host. File-chooser requests are stored as callbacks, gated
 * by a runtime permission check, and answered in onActivityResult. Back presses go first to OnBack
 * fragments, then to WebView history, then to the activity; when finishing, onPause unregisters
 * the pre-request listener and cancels presenter requests.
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
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.solvator.basiclib.R
import com.solvator.basiclib.base.WActivity
import com.solvator.basiclib.callback.OnBack
import com.solvator.basiclib.expand.kotlin.showNeverAskPermissionDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.manager.url.PreRequestUrlLoadListener
import com.solvator.basiclib.mvp.base.IPresenter
import com.solvator.basiclib.mvp.base.WebPresenter
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView
import com.solvator.basiclib.widget.webview.MaxcoLoadFailedView
import com.gyf.immersionbar.ImmersionBar

abstract class M_WebActivity<P : IPresenter, B : ViewDataBinding> : WActivity<P, B>(), WebPresenter.View {
    /**
     * Host of the configured hybrid URL, parsed once on first use; isLocalUrl compares page hosts
     * against it.
     */
    private val localHost: String by lazy {
        Uri.parse(GlobalConfigViewModel.get().getHybridUrl()).host.orEmpty()
    }
    private var webView: WebView? = null

    private var headerView: MaxcoHeaderView? = null
    private var backHidden = false
    /**
     * Recomputed on every navigation from isLocalUrl, so it is true only while the last overridden
     * URL is on the hybrid host.
     */
    private var backEnabled = true

    private var loadFailedView: MaxcoLoadFailedView? = null
    /**
     * Set by onReceivedError and cleared at the end of the next onPageFinished, so a page that
     * finishes after an error keeps its failure view.
     */
    private var loadFailed = false

    private var preRequestListener: PreRequestUrlLoadListener? = null

    /**
     * Single-Uri and multi-Uri file chooser callbacks held from onShowFileChooser until
     * onActivityResult or a permission denial answers them.
     */
    private var fileUploadCallback: ValueCallback<Uri>? = null
    private var fileUploadCallbacks: ValueCallback<Array<Uri>>? = null

    private var progressBar: ProgressBar? = null

    private val permissionRequestCode = 1010

    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    open fun getWebView(): WebView? = webView

    fun getPreRequestListener() = preRequestListener

    fun setHeaderView(headerView: MaxcoHeaderView) {
        this.headerView = headerView
        headerView.setBackImageClickListener {
            onBackPressed()
        }
    }

    fun hideBackButton(hidden: Boolean) {
        backHidden = hidden
        headerView?.hideBack(hidden)
    }

    fun isBackHidden() = backHidden

    protected fun isBackEnabled() = backEnabled

    protected fun isLocalUrl(url: String): Boolean {
        // If parsing throws, the current backEnabled value is returned instead of a host
        // comparison.
        return try {
            localHost == Uri.parse(url).host
        } catch (e: Exception) {
            e.printStackTrace()
            backEnabled
        }
    }

    fun setPreRequestListener(preRequestListener: PreRequestUrlLoadListener?) {
        this.preRequestListener = preRequestListener
    }

    open fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    override fun loadUrl(jsFunction: String) {
        // Runs the given script in the page with no result callback; nothing is loaded by URL.
        getWebView()?.evaluateJavascript(jsFunction, null)
    }

    @SuppressLint("JavascriptInterface")
    fun initWebView(
        webView: WebView,
        loadingViewNoNeed: Dialog? = null,
        listener: WebListener
    ) {
        // The optional dialog is dismissed straight away rather than kept for the load.
        loadingViewNoNeed?.dismiss()
        // Registered with UrlManager and notified once immediately, so URLs already queued are
        // pre-requested through the presenter as soon as the page is set up; the !! below holds
        // because the listener was just assigned.
        preRequestListener = PreRequestUrlLoadListener { urls ->
            val mPresenter = presenter
            if (mPresenter is WebPresenter<*>) {
                mPresenter.preRequestUrls(urls)
            }
        }
        UrlManager.setListener(preRequestListener!!)
        UrlManager.Url.notifyListener()//进来通知一次

        this.setWebView(webView)

        // getWebView is open, so an override may return something other than the view just set; a
        // null result stops setup here.
        val currentWebView = getWebView() ?: return

        try {
            // The progress bar is only added when the WebView sits directly in a ConstraintLayout;
            // it is pinned to the WebView's top edge, spans its left to right (width 0 is
            // match-constraint) and is y3 tall.
            if (currentWebView.parent is ConstraintLayout) {
                val parent: ConstraintLayout = currentWebView.parent as ConstraintLayout
                progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
                progressBar?.progressDrawable = ResUtils.getDrawable2(R.drawable.drawable_progressbar)
                // Starts at 20 of 100 so some progress shows before the first onProgressChanged.
                progressBar?.progress = 20
                progressBar?.max = 100 // 设置最大值为100
                progressBar?.id = R.id.webview_load_progressbar
                parent.addView(progressBar)
                val set = ConstraintSet()
                set.connect(progressBar?.id ?: 0, ConstraintSet.TOP, currentWebView.id, ConstraintSet.TOP, 0)
                set.connect(progressBar?.id ?: 0, ConstraintSet.LEFT, currentWebView.id, ConstraintSet.LEFT, 0)
                set.connect(progressBar?.id ?: 0, ConstraintSet.RIGHT, currentWebView.id, ConstraintSet.RIGHT, 0)
                set.constrainHeight(progressBar?.id ?: 0, ResUtils.getDimension2(com.solvator.widget.R.dimen.y3).toInt())
                set.constrainWidth(progressBar?.id ?: 0, 0)
                set.applyTo(currentWebView.parent as ConstraintLayout)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        currentWebView.configWebSettings()
        currentWebView.bindWebListener(object : WebListener() {
            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                // Example: an error sets loadFailed, the same load then finishes, so the failure
                // view stays and the flag resets; the next clean finish removes the view and drops
                // the reference.
                if (!loadFailed) {
                    (currentWebView.parent as? ViewGroup)?.removeView(loadFailedView)
                    loadFailedView = null
                }
                loadFailed = false
                notifyTitleChanged()
                listener.onPageFinished(url)
            }

            override fun onProgressChanged(newProgress: Int) {
                super.onProgressChanged(newProgress)
                progressBar?.progress = newProgress
                // The bar is hidden once progress reaches 100.
                if (newProgress >= 100) {
                    progressBar?.visibility = View.GONE
                }
                listener.onProgressChanged(newProgress)
            }

            override fun onReceivedError(code: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(code, description, failingUrl)
                loadFailed = true
                listener.onReceivedError(code, description, failingUrl)
                LogUtils.d("M_WebActivity onReceiveError errorCode=$code, description=$description, failingUrl=$failingUrl")
                LogUtils.d("${currentWebView.url}   ${currentWebView.originalUrl}")
                // Shows the failure view after the caller's own onReceivedError has run.
                showLoadFailed(currentWebView, this@M_WebActivity, listener)
            }

            override fun onReceivedTitle(title: String?) {
                super.onReceivedTitle(title)
                notifyTitleChanged()
                listener.onReceivedTitle(title)
            }

            override fun onShowFileChooser(filePathCallback: ValueCallback<Uri>?, filePathCallback2: ValueCallback<Array<Uri>>?, acceptType: Array<out String>?): Boolean {
                super.onShowFileChooser(filePathCallback, filePathCallback2, acceptType)
                fileUploadCallback = filePathCallback
                fileUploadCallbacks = filePathCallback2
                // Stores both callbacks before the permission request so either result path can
                // answer them.
                return jumpToChooseFileWithPermissionCheck(acceptType)
            }

            override fun shouldOverrideUrlLoading(context: Context, url: String?): Boolean {
                // A null URL returns false, so the WebView handles it itself.
                url ?: return false
                // Back handling and bridge exposure are updated before the caller decides whether
                // to override the load.
                setBackEnabled(isLocalUrl(url))
                exposeBridgeFor(url)
                return listener.shouldOverrideUrlLoading(context, url)
            }
        })
        // The bridge is added unconditionally at setup; exposeBridgeFor later removes it for pages
        // off the hybrid host.
        currentWebView.addJavascriptInterface(presenter, "__fm_native__")
    }

    /**
     * Only pages of the app's own (hybrid) host get the presenter as their native bridge.
     */
    protected open fun exposeBridgeFor(url: String?) {
        // A null URL is passed as an empty string through the same host check.
        if (isLocalUrl(url.orEmpty())) getWebView()?.addJavascriptInterface(presenter, "__fm_native__")
        else getWebView()?.removeJavascriptInterface("__fm_native__")
    }

    private fun showLoadFailed(webView: WebView, context: M_WebActivity<*, *>, listener: WebListener) {
        (webView.parent as? ViewGroup)?.let {
            // The failure view is created once and reused; later errors only toggle visibility
            // between it and the WebView.
            if (loadFailedView == null) {
                loadFailedView = MaxcoLoadFailedView(context)
                loadFailedView?.setBackButtonClickListener {
                    onBackPressed()
                }
                loadFailedView?.setRetryButtonClickListener {
                    listener.onRetry()
                    webView.isVisible = true
                    loadFailedView?.isVisible = false
                }
                // Takes the WebView's layout params so it occupies the same place in the same
                // parent.
                loadFailedView?.layoutParams = webView.layoutParams
                it.addView(loadFailedView)
            }
            webView.isVisible = false
            loadFailedView?.isVisible = true
        }
    }

    fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        val chooserIntent = Intent.createChooser(intent, "Image Chooser")
        // Request code 1000 comes back through onActivityResult, where both stored file callbacks
        // are handed the result.
        startActivityForResult(chooserIntent, 1000)
    }

    /**
     * 通过权限检测后，再从webview中获取文件选择器
     * @param acceptType Array<out String>?
     */
    protected fun jumpToChooseFileWithPermissionCheck(acceptType: Array<out String>?): Boolean {
        // API 33 and above ask for the media-read permissions; older versions ask for external
        // storage read and write.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionManager.getInstance().requestPermissions(
            activityInstance!!, permissions, { multiple: Boolean ->
            if (multiple) {
                //选择图片
                openImageChooser()
            } else {
                // 权限被拒绝
                fileUploadCallback?.onReceiveValue(null)
                // On denial both callbacks get null so the page's pending chooser request
                // completes, then the never-ask dialog is shown.
                fileUploadCallbacks?.onReceiveValue(null)
                activityInstance?.showNeverAskPermissionDialog(ResUtils.getString2(R.string.permission_deny_message_photo), false)
            }
        }, { _: List<String> ->
            },
            { _: List<String> ->
            }
        )
        // Always returns true, telling the WebView the chooser request is handled here; on grant
        // acceptType is ignored and only images are offered.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mPresenter = presenter
        // Both the share result and the file chooser result are passed every activity result; each
        // receives the request code to match on.
        if (mPresenter is WebPresenter<*>) {
            mPresenter.handleShareResult(requestCode, resultCode, data)
        }
        getWebView()?.let {
            it.handleFileChooserResult(fileUploadCallback, fileUploadCallbacks, requestCode, resultCode, data)
        }
    }

    private fun notifyTitleChanged() {}

    fun setBackHidden(hidden: Boolean) {
        // Unlike hideBackButton, this changes only the flag and leaves the header's back button as
        // it is.
        this.backHidden = hidden
    }

    fun setStatusBarColor(statusBarColor: Int, isDarkFont: Boolean) {
        // The float passed with dark font is ImmersionBar's status bar alpha used when dark font
        // is not supported by the device.
        ImmersionBar.with(this)
            .statusBarColorInt(statusBarColor)
            .navigationBarColor(R.color.color_232324)
            .fitsSystemWindows(true)
            .statusBarDarkFont(isDarkFont,0.2f)
            .init()
    }

    protected fun setBackEnabled(backEnabled: Boolean) {
        this.backEnabled = backEnabled
    }

    override fun onBackPressed() {
        // 优先处理Fragment返回事件
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is OnBack && fragment.onBackPressed()) {
                return
            }
        }
        //是否由WebView优先处理
        getWebView()?.let {
            // With back hidden and a WebView present, the press is swallowed: neither history nor
            // the activity handles it.
            if (backHidden) {
                return
            }
            if (it.canGoBack()) {
                // The bridge is set for the previous history entry before goBack, e.g. at
                // currentIndex 2 it checks the URL at index 1, since going back does not pass
                // through shouldOverrideUrlLoading.
                it.copyBackForwardList().run { exposeBridgeFor(getItemAtIndex(currentIndex - 1)?.url) }
                it.goBack() // goBack()表示返回webView的上一页面
            } else {
                // With no WebView history left, the activity handles the press normally.
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        getWebView()?.let {
            it.destroyWebView()
        }

        if (progressBar?.visibility == View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
    }

    override fun onPause() {
        // Only when finishing are the UrlManager listener released and presenter requests
        // cancelled, so an ordinary pause keeps them.
        if (isFinishing) {
            preRequestListener?.let {
                UrlManager.releaseListener(it)
            }
            (presenter as? WebPresenter<*>)?.cancelRequests()
        }
        super.onPause()
        // Pauses the WebView after the activity's own pause handling; onResume mirrors this order.
        getWebView()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getWebView()?.onResume()
    }

    /**
     * Nothing to release here.
     */
    override fun releaseResources() {

    }

    override fun preventDefault(preventDefault: Boolean) {
        // Uses the WebPresenter.View implementation of preventDefault explicitly.
        super<WebPresenter.View>.preventDefault(preventDefault)
    }

    override fun setMainTitle(title: String) {
        // No effect until setHeaderView has supplied a header.
        headerView?.setMainTitle(title)
    }
}
