/*
 * Opens the URL passed in the "url" extra in a WebView and keeps every link the user follows
 * inside that same WebView. start builds the Intent and stores the URL under the key that
 * initEventAndData reads.
 */
package com.selveria.componentuser.ui

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityEmptyWebviewBinding
import com.solvator.basiclib.mvp.base.EPresenter

class EmptyWebViewActivity : MActivity<EPresenter, UserActivityEmptyWebviewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.user_activity_empty_webview
    }

    override fun initEventAndData() {
        // A missing extra falls back to an empty string instead of null.
        mBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        mBinding.webView.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true stops the system from handing links to an
            // external browser.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
    companion object {

        /**
         * The url is stored under "url", the same key initEventAndData reads.
         */
        fun start(context: Context, url: String) {
            val starter = Intent(context, EmptyWebViewActivity::class.java).apply {
                putExtra("url", url)
            }
            context.startActivity(starter)
        }
    }
}
