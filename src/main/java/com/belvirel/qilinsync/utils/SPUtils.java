/*
 * Reads and writes strings in the library's private preferences file. The file is looked up from
 * the Application in VellaLorApp on every call, so VellaLorApp.init must run first.
 */
package com.belvirel.qilinsync.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvirel.qilinsync.VellaLorApp;
import com.belvirel.qilinsync.global.Constants;

/**
 * The library's preferences (file "qilinsync").
 */
public class SPUtils {

    private static class SingletonHolder {
        private static final SPUtils INSTANCE = new SPUtils();
    }

    public static SPUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private SPUtils() {
    }

    private SharedPreferences preferences() {
        return VellaLorApp.getInstance().getApplication()
                .getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read made right after already sees the new value.
        preferences().edit().putString(key, value).apply();
    }
}
