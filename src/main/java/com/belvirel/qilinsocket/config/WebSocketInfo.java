/*
 * Carries one stream event. Each factory sets only the fields of its kind and leaves the rest null
 * or false, which is how WebSocketSubscriber tells the kinds apart.
 */
package com.belvirel.qilinsocket.config;

import okhttp3.WebSocket;
import okio.ByteString;

/**
 * One event of a socket stream: the socket opened, a text or binary message arrived, or the
 * connection dropped and is being reopened.
 */
public class WebSocketInfo {
    /**
     * Null for reconnect events, which are emitted after the socket is gone.
     */
    private WebSocket webSocket;
    private String string;
    private ByteString byteString;
    private boolean onOpen;
    private boolean onReconnect;

    private WebSocketInfo() {
    }

    public static WebSocketInfo open(WebSocket webSocket) {
        WebSocketInfo info = new WebSocketInfo();
        info.webSocket = webSocket;
        info.onOpen = true;
        return info;
    }

    public static WebSocketInfo message(WebSocket webSocket, String text) {
        WebSocketInfo info = new WebSocketInfo();
        info.webSocket = webSocket;
        info.string = text;
        return info;
    }

    /**
     * A binary message leaves string null, so WebSocketSubscriber's text check passes it on to the
     * binary check.
     */
    public static WebSocketInfo message(WebSocket webSocket, ByteString bytes) {
        WebSocketInfo info = new WebSocketInfo();
        info.webSocket = webSocket;
        info.byteString = bytes;
        return info;
    }

    /**
     * Has no socket and no payload; only onReconnect is set.
     */
    public static WebSocketInfo reconnect() {
        WebSocketInfo info = new WebSocketInfo();
        info.onReconnect = true;
        return info;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getString() {
        return string;
    }

    public ByteString getByteString() {
        return byteString;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }
}
