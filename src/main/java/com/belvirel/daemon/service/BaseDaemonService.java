/*
 * Gives every keep-alive service the same lifecycle: onCreate registers a receiver for a private
 * stop action that calls stopSelf, and onDestroy removes it. Each start returns START_STICKY, and
 * each bind returns a binder naming the concrete subclass.
 */
package com.belvirel.daemon.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.belvirel.daemon.DaemonInterface;

/**
 * Base of the keep-alive services: restarted by the system when killed, and stopped only by the
 * broadcast of getStopIntent() that VellaLorDaemon.stopDaemon() sends.
 */
public abstract class BaseDaemonService extends Service {
    private static final String ACTION_STOP = "com.belvirel.daemon.action.STOP_DAEMON";

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };

    public static Intent getStopIntent() {
        return new Intent(ACTION_STOP);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_STOP);
        // From API 33 a runtime receiver must state whether it is exported; not exported limits
        // the stop action to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    /** Binding tells the binder which keep-alive service it holds. */
    @Override
    public IBinder onBind(Intent intent) {
        return new DaemonInterface.Stub() {
            @Override
            public String getDaemonName() {
                // Uses the runtime class, so a bound KernelService answers with its own class
                // name.
                return BaseDaemonService.this.getClass().getName();
            }
        };
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the destroyed service would leak its
        // receiver.
        unregisterReceiver(stopReceiver);
        super.onDestroy();
    }
}
