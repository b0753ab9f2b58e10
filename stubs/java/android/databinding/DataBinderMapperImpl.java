// Stand-in for the data binding runtime 3.x (android.databinding, not served): the top-level mapper
// that the data binding compiler would generate into the app; DataBindingUtil asks it. It hands on to
// the app's own mapper (com.vellalor.legwork_new.DataBinderMapperImpl, which adds the adapters'
// mapper as its dependency). The app's mapper names every binding class of the app and joins the
// build only when all of them compile, so it is looked up by name.
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.vellalor.legwork_new.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException notBuilt) {
            addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + APP_MAPPER, e);
        }
    }
}
