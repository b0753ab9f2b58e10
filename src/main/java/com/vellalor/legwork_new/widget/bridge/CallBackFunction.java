package com.vellalor.legwork_new.widget.bridge;

/** Receives the answer to a bridge call. */
public interface CallBackFunction {
    /**
     * data is null when the answer carried no responseData.
     */
    void onCallBack(String data);
}
