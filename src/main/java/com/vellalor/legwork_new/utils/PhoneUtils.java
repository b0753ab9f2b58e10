/*
 * Starts an outgoing call and takes or drops one shared partial wake lock that keeps the CPU
 * running while the screen is off.
 */
package com.vellalor.legwork_new.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

/**
 * Phone calls (the callers hold CALL_PHONE) and the partial wake lock that OrderService keeps.
 */
public final class PhoneUtils {

    private static PowerManager.WakeLock wakeLock;

    private PhoneUtils() {
    }

    @SuppressLint("MissingPermission")
    public static void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK is required when startActivity is called on a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.getApp().startActivity(intent);
    }

    @SuppressLint("WakelockTimeout")
    public static synchronized void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) ActivityUtils.getApp().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "legwork:OrderService");
            // Not reference-counted, so several acquire calls are undone by a single release.
            // acquire has no timeout, so the lock stays held until releaseWakeLock.
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire();
    }

    public static synchronized void releaseWakeLock() {
        // Releasing only when held makes the call a no-op before any acquire or after an earlier
        // release.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
