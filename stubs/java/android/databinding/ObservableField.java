// Stand-in for the data binding runtime 3.x (android.databinding, not served): one observable value;
// set() tells the registered bindings (notifyChange) when the value is a different object.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
