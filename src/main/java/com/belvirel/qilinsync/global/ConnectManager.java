/*
 * Keeps one process-wide link to SocketService. It binds to the service, connects and
 * authenticates the socket through the MessageSender binder, and passes each incoming snapshot to
 * listeners grouped by channel and then by listener key. Sends, subscriptions and teardown all run
 * as tasks on one shared single-thread executor, so they take effect in queue order. The send
 * tasks wait on a latch that authenticationSuccess opens. onCreate must come first, because it
 * stores the ids that the later asynchronous connect reads; onDestroy sends remove_event for each
 * channel, resets the latch and unbinds.
 */
package com.belvirel.qilinsync.global;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;
import android.text.TextUtils;
import android.util.Log;

import com.belvirel.qilinsync.MessageReceiver;
import com.belvirel.qilinsync.MessageSender;
import com.belvirel.qilinsync.VellaLorApp;
import com.belvirel.qilinsync.SocketListener;
import com.belvirel.qilinsync.bean.DataSnapshot;
import com.belvirel.qilinsync.global.Constants.Action;
import com.belvirel.qilinsync.listener.SocketAuthenticationSuccessLisenter;
import com.belvirel.qilinsync.listener.SocketReconnetListener;
import com.belvirel.qilinsync.listener.ValueEventListener;
import com.belvirel.qilinsync.service.SocketService;
import com.belvirel.qilinsync.utils.LogUtils;
import com.belvirel.daemon.utils.ServiceUtil;
import com.belvirel.daemon.utils.ThreadPoolUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

class ConnectManager extends MessageReceiver.Stub {

  private final static String TAG =
      ConnectManager.class.getSimpleName();
  /**
   * Binder proxy to SocketService. It is set in onServiceConnected and cleared on binder death or
   * in the final onDestroy task, so every use after setup reads it against null.
   */
  private volatile MessageSender messageSender;
  private volatile String userId;
  private volatile String subsidiaryId;
  /**
   * True from bindService until the connection completes, disconnects or onDestroy runs. sendText
   * starts a rebind only while this is false, so a bind already in flight is not doubled.
   */
  private volatile static boolean binding;
  /**
   * Counts bindService calls since the last completed connection or onDestroy.
   * onServiceDisconnected retries only while this is below BIND_TIME_MAX.
   */
  private volatile int bindTime = 0;
  private static final int BIND_TIME_MAX = 5;
  private Context context;
  /**
   * True only between onServiceConnected and a disconnect or the final onDestroy task. onCreate
   * uses it to choose between binding and connecting directly.
   */
  private static volatile boolean socketServiceBindSuccess;
  private String syncUrl;
  SocketReconnetListener reconnetListener;
  /**
   * Volatile because onDestroy swaps in a new latch from the executor thread while send tasks and
   * binder callbacks read the field.
   */
  volatile CountDownLatch mCountDownLatch;
  SocketAuthenticationSuccessLisenter socketAuthenticationSuccessLisenter;
  //频道 -> 监听key -> 监听集合
  private volatile ArrayMap<String, ArrayMap<String, ArraySet<ValueEventListener>>> mListenerArrayMap;

  /**
   * syncUrl is read once here from the app options, so an options change after the first
   * getInstance is not seen.
   */
  private ConnectManager(Context context){
    this.context = context;
    socketServiceBindSuccess = false;
    syncUrl = VellaLorApp.getInstance().getVellaLorOptions().getSyncUrl();
    // Gates sendText and registerOfflineEvent until authenticationSuccess counts it down, or until a
    // logout ends the wait; onDestroy sets a new one for the next login.
    mCountDownLatch = new CountDownLatch(1);
    mListenerArrayMap = new ArrayMap<>();
  }

  /**
   * The holder class is initialised on the first getInstance call, and the JVM's class
   * initialisation makes that creation happen once across threads.
   */
  private static class SingletonInstance {
    private static final ConnectManager INSTANCE = new ConnectManager(VellaLorApp.getInstance().getApplication());
  }

  public static ConnectManager getInstance() {
    return SingletonInstance.INSTANCE;
  }

  public void setReconnetListener(SocketReconnetListener listener){
    this.reconnetListener = listener;
  }

  public void setAuthenticationSuccessListener(SocketAuthenticationSuccessLisenter lisenter){
    this.socketAuthenticationSuccessLisenter = lisenter;
  }

  public void removeReconnetListener(){
    this.reconnetListener = null;
  }

  public void removeAuthenticationSuccessListener(){
    this.socketAuthenticationSuccessLisenter = null;
  }

  /**
   * The service calls this after registerAction in onServiceConnected passes this object as its
   * receiver.
   */
  @Override
  public void onMessageReceived(DataSnapshot snapshot) {
    //收到新的消息
    notifyListener(snapshot);
  }

  /**
   * 重新鉴权
   */
  public void reAuthorization() {

    // Uses the ids stored by the last onCreate and needs a completed connection, since
    // messageSender is dereferenced directly.
    try {
      messageSender.authorization(subsidiaryId, userId);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  public void onCreate(String subsidiaryId, String userId) {
    // The ids are stored before binding because onServiceConnected connects later, asynchronously,
    // with these fields.
    this.userId = userId;
    this.subsidiaryId = subsidiaryId;
    //绑定socket服务
    if (!socketServiceBindSuccess) {
      bindService();
    } else {
      // Already bound, so the socket connect starts at once without rebinding.
      startConnect(subsidiaryId, userId);
    }
  }

  private void bindService() {
    // Set before the asynchronous bind so that a send in the meantime sees a bind pending.
    binding = true;
    socketServiceBindSuccess = false;
    context.bindService(new Intent(context, SocketService.class), mWebSocketServiceConnection,
        Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
    bindTime++;
  }

  /**
   * Queued on the single executor, so sends keep call order. If the service is not bound when the
   * latch opens, this message is not sent; only a rebind is started.
   */
  public void sendText(String node, String action, HashMap data) {
    ThreadPoolUtil.getSingleExecutor().execute(() -> {
      try {
        // Blocks the single executor until authentication succeeds.
        mCountDownLatch.await();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      if (socketServiceBindSuccess && messageSender != null) {
        //发送消息
        try {
          messageSender.sendText(node, action, data);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      } else if(!binding){
        //socket服务未绑定
        LogUtils.d(String.format("SocketService 连接断开，开始第%s次重新绑定", bindTime));
        bindService();
      }
    });
  }

  /**
   * 连接socket
   */
  private void startConnect(String subsidiaryId, String userId) {
    // With no binding or an empty userId this does nothing, and the latch stays closed, so queued
    // sends keep waiting.
    if (socketServiceBindSuccess && messageSender != null && !TextUtils.isEmpty(userId)) {
      try {
        messageSender.startConnectSocket(subsidiaryId, VellaLorApp.getInstance().getVellaLorOptions().getAppId(), syncUrl, userId, new SocketListener.Stub() {
          // Opens the latch, which releases the blocked send task and every later one until
          // onDestroy installs a new latch; a repeat call on a latch already at zero changes
          // nothing.
          @Override
          public void authenticationSuccess() {
            //鉴权成功
            mCountDownLatch.countDown();
            if(socketAuthenticationSuccessLisenter != null){
              ThreadPoolUtil.runOnMainThread(() -> socketAuthenticationSuccessLisenter.authenticationSuccess());
            }
          }

          @Override
          public void socketReconnect() {
            //socket重连
            if(reconnetListener != null){
              ThreadPoolUtil.runOnMainThread(() -> reconnetListener.reconnet());
            }
          }
        });
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Waits on the same latch as sendText, but when unbound it drops the request without starting a
   * rebind.
   */
  public void registerOfflineEvent(String node, String key, HashMap data) {
    ThreadPoolUtil.getSingleExecutor().execute(() -> {
      try {
        mCountDownLatch.await();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      if (socketServiceBindSuccess && messageSender != null) {
        //发送消息
        try {
          messageSender.registerOfflineEvent(node, key, data);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }
    });
  }

  //收到消息后通知对应事件的监听
  private void notifyListener(DataSnapshot snapshot) {
    //收到新的消息
    ArrayMap<String, ArraySet<ValueEventListener>> children = mListenerArrayMap.get(snapshot.getNode());
    // The snapshot's node picks the channel, and every listener under every listener key of that
    // channel receives it on the main thread.
    if (children != null && children.values().size() > 0) {
      for (ArraySet<ValueEventListener> s : children.values()) {
        for (ValueEventListener l : s) {
          if (l != null) {
            //在主线程回调
            mHandler.post(() -> l.onDataChange(snapshot));
          }
        }
      }
    }
  }

  private Handler mHandler = new Handler(Looper.getMainLooper());

  /**
   * 添加事件监听
   */
  public void addValueEventListener(String listenerKey, String event,
      ValueEventListener l) {
    // The map changes run on the executor, so they stay ordered with removals and onDestroy. For
    // example, ("a","chat",l1) then ("b","chat",l2) gives chat -> {a:{l1}, b:{l2}}, and each call
    // queues its own event subscription for chat. Adding the same listener twice under one key
    // stores it once but still sends again.
    ThreadPoolUtil.getSingleExecutor().execute(() -> {
      if (!TextUtils.isEmpty(event) && l != null) {
        ArrayMap<String, ArraySet<ValueEventListener>> mChildEventListeners;
        if (!mListenerArrayMap.containsKey(event)) {
          //如果这个频道没有的话 直接新建
          mChildEventListeners = new ArrayMap<>();
        } else {
          mChildEventListeners = mListenerArrayMap.get(event);
        }
        ArraySet<ValueEventListener> listeners;
        if (!mChildEventListeners.containsKey(listenerKey)) {
          //如果此监听key没有 则新建
          listeners = new ArraySet<>();
        } else {
          listeners = mChildEventListeners.get(listenerKey);
        }
        listeners.add(l);
        // The put calls register newly created inner maps; for existing ones they store the same
        // objects again.
        mChildEventListeners.put(listenerKey, listeners);
        mListenerArrayMap.put(event, mChildEventListeners);
        // This is queued behind this task on the same single executor. It waits on the latch, so
        // before authentication it holds back the tasks queued after it, until authentication or
        // a logout.
        sendText(event, Action.EVENT, new HashMap(0));
      }
    });
  }

  /**
   * 移除事件监听
   */
  public void removeValueEventListener(String listenerKey) {
    // Any exception thrown while queuing the task is ignored.
    try {
      ThreadPoolUtil.getSingleExecutor().execute(() -> {
        if (!TextUtils.isEmpty(listenerKey)) {
          Iterator<Entry<String, ArrayMap<String, ArraySet<ValueEventListener>>>> iterator = mListenerArrayMap
              .entrySet().iterator();
          while (iterator.hasNext()) {
            Entry<String, ArrayMap<String, ArraySet<ValueEventListener>>> entry = iterator.next();
            // For example, chat -> {a, b}: removing "a" leaves {b} and sends nothing, then
            // removing "b" empties the channel, sends remove_event for chat and drops the channel.
            if (entry.getValue().keySet().contains(listenerKey)) {
              //删除该监听key订阅的这个频道的事件
              entry.getValue().remove(listenerKey);
              if (entry.getValue().isEmpty()) {
                //如果当前频道删除后空了 就移除这个频道
                sendText(entry.getKey(), Action.REMOVE_EVENT, new HashMap());
                // Removes the entry through the iterator so that the walk over the remaining
                // channels can go on.
                iterator.remove();
              }
            }
          }
        }
      });
    }catch (Exception e){

    }
  }

  public void onDestroy() {
    // Records whether a bind was still in flight before the flag is cleared, so the queued unbind
    // still runs for a bind that never connected.
    final boolean pending = binding;
    binding = false;
    bindTime = 0;
    // A send still waiting for an authentication that this logout ends would hold the single
    // executor, and with it the maps' clearing and the unbind queued below.
    mCountDownLatch.countDown();
    // The maps change on the single executor, as in add/removeValueEventListener; the unbind is
    // queued from there, behind the remove_event sends.
    ThreadPoolUtil.getSingleExecutor().execute(() -> {
      // Each sendText here only queues a task. These tasks run after this loop, on the latch
      // opened above, and so they do not block.
      for (Entry<String, ArrayMap<String, ArraySet<ValueEventListener>>> channel : mListenerArrayMap.entrySet()) {
        ArrayMap<String, ArraySet<ValueEventListener>> map = channel.getValue();
        // Sends remove_event for each channel before the maps are cleared.
        sendText(channel.getKey(), Action.REMOVE_EVENT, new HashMap());
        Collection<ArraySet<ValueEventListener>> arraySets = map.values();
        for (ArraySet<ValueEventListener> s : arraySets) {
          s.clear();
        }
        map.clear();
      }
      mListenerArrayMap.clear();
      // The flag and the latch are reset before the unbind, so a login that follows the unbind
      // binds again and its sends wait for its own authentication.
      ThreadPoolUtil.getSingleExecutor().execute(() -> {
        boolean bound = socketServiceBindSuccess;
        socketServiceBindSuccess = false;
        mCountDownLatch = new CountDownLatch(1);
        MessageSender sender = messageSender;
        if (sender != null) {
          // Unlinking stops binderDied from firing after logout, which would otherwise rebind.
          sender.asBinder().unlinkToDeath(deathRecipient, 0);
          messageSender = null;
        }
        if (bound || pending) {
          // Unbinds when the connection completed or a bind was still pending.
          ServiceUtil.unbindServiceSafely(context, mWebSocketServiceConnection);
        }
        LogUtils.d(context.toString() + "已解除 WebSocketService 绑定");
      });
    });
    // The callbacks are cleared at once, before the queued tasks run, so service events arriving
    // in between reach no listener.
    reconnetListener = null;
    socketAuthenticationSuccessLisenter = null;
  }

  /**
   * When the service process dies, this drops the proxy and rebinds at once; unlike
   * onServiceDisconnected, it is not limited by BIND_TIME_MAX.
   */
  private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
    @Override
    public void binderDied() {
      LogUtils.d("binderDied");
      if (messageSender != null) {
        messageSender.asBinder().unlinkToDeath(this, 0);
        messageSender = null;
      }
      bindService();
    }
  };

  private ServiceConnection mWebSocketServiceConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      socketServiceBindSuccess = true;
      binding = false;
      bindTime = 0;
      LogUtils.d("绑定服务成功");
      messageSender = MessageSender.Stub.asInterface(service);
      // startConnect needs the flag and messageSender that are set above, and it uses the ids from
      // the last onCreate.
      startConnect(subsidiaryId, userId);
      try {
        messageSender.asBinder().linkToDeath(deathRecipient, 0);
        messageSender.registerAction(ConnectManager.this);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      binding = false;
      socketServiceBindSuccess = false;
      // For example, bindTime is 0 after a connection and becomes 1 with this retry; five binds in
      // a row without a connection stop further retries from here.
      if (bindTime < BIND_TIME_MAX && !binding) {
        Log.d(TAG,
            String.format("socketService 连接断开，开始第%s次重连", bindTime));
        bindService();
      }
    }
  };
}
