/*
 * Opens web pages through ARouter in the web activity, passing the address, the fullScreen flag
 * and the tag as extras. The second function only forwards to the extension.
 */
package com.solvator.basiclib.webview

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a web page for [url] from this activity. [tag] names the page (for example
 * "ssr-broker-content.articleDetail"); [fullScreen] asks for the page without the title bar.
 * The page is shown by the web activity, which takes the url as its only argument.
 */
fun FragmentActivity.showWebFragment(fullScreen: Boolean, url: String?, tag: String? = null) {
    // Nothing is opened for a null or empty address, or for an activity that is already finishing.
    if (url.isNullOrEmpty() || isFinishing) {
        return
    }
    ARouter.getInstance()
        .build("/base/activity/web")
        .withString("url", url)
        .withBoolean("fullScreen", fullScreen)
        .withString("tag", tag)
        .navigation(this)
}

/** Parameter form of [showWebFragment], used by callers that hold the activity in a variable. */
@JvmName("showWebFragmentOf")
fun showWebFragment(activity: FragmentActivity, fullScreen: Boolean, url: String?, tag: String? = null) =
    activity.showWebFragment(fullScreen, url, tag)
