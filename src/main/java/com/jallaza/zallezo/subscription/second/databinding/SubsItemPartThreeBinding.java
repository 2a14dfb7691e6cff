/*
 * Binds the subs_item_part_three layout: a ConstraintLayout root with the TextViews tvComeIn,
 * tvComeOut, tvName, tvState and tvStateOut, plus a plain View vDivide. inflate creates the tree
 * and passes its root to bind. bind resolves the six children in declaration order and stops with
 * an exception at the first absent one. A returned instance therefore has every field set, and
 * conParent is the root itself.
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

public final class SubsItemPartThreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conParent;

    @NonNull
    public final TextView tvComeIn;

    @NonNull
    public final TextView tvComeOut;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStateOut;

    /**
     * Typed as plain View, so any view with the vDivide id passes the lookup regardless of its
     * class.
     */
    @NonNull
    public final View vDivide;

    private SubsItemPartThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conParent, @NonNull TextView tvComeIn,
            @NonNull TextView tvComeOut, @NonNull TextView tvName, @NonNull TextView tvState,
            @NonNull TextView tvStateOut, @NonNull View vDivide) {
        this.rootView = rootView;
        this.conParent = conParent;
        this.tvComeIn = tvComeIn;
        this.tvComeOut = tvComeOut;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvStateOut = tvStateOut;
        this.vDivide = vDivide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemPartThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemPartThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the inflated root. A parent is still
        // used for layout parameters when given, and a true attachToParent then adds the root to
        // it, which fails if parent is null.
        View root = inflater.inflate(R.layout.subs_item_part_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemPartThreeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is reassigned before each of the six lookups, so at any break it names the child just
        // searched for. For example, a layout lacking both tvName and tvStateOut reports only
        // tvName, because the check for tvName comes first and the later lookups never run.
        missingId: {
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.tvComeIn;
            TextView tvComeIn = ViewBindings.findChildViewById(rootView, id);
            if (tvComeIn == null) {
                break missingId;
            }

            id = R.id.tvComeOut;
            TextView tvComeOut = ViewBindings.findChildViewById(rootView, id);
            if (tvComeOut == null) {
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

            id = R.id.tvStateOut;
            TextView tvStateOut = ViewBindings.findChildViewById(rootView, id);
            if (tvStateOut == null) {
                break missingId;
            }

            id = R.id.vDivide;
            View vDivide = ViewBindings.findChildViewById(rootView, id);
            if (vDivide == null) {
                break missingId;
            }

            return new SubsItemPartThreeBinding((ConstraintLayout) rootView, conParent, tvComeIn,
                    tvComeOut, tvName, tvState, tvStateOut, vDivide);
        }
        // The numeric id is turned into its package:type/entry name so the NullPointerException
        // message shows which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
