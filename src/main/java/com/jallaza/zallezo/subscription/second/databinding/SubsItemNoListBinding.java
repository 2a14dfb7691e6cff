/*
 * Wraps the root ConstraintLayout of the subs_item_no_list layout, which binds no child views by
 * id. Each inflate overload builds the view tree and passes its root to bind, which casts and
 * stores it for getRoot to return.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsItemNoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SubsItemNoListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemNoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemNoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the layout
        // parameters, and it returns the inflated root itself rather than the parent. Attaching is
        // then done by hand, so passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.subs_item_no_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemNoListBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException naming rootView. A non-null view
        // that is not a ConstraintLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SubsItemNoListBinding((ConstraintLayout) rootView);
    }
}
