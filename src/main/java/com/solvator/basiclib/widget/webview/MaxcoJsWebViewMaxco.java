/*
 * Sets up its own WebSettings and client in the constructor, so every instance is ready for
 * script-driven pages with no setup at the call site. The two shorter constructors chain down with
 * the platform's webViewStyle as the default style.
 */
package com.solvator.basiclib.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for H5 pages that talk to the app through JavaScript: JavaScript and DOM storage are on,
 * links open inside the view ({@link MaxcoWebViewClient}).
 */
public class MaxcoJsWebViewMaxco extends WebView {

    public MaxcoJsWebViewMaxco(Context context) {
        this(context, null);
    }

    public MaxcoJsWebViewMaxco(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MaxcoJsWebViewMaxco(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In layout preview the settings and the client are skipped entirely.
        if (isInEditMode()) return;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        setWebViewClient(new MaxcoWebViewClient());
    }
}
