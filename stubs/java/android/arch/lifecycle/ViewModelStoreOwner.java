// Stand-in for android.arch.lifecycle:viewmodel (not served): implemented by support-fragment's
// FragmentActivity and Fragment.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
