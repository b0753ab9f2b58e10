/*
 * Starts SinglePixelActivity in a new task and later finishes the activity last registered through
 * setActivity, which it holds only weakly. One lazily created instance keeps the first context it
 * was given.
 */
package com.belvirel.daemon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvirel.daemon.activity.SinglePixelActivity;

import java.lang.ref.WeakReference;

public class ScreenManager {
    private static final String TAG = "ScreenManager";
    private static ScreenManager instance;

    private Context context;
    private WeakReference<Activity> activityRef;

    private ScreenManager(Context context) {
        this.context = context;
    }

    public static ScreenManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenManager(context);
        }
        return instance;
    }

    /**
     * 保存Activity的弱引用，防止内存泄漏
     */
    public void setActivity(Activity activity) {
        // Each call replaces the previous reference, so finishActivity only finishes the latest
        // activity.
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 开启"1个像素"的Activity
     */
    public void startSinglePixelActivity() {
        Intent intent = new Intent(context, SinglePixelActivity.class);
        // NEW_TASK is required because the stored context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void finishActivity() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
