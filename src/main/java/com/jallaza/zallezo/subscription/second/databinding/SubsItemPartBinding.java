/*
 * Binds the subs_item_part layout, whose ConstraintLayout root must contain a TextView with id
 * tvName. inflate builds the tree and delegates to bind, which finds tvName under the root and
 * stores it with the root. conParent is the root object under a second name.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsItemPartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conParent;

    @NonNull
    public final TextView tvName;

    private SubsItemPartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conParent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.conParent = conParent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root itself is returned. Attaching happens
        // only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.subs_item_part, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemPartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-view exception below.
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new SubsItemPartBinding((ConstraintLayout) rootView, conParent, tvName);
        }
        // Reaching this point means tvName was not found. Its resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
