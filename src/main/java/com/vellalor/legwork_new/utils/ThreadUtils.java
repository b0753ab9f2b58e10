/*
 * Runs a task on the main thread: at once if already there, otherwise posted to the main looper's
 * queue.
 */
package com.vellalor.legwork_new.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread posting.
 */
public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Running inline means this task can finish before tasks that were posted earlier.
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
