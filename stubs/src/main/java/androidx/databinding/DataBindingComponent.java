// Stands in for the interface the data binding compiler generates into an app (one getter per
// instance binding adapter class). databinding-runtime is compiled against it but does not ship it.
// It lives here rather than in the app because the stand-in mappers of this module name it too.
package androidx.databinding;

/**
 * The app has no instance binding adapters, so this declares no getter.
 */
public interface DataBindingComponent {
}
