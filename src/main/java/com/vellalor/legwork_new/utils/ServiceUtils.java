package com.vellalor.legwork_new.utils;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Service helpers.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    public static boolean stopService(Context context, Class<?> cls) {
        // True when a running service was stopped; false when none of that class was running.
        return context.stopService(new Intent(context, cls));
    }

    /**
     * Unbinds, ignoring a connection that is null or no longer bound.
     */
    public static void unbindSafely(Context context, ServiceConnection connection) {
        if (context == null || connection == null) {
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // not bound
        }
    }
}
