// Stand-in for the Android data binding runtime library (androidx.databinding:databinding-runtime),
// which is not served by Maven Central.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The project declares none, so it is empty;
 * a real build generates it from the instance adapters it finds.
 */
public interface DataBindingComponent {
}
