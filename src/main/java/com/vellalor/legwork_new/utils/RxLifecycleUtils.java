/*
 * Builds RxLifecycle transformers that complete a stream once the given activity or fragment event
 * arrives, reading events from the Lifecycleable's lifecycle subject.
 */
package com.vellalor.legwork_new.utils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vellalor.legwork_new.lifecycle.Lifecycleable;

import io.reactivex.Observable;

/**
 * Ends a stream when its activity or fragment reaches the given event.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(Lifecycleable lifecycleable, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(events(lifecycleable, ActivityEvent.class), event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(Lifecycleable lifecycleable, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(events(lifecycleable, FragmentEvent.class), event);
    }

    private static <E> Observable<E> events(Lifecycleable lifecycleable, Class<E> type) {
        // ofType keeps only events of the requested class, so an ActivityEvent binding never ends
        // on a FragmentEvent posted to the same subject.
        return lifecycleable.provideLifecycleSubject().ofType(type);
    }
}
