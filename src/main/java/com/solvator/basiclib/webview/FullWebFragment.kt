package com.solvator.basiclib.webview

import android.os.Bundle
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.FragmentNormalWebBinding
import com.solvator.basiclib.di.BaseComponentHelper
import javax.inject.Inject

/**
 * A web page filling the whole fragment, without a title bar. The address comes in the "url"
 * argument; the presenter is injected through the app component and serves as the
 * "drive" JavaScript interface of the app's own pages.
 */
class FullWebFragment : M_WebFragment<WebFragmentPresenter, FragmentNormalWebBinding>() {

    @JvmField
    @Inject
    var presenter9: WebFragmentPresenter? = null

    override fun getLayoutId(): Int = R.layout.fragment_normal_web

    override fun createPresenter(): WebFragmentPresenter? {
        if (presenter9 == null) {
            BaseComponentHelper.appComponent.inject(this)
        }
        return presenter9
    }

    override fun initViews() {
    }

    override fun fetchData() {
    }

    override fun initEventAndData() {
        val webView = mBinding?.webView ?: return
        initWebView(webView, null, object : WebListener() {})
        presenter9?.let { webView.addJavascriptInterface(it, "drive") }
        loadWebUrl(arguments?.getString(KEY_URL).orEmpty())
    }

    // The "drive" object, like the base's bridge, is there only for pages of the app's own host.
    override fun exposeBridgeFor(url: String) {
        super.exposeBridgeFor(url)
        val webView = mBinding?.webView ?: return
        if (isLocalHost(url)) presenter9?.let { webView.addJavascriptInterface(it, "drive") }
        else webView.removeJavascriptInterface("drive")
    }

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): FullWebFragment {
            return FullWebFragment().apply {
                arguments = Bundle().apply { putString(KEY_URL, url) }
            }
        }
    }
}
