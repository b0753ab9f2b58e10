package com.vellalor.legwork_new.widget.bridge;

/**
 * Answers a call that the page made by name; {@code function} carries the answer back to the
 * page's callback (it may be called later, from any thread).
 */
public interface BridgeHandler {
    /**
     * data is null when the page's message carried none.
     */
    void handler(String data, CallBackFunction function);
}
