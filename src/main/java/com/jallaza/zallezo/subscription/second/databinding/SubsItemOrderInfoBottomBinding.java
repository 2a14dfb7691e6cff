/*
 * Binds the subs_item_order_info_bottom layout. inflate builds the view tree and passes its root
 * to bind, which finds the ImageView ivTitle and the TextView tvTitle under that root and stores
 * them in final fields beside it. conParent holds the same ConstraintLayout object as the root. If
 * either child id is not found, bind throws rather than returning a partial binding, so each
 * public field of a returned instance is set.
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

public final class SubsItemOrderInfoBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conParent;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvTitle;

    private SubsItemOrderInfoBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conParent, @NonNull ImageView ivTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.conParent = conParent;
        this.ivTitle = ivTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsItemOrderInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsItemOrderInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the inflated root. The manual
        // addView then attaches it only on request, and a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.subs_item_order_info_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubsItemOrderInfoBottomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The lookups run in field order, so when both children are absent only ivTitle is
        // reported. id is reassigned before each lookup, so at any break it holds the resource id
        // of the child just searched for.
        missingId: {
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SubsItemOrderInfoBottomBinding((ConstraintLayout) rootView, conParent,
                    ivTitle, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, which makes
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
