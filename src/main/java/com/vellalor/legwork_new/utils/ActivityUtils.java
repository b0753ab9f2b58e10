package com.vellalor.legwork_new.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Activity stack helper. The stack is kept by the lifecycle callbacks that {@link #init} registers
 * (App.onCreate calls it), so the log-out paths can finish every open screen.
 */
public final class ActivityUtils {

    /**
     * Kept in creation order, oldest first. The lifecycle callbacks fill and empty it.
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static Application sApp;
    private static Activity sResumed;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Added at creation and removed only at destruction, so a finishing screen stays
            // listed until it is destroyed.
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Pause and destroy clear this only when it is still the same activity, so a late
            // pause of an older screen does not wipe a newer one.
            sResumed = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (sResumed == activity) {
                sResumed = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
            if (sResumed == activity) {
                sResumed = null;
            }
        }
    };

    private ActivityUtils() {
    }

    /**
     * Starts tracking the activities of this application (a new application replaces the old one).
     */
    public static void init(Application app) {
        // Unregistering first keeps the callbacks from running twice, and clearing drops the
        // activities of the old application.
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        ACTIVITIES.clear();
        sResumed = null;
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * The application context for the utils that are called without one.
     */
    static Context getApp() {
        if (sApp == null) {
            throw new IllegalStateException("ActivityUtils.init(Application) has not been called");
        }
        return sApp;
    }

    public static void finishAllActivities() {
        // Loops over a copy, so callbacks that remove entries during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }

    public static void finishActivity(Class<?> clz) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            // Matches the exact class only; subclasses are left open.
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    /**
     * Starts the activity from the top screen that is still open, or from the application as a new
     * task when every screen is finishing (as after finishAllActivities).
     */
    public static void startActivity(Class<? extends Activity> clz) {
        Activity top = null;
        // The last one that is not finishing wins, which is the newest open screen.
        for (Activity activity : ACTIVITIES) {
            if (!activity.isFinishing()) {
                top = activity;
            }
        }
        Context context = top != null ? top : getApp();
        Intent intent = new Intent(context, clz);
        if (top == null) {
            // An application context has no task of its own, so starting from it needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True while the activity is the resumed one.
     */
    public static boolean isForeground(Activity activity) {
        return activity != null && activity == sResumed;
    }
}
