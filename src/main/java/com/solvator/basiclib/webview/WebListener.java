/*
 * Callback base for the WebView clients. Every method has an empty or false default, so a caller
 * overrides only what it needs, as the empty anonymous listeners in the web screens do.
 */
package com.solvator.basiclib.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * WebView 事件监听，按需重写；默认不拦截链接，也不处理文件选择
 */
public abstract class WebListener {

    public void onPageFinished(String url) {
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedError(int errorCode, String description, String failingUrl) {
    }

    public void onReceivedTitle(String title) {
    }

    /**
     * 页面请求选择文件；返回 true 表示已处理
     */
    public boolean onShowFileChooser(ValueCallback<Uri> filePathCallback,
                                     ValueCallback<Uri[]> filePathCallbacks,
                                     String[] acceptType) {
        // When this returns false, FmWebChromeClient falls back to WebChromeClient's own handling.
        return false;
    }

    /**
     * 返回 true 表示链接已由监听者处理，WebView 不再加载
     */
    public boolean shouldOverrideUrlLoading(Context context, String url) {
        return false;
    }

    /**
     * 加载失败页点击重试
     */
    public void onRetry() {
    }
}
