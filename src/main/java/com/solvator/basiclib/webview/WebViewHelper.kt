/*
 * Decides how a link is opened outside a WebView. Links with the app scheme start an activity from
 * the parsed URI, other links go to an external browser, and the calling activity may then be
 * closed. handleUrl first asks isWebUrl whether the link stays in the WebView.
 */
package com.solvator.basiclib.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.expand.utils.ResUtils

class WebViewHelper {

    companion object {
        /**
         * 判断链接是否在 WebView 中加载，当前对所有链接都返回 true
         */
        fun isWebUrl(url: String): Boolean {
            // Every URL counts as a web URL, so callers keep it in the WebView.
            return true
        }

        /**
         * 解析 URL
         * @param context 上下文
         * @param url 链接
         * @param isFragment 是否在Fragment中加载
         */
        fun handleUrl(
            context: Context,
            url: String?,
            isFragment: Boolean = false
        ): Boolean {
            if (url == null || url.isBlank())
                return false
            val newUrl = url.lowercase()
            // Returning false tells the caller the link was not handled here; with isWebUrl as
            // written, this holds for every non-blank url.
            if (isWebUrl(newUrl)) return false
            // The scheme check uses the lowercased copy, but the intent gets the original url, so
            // its path and query keep their case.
            if (newUrl.startsWith("maxcoapp://")) {
                try {
                    val intent = Intent()
                    intent.data = Uri.parse(url)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                openExternal(context, url)
            }
            // Outside a fragment, the calling activity is finished only when the main activity is
            // already shown and the caller is neither MainActivity nor SplashActivity; both
            // branches return true.
            return if (!isFragment && context is Activity) {
                if (FollowMeApp.isMainActivityShown &&
                    !TextUtils.equals(context.javaClass.simpleName, "MainActivity") &&
                    !TextUtils.equals(context.javaClass.simpleName, "SplashActivity")
                ) {
                    context.finish()
                }
                true
            } else {
                true
            }
        }

        /**
         * 打开外置浏览器
         * @param context 上下文
         * @param url 链接
         */
        fun openExternal(context: Context, url: String) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                val pm: PackageManager = context.packageManager
                val resolveInfo = pm.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                // An activity in the "android" package is the system resolver, which already lets
                // the user pick an app; any other result, including no match, is wrapped in a
                // chooser titled with choose_browser.
                if (resolveInfo != null && "android" == resolveInfo.activityInfo.packageName) {
                    context.startActivity(intent)
                } else {
                    context.startActivity(
                        Intent.createChooser(intent, ResUtils.getString2(R.string.choose_browser))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
