/*
 * Renders announcement HTML in a WebView inside a bottom popup. loadContent removes inline style
 * attributes, passes the result through StringUtils.delBr, and wraps it in a page that links an
 * asset stylesheet and sets a dark body background. onCreate wires the close icon and confirm
 * button to dismiss and configures the WebView. loadContent touches mBinding.webView, so it has to
 * run once the popup's views exist; the Activity calls it from beforeShow.
 */
package com.selveria.dcfx.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.selveria.dcfx.R
import com.selveria.dcfx.databinding.LayoutPopSystemAnnounceBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 系统公告
 */
@SuppressLint("ViewConstructor")
class SystemAnnouncePop(context: Context) : BottomPopupBindingView<LayoutPopSystemAnnounceBinding>(context) {

    // 去除style属性
    private fun stripStyleAttributes(str: String): String {
        // The non-greedy .+? stops at the first closing quote, so <p style="color:red" class="x">
        // becomes <p  class="x">. This keeps the announcement from overriding the page styling.
        val p: Pattern = Pattern.compile("style=[\"|'].+?['|\"]")
        val m: Matcher = p.matcher(str)
        return m.replaceAll("").trim().toString()
    }

    fun loadContent(content:String){
        var htmlData = content
        htmlData = ("<html><head>"
                + "<link rel=\"stylesheet\"  href=\"file:///android_asset/editor.css\" type=\"text/css\">"
                + "</head>"
                + "<body style='background: #2D2D2E;margin: 0;height: 100%'>"
                + StringUtils.delBr(stripStyleAttributes(htmlData))
                + "</body></html>")
        // With a null base URL and null history URL, the string is loaded as UTF-8 HTML.
        mBinding.webView.loadDataWithBaseURL(null,htmlData, "text/html", "UTF-8",null)
    }


    override fun onCreate() {
        super.onCreate()
          // The close icon and the confirm button both only dismiss; the hosting Activity reacts
          // to the dismissal.
          mBinding.ivDismiss.setThrottledClick {
              dismiss()
          }
          mBinding.buttonConfirm.setThrottledClick {
              dismiss()
          }
        // A transparent WebView background lets the popup's own layout show behind the page.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.background?.alpha = 0;
        val settings: WebSettings = mBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = true
        settings.loadWithOverviewMode = true
        // Zoom ends up off: setSupportZoom(false) and the final builtInZoomControls = false
        // override the earlier true.
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_system_announce
    }
}
