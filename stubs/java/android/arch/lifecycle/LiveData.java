// Stand-in for android.arch.lifecycle:livedata-core (not served): holds a value and hands each new
// value to its observers while their LifecycleOwner is at least STARTED; an observer is dropped when
// its owner is destroyed. onActive/onInactive tell a subclass (support-loader's LoaderInfo) when the
// first active observer comes and the last one goes. Main thread only, as its callers use it.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final LinkedHashMap<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private Object value = NOT_SET;
    private int version = -1;
    private int activeCount;

    private class Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            setActive(owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            boolean wasInactive = activeCount == 0;
            activeCount += active ? 1 : -1;
            if (wasInactive && active) {
                onActive();
            }
            if (activeCount == 0 && !active) {
                onInactive();
            }
            if (active) {
                deliver(this);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Binding binding) {
        if (!binding.active || binding.lastVersion >= version || value == NOT_SET) {
            return;
        }
        binding.lastVersion = version;
        ((Observer<Object>) binding.observer).onChanged(value);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.owner.getLifecycle().removeObserver(removed);
        removed.setActive(false);
    }

    /**
     * Unlike the library's LiveData, which throws when setValue or observe is called off the main
     * thread, this stub has no main-thread check.
     */
    protected void setValue(T newValue) {
        version++;
        value = newValue;
        for (Binding binding : new ArrayList<>(observers.values())) {
            deliver(binding);
        }
    }

    /** From any thread: the value is set on the main thread. */
    protected void postValue(final T newValue) {
        // Each call posts its own task, so every posted value is set in turn. The library's
        // LiveData keeps only the latest value posted before its pending task runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(newValue);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return value == NOT_SET ? null : (T) value;
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }
}
