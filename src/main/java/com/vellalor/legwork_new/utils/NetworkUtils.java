/*
 * Opens the system wireless settings from the application context, which needs
 * FLAG_ACTIVITY_NEW_TASK because no activity is starting it.
 */
package com.vellalor.legwork_new.utils;

import android.content.Intent;
import android.provider.Settings;

/**
 * Network settings screen.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static void openWirelessSettings() {
        ActivityUtils.getApp().startActivity(
                new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
