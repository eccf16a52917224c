/*
 * Runs reCAPTCHA inside a WebView and returns the resulting token to the calling screen.
 * initEventAndData enables JavaScript, registers CaptchaBridge under BRIDGE_NAME, and then loads
 * the page built by buildPage. The page script calls onVerify with the token. The bridge moves to
 * the UI thread, where finishWithToken sets RESULT_OK with the token and closes the screen.
 */
package com.selveria.componentuser.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityVerifyWebBinding
import com.solvator.basiclib.mvp.base.NormalWebPresenter
import com.solvator.basiclib.utils.global.GlobalConfigViewModel

/**
 * 网页人机验证：按 siteKey 和 action 运行 reCAPTCHA，把得到的 token 以 "recaptcha" 返回给调用页
 * （见 TicketManager.ticketCheck 和各页面的 onActivityResult）
 */
@Route(path = "/user/verify_web", name = "网页人机验证")
class VerifyWebActivity : MActivity<NormalWebPresenter, UserActivityVerifyWebBinding>(),
    NormalWebPresenter.View {

    @Autowired(name = "siteKey")
    @JvmField
    var siteKey: String = ""

    @Autowired(name = "action")
    @JvmField
    var action: String = ""

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verify_web
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initEventAndData() {
        setHeaderView(mBinding.headerView)
        // JavaScript must be on and the bridge registered before the page loads, or the script's
        // call to the bridge finds no object.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.addJavascriptInterface(CaptchaBridge(), BRIDGE_NAME)
        // The page is given the app's hybrid host as origin, the domain the captcha key belongs to.
        mBinding.webView.loadDataWithBaseURL(GlobalConfigViewModel.get().getHybridUrl(), buildPage(), "text/html", "utf-8", null)
    }

    /**
     * The page asks reCAPTCHA for a token as soon as the script is ready and hands it to the
     * bridge.
     */
    private fun buildPage(): String {
        // siteKey goes into both the script URL's render parameter and the execute call, while
        // action goes into execute's options. The promised token is passed to the bridge under its
        // registered name.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<script src=\"https://www.google.com/recaptcha/api.js?render=$siteKey\"></script></head>" +
                "<body><script>grecaptcha.ready(function() {" +
                "grecaptcha.execute('$siteKey', {action: '$action'}).then(function(token) {" +
                "$BRIDGE_NAME.onVerify(token);});});</script></body></html>"
    }

    private fun finishWithToken(token: String) {
        // Without this result, for example when the user leaves with back, the caller receives no
        // data and its onActivityResult sends nothing.
        setResult(Activity.RESULT_OK, Intent().putExtra("recaptcha", token))
        finish()
    }

    inner class CaptchaBridge {
        @JavascriptInterface
        fun onVerify(token: String?) {
            // JavaScript calls arrive on a background thread.
            runOnUiThread { finishWithToken(token ?: "") }
        }
    }

    override fun toChooseAreaCode() {
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    companion object {
        /**
         * Must match the object name the page script calls; both addJavascriptInterface and
         * buildPage use this constant.
         */
        private const val BRIDGE_NAME = "AndroidCaptcha"
    }
}
