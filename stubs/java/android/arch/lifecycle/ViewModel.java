// Stand-in for android.arch.lifecycle:viewmodel (not served): the base class that support-fragment's
// LoaderManagerImpl and the app's BaseLiveDataViewModel extend; its store calls onCleared when cleared.
package android.arch.lifecycle;

public abstract class ViewModel {
    public ViewModel() {
    }

    /** Called by the owning ViewModelStore when it is cleared; subclasses release what they hold. */
    protected void onCleared() {
    }
}
