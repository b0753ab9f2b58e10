/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern and reads the current time. The
 * default pattern gives year-month-day hours:minutes:seconds.
 */
package com.vellalor.legwork_new.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting in the device's time zone.
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads;
        // a malformed pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getNowTimeString(String pattern) {
        return millis2String(System.currentTimeMillis(), pattern);
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }
}
