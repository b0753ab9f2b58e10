// Stand-in for the Tencent X5 (TBS) SDK's WebChromeClient (not served; X5 is a renderer): loading
// progress and page title of an X5 WebView, fed from the platform's android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
