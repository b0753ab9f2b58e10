// Stand-in for the Getui push SDK's PushManager (not served): starts the app's push service and
// tells it which GTIntentService receives the messages. No push server is reached.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        pushService = serviceClass;
        context.startService(new Intent(context, serviceClass));
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        // The push service may run in another process: the class travels in its start intent.
        if (pushService != null) {
            context.startService(new Intent(context, pushService)
                    .putExtra(PushService.EXTRA_INTENT_SERVICE, intentServiceClass.getName()));
        }
    }
}
