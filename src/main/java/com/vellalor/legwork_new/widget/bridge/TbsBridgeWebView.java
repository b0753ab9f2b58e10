package com.vellalor.legwork_new.widget.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view with a two-way bridge between the app and its page.
 * <p>
 * When a page has loaded, the view injects {@link #BRIDGE_JS}, which gives the page
 * {@code window.WebViewJavascriptBridge} with {@code registerHandler(name, fn(data, reply))} and
 * {@code callHandler(name, data, callback)}. The page's messages reach the app through the
 * JavaScript interface {@link #INTERFACE_NAME}{@code .send(json)}; the app's reach the page as
 * {@code WebViewJavascriptBridge._receive(json)} through evaluateJavascript. A message is a
 * {@link BridgeMessage}. Calls the app makes before the page has loaded wait and go out once it
 * has; calls to a page handler that is not registered yet wait in the page until it is.
 */
public class TbsBridgeWebView extends WebView {

    /** Name of the JavaScript interface object the injected script sends through. */
    public static final String INTERFACE_NAME = "TbsBridgeNative";

    /**
     * The early return keeps handlers and queued calls when the script is injected again on a
     * later onPageFinished. str turns non-string data into JSON text, so data always travels as a
     * string. Page callback ids start with "js_", app ids with "native_", so the two never
     * collide.
     */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},waiting={},seq=0;"
            + "function str(d){return d===undefined||d===null||typeof d==='string'?d:JSON.stringify(d);}"
            + "function send(m){window." + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "function deliver(m){var h=handlers[m.handlerName];"
            + "h(m.data,function(d){if(m.callbackId){send({responseId:m.callbackId,responseData:str(d)});}});}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;var w=waiting[name]||[];delete waiting[name];"
            + "for(var i=0;i<w.length;i++){deliver(w[i]);}},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:str(data)};"
            + "if(cb){m.callbackId='js_'+(++seq);callbacks[m.callbackId]=cb;}send(m);},"
            + "_receive:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb){cb(m.responseData);}return;}"
            + "if(handlers[m.handlerName]){deliver(m);}else{(waiting[m.handlerName]=waiting[m.handlerName]||[]).push(m);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    /**
     * evaluateJavascript and the handlers run on the main thread, while the page's send calls may
     * arrive on another thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    /**
     * Non-null means the page has not finished loading and callHandler queues. Null means it sends
     * at once.
     */
    private List<BridgeMessage> mStartupMessages = new ArrayList<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    /**
     * Gives callback ids "native_1", "native_2" and so on, unique for this view's life.
     */
    private long mSeq;
    private boolean mDestroyed;

    public TbsBridgeWebView(Context context) {
        super(context);
        init();
    }

    public TbsBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new BridgeInterface(), INTERFACE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // A queue left over from the last start is kept, so calls queued before are not
                // lost.
                if (mStartupMessages == null) mStartupMessages = new ArrayList<>();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The script is injected before the queue is flushed, so _receive exists when the
                // queued calls arrive in order.
                evaluateJavascript(BRIDGE_JS, null);
                List<BridgeMessage> waiting = mStartupMessages;
                // The queue is cleared before flushing, so calls made during the flush go out
                // directly.
                mStartupMessages = null;
                if (waiting != null) {
                    for (BridgeMessage m : waiting) dispatch(m);
                }
            }
        });
    }

    public BridgeHandler getDefaultHandler() {
        return mDefaultHandler;
    }

    /** Takes the page's calls to names that no handler is registered for. */
    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, and a second handler under the same name replaces the first.
        if (handler != null) mHandlers.put(handlerName, handler);
    }

    /** Calls the page's handler {@code handlerName} with data; its answer goes to callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        BridgeMessage m = new BridgeMessage();
        m.handlerName = handlerName;
        m.data = data;
        if (callback != null) {
            // The callback is registered before sending, so even a fast answer finds it.
            m.callbackId = "native_" + (++mSeq);
            mCallbacks.put(m.callbackId, callback);
        }
        if (mStartupMessages != null) {
            mStartupMessages.add(m);
        } else {
            dispatch(m);
        }
    }

    /** Drops handlers, callbacks and waiting calls and destroys the view. */
    public void onDestory() {
        // A second call does nothing and never destroys the view twice.
        if (mDestroyed) return;
        mDestroyed = true;
        mHandlers.clear();
        mCallbacks.clear();
        mStartupMessages = null;
        // The interface is removed first, so the page cannot reach the app while the view is torn
        // down.
        removeJavascriptInterface(INTERFACE_NAME);
        destroy();
    }

    private void dispatch(final BridgeMessage m) {
        runOnMain(() -> {
            // Checked when the runnable runs, because a posted dispatch can run after onDestory.
            if (!mDestroyed) {
                // JSONObject.quote makes the JSON a JavaScript string literal for _receive to
                // parse. For example, {"data":"a"} becomes "{\"data\":\"a\"}".
                evaluateJavascript("window.WebViewJavascriptBridge._receive(" + JSONObject.quote(m.toJson()) + ");", null);
            }
        });
    }

    private void receive(BridgeMessage m) {
        if (mDestroyed) return;
        if (m.responseId != null) {
            // Removing the callback means each one runs at most once. An unknown or repeated
            // responseId is ignored.
            CallBackFunction callback = mCallbacks.remove(m.responseId);
            if (callback != null) callback.onCallBack(m.responseData);
            return;
        }
        final String callbackId = m.callbackId;
        // Handlers always get a reply. When the page asked for no answer, the reply does nothing.
        CallBackFunction reply = data -> {
            if (callbackId == null) return;
            BridgeMessage answer = new BridgeMessage();
            answer.responseId = callbackId;
            answer.responseData = data;
            dispatch(answer);
        };
        // A missing or unregistered name goes to the default handler. With no default handler, the
        // call is dropped and no answer is sent.
        BridgeHandler handler = m.handlerName == null ? null : mHandlers.get(m.handlerName);
        if (handler == null) handler = mDefaultHandler;
        if (handler != null) handler.handler(m.data, reply);
    }

    private void runOnMain(Runnable r) {
        // Running directly on the main thread keeps messages in the order they were made.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mMainHandler.post(r);
    }

    /** The page's way in; the JavaScript side of the bridge calls send(json) for every message. */
    public final class BridgeInterface {
        @JavascriptInterface
        public void send(final String json) {
            final BridgeMessage m;
            try {
                m = BridgeMessage.parse(json);
            } catch (JSONException e) {
                // Text that does not parse is dropped, and the page gets no answer.
                return;
            }
            runOnMain(() -> receive(m));
        }
    }
}
