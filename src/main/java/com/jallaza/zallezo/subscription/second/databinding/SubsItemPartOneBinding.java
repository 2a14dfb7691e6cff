/*
 * Binds the subs_item_part_one layout: a ConstraintLayout root with the TextViews tvName and
 * tvState. inflate turns the layout into views and hands the root to bind. bind finds both text
 * views, throws at the first absent one, and otherwise stores them beside the root. conParent and
 * getRoot return the same object.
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

public final class SubsItemPartOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conParent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    private SubsItemPartOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conParent, @NonNull TextView tvName,
            @NonNull TextView tvState) {
        this.rootView = rootView;
        this.conParent = conParent;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemPartOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemPartOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root. Attaching is done by
        // hand only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.subs_item_part_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemPartOneBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Example: if tvName is found but tvState is not, id equals R.id.tvState at the break, and
        // the message names tvState.
        missingId: {
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new SubsItemPartOneBinding((ConstraintLayout) rootView, conParent, tvName,
                    tvState);
        }
        // Builds the message from the full resource name of the id that caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
