package com.vellalor.legwork_new.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * A fragment whose FragmentEvents are pushed into its subject by FragmentLifecycleForRxLifecycle.
 */
public interface FragmentLifecycleable extends Lifecycleable {
    /**
     * Narrows the subject, so FragmentEvents can be pushed into it without a cast.
     */
    @Override
    Subject<FragmentEvent> provideLifecycleSubject();
}
