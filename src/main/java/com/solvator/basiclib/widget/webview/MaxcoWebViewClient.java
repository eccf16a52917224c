/*
 * Both shouldOverrideUrlLoading overloads pass the URL string to handle, whose return value
 * decides the load: false lets the WebView load it, and true means the client took it.
 */
package com.solvator.basiclib.widget.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that loads http(s) links in the WebView itself and hands other schemes
 * (tel:, mailto:, market:, app links) to the system.
 */
public class MaxcoWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(view, request.getUrl().toString());
    }

    private boolean handle(WebView view, String url) {
        if (url == null) return false;
        // For example, an https link returns false and loads in place, while a tel: link becomes
        // an ACTION_VIEW intent.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")
                || url.startsWith("about:") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK allows the start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            // no app for this scheme
        }
        // Returns true even when no app accepted the intent, so the WebView never tries to load an
        // unsupported scheme itself.
        return true;
    }
}
