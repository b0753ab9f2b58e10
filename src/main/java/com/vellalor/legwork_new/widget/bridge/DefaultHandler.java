package com.vellalor.legwork_new.widget.bridge;

/**
 * Takes the page's calls to names no handler is registered for (and calls that name none), and
 * answers them with an empty answer so the page's callback still runs.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        // The answer is an empty string, not null, because a null field is left out of the JSON
        // and the page's callback would get undefined.
        if (function != null) {
            function.onCallBack("");
        }
    }
}
