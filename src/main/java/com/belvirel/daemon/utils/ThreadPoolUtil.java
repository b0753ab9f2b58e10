/*
 * Offers three shared executors created once when the class loads. A main-thread Handler runs
 * tasks on the UI thread, a single background thread runs tasks one at a time in submission order,
 * and a cached pool adds threads on demand and reuses idle ones.
 */
package com.belvirel.daemon.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {
    public static final String TAG = "ThreadUtils";
    private static Executor singleExecutor;
    private static Handler mainHandler;
    private static ExecutorService cachedThreadPool;

    static {
        singleExecutor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        cachedThreadPool = Executors.newCachedThreadPool();
    }

    /**
     * 在主线程中执行
     *
     */
    public static void runOnMainThread(Runnable runnable) {
        // The runnable is queued on the main looper even when called from the main thread, so it
        // never runs inline.
        mainHandler.post(runnable);
    }

    /**
     * 在主线程中延时过后执行
     */
    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 在一个单独的线程中执行
     */
    public static void runOnSingleThread(Runnable runnable) {
        // A task that blocks here delays every later runOnSingleThread task.
        singleExecutor.execute(runnable);
    }

    /**
     *
     * 获取一个缓存线程池
     * 适用于执行很多短期异步的小程序或者负载较轻的服务
     */
    public static ExecutorService getCachedThreadPool() {
        return cachedThreadPool;
    }

    /**
     * 获取一个 单线程池
     */
    public static Executor getSingleExecutor() {
        return singleExecutor;
    }
}
