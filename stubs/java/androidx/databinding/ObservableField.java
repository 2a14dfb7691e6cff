// Stand-in for the Android data binding runtime library (androidx.databinding:databinding-runtime),
// which is not served by Maven Central.
package androidx.databinding;

import androidx.annotation.Nullable;

/** A value holder that notifies its callbacks (property id 0) when set to another value. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
