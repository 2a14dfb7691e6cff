/*
 * Binds the subs_item_part_four_childitem layout, which holds an ImageView ivPic and a TextView
 * tvName under a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks
 * up both children and returns an instance only when both exist. conParent refers to the root
 * itself. Each inflate call produces a new view tree with its own binding.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsItemPartFourChilditemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conParent;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvName;

    private SubsItemPartFourChilditemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conParent, @NonNull ImageView ivPic,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.conParent = conParent;
        this.ivPic = ivPic;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemPartFourChilditemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemPartFourChilditemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is what comes back. The root is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.subs_item_part_four_childitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemPartFourChilditemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // ivPic is checked before tvName, so when both are absent the exception names ivPic.
        missingId: {
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.ivPic;
            // The result is cast to ImageView on assignment. A view with this id of another type
            // throws ClassCastException rather than returning null.
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new SubsItemPartFourChilditemBinding((ConstraintLayout) rootView, conParent,
                    ivPic, tvName);
        }
        // Converts the id of the first absent child into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
