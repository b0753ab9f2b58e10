/*
 * A bound Android service that keeps a single WebSocket to the sync URL and exposes it to clients
 * through the MessageSender binder. When the socket opens it sends an "online" authorization, and
 * the "token" reply stores the token and fd, starts a 20 second heartbeat, replays the event
 * subscriptions and notifies the SocketListener. Other successful frames that carry a node are
 * broadcast to the registered MessageReceivers as DataSnapshots. Node sends are dropped until a
 * token exists. A partial wake lock is held from onCreate until onDestroy.
 */
package com.belvirel.qilinsync.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvirel.qilinsocket.VellaLorWebSocket;
import com.belvirel.qilinsocket.config.WebSocketInfo;
import com.belvirel.qilinsocket.observer.WebSocketSubscriber;
import com.belvirel.qilinsync.MessageReceiver;
import com.belvirel.qilinsync.MessageSender;
import com.belvirel.qilinsync.VellaLorApp;
import com.belvirel.qilinsync.SocketListener;
import com.belvirel.qilinsync.bean.AuthenticationBean;
import com.belvirel.qilinsync.bean.BaseSocketBean;
import com.belvirel.qilinsync.bean.DataSnapshot;
import com.belvirel.qilinsync.bean.EventBean;
import com.belvirel.qilinsync.utils.GsonUtils;
import com.belvirel.qilinsync.utils.LogUtils;
import com.belvirel.qilinsync.utils.SPUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import okhttp3.WebSocket;

public class SocketService extends Service {

    private static final String PACKAGE_NAME = "com.belvirel.libsocket";
    String subsidiaryId, userId, appId;
    /**
     * The wake lock is static, so it is shared across service instances, and acquireWakeLock
     * creates it only while it is null.
     */
    private static PowerManager.WakeLock mWakeLock;
    private AuthenticationBean mAuthenticationBean;
    private EventBean mEventBean;
    private WebSocket mWebSocket;
    /**
     * This map is reused for every outgoing payload: it is cleared, refilled and serialized on
     * each send, so its contents last only until the next send.
     */
    private HashMap<String, Object> mHashMap;
    private String token;
    /**
     * fd comes from the token reply and is echoed back in each heartbeat.
     */
    private String fd;
    private String deviceId;
    /**
     * Nodes with an active "event" subscription, which are sent again after every token reply.
     */
    HashSet<String> mEventSet;
    RemoteCallbackList<MessageReceiver> listenerList = new RemoteCallbackList<>();
    SocketHandler mSocketHandler;
    /**
     * The close callback reconnects only when it reports this same code.
     */
    private static final int CODE_CLOSE = 4002;
    private Observable<WebSocketInfo> observable = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return messageSender;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The device id is generated once, stored in preferences and reused on later starts; the
        // empty default marks the first run.
        deviceId = SPUtils.getInstance().getString("device_id", "");
        if (deviceId.length() == 0) {
            deviceId = UUID.randomUUID().toString();
            SPUtils.getInstance().put("device_id", deviceId);
        }
        acquireWakeLock();
        mAuthenticationBean = new AuthenticationBean();
        mHashMap = new HashMap<>(4);
        mEventSet = new HashSet<>();
        mSocketHandler = new SocketHandler();
        mEventBean = new EventBean();
    }

    IBinder messageSender = new MessageSender.Stub() {

        @Override
        public void sendText(String node, String action, Map map) {
            // The node is tracked even when the send below is dropped for lack of a token, so it
            // is still subscribed once the token handshake replays mEventSet.
            if (action.equals("event")) {
                mEventSet.add(node);
            } else if (action.equals("remove_event")) {
                mEventSet.remove(node);
            }
            SocketService.this.sendText(node, action, map);
        }

        @Override
        public void registerOfflineEvent(String node, String offlineAction, Map map) {
            SocketService.this.registerOfflineEvent(node, offlineAction, map);
        }

        @Override
        public void startConnectSocket(final String subsidiaryId, final String appId, final String syncUrl, final String userId, final SocketListener socketListener) {
            try {
                // The socket for syncUrl is closed first, and state is reset and the connection
                // reopened only after the close callback reports CODE_CLOSE.
                VellaLorWebSocket.getInstance().close(CODE_CLOSE, syncUrl, code -> {
                    if (code == CODE_CLOSE) {
                        // Old subscriptions are cleared and pending heartbeats removed so that
                        // nothing from the previous session carries over; appId must be stored
                        // before reconnecting because authorization reads the field.
                        mEventSet.clear();
                        mSocketHandler.removeCallbacksAndMessages(null);
                        SocketService.this.appId = appId;
                        SocketService.this.userId = userId;
                        SocketService.this.subsidiaryId = subsidiaryId;
                        SocketService.this.startConnectSocket(subsidiaryId, syncUrl, userId, socketListener);
                    }
                });
            } catch (IllegalStateException e) {
                //WebSocket关闭时候，在发送消息，会抛出异常
                mEventSet.clear();
                mSocketHandler.removeCallbacksAndMessages(null);
                SocketService.this.appId = appId;
                SocketService.this.userId = userId;
                SocketService.this.subsidiaryId = subsidiaryId;
                SocketService.this.startConnectSocket(subsidiaryId, syncUrl, userId, socketListener);
            }
        }

        @Override
        public void registerAction(MessageReceiver messageReceiver) {
            listenerList.register(messageReceiver);
        }

        @Override
        public void unRegisterAction(MessageReceiver messageReceiver) {
            listenerList.unregister(messageReceiver);
        }

        @Override
        public void authorization(String subsidiaryId, String userId) {
            SocketService.this.authorization(subsidiaryId, userId, "online");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String[] packageLists = SocketService.this.getPackageManager().getPackagesForUid(getCallingUid());
            if (packageLists != null && packageLists.length > 0) {
                String process_name = packageLists[0];
            }
            return super.onTransact(code, data, reply, flags);
        }
    };

    /**
     * appId is not a parameter here; authorization reads the field that the binder's
     * startConnectSocket sets.
     */
    public void startConnectSocket(final String subsidiaryId, final String syncUrl, final String userId, final SocketListener socketListener) {
        observable = VellaLorWebSocket.getInstance().get(syncUrl);
        observable.subscribe(new WebSocketSubscriber() {
            @Override
            protected void onOpen(WebSocket webSocket) {
                super.onOpen(webSocket);
                // The socket is stored before authorization because sendText(String) drops text
                // while mWebSocket is null.
                mWebSocket = webSocket;
                authorization(subsidiaryId, userId, "online");
            }

            @Override
            protected void onMessage(String text) {
                super.onMessage(text);
                try {
                    handleMessage(text, socketListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onReconnect() {
                // After a reconnect the client is notified and authorization is sent again,
                // because a new token is needed before node sends go through.
                super.onReconnect();
                try {
                    socketListener.socketReconnect();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                authorization(subsidiaryId, userId, "online");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only an IOException leads to a retry: pending heartbeats are cleared and a new
                // subscription is made with the same arguments, while other errors are not
                // retried.
                if (e instanceof IOException) {
                    mSocketHandler.removeCallbacksAndMessages(null);
                    try {
                        socketListener.socketReconnect();
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                    startConnectSocket(subsidiaryId, syncUrl, userId, socketListener);
                }
            }
        });
    }

    private void handleMessage(String text, SocketListener socketListener) throws RemoteException {
        LogUtils.d("receive ----- >", text);
        // Empty or non-JSON frames are ignored, and any exception while parsing or dispatching is
        // swallowed by the catch below.
        if (!TextUtils.isEmpty(text) && GsonUtils.getInstance().isJsonObject(text)) {
            try {
                Type type = new TypeToken<BaseSocketBean<JsonObject>>() {
                }.getType();
                BaseSocketBean<JsonObject> socketBean = GsonUtils.getInstance().fromJson(text, type);
                if (!TextUtils.isEmpty(socketBean.getNode())) {
                    if (socketBean.isSuccess()) {
                        // For the token handshake, the token and fd are stored and any queued
                        // heartbeat is removed before a new one is scheduled, so only one loop
                        // runs; with mEventSet {"a/b", "c"}, two "event" frames are sent.
                        if (socketBean.getNode().equals("token")) {
                            token = socketBean.getToken();
                            fd = socketBean.getFd();
                            mSocketHandler.removeCallbacksAndMessages(null);
                            SocketService.this.sendHeart();
                            for (String node : mEventSet) {
                                this.sendText(node, "event");
                            }
                            if (socketListener != null) {
                                socketListener.authenticationSuccess();
                            }
                        } else {
                            JsonObject jsonObject = socketBean.getData();
                            // Null or empty data is broadcast as an empty string rather than "{}".
                            if (jsonObject == null || jsonObject.size() == 0) {
                                this.notifyListener(socketBean.getNode(), socketBean.getAction(), "");
                            } else {
                                this.notifyListener(socketBean.getNode(), socketBean.getAction(), jsonObject.toString());
                            }
                        }
                    } else {
                        // Any unsuccessful reply that carries a node triggers a new online
                        // authorization, using the subsidiaryId and userId fields.
                        this.authorization(subsidiaryId, userId, "online");
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    private void notifyListener(String node, String action, String data) {
        DataSnapshot dataSnapshot = new DataSnapshot(node, action, data);
        // beginBroadcast returns the number of registered receivers and must be matched by
        // finishBroadcast, which is why the loop catches RemoteException per item instead of
        // exiting early.
        int i = listenerList.beginBroadcast();

        // 遍历监听器列表，并调用各自的通知方法
        for (int j = 0; j < i; j++) {
            MessageReceiver listener = listenerList.getBroadcastItem(j);
            if (listener != null) {
                try {
                    listener.onMessageReceived(dataSnapshot);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        // 完成通知操作
        listenerList.finishBroadcast();
    }

    final void authorization(String subsidiaryId, String userId, String action) {
        // The shared bean is cleared before reuse, and the node is formed as subsidiaryId +
        // "/online/" + userId, for example "s1/online/u9"; it is sent without a token, so it does
        // not wait for the handshake.
        String text = GsonUtils.getInstance().toJson(mAuthenticationBean
                .clearData()
                .setAction(action)
                .setAppId(appId)
                .setUserId(userId)
                .setDeviceId(deviceId)
                .setNode(subsidiaryId + "/online/" + userId)
        );

        this.sendText(text);
    }

    private void sendText(String text) {
        LogUtils.d("sendText ---->", text);
        if (mWebSocket != null) {
            mWebSocket.send(text);
        }
    }


    public void sendText(String node, String action, Map map) {
        // Without a token the message is dropped silently.
        if (!TextUtils.isEmpty(token)) {
            mHashMap.clear();
            mHashMap.put("action", action);
            mHashMap.put("node", node);
            mHashMap.put("token", token);
            mHashMap.put("app_id", appId);
            mHashMap.put("device_id", deviceId);
            mHashMap.put("data", map);
            String text = GsonUtils.getInstance().toJson(mHashMap);
            this.sendText(text);
        }
    }

    public void sendText(String node, String action) {
        if (!TextUtils.isEmpty(token)) {
            mHashMap.clear();
            mHashMap.put("action", action);
            mHashMap.put("node", node);
            mHashMap.put("token", token);
            mHashMap.put("app_id", appId);
            mHashMap.put("device_id", deviceId);
            String text = GsonUtils.getInstance().toJson(mHashMap);
            this.sendText(text);
        }
    }

    /**
     * The requested action travels as offline_action inside an "offline_event" frame; map may be
     * null, as it is for removes.
     */
    final void registerOfflineEvent(String node, String offlineAction, Map map) {
        if (!TextUtils.isEmpty(token)) {
            mHashMap.clear();
            mHashMap.put("offline_action", offlineAction);
            mHashMap.put("action", "offline_event");
            mHashMap.put("node", node);
            mHashMap.put("token", token);
            mHashMap.put("app_id", appId);
            mHashMap.put("data", map);
            mHashMap.put("device_id", deviceId);
            String text = GsonUtils.getInstance().toJson(mHashMap);
            this.sendText(text);
        }
    }

    private void sendHeart() {
        // Schedules message 2222 after 20000 ms; the handler schedules it again each time, which
        // gives a 20 second loop that runs until removeCallbacksAndMessages is called.
        mSocketHandler.sendEmptyMessageDelayed(2222, 20000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending heartbeats are removed so the handler stops sending after the service ends.
        mSocketHandler.removeCallbacksAndMessages(null);
        releaseWakeLock();
    }

    @SuppressWarnings("all")
    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLock() {
        // The lock is not reference counted, so one release frees it however many times it was
        // acquired, and it is acquired without a timeout, so it stays held until released.
        if (mWakeLock == null) {
            PowerManager manager = (PowerManager) VellaLorApp.getInstance().getApplication().getSystemService(POWER_SERVICE);
            if (manager != null) {
                mWakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK |
                        PowerManager.ON_AFTER_RELEASE, "PostSocketService");
            }
            if (mWakeLock != null) {
                mWakeLock.setReferenceCounted(false);
                mWakeLock.acquire();
            }
        }
    }

    public static void releaseWakeLock() {
        if (mWakeLock != null) {
            try {
                // The lock is released only while held, and any exception from release is printed
                // instead of being propagated.
                if (mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @SuppressLint("HandlerLeak")
    class SocketHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2222) {
                // With no token the heartbeat is skipped, but it is still rescheduled below, so
                // the loop keeps running.
                if (!TextUtils.isEmpty(token)) {
                    String text = GsonUtils.getInstance().toJson(mEventBean
                            .clearData()
                            .setAction("heart")
                            .setToken(token)
                            .setFd(fd)
                            .setDeviceId(deviceId));
                    sendText(text);
                }
                sendHeart();
            }
        }
    }
}
