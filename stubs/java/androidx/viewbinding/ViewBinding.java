// Stand-in for the Android view binding runtime library (androidx.databinding:viewbinding),
// which is not served by Maven Central.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout; implemented by every generated *Binding class. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
