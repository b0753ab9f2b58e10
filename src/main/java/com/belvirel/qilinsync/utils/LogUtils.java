package com.belvirel.qilinsync.utils;

import android.util.Log;

import com.belvirel.qilinsync.global.Constants;

/**
 * Debug log of the library under the tag "VellaLorSync", on when the socket Config asks for logs.
 */
public class LogUtils {
    /**
     * Volatile so the flag set by init is seen by logging threads without locking.
     */
    private static volatile boolean showLog;

    private LogUtils() {
    }

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    public static void d(String msg) {
        if (showLog) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.d.
            Log.d(Constants.TAG, String.valueOf(msg));
        }
    }

    public static void d(String label, String msg) {
        d(label + " " + msg);
    }
}
