/*
 * Keeps one Connection per url in a concurrent map. A Connection's observable opens an OkHttp
 * socket when first subscribed. It turns each drop into a reconnect event plus an error, which
 * retryWhen absorbs by waiting and then opening a new socket. When the stream ends, the Connection
 * removes itself from the map. asyncSend writes to the socket the Connection holds, or else waits
 * for the next open event. close removes the entry, closes the socket and signals the closer that
 * ends the stream.
 */
package com.belvirel.qilinsocket;

import android.util.Log;

import com.belvirel.qilinsocket.config.Config;
import com.belvirel.qilinsocket.config.WebSocketInfo;
import com.belvirel.qilinsocket.listener.OnCloseListener;
import com.belvirel.qilinsocket.observer.WebSocketSubscriber;

import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One shared socket stream per url over OkHttp's WebSocket. The stream emits open, message and
 * reconnect events on the main thread; after a drop it reopens the socket once the configured
 * interval has passed, until {@link #close} ends it or its last subscriber leaves.
 */
public class VellaLorWebSocket {
    private static final String TAG = "VellaLorWebSocket";
    /**
     * Volatile and read at each open, reconnect wait and log, so setConfig affects later sockets
     * and waits but not a socket already open.
     */
    private volatile Config config = new Config.Builder().build();
    private final ConcurrentHashMap<String, Connection> connections = new ConcurrentHashMap<>();

    private static class SingletonHolder {
        private static final VellaLorWebSocket INSTANCE = new VellaLorWebSocket();
    }

    public static VellaLorWebSocket getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private VellaLorWebSocket() {
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * The stream of the url's socket; the socket opens with the first subscriber.
     */
    public synchronized Observable<WebSocketInfo> get(String url) {
        // get and close are synchronized, so two callers asking for one url get the same
        // Connection.
        Connection connection = connections.get(url);
        if (connection == null) {
            connection = new Connection(url);
            connections.put(url, connection);
        }
        // The stream is shared: the first subscriber opens the socket and later ones join it. When
        // the last one leaves, the upstream is disposed, which closes the socket and removes the
        // entry.
        return connection.observable;
    }

    /**
     * Sends at once when the url's socket is open, else when it opens.
     */
    public void asyncSend(String url, String msg) {
        Connection connection = connections.get(url);
        WebSocket webSocket = connection == null ? null : connection.webSocket;
        if (webSocket != null) {
            webSocket.send(msg);
            return;
        }
        // Fires after the send, so takeUntil drops this temporary subscription.
        PublishSubject<Object> sentSignal = PublishSubject.create();
        get(url).takeUntil(sentSignal).subscribe(new WebSocketSubscriber() {
            // A reconnect emits another open event; the flag keeps the message to one send.
            private boolean sent;

            @Override
            protected void onOpen(WebSocket webSocket) {
                if (!sent) {
                    sent = true;
                    webSocket.send(msg);
                    sentSignal.onNext(msg);
                }
            }
        });
    }

    /**
     * Closes the url's socket with the code, completes its stream and then calls the listener.
     *
     * @throws IllegalStateException when there is no socket stream for the url
     */
    public synchronized void close(int code, String url, OnCloseListener listener) {
        // Removed first, so a later get for this url builds a fresh Connection.
        Connection connection = connections.remove(url);
        if (connection == null) {
            throw new IllegalStateException("No WebSocket for " + url);
        }
        WebSocket webSocket = connection.webSocket;
        connection.webSocket = null;
        if (webSocket != null) {
            webSocket.close(code, null);
        }
        // takeUntil(closer) completes the stream for every subscriber. doFinally's two-argument
        // remove then does nothing, because the entry is already gone or belongs to a newer
        // Connection.
        connection.closer.onNext(code);
        log("closed " + url + " with code " + code);
        if (listener != null) {
            listener.onClose(code);
        }
    }

    private void log(String msg) {
        if (config.isShowLog()) {
            Log.d(TAG, msg);
        }
    }

    private final class Connection {
        final PublishSubject<Object> closer = PublishSubject.create();
        final Observable<WebSocketInfo> observable;
        volatile WebSocket webSocket;

        Connection(String url) {
            // Example with the default config: the socket fails and subscribers get a reconnect
            // event. retryWhen waits 1 second and subscribes to create again, which opens a new
            // socket, with no retry limit. takeUntil comes after retryWhen, so close also stops a
            // pending wait. observeOn moves delivery from OkHttp's threads to the main thread.
            observable = Observable.<WebSocketInfo>create(emitter -> open(url, emitter))
                    .retryWhen(errors -> errors.flatMap(e -> {
                        log("reconnecting " + url + " after " + e);
                        return Observable.timer(config.getReconnectInterval(),
                                config.getReconnectIntervalTimeUnit());
                    }))
                    .takeUntil(closer)
                    .doFinally(() -> connections.remove(url, this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .share();
        }

        private void open(String url, ObservableEmitter<WebSocketInfo> emitter) {
            Request request = new Request.Builder().url(url).build();
            WebSocket socket = config.getClient().newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    log("open " + url);
                    // Stored before the open event is emitted, so asyncSend can write to the
                    // socket directly from then on.
                    Connection.this.webSocket = webSocket;
                    emitter.onNext(WebSocketInfo.open(webSocket));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    emitter.onNext(WebSocketInfo.message(webSocket, text));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    emitter.onNext(WebSocketInfo.message(webSocket, bytes));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    // Answers the peer's close frame with the same code, which lets OkHttp finish
                    // the handshake and call onClosed.
                    webSocket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    dropped(webSocket, new java.io.IOException("closed by the server: " + code));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    dropped(webSocket, t);
                }

                private void dropped(WebSocket webSocket, Throwable t) {
                    // Only the current socket is cleared, so late callbacks from an older socket
                    // leave a newer one in place.
                    if (Connection.this.webSocket == webSocket) {
                        Connection.this.webSocket = null;
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(WebSocketInfo.reconnect());
                        // retryWhen sits before observeOn and catches this error, so subscribers
                        // see only the reconnect event.
                        emitter.tryOnError(t);
                    }
                }
            });
            // Runs whenever this emitter is disposed (on retry, close or the last unsubscribe) and
            // closes the socket with the normal closure code.
            emitter.setCancellable(() -> socket.close(1000, null));
        }
    }
}
