/*
 * Forwards WebView progress, title and file-chooser events to an optional WebListener. The
 * platform behaviour runs first, or serves as the fallback when the listener declines.
 */
package com.solvator.basiclib.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client that reports progress, the page title and file-chooser requests to a
 * {@link WebListener}.
 */
public class FmWebChromeClient extends WebChromeClient {

    protected final WebListener webListener;

    public FmWebChromeClient(WebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // A null listener is allowed; every callback then keeps only the default behaviour.
        if (webListener != null) webListener.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener != null) webListener.onReceivedTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The single-Uri callback slot is always null here, and missing params become an empty
        // accept list. Returning true means the listener now owns filePathCallback; otherwise
        // WebChromeClient's default applies, which declines the request.
        if (webListener != null && webListener.onShowFileChooser(null, filePathCallback,
                fileChooserParams == null ? new String[0] : fileChooserParams.getAcceptTypes())) {
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
