/*
 * Binds the subs_item_part_four layout: a ConstraintLayout root holding two RecyclerViews, five
 * TextViews and a plain View vDivide, each found by id. inflate creates the tree and passes the
 * root to bind. bind resolves each child in turn and builds the instance only after all eight are
 * found, so no field of a returned binding is null. conParent and getRoot return the same root
 * object.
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

public final class SubsItemPartFourBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conParent;

    @NonNull
    public final RecyclerView recPartFour;

    @NonNull
    public final RecyclerView recPartFourChild;

    @NonNull
    public final TextView tvHeart;

    @NonNull
    public final TextView tvHeart1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvState1;

    /**
     * Because vDivide is typed as plain View, any kind of view carrying that id satisfies the
     * lookup.
     */
    @NonNull
    public final View vDivide;

    private SubsItemPartFourBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conParent, @NonNull RecyclerView recPartFour,
            @NonNull RecyclerView recPartFourChild, @NonNull TextView tvHeart,
            @NonNull TextView tvHeart1, @NonNull TextView tvName, @NonNull TextView tvState,
            @NonNull TextView tvState1, @NonNull View vDivide) {
        this.rootView = rootView;
        this.conParent = conParent;
        this.recPartFour = recPartFour;
        this.recPartFourChild = recPartFourChild;
        this.tvHeart = tvHeart;
        this.tvHeart1 = tvHeart1;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvState1 = tvState1;
        this.vDivide = vDivide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemPartFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemPartFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root and not the parent. A
        // true attachToParent then adds the root to parent by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.subs_item_part_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemPartFourBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The eight lookups follow field order, and each absent child breaks at once. For example,
        // if tvHeart1 and vDivide are both absent, id holds R.id.tvHeart1 at the break, and only
        // that name appears in the exception because the later lookups never run.
        missingId: {
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.recPartFour;
            // The found view is cast to the declared type on assignment. A view with id
            // recPartFour that is not a RecyclerView therefore throws ClassCastException here
            // instead of reaching the null check.
            RecyclerView recPartFour = ViewBindings.findChildViewById(rootView, id);
            if (recPartFour == null) {
                break missingId;
            }

            id = R.id.recPartFourChild;
            RecyclerView recPartFourChild = ViewBindings.findChildViewById(rootView, id);
            if (recPartFourChild == null) {
                break missingId;
            }

            id = R.id.tvHeart;
            TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvHeart == null) {
                break missingId;
            }

            id = R.id.tvHeart1;
            TextView tvHeart1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeart1 == null) {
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

            id = R.id.tvState1;
            TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
            if (tvState1 == null) {
                break missingId;
            }

            id = R.id.vDivide;
            View vDivide = ViewBindings.findChildViewById(rootView, id);
            if (vDivide == null) {
                break missingId;
            }

            return new SubsItemPartFourBinding((ConstraintLayout) rootView, conParent, recPartFour,
                    recPartFourChild, tvHeart, tvHeart1, tvName, tvState, tvState1, vDivide);
        }
        // id still holds the child that stopped the lookups. Its full resource name is placed in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
