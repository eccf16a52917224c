/*
 * Shows a detail page with a title, a time, an optional image sized from its own dimensions, and
 * an HTML body rendered in a WebView. The generated ARouter injector fills the autowired fields
 * from intent extras before initEventAndData reads them. initEventAndData then wires the back
 * button, configures the WebView, lays out the image and loads it through Glide, and wraps content
 * in a page that links a bundled stylesheet.
 */
package com.solvator.basiclib.webview

import android.graphics.drawable.Drawable
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.BasicActivityWebViewDetailBinding
import com.solvator.basiclib.di.BaseComponentHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.net.model.kvb.model.KWebViewImageBean
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern

@Route(path = "/base/activity/web/detail", name = "WebView详情")
class WebViewDetailActivity : M_WebActivity<EPresenter, BasicActivityWebViewDetailBinding>() {

    /**
     * 详情正文（HTML）
     */
    @JvmField
    @Autowired
    var content: String? = null

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var time: String? = null

    @JvmField
    @Autowired
    var imageBean: KWebViewImageBean? = null

    override fun createPresenter(): EPresenter {
        return EPresenter()
    }

    /**
     * Removes each style attribute whose value starts with a quote, matching lazily up to the next
     * quote so that neighbouring attributes are removed one at a time; e.g. <p
     * style="color:red">x</p> becomes <p >x</p>, and only the ends of the result are trimmed.
     */
    private fun removeStyle(string: String): String {
        val compile = Pattern.compile("style=[\"|'].+?['|\"]")
        val matcher = compile.matcher(string)
        return matcher.replaceAll("").trim()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.basic_activity_web_view_detail
    }

    override fun initViews() {
        BaseComponentHelper.appComponent.inject(this)
    }

    override fun initEventAndData() {
        mBinding.backImage.setThrottledClick { finish() }
        // Settings apply in order, so the later builtInZoomControls = false is the value in
        // effect.
        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        })
        mBinding.title.text = title
        mBinding.time.text = time
        // Without imageBean the image view is left untouched.
        imageBean?.let {
            val layoutParams = mBinding.image.layoutParams as ConstraintLayout.LayoutParams
            // The width is the screen width minus the x80 dimension, which leaves room for the x40
            // left and right margins set below.
            layoutParams.width =
                ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x80)
            // The height keeps the image's aspect ratio: a width of 1000 px and an 800×600 image
            // give 1000 * 600 / 800 = 750 px, and the float multiply avoids integer truncation
            // before the division.
            layoutParams.height =
                (1.0f * layoutParams.width * it.imageHeight / it.imageWidth).toInt()
            layoutParams.setMargins(
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x40).toInt(),
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x40).toInt(),
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x40).toInt(),
                0
            )
            mBinding.image.layoutParams = layoutParams
            Glide.with(this)
                .load(it.imagePath)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image view becomes visible only once Glide has a drawable, and
                        // returning false lets Glide still put it on the target.
                        mBinding.image.setVisibleIfTrue(true)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the image is not made visible, and false leaves Glide's
                        // default failure handling in place.
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mBinding.image)
        }
        // content is inserted as is between the body tags; a null content becomes the text "null"
        // through string concatenation.
        val html = "<html><head>" +
            "<link rel=\"stylesheet\"  href=\"file:///android_asset/editor.css\" type=\"text/css\">" +
            "</head><body>" + content + "</body></html>"
        // With a null base URL, WebView uses about:blank as the base, so relative links in content
        // resolve against it.
        mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
