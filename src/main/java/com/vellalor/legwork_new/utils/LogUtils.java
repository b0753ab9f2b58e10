/*
 * Debug logging gated by one static flag: d writes through android.util.Log only while the flag is
 * on, and the Builder changes the flag only when create is called.
 */
package com.vellalor.legwork_new.utils;

import android.util.Log;

/**
 * Switchable debug log: App turns it off through getBuilder().setLogSwitch(false).create().
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";
    /**
     * Defaults to on, so messages logged before the builder's create runs are written.
     */
    private static boolean logSwitch = true;

    private LogUtils() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static void d(Object msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (logSwitch) {
            // String.valueOf turns a null msg into the text "null" instead of throwing.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static class Builder {
        private boolean logSwitch = true;

        public Builder setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public void create() {
            LogUtils.logSwitch = logSwitch;
        }
    }
}
