/*
 * Name-based publish and subscribe, shared through the DEFAULT instance. The registration methods
 * edit the name-to-list map under the instance lock. The call methods copy the matching list under
 * that lock and invoke the copy outside it. A callback stays registered until removeCall drops its
 * whole name.
 */
package com.vellalor.legwork_new.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * String-keyed callbacks between screens: {@code call(name)} runs every callback registered under
 * that name on the main thread. The OneOnly variants keep (addOneCallOnly) or run (callOneOnly)
 * only the single latest callback of a name. A call without a value hands on "".
 */
public class FreeSync {

    public interface FreeSyncCallback<T> {
        void onCall(String name, T value);
    }

    private static final FreeSync DEFAULT = new FreeSync();

    private final Map<String, List<FreeSyncCallback<?>>> calls = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FreeSync defaultFreeSync() {
        return DEFAULT;
    }

    public synchronized void addCall(String name, FreeSyncCallback<?> callback) {
        List<FreeSyncCallback<?>> list = calls.get(name);
        if (list == null) {
            list = new ArrayList<>();
            calls.put(name, list);
        }
        list.add(callback);
    }

    /**
     * Replaces rather than appends: any earlier callbacks under the name are dropped, leaving
     * exactly one.
     */
    public synchronized void addOneCallOnly(String name, FreeSyncCallback<?> callback) {
        List<FreeSyncCallback<?>> list = new ArrayList<>();
        list.add(callback);
        calls.put(name, list);
    }

    /**
     * Drops every callback of each name; a single callback cannot be removed on its own.
     */
    public synchronized void removeCall(String... names) {
        for (String name : names) {
            calls.remove(name);
        }
    }

    public void call(String name) {
        call(name, "");
    }

    public void call(String name, Object value) {
        List<FreeSyncCallback<?>> list;
        synchronized (this) {
            List<FreeSyncCallback<?>> registered = calls.get(name);
            // Copying lets callbacks add or remove registrations while they run without a
            // ConcurrentModificationException, and keeps the lock free during delivery.
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        deliver(name, value, list);
    }

    public void callOneOnly(String name) {
        callOneOnly(name, "");
    }

    public void callOneOnly(String name, Object value) {
        List<FreeSyncCallback<?>> list = new ArrayList<>();
        synchronized (this) {
            List<FreeSyncCallback<?>> registered = calls.get(name);
            if (registered != null && !registered.isEmpty()) {
                // The last one added counts as the latest: if A and then B were added under one
                // name, only B runs.
                list.add(registered.get(registered.size() - 1));
            }
        }
        deliver(name, value, list);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(String name, Object value, List<FreeSyncCallback<?>> list) {
        if (list.isEmpty()) {
            return;
        }
        // Raw types are used because the list mixes callbacks of different T, so the caller must
        // pass a value that fits each callback's T.
        Runnable run = () -> {
            for (FreeSyncCallback callback : list) {
                callback.onCall(name, value);
            }
        };
        // On the main thread the callbacks run before call returns; from another thread they run
        // later, so the caller cannot assume they have finished.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }
}
