/*
 * A singleton entry point that apps call to connect, authorize, send node operations and listen
 * for sync messages. Most calls are forwarded to the ConnectManager singleton, and every method
 * returns this so calls can be chained. Node writes (set, update, query, geo_update, remove) all
 * pass through sendMessage, which checks the arguments and trims a trailing slash before sending.
 * The asynchronous send and listen methods skip ConnectManager and work directly on the
 * VellaLorWebSocket instance for the given url. startConnect has to run first, because the other
 * calls depend on the connection that ConnectManager sets up.
 */
package com.belvirel.qilinsync.global;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.belvirel.qilinsocket.VellaLorWebSocket;
import com.belvirel.qilinsocket.observer.WebSocketSubscriber;
import com.belvirel.qilinsync.bean.BaseSocketBean;
import com.belvirel.qilinsync.bean.DataSnapshot;
import com.belvirel.qilinsync.listener.SocketAuthenticationSuccessLisenter;
import com.belvirel.qilinsync.listener.SocketReconnetListener;
import com.belvirel.qilinsync.listener.ValueEventListener;
import com.belvirel.qilinsync.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class VellaLorSync {

    /**
     * The JVM initializes this holder class only once, on the first call to getInstance, so
     * concurrent first calls all get the same instance without explicit locking.
     */
    private static class SingletonInstance {
        private static final VellaLorSync INSTANCE = new VellaLorSync();
    }

    public static VellaLorSync getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * The constructor is private so that getInstance is the only way to obtain the object.
     */
    private VellaLorSync() {
    }

    /**
     * 开始连接socket并建立用户连接
     *
     * @param url    服务地址
     * @param authId 授权 App Id，用户唯一的标志id
     * @return this
     */
    public VellaLorSync startConnect(String url, String authId) {
        ConnectManager.getInstance().onCreate(url, authId);
        return this;
    }

    /**
     * 重新授权
     *
     * @return this
     */
    public VellaLorSync reAuthorization() {
        ConnectManager.getInstance().reAuthorization();
        return this;
    }

    /**
     * 设置重连监听类
     *
     * @return this
     */
    public VellaLorSync setReconnetListener(SocketReconnetListener reconnetLisenter) {
        ConnectManager.getInstance().setReconnetListener(reconnetLisenter);
        return this;
    }

    /**
     * 删除重连监听类
     *
     * @return this
     */
    public VellaLorSync removeReconnetListener() {
        ConnectManager.getInstance().removeReconnetListener();
        return this;
    }

    /**
     * 设置socket授权成功回调
     */
    public VellaLorSync setAuthenticationSuccessListener(SocketAuthenticationSuccessLisenter listener) {
        ConnectManager.getInstance().setAuthenticationSuccessListener(listener);
        return this;
    }

    /**
     * 删除授权成功回调
     */
    public VellaLorSync removeAuthenticationSuccessListener() {
        ConnectManager.getInstance().removeAuthenticationSuccessListener();
        return this;
    }

    /**
     * 下线
     */
    public VellaLorSync offLine() {
        ConnectManager.getInstance().onDestroy();
        return this;
    }

    /**
     * This is the shared path for every node write: it checks valueMap first, then nodeUrl, and a
     * null or empty nodeUrl throws because TextUtils.isEmpty treats null as empty.
     */
    private VellaLorSync sendMessage(String nodeUrl, String action, HashMap<String, Object> valueMap) {
        if (valueMap == null) {
            throw new RuntimeException("Can't pass null for argument 'valueMap' in setValue()");
        }
        if (TextUtils.isEmpty(nodeUrl)) {
            throw new RuntimeException("Can't pass null for argument 'nodeUrl' in setValue()");
        }
        String node;
        // Only one trailing slash is removed, so "users/42/" becomes "users/42", but "users//"
        // becomes "users/".
        if (nodeUrl.endsWith("/")) {
            node = nodeUrl.substring(0, nodeUrl.length() - 1);
        } else {
            node = nodeUrl;
        }
        ConnectManager.getInstance().sendText(node, action, valueMap);
        return this;
    }

    /**
     * 预设一个值
     *
     * @param nodeUrl  预设的路径
     * @param valueMap 预设的值
     * @return this
     */
    public VellaLorSync setValue(String nodeUrl, HashMap<String, Object> valueMap) {
        return sendMessage(nodeUrl, "set", valueMap);
    }


    /**
     * 更新一个值
     *
     * @param nodeUrl  更新的路径
     * @param valueMap 更新的值
     * @return this
     */
    public VellaLorSync updateChildren(String nodeUrl, HashMap<String, Object> valueMap) {
        return sendMessage(nodeUrl, "update", valueMap);
    }

    /**
     * The listener is registered before the query is sent, and an empty tag, empty node or null
     * listener throws before anything goes out; the query carries an empty map because sendMessage
     * rejects null.
     */
    public VellaLorSync query(String tag, String nodeUrl, ValueEventListener valueEventListener) {
        addValueEventListener(tag, nodeUrl, valueEventListener);
        return sendMessage(nodeUrl, "query", new HashMap(0));
    }

    public VellaLorSync updateGeoLocation(String nodeUrl, HashMap<String, Object> valueMap) {
        return sendMessage(nodeUrl, "geo_update", valueMap);
    }


    /**
     * 删除一个节点发送的路径
     *
     * @param nodeUrl 路径，
     * @return this
     */
    public VellaLorSync removeValue(String nodeUrl) {
        // An empty map is passed instead of null because sendMessage throws on a null valueMap.
        return sendMessage(nodeUrl, "remove", new HashMap(0));
    }

    /**
     * 通过url发送一个异步消息
     *
     * @param url     url 长连接对应的url
     * @param jsonMsg 发送的消息
     * @return this
     */
    public VellaLorSync sendAsyncMessage(String url, String jsonMsg) {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("Can't pass null for argument 'url' in sendAsyncMessage()");
        }
        if (TextUtils.isEmpty(jsonMsg)) {
            throw new RuntimeException("Can't pass null for argument 'jsonMsg' in sendAsyncMessage()");
        }
        if (!TextUtils.isEmpty(jsonMsg) && !TextUtils.isEmpty(url)) {
            VellaLorWebSocket.getInstance().asyncSend(url, jsonMsg);
        }
        return this;
    }

    /**
     * 通过数据库的某个节点发送过来的消息
     *
     * @param tag              监听类的标识，用这个标识可以取消对监听类的订阅
     * @param nodeUrl          通过该节点过滤监听到的消息
     * @param valueEventListener 监听类
     * @return this
     */
    public VellaLorSync addValueEventListener(String tag, String nodeUrl, ValueEventListener valueEventListener) {
        if (TextUtils.isEmpty(tag)) {
            throw new RuntimeException("Can't pass null for argument 'tag' in addValueEventListener()");
        }
        if (TextUtils.isEmpty(nodeUrl)) {
            throw new RuntimeException("Can't pass null for argument 'nodeUrl' in addValueEventListener()");
        }
        if (valueEventListener == null) {
            throw new RuntimeException("Can't pass null for argument 'valueEventListener' in addValueEventListener()");
        }
        ConnectManager.getInstance().addValueEventListener(tag, nodeUrl, valueEventListener);
        return this;
    }

    /**
     * 删除 通过数据库的某个节点发送过来的消息监听类
     *
     * @param tag 监听类的标识
     * @return this
     */
    public VellaLorSync removeValueEventListener(String tag) {
        // An empty or null tag is ignored without any error, unlike addValueEventListener, which
        // throws.
        if (!TextUtils.isEmpty(tag)) {
            ConnectManager.getInstance().removeValueEventListener(tag);
        }
        return this;
    }



    /**
     * 离线删除某个节点的事件
     *
     * @return this
     */
    public VellaLorSync offlineRemoveValue(String nodeUrl) {
        // An empty node is ignored silently; a remove carries null data because there is no value
        // to send.
        if (!TextUtils.isEmpty(nodeUrl)) {
            ConnectManager.getInstance().registerOfflineEvent(nodeUrl, "remove",null);
        }
        return this;
    }

    /**
     * 离线更新某个节点的值
     *
     * @return this
     */
    public VellaLorSync offlineUpdateValue(String nodeUrl, HashMap valueMap) {
        // An empty node is ignored silently; valueMap is passed as given and may be null.
        if (!TextUtils.isEmpty(nodeUrl)) {
            ConnectManager.getInstance().registerOfflineEvent(nodeUrl, "update",valueMap);
        }
        return this;
    }

    /**
     * 通过数据库的，通过异步节点发送过来的消息
     *
     * @param url                异步路径 唯一用户表示
     * @param nodeUrl            节点url
     * @param valueEventListener 监听类
     * @return this
     */
    public VellaLorSync addAsyncEventListener(String url, String nodeUrl, ValueEventListener
            valueEventListener) {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("Can't pass null for argument 'url' in addAsyncEventListener()");
        }
        if (TextUtils.isEmpty(nodeUrl)) {
            throw new RuntimeException("Can't pass null for argument 'nodeUrl' in addAsyncEventListener()");
        }
        if (valueEventListener == null) {
            throw new RuntimeException("Can't pass null for argument 'valueEventListener' in addAsyncEventListener()");
        }
        // The subscription is made directly on the socket for url and is not tied to any tag, so
        // it is not registered with ConnectManager.
        VellaLorWebSocket.getInstance().get(url).subscribe(new WebSocketSubscriber() {
            @Override
            protected void onMessage(String text) {
                // A frame that is not a JSON object, or whose bean does not report success, is
                // dropped, and the listener is never called for it.
                if (GsonUtils.getInstance().isJsonObject(text)) {
                    // The anonymous TypeToken subclass keeps the full BaseSocketBean<String> type,
                    // which type erasure would otherwise lose, so Gson can build the data field as
                    // a String.
                    Type type = new TypeToken<BaseSocketBean<String>>() {
                    }.getType();
                    BaseSocketBean<String> socketBean = GsonUtils.getInstance().fromJson(text, type);
                    if (socketBean.isSuccess()) {
                        valueEventListener.onDataChange(
                                new DataSnapshot().setData(socketBean.getData()));
                    }
                }
            }
        });
        return this;
    }
}
