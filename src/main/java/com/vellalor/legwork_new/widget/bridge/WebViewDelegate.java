package com.vellalor.legwork_new.widget.bridge;

import com.tencent.smtt.sdk.WebSettings;

/**
 * The usual web view set-up for the app's H5 pages (JavaScript, DOM storage, default cache, mixed
 * content), and the screen's lifecycle handed on to the view.
 */
public class WebViewDelegate implements WebViewLifecycle {

    private TbsBridgeWebView mWebView;

    @Override
    public void initWebView(TbsBridgeWebView webView) {
        mWebView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The android.webkit constant is passed to these settings. An https page never loads http
        // content.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Pages use their viewport width and open zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    @Override
    public void onPause() {
        if (mWebView != null) mWebView.onPause();
    }

    @Override
    public void onResume() {
        if (mWebView != null) mWebView.onResume();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.onDestory();
            // Later lifecycle calls then do nothing. onDestory also ignores a second call.
            mWebView = null;
        }
    }
}
