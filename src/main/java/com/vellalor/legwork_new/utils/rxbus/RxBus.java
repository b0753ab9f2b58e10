/*
 * Passes events by type between parts of the app through one serialized PublishSubject. subscribe
 * works out the event class from the callback's generic superclass, filters the subject to that
 * class and adds the subscription to the subscriber's CompositeDisposable. unregister disposes all
 * of that subscriber's subscriptions at once. A subscription receives only events posted after it
 * is made.
 */
package com.vellalor.legwork_new.utils.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Type-keyed event bus: a posted event reaches, on the main thread, every callback whose type
 * parameter the event is an instance of. Subscriptions are held per subscriber until unregister.
 */
public final class RxBus {

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final RxBus DEFAULT = new RxBus();

    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Keyed by subscriber through equals and hashCode, and guarded by synchronizing on the map
     * itself.
     */
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        Class<T> type = eventType(callback);
        synchronized (subscriptions) {
            CompositeDisposable disposables = subscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(subscriber, disposables);
            }
            // ofType also passes subclasses, so a Callback<Object> receives every event. If
            // onEvent throws, the error is printed and that subscription ends.
            disposables.add(bus.ofType(type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback::onEvent, Throwable::printStackTrace));
        }
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        // An unknown or already unregistered subscriber leaves nothing to dispose; disposal
        // happens outside the lock.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> eventType(Callback<T> callback) {
        // This needs the callback's direct superclass to be Callback with a concrete argument: new
        // Callback<String>() {} yields String.class, and Callback<List<String>> yields List.class.
        // A type variable, or a subclass of a subclass, falls back to Object.class.
        Type superType = callback.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<T>) arg;
            }
        }
        return (Class<T>) Object.class;
    }
}
