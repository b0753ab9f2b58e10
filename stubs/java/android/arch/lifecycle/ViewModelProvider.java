// Stand-in for android.arch.lifecycle:viewmodel (not served): what support-loader's LoaderManagerImpl
// calls — new ViewModelProvider(store, factory).get(Class): one instance per class and store, made by
// the factory on first use.
package android.arch.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Anonymous or local classes share one key; the library throws.
        String key = ViewModelProvider.class.getName() + ":" + modelClass.getCanonicalName();
        ViewModel model = store.get(key);
        if (modelClass.isInstance(model)) {
            return modelClass.cast(model);
        }
        T created = factory.create(modelClass);
        store.put(key, created);
        return created;
    }
}
