// Stand-in for android.arch.lifecycle:livedata-core (not served): a LiveData whose value anyone may set
// (support-fragment's view lifecycle owner, support-loader's LoaderInfo).
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    /**
     * postValue stays protected; the library makes it public.
     */
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
