/*
 * Shows a web page in a WebView, with the target url filled in by ARouter's Autowired injection.
 * initData styles the system bars, builds a progress bar and the WebView listener, writes cookies
 * and then loads the url. The injected presenter is exposed to page script as "drive" only while
 * the page's host matches the hybrid host, and that check runs again on every navigation. The
 * presenter reaches back through the View methods: toasts, the region picker, events and closing.
 * File-chooser requests store the page's callbacks, pass through a permission request and are
 * answered in onActivityResult.
 */
package com.solvator.basiclib.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.R
import com.solvator.basiclib.base.WActivity
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.databinding.ActivityKWebBinding
import com.solvator.basiclib.di.BaseComponentHelper
import com.solvator.basiclib.event.MaxcoUserInfoRefreshStrartEvent
import com.solvator.basiclib.event.RefreshWalletEvent
import com.solvator.basiclib.expand.kotlin.showNeverAskPermissionDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.mvp.base.KWebPresenter
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.widget.popupwindow.ChooseRegionPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.basiclib.widget.webview.MaxcoLoadFailedView
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/base/activity/web")
class KWebActivity : WActivity<KWebPresenter, ActivityKWebBinding>(), KWebPresenter.View {

    /**
     * Computed once, on first use, from the configured hybrid URL; isLocalUrl compares every page
     * host against it.
     */
    private val localHost: String by lazy {
        Uri.parse(GlobalConfigViewModel.get().getHybridUrl()).host.orEmpty()
    }

    private var loadFailedView: MaxcoLoadFailedView? = null
    /**
     * Set by onReceivedError and cleared at the end of every onPageFinished, so it only carries
     * over within a single load.
     */
    private var hasLoadError = false

    @JvmField
    @Autowired
    var url: String? = null
    private var progressBar: ProgressBar? = null
    private var topPopToast: CustomTopPopToastUtils? = null
    private var regionPop: ChooseRegionPop? = null

    private fun initWebViewProgress() {
        //去除白屏
        mBinding.webView.setBackgroundColor(0)
        val background: Drawable? = mBinding.webView.background
        background?.alpha = 0
        try {
            // The bar is added only under a ConstraintLayout parent; otherwise progressBar stays
            // null and the ?. calls in onProgressChanged do nothing.
            if (mBinding.webView.parent is ConstraintLayout) {
                val rootView: ConstraintLayout = mBinding.webView.parent as ConstraintLayout
                progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).also {
                    it.progressDrawable = ResUtils.getDrawable(R.drawable.drawable_progressbar)
                    // Starting at 20 of 100 shows some progress before the first onProgressChanged
                    // call.
                    it.progress = 20
                    it.max = 100
                    // ConstraintSet refers to views by id, so the bar needs one before it is
                    // constrained.
                    it.id = R.id.webview_load_progressbar
                }
                rootView.addView(progressBar)
                val constraintSet = ConstraintSet()
                constraintSet.connect(progressBar?.id ?: 0, ConstraintSet.TOP, mBinding.webView.id, ConstraintSet.TOP, 0)
                constraintSet.connect(progressBar?.id ?: 0, ConstraintSet.LEFT, mBinding.webView.id, ConstraintSet.LEFT, 0)
                constraintSet.connect(progressBar?.id ?: 0, ConstraintSet.RIGHT, mBinding.webView.id, ConstraintSet.RIGHT, 0)
                constraintSet.constrainHeight(progressBar?.id ?: 0, ResUtils.getDimension(com.solvator.widget.R.dimen.y3).toInt())
                // MATCH_CONSTRAINT stretches the bar between the left and right edges it is
                // connected to, giving a thin strip along the WebView's top.
                constraintSet.constrainWidth(progressBar?.id ?: 0, ConstraintSet.MATCH_CONSTRAINT)
                constraintSet.applyTo(mBinding.webView.parent as ConstraintLayout)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        mBinding.webView.also {
            it.configWebSettings()
            it.bindWebListener(object : WebListener() {
                override fun onPageFinished(url: String?) {
                    super.onPageFinished(url)
                    // After a clean load, the failure view is removed and its reference dropped,
                    // so a later error builds a new one; after a failed load it stays visible.
                    if (!hasLoadError) {
                        (mBinding.webView.parent as? ViewGroup)?.removeView(loadFailedView)
                        loadFailedView = null
                    }
                    hasLoadError = false
                }

                override fun onProgressChanged(newProgress: Int) {
                    super.onProgressChanged(newProgress)
                    progressBar?.progress = newProgress
                    // Hidden at 100; nothing in this class makes it visible again for later loads.
                    if (newProgress >= 100) {
                        progressBar?.visibility = View.GONE
                    }
                }

                override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(errorCode, description, failingUrl)
                    hasLoadError = true
                    showLoadFailedView()
                }

                override fun onShowFileChooser(filePathCallback: ValueCallback<Uri?>?, filePathCallback2: ValueCallback<Array<Uri>>?, acceptType: Array<String?>?): Boolean {
                    super.onShowFileChooser(filePathCallback, filePathCallback2, acceptType)
                    // Both callback forms are kept; they are answered with null on permission
                    // denial or passed to handleFileChooserResult in onActivityResult.
                    this@KWebActivity.filePathCallback = filePathCallback
                    this@KWebActivity.filePathCallbacks = filePathCallback2
                    return jumpToChooseFileWithPermissionCheck(acceptType)
                }

                // 不拦截任何链接，交给 WebView 自行加载
                override fun shouldOverrideUrlLoading(context: Context, url: String?): Boolean {
                    // Returning false lets the WebView load the link, but the "drive" interface is
                    // first switched to match the new url's host.
                    exposeDriveFor(url)
                    return false
                }
            })
            // Done before initData loads the url, so the first page already has the correct
            // interface.
            exposeDriveFor(url)
            // The session token goes only to the app's own host
            syncCookies(this@KWebActivity, url, arrayListOf("lang=${MultiLanguageUtil.currentLanguage}").apply {
                if (isLocalUrl(url)) add("token=${UserManager.token}")
            })
        }
    }

    /**
     * Exact host match, so a subdomain counts as a different host. A null url parses as an empty
     * string, whose host is null.
     */
    private fun isLocalUrl(url: String?) = localHost == Uri.parse(url.orEmpty()).host

    /**
     * Only pages of the app's own (hybrid) host get the presenter as their "drive" object.
     */
    private fun exposeDriveFor(url: String?) {
        // Page script sees the presenter under the name "drive"; removing it for other hosts stops
        // them from calling it.
        if (isLocalUrl(url)) mBinding.webView.addJavascriptInterface(mPresenter, "drive")
        else mBinding.webView.removeJavascriptInterface("drive")
    }

    /**
     * 设置Cookies
     *
     * @param cookieList 逐条写入 url 的 cookie，如 "lang=xx"
     */
    private fun syncCookies(context: Context, url: String?, cookieList: ArrayList<String>) {
        CookieSyncManager.createInstance(context)
        CookieManager.getInstance().apply {
            this.setAcceptCookie(true)
            // Each entry goes through its own setCookie call, and flush writes them to storage.
            if (cookieList.isNotEmpty()) cookieList.forEach {
                this.setCookie(url, it)
            }
            this.flush()
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "MissingPermission")
    override fun getLayoutId(): Int {
        return R.layout.activity_k_web
    }

    override fun initViews() {
        // Fills mPresenter from the application component.
        BaseComponentHelper.appComponent.inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.color_1c1c1e).autoDarkModeEnable(true)
                .navigationBarColor(R.color.color_1c1c1e).fitsSystemWindows(true)
                .keyboardEnable(true).init()
        initWebViewProgress()
        topPopToast = CustomTopPopToastUtils.getInstance().init(this)
        LogUtils.e("url：$url")
        mBinding.webView.also {
            // A null url is loaded as an empty string.
            it.loadUrlOrOpen(this@KWebActivity.url ?: "");
        };
    }

    fun openFileChooser() {
        // Asks for images only, under request code 1000.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 1000)
    }

    private var filePathCallback: ValueCallback<Uri?>? = null
    private var filePathCallbacks: ValueCallback<Array<Uri>>? = null

    override fun createPresenter(): KWebPresenter? {
        // Returns null if injection has not yet filled mPresenter.
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    @Inject
    lateinit var mPresenter: KWebPresenter

    protected fun jumpToChooseFileWithPermissionCheck(acceptType: Array<String?>?): Boolean {
        // API 33 and above use the media read permissions; older versions use the storage
        // permissions.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionManager.getInstance().requestPermissions(this, permissions, isGranted = {
            if (it) {
                openFileChooser()
            } else {
                // On denial both stored callbacks get null, so the page's chooser request is
                // answered, and then the dialog explains the missing permission.
                filePathCallback?.onReceiveValue(null);
                filePathCallbacks?.onReceiveValue(null);
                //没有开启文件权限
                activityInstance?.showNeverAskPermissionDialog(ResUtils.getString(R.string.permission_deny_message_photo), false)
            }
        }, grantedPermissions = {
        }, deniedPermissions = {
        })
        // Always true: the request counts as handled whatever the permission result.
        return true
    }

    fun showLoadFailedView() {
        // Without a ViewGroup parent, nothing is shown.
        if (mBinding.webView.parent is ViewGroup) {
            val rootView: ViewGroup = mBinding.webView.parent as ViewGroup
            if (loadFailedView == null) {
                // Created once and given the WebView's layout params, so it takes the same place;
                // later calls only swap visibility.
                loadFailedView = MaxcoLoadFailedView(this).apply {
                    setBackButtonClickListener { onBackPressed() }
                    // Retry just makes the WebView visible again and hides this view.
                    setRetryButtonClickListener {
                        mBinding.webView.visibility = View.VISIBLE
                        loadFailedView?.visibility = View.GONE
                    }
                    layoutParams = mBinding.webView.layoutParams
                }
                rootView.addView(loadFailedView)
            }
            mBinding.webView.visibility = View.GONE
            loadFailedView?.visibility = View.VISIBLE
        }
    }

    override fun closeWebView() {
        mBinding.webView.also {
            // onDestroy calls destroyWebView again after finish.
            it.destroyWebView()
        }
        finish()
    }

    override fun loadUrl(url: String) {
        // The string is run as JavaScript in the current page, with no result callback.
        mBinding.webView.evaluateJavascript(url, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever the request code, goes to the WebView helper with both stored
        // callbacks.
        mBinding.webView.handleFileChooserResult(filePathCallback as ValueCallback<Uri>?, filePathCallbacks, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.also { it.destroyWebView() }
    }

    override fun openAccountFinish() {
        // Refreshes the account list and then asks subscribers to reload user info.
        AccountManager.refreshAccountList()
        EventBus.getDefault().post(MaxcoUserInfoRefreshStrartEvent())
    }

    override fun selectArea(callback: KWebPresenter.WebCallbackModel) {
        regionPop = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(ChooseRegionPop(this, AreaCodeUtil.getListNewInstance()).addHotData()
                        .setPopOnClickListener {
                            // Replies with code 0 and Data such as
                            // {countryCode:44,countryName:'Name'}, built from the chosen item, and
                            // executeCallback sends it back to the page.
                            callback.data = KWebPresenter.WebResponse(code = 0, Message = "", Data = "{countryCode:${it.code},countryName:'${it.enName}'}").toJson()
                            mPresenter.executeCallback(callback)
                        }) as ChooseRegionPop?
        regionPop?.setSearchAreaCode(true)?.show()
    }

    override fun showToast(success: Int, title: String, message: String) {
        topPopToast?.setFirstViewTitle(title)
                ?.setShowPopIsSuccess(success == 1)
                ?.setSecondViewTitle(message)
                ?.showTopPop();
    }

    override fun toLiveChat() {
        // Does nothing while chatBridge is null.
        ServiceBridgeManager.chatBridge?.toLiveChat()
    }

    override fun updateUserInfo() {
        // Other screens that subscribe to this event reload user info.
        EventBus.getDefault().post(MaxcoUserInfoRefreshStrartEvent())
    }

    override fun walletRefresh() {
        // Subscribers to RefreshWalletEvent reload wallet data.
        EventBus.getDefault().post(RefreshWalletEvent())
    }
}
