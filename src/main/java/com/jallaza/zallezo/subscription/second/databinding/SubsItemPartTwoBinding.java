/*
 * Binds the subs_item_part_two layout: a ConstraintLayout root holding the RecyclerView rlvJC, the
 * TextViews tvName and tvState, and a plain View vDivide. inflate builds the tree and hands its
 * root to bind. bind performs four lookups in field order and constructs the binding only if all
 * succeed. conParent and getRoot both return the root object.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsItemPartTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conParent;

    /**
     * Because rlvJC is typed as RecyclerView, the view with this id must be a RecyclerView or a
     * subclass of it. Any other class fails with ClassCastException during bind.
     */
    @NonNull
    public final RecyclerView rlvJC;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final View vDivide;

    private SubsItemPartTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conParent, @NonNull RecyclerView rlvJC,
            @NonNull TextView tvName, @NonNull TextView tvState, @NonNull View vDivide) {
        this.rootView = rootView;
        this.conParent = conParent;
        this.rlvJC = rlvJC;
        this.tvName = tvName;
        this.tvState = tvState;
        this.vDivide = vDivide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemPartTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemPartTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned rather than the parent. It is
        // added to parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.subs_item_part_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemPartTwoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Example: if rlvJC exists but tvState and vDivide do not, the break happens with id equal
        // to R.id.tvState, and vDivide is never looked up.
        missingId: {
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.rlvJC;
            RecyclerView rlvJC = ViewBindings.findChildViewById(rootView, id);
            if (rlvJC == null) {
                break missingId;
            }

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

            id = R.id.vDivide;
            View vDivide = ViewBindings.findChildViewById(rootView, id);
            if (vDivide == null) {
                break missingId;
            }

            return new SubsItemPartTwoBinding((ConstraintLayout) rootView, conParent, rlvJC, tvName,
                    tvState, vDivide);
        }
        // Resolves the id of the first absent child to its resource name and throws a
        // NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
