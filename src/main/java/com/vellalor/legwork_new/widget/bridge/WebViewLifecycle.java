package com.vellalor.legwork_new.widget.bridge;

/** Sets up a bridge web view and carries the screen's pause, resume and destroy to it. */
public interface WebViewLifecycle {
    /**
     * In WebViewDelegate, the other methods do nothing until this has run.
     */
    void initWebView(TbsBridgeWebView webView);

    void onPause();

    void onResume();

    void onDestroy();
}
