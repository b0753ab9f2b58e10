/*
 * Routes each WebSocketInfo to one no-op hook by checking which of its fields are set, and turns
 * stream completion into onClose. It keeps the subscription's Disposable so that dispose can end
 * the subscription.
 */
package com.belvirel.qilinsocket.observer;

import android.util.Log;

import com.belvirel.qilinsocket.config.WebSocketInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Observer of a socket stream that hands each event to the method for its kind; override the ones
 * needed.
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {
    private Disposable disposable;

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public final void onNext(WebSocketInfo info) {
        // Checked in this order: open, text, binary, reconnect. An event with none of these set
        // calls no hook.
        if (info.isOnOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.getString() != null) {
            onMessage(info.getString());
        } else if (info.getByteString() != null) {
            onMessage(info.getByteString());
        } else if (info.isOnReconnect()) {
            onReconnect();
        }
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onMessage(ByteString bytes) {
    }

    protected void onReconnect() {
    }

    /**
     * Called on completion, which VellaLorWebSocket.close causes.
     */
    protected void onClose() {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("VellaLorWebSocket", "socket stream failed", e);
    }

    @Override
    public final void onComplete() {
        onClose();
    }

    /**
     * Does nothing before onSubscribe has run.
     */
    public final void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
