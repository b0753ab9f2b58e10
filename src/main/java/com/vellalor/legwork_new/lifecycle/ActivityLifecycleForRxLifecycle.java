/*
 * Turns application-wide activity callbacks into RxLifecycle ActivityEvents, pushing each into the
 * activity's own subject when the activity implements ActivityLifecycleable, so streams bound to
 * it end at the chosen event. On creation of a FragmentActivity it also hooks the fragment
 * callbacks into its support fragment manager. Saving instance state has no matching event and
 * does nothing.
 */
package com.vellalor.legwork_new.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Registered by App: pushes each ActivityEvent into the subject of every ActivityLifecycleable, and
 * registers FragmentLifecycleForRxLifecycle on each FragmentActivity for its fragments.
 */
public class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds no per-activity state, so one instance serves every activity's fragment manager.
     */
    private final FragmentLifecycleForRxLifecycle mFragmentLifecycle = new FragmentLifecycleForRxLifecycle();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Registered before CREATE is emitted; the true flag extends it to fragments nested in
        // child fragment managers.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        emit(activity, ActivityEvent.DESTROY);
    }

    private static void emit(Activity activity, ActivityEvent event) {
        // Activities without the interface are skipped.
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
