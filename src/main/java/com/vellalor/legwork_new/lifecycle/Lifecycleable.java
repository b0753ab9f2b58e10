package com.vellalor.legwork_new.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * Something whose lifecycle events RxLifecycleUtils can bind a stream to. Not generic, so callers
 * can cast to it raw.
 */
public interface Lifecycleable {
    /**
     * A wildcard type; the sub-interfaces narrow it to their own event type.
     */
    Subject<?> provideLifecycleSubject();
}
