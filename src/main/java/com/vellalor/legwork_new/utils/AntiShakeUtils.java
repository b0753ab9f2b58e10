package com.vellalor.legwork_new.utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click debounce: a second click on the same view within the interval is invalid.
 */
public final class AntiShakeUtils {

    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    private AntiShakeUtils() {
    }

    public static boolean isInvalidClick(View target, long defaultTime) {
        long now = System.currentTimeMillis();
        // Every call records its time, even an invalid one, so clicks that keep coming faster than
        // defaultTime all stay invalid. Weak keys let dropped views be collected.
        Long last = LAST_CLICK.put(target, now);
        return last != null && now - last < defaultTime;
    }
}
