package com.vellalor.legwork_new.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/**
 * An activity whose ActivityEvents are pushed into its subject by ActivityLifecycleForRxLifecycle.
 */
public interface ActivityLifecycleable extends Lifecycleable {
    /**
     * Narrows the subject, so ActivityEvents can be pushed into it without a cast.
     */
    @Override
    Subject<ActivityEvent> provideLifecycleSubject();
}
