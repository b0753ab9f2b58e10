/*
 * Stays in the foreground and keeps KernelService both started and bound. onCreate posts the
 * foreground notification, then guardKernel starts and binds KernelService. When that binding
 * reports a disconnect, the connection drops it and calls guardKernel again. onDestroy unbinds
 * only while the bound flag says a binding is held.
 */
package com.belvirel.daemon.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.belvirel.daemon.DaemonInterface;
import com.belvirel.daemon.utils.AppInfoUtil;
import com.belvirel.daemon.utils.ServiceUtil;

/**
 * 守护服务: runs in the foreground with the app's notification and keeps KernelService bound,
 * starting and binding it again when its process dies.
 */
public class DaemonService extends BaseDaemonService {
    private static final String TAG = "DaemonService";
    /**
     * Id passed to startForeground, which rejects 0.
     */
    private static final int NOTIFICATION_ID = 0x3400;
    private static final String CHANNEL_ID = "daemon";

    /**
     * Result of the last bindService call. It is cleared on disconnect and on destroy, so one
     * binding is not unbound twice.
     */
    private boolean bound;

    private final ServiceConnection kernelConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface returns the local object when KernelService shares this process, else a
            // proxy; the call here only logs which service is held.
            DaemonInterface kernel = DaemonInterface.Stub.asInterface(service);
            try {
                if (kernel != null) {
                    Log.d(TAG, "guarding " + kernel.getDaemonName());
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // its process died: start it again and bind anew
            ServiceUtil.unbindServiceSafely(DaemonService.this, this);
            bound = false;
            guardKernel();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(NOTIFICATION_ID, buildNotification());
        guardKernel();
    }

    private void guardKernel() {
        Intent intent = new Intent(this, KernelService.class);
        ServiceUtil.startServiceSafely(this, intent);
        // BIND_AUTO_CREATE creates KernelService if it is not running, and BIND_IMPORTANT raises
        // it to this foreground service's importance. The start on the line above also keeps it
        // running while it is unbound.
        bound = bindService(intent, kernelConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        // Notification channels exist from API 26, and a builder there needs one; IMPORTANCE_MIN
        // keeps the ongoing notification as unobtrusive as the system allows.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    AppInfoUtil.getAppName(), NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(AppInfoUtil.getIconRes())
                .setContentTitle(AppInfoUtil.getAppName())
                .setContentText("正在运行")
                .setOngoing(true);
        try {
            Intent open = new Intent(this, AppInfoUtil.getTargetActivity());
            // FLAG_IMMUTABLE exists from API 23, and apps targeting API 31 or newer must state
            // mutability for every PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, open,
                    Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        } catch (RuntimeException e) {
            // no loadable target_activity in the manifest: a notification without a tap action
            e.printStackTrace();
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        if (bound) {
            ServiceUtil.unbindServiceSafely(this, kernelConnection);
            bound = false;
        }
        // true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }
}
