// Stand-in for the Getui push SDK's PushService (not served): the push service. It learns the
// app's GTIntentService from PushManager, reports its process id to it, and forwards each message
// it is started with (a GTIntentService action) to it. No push server is reached.
package com.igexin.sdk;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

public class PushService extends Service {
    static final String EXTRA_INTENT_SERVICE = "gt_intent_service";

    private String intentService;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_STICKY;
        }
        String registered = intent.getStringExtra(EXTRA_INTENT_SERVICE);
        if (registered != null) {
            intentService = registered;
            deliver(new Intent(GTIntentService.ACTION_SERVICE_PID)
                    .putExtra(GTIntentService.EXTRA_VALUE, Process.myPid()));
        } else if (intent.getAction() != null && intentService != null) {
            deliver(new Intent(intent));
        }
        return START_STICKY;
    }

    private void deliver(Intent message) {
        message.setComponent(new ComponentName(getPackageName(), intentService));
        startService(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
