/*
 * Tells whether the device currently has a connected network, using the active network that
 * ConnectivityManager reports.
 */
package com.vellalor.legwork_new.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state check (SystemCheckActivity).
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null and counts as unavailable; a network that is
        // still connecting also counts as unavailable.
        return info != null && info.isConnected();
    }
}
