// Stand-in for the data binding runtime 3.x (android.databinding, not served). Normally generated into
// the app; it would carry getters for instance binding adapters, and this app has only static ones.
package android.databinding;

public interface DataBindingComponent {
}
