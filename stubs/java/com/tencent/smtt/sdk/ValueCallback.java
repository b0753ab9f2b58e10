// Stand-in for the Tencent X5 (TBS) SDK's ValueCallback (not served): a value handed back
// asynchronously, e.g. the result of evaluateJavascript.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
